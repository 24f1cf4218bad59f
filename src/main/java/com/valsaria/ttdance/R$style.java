/*
 * Integer constants that identify the app's style resources, so code can refer to each style by a
 * fixed ID.
 */
package com.valsaria.ttdance;

/** The style resource ID's.
 */
public final class R$style {
    /**
     * Each value is a resource ID, not an index, so the values need not be consecutive.
     */
    public static final int BaseDialog = 2131886355;
    public static final int Dialog = 2131886363;
    public static final int QMUITopBar = 2131886511;
    public static final int Theme_Androidwatermark = 2131886721;
    public static final int editTextStyle = 2131887293;
    public static final int mine_item = 2131887298;
    public static final int mine_tv = 2131887299;
}
