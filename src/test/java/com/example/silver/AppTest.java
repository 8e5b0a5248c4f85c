package com.example.silver;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.net.URI;
import java.util.function.BooleanSupplier;

import stub.server.ApiServer;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * The app as it runs here: Robolectric hosts it, and the stand-in servers answer it on the address
 * that the setting silver.stub (set for the tests in pom.xml) names. Each test class gets freshly
 * seeded stand-ins.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public abstract class AppTest {
    private static ApiServer server;

    @BeforeClass
    public static void startStandIns() throws Exception {
        if (server != null) {
            server.stop();
        }
        server = ApiServer.start(URI.create(System.getProperty("silver.stub")).getPort());
    }

    /** Runs the main looper, where the answers of the servers arrive, until done holds (10 s at most). */
    public static void waitFor(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** The next screen the app asked to start, or null. */
    public static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Starts the screen an intent names, as the system would, and shows it. */
    @SuppressWarnings("unchecked")
    public static Activity start(Intent intent) {
        try {
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Starts each screen the app opens, in turn, and returns the one it rests on. */
    public static Activity follow(Activity shown) {
        shadowOf(Looper.getMainLooper()).idle();
        for (Intent next = nextStarted(); next != null; next = nextStarted()) {
            shown = start(next);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return shown;
    }

    public static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        if (!view.performClick()) {
            fail("nothing happens on a click");
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
