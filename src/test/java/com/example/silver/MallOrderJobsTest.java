/*
 * Runs the order tab's mall flows end to end: the app is launched as a logged-in user, steered to
 * the mall page of the order tab, and then driven by clicks on rows, dialogs and screens. Orders
 * and addresses are set up or changed directly through the app's own network client via post(),
 * checkout() and addAddress(), and the page only shows them after a refresh, a tab switch or a
 * reopen. shown() and row() scroll the RecyclerView and force a layout so that every row can be
 * read. tap() first waits out the page's duplicate load, so a rebind does not replace the row
 * before it is clicked. The server state carries over from test to test, so later tests rely on
 * what earlier ones left.
 */
package com.example.silver;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.example.silver.activity.OrderEditActivity;
import com.example.silver.api.Constant;
import com.example.silver.api.KAppNetWork;
import com.example.silver.api.XLApiConfig;
import com.example.silver.base.XLBaseResponse;
import com.example.silver.fragment.MallOrderFragment;
import com.example.silver.fragment.OrderFragment;
import com.example.silver.utils.UserCenter;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.Function;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The mall orders of the order tab, their detail, address change and after-sales, from the
 * app's start as the seeded user 13800138000 runs them. Alipay and WeChat stay unpaid here. The tests
 * share the class's stand-ins; they run in name order because the exchange (job7) ships the seeded
 * order M…502 on into "exchange", after the detail (job5) has shown it as shipped.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class MallOrderJobsTest extends AppTest {
    /**
     * shown() keys rows by the bare number with its prefix stripped, and row() matches on the end
     * of the row text, so both constants are written without a prefix.
     */
    static final String AWAITING = "M20240501100000501";   // seeded: paid, awaiting shipment
    static final String SHIPPED = "M20240420100000502";    // seeded: paid, shipped with SF1234567890

    @Test
    public void job1_theOrderTabSwitchesBetweenTheFuturesCustomAndMallLists() {
        FragmentActivity main = ordersTab();
        ViewPager pager = orderTab(main).getView().findViewById(R.id.viewPager);
        View types = main.findViewById(R.id.typeView);
        // Each type label moves the pager to its index: the second label to 1 and the third to 2.
        click(types.findViewById(R.id.tv_type2));
        assertEquals(1, pager.getCurrentItem());
        click(types.findViewById(R.id.tv_type3));
        assertEquals(2, pager.getCurrentItem());
        // Waiting for the mall list to load before switching back lets its request finish while
        // the page is still on screen.
        waitFor(() -> shown(mallPage(main)).containsKey(SHIPPED));
        click(types.findViewById(R.id.tv_type1));
        assertEquals(0, pager.getCurrentItem());
    }

    @Test
    public void job2_mallOrdersShowUnderTheTabOfTheirStateWithRefreshAndLoadMore() {
        FragmentActivity main = mallOrders();
        View mall = mallPage(main);
        waitFor(() -> shown(mall).containsKey(AWAITING));
        // This order is created after the first load, so it can only appear once the list is
        // refreshed.
        String unpaid = checkout(1, 1);
        SmartRefreshLayout refresh = mall.findViewById(R.id.refreshLayout);
        refresh.autoRefresh();
        waitFor(() -> shown(mall).containsKey(unpaid));
        assertEquals("待支付", shown(mall).get(unpaid));

        String another = checkout(2, 1);
        // The second order is created after the refresh, so it is expected to arrive through the
        // load-more request.
        refresh.autoLoadMore();
        waitFor(() -> shown(mall).containsKey(another));

        tab(mall, R.id.tv_type2);
        // The unpaid order dropping out shows that the filtered reply has arrived; only then is
        // the all-rows state check meaningful.
        waitFor(() -> !shown(mall).containsKey(unpaid));
        assertTrue(shown(mall).containsKey(AWAITING));
        assertTrue(shown(mall).values().stream().allMatch("待发货"::equals));
        tab(mall, R.id.tv_type3);
        waitFor(() -> shown(mall).containsKey(SHIPPED));
        assertTrue(shown(mall).values().stream().allMatch("已发货"::equals));
        tab(mall, R.id.tv_type4);
        // Because of name order, job7 has not run yet at this point, so the seeded shipped order
        // must be absent from the exchange tab.
        waitFor(() -> !shown(mall).containsKey(SHIPPED));
        assertTrue(shown(mall).values().stream().allMatch("换货中"::equals));
    }

    @Test
    public void job3_anUnpaidOrderIsCancelledFromTheListOrFromItsDetail() {
        FragmentActivity main = ordersTab();
        // Both orders are placed before the mall page opens, so its first load already includes
        // them.
        String fromList = checkout(1, 2);
        String fromDetail = checkout(1, 2);
        showMall(main);
        View mall = mallPage(main);
        waitFor(() -> shown(mall).containsKey(fromDetail));

        tap(mall, fromList, r -> r.findViewById(R.id.btn_cancel));
        confirm();
        waitFor(() -> "已关闭".equals(shown(mall).get(fromList)));
        // A closed row loses its edit button along with the cancel.
        assertEquals(View.GONE, row(mall, fromList).findViewById(R.id.btn_edit).getVisibility());

        tap(mall, fromDetail, r -> r);
        Activity detail = start(nextStarted());
        waitFor(() -> text(detail, R.id.tv_state).equals("待支付"));
        click(detail, R.id.btn_cancel);
        confirm();
        waitFor(() -> text(detail, R.id.tv_state).equals("已关闭"));
        assertEquals(View.GONE, detail.findViewById(R.id.btn_cancel).getVisibility());
        // Cancelling from the detail screen is also reflected in the list row, without a manual
        // refresh.
        waitFor(() -> "已关闭".equals(shown(mall).get(fromDetail)));
    }

    @Test
    public void job4_payingAgainThroughTheUnpaidStandInsLeavesTheOrderUnpaid() {
        FragmentActivity main = ordersTab();
        // The two orders differ only in the pay type id, which selects the payment route used when
        // the row's edit button is tapped; each route's toast shows the attempt ended unpaid.
        String alipay = checkout(1, 3);
        String wechat = checkout(2, 3);
        showMall(main);
        View mall = mallPage(main);
        waitFor(() -> shown(mall).containsKey(wechat));

        tap(mall, alipay, r -> r.findViewById(R.id.btn_edit));
        confirm();
        waitFor(() -> "支付取消！".equals(toast()));
        tap(mall, wechat, r -> r.findViewById(R.id.btn_edit));
        confirm();
        waitFor(() -> "您还没有安装微信".equals(toast()));
        assertEquals("待支付", shown(mall).get(alipay));
    }

    @Test
    public void job5_theDetailShowsTheOrderAndCopiesItsNumbers() {
        FragmentActivity main = mallOrders();
        View mall = mallPage(main);
        waitFor(() -> shown(mall).containsKey(SHIPPED));
        // rowOf stops at the nearest RecyclerView, so this clicks an item row of the nested goods
        // list; that tap must also open the order detail.
        tap(mall, SHIPPED, r -> rowOf(r.findViewById(R.id.rv_goodsView).findViewById(R.id.tv_title)));
        Activity detail = start(nextStarted());
        waitFor(() -> text(detail, R.id.tv_orderNo).equals(SHIPPED));

        assertEquals("李四   13800138000", text(detail, R.id.tv_name));
        assertEquals("北京市东城区东华门街道1号", text(detail, R.id.tv_address));
        assertNotNull(findText(detail.findViewById(R.id.rv_goodsView), "熊猫银币 30g"));
        // own() is used because the goods rows also hold a tv_price, and own() never searches
        // inside lists.
        assertEquals("￥640.00", own(detail, R.id.tv_price));
        assertEquals("-￥0.00", text(detail, R.id.tv_integral));
        assertEquals("￥640.00", text(detail, R.id.tv_payPrice));
        assertEquals("2024-04-20 10:00:00", text(detail, R.id.tv_date));
        assertEquals("2024-04-21 15:00:00", text(detail, R.id.tv_shipTime));
        assertEquals("SF1234567890", text(detail, R.id.tv_logistics));
        assertEquals("申请换货", text(detail, R.id.btn_edit));

        click(detail, R.id.btn_copy1);
        assertEquals(SHIPPED, clipboard());
        click(detail, R.id.btn_copy2);
        assertEquals("SF1234567890", clipboard());
    }

    @Test
    public void job6_theAddressOfAnUnshippedOrderIsChanged() {
        FragmentActivity main = mallOrders();
        // The address is added before the list opens so that the address book shows it.
        addAddress("王五", "13700137000", "科技园路9号");
        View mall = mallPage(main);
        waitFor(() -> shown(mall).containsKey(AWAITING));
        tap(mall, AWAITING, r -> r.findViewById(R.id.btn_edit));
        Activity edit = start(nextStarted());
        waitFor(() -> text(edit, R.id.tv_name).equals("李四   13800138000"));

        click(edit, R.id.rl_address);
        ShadowActivity.IntentForResult pick = shadowOf(edit).getNextStartedActivityForResult();
        Activity book = start(nextStarted());
        waitFor(() -> findText(book.findViewById(R.id.rv_data), "科技园路9号") != null);
        click(rowOf(findText(book.findViewById(R.id.rv_data), "科技园路9号")));
        // Picking a row sets the result and finishes the book.
        assertTrue(book.isFinishing());
        shadowOf(edit).receiveResult(pick.intent, shadowOf(book).getResultCode(), shadowOf(book).getResultIntent());
        assertEquals("王五   13700137000", text(edit, R.id.tv_name));

        click(edit, R.id.btn_save);
        // Saving finishes the edit screen; the detail opened afterwards must load the changed
        // address from the server.
        waitFor(edit::isFinishing);
        tap(mall, AWAITING, r -> r);
        Activity detail = start(nextStarted());
        waitFor(() -> text(detail, R.id.tv_name).equals("王五   13700137000"));
        assertEquals("广东省深圳市南山区科技园路9号", text(detail, R.id.tv_address));
    }

    @Test
    public void job7_anExchangeIsAppliedForWithAReasonAndUploadedPhotos() throws Exception {
        List<String> stored = new ArrayList<>();
        // Collects the storage path from each upload log line of the server. split(" ")[2] takes
        // the third word, so "upload stored: /static/a/b.png" yields "/static/a/b.png".
        java.util.logging.Logger.getLogger("stub.server").addHandler(new java.util.logging.Handler() {
            @Override public void publish(java.util.logging.LogRecord r) {
                if (r.getMessage().startsWith("upload stored: /static/")) stored.add(r.getMessage().split(" ")[2]);
            }
            @Override public void flush() {}
            @Override public void close() {}
        });
        FragmentActivity main = mallOrders();
        View mall = mallPage(main);
        waitFor(() -> shown(mall).containsKey(SHIPPED));
        tap(mall, SHIPPED, r -> r.findViewById(R.id.btn_edit));
        Activity after = start(nextStarted());
        // The total count is waited for as a sign that the after-sales screen has loaded the
        // order.
        waitFor(() -> text(after, R.id.tv_num).equals("共 2 件"));

        // Permissions are granted first so that tapping the add tile opens the picker rather than
        // a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        RecyclerView photos = after.findViewById(R.id.rv_photoView);
        click(photos.getChildAt(0));
        ShadowActivity.IntentForResult picker = shadowOf(after).getNextStartedActivityForResult();
        nextStarted();
        Intent picked = new Intent();
        // A ClipData holding two URIs is the multi-select form of a picker result, so both files
        // are uploaded in one pick.
        picked.setClipData(ClipData.newRawUri(null, Uri.fromFile(image(after, "a.png"))));
        picked.getClipData().addItem(new ClipData.Item(Uri.fromFile(image(after, "b.png"))));
        shadowOf(after).receiveResult(picker.intent, Activity.RESULT_OK, picked);
        waitFor(() -> "上传成功".equals(toast()));
        assertEquals(3, photos.getAdapter().getItemCount());   // two photos and the add tile
        assertEquals(2, stored.size());
        assertTrue(stored.stream().allMatch(key -> key.startsWith("/static/" + Constant.QN_Aftermarket + "/")));

        type(after, R.id.et_content, "银币表面有划痕请换");
        click(after, R.id.btn_save);
        assertEquals("请输入详细原因，最少10个字！", toast());
        type(after, R.id.et_content, "银币表面有划痕请换货");
        click(after, R.id.btn_save);
        waitFor(after::isFinishing);
        // After the exchange is saved, the shipped order moves to the exchange tab. This is why
        // this test must sort after job2 and job5.
        tab(mall, R.id.tv_type4);
        waitFor(() -> "换货中".equals(shown(mall).get(SHIPPED)));
    }

    @Test
    public void rules_cancelRefusesAnOrderNoLongerUnpaidAndAddressChangeAShippedOne() {
        FragmentActivity main = ordersTab();
        String order = checkout(1, 4);
        showMall(main);
        View mall = mallPage(main);
        waitFor(() -> shown(mall).containsKey(order));
        // The order is cancelled on the server first, so the row still offers cancel but the
        // server refuses it.
        post(XLApiConfig.mall_order_cancel_url, "order_no", order);   // another device of the user cancels it
        tap(mall, order, r -> r.findViewById(R.id.btn_cancel));
        confirm();
        waitFor(() -> "该订单不能取消".equals(toast()));

        // the edit screen of a shipped order, as a list loaded before it shipped would open it
        Activity edit = start(new Intent(main, OrderEditActivity.class).putExtra("order_no", SHIPPED).putExtra("order_id", 502));
        waitFor(() -> text(edit, R.id.tv_name).length() > 0);
        click(edit, R.id.btn_save);
        waitFor(() -> "订单已发货，不能修改地址".equals(toast()));
        // After the refusal the screen stays open, unlike the successful save in job6.
        assertFalse(edit.isFinishing());
    }

    // ---------------------------------------------------------------- the app as the user runs it

    /** Logged in, the app started as a first-time user starts it, on the order tab. */
    static FragmentActivity ordersTab() {
        // Each click starts the next startup screen, and follow() shows it; the rbOrder button
        // then selects the order tab on the main screen.
        logIn("13800138000");
        Activity shown = AppStart.launch();
        click(shown, R.id.btn_submit);
        shown = follow(shown);
        click(shown, R.id.tv_skip);
        shown = follow(shown);
        click(shown.findViewById(R.id.rbOrder));
        return (FragmentActivity) shown;
    }

    /** The order tab on its mall page. */
    static FragmentActivity mallOrders() {
        return showMall(ordersTab());
    }

    /**
     * The third type label selects the mall page, index 2 in job1.
     */
    static FragmentActivity showMall(FragmentActivity main) {
        click(main.findViewById(R.id.typeView).findViewById(R.id.tv_type3));
        return main;
    }

    /**
     * Searches the main screen's fragments; the AssertionError makes a missing tab fail the test
     * with a clear message.
     */
    static Fragment orderTab(FragmentActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof OrderFragment) return f;
        }
        throw new AssertionError("no order tab");
    }

    /**
     * The mall page is a child fragment of the order tab, and its root view is what the list
     * helpers search.
     */
    static View mallPage(FragmentActivity main) {
        for (Fragment page : orderTab(main).getChildFragmentManager().getFragments()) {
            if (page instanceof MallOrderFragment) return page.getView();
        }
        throw new AssertionError("no mall order page");
    }

    /**
     * The state tabs live in the mall page's toolbar, not in the main type bar.
     */
    static void tab(View mall, int id) {
        click(mall.findViewById(R.id.toolBar).findViewById(id));
    }

    /** The mall list as shown, row by row (scrolled into view): order number -> state. */
    static Map<String, String> shown(View mall) {
        // LinkedHashMap keeps the rows in list order. A hidden list gives an empty map, so waitFor
        // keeps polling instead of failing.
        Map<String, String> out = new LinkedHashMap<>();
        RecyclerView list = mall.findViewById(R.id.rv_data);
        if (list.getVisibility() != View.VISIBLE) return out;
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = rowAt(list, i);
            out.put(((TextView) row.findViewById(R.id.tv_number)).getText().toString().replace("订单编号：", ""),
                    ((TextView) row.findViewById(R.id.tv_state)).getText().toString());
        }
        return out;
    }

    /**
     * Taps a part of an order's row, looked up after the pause between taps: the mall page asks for
     * its list twice as it opens, and a reply that lands in that pause rebinds the rows.
     */
    static void tap(View mall, String orderNo, Function<View, View> part) {
        // Waiting 1100 ms lets a pending second list reply land and rebind the rows before the row
        // is looked up. The idle() after the click runs the work the click posted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        part.apply(row(mall, orderNo)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The row of an order, scrolled into view. */
    static View row(View mall, String orderNo) {
        // Rows are matched by suffix because their text still carries the number prefix; a missing
        // order fails the test.
        RecyclerView list = mall.findViewById(R.id.rv_data);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = rowAt(list, i);
            if (((TextView) row.findViewById(R.id.tv_number)).getText().toString().endsWith(orderNo)) return row;
        }
        throw new AssertionError(orderNo + " not shown");
    }

    /**
     * RecyclerView only binds holders for positions in view. Scrolling and then a measure and
     * layout pass at the current size forces the binding, so findViewHolderForAdapterPosition
     * returns a holder.
     */
    static View rowAt(RecyclerView list, int position) {
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
        list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Taps "确认" in the confirm dialog on screen. */
    static void confirm() {
        // Takes the most recent dialog and assumes it is an AlertDialog whose layout has
        // btn_confirm.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        click(dialog.findViewById(R.id.btn_confirm));
    }

    /**
     * Depth-first search that returns the first TextView whose text contains part, or null when
     * none does.
     */
    static TextView findText(View root, String part) {
        if (root instanceof TextView && ((TextView) root).getText().toString().contains(part)) return (TextView) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) root).getChildAt(i), part);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Climbs parents until the parent is a RecyclerView and returns the item view at that level,
     * that is, the row of the nearest list.
     */
    static View rowOf(View inList) {
        View v = inList;
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        return v;
    }

    /** The text of the screen's own view of that id (not one in a list's rows). */
    static String own(Activity activity, int id) {
        // Starts from the decor view so that the whole screen is searched.
        return ownText(activity.getWindow().getDecorView(), id);
    }

    /**
     * Depth-first search that does not descend into any RecyclerView, so only the screen's own
     * views match; the matching view is assumed to be a TextView.
     */
    private static String ownText(View v, int id) {
        if (v.getId() == id) return ((TextView) v).getText().toString();
        if (!(v instanceof ViewGroup) || v instanceof RecyclerView) return null;
        for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            String found = ownText(((ViewGroup) v).getChildAt(i), id);
            if (found != null) return found;
        }
        return null;
    }

    /**
     * Reads the first item of the primary clip, which is where the copy buttons leave their text.
     */
    static String clipboard() {
        ClipboardManager clip = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        return clip.getPrimaryClip().getItemAt(0).getText().toString();
    }

    /**
     * Writes a solid 16×16 PNG into the cache directory and returns the file, whose URI serves as
     * a picked photo.
     */
    static File image(Context context, String name) throws Exception {
        File file = new File(context.getCacheDir(), name);
        Bitmap bitmap = Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xff3366cc);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    // ---------------------------------------------------------------- what other jobs (checkout, addresses) leave behind

    /** An order placed as the checkout places it (ShoppingCart/buy), left unpaid; its number. */
    static String checkout(int payType, int productId) {
        // The order number is read from local_order_info inside the reply's data.
        JsonObject data = post(XLApiConfig.buy_order_url, "pay_type_id", String.valueOf(payType), "address_id", "7",
                "ids", String.valueOf(productId), "is_open", "0", "is_cart", "0", "des", "");
        return data.getAsJsonObject("local_order_info").get("order_no").getAsString();
    }

    static void addAddress(String contacts, String phone, String street) {
        post(XLApiConfig.user_address_add_url, "contacts", contacts, "contact_phone", phone, "address", street,
                "province", "440000", "city", "440300", "region", "440305");
    }

    /** A signed request of the logged-in user; the answer's data. */
    static JsonObject post(String url, String... keyValues) {
        // Keys are kept sorted in a TreeMap. The token is added first, so a key named token in
        // keyValues would replace it. keyValues alternates key and value; an odd count throws on
        // the last key.
        Map<String, String> params = new TreeMap<>();
        params.put("token", UserCenter.getInstance().getUserToken());
        for (int i = 0; i < keyValues.length; i += 2) params.put(keyValues[i], keyValues[i + 1]);
        String[] answer = new String[1];
        KAppNetWork.getInstance().sendPostRequest(params, url, new KAppNetWork.CallBack() {
            @Override public void onSccuess(String response) { answer[0] = response; }
            @Override public void onFailure(XLBaseResponse baseResponse) { answer[0] = "{}"; }
        });
        // A failed request stores "{}" so that the wait still ends. The assertion below uses the
        // raw reply as its message.
        waitFor(() -> answer[0] != null);
        JsonObject reply = JsonParser.parseString(answer[0]).getAsJsonObject();
        assertEquals(answer[0], "200", reply.get("code").getAsString());
        // Callers get the data object, or an empty one when data is absent or is not an object.
        return reply.has("data") && reply.get("data").isJsonObject() ? reply.getAsJsonObject("data") : new JsonObject();
    }
}
