/*
 * Drives two unpaid mall orders through a second payment under the PaidAlipay shadow, which
 * answers each Alipay payment as successful and marks the order paid at the backend. One order is
 * paid again from its row's button in the mall list, and the other from its detail screen. Both
 * paths must end with the order re-checked as awaiting shipment and its button relabelled for
 * changing the address.
 */
package com.example.silver;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;

import static com.example.silver.MallOrderJobsTest.checkout;
import static com.example.silver.MallOrderJobsTest.confirm;
import static com.example.silver.MallOrderJobsTest.mallPage;
import static com.example.silver.MallOrderJobsTest.ordersTab;
import static com.example.silver.MallOrderJobsTest.row;
import static com.example.silver.MallOrderJobsTest.showMall;
import static com.example.silver.MallOrderJobsTest.shown;
import static com.example.silver.MallOrderJobsTest.tap;
import static org.junit.Assert.assertEquals;

/** With a paid Alipay: paying an unpaid mall order again, then its status re-check. */
@Config(shadows = PaidAlipay.class)
public class MallOrderPaidJobsTest extends AppTest {
    @Test
    public void anOrderPaidAgainFromTheListOrItsDetailIsReCheckedAndAwaitsShipment() {
        FragmentActivity main = ordersTab();
        String fromList = checkout(1, 1);
        String fromDetail = checkout(1, 1);
        showMall(main);
        View mall = mallPage(main);
        // Waits until the second order's row is listed before any tap.
        waitFor(() -> shown(mall).containsKey(fromDetail));

        tap(mall, fromList, r -> r.findViewById(R.id.btn_edit));
        confirm();
        waitFor(() -> "待发货".equals(shown(mall).get(fromList)));
        assertEquals("修改地址", text(row(mall, fromList), R.id.btn_edit));

        tap(mall, fromDetail, r -> r);
        Activity detail = start(nextStarted());
        // The detail loads its state asynchronously, so the pay label is the sign that it is
        // ready.
        waitFor(() -> text(detail, R.id.btn_edit).equals("去支付"));
        click(detail, R.id.btn_edit);
        confirm();
        waitFor(() -> text(detail, R.id.tv_state).equals("待发货"));
        assertEquals("修改地址", text(detail, R.id.btn_edit));
    }

    private static String text(View view, int id) {
        return ((android.widget.TextView) view.findViewById(id)).getText().toString();
    }
}
