// Stand-in for Forge's ParallelDispatchEvent: only what this mod calls.
package net.minecraftforge.fml.event.lifecycle;

import net.minecraftforge.eventbus.api.Event;

public class ParallelDispatchEvent extends Event {
    /** Work for the main thread; the loader here has only that one, so it runs now. */
    public void enqueueWork(Runnable work) { work.run(); }
}
