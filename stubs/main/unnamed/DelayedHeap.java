// Stand-in for kotlinx.coroutines.EventLoopImplBase.DelayedTaskQueue: the heap plus the clock it never schedules before.
package unnamed;

public final class DelayedHeap extends HeapNode {
    public long timeNow;

    public DelayedHeap(long timeNow) {
        this.timeNow = timeNow;
    }
}
