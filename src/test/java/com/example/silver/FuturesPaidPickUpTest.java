/*
 * Drives one futures order and one custom order through pick-up and payment, screen by screen, and
 * checks the delivery screens that follow. Each step clicks a view, takes the Intent the app
 * started, starts it with start(), and then polls with waitFor until server-fed text appears,
 * because replies arrive asynchronously. The shadow named in @Config lets the payment finish, so
 * the success screen opens. List, page and text helpers come from FuturesJobsTest, and
 * ApiServer.ship moves an order to shipped on the server side. delivery() reopens the history from
 * the open-orders page each time, so every delivery screen loads fresh.
 */
package com.example.silver;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.silver.activity.OrderPricingDetailActivity;
import com.example.silver.activity.OrderRecordDetailActivity;
import com.example.silver.activity.OrderRecordSuccessActivity;
import com.example.silver.fragment.CustomOrderFragment;
import com.example.silver.fragment.FuturesOrderRecordFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.time.Duration;

import stub.server.ApiServer;

import static com.example.silver.FuturesJobsTest.CERTIFIED;
import static com.example.silver.FuturesJobsTest.CUSTOM;
import static com.example.silver.FuturesJobsTest.clipboard;
import static com.example.silver.FuturesJobsTest.openOrders;
import static com.example.silver.FuturesJobsTest.orderPage;
import static com.example.silver.FuturesJobsTest.page;
import static com.example.silver.FuturesJobsTest.place;
import static com.example.silver.FuturesJobsTest.row;
import static com.example.silver.FuturesJobsTest.rows;
import static com.example.silver.FuturesJobsTest.text;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Pick-ups paid through Alipay (test code alone pays), then the deliveries they make. */
@Config(shadows = PaidAlipay.class)
public class FuturesPaidPickUpTest extends AppTest {
    @Test
    public void anOpenOrderPickedUpAndPaidBecomesADeliveryThatShips() {
        View page = openOrders(CERTIFIED);
        place(1, 1, 0, 2);
        RecyclerView list = page.findViewById(R.id.rv_data);
        waitFor(() -> rows(list) == 2);     // the seeded order and, newest first, the two units placed
        click(row(list, 0));
        // Under Robolectric a click only records the Intent; start() builds and shows that screen.
        Activity detail = start(nextStarted());
        // The order number is captured once it loads, so later screens can be matched to the same
        // order.
        waitFor(() -> text(detail, R.id.tv_orderNo).length() > 0);
        String orderNo = text(detail, R.id.tv_orderNo);
        click(detail, R.id.btn_extract);
        Activity pickUp = start(nextStarted());
        // Amount and address come from separate replies, and both must be in before paying. A
        // length of 1 would be the currency sign alone, so more than 1 means the figure has
        // arrived.
        waitFor(() -> text(pickUp, R.id.tv_payAmount).length() > 1 && text(pickUp, R.id.tv_address).equals("科技园路2号"));
        assertEquals("订金", text(pickUp, R.id.tv_differenceTitle));
        String amount = text(pickUp, R.id.tv_payAmount).substring(1);
        click(pickUp, R.id.btn_pay);
        // started() is used rather than nextStarted() because the success screen may open only
        // after later main-looper work has run; started() keeps polling until an Intent is
        // recorded.
        Activity success = start(started());
        assertTrue(success instanceof OrderRecordSuccessActivity);
        assertEquals("￥" + amount, text(success, R.id.tv_price));
        click(success, R.id.btn_detail);
        Activity done = start(nextStarted());
        assertTrue(done instanceof OrderRecordDetailActivity);
        waitFor(() -> text(done, R.id.tv_orderNo).equals(orderNo));
        // A paid order no longer shows its bottom action bar.
        assertEquals(View.GONE, done.findViewById(R.id.rl_bottom).getVisibility());
        // Worked example: a sell price shown as "￥5.20" gives (5.20 + 0.8) × 100 = 600.0 per unit,
        // which the delivery must show.
        double unit = (Double.parseDouble(text(done, R.id.tv_sellPrice).substring(1)) + 0.8) * 100;  // (sold + cost) x 100 g
        String buyPrice = text(done, R.id.tv_buyPrice);

        // the delivery: pending, then shipped with its logistics number
        Activity delivery = delivery(page);
        waitFor(() -> text(delivery, R.id.tv_orderNo).equals(orderNo));
        assertEquals("待发货", text(delivery, R.id.tv_state));
        assertEquals("张三   13900139000", text(delivery, R.id.tv_name));
        // the goods price is per unit, the total for both
        assertEquals("x2", text(delivery, R.id.tv_num));
        assertEquals(unit, Double.parseDouble(FuturesJobsTest.text(delivery.findViewById(R.id.goodsView), R.id.tv_price).substring(5)), 0.006);
        assertEquals(2 * unit, Double.parseDouble(text(delivery, R.id.tv_totalPrice).substring(1)), 0.006);
        TextView payPrice = delivery.findViewById(R.id.tv_payPrice);
        // The label is read as the first child of the pay price's parent, which checks that this
        // figure sits under the expected caption.
        assertEquals("订购价", ((TextView) ((ViewGroup) payPrice.getParent()).getChildAt(0)).getText().toString());
        assertEquals(buyPrice, payPrice.getText().toString());
        assertNotEquals("OrderRecordModificationActivity！", toast());
        click(delivery, R.id.btn_copy1);
        assertEquals(orderNo, clipboard());
        // ship() changes the order on the server and returns its logistics number; the delivery is
        // opened again below so that the screen reloads the new state.
        String code = ApiServer.ship(orderNo);
        Activity shipped = delivery(page);
        waitFor(() -> text(shipped, R.id.tv_logisticsNo).equals("物流单号:" + code));
        assertEquals("已发货", text(shipped, R.id.tv_state));
        click(shipped, R.id.btn_copy2);
        assertEquals(code, clipboard());
    }

    /**
     * Uses a seeded custom order whose first row still offers pick-up. Here the whole amount text,
     * sign included, is compared unchanged.
     */
    @Test
    public void aCustomOrderPaidInFullAwaitsShipping() {
        View page = orderPage(CUSTOM, CustomOrderFragment.class);
        RecyclerView list = page.findViewById(R.id.rv_data);
        waitFor(() -> rows(list) > 0);
        String orderNo = "C20240501100000301";
        // The pick-up is started from the row's own button, not from a detail screen.
        click(row(list, 0).findViewById(R.id.btn_extract));
        Activity pickUp = start(nextStarted());
        waitFor(() -> text(pickUp, R.id.tv_payAmount).length() > 1 && text(pickUp, R.id.tv_address).length() > 0);
        String amount = text(pickUp, R.id.tv_payAmount);
        click(pickUp, R.id.btn_pay);
        Activity success = start(started());
        assertTrue(success instanceof OrderRecordSuccessActivity);
        assertEquals(amount, text(success, R.id.tv_price));
        click(success, R.id.btn_detail);
        Activity done = start(nextStarted());
        // A custom order's success screen leads to the pricing detail, not the record detail.
        assertTrue(done instanceof OrderPricingDetailActivity);
        waitFor(() -> text(done, R.id.tv_orderNo).equals(orderNo));
        assertEquals(View.GONE, done.findViewById(R.id.rl_bottom).getVisibility());

        // the pending view, reached from the list again
        ((SmartRefreshLayout) page.findViewById(R.id.refreshLayout)).autoRefresh();
        // Each poll advances the main looper by 100 ms so the refresh animation and its reload can
        // run. The list counts as reloaded once the first row's pick-up button is no longer
        // visible.
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return rows(list) > 0 && row(list, 0).findViewById(R.id.btn_extract).getVisibility() != View.VISIBLE;
        });
        click(row(list, 0));
        Activity pending = start(nextStarted());
        waitFor(() -> text(pending, R.id.tv_state).equals("待发货"));
        assertEquals(orderNo, text(pending, R.id.tv_orderNo));
        // An order awaiting shipment shows the date section and hides the bottom actions.
        assertEquals(View.VISIBLE, pending.findViewById(R.id.rl_dateView).getVisibility());
        assertEquals(View.GONE, pending.findViewById(R.id.rl_bottom).getVisibility());
    }

    /** The next screen the app starts, once it does. */
    private static Intent started() {
        // The one-element array carries the Intent out of the lambda, so the Intent that ended the
        // wait is returned and not fetched a second time.
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = nextStarted()) != null);
        return next[0];
    }

    /** The delivery of the newest closed order, from the history's list. */
    private static Activity delivery(View openOrders) {
        // The history is reached from the open-orders page; its list puts the newest closed order
        // first, so row 0 is the one just paid.
        click(openOrders.findViewById(R.id.btn_history));
        Activity history = start(nextStarted());
        // The list sits in the FuturesOrderRecordFragment page of the history screen and is found
        // through that fragment's root view.
        RecyclerView records = page(history, FuturesOrderRecordFragment.class).getView().findViewById(R.id.rv_data);
        waitFor(() -> rows(records) > 0);
        click(row(records, 0));
        return start(nextStarted());
    }
}
