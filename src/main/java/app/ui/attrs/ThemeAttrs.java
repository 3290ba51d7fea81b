/*
 * Five constant arrays of attribute ids. The arrays are public and mutable, so changing an element
 * through any reference changes it for every user. dialogAttrs and iconAttrs both start with
 * 16843173.
 */
package app.ui.attrs;

/** Attribute id arrays used for styled attribute lookups. */
public abstract class ThemeAttrs {
	public static final int[] dialogAttrs = {16843173, 16843551, 16844359, 2130968624, 2130969187};
	public static final int[] textAttrs = {2130969084, 2130969085, 2130969086, 2130969087, 2130969088, 2130969089, 2130969090};
	public static final int[] spinnerAttrs = {16844082, 16844083, 16844095, 16844143, 16844144, 2130969082, 2130969091, 2130969092,
			2130969093, 2130969803};
	public static final int[] viewAttrs = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275,
			16844048, 16844049, 16844050, 16844051};
	public static final int[] iconAttrs = {16843173, 16844052};
}
