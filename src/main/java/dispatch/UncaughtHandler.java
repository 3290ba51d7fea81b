/*
 * Reads the handler list from ServiceLoader once, at class load, so handlers registered later are
 * not seen. A handler that throws does not stop the loop: its failure goes to the thread's handler
 * at once, and the next handler still runs. The thread's handler receives the original exception
 * last, even when no handlers were found.
 */
package dispatch;

import java.util.Iterator;
import java.util.List;
import java.util.ServiceLoader;

import execution.EmptyContext;

import sequences.ElementSequence;
import sequences.IteratorBackedSequence;
import sequences.OnceSequence;
import sequences.SequenceUtils;

import util.ThrowableUtils;

/**
 * Passes an uncaught exception to every loaded handler, then to the current thread's handler.
 */
public abstract class UncaughtHandler {
    public static final List handlers;

    static {
        // 由迭代器收集处理器列表
        Iterator iterator = ServiceLoader.load(ContextExceptionHandler.class, ContextExceptionHandler.class.getClassLoader()).iterator();
        IteratorBackedSequence sequence = new IteratorBackedSequence(iterator);
        ElementSequence source = sequence;
        handlers = SequenceUtils.toList(!(source instanceof OnceSequence) ? new OnceSequence(sequence) : source);
    }

    public static final void handleCoroutineException(Throwable exception) {
        EmptyContext context = EmptyContext.INSTANCE;
        for (ContextExceptionHandler uh : (List<ContextExceptionHandler>) handlers) {
            try {
                uh.handleException(context, exception);
            } catch (Throwable t) {
                Thread currentThread = Thread.currentThread();
                Thread.UncaughtExceptionHandler threadHandler = currentThread.getUncaughtExceptionHandler();
                Throwable reported;
                // If a handler rethrows the same exception, it is reported as is. Any other
                // failure is wrapped in a RuntimeException that carries the original as
                // suppressed, so both traces reach the thread's handler.
                if (exception == t) {
                    reported = exception;
                } else {
                    reported = new RuntimeException("Exception while trying to handle coroutine exception", t);
                    ThrowableUtils.addSuppressed(reported, exception);
                }
                threadHandler.uncaughtException(currentThread, reported);
            }
        }
        Thread currentThread = Thread.currentThread();
        try {
            // A HandlerDiagnosticException is attached as suppressed before the final report; if
            // attaching fails, the failure is ignored and the report still goes out.
            ThrowableUtils.addSuppressed(exception, new HandlerDiagnosticException());
        } catch (Throwable t2) {
            // 附加诊断信息失败时忽略
        }
        currentThread.getUncaughtExceptionHandler().uncaughtException(currentThread, exception);
    }
}
