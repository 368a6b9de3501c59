// Stand-in for Minecraft's ServerLevel: only what this mod calls; the world the server runs.
package net.minecraft.server.level;

import net.minecraft.world.level.Level;

public class ServerLevel extends Level {
    public ServerLevel() {
        super(false);
    }
}
