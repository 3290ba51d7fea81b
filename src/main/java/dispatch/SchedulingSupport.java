package dispatch;

/**
 * Marks an event loop that takes scheduled work.
 */
public interface SchedulingSupport {
}
