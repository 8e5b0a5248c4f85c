/*
 * Runs the subscribe screens end to end under Robolectric against the stub API and quote servers,
 * and each test starts from the app's first screen through mainAs. Tests reach views through the
 * static helpers below. fragmentView searches the fragment tree, dialogWith picks the newest
 * showing dialog that holds given view ids, and agree plays the agreement page's JavaScript
 * callback and returns its result to the calling screen. Screens the app starts are caught as
 * intents and started by the test, and results are handed back with receiveResult. Server switches
 * such as a closed market or a dropped quote feed are reset in finally blocks so later tests see
 * the normal state.
 */
package com.example.silver;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.example.silver.activity.FuturesOrderActivity;
import com.example.silver.activity.MyAssignmentActivity;
import com.example.silver.activity.MyServiceActivity;
import com.example.silver.activity.SubscribeAgreeActivity;
import com.example.silver.activity.SubscribeDetailActivity;
import com.example.silver.activity.UserAuthenticationActivity;
import com.example.silver.activity.XLShowPhotoActivity;
import com.example.silver.api.AndroidtoJs;
import com.example.silver.api.KAppReplacementOrderTool;
import com.example.silver.api.XLApiConfig;
import com.example.silver.fragment.CustomOrderFragment;
import com.example.silver.fragment.CustomOrderRecordFragment;
import com.example.silver.fragment.FuturesOrderFragment;
import com.example.silver.fragment.OrderFragment;
import com.example.silver.fragment.SubscribeFragment;
import com.example.silver.utils.UserCenter;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.math.BigDecimal;
import java.util.Calendar;
import java.util.List;

import stub.server.ApiServer;
import stub.server.QuoteServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The subscribe jobs from the app's start: the subscribe tab, the K-line market, the
 * purchase agreement, placing orders, custom orders, the background re-check and the live quotes.
 * 13900139000 is certified and trades; 13800138000 is not certified and has a delivery pending.
 */
public class SubscribeJobsTest extends AppTest {
    /**
     * Package-visible so other test classes can log in as the same seeded accounts.
     */
    static final String TRADER = "13900139000", NEWCOMER = "13800138000";

    @Test
    public void liveQuotesReachTheScreensAndALostFeedIsReconnectedFromItsDialog() {
        View tab = subscribeTab(mainAs(TRADER));
        // The price must first leave its initial "0" and then equal the shared buy price, which
        // proves a quote arrived and reached the tab.
        waitFor(() -> !"0".equals(UserCenter.getInstance().XAGbuyPrice) && UserCenter.getInstance().XAGbuyPrice.equals(text(tab, R.id.tv_price)));

        // Turning the quote server off drops the feed; the reset in finally runs even if no dialog
        // appears, so later tests get a live feed.
        QuoteServer.setDown(true);
        Dialog lost;
        try {
            waitFor(() -> dialogWith(R.id.tv_title, R.id.tv_content, R.id.btn_submit) != null);
            assertFalse(UserCenter.getInstance().marketConnected);
            // The lost-feed dialog is recognised by its three views, not by its text.
            lost = dialogWith(R.id.tv_title, R.id.tv_content, R.id.btn_submit);
        } finally {
            QuoteServer.setDown(false);
        }
        // tapped at once, while the dialog shows: the socket's own retry would close it on the next pass of the looper
        lost.findViewById(R.id.btn_submit).performClick();
        // Both the flag and the dialog closing are waited for, since the reconnect completes after
        // the tap.
        waitFor(() -> UserCenter.getInstance().marketConnected && !lost.isShowing());
    }

    @Test
    public void theSubscribeTabShowsEachFamilysProductsAtTheLivePrice() {
        Activity main = mainAs(TRADER);
        click(main, R.id.rbMall);
        View tab = fragmentView(main, SubscribeFragment.class);
        // The first visit shows an intro dialog with btn_check; after tapping it no dialog with
        // that view may still show.
        click(dialogWith(R.id.btn_check).findViewById(R.id.btn_check));
        assertNull(dialogWith(R.id.btn_check));

        // Waits for the first product and a non-zero price before comparing with the live silver
        // price.
        waitFor(() -> text(tab, R.id.tv_name).equals("原料银 100g") && !"0".equals(text(tab, R.id.tv_price)));
        waitFor(() -> text(tab, R.id.tv_price).equals(UserCenter.getInstance().XAGbuyPrice));
        // Example: a price of 5.59 gives (5.59 + 0.8) × 100 = 639, so the label must read 成品价 639元
        // followed by the weight.
        assertEquals("成品价 " + finished(text(tab, R.id.tv_price), "0.8", "100") + "元   重量 100  g", text(tab, R.id.tv_weight));
        // Exactly one detail row is expected under the product.
        assertEquals(1, ((ViewGroup) tab.findViewById(R.id.rl_detailView)).getChildCount());

        // The second goods box switches to the 500 g product, and the custom button then opens on
        // that product's custom counterpart.
        click(tab.findViewById(R.id.rl_goodsView2));
        assertEquals("原料银 500g", text(tab, R.id.tv_name));
        click(tab.findViewById(R.id.tv_buy3));            // 定制 opens on the custom product of the one shown
        Activity custom = start(nextStarted());
        waitFor(() -> text(custom, R.id.tv_name).equals("定制银条 500g"));
        // The second family tab shows the platinum product, priced from the platinum buy price.
        click(tab.findViewById(R.id.tv_type2));
        assertEquals("原料铂 10g", text(tab, R.id.tv_name));
        waitFor(() -> text(tab, R.id.tv_price).equals(UserCenter.getInstance().XAPbuyPrice));

        // The banner's first child holds its pages, which are counted only once the banner is
        // filled.
        ViewGroup pages = (ViewGroup) ((ViewGroup) tab.findViewById(R.id.banner)).getChildAt(0);
        waitFor(() -> pages.getChildCount() > 0);
        click(pages.getChildAt(0));
        assertEquals(XLShowPhotoActivity.class.getName(), nextStarted().getComponent().getClassName());
        click(tab.findViewById(R.id.iv_service));
        assertEquals(MyServiceActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void theKLineMarketShowsThePagesTheRulesAndMyOrdersWithLiveProfitWhichISell() {
        View tab = subscribeTab(mainAs(TRADER));
        click(tab.findViewById(R.id.rl_price));
        Activity market = start(nextStarted());
        // Closes the dialog that opens with the market screen before its notice is read.
        click(dialogWith(R.id.btn_submit).findViewById(R.id.btn_submit));
        assertFalse(text(market, R.id.tv_notice).isEmpty());
        // The cn view loads the kline_CN_* URLs and the us view the kline_US_* URLs; each tap is
        // checked against the URL loaded last.
        WebView cn = market.findViewById(R.id.cn_webView), us = market.findViewById(R.id.us_webView);
        assertEquals(XLApiConfig.kline_CN_XAG_url, shadowOf(cn).getLastLoadedUrl());
        click(market.findViewById(R.id.tv_type2));
        assertEquals(XLApiConfig.kline_CN_XAP_url, shadowOf(cn).getLastLoadedUrl());
        click(market.findViewById(R.id.rl_content));
        assertEquals(XLApiConfig.kline_US_XAP_url, shadowOf(us).getLastLoadedUrl());
        assertEquals(View.GONE, market.findViewById(R.id.btn_order).getVisibility());
        click(market.findViewById(R.id.tv_type1));
        assertEquals(XLApiConfig.kline_US_XAG_url, shadowOf(us).getLastLoadedUrl());
        // Switches back from the us chart, where btn_order is hidden, so the orders button can be
        // tapped below.
        click(market.findViewById(R.id.rl_content));

        click(market.findViewById(R.id.iv_service));
        // The rules dialog is found by its silver title view and closed before the orders list is
        // opened.
        waitFor(() -> dialogWith(R.id.tv_silverTitle) != null);
        assertEquals("交易规则", dialogText(R.id.tv_silverTitle, R.id.tv_title));
        assertEquals("白银现货价格，每克计价。", dialogText(R.id.tv_silverTitle, R.id.tv_silver));
        click(dialogWith(R.id.tv_silverTitle).findViewById(R.id.btn_submit));

        // the seeded open order: 原料银 100g, one unit, bought up at 5.59
        click(market.findViewById(R.id.btn_order));
        // The open orders list lives in a dialog; its RecyclerView is held so its row count can be
        // watched.
        RecyclerView rows = dialogWith(R.id.rv_data).findViewById(R.id.rv_data);
        // Waits until the seeded row's profit text begins with the value from profit(). For
        // example, a live price of 5.62 gives (5.62 − 5.59) × 100 = 3, so the text must start with
        // 3元.
        waitFor(() -> seeded(rows) != null && text(seeded(rows), R.id.tv_difference).startsWith(
                profit(text(seeded(rows), R.id.tv_price), "5.59", "100") + "元"));
        View order = seeded(rows);
        int before = rows.getAdapter().getItemCount();

        // Selling the seeded order and confirming must remove exactly one row.
        click(order.findViewById(R.id.btn_buy));
        click(dialogWith(R.id.btn_confirm).findViewById(R.id.btn_confirm));
        waitFor(() -> rows.getAdapter().getItemCount() == before - 1);

        // Leaves the orders dialog; the buy button must then open the order screen with viewType
        // 2.
        click(dialogWith(R.id.rv_data).findViewById(R.id.iv_back));
        click(market.findViewById(R.id.btn_buy2));
        Intent buy = nextStarted();
        assertEquals(SubscribeDetailActivity.class.getName(), buy.getComponent().getClassName());
        assertEquals(2, buy.getIntExtra("viewType", 0));
    }

    @Test
    public void theKLineOpenedFromAnOrderHandsTheChosenFamilyAndDirectionBack() {
        View tab = subscribeTab(mainAs(TRADER));
        click(tab.findViewById(R.id.tv_buy1));
        Activity detail = start(nextStarted());
        waitFor(() -> text(detail, R.id.tv_name).equals("原料银 100g"));
        // The intent to the market is kept so the market's result can be routed back to this order
        // screen.
        click(detail, R.id.rl_price);
        Intent toMarket = nextStarted();
        Activity market = start(toMarket);
        click(dialogWith(R.id.btn_submit).findViewById(R.id.btn_submit));

        click(market.findViewById(R.id.tv_type2));
        click(market.findViewById(R.id.btn_buy2));
        // Choosing the second family and buying must close the market screen with a result instead
        // of opening another screen.
        assertTrue(market.isFinishing());
        // The market's result code and intent are passed to the order screen here, which must then
        // switch to the platinum product.
        shadowOf(detail).receiveResult(toMarket, shadowOf(market).getResultCode(), shadowOf(market).getResultIntent());
        assertEquals("原料铂 10g", text(detail, R.id.tv_name));
    }

    @Test
    public void thePurchaseAgreementIsAcceptedOnItsPageAndAnUncertifiedBuyerIsSentToCertify() {
        // The newcomer account is not certified, so buying must lead to the certification screen
        // even after agreeing.
        View tab = subscribeTab(mainAs(NEWCOMER));
        click(tab.findViewById(R.id.tv_buy3));
        Activity custom = start(nextStarted());
        waitFor(() -> !text(custom, R.id.tv_name).isEmpty());

        agree(custom, R.id.tv_agreeView);
        // After the agreement returns, the check mark's background must come from the checked icon
        // resource.
        assertEquals(R.mipmap.subscribe_check_icon, shadowOf(custom.findViewById(R.id.iv_check).getBackground()).getCreatedFromResId());

        click(custom, R.id.tv_buy);
        assertEquals(UserAuthenticationActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void aBalanceOrderDownForTwoWithMyOwnLimitsIsPlacedAndShownOnTheOrderTab() {
        Activity main = mainAs(TRADER);
        View tab = subscribeTab(main);
        click(tab.findViewById(R.id.tv_buy1));
        Activity detail = start(nextStarted());
        // Waits for the pay types and the product name so the taps below act on a filled screen.
        waitFor(() -> payTypes(detail).getChildCount() > 0 && text(detail, R.id.tv_name).equals("原料银 100g"));

        click(detail, R.id.tv_buy2);
        click(detail, R.id.iv_add);
        assertEquals("2", text(detail, R.id.tv_num));
        click(detail, R.id.rl_setView);
        Dialog limits = dialogWith(R.id.btn_save);
        // One step up on the subsidy slider and one step down on the breach slider. With the 500
        // deposit they must read 55% = 275 and 45% = 225 after saving.
        click(limits.findViewById(R.id.subsidy_sliderView).findViewById(R.id.iv_add));
        click(limits.findViewById(R.id.breach_sliderView).findViewById(R.id.iv_sub));
        click(limits.findViewById(R.id.btn_save));
        assertEquals("退订补贴金55%(275元)", text(detail, R.id.tv_subsidy));
        assertEquals("退订违约金45%(225元)", text(detail, R.id.tv_breach));
        // The first pay type is the balance, so no pay type tap is needed before buying.
        assertEquals("余额支付", text(payTypes(detail).getChildAt(0), R.id.tv_type));

        agree(detail, R.id.tv_agreeView);
        click(detail, R.id.tv_buy);
        waitFor(() -> placed() != null);
        click(placed().findViewById(R.id.btn_submit));

        // After the placed dialog closes, the order must appear in the futures order list, matched
        // by its deposit text of 500 times 2.
        View orders = fragmentView(main, FuturesOrderFragment.class);
        waitFor(() -> {
            RecyclerView list = orders.findViewById(R.id.rv_data);
            for (int i = 0; i < list.getChildCount(); i++)
                if (text(list.getChildAt(i), R.id.tv_subscription).equals("订金:500x2")) return true;
            return false;
        });
    }

    @Test
    public void aCouponOrderIsPaidFromTheCoupons() {
        View tab = subscribeTab(mainAs(TRADER));
        click(tab.findViewById(R.id.tv_buy1));
        Activity detail = start(nextStarted());
        waitFor(() -> payTypes(detail).getChildCount() > 0 && !text(detail, R.id.tv_name).isEmpty());
        // The coupon balance before buying; after the order it must be exactly 500 lower.
        String before = text(detail, R.id.tv_coupon);

        click(detail, R.id.couponBtn);
        assertTrue(text(detail, R.id.tv_deposit).contains("优惠金抵扣"));
        agree(detail, R.id.tv_agreeView);
        click(detail, R.id.tv_buy);
        waitFor(() -> placed() != null && !text(detail, R.id.tv_coupon).equals(before));
        // The first character is dropped and the rest compared as numbers. For example, 1500
        // before must give 1000 after, printed by toPlainString without an exponent.
        assertEquals(new BigDecimal(before.substring(1)).subtract(new BigDecimal(500)).stripTrailingZeros().toPlainString(),
                text(detail, R.id.tv_coupon).substring(1));
    }

    @Test
    public void ordersPaidInWeChatOrByAlipayScanStayUnpaidWithoutThoseApps() {
        View tab = subscribeTab(mainAs(TRADER));
        click(tab.findViewById(R.id.tv_buy1));
        Activity detail = start(nextStarted());
        // All four pay types must be listed, since the two tapped below are found by name.
        waitFor(() -> payTypes(detail).getChildCount() == 4 && !text(detail, R.id.tv_name).isEmpty());
        agree(detail, R.id.tv_agreeView);

        payBy(detail, "微信支付");
        click(detail, R.id.tv_buy);
        payBy(detail, "支付宝扫码");
        click(detail, R.id.tv_buy);
        // The first started intent after both taps must be the Alipay web page, and no placed
        // dialog may show, so neither order was paid.
        Intent[] opened = new Intent[1];
        waitFor(() -> (opened[0] = nextStarted()) != null);
        assertEquals("https://ds.alipay.com/?from=mobileweb", opened[0].getDataString());
        assertNull(placed());
    }

    @Test
    public void aClosedMarketIsNoticedOnTheKLineAndBuyingIsRefusedWhileClosedOrWhileADeliveryIsPending() {
        // The closed flag is cleared in finally so later tests see an open market.
        ApiServer.setMarketClosed(true);
        try {
            View tab = subscribeTab(mainAs(NEWCOMER));
            click(tab.findViewById(R.id.rl_price));
            start(nextStarted());
            waitFor(() -> dialogWith(R.id.tv_title, R.id.tv_content, R.id.btn_submit) != null);
            // The notice dialog is located through its own tv_title view and its title read from
            // it.
            assertEquals("休市通知", dialogText(R.id.tv_title, R.id.tv_title));

            click(tab.findViewById(R.id.tv_buy1));
            Activity detail = start(nextStarted());
            // The buy button must be relabelled and disabled, and a pick-up dialog must appear for
            // the newcomer's pending delivery.
            waitFor(() -> text(detail, R.id.tv_buy).equals("休市中") && dialogWith(R.id.btn_extract) != null);
            assertFalse(detail.findViewById(R.id.tv_buy).isEnabled());
            assertFalse(dialogText(R.id.btn_extract, R.id.tv_content).isEmpty());     // a pick-up pending: state 1
            click(dialogWith(R.id.btn_extract).findViewById(R.id.btn_extract));
            // The pick-up dialog's button must lead to the assignments screen.
            assertEquals(MyAssignmentActivity.class.getName(), nextStarted().getComponent().getClassName());
        } finally {
            ApiServer.setMarketClosed(false);
        }
    }

    @Test
    public void myPendingCustomOrdersShowTheTotalDueAndTheHistoryGoesByMonth() {
        Activity main = mainAs(NEWCOMER);
        // The order tab's second type shows custom orders; the single pending order must total
        // 610.
        click(main, R.id.rbOrder);
        click(fragmentView(main, OrderFragment.class).findViewById(R.id.tv_type2));
        View pending = fragmentView(main, CustomOrderFragment.class);
        waitFor(() -> ((RecyclerView) pending.findViewById(R.id.rv_data)).getChildCount() == 1);
        assertEquals("￥610", text(pending, R.id.tv_price));

        // btn_clean opens the history screen, which the test starts to find its record fragment.
        click(pending.findViewById(R.id.btn_clean));
        Intent toHistory = nextStarted();
        assertEquals(FuturesOrderActivity.class.getName(), toHistory.getComponent().getClassName());
        Activity history = start(toHistory);
        View done = fragmentView(history, CustomOrderRecordFragment.class);
        waitFor(() -> ((RecyclerView) done.findViewById(R.id.rv_data)).getChildCount() == 1);

        // the finished order was made 20 days ago: the other month holds none
        Calendar made = Calendar.getInstance();
        // Picks the month that cannot hold the order. For example, on the 10th the date 20 days
        // back falls in the previous month, so thisMonth is false and tv_current is chosen, which
        // must show the empty view.
        made.add(Calendar.DAY_OF_MONTH, -20);
        boolean thisMonth = made.get(Calendar.MONTH) == Calendar.getInstance().get(Calendar.MONTH);
        click(done.findViewById(R.id.rl_dateView));
        Dialog months = dialogWith(R.id.tv_last);
        click(months.findViewById(thisMonth ? R.id.tv_last : R.id.tv_current));
        click(months.findViewById(R.id.btn_submit));
        waitFor(() -> done.findViewById(R.id.rl_emptyData).getVisibility() == View.VISIBLE);
    }

    @Test
    public void paidButUnconfirmedShopOrdersAreReportedToTheShopInTheBackground() {
        // a mall order and a custom order whose payment check failed, as their screens queue them
        KAppReplacementOrderTool tool = KAppReplacementOrderTool.getInstance();
        // Queues two orders with their values as the pay screens would; logging in must then
        // report them and leave the local queue empty.
        tool.saveOrderDiskDataKey("M20240501100000501", "20");
        tool.saveOrderDiskDataKey("C20240501100000301", "21");
        mainAs(NEWCOMER);
        waitFor(() -> tool.userOrderInfoFrowLocal().isEmpty());
    }

    // ---------------------------------------------------------------- helpers

    /** From the app's start as the user: the privacy agreement, the guide skipped, the main screen. */
    static Activity mainAs(String phone) {
        // Accepts the privacy agreement with btn_submit, then skips the guide with tv_skip; follow
        // is given the current screen after each tap and returns the next one.
        logIn(phone);
        Activity shown = AppStart.launch();
        click(shown, R.id.btn_submit);
        shown = follow(shown);
        click(shown, R.id.tv_skip);
        return follow(shown);
    }

    /** The subscribe tab with its first-visit intro closed and its products shown. */
    static View subscribeTab(Activity main) {
        click(main, R.id.rbMall);
        View tab = fragmentView(main, SubscribeFragment.class);
        // Closes the first-visit dialog, then waits for a product name so callers start on a
        // filled tab.
        click(dialogWith(R.id.btn_check).findViewById(R.id.btn_check));
        waitFor(() -> !text(tab, R.id.tv_name).isEmpty());
        return tab;
    }

    static View fragmentView(Activity activity, Class<? extends Fragment> type) {
        waitFor(() -> true);
        View found = find(((FragmentActivity) activity).getSupportFragmentManager().getFragments(), type);
        // Fails the test at once with the fragment's class name rather than returning null.
        if (found == null) throw new AssertionError("no " + type.getSimpleName());
        return found;
    }

    /**
     * Searches depth first, testing each fragment before its child fragments, and returns the
     * first match's view, which is null if that fragment has no view yet.
     */
    private static View find(List<Fragment> fragments, Class<? extends Fragment> type) {
        for (Fragment f : fragments) {
            if (type.isInstance(f)) return f.getView();
            View inner = find(f.getChildFragmentManager().getFragments(), type);
            if (inner != null) return inner;
        }
        return null;
    }

    /** Opens the purchase agreement from a screen, taps its agree button, and hands the answer back. */
    static void agree(Activity screen, int opener) {
        click(screen, opener);
        Intent toAgree = nextStarted();
        assertEquals(SubscribeAgreeActivity.class.getName(), toAgree.getComponent().getClassName());
        Activity page = start(toAgree);
        WebView web = page.findViewById(R.id.webview);
        assertEquals(XLApiConfig.user_subscribeAgreement_url, shadowOf(web).getLastLoadedUrl());
        // the page's button calls window.android.androidMethod()
        ((AndroidtoJs) shadowOf(web).getJavascriptInterface("android")).androidMethod();
        waitFor(page::isFinishing);
        shadowOf(screen).receiveResult(toAgree, shadowOf(page).getResultCode(), shadowOf(page).getResultIntent());
    }

    /** Taps the pay type of this name on the order screen. */
    static void payBy(Activity detail, String name) {
        // Every child whose label matches is clicked; if none matches, nothing happens.
        ViewGroup types = payTypes(detail);
        for (int i = 0; i < types.getChildCount(); i++)
            if (text(types.getChildAt(i), R.id.tv_type).equals(name)) click(types.getChildAt(i));
    }

    static ViewGroup payTypes(Activity detail) {
        // The pay type list, with one child per type.
        return detail.findViewById(R.id.rv_payView);
    }

    /** The showing dialog that has all these views, the latest first. */
    static Dialog dialogWith(int... ids) {
        List<Dialog> all = ShadowDialog.getShownDialogs();
        // The labelled continue moves to the next dialog as soon as one id is missing; with no
        // ids, the newest showing dialog is returned.
        next:
        for (int k = all.size() - 1; k >= 0; k--) {
            if (!all.get(k).isShowing()) continue;
            for (int id : ids) if (all.get(k).findViewById(id) == null) continue next;
            return all.get(k);
        }
        return null;
    }

    /** The dialog that tells an order is placed (its two buttons, no text of its own), or null. */
    static Dialog placed() {
        Dialog d = dialogWith(R.id.btn_cancel, R.id.btn_submit);
        // A dialog with the same two buttons plus a tv_content view is a different notice, so it
        // is not counted.
        return d == null || d.findViewById(R.id.tv_content) != null ? null : d;
    }

    static String dialogText(int marker, int id) {
        // marker picks the dialog and id the text view in it; if no dialog matches, this throws
        // NullPointerException.
        return ((TextView) dialogWith(marker).findViewById(id)).getText().toString();
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The oldest open order's row (the seeded one, bought a day ago), or null. */
    private static View seeded(RecyclerView rows) {
        // Reads the view holder at the last adapter position, which is null until that row is
        // bound.
        RecyclerView.ViewHolder last = rows.findViewHolderForAdapterPosition(rows.getAdapter().getItemCount() - 1);
        return last == null ? null : last.itemView;
    }

    /** (now − bought) × weight, in yuan. */
    private static String profit(String now, String bought, String weight) {
        // stripTrailingZeros turns 3.00 into 3 so the result matches the screen text.
        return new BigDecimal(now).subtract(new BigDecimal(bought)).multiply(new BigDecimal(weight)).stripTrailingZeros().toPlainString();
    }

    /** (price + cost per unit in yuan) × weight, as the screens show it. */
    private static String finished(String price, String cost, String weight) {
        // Example: 5.594 and 0.8 with weight 100 give 639.4, set to 639.40 and printed as 639.4.
        return new BigDecimal(price).add(new BigDecimal(cost)).multiply(new BigDecimal(weight))
                .setScale(2, BigDecimal.ROUND_HALF_UP).stripTrailingZeros().toPlainString();
    }
}
