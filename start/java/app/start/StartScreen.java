/*
 * Launches MainActivity through Host and idles until the list inside the container has adapter
 * items. It then prints every text Host finds in the window and renders the window into a PNG
 * file. The qualifiers fix a 360 by 640 dp screen at xhdpi (2 px per dp), so the screen is 720 by
 * 1280 px. Native graphics mode is what makes draw() produce real pixels.
 */
package app.start;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.valvotra.ketquasoxo.Host;
import com.valvotra.ketquasoxo.MainActivity;
import com.valvotra.ketquasoxo.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** The start: the home screen with the first southern draw's results, printed and drawn. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartScreen {
    @Test
    public void start() throws IOException {
        ActivityController<MainActivity> controller = Host.launchMain();
        MainActivity activity = controller.get();
        // The list is looked up again on each check, so a list added later is still found; a
        // missing list or one without an adapter counts as not ready.
        Host.idleUntil(() -> {
            RecyclerView list = activity.findViewById(R.id.container).findViewById(R.id.recyclerView);
            return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() > 0;
        });
        View root = activity.getWindow().getDecorView();
        for (String text : Host.texts(root)) {
            System.out.println(text);
        }
        // The size comes from the laid-out decor view; a zero width or height would make
        // createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and the target folder must already exist
        // or FileOutputStream throws FileNotFoundException.
        File png = new File("target/start.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality of 100 is ignored.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: " + png.getAbsolutePath());
        // Takes the activity through its remaining lifecycle callbacks before the test ends.
        controller.pause().stop().destroy();
    }
}
