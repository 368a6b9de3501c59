// Stand-in for Forge's EventPriority: only what this mod calls; earlier constants are called first.
package net.minecraftforge.eventbus.api;

public enum EventPriority {
    HIGHEST, HIGH, NORMAL, LOW, LOWEST
}
