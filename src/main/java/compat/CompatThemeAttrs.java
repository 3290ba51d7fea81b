package compat;

/** Attribute id array used for styled attribute lookups. */
public abstract class CompatThemeAttrs {
	public static final int[] compatAttrs = {16842948, 16842987, 16842993, 2130969042, 2130969043, 2130969044, 2130969045,
			2130969046, 2130969196, 2130969521, 2130969578, 2130969589};
}
