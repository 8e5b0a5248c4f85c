/*
 * Walks the shop from a fresh start: home tab contents, search, the hot and promotion lists,
 * product detail, cart, order confirmation, payment and addresses. Each test starts either as a
 * guest through home() or logged in through loggedIn(). It follows the app's screen changes by
 * taking the intents the app asks to start, in order, with opened() and then starting them;
 * drain() discards the intents a login leaves queued. Lists are read through their adapters and
 * view holders, payment status is asked of the backend directly through status(), and results
 * between screens are passed back by hand with returnResult.
 */
package com.example.silver;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.example.silver.activity.AddressEditActivity;
import com.example.silver.activity.AddressManageActivity;
import com.example.silver.activity.ConfirmOrderActivity;
import com.example.silver.activity.ConfirmPayActivity;
import com.example.silver.activity.HomeDetailActivity;
import com.example.silver.activity.HomeHotActivity;
import com.example.silver.activity.HomeResultActivity;
import com.example.silver.activity.HomeSearchActivity;
import com.example.silver.activity.LoginActivity;
import com.example.silver.activity.MainActivity;
import com.example.silver.activity.MyAssignmentActivity;
import com.example.silver.activity.MyAssignmentExtractActivity;
import com.example.silver.activity.MyServiceActivity;
import com.example.silver.activity.ShopCartActivity;
import com.example.silver.activity.SubscribeMarketActivity;
import com.example.silver.activity.XLShowPhotoActivity;
import com.example.silver.activity.XLWebViewActivity;
import com.example.silver.api.KAppNetWork;
import com.example.silver.api.XLApiConfig;
import com.example.silver.base.XLBaseResponse;
import com.example.silver.fragment.HomeFragment;
import com.example.silver.utils.UserCenter;
import com.example.silver.wxapi.WXPayEntryActivity;
import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The shop's jobs from the app's start: home, search, the hot lists, product detail, cart,
 * checkout, pay and addresses. The tests of a class share the stand-ins' state, so each works on goods,
 * carts and addresses of its own: user 13800138000 (1200 points, address 7) or 13900139000 (address 8).
 */
public class ShopJobsTest extends AppTest {
    private static final String USER = "13800138000";
    private static final String OTHER = "13900139000";

    @Test
    public void homeShowsBannerCategoriesQuotesAndThemesAndEachOpensItsScreen() {
        Activity main = home();
        // Both sections become visible only once the home data has loaded, so the wait comes
        // before any tap.
        waitFor(() -> main.findViewById(R.id.categoryView).getVisibility() == View.VISIBLE
                && main.findViewById(R.id.rl_themeView).getVisibility() == View.VISIBLE);

        // six categories: the fifth slot shows and opens the fifth, which lists its goods
        assertEquals("礼品", text(main, R.id.tv_type5));
        click(main, R.id.rl_typeView5);
        Activity category = start(opened(HomeResultActivity.class));
        // The category holds a single product, shown as a count of one.
        waitFor(() -> text(category, R.id.tv_num).equals("共1件"));
        assertEquals("礼品", text(category, R.id.tv_title));

        click(page(main.findViewById(R.id.banner), 0));    // the first banner is of type 2
        assertTrue(opened(XLWebViewActivity.class).getStringExtra("webURl").endsWith("/static/html/activity.html"));
        click(main, R.id.iv_theme2);
        // Theme 2 opens the hot list with viewType 1 and theme 3 with viewType 2. The default of 0
        // would show a missing extra.
        assertEquals(1, opened(HomeHotActivity.class).getIntExtra("viewType", 0));
        click(main, R.id.iv_theme3);
        assertEquals(2, opened(HomeHotActivity.class).getIntExtra("viewType", 0));

        // the quotes come from the feed; a tap on one opens the market after a login
        waitFor(() -> !text(main, R.id.tv_XAGMarket).isEmpty() && !text(main, R.id.tv_XAPMarket).isEmpty());
        click(main, R.id.rl_XAPView);
        // As a guest, the tap only asks for the login screen. Its intent is consumed here but not
        // started.
        opened(LoginActivity.class);
        // Intents queued while logging in are drained, so the next opened() sees the market
        // screen.
        logIn(USER);
        drain();
        click(main, R.id.rl_XAPView);
        // A typeIndex of 1 is asserted for the XAP quote, and -1 would show a missing extra.
        assertEquals(1, opened(SubscribeMarketActivity.class).getIntExtra("typeIndex", -1));
    }

    @Test
    public void homeGoodsTabsListTheirGoodsLoadMoreAndOpenAnItem() {
        Activity main = home();
        List<RecyclerView> tabs = tabs(main);
        int[] counts = {6, 4, 3, 2};   // recommended, selected, silver, platinum in the seed
        for (int i = 0; i < 4; i++) {
            RecyclerView grid = tabs.get(i);
            int n = counts[i];
            // The loop variables are copied into effectively final locals because the lambda
            // cannot capture i.
            waitFor(() -> grid.getAdapter().getItemCount() == n);
        }
        RecyclerView top = tabs.get(0);
        // settle waits out the loading dialog, so the count is read only after page 2's empty
        // answer has been handled.
        settle(() -> refresher(top).autoLoadMore());     // page 2 is empty: nothing comes twice
        assertEquals(6, top.getAdapter().getItemCount());
        // A refresh from the layout around the pager reloads page 1, and the six must replace the
        // list rather than be appended to it.
        settle(() -> refresher(main.findViewById(R.id.viewPager)).autoRefresh());
        assertEquals(6, top.getAdapter().getItemCount());

        click(row(top, 3));
        // Row 3 of the recommended grid is product 4 in the backend's order.
        assertEquals(4, opened(HomeDetailActivity.class).getIntExtra("product_id", 0));
    }

    @Test
    public void searchListsTheMatchingGoodsWithTheirTotal() {
        Activity main = home();
        // As a guest, the service and cart icons start nothing, and the null from nextStarted
        // covers both taps.
        click(main, R.id.ivRightSecond);    // service and cart need a login
        click(main, R.id.ivRight);
        assertNull(nextStarted());
        click(main, R.id.ivRightThree);
        Activity search = start(opened(HomeSearchActivity.class));
        click(search, R.id.btn_search);     // no keyword, no search
        assertNull(nextStarted());
        type(search, R.id.et_content, "银");
        click(search, R.id.btn_search);
        Activity result = start(opened(HomeResultActivity.class));
        // The keyword matches four products, and the result header repeats the keyword.
        waitFor(() -> text(result, R.id.tv_num).equals("共4件"));
        assertEquals("银", text(result, R.id.tv_title));
        assertEquals(4, list(result).getAdapter().getItemCount());

        // After the login the same icons open their screens, checked in tap order.
        logIn(USER);
        drain();
        click(main, R.id.ivRight);
        opened(MyServiceActivity.class);
        click(main, R.id.ivRightSecond);
        opened(ShopCartActivity.class);
    }

    @Test
    public void hotAndPromotionListsShowTheirGoodsAndOpenTheCart() {
        Activity main = home();
        click(main, R.id.iv_theme3);
        Activity promotion = start(opened(HomeHotActivity.class));
        RecyclerView goods = list(promotion);
        waitFor(() -> goods.getAdapter().getItemCount() == 3);
        // Promotion rows show an original price, while hot rows hide it.
        assertEquals("￥298.00", text(row(goods, 0), R.id.tv_original));
        click(row(goods, 1));
        assertEquals(4, opened(HomeDetailActivity.class).getIntExtra("product_id", 0));
        // As a guest, the cart button only asks for the login screen.
        click(promotion, R.id.btn_cart);
        opened(LoginActivity.class);

        logIn(USER);
        drain();
        click(main, R.id.iv_theme2);
        Activity hot = start(opened(HomeHotActivity.class));
        waitFor(() -> list(hot).getAdapter().getItemCount() == 3);
        assertEquals(View.GONE, row(list(hot), 0).findViewById(R.id.tv_original).getVisibility());
        click(hot, R.id.btn_cart);
        opened(ShopCartActivity.class);
    }

    @Test
    public void detailShowsTheProductAddsItToTheCartBuysItAndOpensTheCart() {
        loggedIn(OTHER);
        Activity detail = detail(2);
        assertEquals("足银手镯", text(detail, R.id.tv_name));
        assertEquals("￥258.00", text(detail, R.id.tv_price));
        assertEquals("品牌:银宝   材质:Ag990   总量:30g", text(detail, R.id.tv_material));
        assertEquals("可用积分抵扣", text(detail, R.id.tv_integral));
        // The description is loaded into the WebView as data, so its HTML is checked through
        // Robolectric's record of the last loaded data.
        assertTrue(shadowOf((WebView) detail.findViewById(R.id.webview)).getLastLoadData().data.contains("足银手镯，约30克。"));
        click(page(detail.findViewById(R.id.iv_banner), 0));
        opened(XLShowPhotoActivity.class);

        // Two adds put a quantity of 2 into the cart. Buy now passes the product id alone, with
        // isCart 0.
        click(detail, R.id.tv_add);
        click(detail, R.id.tv_add);
        click(detail, R.id.tv_buy);
        Intent buy = opened(ConfirmOrderActivity.class);
        assertEquals("2", buy.getStringExtra("ids"));
        assertEquals(0, buy.getIntExtra("isCart", 0));

        click(detail.findViewById(R.id.ivRight));
        Activity cart = start(opened(ShopCartActivity.class));
        RecyclerView rows = list(cart);
        waitFor(() -> rows.getAdapter().getItemCount() == 1);
        assertEquals("足银手镯", text(row(rows, 0), R.id.tv_title));
        // The single cart row holds both adds, merged as quantity 2.
        assertEquals("2", text(row(rows, 0), R.id.tv_num));

        // a product the shop no longer has: its detail is refused, and buy and add do nothing
        Activity gone = start(new Intent(RuntimeEnvironment.getApplication(), HomeDetailActivity.class).putExtra("product_id", 999));
        waitFor(() -> "商品不存在".equals(toast()));
        click(gone, R.id.tv_buy);
        click(gone, R.id.tv_add);
        // Once the product load fails, neither button starts a screen.
        assertNull(nextStarted());
    }

    @Test
    public void detailInExtractModeLeadsToTheExtractScreen() {
        loggedIn(USER);
        Activity records = start(new Intent(RuntimeEnvironment.getApplication(), MyAssignmentActivity.class));
        RecyclerView list = list(records);
        // The adapter is checked for null because it may not be set before the records load.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        click(row(list, 1).findViewById(R.id.btn_extract));
        Activity detail = start(opened(HomeDetailActivity.class));
        waitFor(() -> text(detail, R.id.tv_name).equals("铂金小金条 5g"));
        // Extract mode shows the price without decimals and hides the buy button.
        assertEquals("￥1180", text(detail, R.id.tv_price));
        assertEquals(View.GONE, detail.findViewById(R.id.tv_buy).getVisibility());
        click(detail, R.id.btn_extract);
        Intent extract = opened(MyAssignmentExtractActivity.class);
        // The product id and the price reach the extract screen as int extras.
        assertEquals(22, extract.getIntExtra("product_id", 0));
        assertEquals(1500, extract.getIntExtra("price", 0));

        Activity none = start(new Intent(RuntimeEnvironment.getApplication(), HomeDetailActivity.class)
                .putExtra("product_id", 999).putExtra("isAssignment", true));
        // The extract button on a missing record starts nothing.
        waitFor(() -> "记录不存在".equals(toast()));
        click(none, R.id.btn_extract);
        assertNull(nextStarted());
    }

    @Test
    public void cartTicksChangesQuantitiesDeletesTheTickedAndChecksOut() {
        loggedIn(USER);
        // Products 1 and 3 are each added once from their details.
        click(detail(1), R.id.tv_add);
        Activity third = detail(3);
        click(third, R.id.tv_add);
        click(third.findViewById(R.id.ivRight));
        Activity cart = start(opened(ShopCartActivity.class));
        RecyclerView rows = list(cart);
        waitFor(() -> rows.getAdapter().getItemCount() == 2);
        // The currency sign and the number are separate views, joined here.
        assertEquals("¥399.00", text(row(rows, 0), R.id.tv_priceTitle) + text(row(rows, 0), R.id.tv_price));

        // Ticking row 0 alone gives 1 item at 399. Ticking all then adds row 1 at 320, for 2 items
        // at 719.
        click(row(rows, 0).findViewById(R.id.rl_check));
        assertEquals("共1件 ￥399", totals(cart));
        click(cart, R.id.btn_check);
        assertEquals("共2件 ￥719", totals(cart));
        click(row(rows, 1).findViewById(R.id.btn_add));
        // One more of row 1 makes 3 items: 399 + 2 × 320 = 1039. The change is saved
        // asynchronously, hence the wait.
        waitFor(() -> totals(cart).equals("共3件 ￥1039"));
        click(row(rows, 1).findViewById(R.id.btn_sub));
        waitFor(() -> totals(cart).equals("共2件 ￥719"));

        click(cart, R.id.btn_check);        // all ticked: a tap unticks all
        assertEquals("共0件 ￥0", totals(cart));
        click(row(rows, 0).findViewById(R.id.rl_check));
        click(cart, R.id.btn_edit);
        click(cart, R.id.btn_submit);       // 删除 in edit mode
        // The ticked row 0 is deleted, leaving one row and nothing ticked.
        waitFor(() -> rows.getAdapter().getItemCount() == 1);
        assertEquals("共0件 ￥0", totals(cart));

        click(cart, R.id.btn_edit);
        // Leaving edit mode and ticking all selects the remaining product 3 for checkout, with
        // isCart 1.
        click(cart, R.id.btn_check);
        click(cart, R.id.btn_submit);       // 结算
        Intent checkout = opened(ConfirmOrderActivity.class);
        assertEquals("3", checkout.getStringExtra("ids"));
        assertEquals(1, checkout.getIntExtra("isCart", 0));
        // A tap on a cart row opens that product's detail.
        click(row(rows, 0));
        assertEquals(3, opened(HomeDetailActivity.class).getIntExtra("product_id", 0));
    }

    @Test
    public void confirmOrderShowsTheTotalsDeductsPointsAndPassesAddressAndNoteOn() {
        loggedIn(USER);
        Activity confirm = confirmOrder(1);
        assertEquals("收货人: 李四   13800138000", text(confirm, R.id.tv_name));
        // 1200 points deduct 12.00, which is 100 points per yuan, so paying with points gives 399
        // - 12 = 387.
        assertEquals("可用1200积分抵扣12.00元", text(confirm, R.id.tv_usableIntegral));
        assertEquals("-￥12.00", text(confirm, R.id.tv_integral));
        assertEquals("￥399.00", payAmount(confirm));
        // Points start unapplied. The first tap applies the deduction, the second removes it, and
        // the third leaves it applied for the confirmation below.
        click(confirm, R.id.integralBtn);
        assertEquals("￥387.00", payAmount(confirm));
        click(confirm, R.id.integralBtn);
        assertEquals("￥399.00", payAmount(confirm));
        click(confirm, R.id.integralBtn);

        click(confirm, R.id.rl_addressView);
        Intent picker = opened(AddressManageActivity.class);
        // The picker receives the current address id and viewType 1.
        assertEquals(7, picker.getIntExtra("address_id", 0));
        assertEquals(1, picker.getIntExtra("viewType", 0));

        type(confirm, R.id.et_notice, "请周末送货");
        click(confirm, R.id.tv_confirm);
        Intent pay = opened(ConfirmPayActivity.class);
        assertEquals("1", pay.getStringExtra("ids"));
        assertEquals(7, pay.getIntExtra("address_id", 0));
        // is_open is 1 after the odd number of taps on integralBtn, and isCart stays 0 for buy
        // now.
        assertEquals(1, pay.getIntExtra("is_open", 0));
        assertEquals(0, pay.getIntExtra("isCart", -1));
        assertEquals("请周末送货", pay.getStringExtra("des"));
    }

    @Test
    public void payCreatesTheOrderAndAnUnpaidAlipayOrWeChatLeavesItUnpaid() {
        loggedIn(OTHER);
        Activity alipay = pay(1);
        RecyclerView types = list(alipay, R.id.rv_goodsView);
        assertEquals("支付宝", text(row(types, 0), R.id.tv_title));
        assertEquals("微信支付", text(row(types, 1), R.id.tv_title));
        click(alipay, R.id.tv_pay);         // the billing stand-in answers "not paid"
        waitFor(alipay::isFinishing);
        // order_no is read from the pay screen by reflection.
        assertEquals("602", status(ReflectionHelpers.getField(alipay, "order_no")));

        Activity weChat = pay(1);
        click(row(list(weChat, R.id.rv_goodsView), 1));
        click(weChat, R.id.tv_pay);         // no WeChat app: the order waits, unpaid
        // The WeChat path waits for the order number, which is set only once the order has been
        // created.
        waitFor(() -> ReflectionHelpers.getField(weChat, "order_no") != null);
        String order = ReflectionHelpers.getField(weChat, "order_no");
        // Each pay screen creates an order of its own.
        assertNotEquals(ReflectionHelpers.getField(alipay, "order_no"), order);
        assertEquals("602", status(order));

        // WeChat's answer comes to WXPayEntryActivity, which relays it to the pay screen: cancelled
        weChatAnswers(BaseResp.ErrCode.ERR_USER_CANCEL);
        waitFor(weChat::isFinishing);
        assertEquals("602", status(order));
    }

    @Test
    public void addressesAreAddedWithTheirRegionPickedForCheckoutEditedAndDeleted() {
        loggedIn(OTHER);
        Activity confirm = confirmOrder(3);
        click(confirm, R.id.rl_addressView);
        Intent pickIntent = opened(AddressManageActivity.class);
        Activity picker = start(pickIntent);
        RecyclerView rows = list(picker);
        // One address exists before the add.
        waitFor(() -> rows.getAdapter().getItemCount() == 1);

        click(picker, R.id.iv_add);
        Intent addIntent = opened(AddressEditActivity.class);
        Activity add = start(addIntent);
        type(add, R.id.et_name, "王五");
        type(add, R.id.et_phone, "13700137000");
        type(add, R.id.et_address, "福华路3号");
        click(add, R.id.rl_area);
        Dialog regions = ShadowDialog.getLatestDialog();
        // Each pick waits for its list, since the city and area rows appear only after the level
        // above has been picked.
        pick(regions, R.id.rvProvince, "广东省");
        pick(regions, R.id.rvCity, "深圳市");
        pick(regions, R.id.rvArea, "福田区");
        assertEquals("广东省深圳市福田区", text(add, R.id.tv_area));
        click(add, R.id.tv_save);
        waitFor(add::isFinishing);
        // Robolectric does not carry results between activities, so the add screen's result is
        // handed back by hand before the list reloads.
        returnResult(picker, addIntent, add);
        waitFor(() -> rows.getAdapter().getItemCount() == 2);
        assertEquals("广东省深圳市福田区福华路3号", text(row(rows, 1), R.id.tv_address));

        click(row(rows, 1));                // picked for the checkout
        assertTrue(picker.isFinishing());
        returnResult(confirm, pickIntent, picker);
        assertEquals("收货人: 王五   13700137000", text(confirm, R.id.tv_name));
        click(confirm, R.id.tv_confirm);
        int added = opened(ConfirmPayActivity.class).getIntExtra("address_id", 0);
        // The confirmed address is the new one, not the account's existing address 8.
        assertNotEquals(8, added);

        // managed from the "mine" tab: edit the new one, then delete it
        Activity manage = start(new Intent(RuntimeEnvironment.getApplication(), AddressManageActivity.class));
        RecyclerView mine = list(manage);
        waitFor(() -> mine.getAdapter().getItemCount() == 2);
        click(row(mine, 1).findViewById(R.id.btn_edit));
        Intent editIntent = opened(AddressEditActivity.class);
        Activity edit = start(editIntent);
        assertEquals("福华路3号", text(edit, R.id.et_address));
        type(edit, R.id.et_name, "王六");
        click(edit, R.id.tv_save);
        waitFor(edit::isFinishing);
        returnResult(manage, editIntent, edit);
        waitFor(() -> text(row(mine, 1), R.id.tv_name).equals("王六"));

        // A tap on the row itself, not on its edit button, also opens the edit screen, where
        // delete is offered.
        click(row(mine, 1));
        Intent deleteIntent = opened(AddressEditActivity.class);
        Activity delete = start(deleteIntent);
        click(delete, R.id.tv_delete);
        waitFor(delete::isFinishing);
        returnResult(manage, deleteIntent, delete);
        waitFor(() -> mine.getAdapter().getItemCount() == 1);
        // Only the address that was there first remains.
        assertEquals("张三", text(row(mine, 0), R.id.tv_name));
    }

    // ---------------------------------------------------------------- helpers

    /** The app from its start as a new user runs it: the privacy agreement, the guide skipped, the home tab. */
    static Activity home() {
        Activity agree = AppStart.launch();
        click(agree, R.id.btn_submit);
        Activity features = follow(agree);
        click(features, R.id.tv_skip);
        Activity main = follow(features);
        // Fails the test if the chain ends on any other screen.
        assertTrue(main instanceof MainActivity);
        return main;
    }

    static Activity loggedIn(String phone) {
        Activity main = home();
        // Intents raised while logging in are drained so the next opened() sees only what the test
        // triggers.
        logIn(phone);
        drain();
        return main;
    }

    /** A product's detail as the goods lists open it. */
    static Activity detail(int productId) {
        Activity detail = start(new Intent(RuntimeEnvironment.getApplication(), HomeDetailActivity.class).putExtra("product_id", productId));
        // Waits for the name, which stays empty until the product has loaded.
        waitFor(() -> !text(detail, R.id.tv_name).isEmpty());
        return detail;
    }

    /** "Buy now" on a product's detail: the order to confirm, loaded with its address. */
    static Activity confirmOrder(int productId) {
        click(detail(productId), R.id.tv_buy);
        Activity confirm = start(opened(ConfirmOrderActivity.class));
        // Waits until both the amount and the address are filled, since they load separately.
        waitFor(() -> !payAmount(confirm).isEmpty() && !text(confirm, R.id.tv_address).isEmpty());
        return confirm;
    }

    /** The order of a product confirmed: the pay screen with the shop's pay types. */
    static Activity pay(int productId) {
        click(confirmOrder(productId), R.id.tv_confirm);
        Activity pay = start(opened(ConfirmPayActivity.class));
        // Two pay types are expected: Alipay and WeChat.
        waitFor(() -> list(pay, R.id.rv_goodsView).getAdapter().getItemCount() == 2);
        return pay;
    }

    /** The code the stand-in gives for an order's status: "200" paid, "602" not paid. */
    static String status(String orderNo) {
        Map<String, String> params = new HashMap<>();
        // Sends the current user's token, so it must be called while logged in.
        params.put("token", UserCenter.getInstance().getUserToken());
        params.put("order_no", orderNo);
        String[] answer = new String[1];
        KAppNetWork.getInstance().sendPostRequest(params, XLApiConfig.check_order_url, new KAppNetWork.CallBack() {
            @Override
            public void onSccuess(String response) {
                answer[0] = new Gson().fromJson(response, XLBaseResponse.class).getCode();
            }

            @Override
            public void onFailure(XLBaseResponse baseResponse) {
                // On failure the code from the error response is returned, so non-success codes
                // are reported as well.
                answer[0] = baseResponse.getCode();
            }
        });
        waitFor(() -> answer[0] != null);
        return answer[0];
    }

    /** WeChat answering a payment, as its app calls back the app's wxapi.WXPayEntryActivity. */
    private static void weChatAnswers(int errCode) {
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        Bundle answer = new Bundle();
        // The response is written into a Bundle, the form in which WeChat's SDK carries it between
        // apps.
        resp.toBundle(answer);
        answer.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = RuntimeEnvironment.getApplication().getPackageName();
        args.targetClassName = WXPayEntryActivity.class.getName();
        args.content = "weixin://sendresp?appid=YOUR_WECHAT_APP_ID";
        args.bundle = answer;
        // send asks for the entry activity to be started. The test then takes that intent and
        // starts it itself.
        assertTrue(MMessageActV2.send(RuntimeEnvironment.getApplication(), args));
        start(opened(WXPayEntryActivity.class));
        // Half a second of looper time lets the relay to the pay screen run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    /** Pulls a list, then waits until its answer is in (the loading dialog is gone again). */
    private static void settle(Runnable pull) {
        pull.run();
        // Two seconds of looper time let the pull's delayed work and its request begin before the
        // dialog is looked at.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Dialog loading = ShadowDialog.getLatestDialog();
        // When there is no dialog at all, the list counts as settled.
        waitFor(() -> loading == null || !loading.isShowing());
    }

    /** Taps the row of a region list in the region popup that bears the name, once the list has come. */
    private static void pick(Dialog popup, int listId, String name) {
        RecyclerView regions = popup.findViewById(listId);
        waitFor(() -> {
            for (int i = 0; i < regions.getAdapter().getItemCount(); i++) {
                // Only rows that already have a view holder are compared, so a row not yet laid
                // out is found on a later poll.
                View row = regions.findViewHolderForAdapterPosition(i) == null ? null : row(regions, i);
                if (row != null && name.equals(((TextView) row.findViewById(R.id.tv_name)).getText().toString())) {
                    click(row);
                    return true;
                }
            }
            return false;
        });
    }

    /** Hands the result a finished screen set to the screen that started it for one. */
    private static void returnResult(Activity caller, Intent request, Activity finished) {
        // Copies the finished activity's result code and intent to the caller, in the form
        // onActivityResult receives them.
        shadowOf(caller).receiveResult(request, shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
    }

    /** The cart's footer: the count and the total of the ticked rows. */
    private static String totals(Activity cart) {
        // The footer is found as the submit button's parent because the rows also use the tv_price
        // id.
        View bottom = (View) cart.findViewById(R.id.btn_submit).getParent();
        // The count comes from toolView and the total from the footer, for example 共2件 then a
        // space then ￥719.
        return text(cart.findViewById(R.id.toolView), R.id.tv_num) + " " + text(bottom, R.id.tv_price);
    }

    private static String payAmount(Activity confirm) {
        return text(confirm.findViewById(R.id.rl_bottom), R.id.tv_payAmount);
    }

    /** The screen the app asked to start, which must be of the given type. */
    static Intent opened(Class<? extends Activity> type) {
        Intent next = nextStarted();
        // A missing intent compares null with the class name, so the assertion fails instead of
        // throwing.
        assertEquals(type.getName(), next == null ? null : next.getComponent().getClassName());
        return next;
    }

    static void drain() {
        // Takes intents until none is left, discarding them all.
        while (nextStarted() != null) {
        }
    }

    static String text(View scope, int id) {
        return ((TextView) scope.findViewById(id)).getText().toString();
    }

    static RecyclerView list(Activity activity) {
        return list(activity, R.id.rv_data);
    }

    static RecyclerView list(Activity activity, int id) {
        return activity.findViewById(id);
    }

    static View row(RecyclerView list, int position) {
        // Throws if the row has no view holder yet, so callers wait on the adapter count first.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** A page of a banner (BGABanner keeps its pages in a pager, its first child). */
    private static View page(View banner, int position) {
        return ((ViewGroup) ((ViewGroup) banner).getChildAt(0)).getChildAt(position);
    }

    private static SmartRefreshLayout refresher(View inside) {
        View v = inside;
        while (!(v instanceof SmartRefreshLayout)) v = (View) v.getParent();
        return (SmartRefreshLayout) v;
    }

    /** The four goods grids of the home tab, in tab order. */
    private static List<RecyclerView> tabs(Activity main) {
        HomeFragment home = null;
        for (Fragment f : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            // The last HomeFragment found is used. If there is none, home stays null and the next
            // line throws.
            if (f instanceof HomeFragment) home = (HomeFragment) f;
        }
        List<Fragment> pages = new ArrayList<>(home.getChildFragmentManager().getFragments());
        // Child fragments are sorted by tag to put them in tab order.
        pages.sort(Comparator.comparing(Fragment::getTag));
        List<RecyclerView> grids = new ArrayList<>();
        for (Fragment f : pages) grids.add(f.getView().findViewById(R.id.rv_data));
        return grids;
    }
}
