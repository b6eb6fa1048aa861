/*
 * Pairs a fragment with its title, and holds static codes plus the argument key "Args".
 */
package com.valvotra.ketquasoxo.model;

import androidx.fragment.app.Fragment;

public class ScreenModel {

    public Fragment fragment;
    public String title;

    public ScreenModel(Fragment _fragment, String _title) {
        fragment = _fragment;
        title = _title;
    }

    public static int TASK = 1;
    /**
     * Never assigned, so it holds 0 unless some code sets it.
     */
    public static int INFO;
    public static String Args = "Args";

    public static int TODAY = 3;
    public static int NEXT7DAY = 4;
    public static int MONTH = 5;
    public static int GUIDE = 6;
    public static int STORAGE = 7;
}
