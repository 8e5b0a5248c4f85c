package com.example.silver;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.example.silver.activity.LoginActivity;
import com.example.silver.utils.ActivityManagerUtil;
import com.example.silver.utils.NoDoubleClickListener;
import com.example.silver.utils.UserCenter;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.net.URI;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import stub.server.ApiServer;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * The app as it runs here: Robolectric hosts it, and the stand-in servers answer it on the address
 * that the setting silver.stub (set for the tests in pom.xml) names. Each test class runs in a JVM of
 * its own (pom.xml) with freshly seeded stand-ins.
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

    /** The app-wide tap guard, the session UserCenter keeps in memory and the event bus start afresh with each test, as in a new process. */
    @Before
    public void freshProcessState() {
        ReflectionHelpers.setStaticField(NoDoubleClickListener.class, "lastClickTime", Long.MIN_VALUE / 2);
        ReflectionHelpers.setStaticField(UserCenter.class, "userCenter", null);
        ReflectionHelpers.setStaticField(EventBus.class, "defaultInstance", null);
    }

    /** The screens a test left open end with it, so their pollers stop. */
    @After
    public void closeScreens() {
        ActivityManagerUtil.closeAllActivity();
    }

    /** Logs in through LoginActivity as a user would: phone, password, the agreement ticked. */
    public static void logIn(String phone) {
        ActivityController<LoginActivity> controller = Robolectric.buildActivity(LoginActivity.class).setup();
        Activity login = controller.get();
        type(login, R.id.et_phone, phone);
        type(login, R.id.et_psw, "abc12345");
        if (!UserCenter.getInstance().isAgreement) {
            click(login, R.id.btn_check);
        }
        click(login, R.id.btn_login);
        waitFor(() -> !UserCenter.getInstance().getNotLogin() && login.isFinishing());
        controller.pause().stop().destroy();
    }

    /** Runs the main looper, where the answers of the servers arrive, until done holds (20 s at most). */
    public static void waitFor(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 20000;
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

    /** A tap, a little over a second after whatever came before (the app drops quicker repeats). A
     *  radio button or check box has no click listener: its change listener takes the tap. */
    public static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    public static void click(View view) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The text of the latest toast (ToastUtils shows it in a view of its own), or null. */
    public static String toast() {
        Toast shown = ShadowToast.getLatestToast();
        if (shown == null || shown.getView() == null) {
            return ShadowToast.getTextOfLatestToast();
        }
        return ((TextView) shown.getView().findViewById(android.R.id.message)).getText().toString();
    }

    public static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
