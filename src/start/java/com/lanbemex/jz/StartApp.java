/*
 * Runs the app the way the phone's launcher starts it and writes a picture of the first real
 * screen. It starts a StubServer and routes the JVM's HTTP traffic to it through the proxy
 * properties. It then builds the launcher activity and advances the main looper by one second so
 * the splash's timed hand-off fires. Next it builds the activity that the splash started and gives
 * its network answers about one second of real time. Finally it draws the window into
 * target/screen.png.
 */
package com.lanbemex.jz;

import static org.robolectric.Shadows.shadowOf;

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
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.time.Duration;

import stubserver.StubServer;

/**
 * The README's start command (mvn -Pstart test), not one of the tests: starts the stand-in server,
 * launches the app as the phone's launcher does, lets the splash pass and writes a PNG of the
 * screen that it lands on to target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {
    @Test
    public void start() throws Exception {
        StubServer server = StubServer.start(0);
        // Setting these properties sends plain HTTP requests from the app to the local server on
        // whatever port it took after starting on 0.
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.port()));
        Context context = RuntimeEnvironment.getApplication();
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // setup() takes the activity through create, start, resume and first layout.
        Robolectric.buildActivity(Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class), launcher).setup();
        // Advances the main looper's clock by 1 s, so callbacks the splash posted with that delay
        // run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Robolectric records started activities instead of launching them, so the next screen is
        // built by hand from the recorded Intent.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Activity landed = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        // Fifty rounds of 20 ms give about 1 s of real time for background HTTP answers, and each
        // idle() runs the callbacks they post.
        for (int i = 0; i < 50; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        View root = landed.getWindow().getDecorView();
        // With the qualifiers w360dp-h640dp-xhdpi (a 2× density), the decor view measures 720×1280
        // px.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Landed on " + landed.getClass().getSimpleName() + ": target/screen.png");
        // Reached only when no step above threw; an earlier exception leaves the server running.
        server.stop();
    }
}
