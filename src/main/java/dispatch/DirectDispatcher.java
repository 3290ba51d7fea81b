/*
 * Dispatches without queueing: the block finishes, or throws to the caller, before dispatch
 * returns.
 */
package dispatch;

import execution.ExecutionContext;

/**
 * Runs each block in place, on the caller's thread.
 */
public class DirectDispatcher extends Dispatcher {
    @Override
    public void dispatch(ExecutionContext context, Runnable block) {
        block.run();
    }
}
