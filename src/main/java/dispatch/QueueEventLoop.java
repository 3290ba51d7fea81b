/*
 * Queues tasks for a loop thread in a lock-free queue held in _queue, which changes only by
 * compare-and-set. _queue is null when empty, a lone Runnable for one task, a TaskQueueSegment
 * once a second task arrives, or Symbols.CLOSED_EMPTY. dispatch and enqueue add a task and wake
 * the loop thread, or pass the task to FallbackExecutor when it is refused. processNextEvent takes
 * and runs one task per call.
 */
package dispatch;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import java.util.concurrent.locks.LockSupport;

import execution.ExecutionContext;

import symbols.Symbols;

import taskqueue.TaskQueueSegment;

/**
 * 带任务队列的事件循环。
 */
public abstract class QueueEventLoop extends PlatformEventLoop implements SchedulingSupport {
    public QueueEventLoop() {
        this._queue = null;
        this._delayed = null;
        this._isCompleted = 0;
    }


    private volatile Object _queue;

    private volatile Object _delayed;

    /**
     * In the code shown, only tryEnqueue reads this field; once it is nonzero, every new task is
     * refused and goes to FallbackExecutor.
     */
    private volatile int _isCompleted;

    public final void clearQueues() {
        this._queue = null;
        this._delayed = null;
    }

    /**
     * A lone queued Runnable makes this false; null, an empty segment or CLOSED_EMPTY make it
     * true.
     */
    public final boolean isIdle() {
        return isEmpty();
    }

    private boolean isEmpty() {
        Object queue = _queue;
        if (queue == null)
            return true;
        if (queue instanceof TaskQueueSegment)
            return ((TaskQueueSegment) queue).isEmpty();
        else return queue == Symbols.CLOSED_EMPTY;
    }

    /**
     * Runs at most one task, then returns 0 if more work may be waiting or Long.MAX_VALUE if none
     * is. A segment that yields FROZEN_MARKER is replaced by its next segment before _queue is
     * read again. A lone Runnable is claimed by a CAS to null, so two callers cannot both run it.
     */
    public final long processNextEvent() {
        Runnable runnable = null;
        Object obj = this._queue;
        while (obj != null) {
            if (obj instanceof TaskQueueSegment) {
                TaskQueueSegment segment = (TaskQueueSegment) obj;
                Object first = segment.removeFirst();
                if (first != TaskQueueSegment.FROZEN_MARKER) {
                    runnable = (Runnable) first;
                    break;
                }
                compareAndSetQueue(obj, segment.next());
            } else {
                if (obj == Symbols.CLOSED_EMPTY) {
                    break;
                } else if (compareAndSetQueue(obj, null)) {
                    runnable = (Runnable) obj;
                    break;
                }
            }
            obj = this._queue;
        }
        if (runnable != null) {
            runnable.run();
            return 0;
        }
        Object queue = this._queue;
        if (queue != null) {
            if (!(queue instanceof TaskQueueSegment)) {
                return queue == Symbols.CLOSED_EMPTY ? Long.MAX_VALUE : 0;
            }
            if (!((TaskQueueSegment) queue).isEmpty()) {
                return 0;
            }
        }
        return Long.MAX_VALUE;
    }

    public void enqueue(Runnable task) {
        if (tryEnqueue(task)) {
            unparkThread();
            return;
        }
        // 无法入队时交给后备执行器
        FallbackExecutor.INSTANCE.enqueue(task);
    }

    // 队列已关闭或循环已完成时返回 false
    private boolean tryEnqueue(Runnable runnable) {
        TaskQueueSegment d2;
        while (true) {
            Object obj = this._queue;
            if (this._isCompleted != 0) {
                return false;
            } else if (obj == null) {
                if (compareAndSetQueue(null, runnable)) {
                    return true;
                }
            } else if (!(obj instanceof TaskQueueSegment)) {
                if (obj == Symbols.CLOSED_EMPTY) {
                    return false;
                }
                // A second task turns the lone Runnable into a new segment holding both tasks in
                // arrival order. If the CAS loses, the loop starts over from the new _queue.
                d2 = new TaskQueueSegment(8, true);
                d2.addLast((Runnable) obj);
                d2.addLast(runnable);
                if (compareAndSetQueue(obj, d2)) {
                    return true;
                }
            } else {
                d2 = (TaskQueueSegment) obj;
                int a2 = d2.addLast(runnable);
                // From addLast, 0 means the task was added. On 1, _queue moves to d2.next() and
                // the add is retried. On 2, the task is refused.
                if (a2 == 0) {
                    return true;
                }
                if (a2 == 1) {
                    compareAndSetQueue(obj, d2.next());
                } else if (a2 == 2) {
                    return false;
                }
            }
        }
    }

    private void unparkThread() {
        Thread thread = getThread();
        // A caller already on the loop thread is not parked, so only a call from another thread
        // unparks it.
        if (Thread.currentThread() != thread) {
            LockSupport.unpark(thread);
        }
    }

    // 仅当队列仍为 expect 时重试 CAS
    private boolean compareAndSetQueue(Object expect, Object update) {
        do {
            if (QUEUE_UPDATER.compareAndSet(this, expect, update)) {
                return true;
            }
        } while (QUEUE_UPDATER.get(this) == expect);
        return false;
    }

    public static final AtomicReferenceFieldUpdater QUEUE_UPDATER = AtomicReferenceFieldUpdater.newUpdater(QueueEventLoop.class, Object.class, "_queue");

    static
    {
        AtomicReferenceFieldUpdater.newUpdater(QueueEventLoop.class, Object.class, "_delayed");
    }

    @Override
    public final void dispatch(ExecutionContext coroutineContext, Runnable runnable) {
        this.enqueue(runnable);
    }

}
