/*
 * Drives a shop order from the pay screen to the result screen and back to the main screen's
 * orders tab, with PaidAlipay as the Robolectric shadow that completes the payment. The pay
 * screen's order_no field is read by reflection once set. It is then matched against the next
 * started screen's extras and the server's status, and the result screen is started from that
 * intent with its countdown run off on the main looper.
 */
package com.example.silver;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.RadioGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.example.silver.activity.ConfirmResultsActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** A shop order paid with Alipay (PaidAlipay: test code alone pays) reaches the result screen. */
@Config(shadows = PaidAlipay.class)
public class ShopPaidTest extends AppTest {
    @Test
    public void aPaidOrderReachesTheResultScreenAndReturnsToTheMallOrders() {
        Activity main = ShopJobsTest.loggedIn("13900139000");
        Activity pay = ShopJobsTest.pay(2);
        click(pay, R.id.tv_pay);
        waitFor(() -> ReflectionHelpers.getField(pay, "order_no") != null);
        String order = ReflectionHelpers.getField(pay, "order_no");

        Intent shown = waitForNext();
        assertEquals(ConfirmResultsActivity.class.getName(), shown.getComponent().getClassName());
        assertEquals(order, shown.getStringExtra("order_no"));
        // A missing extra would read as the default 0 and fail, so this also proves the extra is
        // sent.
        assertEquals(1, shown.getIntExtra("type", 0));
        assertEquals("200", ShopJobsTest.status(order));

        Activity result = start(shown);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));   // the 3 s countdown
        waitFor(result::isFinishing);
        waitFor(() -> ((RadioGroup) main.findViewById(R.id.rgTab)).getCheckedRadioButtonId() == R.id.rbOrder);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));   // the order tab's 300 ms switch
        // Page index 2 of the orders pager is where the tab must land after its delayed switch.
        assertEquals(2, ((ViewPager) MallOrderJobsTest.orderTab((FragmentActivity) main).getView().findViewById(R.id.viewPager)).getCurrentItem());
    }

    /**
     * The one-element array lets the lambda store a value, and assigning inside the condition
     * keeps the very intent that ended the wait.
     */
    private static Intent waitForNext() {
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = nextStarted()) != null);
        return next[0];
    }
}
