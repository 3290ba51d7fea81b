/*
 * Tests a queue-based event loop, the dispatcher's lookup of context keys, and the path an
 * uncaught coroutine exception takes through service-loaded handlers to the thread's own handler.
 * A loop is made by overriding getThread, which names the thread the loop belongs to. In the
 * second test that thread is the one another thread's enqueue must unpark. LOG is a synchronized
 * list shared by the handlers, threads and tests, so a test clears it before it reads it.
 */
package dispatch;

import static org.junit.Assert.*;

import execution.ContextKey;
import execution.EmptyContext;
import execution.ExecutionContext;
import java.util.*;
import java.util.concurrent.locks.LockSupport;
import keys.InterceptorKeyHolder;
import org.junit.Test;

public class DispatchTest {
    static final List<Object> LOG = Collections.synchronizedList(new ArrayList<>());

    /** Registered twice in META-INF/services: records, then throws as the message asks. */
    public static class Recorder implements ContextExceptionHandler {
        /**
         * Logs every exception it gets. It throws a new IllegalStateException when the message is
         * "fail" and throws the same exception back when the message is "rethrow", so each way a
         * handler can end is exercised.
         */
        @Override
        public void handleException(ExecutionContext c, Throwable e) {
            LOG.add(e);
            if ("fail".equals(e.getMessage())) throw new IllegalStateException();
            if ("rethrow".equals(e.getMessage())) throw (RuntimeException) e;
        }
    }

    /**
     * A distinct subclass with the same behaviour, so each exception passes through two handler
     * classes.
     */
    public static class Second extends Recorder {
    }

    /**
     * The anonymous subclass only supplies the thread. A null thread, as in dispatcherKeys, is
     * enough where nothing parks or unparks.
     */
    static QueueEventLoop loop(Thread t) {
        return new QueueEventLoop() {
            @Override
            protected Thread getThread() {
                return t;
            }
        };
    }

    // Job 21
    @Test
    public void queueEventLoopRunsTasksInOrder() {
        QueueEventLoop q = loop(Thread.currentThread());
        List<Integer> ran = new ArrayList<>();
        assertTrue(q.isIdle());
        for (int i = 0; i < 20; i++) {
            int n = i;
            // Even numbers go through enqueue and odd ones through dispatch. The run order must
            // still be 0 to 19, so both paths feed one queue in arrival order.
            if (i % 2 == 0) q.enqueue(() -> ran.add(n)); else q.dispatch(EmptyContext.INSTANCE, () -> ran.add(n));
        }
        assertFalse(q.isIdle());
        // Each call runs one task and gives 0. Once the queue is empty it gives Long.MAX_VALUE,
        // which ends the loop below.
        assertEquals(0, q.processNextEvent());
        assertEquals(List.of(0), ran);
        while (q.processNextEvent() == 0) { }
        assertEquals(20, ran.size());
        for (int i = 0; i < 20; i++) assertEquals(i, (int) ran.get(i));
        assertTrue(q.isIdle());
        assertEquals(Long.MAX_VALUE, q.processNextEvent());
        q.enqueue(() -> ran.add(99));
        q.enqueue(() -> ran.add(99));
        // clearQueues drops the two queued tasks without running them, so ran keeps its 20
        // entries.
        q.clearQueues();
        assertTrue(q.isIdle());
        assertEquals(Long.MAX_VALUE, q.processNextEvent());
        assertEquals(20, ran.size());
    }

    // Job 21: the loop's thread parks until another thread's enqueue unparks it
    @Test
    public void enqueueFromAnotherThreadUnparksLoop() {
        Thread me = Thread.currentThread();
        QueueEventLoop q = loop(me);
        // A ten-second deadline bounds both threads' waits, so the test cannot hang forever.
        long deadline = System.nanoTime() + 10_000_000_000L;
        Thread other = new Thread(() -> {
            while (me.getState() != Thread.State.TIMED_WAITING && System.nanoTime() < deadline) Thread.yield();
            // The helper thread enqueues only once the test thread is in TIMED_WAITING, that is,
            // parked with a timeout, so this enqueue is what must wake it.
            q.enqueue(() -> LOG.add("ran"));
        });
        // As a daemon, a helper thread still spinning cannot keep the JVM alive.
        other.setDaemon(true);
        other.start();
        while (q.isIdle() && System.nanoTime() < deadline) LockSupport.parkNanos(deadline - System.nanoTime());
        // Leaving the wait before the deadline means the queue got the task while this thread was
        // parked.
        assertTrue("not unparked", System.nanoTime() < deadline);
        LOG.clear();
        assertEquals(0, q.processNextEvent());
        assertEquals(List.of("ran"), LOG);
    }

    // Job 22
    @Test
    public void dispatcherKeys() {
        // A QueueEventLoop serves as the Dispatcher. It answers both the interceptor key and the
        // dispatcher key with itself and gives null for an unrelated key. Removing either key
        // leaves the empty context, and removing another key leaves the dispatcher unchanged.
        Dispatcher d = loop(null);
        DirectDispatcher direct = new DirectDispatcher();
        assertSame(d, d.get(InterceptorKeyHolder.KEY));
        assertSame(d, d.get(Dispatcher.KEY));
        assertNull(d.get(new ContextKey()));
        assertSame(EmptyContext.INSTANCE, d.minusKey(InterceptorKeyHolder.KEY));
        assertSame(EmptyContext.INSTANCE, direct.minusKey(Dispatcher.KEY));
        assertSame(d, d.minusKey(new ContextKey()));
        assertTrue(d.isDispatchNeeded());
        assertFalse(direct.isDispatchNeeded());
    }

    // Job 23
    @Test
    public void uncaughtExceptionReachesHandlersThenThread() {
        Thread me = Thread.currentThread();
        // The thread's handler is swapped for one that logs into LOG and is restored in finally,
        // so later tests see the usual handler.
        Thread.UncaughtExceptionHandler saved = me.getUncaughtExceptionHandler();
        me.setUncaughtExceptionHandler((t, e) -> LOG.add(e));
        try {
            for (String msg : new String[] {"ok", "fail", "rethrow"}) {
                LOG.clear();
                RuntimeException e = new RuntimeException(msg);
                // With two handlers, "ok" logs [e, e, e]: each handler logs e, then the thread
                // handler gets e. A handler that throws puts one more entry after its own, so
                // "fail" and "rethrow" log five entries ending in e. For "fail" the second entry
                // wraps the IllegalStateException as its cause with e suppressed. For "rethrow"
                // every entry is e. In every case e's first suppressed exception is a
                // HandlerDiagnosticException.
                UncaughtHandler.handleCoroutineException(e);
                int n = LOG.size();
                assertSame(e, LOG.get(n - 1));
                assertTrue(e.getSuppressed()[0] instanceof HandlerDiagnosticException);
                if (msg.equals("ok")) assertEquals(List.of(e, e, e), LOG);
                else assertEquals(5, n);
                if (msg.equals("rethrow")) assertEquals(Collections.nCopies(5, e), LOG);
                if (msg.equals("fail")) {
                    Throwable w = (Throwable) LOG.get(1);
                    assertTrue(w.getCause() instanceof IllegalStateException);
                    assertSame(e, w.getSuppressed()[0]);
                    assertSame(e, LOG.get(2));
                }
            }
        } finally {
            me.setUncaughtExceptionHandler(saved);
        }
    }
}
