/*
 * Drives the wallet, points, bank-card and assignment screens of the mine tab. Most tests start
 * with open(), which logs in, builds MainActivity, taps a mine-tab row and passes to next(), which
 * checks the class of the next started intent and builds that screen from it. Every hop takes the
 * next intent from Robolectric's started-activity queue, so each one must be read right after the
 * click that starts it. The dialog helpers read ShadowDialog's latest dialog, so they must follow
 * the click that shows it. The transfer tests keep the wallet's ActivityController and move it
 * through pause, stop, restart and resume to mimic leaving and coming back.
 */
package com.example.silver;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.text.InputType;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.example.silver.activity.HomeDetailActivity;
import com.example.silver.activity.MainActivity;
import com.example.silver.activity.MyAssignmentActivity;
import com.example.silver.activity.MyAssignmentExtractActivity;
import com.example.silver.activity.MyServiceActivity;
import com.example.silver.activity.MyBankBindActivity;
import com.example.silver.activity.MyBankDetailActivity;
import com.example.silver.activity.MyBankUnbindActivity;
import com.example.silver.activity.MyBankWithdrawActivity;
import com.example.silver.activity.MyConversionActivity;
import com.example.silver.activity.MyIntegralActivity;
import com.example.silver.activity.MyIntegralRecordActivity;
import com.example.silver.activity.MyWalletActivity;
import com.example.silver.activity.MyWithdrawActivity;
import com.example.silver.activity.UserAuthenticationActivity;
import com.example.silver.activity.XLWebViewActivity;
import com.example.silver.api.XLApiConfig;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class WalletJobsTest extends AppTest {

    @Test
    public void pointsShowTheBalanceTheHotGoodsTheRulesAndTheHistory() {
        Activity points = open("13800138000", R.id.rl_integralView, MyIntegralActivity.class).get();
        // The balance and the six hot-goods rows both arrive after the screen opens, so they are
        // polled together.
        waitFor(() -> text(points, R.id.tv_integral).equals("1200") && rows(points) == 6);

        click(points, R.id.btn_help);
        Activity rules = next(XLWebViewActivity.class).get();
        // The help button opens the web screen on the points-rules address from XLApiConfig.
        assertEquals(XLApiConfig.user_integra_url, shadowOf((WebView) rules.findViewById(R.id.webview)).getLastLoadedUrl());

        click(points, R.id.btn_record);
        Activity history = next(MyIntegralRecordActivity.class).get();
        waitFor(() -> rows(history) == 1);
    }

    @Test
    public void theWalletShowsYuanAndPagedRecordsAndATransferAsksForCertification() {
        Activity wallet = open("13800138000", R.id.rl_walletView, MyWalletActivity.class).get();
        waitFor(() -> text(wallet, R.id.tv_balance).equals("¥1000") && rows(wallet) == 1);
        click(wallet, R.id.btn_transfer);
        // For this login the transfer button leads to certification rather than to the transfer
        // screen.
        assertEquals(UserAuthenticationActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void aTransferGoesFromATenthOfAYuanUpToTheBalanceAndTheWalletShowsIt() {
        // The controller is kept so the wallet's lifecycle can be driven while the transfer screen
        // is in front.
        ActivityController<?> walletScreen = open("13900139000", R.id.rl_walletView, MyWalletActivity.class);
        Activity wallet = walletScreen.get();
        waitFor(() -> text(wallet, R.id.tv_balance).equals("¥2000") && rows(wallet) == 1);
        // Loads the wallet's next page before transferring; loadMore returns once the adapter
        // reports a change.
        loadMore(wallet);

        Activity transfer = transfer(walletScreen);
        // Each bad amount is traced: "." counts as no amount, 0.05 is under the 0.1 minimum, and
        // 2000.01 is over the 2000 balance, which also resets the field to "2000".
        type(transfer, R.id.et_withdraw, ".");
        click(transfer, R.id.btn_submit);
        toastShows("请输入转账金额！");
        type(transfer, R.id.et_withdraw, "0.05");
        click(transfer, R.id.btn_submit);
        toastShows("最小转账金额0.1元");
        type(transfer, R.id.et_withdraw, "2000.01");
        click(transfer, R.id.btn_submit);
        toastShows("当前最大可转账金额2000");
        assertEquals("2000", text(transfer, R.id.et_withdraw));
        type(transfer, R.id.et_withdraw, "12.34");
        confirm(transfer);
        comeBack(walletScreen);
        // 2000 minus 12.34 leaves 1987.66, and the new record is added as a second row at the top,
        // showing -12.34.
        waitFor(() -> text(wallet, R.id.tv_balance).equals("¥1987.66") && rows(wallet) == 2);
        assertEquals("-12.34", row(wallet, 0, R.id.tv_price));

        Activity all = transfer(walletScreen);
        // btn_withdraw fills in the whole balance, so confirming it brings the wallet to ¥0.
        click(all, R.id.btn_withdraw);
        confirm(all);
        comeBack(walletScreen);
        waitFor(() -> text(wallet, R.id.tv_balance).equals("¥0"));
        click(wallet, R.id.btn_transfer);
        // Under 0.1 left, the wallet refuses with a toast and starts no screen, which the null
        // from nextStarted proves.
        toastShows("当前可转账金额不足0.1元");
        assertNull(nextStarted());
    }

    @Test
    public void theBankCardDetailShowsOrHidesTheNumberAndLeadsThroughTheTwoStepsOfAChange() {
        Activity wallet = open("13800138000", R.id.rl_walletView, MyWalletActivity.class).get();
        click(wallet, R.id.btn_detail);
        Activity detail = next(MyBankDetailActivity.class).get();
        TextView number = detail.findViewById(R.id.tv_No);
        click(detail, R.id.btn_check);
        // Each btn_check tap toggles the number between a visible-password and a hidden password
        // input type.
        assertEquals(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD, number.getInputType());
        click(detail, R.id.btn_check);
        assertEquals(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD, number.getInputType());

        click(detail, R.id.btn_submit);
        Activity code = next(MyBankUnbindActivity.class).get();
        click(code, R.id.btn_code);
        // Sending the code turns the button into a countdown.
        assertTrue(text(code, R.id.btn_code).startsWith("重新发送("));
        // A 3-digit code is refused and a 4-digit one accepted; the first step then finishes and
        // starts the same activity class for the card step.
        type(code, R.id.et_code, "123");
        click(code, R.id.btn_next);
        toastShows("请输入正确的短信验证码！");
        type(code, R.id.et_code, "1234");
        click(code, R.id.btn_next);
        assertTrue(code.isFinishing());

        Activity card = next(MyBankUnbindActivity.class).get();
        assertEquals(View.VISIBLE, card.findViewById(R.id.rl_bankView).getVisibility());
        pickBank(card, R.id.rl_bank, 3);
        type(card, R.id.et_num, "622202020011223");
        // The number is grouped in fours as typed: 15 digits give 4+4+4+3.
        assertEquals("6222 0202 0011 223", text(card, R.id.et_num));
        click(card, R.id.btn_submit);
        answer("确定更换银行卡？", R.id.btn_confirm);
        assertTrue(card.isFinishing());
    }

    @Test
    public void theScreensNothingStartsStillDoWhatTheirCodeDoes() {
        logIn("13800138000");
        Activity bind = Robolectric.buildActivity(MyBankBindActivity.class).setup().get();
        type(bind, R.id.et_No, "6222020200112233445");
        // 19 digits are grouped 4+4+4+4+3.
        assertEquals("6222 0202 0011 2233 445", text(bind, R.id.et_No));
        click(bind, R.id.btn_submit);
        // Submitting before a bank is picked only shows a toast.
        toastShows("请选择开户银行！");
        pickBank(bind, R.id.rl_bankView, 0);
        click(bind, R.id.btn_code);
        assertTrue(text(bind, R.id.btn_code).startsWith("重新发送("));
        type(bind, R.id.et_code, "123456");
        click(bind, R.id.btn_submit);
        answer("确定绑定银行卡？", R.id.btn_confirm);
        assertTrue(bind.isFinishing());

        // Binding finishes the screen and starts the withdraw screen, read next.
        Activity withdraw = next(MyBankWithdrawActivity.class).get();
        type(withdraw, R.id.et_withdraw, ".");
        click(withdraw, R.id.btn_submit);
        // Here "." gives the minimum-amount toast, unlike the transfer screen where it counts as
        // no amount.
        toastShows("最小转账金额0.1元");
        click(withdraw, R.id.btn_withdraw);
        // btn_withdraw copies the 1.23 balance into the field.
        assertEquals("1.23", text(withdraw, R.id.et_withdraw));
        assertEquals("钱包余额¥1.23", text(withdraw, R.id.tv_balance));
        click(withdraw, R.id.btn_submit);
        answer("确定转账？", R.id.btn_confirm);
        assertTrue(withdraw.isFinishing());

        Activity conversion = Robolectric.buildActivity(MyConversionActivity.class).setup().get();
        type(conversion, R.id.et_code, "ABCD1234");
        click(conversion, R.id.btn_conversion);
        toastShows("已提交！");
    }

    /** Opens the bank list from the row given and taps the bank at that place; the row then names it. */
    private static void pickBank(Activity screen, int row, int place) {
        // The tap shows the bank list as the latest dialog; the wait makes sure the row at place
        // has been laid out before it is tapped.
        click(screen, row);
        Dialog popup = ShadowDialog.getLatestDialog();
        RecyclerView banks = popup.findViewById(R.id.rv_data);
        waitFor(() -> banks.getChildCount() > place);
        click(banks.getChildAt(place));
        assertTrue(!popup.isShowing());
        // The picked bank closes the popup, and the row's text must be the name at that place,
        // which this expects to end with the index.
        assertEquals("中国银行 " + place, text(screen, R.id.tv_bank));
    }

    /** The confirm dialog the screen shows: its question, and a tap on the button given. */
    static void answer(String question, int button) {
        // Reads the latest dialog, so it must be called straight after the tap that shows it.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(question, ((TextView) dialog.findViewById(R.id.tv_content)).getText().toString());
        click(dialog.findViewById(button));
    }

    @Test
    public void assignmentsShowTheRulesTheProductsAndTheService() {
        Activity assignments = open("13800138000", R.id.rl_assignmentView, MyAssignmentActivity.class).get();
        WebView rules = assignments.findViewById(R.id.webview);
        // The rules page loads after the screen opens, so its address is polled.
        waitFor(() -> XLApiConfig.user_assignment_url.equals(shadowOf(rules).getLastLoadedUrl()));

        click(assignments, R.id.tv_type2);
        // tv_type2 switches the pager to its second page, the products list.
        assertEquals(1, ((ViewPager) assignments.findViewById(R.id.viewPager)).getCurrentItem());
        waitFor(() -> rows(assignments) == 2);
        // row() reads laid-out child views, so the count is awaited first.
        assertEquals("足银银条 20g", row(assignments, 0, R.id.tv_name));
        assertEquals("￥1180", row(assignments, 1, R.id.tv_price));

        click(assignments, R.id.iv_service);
        // next asserts the service screen was started and builds it.
        next(MyServiceActivity.class);
    }

    @Test
    public void aFreePickUpEndsInTheSuccessDialogAndAPaidOneStopsWhenAlipayIsNotPaid() {
        Activity assignments = open("13800138000", R.id.rl_assignmentView, MyAssignmentActivity.class).get();
        click(assignments, R.id.tv_type2);
        // The first product is free: price ￥160, total ￥0.
        Activity detail = pickUp(assignments, 0);
        Activity extract = next(MyAssignmentExtractActivity.class).get();
        assertEquals("￥160", text(extract, R.id.tv_price));
        assertEquals("￥0", text(extract, R.id.tv_total));
        waitFor(() -> text(extract, R.id.tv_name).equals("李四   13800138000"));
        click(extract, R.id.btn_extract);
        answer("是否提货？", R.id.btn_confirm);
        // The success dialog is recognized by its rl_contentView; confirming it finishes the
        // extract, detail and assignment screens.
        waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.rl_contentView) != null);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm));
        assertTrue(extract.isFinishing() && detail.isFinishing() && assignments.isFinishing());

        Activity again = open("13800138000", R.id.rl_assignmentView, MyAssignmentActivity.class).get();
        click(again, R.id.tv_type2);
        waitFor(() -> rows(again) == 2);
        // After the pick-up, the first row shows its state icon.
        assertEquals(View.VISIBLE, again.<RecyclerView>findViewById(R.id.rv_data).getChildAt(0).findViewById(R.id.iv_state).getVisibility());
        pickUp(again, 1);
        Activity paid = next(MyAssignmentExtractActivity.class).get();
        // The second product costs ￥15; the payment ends with the cancel toast, nothing is started
        // and the extract screen stays open.
        assertEquals("￥15", text(paid, R.id.tv_total));
        waitFor(() -> !text(paid, R.id.tv_name).isEmpty());
        click(paid, R.id.btn_extract);
        answer("是否提货？", R.id.btn_confirm);
        toastShows("支付取消！");
        assertNull(nextStarted());
        assertTrue(!paid.isFinishing());
    }

    /** Taps "提货" on a product of the records page; its detail opens in extract mode and leads on. */
    static Activity pickUp(Activity assignments, int position) {
        // Waits for both rows, taps the row's extract button, then waits for the detail to load
        // before tapping its own extract button, whose started screen the caller reads with next.
        waitFor(() -> rows(assignments) == 2);
        click(assignments.<RecyclerView>findViewById(R.id.rv_data).getChildAt(position).findViewById(R.id.btn_extract));
        Activity detail = next(HomeDetailActivity.class).get();
        waitFor(() -> !text(detail, R.id.tv_name).isEmpty());
        click(detail, R.id.btn_extract);
        return detail;
    }

    /** From the wallet to the transfer screen, once it shows the Alipay account and the balance. */
    private static Activity transfer(ActivityController<?> walletScreen) {
        // The wallet is paused and stopped after the tap, as it would be once another screen
        // covers it.
        click(walletScreen.get(), R.id.btn_transfer);
        walletScreen.pause().stop();
        Activity transfer = next(MyWithdrawActivity.class).get();
        // The transfer screen fills the account and balance after it opens, so both are polled
        // before amounts are typed.
        waitFor(() -> text(transfer, R.id.et_account).equals("zhangsan@example.com") && text(transfer, R.id.tv_balance).startsWith("钱包余额¥"));
        return transfer;
    }

    /** Submits the amount typed and answers "确定" in the dialog; the transfer screen closes when done. */
    private static void confirm(Activity transfer) {
        // Checks the dialog's question, taps its btn_cancel, then waits for the screen to finish
        // before expecting the submitted toast.
        click(transfer, R.id.btn_submit);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("确定转账？", ((TextView) dialog.findViewById(R.id.tv_content)).getText().toString());
        click(dialog.findViewById(R.id.btn_cancel));
        waitFor(transfer::isFinishing);
        toastShows("转账已提交！");
    }

    /** The wallet shows again once the transfer screen has closed. */
    private static void comeBack(ActivityController<?> walletScreen) {
        // Restarting and resuming the wallet makes it load again, which the callers wait on.
        walletScreen.restart().resume();
    }

    /** Pulls the list up for its next page, until the page's answer is shown. */
    private static void loadMore(Activity screen) {
        // The observer is registered before autoLoadMore so a quick answer is not missed; shown
        // counts onChanged calls and the wait ends at the first one.
        int[] shown = new int[1];
        RecyclerView list = screen.findViewById(R.id.rv_data);
        list.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                shown[0]++;
            }
        });
        ((SmartRefreshLayout) screen.findViewById(R.id.refreshLayout)).autoLoadMore();
        waitFor(() -> shown[0] > 0);
    }

    /** Logs in, opens the mine tab of the main screen, taps a row and shows the screen it starts. */
    static ActivityController<?> open(String phone, int row, Class<? extends Activity> expected) {
        // logIn runs before MainActivity is built, so it starts logged in; the row is polled
        // because the mine tab fills after the tap.
        logIn(phone);
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.rbMine).performClick();
        waitFor(() -> main.findViewById(row) != null);
        click(main, row);
        return next(expected);
    }

    static ActivityController<? extends Activity> next(Class<? extends Activity> expected) {
        // Takes the next started intent, checks it names the expected class, and sets up that
        // activity with it.
        Intent intent = nextStarted();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(expected, intent).setup();
    }

    /** Waits for the toast the app shows (ToastUtils puts its text in a view of its own). */
    static void toastShows(String text) {
        // Polls until the latest toast text equals the one given.
        waitFor(() -> text.equals(toast()));
    }

    static int rows(Activity activity) {
        // Counts adapter items, not laid-out rows.
        RecyclerView list = activity.findViewById(R.id.rv_data);
        return list.getAdapter().getItemCount();
    }

    static String row(Activity activity, int position, int id) {
        RecyclerView list = activity.findViewById(R.id.rv_data);
        // getChildAt indexes laid-out views, so position counts from the first row on screen.
        return ((TextView) list.getChildAt(position).findViewById(id)).getText().toString();
    }
}
