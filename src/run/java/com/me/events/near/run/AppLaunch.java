/*
 * Prepares the device before the activity exists: AppHost starts the server and sets the location
 * first. The test then waits twice: until the events list has rows or a timeout passes, and then
 * for a fixed two seconds. It walks the window's views, printing their texts, and draws the window
 * twice into a bitmap saved as PNG. The qualifiers fix the screen at 400 by 780 dp at 2 px per dp.
 */
package com.me.events.near.run;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.me.events.near.R;
import com.me.events.near.ui.bottombar.BottomBarActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app as a device does (launcher activity, location permission granted, a device
 * location), lets it load from the local events server, prints the texts on the screen and saves a
 * picture of it. Run by RunApp; not a test.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h780dp-xhdpi")
public class AppLaunch {

    @Test
    public void launch() throws IOException {
        // The server and its system properties are set up before the activity is built, so the
        // app's first load uses them.
        AppHost.startServer();
        // The device.lat and device.lng properties override these defaults. A value that is not a
        // number throws NumberFormatException.
        AppHost.locateDevice(Double.parseDouble(System.getProperty("device.lat", "37.9838")),
                Double.parseDouble(System.getProperty("device.lng", "23.7275")));
        // setup() takes the activity through create, start and resume until it is visible.
        BottomBarActivity activity = Robolectric.buildActivity(BottomBarActivity.class).setup().get();
        // The wait ends once the list has more than two rows or wait.seconds (15 by default) pass.
        // The result is ignored, so on a timeout the screen is still printed and saved.
        AppHost.idleUntil(() -> {
            RecyclerView list = activity.findViewById(R.id.eventsRecyclerView);
            return list != null && list.getChildCount() > 2;
        }, Integer.parseInt(System.getProperty("wait.seconds", "15")));
        // Runs the looper for a further two seconds of wall-clock time, bounded by a three-second
        // limit.
        long pictures = System.currentTimeMillis() + 2000;
        AppHost.idleUntil(() -> System.currentTimeMillis() >= pictures, 3);

        View screen = activity.getWindow().getDecorView();
        System.out.println("---- screen ----");
        printTexts(screen);
        System.out.println("----------------");

        Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        // A loaded picture fades in from the first draw on; the clock is moved past the fade.
        screen.draw(new Canvas(picture));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The second draw paints over the first on the same bitmap, after the looper's clock has
        // moved on.
        screen.draw(new Canvas(picture));
        // The default path is relative to the working directory, and FileOutputStream fails if its
        // folder does not exist.
        File file = new File(System.getProperty("screen.file", "target/app-screen.png"));
        try (OutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value of 100 has no effect.
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("picture: " + file.getAbsolutePath());
    }

    private static void printTexts(View view) {
        // An invisible or gone view skips its whole subtree. Texts print depth-first, and empty
        // fields, including those showing only a hint, are skipped.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}
