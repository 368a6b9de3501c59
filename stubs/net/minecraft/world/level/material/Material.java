// Stand-in for Minecraft's Material: only what this mod calls.
package net.minecraft.world.level.material;

public class Material {
    public static final Material f_76310_ = new Material();
}
