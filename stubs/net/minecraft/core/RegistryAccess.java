// Stand-in for Minecraft's RegistryAccess: only what this mod calls (recipes are handed one and do not read it).
package net.minecraft.core;

public class RegistryAccess {
    public static final RegistryAccess f_243945_ = new RegistryAccess();
}
