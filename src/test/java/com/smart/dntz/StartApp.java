/*
 * Walks the app's first launch under Robolectric with native graphics. It builds SplashActivity,
 * clicks agree in the dialog fragment tagged "privacy", and follows the intent the splash starts.
 * It passes through GuideActivity only when that is the target, then builds MainActivity from the
 * last intent. Each screen's texts from Screens.texts are printed, and the main screen's decor
 * view is drawn into a PNG file.
 */
package com.smart.dntz;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.smart.dntz.ui.activity.GuideActivity;
import com.smart.dntz.ui.activity.SplashActivity;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import standin.Backend;

/**
 * Starts the app under Robolectric against the stand-in servers, as a new user would: the launcher
 * activity through App, the privacy consent, the guide, the main screen. Prints the texts each
 * screen shows and writes a screenshot of the main screen (target/screenshots/main.png).
 * Run it with the README's start command; it is not part of the test suite.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @BeforeClass
    public static void startServers() throws Exception {
        // pointApp() returns the Backend itself, so its url() can be printed in the same
        // expression. This runs once, before any activity of the class is built.
        System.out.println("stand-in backend: " + Backend.shared().pointApp().url());
    }

    @Test
    public void start() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The cast and the tag lookup expect setup() to have shown the consent as a DialogFragment
        // tagged "privacy". If no such fragment exists, privacy is null and getDialog() throws.
        DialogFragment privacy = (DialogFragment) splash.getSupportFragmentManager().findFragmentByTag("privacy");
        print("privacy dialog", privacy.getDialog().getWindow().getDecorView());
        privacy.getDialog().findViewById(R.id.tv_agree).performClick();
        print("splash", splash.getWindow().getDecorView());

        // The splash may start the guide or go straight on, so the component name of the caught
        // intent decides whether the guide branch runs. Up to 10000 ms is allowed here.
        Intent next = Screens.awaitNextActivity(splash, 10000);
        if (GuideActivity.class.getName().equals(next.getComponent().getClassName())) {
            GuideActivity guide = Robolectric.buildActivity(GuideActivity.class, next).setup().get();
            print("guide", guide.getWindow().getDecorView());
            guide.findViewById(R.id.tv_skip).performClick();
            // Skipping the guide starts the next screen quickly, so only 1000 ms is allowed for
            // it.
            next = Screens.awaitNextActivity(guide, 1000);
        }
        // Whichever path was taken, next is built as MainActivity so any extras it carries reach
        // the screen.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // The sleep gives background loads time to answer. Idling the main looper then runs the
        // callbacks they posted, so the printed texts and the screenshot include loaded data.
        Thread.sleep(1000);
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        print("main", main.getWindow().getDecorView());
        screenshot(main, new File("target/screenshots/main.png"));
    }

    private static void print(String screen, View root) {
        System.out.println("== " + screen + " ==");
        for (String text : Screens.texts(root)) {
            System.out.println("  " + text);
        }
    }

    private static void screenshot(Activity activity, File file) throws Exception {
        View root = activity.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size. Bitmap.createBitmap throws if the width
        // or height is zero, for example when the view was never laid out.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // Creates the screenshots directory if needed. The try-with-resources closes the stream
        // even when compress fails.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: " + file.getAbsolutePath());
    }
}
