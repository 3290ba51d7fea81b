/*
 * Declares the callback that receives a failure together with the context it happened in.
 */
package dispatch;

import execution.ExecutionContext;

/**
 * Receives uncaught exceptions; implementations are found through ServiceLoader.
 */
public interface ContextExceptionHandler {
    void handleException(ExecutionContext context, Throwable exception);
}
