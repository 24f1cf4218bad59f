/*
 * Attribute IDs for the HeaderLayout view, plus index constants that give each attribute's
 * position in that array.
 */
package com.valsaria.ttdance;

/** Attributes and styleable name IDs.
 */
public final class R$styleable {
    public static final int[] HeaderLayout = { 2130968750, 2130968751, 2130969073, 2130969371, 2130969989, 2130969990 };
    /**
     * The indices are positions in HeaderLayout: for example, HeaderLayout_left_image = 3 selects
     * 2130969371.
     */
    public static final int HeaderLayout_center_text = 0;
    public static final int HeaderLayout_center_textcolor = 1;
    public static final int HeaderLayout_head_back = 2;
    public static final int HeaderLayout_left_image = 3;
    public static final int HeaderLayout_right_image = 4;
    public static final int HeaderLayout_right_text = 5;
}
