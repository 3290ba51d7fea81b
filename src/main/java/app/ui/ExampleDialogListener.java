package app.ui;

/** Required of the host of LanguageDialogFragment. */
public interface ExampleDialogListener {
}
