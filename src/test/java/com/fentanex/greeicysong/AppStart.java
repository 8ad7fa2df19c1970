/*
 * Visits the app's screens in the order the app opens them. It resolves the launcher activity and,
 * in a loop, builds each screen up to resumed and waits up to 10 s for it to start another. It
 * then draws the window's decor view into a bitmap, saves it as a PNG and continues with the
 * intent the screen started. The loop ends after saving the first screen that starts nothing in
 * time. await, which runs the main looper along with real time, is also used by
 * GreeicyScreensTest.
 */
package com.fentanex.greeicysong;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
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

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * Starts the app as a device would, with Robolectric as the host: the launcher activity first, then
 * each activity the app asks for, until it asks for none. Prints each screen and saves a PNG of it
 * under target/screens/. Run by the README's start command, not by plain mvn test.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(context.getPackageName());
        // Robolectric's package manager answers from the app's manifest, so this finds the
        // activity declared with MAIN and LAUNCHER.
        ResolveInfo launcher = context.getPackageManager().resolveActivity(intent, 0);
        // Setting the class makes the intent explicit, which the loop needs because it reads
        // getComponent() to pick the class to build.
        intent.setClassName(launcher.activityInfo.packageName, launcher.activityInfo.name);
        File screens = new File("target/screens");
        screens.mkdirs();
        // The counter starts at 1 and prefixes each file name, so the PNGs sort in visiting order,
        // for example "1-" followed by the first screen's simple name.
        for (int number = 1; intent != null; number++) {
            Class<? extends Activity> screen =
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            // setup() runs create, start, postCreate and resume and makes the window visible. That
            // gives the decor view the measured size the bitmap below is built from.
            Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
            System.out.println("Screen " + number + ": " + screen.getName());
            // A one-slot array lets the lambda store the intent it finds, since a local variable
            // captured by a lambda must be effectively final.
            Intent[] next = new Intent[1];
            // getNextStartedActivity removes the intent from the shadow's queue, so the found
            // intent is kept instead of being asked for again. If nothing is started within 10000
            // ms, next[0] stays null and the loop ends after this screen.
            await(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null, 10000);
            View decor = activity.getWindow().getDecorView();
            // Bitmap.createBitmap throws for a zero width or height, so this depends on the window
            // having been laid out by setup().
            Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
            decor.draw(new Canvas(bitmap));
            File png = new File(screens, number + "-" + screen.getSimpleName() + ".png");
            try (OutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("  saved " + png);
            intent = next[0];
        }
    }

    /**
     * Runs the main looper and its clock along with real time, as a device would, until the
     * condition holds or the time is up.
     */
    static void await(BooleanSupplier condition, long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        // The first idle runs tasks that are already due, so a condition that is met at once
        // returns without any sleep.
        shadowOf(Looper.getMainLooper()).idle();
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            // Each round sleeps 100 ms of real time and then moves the looper clock 100 ms,
            // running posts that fall due. A 10000 ms limit allows about 100 rounds, and when time
            // runs out the method returns quietly, leaving the check to the caller.
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }
}
