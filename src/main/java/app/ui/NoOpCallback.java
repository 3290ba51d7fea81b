package app.ui;

/**
 * a() has an empty body, so the completion event is ignored.
 */
public final class NoOpCallback implements f2.c_2 {
	@Override
    public final void a() {
	}
}
