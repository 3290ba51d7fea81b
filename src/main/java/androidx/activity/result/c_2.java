package androidx.activity.result;

import java.util.Iterator;
import java.util.ServiceLoader;

import dispatch.ContextExceptionHandler;

/**
 * Small static helpers.
 */
public final class c_2 {
    private c_2() {
    }

    /**
     * Joins the two as text: "0" and 5 give "05".
     */
    public static String q(String text, int number) {
        return text + number;
    }

    /**
     * Returns the ContextExceptionHandler implementations that ServiceLoader finds.
     */
    public static Iterator<ContextExceptionHandler> t() {
        return ServiceLoader.load(ContextExceptionHandler.class, ContextExceptionHandler.class.getClassLoader()).iterator();
    }

    /**
     * Takes the event loop's delayed-task field, which nothing sets; accepts null and does nothing.
     */
    public static void x(Object delayed) {
    }
}
