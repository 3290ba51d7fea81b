/*
 * Forwards to Throwable.addSuppressed, which throws NullPointerException for null and
 * IllegalArgumentException when an exception would suppress itself.
 */
package util;

/**
 * Helpers for throwables.
 */
public final class ThrowableUtils {
    private ThrowableUtils() {
    }

    /**
     * Adds suppressed to exception's suppressed exceptions.
     */
    public static void addSuppressed(Throwable exception, Throwable suppressed) {
        exception.addSuppressed(suppressed);
    }
}
