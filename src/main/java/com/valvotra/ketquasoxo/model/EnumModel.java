/*
 * Four kinds that CommonModel can carry through its enumModel field.
 */
package com.valvotra.ketquasoxo.model;

public enum EnumModel {
    VERSION,
    RATE,
    APP,
    OTHER
}
