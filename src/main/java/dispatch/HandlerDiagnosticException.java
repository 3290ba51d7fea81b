package dispatch;

/**
 * Attached as suppressed to an exception that {@link UncaughtHandler} reports.
 */
public final class HandlerDiagnosticException extends RuntimeException {
}
