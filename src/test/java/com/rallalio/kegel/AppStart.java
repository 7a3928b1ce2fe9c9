/*
 * Starts the local ApiServer on a free port and points the app at it through kegel.api.host. It
 * then launches whichever activity the manifest names as launcher. It lets the main looper run for
 * about a second and draws the window into a PNG under target. The property must be set before
 * anything calls RetrofitServiceManager.getInstance, because that singleton reads the base URL
 * only once.
 */
package com.rallalio.kegel;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.ByteArrayOutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import apiserver.ApiServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (see README), not a test of the suite: the stand-in server up, the app launched by
 * the host from its manifest's launcher intent, left resumed on the home tab, and a screenshot saved.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        ApiServer server = ApiServer.start(0);
        System.setProperty("kegel.api.host", server.baseUrl());
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // The launcher class is looked up by name from the intent, so the command follows the
        // manifest rather than a fixed screen.
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        // Fifty rounds of idling plus a 20 ms sleep, about one second in all, give answers coming
        // back on the main looper time to arrive and be drawn.
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        View decor = activity.getWindow().getDecorView();
        // The bitmap is sized to the laid-out decor view, and NATIVE graphics mode makes draw
        // render real pixels.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        Path file = Paths.get("target", "app-start.png").toAbsolutePath();
        Files.write(file, png.toByteArray());
        System.out.println("App started on " + activity.getClass().getSimpleName() + "; screenshot: " + file);
        server.stop();
    }
}
