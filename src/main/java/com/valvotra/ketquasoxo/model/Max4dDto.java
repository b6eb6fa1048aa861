/*
 * Data holder for one list row of Max4d results: a row type, text fields defaulting to empty
 * strings, and an optional native ad.
 */
package com.valvotra.ketquasoxo.model;

import d.c.b.a.a.x.j;

public class Max4dDto {

    public int TYPE;
    public String DATE = "";
    public String KYMOTHUONG = "";
    public String DAU = "";
    public String DUOI = "";
    public String VALUE_1 = "";
    public String VALUE_2 = "";
    public String VALUE_3 = "";
    public String VALUE_4 = "";
    public String REPORT = "";
    public j unifiedNativeAd;
}
