/*
 * Holds two fixed arrays of attribute resource IDs, kept as raw integer constants.
 */
package app.resources;

public final class AttrIds {
    public static final int[] primaryAttrIds = {2130903628, 2130904085};
    public static final int[] styleableAttrIds = {16842931, 2130903639, 2130903640, 2130903641, 2130903690, 2130903700, 2130903701};
}
