/*
 * Runs the version check from launch to install. ApiServer is told the version before the screens
 * are built; the privacy agreement and new-features record are saved, LaunchActivity is set up and
 * idled, and MainActivity is built from the intent it started. The optional update dialog is
 * closed, then a forced version is set and MainActivity is stopped and restarted so the check runs
 * again. Tapping update starts DownloadService, which the test builds from that intent; the
 * progress text, the install intent, the downloaded file and the completion notification are then
 * checked. updateDialog polls ShadowDialog for whichever update dialog is showing.
 */
package com.example.silver;

import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.example.silver.activity.LaunchActivity;
import com.example.silver.activity.MainActivity;
import com.example.silver.popup.XLUpdateAPPView;
import com.example.silver.service.DownloadService;
import com.example.silver.utils.FileUtil;
import com.example.silver.utils.UserCenter;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileInputStream;
import java.time.Duration;
import java.util.zip.ZipInputStream;

import stub.server.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The update: a class of its own, because the app asks for the version from one poller
 * made with the first main screen of the process.
 */
public class UpdateJobTest extends AppTest {

    @Test
    public void aNewerVersionIsOfferedAsTheRecordSaysAndTheUpdateDownloadsAndStartsTheInstall() throws Exception {
        ApiServer.setVersion("1.7.0", false);
        UserCenter.getInstance().saveUserPrivacyAgreement();
        UserCenter.getInstance().saveNewVersionFeaturesRecord();
        ActivityController<LaunchActivity> launch = Robolectric.buildActivity(LaunchActivity.class, new Intent(Intent.ACTION_MAIN)).setup();
        // Idling 300 ms of main-looper time lets LaunchActivity's delayed work run and start the
        // next screen, whose intent nextStarted then takes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        // MainActivity is built from the very intent the launch screen started, so it gets
        // whatever extras that screen put in.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, nextStarted()).setup();
        launch.pause().stop().destroy();                  // it finished: the system takes it down

        Dialog optional = updateDialog();
        assertEquals("发现新版本 V 1.7.0", ((TextView) optional.findViewById(R.id.tvUpdateTitle)).getText().toString());
        click(optional.findViewById(R.id.ivClose));
        assertFalse(optional.isShowing());

        // a forced update, asked for again when the app comes back from the background
        ApiServer.setVersion("1.8.0", true);
        // Pausing, stopping, restarting and resuming mimics the app going to the background and
        // back, which is what asks for the version again, now 1.8.0 and forced.
        main.pause().stop();
        main.restart().resume();
        Dialog forced = updateDialog();
        // A forced update hides the close icon, so this dialog cannot be dismissed.
        assertEquals(View.GONE, forced.findViewById(R.id.ivClose).getVisibility());

        click(forced.findViewById(R.id.tvUpdate));
        // Robolectric only records a started service; the test takes that intent and at the next
        // step builds and runs the service itself, with flags 0 and start id 1.
        Intent download = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(DownloadService.class.getName(), download.getComponent().getClassName());
        Robolectric.buildService(DownloadService.class, download).create().startCommand(0, 1);
        // The install screen is only started once the download has finished, so its appearance is
        // the signal that the progress text is final.
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        assertEquals("已下载100%", ((TextView) forced.findViewById(R.id.tvProgress)).getText().toString());

        Intent install = nextStarted();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals("com.example.silver.provider", install.getData().getAuthority());
        // The filename extra of the download intent names both the file in the disk cache path and
        // the last segment of the install URI.
        String name = download.getStringExtra("filename");
        assertEquals(name, install.getData().getLastPathSegment());
        // Opening the file as a zip and reading one entry checks that a complete archive was
        // written.
        try (ZipInputStream apk = new ZipInputStream(new FileInputStream(new File(FileUtil.getDiskCachePath(RuntimeEnvironment.getApplication()), name)))) {
            assertNotNull(apk.getNextEntry());            // the package the stand-in served
        }
        NotificationManager notes = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // The first notification posted is taken as the download's.
        Notification done = shadowOf(notes).getAllNotifications().get(0);
        assertEquals("下载完成", shadowOf(done).getContentTitle().toString());
    }

    /** The update dialog, once the answer to the version question has arrived. */
    private static Dialog updateDialog() {
        // A one-element array lets the lambda hand back its find; the loop keeps the last showing
        // XLUpdateAPPView, so the closed optional dialog is skipped when the forced one is looked
        // for.
        Dialog[] shown = new Dialog[1];
        waitFor(() -> {
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                if (dialog instanceof XLUpdateAPPView && dialog.isShowing()) {
                    shown[0] = dialog;
                }
            }
            return shown[0] != null;
        });
        assertTrue(shown[0].isShowing());
        return shown[0];
    }
}
