/*
 * Runs a paid pick-up from the assignment list to the success screen, with PaidAlipay shadowing
 * the payment so it goes through. After the confirmation and the paid toast, it checks the success
 * texts. It then checks that continuing closes the success, extract and detail screens while the
 * list stays open, and that row 1 of the list shows its state icon and hides its extract button.
 */
package com.example.silver;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.example.silver.activity.MyAssignmentActivity;
import com.example.silver.activity.MyAssignmentExtractActivity;
import com.example.silver.activity.MyAssignmentSucceedActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import static com.example.silver.WalletJobsTest.answer;
import static com.example.silver.WalletJobsTest.next;
import static com.example.silver.WalletJobsTest.open;
import static com.example.silver.WalletJobsTest.pickUp;
import static com.example.silver.WalletJobsTest.toastShows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The pick-up that costs a payment, with Alipay paying (test code only). */
@Config(shadows = PaidAlipay.class)
public class WalletPaidJobsTest extends AppTest {

    @Test
    public void aPaidPickUpShowsItsStatusAndContinuingReloadsTheRecords() {
        Activity assignments = open("13800138000", R.id.rl_assignmentView, MyAssignmentActivity.class).get();
        // Row 1 of this tab is both the record picked up and the row checked at the end.
        click(assignments, R.id.tv_type2);
        Activity detail = pickUp(assignments, 1);
        Activity extract = next(MyAssignmentExtractActivity.class).get();
        // Waits until the extract screen has filled in its name, so the click acts on a loaded
        // record.
        waitFor(() -> !text(extract, R.id.tv_name).isEmpty());
        click(extract, R.id.btn_extract);
        answer("是否提货？", R.id.btn_confirm);
        toastShows("已支付！");

        Activity result = next(MyAssignmentSucceedActivity.class).get();
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals("下单成功", text(result, R.id.tv_state));
        assertEquals("支付成功", text(result, R.id.tv_des));
        click(result, R.id.btn_submit);
        assertTrue(result.isFinishing() && extract.isFinishing() && detail.isFinishing() && !assignments.isFinishing());
        RecyclerView records = assignments.findViewById(R.id.rv_data);
        // The icon appears only once the list has reloaded, so the check waits for it rather than
        // reading at once.
        waitFor(() -> records.getChildAt(1).findViewById(R.id.iv_state).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, records.getChildAt(1).findViewById(R.id.btn_extract).getVisibility());
    }
}
