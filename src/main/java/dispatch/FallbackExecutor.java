/*
 * Lazily creates one worker thread the first time getThread is called, and that thread loops
 * forever processing queued events.
 */
package dispatch;

import java.util.concurrent.locks.LockSupport;

/**
 * Runs the tasks it is given on a daemon thread of its own, started on first use.
 */
public final class FallbackExecutor extends QueueEventLoop {
    public static final FallbackExecutor INSTANCE = new FallbackExecutor();

    private Thread thread;

    private FallbackExecutor() {
    }

    @Override
    protected synchronized Thread getThread() {
        // The method is synchronized, so two first callers cannot start two threads. Daemon status
        // lets the JVM exit while the loop still runs.
        if (thread == null) {
            thread = new Thread(this::runLoop, "FallbackExecutor");
            thread.setDaemon(true);
            thread.start();
        }
        return thread;
    }

    // 处理任务，空闲时挂起直到被 enqueue 唤醒
    private void runLoop() {
        while (true) {
            if (processNextEvent() != 0) {
                LockSupport.park(this);
            }
        }
    }
}
