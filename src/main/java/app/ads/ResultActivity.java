package app.ads;

import android.os.Bundle;

import c.b.c.k;

/**
 * Adds nothing to k beyond forwarding onCreate.
 */
public class ResultActivity extends k {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
