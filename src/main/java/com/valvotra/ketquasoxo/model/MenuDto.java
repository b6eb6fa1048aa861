/*
 * Serializable menu entry holding a title, a key and type codes. Title and key default to empty
 * strings.
 */
package com.valvotra.ketquasoxo.model;

import java.io.Serializable;

public class MenuDto implements Serializable {
    public int id;
    public String title = "";
    public String key = "";

    public int TYPE;
    public int MEGA_TYPE;
    public int area;

    /**
     * Leaves every int field at 0 and the strings empty.
     */
    public MenuDto() {
    }

    public MenuDto(String _title, String _key, int type) {
        title = _title;
        key = _key;
        TYPE = type;
    }
}
