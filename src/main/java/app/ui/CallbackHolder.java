package app.ui;

/** Initialization listener that ignores the completion event. */
public final class CallbackHolder implements f2.c_2 {
	public final Object target;
	@Override
    public final void a() {
	}
	/**
	 * The int argument is not stored; only obj is kept as target.
	 */
	public CallbackHolder(int i, Object obj) {
		this.target = obj;
	}
}
