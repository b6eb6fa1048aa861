package app.ads;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Adds nothing to AppCompatActivity beyond forwarding onCreate.
 */
public class ResultActivity extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
