/*
 * A single item type for list screens. It holds either content fields or a native ad, plus an int
 * type that is compared against the static view-type codes.
 */
package com.valvotra.ketquasoxo.model;

import d.c.b.a.a.x.j;

public class CommonModel {

    /**
     * These codes are static but not final, so any code can reassign them for every instance.
     */
    public static int ADS = 999;
    public static int INLINE_ADS = 1000;
    public static int APP_NAME = 102;
    public static int TITLE = 101;
    public static int TITLE_WITH_ICON = 103;
    public static int UNIFIED_NATIVE_AD_VIEW_TYPE = 104;
    public static int UNIFIED_NATIVE_AD_VIEW_TYPE_2 = 105;
    public static int UNIFIED_NATIVE_AD_VIEW_TYPE_SMALL = 106;

    /**
     * Intended to hold one of the view-type codes above.
     */
    public int type;
    public j unifiedNativeAd;
    public EnumModel enumModel;

    public String packageString;
    public String DATE = "";
    public String QTY = "";
    public String NUMBER = "";
    public String FIRST = "";
    public String FIRST_2 = "";
    public String END = "";
    public String END_2 = "";
    public int icon;
    public String title;
    public boolean ISCOLOR = false;
    public boolean flag;
}
