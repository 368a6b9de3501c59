// Stand-in for Minecraft's GameEvent: only what this mod calls; game events reach no listener here.
package net.minecraft.world.level.gameevent;

public class GameEvent {
    public static final GameEvent f_157802_ = new GameEvent();
    public static final GameEvent f_157803_ = new GameEvent();
}
