/*
 * Drives two purchase flows from the subscribe tab while the PaidAlipay shadow answers Alipay as
 * paid, reusing SubscribeJobsTest's helpers to log in as TRADER, open the tab, agree to the terms
 * and find dialogs. The first buys a custom product and then checks the single pending row on the
 * order tab's custom list. The second sets PaidAlipay.noticeLate, checks that no order is placed
 * while the backend has not recorded the payment, then marks the held payment paid through
 * ApiServer and moves the main looper on so the next check finds it. noticeLate is a static on the
 * shadow, so its value is shared state that the second test sets.
 */
package com.example.silver;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.example.silver.fragment.CustomOrderFragment;
import com.example.silver.fragment.FuturesOrderFragment;
import com.example.silver.fragment.OrderFragment;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import stub.server.ApiServer;

import static com.example.silver.SubscribeJobsTest.TRADER;
import static com.example.silver.SubscribeJobsTest.agree;
import static com.example.silver.SubscribeJobsTest.dialogWith;
import static com.example.silver.SubscribeJobsTest.fragmentView;
import static com.example.silver.SubscribeJobsTest.mainAs;
import static com.example.silver.SubscribeJobsTest.payBy;
import static com.example.silver.SubscribeJobsTest.payTypes;
import static com.example.silver.SubscribeJobsTest.placed;
import static com.example.silver.SubscribeJobsTest.subscribeTab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** The subscribe jobs that a user pays for with Alipay; Alipay here pays (PaidAlipay). */
@Config(shadows = PaidAlipay.class)
public class SubscribePaidJobsTest extends AppTest {

    @Test
    public void aCustomProductIsPaidByAlipayAndThenAwaitsItsFinalPayment() {
        Activity main = mainAs(TRADER);
        View tab = subscribeTab(main);
        click(tab.findViewById(R.id.tv_buy3));
        Activity custom = start(nextStarted());
        // The detail loads after the screen starts, so the name is polled for first; the deposit
        // is only read once the data is there.
        waitFor(() -> text(custom, R.id.tv_name).equals("定制银条 100g"));
        assertEquals("定金:50.00元", text(custom, R.id.tv_deposit));

        agree(custom, R.id.tv_agreeView);
        click(custom, R.id.tv_buy);
        // The buy tap shows a dialog holding both cancel and submit buttons, and submitting it
        // places the custom order.
        click(dialogWith(R.id.btn_cancel, R.id.btn_submit).findViewById(R.id.btn_submit));

        click(main, R.id.rbOrder);
        // tv_type2 switches the order tab to the list that CustomOrderFragment holds, which is
        // read next.
        click(fragmentView(main, OrderFragment.class).findViewById(R.id.tv_type2));
        View pending = fragmentView(main, CustomOrderFragment.class);
        // The list is polled until exactly one row is laid out, since the orders arrive after the
        // tab opens.
        waitFor(() -> ((RecyclerView) pending.findViewById(R.id.rv_data)).getChildCount() == 1);
        assertEquals("￥610", SubscribeJobsTest.text(pending, R.id.tv_price));
    }

    @Test
    public void anAlipayOrderIsPaidConfirmedAndShownOnTheOrderTab() {
        Activity main = mainAs(TRADER);
        View tab = subscribeTab(main);
        click(tab.findViewById(R.id.tv_buy1));
        Activity detail = start(nextStarted());
        // More than one pay type must be shown before payBy can pick Alipay, and an empty name
        // means the product has not loaded yet.
        waitFor(() -> payTypes(detail).getChildCount() > 1 && !text(detail, R.id.tv_name).isEmpty());
        payBy(detail, "支付宝");

        agree(detail, R.id.tv_agreeView);
        PaidAlipay.noticeLate = true;      // Alipay says paid before the backend hears of it
        click(detail, R.id.tv_buy);
        waitFor(() -> "订单未支付".equals(toast()));
        // Snapshots the toast count and waits half a second of real time; an unchanged count shows
        // the unpaid answer did not set off an immediate second ask.
        int asked = ShadowToast.shownToastCount();
        long end = System.currentTimeMillis() + 500;
        waitFor(() -> System.currentTimeMillis() > end);
        assertEquals(asked, ShadowToast.shownToastCount());   // it asks again a second later, not at once
        assertNull(placed());
        // Marks as paid the payment PaidAlipay held back, so the backend now agrees with Alipay.
        ApiServer.markPaid(PaidAlipay.held);
        // The retry is posted a second later on the paused main looper; idling one second of
        // looper time runs it, and without this step placed() would stay null.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        waitFor(() -> placed() != null);
        // Submitting what placed() returned finishes the order flow, after which the order tab is
        // read.
        click(placed().findViewById(R.id.btn_submit));

        View orders = fragmentView(main, FuturesOrderFragment.class);
        // The adapter's item count is polled rather than laid-out children, since the list fills
        // after the answer arrives.
        waitFor(() -> ((RecyclerView) orders.findViewById(R.id.rv_data)).getAdapter().getItemCount() == 2);
    }
}
