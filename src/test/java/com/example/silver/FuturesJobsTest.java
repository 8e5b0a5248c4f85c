/*
 * Drives the order tab through its UI. Each test logs in, walks from the launch screen to
 * MainActivity and the wanted order page, then taps rows and buttons and checks the intents,
 * screens, toasts and clipboard text that follow. The server's view is read back with open() and
 * closed(), which post through the app's own KAppNetWork client and spin the main looper via
 * waitFor until the callback fills a one-slot array, so every comparison is against what ApiServer
 * holds at that moment. place() creates open orders directly on the server with the signed request
 * the subscribe screen sends, and the tests wait for the list to catch up. Because ApiServer state
 * lasts through the class, counts are checked against a captured "before" or against the server's
 * lists, not fixed numbers.
 */
package com.example.silver;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.example.silver.activity.FuturesDetailActivity;
import com.example.silver.activity.FuturesExtractActivity;
import com.example.silver.activity.FuturesOrderActivity;
import com.example.silver.activity.MainActivity;
import com.example.silver.activity.OrderRecordDetailActivity;
import com.example.silver.activity.SubscribeMarketActivity;
import com.example.silver.api.KAppNetWork;
import com.example.silver.api.XLApiConfig;
import com.example.silver.base.XLBaseResponse;
import com.example.silver.entity.FuturesOrderResponse;
import com.example.silver.entity.OrderRecordResponse;
import com.example.silver.fragment.CustomOrderFragment;
import com.example.silver.fragment.CustomOrderRecordFragment;
import com.example.silver.fragment.FuturesOrderFragment;
import com.example.silver.fragment.FuturesOrderRecordFragment;
import com.example.silver.fragment.OrderFragment;
import com.example.silver.utils.DateUtil;
import com.example.silver.utils.MD5Util;
import com.example.silver.utils.UserCenter;
import com.example.silver.utils.XLStringUtils;
import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.time.LocalDate;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import stub.server.ApiServer;
import stub.server.QuoteServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The order tab's subscribe orders from the app's start: open orders, one open order, the history by
 * month, a closed order and its pick-up (unpaid), custom orders; then the rules they rest on. The
 * stand-ins' state lives through the class, so each test places the orders it closes. Paid pick-ups:
 * FuturesPaidPickUpTest.
 */
public class FuturesJobsTest extends AppTest {
    /**
     * The two accounts the tests log in as: CUSTOM for the custom-order page, CERTIFIED for every
     * subscribe-order test here.
     */
    static final String CERTIFIED = "13900139000", CUSTOM = "13800138000";

    /**
     * Checks the open-orders list against the server, the row-level profit and loss against the
     * live price, the three routes out of the page, then closing one order and then all of them.
     */
    @Test
    public void openOrdersShowTheLiveTotalOpenTheirScreensAndClose() {
        View page = openOrders(CERTIFIED);
        // The arguments are productId 3, tradeType 2, orderType 0 and amount 1. The row-0 price
        // check below relies on open().get(0) being the order in row 0 of the list.
        place(3, 2, 0, 1);
        RecyclerView list = page.findViewById(R.id.rv_data);
        // The list must match the server's count and hold at least two orders, so that closing one
        // later still leaves some to close with btn_clean.
        waitFor(() -> open().size() >= 2 && rows(list) == open().size());
        // each row's profit or loss at the live price ((buy - price) x 10 g for the order placed on a fall), and their total
        double buy = open().get(0).getBuyPrice();
        // Retried as one block because prices move between polls: every figure is read from the
        // same refresh until they agree. The tolerances of 0.006 per row and 0.011 for the total
        // allow small differences between the displayed figures and the value recomputed here.
        waitFor(() -> {
            View placed = row(list, 0);
            double price = Double.parseDouble(text(placed, R.id.tv_price));
            double sum = 0;
            // Each row's difference is text such as "12.30元...". Splitting on 元 keeps only the
            // number before the unit, which is then summed over every row to compare with the page
            // header.
            for (int i = 0; i < rows(list); i++) sum += Double.parseDouble(text(row(list, i), R.id.tv_difference).split("元")[0]);
            return price > 0 && Math.abs((buy - price) * 10 - Double.parseDouble(text(placed, R.id.tv_difference).split("元")[0])) < 0.006
                    && Math.abs(sum - Double.parseDouble(text(page, R.id.tv_price))) < 0.011;
        });

        // Tapping a row only queues an intent here. nextStarted() pops it without opening the
        // screen, so the page stays current for the next taps.
        click(row(list, 0));
        Intent detail = nextStarted();
        assertEquals(FuturesDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(open().get(0).getId(), detail.getStringExtra("orderId"));
        click(row(list, 0).findViewById(R.id.iv_kline));
        assertEquals(SubscribeMarketActivity.class.getName(), nextStarted().getComponent().getClassName());
        click(page.findViewById(R.id.btn_history));
        assertEquals(FuturesOrderActivity.class.getName(), nextStarted().getComponent().getClassName());

        // These values are copied into locals because the waitFor lambdas need effectively final
        // values.
        int before = open().size();
        String first = open().get(0).getId();
        // The close button on a row raises a confirmation dialog. Nothing is sent to the server
        // until confirm() taps it.
        click(row(list, 0).findViewById(R.id.btn_buy));
        confirm();
        waitFor(() -> open().size() == before - 1 && rows(list) == before - 1);
        for (FuturesOrderResponse.DataBean.ListBean o : open()) assertTrue(!o.getId().equals(first));

        // btn_clean also goes through a dialog. Afterwards both the server list and the page must
        // be empty, and the page must show its empty-data view.
        click(page.findViewById(R.id.btn_clean));
        confirm();
        waitFor(() -> open().isEmpty() && page.findViewById(R.id.rl_emptyData).getVisibility() == View.VISIBLE);
    }

    /**
     * Follows one open order into its detail screen: the live spread, copying the order number,
     * routing to pick-up, changing its limits, a save rejected by an ended session, and closing
     * the order.
     */
    @Test
    public void oneOpenOrderShowsItsLivePriceAndIsChangedCopiedPickedUpAndClosed() {
        View page = openOrders(CERTIFIED);
        place(3, 2, 0, 1);
        RecyclerView list = page.findViewById(R.id.rv_data);
        waitFor(() -> rows(list) == open().size());
        FuturesOrderResponse.DataBean.ListBean order = open().get(0);
        click(row(list, 0));
        Activity detail = start(nextStarted());
        // The detail loads asynchronously, so the test waits until the order number appears before
        // reading any other field.
        waitFor(() -> text(detail, R.id.tv_orderNo).equals(order.getOrderNo()));
        // the spread follows the spot price: (buy - spot) x 10 g for an order on a fall
        waitFor(() -> Math.abs((order.getBuyPrice() - Double.parseDouble(text(detail, R.id.tv_spotPrice))) * 10
                - Double.parseDouble(text(detail, R.id.tv_difference))) < 0.006);

        click(detail, R.id.btn_copy);
        assertEquals(order.getOrderNo(), clipboard());

        click(detail, R.id.btn_extract);
        Intent pickUp = nextStarted();
        assertEquals(FuturesExtractActivity.class.getName(), pickUp.getComponent().getClassName());
        assertEquals(order.getId(), pickUp.getStringExtra("orderId"));
        // Pick-up opened from an open order carries orderType 1. From the history it carries 2, as
        // checked in historyListsClosedOrdersByMonthAndRoutesEachRow.
        assertEquals(1, pickUp.getIntExtra("orderType", 0));

        // place() sets both limits to 0.5, so each slider starts at 50%. One step is 5% of a 500元
        // deposit: 50% + 5% = 55% gives 275元, and 50% - 5% = 45% gives 225元.
        View profit = detail.findViewById(R.id.subsidy_sliderView), loss = detail.findViewById(R.id.breach_sliderView);
        click(profit.findViewById(R.id.iv_add));
        click(loss.findViewById(R.id.iv_sub));
        assertEquals("55%(275元)", text(profit, R.id.tv_progress));
        assertEquals("45%(225元)", text(loss, R.id.tv_progress));
        click(detail, R.id.btn_save);
        // A successful save finishes the detail screen. The server must then hold the new
        // fractions, and the row must show them in its own "元  (%)" format.
        waitFor(detail::isFinishing);
        assertEquals(0.55, open().get(0).getProfitPercent(), 0);
        assertEquals(0.45, open().get(0).getLossPercent(), 0);
        waitFor(() -> text(row(list, 0), R.id.tv_subsidy).equals("275元  (55%)") && text(row(list, 0), R.id.tv_violate).equals("225元  (45%)"));

        // a session ended elsewhere: back to login; logged in again, the order is closed
        click(row(list, 0));
        Activity ended = start(nextStarted());
        waitFor(() -> text(ended, R.id.tv_orderNo).equals(order.getOrderNo()));
        // Going down one 5% step from the saved 45% gives 40%, which is 200元.
        click(ended.findViewById(R.id.breach_sliderView).findViewById(R.id.iv_sub));  // the saved 45% is where the bar starts
        assertEquals("40%(200元)", text(ended.findViewById(R.id.breach_sliderView), R.id.tv_progress));
        // The token is invalidated on the server before the save, so that save is the call that
        // meets the ended session.
        endSession();
        click(ended, R.id.btn_save);
        waitFor(ended::isFinishing);
        // After logging in again the same list is reused. Its row 0 must still be this order for
        // the order-number wait below to pass.
        logIn(CERTIFIED);
        click(row(list, 0));
        Activity again = start(nextStarted());
        waitFor(() -> text(again, R.id.tv_orderNo).equals(order.getOrderNo()));
        click(again, R.id.btn_unsubscribe);
        confirm();
        waitFor(again::isFinishing);
        for (FuturesOrderResponse.DataBean.ListBean o : open()) assertTrue(!o.getId().equals(order.getId()));
    }

    /**
     * Checks that the history lists the server's page-1 closed orders, routes a row to its detail
     * and to pick-up, loads page 2 on a pull, and reloads page 1 for a picked month.
     */
    @Test
    public void historyListsClosedOrdersByMonthAndRoutesEachRow() {
        View page = openOrders(CERTIFIED);
        click(page.findViewById(R.id.btn_history));
        Activity history = start(nextStarted());
        Fragment records = page(history, FuturesOrderRecordFragment.class);
        View tab = records.getView();
        RecyclerView list = tab.findViewById(R.id.rv_data);
        waitFor(() -> rows(list) == closed(null).size() && rows(list) > 0);
        OrderRecordResponse.DataBean.ListBean first = closed(null).get(0);

        click(row(list, 0));
        Intent detail = nextStarted();
        assertEquals(OrderRecordDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(first.getId(), detail.getStringExtra("orderId"));
        click(row(list, 0).findViewById(R.id.btn_extract));
        Intent pickUp = nextStarted();
        assertEquals(FuturesExtractActivity.class.getName(), pickUp.getComponent().getClassName());
        assertEquals(first.getId(), pickUp.getStringExtra("orderId"));
        assertEquals(2, pickUp.getIntExtra("orderType", 0));

        // a pull at the list's end asks for the next page
        ((SmartRefreshLayout) tab.findViewById(R.id.refreshLayout)).autoLoadMore();
        // The load-more runs on animated timing, so each round also advances the looper by 100 ms.
        // The fragment's private nowPage reaching 2 shows that a second page was requested.
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return (int) ReflectionHelpers.getField(records, "nowPage") == 2;
        });
        // This opens the date dialog and picks the last-month option and submit. Each lookup takes
        // the latest dialog, so the picker must still be the newest one.
        click(tab.findViewById(R.id.rl_dateView));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_last));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_submit));
        // a month picked: the whole of last month, from page 1 again
        LocalDate month = LocalDate.now().minusMonths(1).withDayOfMonth(1);
        String[] range = {month + " 00:00:00", month.withDayOfMonth(month.lengthOfMonth()) + " 23:59:59"};
        assertEquals("上月", text(tab, R.id.tv_date));
        assertEquals(range[0], ReflectionHelpers.getField(records, "startTime"));
        assertEquals(range[1], ReflectionHelpers.getField(records, "endTime"));
        // The list must now hold exactly the server's page 1 for that range, not the two pages
        // loaded before.
        waitFor(() -> list.getAdapter().getItemCount() == closed(range).size());
    }

    /**
     * Checks a closed order's remaining pick-up days in its row and detail, copying its number,
     * choosing a pick-up address through the picker screen, and a payment left unpaid.
     */
    @Test
    public void aClosedOrderShowsItsPickUpWindowAndIsPickedUpUnpaid() {
        View page = openOrders(CERTIFIED);
        click(page.findViewById(R.id.btn_history));
        Activity history = start(nextStarted());
        RecyclerView list = page(history, FuturesOrderRecordFragment.class).getView().findViewById(R.id.rv_data);
        waitFor(() -> rows(list) > 0);
        OrderRecordResponse.DataBean.ListBean order = closed(null).get(0);
        assertEquals("剩余" + order.getRestDay() + "天", text(row(list, 0), R.id.tv_day));
        click(row(list, 0));
        Activity detail = start(nextStarted());
        waitFor(() -> detail.findViewById(R.id.rl_bottom).getVisibility() == View.VISIBLE);
        assertEquals("剩余提货时间" + order.getRestDay() + "天", text(detail, R.id.tv_remainingDate));
        String orderNo = text(detail, R.id.tv_orderNo);
        click(detail, R.id.btn_copy);
        assertEquals(orderNo, clipboard());

        // the pick-up: the first address, or one picked
        click(detail, R.id.btn_extract);
        Activity pickUp = start(nextStarted());
        // The pay amount must hold more than one character before the screen counts as loaded. The
        // address must be the account's first address.
        waitFor(() -> text(pickUp, R.id.tv_payAmount).length() > 1 && text(pickUp, R.id.tv_address).equals("科技园路2号"));
        click(pickUp, R.id.rl_addressView);
        Intent picking = nextStarted();
        // The picker is built as a separate activity, so its result does not reach the pick-up
        // screen by itself. receiveResult below hands over the result code and intent that the
        // picker set when it finished.
        Activity picker = start(picking);
        RecyclerView addresses = picker.findViewById(R.id.rv_data);
        waitFor(() -> rows(addresses) > 0);
        click(row(addresses, 0));
        assertTrue(picker.isFinishing());
        shadowOf(pickUp).receiveResult(picking, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        assertEquals("张三   13900139000", text(pickUp, R.id.tv_name));

        // Alipay, unpaid here: the order stays to be picked up
        click(pickUp, R.id.btn_pay);
        waitFor(() -> "支付取消！".equals(toast()));
        // The unpaid attempt must leave the first closed order's delivery status at 0 on the
        // server.
        assertEquals(0, closed(null).get(0).getDeliveryStatus());
    }

    /**
     * Under the CUSTOM account, checks a custom order's detail, its pick-up with a 610.00 final
     * payment left unpaid, and a shipped order from the history with both of its copy buttons.
     */
    @Test
    public void customOrdersShowTheirDetailPickUpUnpaidAndShippedViews() {
        View page = orderPage(CUSTOM, CustomOrderFragment.class);
        RecyclerView list = page.findViewById(R.id.rv_data);
        waitFor(() -> rows(list) > 0);
        assertEquals(View.VISIBLE, row(list, 0).findViewById(R.id.btn_extract).getVisibility());
        click(row(list, 0));
        Activity detail = start(nextStarted());
        waitFor(() -> text(detail, R.id.tv_orderNo).equals("C20240501100000301"));
        assertEquals("剩余提货时间8天", text(detail, R.id.tv_remainingDate));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.rl_bottom).getVisibility());
        click(detail, R.id.btn_copy);
        assertEquals("C20240501100000301", clipboard());

        // pick-up: the first address and the final payment, unpaid here
        click(detail, R.id.btn_extract);
        Activity pickUp = start(nextStarted());
        waitFor(() -> text(pickUp, R.id.tv_payAmount).equals("￥610.00") && text(pickUp, R.id.tv_address).length() > 0);
        assertEquals("待提货", text(pickUp, R.id.tv_state));
        assertEquals("李四   13800138000", text(pickUp, R.id.tv_name));
        click(pickUp, R.id.btn_pay);
        waitFor(() -> "支付取消！".equals(toast()));

        // a shipped one, from the history: its logistics number and the copies
        click(page.findViewById(R.id.btn_clean));
        Activity history = start(nextStarted());
        RecyclerView done = page(history, CustomOrderRecordFragment.class).getView().findViewById(R.id.rv_data);
        waitFor(() -> rows(done) > 0);
        click(row(done, 0));
        Activity shipped = start(nextStarted());
        waitFor(() -> text(shipped, R.id.tv_logisticsNo).equals("SF2222333344"));
        assertEquals("已发货", text(shipped, R.id.tv_state));
        // A shipped order has no bottom bar, so it offers no pick-up.
        assertEquals(View.GONE, shipped.findViewById(R.id.rl_bottom).getVisibility());
        click(shipped, R.id.btn_copy2);
        assertEquals("SF2222333344", clipboard());
        click(shipped, R.id.btn_copy1);
        assertEquals("C20240301100000302", clipboard());
    }

    /**
     * Checks the slider bounds for an order paid by the account and for one on a coupon, the
     * profit on a close at a raised quote, and the 3-day pick-up window after closing.
     */
    @Test
    public void anOrdersLimitsItsProfitOrLossOnCloseAndItsPickUpWindow() {
        View page = openOrders(CERTIFIED);
        int before = open().size();
        // Two orders are added: product 1 with tradeType 1 and orderType 0, and product 3 with
        // tradeType 2 and orderType 1.
        place(1, 1, 0, 1);
        place(3, 2, 1, 1);
        RecyclerView list = page.findViewById(R.id.rv_data);
        waitFor(() -> rows(list) == before + 2);
        // Both new orders are assumed to sit at indices 0 and 1, newest first. If index 0 holds
        // the orderType 1 order, own is 1 and onCoupon is 0, and otherwise the reverse, so own
        // always names the orderType 0 order.
        int own = open().get(0).getOrderType() == 1 ? 1 : 0, onCoupon = 1 - own;   // the two placed in the same second
        FuturesOrderResponse.DataBean.ListBean order = open().get(own), coupon = open().get(onCoupon);

        // take-profit 10% to 200% of the deposit (100% on a coupon), stop-loss 10% to 100%
        Activity detail = detail(list, own, order);
        View profit = detail.findViewById(R.id.subsidy_sliderView), loss = detail.findViewById(R.id.breach_sliderView);
        // Thirteen 5% steps from 50% give 115%.
        for (int i = 0; i < 13; i++) click(profit.findViewById(R.id.iv_add));
        click(detail, R.id.btn_save);
        // 1.15 x 500元 falls just short of 575 as a double: the row rounds it
        waitFor(() -> text(row(list, own), R.id.tv_subsidy).equals("575元  (115%)"));
        Activity raised = detail(list, own, order);
        profit = raised.findViewById(R.id.subsidy_sliderView);
        loss = raised.findViewById(R.id.breach_sliderView);
        // Twenty-five steps up from 115% would reach 240%, but the bar stops at 200% (1000元). The
        // loss bar goes from 50% up to its limit of 100% (500元).
        for (int i = 0; i < 25; i++) click(profit.findViewById(R.id.iv_add));
        for (int i = 0; i < 25; i++) click(loss.findViewById(R.id.iv_add));
        assertEquals("200%(1000元)", text(profit, R.id.tv_progress));
        assertEquals("100%(500元)", text(loss, R.id.tv_progress));
        click(raised, R.id.btn_save);
        waitFor(() -> open().get(own).getProfitPercent() == 2.0 && open().get(own).getLossPercent() == 1.0);
        Activity again = detail(list, own, order);
        View profit2 = again.findViewById(R.id.subsidy_sliderView), loss2 = again.findViewById(R.id.breach_sliderView);
        // Forty-five steps down from 200% would go below zero, and twenty-five from 100% likewise.
        // Both bars stop at the 10% floor, which is 50元.
        for (int i = 0; i < 45; i++) click(profit2.findViewById(R.id.iv_sub));
        for (int i = 0; i < 25; i++) click(loss2.findViewById(R.id.iv_sub));
        assertEquals("10%(50元)", text(profit2, R.id.tv_progress));
        assertEquals("10%(50元)", text(loss2, R.id.tv_progress));
        click(again, R.id.btn_save);
        waitFor(() -> open().get(own).getProfitPercent() == 0.1 && open().get(own).getLossPercent() == 0.1);
        Activity couponDetail = detail(list, onCoupon, coupon);
        View couponProfit = couponDetail.findViewById(R.id.subsidy_sliderView);
        // Twenty-five steps up from 50% stop at 100% on the coupon order, not at the 200% the
        // other order reached.
        for (int i = 0; i < 25; i++) click(couponProfit.findViewById(R.id.iv_add));
        assertEquals("100%(500元)", text(couponProfit, R.id.tv_progress));
        click(couponDetail, R.id.btn_save);
        waitFor(() -> open().get(onCoupon).getProfitPercent() == 1.0);

        // closed at the quoted price: (sell - buy) x 100 g, a gain on a rise
        QuoteServer.setPrice("XAG", QuoteServer.cny("XAG") * 31.1035 / 7.10 * 1.01);
        click(row(list, own).findViewById(R.id.btn_buy));
        confirm();
        // Only the own order is closed, so one of the two added orders stays open.
        waitFor(() -> rows(list) == before + 1 && open().size() == before + 1);
        click(page.findViewById(R.id.btn_history));
        Activity history = start(nextStarted());
        RecyclerView records = page(history, FuturesOrderRecordFragment.class).getView().findViewById(R.id.rv_data);
        waitFor(() -> rows(records) > 0);
        click(row(records, 0));
        Activity closed = start(nextStarted());
        waitFor(() -> text(closed, R.id.tv_orderNo).equals(order.getOrderNo()));
        // The sell price is shown with a one-character currency prefix, which is cut off before
        // parsing.
        double sell = Double.parseDouble(text(closed, R.id.tv_sellPrice).substring(1));
        assertEquals("+¥" + XLStringUtils.resetFloatAllZero((sell - order.getBuyPrice()) * 100), text(closed, R.id.tv_difference));
        assertTrue(sell > order.getBuyPrice());
        // The 10% limits saved before closing stay on the closed order, each at 50元 of the 500元
        // deposit.
        assertEquals("10% (50元)", text(closed, R.id.tv_subsidy));
        assertEquals("10% (50元)", text(closed, R.id.tv_breach));

        // picked up within 3 days of closing, and not after
        assertEquals("剩余提货时间3天", text(closed, R.id.tv_remainingDate));
        assertEquals(View.VISIBLE, closed.findViewById(R.id.rl_bottom).getVisibility());
        // ApiServer.age must report true for this order number and 3. After that, the order's
        // history row and its detail must no longer offer pick-up.
        assertTrue(ApiServer.age(order.getOrderNo(), 3));
        // A fresh history screen is started so the list is loaded again after the aging, not taken
        // from the earlier screen.
        click(page.findViewById(R.id.btn_history));
        Activity later = start(nextStarted());
        RecyclerView agedList = page(later, FuturesOrderRecordFragment.class).getView().findViewById(R.id.rv_data);
        int at = 0;
        while (!closed(null).get(at).getId().equals(order.getId())) at++;
        // The position is copied because the waitFor lambda needs an effectively final value.
        int aged = at;
        waitFor(() -> rows(agedList) > aged);
        assertEquals(View.GONE, row(agedList, aged).findViewById(R.id.btn_extract).getVisibility());
        click(row(agedList, aged));
        Activity expired = start(nextStarted());
        waitFor(() -> text(expired, R.id.tv_orderNo).equals(order.getOrderNo()));
        assertEquals(View.GONE, expired.findViewById(R.id.rl_bottom).getVisibility());
    }

    // ---------------------------------------------------------------- helpers

    /** The app from its start, logged in, on the order tab: the open orders' page. */
    static View openOrders(String phone) {
        return orderPage(phone, FuturesOrderFragment.class);
    }

    /** The app from its start, logged in, on a page of the order tab. */
    static View orderPage(String phone, Class<? extends Fragment> type) {
        // Logging in first stores the session, so the launch path below leads to the main screen
        // instead of asking for a login.
        logIn(phone);
        Activity shown = AppStart.launch();
        // The launch screen needs btn_submit and then tv_skip. follow() opens each screen the app
        // requests after a tap, ending on MainActivity.
        click(shown, R.id.btn_submit);
        shown = follow(shown);
        click(shown, R.id.tv_skip);
        shown = follow(shown);
        assertTrue(shown instanceof MainActivity);
        shown.findViewById(R.id.rbOrder).performClick();   // a radio button: its group hears the tap
        shadowOf(Looper.getMainLooper()).idle();
        // The order tab holds its pages as child fragments of OrderFragment. The first page of the
        // requested type is returned, and tv_type2 is tapped first when the custom page is wanted.
        for (Fragment f : ((FragmentActivity) shown).getSupportFragmentManager().getFragments())
            if (f instanceof OrderFragment)
                for (Fragment page : f.getChildFragmentManager().getFragments())
                    if (type.isInstance(page)) {
                        if (type == CustomOrderFragment.class) click(f.getView().findViewById(R.id.tv_type2));
                        return page.getView();
                    }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** The detail of an open order, opened from its row. */
    private static Activity detail(RecyclerView list, int row, FuturesOrderResponse.DataBean.ListBean order) {
        click(row(list, row));
        Activity detail = start(nextStarted());
        waitFor(() -> text(detail, R.id.tv_orderNo).equals(order.getOrderNo()));
        return detail;
    }

    /** The rows a list holds. */
    static int rows(RecyclerView list) {
        // This counts the adapter's items, which can include rows not yet laid out, unlike the
        // views on screen.
        return list.getAdapter().getItemCount();
    }

    /** A row of a list, scrolled into view. */
    static View row(RecyclerView list, int position) {
        // Scrolling alone does not bind the row; it needs a layout pass on the main looper. If the
        // position is still not laid out, findViewHolderForAdapterPosition returns null and the
        // caller gets a NullPointerException.
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** A page of a screen's pager. */
    static Fragment page(Activity screen, Class<? extends Fragment> type) {
        for (Fragment f : ((FragmentActivity) screen).getSupportFragmentManager().getFragments())
            if (type.isInstance(f)) return f;
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** Places an order paid from the wallet, as the subscribe screen sends it (its own sign). */
    static void place(int productId, int tradeType, int orderType, int amount) {
        // The TreeMap sends the parameters sorted by name. The sign covers only token, productId,
        // profitPercent=0.5 and time, joined in that fixed order with the key appended, not every
        // parameter.
        String token = UserCenter.getInstance().getUserToken(), time = DateUtil.getNowTimeStr();
        Map<String, String> p = new TreeMap<>();
        p.put("token", token);
        p.put("productId", "" + productId);
        p.put("amount", "" + amount);
        p.put("lossPercent", "0.5");
        p.put("profitPercent", "0.5");
        p.put("tradeType", "" + tradeType);
        p.put("orderType", "" + orderType);
        p.put("payTypeId", "7");
        p.put("time", time);
        p.put("sign", MD5Util.md5("token=" + token + "&productId=" + productId + "&profitPercent=0.5&time=" + time + "&key=" + XLApiConfig.KAPPBuySignKey));
        // Any code other than "200", including the one made by post() on failure, fails the
        // placing.
        assertEquals("200", new Gson().fromJson(post(p, XLApiConfig.subscribe_order_buy), XLBaseResponse.class).getCode());
    }

    /** The open orders as the stand-in now keeps them. */
    private static List<FuturesOrderResponse.DataBean.ListBean> open() {
        // The list is read under the session token the app currently holds, so it changes whenever
        // logIn gives a new session.
        Map<String, String> p = new TreeMap<>();
        p.put("token", UserCenter.getInstance().getUserToken());
        return new Gson().fromJson(post(p, XLApiConfig.subscribe_order_list), FuturesOrderResponse.class).getData().getList();
    }

    /** The closed orders (page 1) as the stand-in now keeps them, of a month when given its first and last day. */
    static List<OrderRecordResponse.DataBean.ListBean> closed(String[] month) {
        Map<String, String> p = new TreeMap<>();
        p.put("token", UserCenter.getInstance().getUserToken());
        if (month != null) {
            p.put("startTime", month[0]);
            p.put("endTime", month[1]);
        }
        // The trailing "/1" asks for the first page only, which is why callers compare against
        // page 1 of the history.
        return new Gson().fromJson(post(p, XLApiConfig.subscribe_order_history + "/1"), OrderRecordResponse.class).getData().getList();
    }

    /**
     * This blocks the test until the app's network client answers, by idling the main looper
     * through waitFor for up to 20 s. On failure only the code is wrapped as JSON. place() then
     * sees that code, while open() and closed() get no data and throw NullPointerException.
     */
    private static String post(Map<String, String> params, String url) {
        String[] answer = new String[1];
        KAppNetWork.getInstance().sendPostJavaRequest(params, url, new KAppNetWork.CallBack() {
            @Override
            public void onSccuess(String response) {
                answer[0] = response;
            }

            @Override
            public void onFailure(XLBaseResponse response) {
                answer[0] = "{\"code\":\"" + response.getCode() + "\"}";
            }
        });
        waitFor(() -> answer[0] != null);
        return answer[0];
    }

    /** Logs the user out on the shop's side, as another device's logout would: the token no longer holds. */
    private static void endSession() {
        // Either callback counts as done. The test only needs the server to drop the token before
        // the next call from the app.
        Map<String, String> p = new TreeMap<>();
        p.put("token", UserCenter.getInstance().getUserToken());
        boolean[] done = new boolean[1];
        KAppNetWork.getInstance().sendPostRequest(p, XLApiConfig.user_logout_url, new KAppNetWork.CallBack() {
            @Override
            public void onSccuess(String response) {
                done[0] = true;
            }

            @Override
            public void onFailure(XLBaseResponse response) {
                done[0] = true;
            }
        });
        waitFor(() -> done[0]);
    }

    /** Taps "confirm" in the dialog the screen shows. */
    private static void confirm() {
        // This fails unless the newest dialog is showing, which catches a tap that raised no
        // confirmation.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        click(dialog.findViewById(R.id.btn_confirm));
    }

    static String clipboard() {
        // This returns the first item of the primary clip. It throws if nothing has been copied
        // yet.
        ClipboardManager clip = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        return clip.getPrimaryClip().getItemAt(0).getText().toString();
    }

    /**
     * This works on any view, which lets it read fields inside a list row or a slider, where the
     * Activity form of text in AppTest cannot.
     */
    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
