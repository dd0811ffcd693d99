// Stand-in for kotlinx.coroutines.internal.ThreadSafeHeap: a binary min-heap of delayed tasks by time.
package unnamed;

import java.util.Arrays;

public abstract class HeapNode {
    /** The heap array; tasks[0] is the earliest. Entries past size are null. */
    public DelayedTask[] tasks;
    public int size;

    public synchronized DelayedTask peek() {
        return size == 0 ? null : tasks[0];
    }

    public synchronized boolean isEmpty() {
        return size == 0;
    }

    /** Adds task; the caller holds this heap's lock (DelayedTask.schedule does). */
    public void addTask(DelayedTask task) {
        task.setHeap((DelayedHeap) this);
        if (tasks == null) tasks = new DelayedTask[4];
        else if (size >= tasks.length) tasks = Arrays.copyOf(tasks, size * 2);
        int i = size++;
        tasks[i] = task;
        task.index = i;
        siftUp(i);
    }

    /** Removes and returns the task at index; the caller holds this heap's lock. */
    public DelayedTask remove(int index) {
        DelayedTask removed = tasks[index];
        size--;
        if (index < size) {
            swap(index, size);
            tasks[size] = null;
            int parent = (index - 1) / 2;
            if (index > 0 && tasks[index].compareTo(tasks[parent]) < 0) {
                siftUp(index);
            } else {
                siftDown(index);
            }
        } else {
            tasks[size] = null;
        }
        removed.setHeap(null);
        removed.index = -1;
        return removed;
    }

    /** Removes the earliest task when it is due at now (nanoTime), else returns null. */
    public synchronized DelayedTask removeFirstIfDue(long now) {
        if (size == 0) return null;
        DelayedTask first = tasks[0];
        if (first.nanoTime - now > 0) return null;
        return remove(0);
    }

    private void siftUp(int i) {
        while (i > 0) {
            int parent = (i - 1) / 2;
            if (tasks[i].compareTo(tasks[parent]) >= 0) return;
            swap(i, parent);
            i = parent;
        }
    }

    private void siftDown(int i) {
        while (true) {
            int left = 2 * i + 1;
            if (left >= size) return;
            int right = left + 1;
            int child = right < size && tasks[right].compareTo(tasks[left]) < 0 ? right : left;
            if (tasks[i].compareTo(tasks[child]) <= 0) return;
            swap(i, child);
            i = child;
        }
    }

    private void swap(int a, int b) {
        DelayedTask ta = tasks[a];
        DelayedTask tb = tasks[b];
        tasks[a] = tb;
        tasks[b] = ta;
        tb.index = a;
        ta.index = b;
    }
}
