/*
 * Power result row: text fields defaulting to empty, a colour flag, a type code and an optional
 * native ad.
 */
package com.valvotra.ketquasoxo.model;

import d.c.b.a.a.x.j;

public class PowerDto {

    public String MONEY = "";
    public String DATE = "";
    public String RESULT = "";
    public String RESULT_TITLE = "";
    public boolean ISCOLOR = false;
    public String REPORT = "";

    public String VALUE_1 = "";
    public String VALUE_2 = "";
    public String VALUE_3 = "";
    public String VALUE_4 = "";

    public int TYPE;
    public j unifiedNativeAd;
}
