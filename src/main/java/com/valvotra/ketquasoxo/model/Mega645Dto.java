/*
 * Mega645 result row: a type code, text fields defaulting to empty, and an optional native ad.
 */
package com.valvotra.ketquasoxo.model;

import d.c.b.a.a.x.j;

public class Mega645Dto {

    public int TYPE;
    public String RESULT = "";
    public String DATE = "";
    public String HEADER_1 = "";
    public String HEADER_2 = "";
    public String HEADER_3 = "";
    public String HEADER_4 = "";
    public j unifiedNativeAd;
}
