/*
 * Queues tasks in one bounded segment. A producer that gets 1 from addLast must call next and add
 * to the doubled segment it returns. A consumer that sees FROZEN_MARKER likewise calls next and
 * reads on there, so tasks keep their order across the hand-off.
 */
package taskqueue;

import java.util.ArrayDeque;

/**
 * A first-in-first-out segment of tasks with a fixed capacity. When full it freezes, and
 * {@link #next()} carries on with its remaining tasks. Its methods lock the segment, so any
 * thread may add or remove.
 */
public final class TaskQueueSegment {
    /**
     * Returned by removeFirst once the segment is frozen.
     */
    public static final Object FROZEN_MARKER = new Object() {
        @Override
        public String toString() {
            return "FROZEN_MARKER";
        }
    };

    private final int capacity;

    /** Passed on to the next segment; the lock makes any number of consumers safe. */
    private final boolean singleConsumer;

    private final ArrayDeque<Runnable> tasks = new ArrayDeque<>();

    private boolean frozen;

    private TaskQueueSegment next;

    public TaskQueueSegment(int capacity, boolean singleConsumer) {
        this.capacity = capacity;
        this.singleConsumer = singleConsumer;
    }

    /**
     * Returns 0 when the task is added, 1 when the segment is full and so frozen.
     */
    public synchronized int addLast(Runnable task) {
        // Once frozen, every later add fails, even if tasks were removed since. With capacity 2,
        // adding a and b returns 0 each time, and a third add returns 1.
        if (frozen || tasks.size() >= capacity) {
            frozen = true;
            return 1;
        }
        tasks.addLast(task);
        return 0;
    }

    /**
     * Returns the first task, null when empty, or FROZEN_MARKER once frozen.
     */
    public synchronized Object removeFirst() {
        // A frozen segment reports the marker even while tasks remain, because those tasks belong
        // to the segment that next returns.
        if (frozen) {
            return FROZEN_MARKER;
        }
        return tasks.pollFirst();
    }

    public synchronized boolean isEmpty() {
        // After a hand-off this segment's own deque is empty, so emptiness is judged by the
        // segment that took over.
        return next != null ? next.isEmpty() : tasks.isEmpty();
    }

    /**
     * Freezes this segment and returns the one segment, twice as large, that holds its remaining
     * tasks in order.
     */
    public synchronized TaskQueueSegment next() {
        frozen = true;
        // Only the first call builds the successor; later calls return the same one, so the tasks
        // are moved only once.
        if (next == null) {
            TaskQueueSegment segment = new TaskQueueSegment(capacity * 2, singleConsumer);
            segment.tasks.addAll(tasks);
            tasks.clear();
            next = segment;
        }
        return next;
    }
}
