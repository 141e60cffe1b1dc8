/*
 * Runs the app's start under Robolectric with native graphics, so that drawing the decor view into
 * a Canvas gives real pixels.
 */
package com.telvinex.sharko;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

import adconfig.ConfigServer;

/**
 * The start example (not a test): serves the stub ad config, launches the app as a device would
 * and stops at the name screen, printing which activity shows and saving it as target/start.png.
 * Run it with: mvn -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        Activity shown;
        // The server closes as soon as runUntil returns, so any config request made after
        // MainActivity is reached finds nothing listening.
        try (ConfigServer server = App.serveConfig(App.STUB_CONFIG)) {
            shown = App.runUntil(App.launch(), MainActivity.class);
        }
        // Idling first lets posted callbacks finish, so the capture shows the settled screen.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println(shown.getClass().getSimpleName() + " shows");

        View screen = shown.getWindow().getDecorView();
        // The decor view must already be laid out, because a zero width or height makes
        // createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("saved target/start.png");
    }
}
