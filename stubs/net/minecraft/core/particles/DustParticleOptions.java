// Stand-in for Minecraft's DustParticleOptions: only what this mod calls.
package net.minecraft.core.particles;

public class DustParticleOptions {
    public static final DustParticleOptions f_123656_ = new DustParticleOptions();
}
