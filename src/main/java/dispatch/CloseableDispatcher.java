package dispatch;

import java.io.Closeable;

/**
 * 可关闭的调度器。
 */
public abstract class CloseableDispatcher extends Dispatcher implements Closeable {
}
