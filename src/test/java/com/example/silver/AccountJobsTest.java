/*
 * Drives whole journeys through real activities under Robolectric: HTTP calls are answered by
 * ApiServer and prices come from QuoteServer. Tests move between screens by reading the intent the
 * last action started and starting it, and they use waitFor for anything that depends on an
 * asynchronous reply. Dialogs, toasts and web views are read through Robolectric's shadows and
 * ShadowDialog. The private helpers at the end store the state a first start leaves behind,
 * relaunch through LaunchActivity, drain pending requests, find dialog views and catch a process
 * exit.
 */
package com.example.silver;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.example.silver.activity.LaunchActivity;
import com.example.silver.activity.LoginActivity;
import com.example.silver.activity.LoginAgreeActivity;
import com.example.silver.activity.LoginRegisterActivity;
import com.example.silver.activity.MainActivity;
import com.example.silver.activity.MainAgreementActivity;
import com.example.silver.activity.MyAnnouncementsActivity;
import com.example.silver.activity.NewFeaturesActivity;
import com.example.silver.activity.RegisterActivity;
import com.example.silver.activity.ResetPasswordActivity;
import com.example.silver.activity.UserAuthenticationActivity;
import com.example.silver.activity.XLWebViewActivity;
import com.example.silver.api.XLApiConfig;
import com.example.silver.fragment.MyFragment;
import com.example.silver.utils.UserCenter;
import com.zhy.http.okhttp.OkHttpUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.Permission;
import java.time.Duration;

import okhttp3.Dispatcher;
import stub.server.ApiServer;
import stub.server.QuoteServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The first start, the main tabs, log-in, sign-up, a forgotten password, the real name and
 * the web pages, from the app's start against the stand-ins. Seeded users: 13800138000 for the tabs
 * and log-in, 13900139000 has its password reset, 13700137000 gets its real name checked.
 */
public class AccountJobsTest extends AppTest {

    @Test
    public void firstStartDeclinesAgreesReadsTheGuideAndLaterStartsGoStraightToMain() {
        // On a fresh start the first screen has to be the agreement, not the splash's usual
        // target.
        Activity agreement = AppStart.launch();
        assertTrue(agreement instanceof MainAgreementActivity);

        // declining asks once more: its "submit" stays, its "cancel" ends the process
        click(agreement, R.id.btn_cancel);
        click(shown(R.id.btn_submit));
        assertFalse(agreement.isFinishing());
        click(agreement, R.id.btn_cancel);
        // The second cancel must end the process with status 0; exitStatusOf catches the exit so
        // the test keeps running.
        assertEquals(0, exitStatusOf(shown(R.id.btn_cancel)));

        // the three links open their pages
        ClickableSpan[] links = links(agreement.findViewById(R.id.tv_content2));
        // Three clickable spans are expected. Index 0 opens the user agreement (used in the web
        // page test), index 1 the privacy agreement and index 2 the subscription page.
        assertEquals(3, links.length);
        links[1].onClick(agreement.findViewById(R.id.tv_content2));
        Intent page = nextStarted();
        assertEquals(XLWebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(XLApiConfig.user_privacyAgreement_url, page.getStringExtra("webURl"));
        links[2].onClick(agreement.findViewById(R.id.tv_content2));
        assertEquals(XLApiConfig.user_subscribeAgreement_noBtn_url, nextStarted().getStringExtra("webURl"));

        click(agreement, R.id.btn_submit);
        Activity guide = follow(agreement);
        assertTrue(guide instanceof NewFeaturesActivity);
        // a start before the guide is read opens it again, and the splash does not stay under it
        Activity splash = Robolectric.buildActivity(LaunchActivity.class, new Intent(Intent.ACTION_MAIN)).setup().get();
        assertEquals(NewFeaturesActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(splash.isFinishing());
        View register = guide.findViewById(R.id.tv_register);
        assertEquals(View.GONE, register.getVisibility());
        // The banner's first child is taken as its ViewPager. There are five pages, and the
        // register button becomes visible only once the last one, index 4, is current.
        ViewPager pages = (ViewPager) ((ViewGroup) guide.findViewById(R.id.banner)).getChildAt(0);
        assertEquals(5, pages.getAdapter().getCount());
        pages.setCurrentItem(4);
        assertEquals(View.VISIBLE, register.getVisibility());

        click(guide, R.id.tv_skip);
        assertTrue(follow(guide) instanceof MainActivity);
        // after the guide's skip, the "go register" prompt opens sign-up (LoginActivity, viewType 2)
        click(shown(R.id.iv_check));
        Intent login = nextStarted();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertEquals(2, login.getIntExtra("viewType", 0));

        // With the agreement and the guide now stored, a relaunch must go straight to
        // MainActivity.
        assertTrue(launchAgain() instanceof MainActivity);
    }

    @Test
    public void aGuestIsSentToLoginFromTabsTwoToFourAndTheQuotesReachHome() {
        pastTheGuide();
        Activity main = launchAgain();
        // Each of these three tabs must turn a guest away: rbHome stays checked and LoginActivity
        // is started instead.
        for (int tab : new int[]{R.id.rbMall, R.id.rbOrder, R.id.rbMine}) {
            click(main, tab);
            assertTrue(((RadioButton) main.findViewById(R.id.rbHome)).isChecked());
            assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        }

        QuoteServer.setPrice("XAG", 30.00);
        // Prepending "0" lets an empty label parse as 0 before any quote arrives, and a label such
        // as "30.00" parses as 30.00. The wait ends once the shown price is within 0.1 of 30.
        waitFor(() -> Math.abs(Double.parseDouble("0" + text(main, R.id.tv_XAGMarket)) - 30) < 0.1);
    }

    @Test
    public void aSavedSessionIsRefreshedAtStartAndOffersTheRealNameOnce() {
        logIn("13800138000");
        pastTheGuide();
        launchAgain();
        waitFor(() -> showing(R.id.iv_close) != null);   // shown once the profile came back uncertified
        click(showing(R.id.iv_close));

        // A second launch with the same saved session must not offer the prompt again. settle
        // waits until no request is running or queued and the main looper is idle, so the prompt's
        // absence is checked only after the profile reply has been handled.
        launchAgain();
        settle();
        assertNull(showing(R.id.iv_close));
    }

    @Test
    public void aUserLogsInWithPhoneAndPasswordAndTheTabsOpen() {
        pastTheGuide();
        Activity main = launchAgain();
        click(main, R.id.rbMine);
        Activity login = start(nextStarted());

        type(login, R.id.et_phone, "13800138000");
        click(login, R.id.btn_login);
        // A phone number without a password is refused with a toast, before any request is sent.
        assertEquals("请输入密码", toast());
        type(login, R.id.et_psw, "abc12345");
        click(login, R.id.btn_login);                     // the agreement is not ticked yet
        click(shown(R.id.btn_confirm));                   // "go and read": the privacy agreement
        Activity agree = start(nextStarted());
        assertTrue(agree instanceof LoginAgreeActivity);
        assertEquals(XLApiConfig.user_privacyAgreement_url, shadowOf((WebView) agree.findViewById(R.id.webview)).getLastLoadedUrl());
        click(login, R.id.tv_tip);
        // The agreement link on the login screen starts its page with a type extra of 0.
        assertEquals(0, nextStarted().getIntExtra("type", -1));
        click(agree, R.id.btn_agree);                     // agreeing ticks it
        assertTrue(agree.isFinishing());
        // Ticking the agreement by itself does not log the user in.
        assertTrue(UserCenter.getInstance().getNotLogin());

        type(login, R.id.et_psw, "abc1234");
        click(login, R.id.btn_login);
        // A wrong password is refused; the toast shows up only once the reply has been handled,
        // hence the wait.
        waitFor(() -> "密码错误".equals(toast()));
        type(login, R.id.et_psw, "abc12345");
        click(login, R.id.btn_login);
        waitFor(login::isFinishing);
        assertFalse(UserCenter.getInstance().getNotLogin());
        // The nickname and ID stored in UserCenter must match those of the seeded user.
        assertEquals("银友8000", UserCenter.getInstance().getUserNickname());
        assertEquals("42", UserCenter.getInstance().getUserID());

        click(main, R.id.rbMine);
        assertTrue(((RadioButton) main.findViewById(R.id.rbMine)).isChecked());
        // The Mine tab's view is found by picking the MyFragment from among the activity's
        // fragments.
        View mine = ((MainActivity) main).getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MyFragment).findFirst().get().getView();
        waitFor(() -> "银友8000".equals(((TextView) mine.findViewById(R.id.tv_name)).getText().toString()));
    }

    @Test
    public void aNewUserSignsUpWithTheTextedCodeAndLogsIn() {
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.btn_register);
        Activity signUp = start(nextStarted());
        assertTrue(signUp instanceof LoginRegisterActivity);
        // each 《…》 of the agreement line is red, its first bracket too; the privacy tap target over it shows no copy
        for (Activity screen : new Activity[]{login, signUp}) {
            assertEquals(Color.RED, ((Spanned) ((TextView) screen.findViewById(R.id.tv_tip)).getText())
                    .getSpans(2, 3, ForegroundColorSpan.class)[0].getForegroundColor());
            assertEquals(Color.TRANSPARENT, ((TextView) screen.findViewById(R.id.tv_tip2)).getCurrentTextColor());
        }
        type(signUp, R.id.et_phone, "13600136000");
        click(signUp, R.id.btn_code);                     // the agreement must be read first
        click(shown(R.id.btn_confirm));
        click(start(nextStarted()), R.id.btn_agree);
        click(signUp, R.id.btn_code);
        // ApiServer keeps the last code it texted to each phone, so the test reads the code back
        // from it.
        waitFor(() -> ApiServer.lastCode("13600136000") != null);
        type(signUp, R.id.et_code, ApiServer.lastCode("13600136000"));
        click(signUp, R.id.btn_verify);

        Activity password = start(nextStarted());
        assertTrue(password instanceof ResetPasswordActivity);
        type(password, R.id.et_psw, "pass6");         // too short: refused, and the texted code still holds
        click(password, R.id.btn_login);
        waitFor(() -> "密码长度为6-20位".equals(toast()));
        type(password, R.id.et_psw, "pass6789");
        click(password, R.id.btn_login);
        waitFor(password::isFinishing);
        // Setting the password finishes the sign-up screen too, and the new credentials then log
        // in from the first login screen.
        assertTrue(signUp.isFinishing());

        type(login, R.id.et_phone, "13600136000");
        type(login, R.id.et_psw, "pass6789");
        click(login, R.id.btn_login);
        waitFor(() -> !UserCenter.getInstance().getNotLogin());
    }

    @Test
    public void aForgottenPasswordIsResetWithTheTextedCode() {
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.btn_forget);
        Activity forgot = start(nextStarted());
        // The forgotten-password flow reuses RegisterActivity, which is told apart here by its
        // title.
        assertTrue(forgot instanceof RegisterActivity);
        assertEquals("找回密码", text(forgot, R.id.tv_title));
        type(forgot, R.id.et_phone, "13900139000");
        click(forgot, R.id.btn_code);
        waitFor(() -> ApiServer.lastCode("13900139000") != null);
        type(forgot, R.id.et_code, ApiServer.lastCode("13900139000"));
        click(forgot, R.id.btn_verify);

        Activity password = start(nextStarted());
        assertEquals("输入新密码", text(password, R.id.tv_title));
        type(password, R.id.et_psw, "new");           // too short: refused, and the texted code still holds
        click(password, R.id.btn_login);
        waitFor(() -> "密码长度为6-20位".equals(toast()));
        type(password, R.id.et_psw, "new-pass-1");
        click(password, R.id.btn_login);
        waitFor(password::isFinishing);
        assertTrue(forgot.isFinishing());

        type(login, R.id.et_phone, "13900139000");
        type(login, R.id.et_psw, "abc12345");
        click(login, R.id.btn_check);
        click(login, R.id.btn_login);
        // After the reset the old password must fail and only the new one must log in.
        waitFor(() -> "密码错误".equals(toast()));
        type(login, R.id.et_psw, "new-pass-1");
        click(login, R.id.btn_login);
        waitFor(() -> !UserCenter.getInstance().getNotLogin());
    }

    @Test
    public void theRealNamePromptLeadsToTheCheckAfterWhichTheStatusShowsCertified() {
        logIn("13700137000");
        pastTheGuide();
        launchAgain();
        waitFor(() -> showing(R.id.iv_check) != null);
        click(showing(R.id.iv_check));
        Activity auth = start(nextStarted());
        assertTrue(auth instanceof UserAuthenticationActivity);
        // The form is ready once rl_bottom turns visible; for a certified user (checked further
        // down) it is GONE instead.
        waitFor(() -> auth.findViewById(R.id.rl_bottom).getVisibility() == View.VISIBLE);

        // the signed values carry what a form has to encode
        type(auth, R.id.et_name, "李雷");
        type(auth, R.id.et_number, "11010119900307123X");
        type(auth, R.id.et_account, "li.lei+pay@example.com");
        click(auth, R.id.btn_auth);
        // Submitting asks for confirmation in a dialog first.
        click(shown(R.id.btn_confirm));
        waitFor(auth::isFinishing);
        assertEquals("实名认证成功", toast());
        assertTrue(UserCenter.getInstance().getUserCertification());

        Activity again = Robolectric.buildActivity(UserAuthenticationActivity.class).setup().get();
        waitFor(() -> again.findViewById(R.id.rl_bottom).getVisibility() == View.GONE);
        assertEquals("李雷", text(again, R.id.et_name));
        // The ID number comes back masked: its 18 characters keep the first six and last four, and
        // the eight between them become asterisks.
        assertEquals("110101********123X", text(again, R.id.et_number));
        assertEquals("li.lei+pay@example.com", text(again, R.id.et_account));
        // Once certified, the fields are read-only.
        assertFalse(again.findViewById(R.id.et_name).isEnabled());
    }

    @Test
    public void aWebPageLoadsFromTheStandInWithItsTitleOrFromTheHtmlItIsHanded() throws Exception {
        Activity agreement = AppStart.launch();
        links(agreement.findViewById(R.id.tv_content2))[0].onClick(agreement.findViewById(R.id.tv_content2));
        Activity web = start(nextStarted());
        WebView view = web.findViewById(R.id.webview);
        // The WebView shadow only records the URL it was given, so the page is fetched directly
        // and its title is handed to the chrome client the way a WebView would.
        String url = shadowOf(view).getLastLoadedUrl();
        assertEquals(XLApiConfig.user_agreement_url, url);
        String page;
        try (InputStream in = new URL(url).openStream()) {   // what the WebView gets from the stand-in
            page = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        // 7 is the length of "<title>", so the substring is the text between the two tags.
        String title = page.substring(page.indexOf("<title>") + 7, page.indexOf("</title>"));
        shadowOf(view).getWebChromeClient().onReceivedTitle(view, title);
        assertEquals("用户服务协议", text(web, R.id.tvTitle));

        logIn("13800138000");
        Activity notices = Robolectric.buildActivity(MyAnnouncementsActivity.class).setup().get();
        RecyclerView rows = notices.findViewById(R.id.rv_data);
        waitFor(() -> rows.getChildCount() > 0);
        String first = ((TextView) rows.getChildAt(0).findViewById(R.id.tv_des)).getText().toString();
        click(rows.getChildAt(0));
        Activity notice = start(nextStarted());
        assertEquals("公告通知", text(notice, R.id.tvTitle));
        // Notices are shown with loadDataWithBaseURL, so the check is that the HTML handed over
        // contains the summary from the first row.
        assertTrue(shadowOf((WebView) notice.findViewById(R.id.webview)).getLastLoadDataWithBaseURL().data.contains(first));
    }

    @Test
    public void anExpiredTokenSendsTheUserBackToLogin() {
        pastTheGuide();
        // A token the server does not know must, on relaunch, clear the session and open
        // LoginActivity.
        UserCenter.getInstance().saveUserToken("a-token-the-server-no-longer-knows");
        launchAgain();
        waitFor(() -> UserCenter.getInstance().getNotLogin());
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    // ------------------------------------------------------------------ helpers

    /** The state a first start leaves behind: the agreement accepted and the guide seen. */
    private static void pastTheGuide() {
        // Storing both records makes a launch skip the agreement and the guide.
        UserCenter.getInstance().saveUserPrivacyAgreement();
        UserCenter.getInstance().saveNewVersionFeaturesRecord();
    }

    /** Starts the app again; LaunchActivity opens the screen it routes to after 300 ms. */
    private static Activity launchAgain() {
        Robolectric.buildActivity(LaunchActivity.class, new Intent(Intent.ACTION_MAIN)).setup();
        // Moves the main looper's clock forward by the launch delay so that the routing
        // LaunchActivity posted actually runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        return start(nextStarted());
    }

    /** Waits until no request is under way and every answer has been handled. */
    private static void settle() {
        Dispatcher calls = OkHttpUtils.getInstance().getOkHttpClient().dispatcher();
        // Both the running and the queued call counts must reach zero; idle then runs any reply
        // callbacks posted to the main thread.
        waitFor(() -> calls.runningCallsCount() == 0 && calls.queuedCallsCount() == 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static ClickableSpan[] links(TextView view) {
        Spanned text = (Spanned) view.getText();
        // The view's text must be a Spanned; every ClickableSpan across its whole length is
        // returned.
        return text.getSpans(0, text.length(), ClickableSpan.class);
    }

    /** A view of a dialog on screen, or null. */
    private static View showing(int id) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            // getShownDialogs also lists dialogs that have since been closed, so only those still
            // showing count, and the first one holding the id wins.
            if (dialog.isShowing() && dialog.findViewById(id) != null) {
                return dialog.findViewById(id);
            }
        }
        return null;
    }

    private static View shown(int id) {
        View view = showing(id);
        if (view == null) {
            throw new AssertionError("no dialog on screen has that view");
        }
        return view;
    }

    /** Taps a view that ends the process, and returns the exit status it asked for. */
    private static int exitStatusOf(View view) {
        // The code is kept in an array so the anonymous SecurityManager can write it back; -1 is
        // left if the tap never calls exit.
        int[] status = {-1};
        SecurityManager before = System.getSecurityManager();
        // Every permission check passes so that only exit is intercepted. checkExit records the
        // code and throws, which stops System.exit from ending the test JVM.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission permission) {
            }

            @Override
            public void checkExit(int code) {
                status[0] = code;
                throw new SecurityException("exit " + code);
            }
        });
        try {
            view.performClick();
        } catch (SecurityException expected) {
            // the process would end here
        } finally {
            // The previous manager is put back even if the tap throws something other than the
            // expected SecurityException.
            System.setSecurityManager(before);
        }
        return status[0];
    }
}
