/*
 * Exercises the mine tab end to end. Each test launches the app, passes the agreement and guide,
 * and logs in through the login screen the tab sends a guest to. It then drives one area: balances
 * and entries, profile avatar and nickname, settings, account cancellation, customer service,
 * announcements, coupons or the image viewer. The intents the app asks to start are taken one at a
 * time with nextStarted, which gives null when none is queued, and are started with start. Each
 * test must therefore consume the intents it triggers in the order they were raised.
 */
package com.example.silver;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.example.silver.activity.AddressManageActivity;
import com.example.silver.activity.LoginActivity;
import com.example.silver.activity.MainActivity;
import com.example.silver.activity.MyAnnouncementsActivity;
import com.example.silver.activity.MyAssignmentActivity;
import com.example.silver.activity.MyCouponActivity;
import com.example.silver.activity.MyInfoActivity;
import com.example.silver.activity.MyIntegralActivity;
import com.example.silver.activity.MyServiceActivity;
import com.example.silver.activity.MySetActivity;
import com.example.silver.activity.MyWalletActivity;
import com.example.silver.activity.UserAuthenticationActivity;
import com.example.silver.activity.XLShowPhotoActivity;
import com.example.silver.activity.XLWebViewActivity;
import com.example.silver.api.KAppNetWork;
import com.example.silver.api.XLApiConfig;
import com.example.silver.base.XLBaseResponse;
import com.example.silver.fragment.MyFragment;
import com.example.silver.utils.UserCenter;
import com.example.silver.utils.VersionUtil;
import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sunfusheng.marqueeview.MarqueeView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.time.Duration;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The mine tab and the screens it opens, from the app's start, against the stand-ins.
 * The stand-ins live for the whole class: 13900139000 runs the jobs, 13800138000 (not certified)
 * is the one whose account gets cancelled.
 */
public class MineJobsTest extends AppTest {
    /**
     * The account every test here logs in as, except the cancellation test, which removes its own
     * account.
     */
    private static final String USER = "13900139000";

    @Test
    public void theMineTabShowsTheBalancesAndOpensEachEntry() {
        MainActivity main = mineTab(USER);
        // These literals are the backend's figures for this account, and a change there breaks
        // them.
        assertEquals("¥2000", text(main, R.id.tv_walletNum));
        assertEquals("500", text(main, R.id.tv_integralNum));
        assertEquals(View.VISIBLE, main.findViewById(R.id.tv_auth).getVisibility());
        MarqueeView marquee = main.findViewById(R.id.marqueeView);
        assertEquals("新用户福利", ((TextView) marquee.getChildAt(0)).getText().toString());
        // A tap on the marquee's current item opens the announcements list.
        click(marquee.getCurrentView());
        assertEquals(MyAnnouncementsActivity.class.getName(), nextStarted().getComponent().getClassName());

        // pull to refresh loads the figures again (the home tab has a refresh layout of its own)
        ((TextView) main.findViewById(R.id.tv_walletNum)).setText("");
        // The fragment is looked up by type so that the refresh layout comes from the mine page
        // and not from the home tab.
        View mine = main.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof MyFragment).findFirst().get().getView();
        ((SmartRefreshLayout) mine.findViewById(R.id.refreshLayout)).autoRefresh();
        waitFor(() -> {
            // Each poll advances the main looper by 100 ms so the header's animation can run out
            // and the reload can fire. Because the label was emptied above, the wait can only pass
            // once the refresh has written the balance again.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));   // the header's animation
            return text(main, R.id.tv_walletNum).equals("¥2000");
        });

        // LinkedHashMap keeps insertion order, so each click is paired with the next intent taken.
        // If any entry started more or fewer than one screen, every later pairing would mismatch.
        Map<Integer, Class<?>> entries = new LinkedHashMap<>();
        entries.put(R.id.rl_editView, MyInfoActivity.class);
        entries.put(R.id.rl_walletView, MyWalletActivity.class);
        entries.put(R.id.rl_integralView, MyIntegralActivity.class);
        entries.put(R.id.rl_couponView, MyCouponActivity.class);
        entries.put(R.id.rl_authView, UserAuthenticationActivity.class);
        entries.put(R.id.rl_addressView, AddressManageActivity.class);
        entries.put(R.id.rl_serviceView, MyServiceActivity.class);
        entries.put(R.id.rl_assignmentView, MyAssignmentActivity.class);
        entries.put(R.id.rl_setView, MySetActivity.class);
        for (Map.Entry<Integer, Class<?>> entry : entries.entrySet()) {
            click(main, entry.getKey());
            Intent opened = nextStarted();
            assertEquals(entry.getValue().getName(), opened.getComponent().getClassName());
        }
        // The exchange entry only toasts, and a null from nextStarted confirms that nothing was
        // started.
        click(main, R.id.rl_conversionView);
        assertEquals("当前功能正在开发中!", toast());
        assertNull(nextStarted());
    }

    @Test
    public void theProfileTakesANewAvatarAndNickname() throws Exception {
        MainActivity main = mineTab(USER);
        click(main, R.id.rl_editView);
        Activity info = start(nextStarted());
        // The phone number is shown masked, keeping the first three and the last four digits.
        assertEquals("139****9000", text(info, R.id.tv_phone));
        click(info, R.id.rlAddressView);
        assertEquals(AddressManageActivity.class.getName(), nextStarted().getComponent().getClassName());

        String avatar = UserCenter.getInstance().getUserAvatar();
        // Granted before the tap, so no permission request stands between the click and the
        // chooser intent.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        click(info, R.id.rlPhotoView);
        Intent picker = nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, picker.getAction());
        // The chooser result is fed back as a picked 40x30 image file.
        shadowOf(info).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image(40, 30))));
        waitFor(info::isFinishing);
        waitFor(() -> !avatar.equals(UserCenter.getInstance().getUserAvatar()));   // the mine tab reloads the profile
        String uploaded = UserCenter.getInstance().getUserAvatar();
        assertTrue(uploaded, uploaded.startsWith(XLApiConfig.QiNiu_BASE_URL + "avatar/android_43_"));
        try (InputStream in = new URL(uploaded).openStream()) {
            Bitmap shown = BitmapFactory.decodeStream(in);
            // The square crop is bounded by the shorter side: a 40x30 input gives 30x30.
            assertEquals(30, shown.getWidth());      // the 1:1 crop of the picked image
            assertEquals(30, shown.getHeight());
        }

        // A fresh info screen is opened because the first one finished after the upload.
        click(main, R.id.rl_editView);
        info = start(nextStarted());
        click(info, R.id.rlNicknameView);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_content)).setText("银友新名");
        click(dialog.findViewById(R.id.btn_confirm));
        waitFor(info::isFinishing);
        waitFor(() -> text(main, R.id.tv_name).equals("银友新名"));
        // Renaming must leave the avatar from the upload in place.
        assertEquals(uploaded, UserCenter.getInstance().getUserAvatar());
    }

    @Test
    public void theSettingsClearTheCacheSetTheHintsShowAboutAndLogOut() throws Exception {
        MainActivity main = mineTab(USER);
        // A 2048-byte file in the cache dir makes the shown cache size non-zero before it is
        // cleared.
        File cached = new File(main.getCacheDir(), "some.cache");
        try (FileOutputStream out = new FileOutputStream(cached)) {
            out.write(new byte[2048]);
        }
        // Waits for the quote feed to connect, since the market switch check further down expects
        // it connected.
        waitFor(() -> UserCenter.getInstance().marketConnected);
        click(main, R.id.rl_setView);
        Activity set = start(nextStarted());
        assertFalse(text(set, R.id.tv_diskSize).equals("0B"));
        click(set, R.id.rlClearView);
        assertFalse(cached.exists());
        assertEquals("0B", text(set, R.id.tv_diskSize));

        // The unsubscribe hint starts on, and each tap on quitBtn flips it.
        assertTrue(UserCenter.getInstance().getUserOrderUnsubscribeHint());
        click(set, R.id.quitBtn);
        assertFalse(UserCenter.getInstance().getUserOrderUnsubscribeHint());
        click(set, R.id.quitBtn);
        assertTrue(UserCenter.getInstance().getUserOrderUnsubscribeHint());
        click(set, R.id.marketBtn);   // on while the quote feed is connected, and it stays on
        assertEquals("暂不允许关闭行情数据!", toast());
        assertTrue(UserCenter.getInstance().marketConnected);

        click(set, R.id.rlAboutView);
        Activity about = start(nextStarted());
        assertEquals("v" + VersionUtil.getCurrentVersion(), text(about, R.id.tv_version));
        click(about, R.id.rlServiceView);
        // The service and custom entries are checked by the URL passed in the webURl extra. The
        // privacy entry is started so that the URL its WebView actually loaded can be checked.
        assertEquals(XLApiConfig.user_agreement_url, nextStarted().getStringExtra("webURl"));
        click(about, R.id.rlCustomView);
        assertEquals(XLApiConfig.user_subscribeAgreement_noBtn_url, nextStarted().getStringExtra("webURl"));
        click(about, R.id.rlPrivacyView);
        WebView page = start(nextStarted()).findViewById(R.id.webview);
        assertEquals(XLApiConfig.user_privacyAgreement_url, shadowOf(page).getLastLoadedUrl());

        // The token is kept from before the logout so the backend can be asked afterwards whether
        // it still accepts it.
        String token = UserCenter.getInstance().getUserToken();
        click(set, R.id.btn_exit);
        waitFor(() -> UserCenter.getInstance().getNotLogin());
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertEquals("401", post(XLApiConfig.user_info_url, token));     // the old token ended with the logout
    }

    @Test
    public void anAccountIsCancelledWithItsPasswordOnly() {
        // Uses the second account, because this test removes it and nothing else can log in with
        // it afterwards.
        MainActivity main = mineTab("13800138000");
        click(main, R.id.rl_setView);
        Activity set = start(nextStarted());
        click(set, R.id.rlUnsubscribeView);
        Activity cancel = start(nextStarted());
        type(cancel, R.id.et_psw, "wrong123");
        click(cancel, R.id.btn_submit);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_cancel));   // labelled 确定
        waitFor(() -> "密码错误".equals(toast()));
        // A wrong password leaves the session logged in.
        assertFalse(UserCenter.getInstance().getNotLogin());

        type(cancel, R.id.et_psw, "abc12345");
        click(cancel, R.id.btn_submit);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_cancel));
        waitFor(() -> UserCenter.getInstance().getNotLogin());
        Activity login = start(nextStarted());   // the account is gone
        type(login, R.id.et_phone, "13800138000");
        type(login, R.id.et_psw, "abc12345");
        click(login, R.id.btn_login);
        // The refused login proves the account was removed at the backend, not only logged out
        // locally.
        waitFor(() -> "该手机号未注册".equals(toast()));
    }

    @Test
    public void customerServiceShowsCopiesSavesAndCalls() {
        MainActivity main = mineTab(USER);
        click(main, R.id.rl_serviceView);
        Activity service = start(nextStarted());
        // Row 1's icon opens the viewer with one picture, so the counter reads 1/1.
        View second = row(service, R.id.rv_data, 1);
        click(second.findViewById(R.id.iv_icon));
        Activity photo = start(nextStarted());
        assertEquals("1/1", text(photo, R.id.tvPage));

        // Row 0's copy button puts its account name on the clipboard.
        click(row(service, R.id.rv_data, 0).findViewById(R.id.btn_copy));
        ClipboardManager clipboard = (ClipboardManager) service.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("silver_kefu01", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ByteArrayOutputStream gallery = new ByteArrayOutputStream();   // the gallery's first new picture
        // Registering a stream for item id 1 under the external images URI captures the bytes the
        // save writes there. This assumes the insert yields that id.
        shadowOf(service.getContentResolver()).registerOutputStream(Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "1"), gallery);
        // Row 2's button saves its image to the gallery instead of copying text.
        click(row(service, R.id.rv_data, 2).findViewById(R.id.btn_copy));
        waitFor(() -> "图片已保存到相册".equals(toast()));
        // The captured bytes must decode as a bitmap, which shows that a real picture was written.
        assertNotNull(BitmapFactory.decodeByteArray(gallery.toByteArray(), 0, gallery.size()));

        click(service, R.id.btn_call);
        Intent call = nextStarted();
        assertEquals(Intent.ACTION_DIAL, call.getAction());
        assertEquals("tel:4000-000-000", call.getDataString());
    }

    @Test
    public void anOpenedAnnouncementShowsAsRead() {
        MainActivity main = mineTab(USER);
        click(((MarqueeView) main.findViewById(R.id.marqueeView)).getCurrentView());
        Activity notices = start(nextStarted());
        View first = row(notices, R.id.rv_data, 0);
        // iv_read is visible on an unopened announcement and is hidden once the announcement is
        // opened.
        assertEquals(View.VISIBLE, first.findViewById(R.id.iv_read).getVisibility());
        click(first);
        Intent page = nextStarted();
        assertEquals(XLWebViewActivity.class.getName(), page.getComponent().getClassName());
        // The announcement's HTML body travels in the webH5Str extra, not as a URL.
        assertTrue(page.getStringExtra("webH5Str").contains("新用户注册即送积分"));
        // Only the opened row loses its marker, and row 1 keeps it.
        waitFor(() -> row(notices, R.id.rv_data, 0).findViewById(R.id.iv_read).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, row(notices, R.id.rv_data, 1).findViewById(R.id.iv_read).getVisibility());
    }

    @Test
    public void couponsTransferTheTransferableAmountOnceAndListTheRecords() {
        MainActivity main = mineTab(USER);
        // The tab shows the coupon total of 800. The coupon screen adds a transferable balance of
        // 30.
        assertEquals("800", text(main, R.id.tv_couponNum));
        click(main, R.id.rl_couponView);
        Activity coupon = start(nextStarted());
        waitFor(() -> text(coupon, R.id.tv_balance).equals("30"));
        assertEquals("800", text(coupon, R.id.tv_amount));

        click(coupon, R.id.btn_withdraw);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_cancel));   // labelled 确定
        // The transfer moves the whole transferable 30: the balance goes from 30 to 0 and the
        // total from 800 to 770. The tab's figure follows once it reloads.
        waitFor(() -> text(coupon, R.id.tv_balance).equals("0"));
        assertEquals("770", text(coupon, R.id.tv_amount));
        waitFor(() -> text(main, R.id.tv_couponNum).equals("770"));

        // nothing is left to transfer: a second transfer is refused
        click(coupon, R.id.btn_withdraw);
        // With a balance of 0 the amount is below the minimum, so the app refuses with a toast.
        assertEquals("最小转账金额0.1元", toast());

        click(main, R.id.rl_couponView);   // the records, opened again: used, income, transfer
        ViewPager pager = start(nextStarted()).findViewById(R.id.viewPager);
        // The used page has no records, which shows as its empty view.
        waitFor(() -> pager.getChildAt(0).findViewById(R.id.rl_emptyData).getVisibility() == View.VISIBLE);
        // The income record is the 800 credited, and the transfer record is the 30 taken out.
        assertEquals("+800.00", text(row(pager.getChildAt(1), 0), R.id.tv_price));
        assertEquals("-30.00", text(row(pager.getChildAt(2), 0), R.id.tv_price));
    }

    @Test
    public void theImageViewerSwipesThroughTheImagesItIsHanded() {
        // No login is needed: the viewer is started straight from the launched activity.
        Activity app = AppStart.launch();
        String base = XLApiConfig.QiNiu_BASE_URL + "img/";
        // Index 1 selects the second of three images, so the 1-based counter reads 2/3.
        XLShowPhotoActivity.actionStart(app, Arrays.asList(base + "goods1.png", base + "goods2.png", base + "goods3.png"), 1);
        Activity viewer = start(nextStarted());
        assertEquals("2/3", text(viewer, R.id.tvPage));
        ViewPager pager = viewer.findViewById(R.id.viewPager);
        // Waits until all three pages exist and each holds a drawable before swiping.
        waitFor(() -> pager.getChildCount() == 3 && shows(pager.getChildAt(0)) && shows(pager.getChildAt(1)) && shows(pager.getChildAt(2)));
        pager.setCurrentItem(2);
        assertEquals("3/3", text(viewer, R.id.tvPage));
        pager.setCurrentItem(0);
        assertEquals("1/3", text(viewer, R.id.tvPage));
        click(viewer, R.id.ivBack);
        assertTrue(viewer.isFinishing());
    }

    // ------------------------------------------------------------------ helpers

    /** Starts the app (agreement, guide skipped), logs in from the mine tab as a guest is sent to, and opens the tab. */
    private static MainActivity mineTab(String phone) {
        Activity agreement = AppStart.launch();
        click(agreement, R.id.btn_submit);
        Activity guide = follow(agreement);
        click(guide, R.id.tv_skip);
        MainActivity main = (MainActivity) follow(guide);
        // As a guest, the tap asks for the login screen, and that intent is built into a live
        // activity next.
        tab(main);
        // Built through a controller so the login activity can be torn down once it finishes.
        ActivityController<LoginActivity> login = Robolectric.buildActivity(LoginActivity.class, nextStarted()).setup();
        type(login.get(), R.id.et_phone, phone);
        type(login.get(), R.id.et_psw, "abc12345");
        if (!UserCenter.getInstance().isAgreement) {
            click(login.get(), R.id.btn_check);
        }
        click(login.get(), R.id.btn_login);
        waitFor(() -> login.get().isFinishing());
        // Tears the finished login activity down so it does not stay alive through the test.
        login.pause().stop().destroy();
        // The tab is tapped again now that the user is logged in. The wait holds until points,
        // coupons and announcements have all loaded, so callers can read them at once.
        tab(main);
        waitFor(() -> !text(main, R.id.tv_integralNum).isEmpty() && !text(main, R.id.tv_couponNum).isEmpty()
                && ((MarqueeView) main.findViewById(R.id.marqueeView)).getChildCount() > 0);
        return main;
    }

    /** A tap on the mine tab (a radio button: it checks itself, no click listener answers). */
    private static void tab(MainActivity main) {
        // Lets 1100 ms of main-looper time pass first, so delayed work already posted runs before
        // the tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        main.findViewById(R.id.rbMine).performClick();
        // Idles so the checked-change handling runs before the helper returns.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View row(Activity activity, int list, int position) {
        return row(activity.findViewById(list), position);
    }

    /** The row at position of the list in (or under) view, once laid out. */
    private static View row(View view, int position) {
        // Accepts either the list itself or a container that holds one with id rv_data, as the
        // coupon pager's pages do.
        RecyclerView list = view instanceof RecyclerView ? (RecyclerView) view : view.findViewById(R.id.rv_data);
        waitFor(() -> {
            // Each poll lets 50 ms of main-looper time pass so the data and the layout can arrive.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            return list.findViewHolderForAdapterPosition(position) != null;
        });
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private static boolean shows(View page) {
        return ((ImageView) page.findViewById(R.id.largeImageView)).getDrawable() != null;
    }

    /** A small picture, as a photo in the gallery would be. */
    private static File image(int width, int height) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // Filled with a solid colour so the PNG decodes to a real image.
        new Canvas(bitmap).drawColor(Color.rgb(200, 120, 40));
        // Written to app-specific external storage, which the app can write without a storage
        // permission.
        File file = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), "photo.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** The code the shop API answers to a token, through the app's own transport. */
    private static String post(String url, String token) {
        // The one-element array lets the anonymous callback hand its code to the waiting test
        // thread.
        String[] code = new String[1];
        Map<String, String> params = new HashMap<>();
        params.put("token", token);
        KAppNetWork.getInstance().sendPostRequest(params, url, new KAppNetWork.CallBack() {
            @Override
            public void onSccuess(String response) {
                code[0] = new Gson().fromJson(response, XLBaseResponse.class).getCode();
            }

            @Override
            public void onFailure(XLBaseResponse response) {
                // A transport failure is recorded as "failed", which matches no expected code, so
                // the assertion fails visibly.
                code[0] = "failed";
            }
        });
        waitFor(() -> code[0] != null);
        return code[0];
    }
}
