/*
 * Holds one shared public constant array of five fixed integers.
 */
package com.widget.attrs;

public final class ThemeAttrs {
    public static final int[] attributeIds = new int[]{2130771968, 2130771969, 2130771970, 2130771971, 2130771972};
}
