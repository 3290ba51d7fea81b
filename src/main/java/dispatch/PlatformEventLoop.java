package dispatch;

/**
 * A dispatcher that runs its work on one thread.
 */
public abstract class PlatformEventLoop extends Dispatcher {
    /**
     * The thread that runs this loop's work; it is unparked when work is enqueued.
     */
    protected abstract Thread getThread();
}
