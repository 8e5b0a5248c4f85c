/*
 * Runs the order screen for a subscription product. It loads the product list, user state, wallet
 * balance, market-closed flag and payment types. It renders the unit price, deposit, fee, subsidy
 * and penalty for the chosen product and quantity, then places the order. Products sit in
 * goodsList as two groups picked by typeIndex, with goodsIndex picking the item, and every view
 * refresh reads the current item through getCurrentBean, which yields null until the list has
 * arrived. Pressing buy runs a chain of checks, after which buyOrderData signs and posts the order
 * and branches on the payment type the server returns; Alipay SDK, WeChat and balance payments are
 * confirmed through checkPayResultData, while the app-switch Alipay path polls a query URL on a
 * Timer. EventBus events bring live prices, WeChat payment results and the return from
 * authentication, and onDestroy unregisters them and stops the timer and handler work.
 */
package com.example.silver.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.ToastUtils;
import com.chaoliu.spanlite.SpanBuilder;
import com.chaoliu.spanlite.SpanLite;
import com.example.silver.R;
import com.example.silver.api.KAppNetWork;
import com.example.silver.api.KAppReplacementOrderTool;
import com.example.silver.api.XLApiConfig;
import com.example.silver.base.XLBaseActivity;
import com.example.silver.base.XLBaseResponse;
import com.example.silver.entity.ConfirmPayResponse;
import com.example.silver.entity.LoginResponse;
import com.example.silver.entity.MyWalletResponse;
import com.example.silver.entity.SubscribeGoodsResponse;
import com.example.silver.entity.SubscribeHFAliPayResponse;
import com.example.silver.entity.SubscribeHFPayResultResponse;
import com.example.silver.entity.SubscribeNoticeResponse;
import com.example.silver.event.KAPPEntryEvent;
import com.example.silver.popup.SubscribeSetPopView;
import com.example.silver.socket.XLWebSocketEntryEvent;
import com.example.silver.utils.ActivityCollector;
import com.example.silver.utils.DateUtil;
import com.example.silver.utils.FunctionUtils;
import com.example.silver.utils.InstallCheckUtil;
import com.example.silver.utils.MD5Util;
import com.example.silver.utils.NoDoubleClickListener;
import com.example.silver.utils.UserCenter;
import com.example.silver.utils.XLStringUtils;
import com.example.silver.view.FuturesOrderTypeWidget;
import com.example.silver.view.SubscribeGoodsView;
import com.example.silver.view.SubscribePayTypeView;
import com.example.silver.wxapi.AliPayResult;
import com.example.silver.wxapi.SubscribeAliPayResponse;
import com.example.silver.wxapi.WXPayEntryEvent;
import com.example.silver.wxapi.WXPayResponse;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.orhanobut.logger.Logger;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import it.beppi.tristatetogglebutton_library.TriStateToggleButton;

import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.TreeMap;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SubscribeDetailActivity extends XLBaseActivity {

    @BindView(R.id.typeView)
    FuturesOrderTypeWidget typeView;
    @BindView(R.id.goodsView)
    SubscribeGoodsView goodsView;
    @BindView(R.id.tv_subsidy)
    TextView tv_subsidy;
    @BindView(R.id.tv_breach)
    TextView tv_breach;
    @BindView(R.id.payView)
    SubscribePayTypeView payView;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.tv_weight)
    TextView tv_weight;
    @BindView(R.id.tv_stock)
    TextView tv_stock;
    @BindView(R.id.tv_unit)
    TextView tv_unit;
    @BindView(R.id.tv_num)
    TextView tv_num;
    @BindView(R.id.tv_deposit)
    TextView tv_deposit;
    @BindView(R.id.tv_agree)
    TextView tv_agree;
    @BindView(R.id.tv_coupon)
    TextView tv_coupon;
    @BindView(R.id.tv_buy)
    TextView tv_buy;
    @BindView(R.id.bgScrollView)
    NestedScrollView bgScrollView;
    @BindView(R.id.tv_buy1)
    TextView tv_buy1;
    @BindView(R.id.tv_buy2)
    TextView tv_buy2;
    @BindView(R.id.tv_service)
    TextView tv_service;

    /**
     * Tri-state toggle that switches between a normal order and one paid from the coupon balance;
     * the listener set in init maps its off and on states to resetCouponView.
     */
    @BindView(R.id.couponBtn)
    TriStateToggleButton couponBtn;
    @BindView(R.id.iv_check)
    ImageView iv_check;

    @BindView(R.id.rl_agree)
    RelativeLayout rl_agree;

    /**
     * Buy-side choice passed in by the caller and returned by the market screen;
     * resetOrderTypeView turns 1 into tradeType 1 and any other value into 2.
     */
    private int viewType;
    private int typeIndex = 0;//头部产品选择的类型索引
    private int goodsIndex = 0;//头部产品选择的详情索引

    /**
     * Number of units ordered, kept between 1 and the current product's maxAmount by
     * resetStockView and forced to 1 when the coupon option is turned on.
     */
    private int goodsCount = 1;
    private int tradeType = 1;//买入类型
    private int orderType = 0;//订单类型
    /**
     * Both percentages start from the values stored in UserCenter, can be changed in the settings
     * popup, and feed the subsidy and penalty labels and the order request.
     */
    private double lossPercent;//币金亏损百分比
    private double profitPercent;//币金盈利百分比
    private boolean isAgreement = false;

    /**
     * True while the coupon toggle is on; it locks the quantity at 1 and changes the deposit
     * suffix and the service fee shown.
     */
    public Boolean isCoupon = false;


    /**
     * Holds exactly two groups after a successful product request, index 0 being XAGList and index
     * 1 XAPList to match typeIndex; it is empty before then.
     */
    private List<List> goodsList = new ArrayList<>();
    private List<SubscribeGoodsResponse.DataBean.ListBean> XAGList = new ArrayList<>();
    private List<SubscribeGoodsResponse.DataBean.ListBean> XAPList = new ArrayList<>();
    /**
     * Null until the wallet request succeeds; resetCouponView refuses to enable the coupon while
     * it is null and requests it again.
     */
    private MyWalletResponse.DataBean walletResponse;
    private SubscribeGoodsResponse.DataBean.ListBean currentBean = new SubscribeGoodsResponse.DataBean.ListBean();

    /**
     * Payment methods from the server; the first successful load replaces the reference instead of
     * filling it, so payView has to be given the list again afterwards.
     */
    private List<ConfirmPayResponse.DataBean.ListBean> payTypeList = new ArrayList<>();

    /**
     * Id of the chosen payment method, set to the first entry on load and updated by payView's
     * listener; sent as payTypeId.
     */
    private int pay_type_id;
    /**
     * Holds the settings popup only while it is being built; it is cleared right after show, so
     * every tap builds a fresh popup from the current values.
     */
    private SubscribeSetPopView setPopView;
    /**
     * Built once by showAlertDialog and kept until its close button is used or user info reports
     * an extract state of 0; the null check prevents a second copy.
     */
    private AlertDialog extractDialog;
    /**
     * Built by showDealDialog and set back to null by both of its buttons, so the next unticked
     * buy attempt can show it again.
     */
    private AlertDialog dealDialog;

    /**
     * Order number from the last non-coupon order response; checkPayResultData sends it and it
     * keys the entry saved through KAppReplacementOrderTool.
     */
    private String order_no;

    private IWXAPI api;//微信api

    /**
     * Set when the app-switch Alipay flow starts and cleared once the query reports success; an
     * empty value makes the polling task stop its timer.
     */
    private String hfQuery_url;//支付结果查询地址
    /**
     * Polling timer for the query URL; at most one exists because addTimer only creates it when
     * the field is null.
     */
    private Timer timer;
    /**
     * Last status read from the query URL, written by the polling callback and read by the wait
     * dialog's confirm button; empty until the first answer.
     */
    private String hfStatus;

    @Override
    protected int bindLayout() {
        return R.layout.activity_subscribe_detail;
    }

    @Override
    protected void init() {
        // Registered here and unregistered in onDestroy, so the three onEventThread subscribers
        // only receive events while this screen exists.
        EventBus.getDefault().register(this);
        // Adding the screen to ActivityCollector lets finishAllActivity, called after a successful
        // order, close it together with the rest.
        ActivityCollector.getInstance().pushOneActivity(this);
        lossPercent = UserCenter.getInstance().getUserLossPercentValue();
        profitPercent = UserCenter.getInstance().getUserProfitPercentValue();
        orderType = 0;
        isCoupon = false;

        // Without extras the screen opens with viewType 1, the first product group and its first
        // product.
        viewType = getIntent().getIntExtra("viewType", 1);
        typeIndex = getIntent().getIntExtra("typeIndex", 0);
        goodsIndex = getIntent().getIntExtra("goodsIndex", 0);
        // tradeType is set here and then normalized by resetOrderTypeView, which maps anything but
        // 1 to 2.
        tradeType = viewType;

        typeView.setViewType(1);
        typeView.setTypeIndex(typeIndex);
        typeView.setRightHiden(View.GONE);

        resetOrderTypeView(viewType);

        // Only group indexes 0 and 1 are accepted because goodsList holds two groups; switching
        // group resets the product to the first one and rebuilds the goods row.
        typeView.setOnItemClickListener(new FuturesOrderTypeWidget.OnItemClickListener() {
            @Override
            public void onClick(int type) {
                if (type <= 1) {
                    typeIndex = type;
                    goodsIndex = 0;
                    initHeaderView(true);
                }
            }
        });

        // Only the off and on states act; any other state of the tri-state button leaves the order
        // as it is.
        couponBtn.setOnToggleChanged((toggleStatus, booleanToggleStatus, toggleIntValue) -> {
            switch (toggleStatus) {
                case off:
                    resetCouponView(false);
                    break;
                case on:
                    resetCouponView(true);
                    break;
            }
        });

        // Starts with the empty list; requestPayListData supplies the real one later.
        payView.setDataList(payTypeList);
        payView.setOnItemClickListener(new SubscribePayTypeView.OnItemClickListener() {
            @Override
            public void onClickPayTypeIndex(int payType_id) {
                pay_type_id = payType_id;
            }
        });

        KAppReplacementOrderTool.getInstance().runScanOrder();//开启后台处理的订单询问

    }

    @Override
    protected void loadData() {
        // The four requests run independently, each with its own loading indicator; a successful
        // wallet answer also chains requestPayListData, so the payment list arrives once the
        // balance is known.
        requestProductListData();
        requestUserInfoData();
        getWalletBalanceData();
        requestStopData();
    }

    /**
     * With isLoad true it rebuilds the goods row for the current group and reselects goodsIndex;
     * with false, used when a product in the row is tapped, it only refreshes the texts. It
     * returns early before products arrive, since typeIndex is then past the end of goodsList.
     */
    private void initHeaderView(boolean isLoad) {

        if (isLoad) {
            if (typeIndex >= goodsList.size()) return;
            List goodsTempList = goodsList.get(typeIndex);
            goodsView.setDataList(goodsTempList);
            goodsView.setOnItemClickListener(new SubscribeGoodsView.OnItemClickListener() {
                @Override
                public void onClickGoodsIndex(int type) {
                    goodsIndex = type;
                    initHeaderView(false);
                }
            });
            goodsView.selectCheckIndexGoodsView(goodsIndex);
        }
        // getCurrentBean can still be null when the selected group is empty, so the name falls
        // back to an empty string.
        tv_name.setText(getCurrentBean() == null ? "" : getCurrentBean().getProductName());

        resetMarketPrice();

        tv_num.setText("" + goodsCount);

        // The agreement label is rebuilt on every call; SpanLite appends the two spans and applies
        // them with active().
        SpanLite.with(tv_agree)
                .append(SpanBuilder.Builder("同意 ").drawTextSizeAbsolute(40).drawTextColor(getResources().getColor(R.color.pureBlack)).build())
                .append(SpanBuilder.Builder("《商城商品订购协议》").drawTextSizeAbsolute(40).drawTextColor(getResources().getColor(R.color.red)).build()).active();

        // Deposit, fee, subsidy and penalty depend on the product and quantity, so they are
        // recomputed last.
        reloadAllSubViews();
    }

    /**
     * Shows the live unit price of the current group from UserCenter and the finished price,
     * computed as (unit price + changeF2Y of productionCost) × weight. For example a price of
     * 5.00, a converted cost of 1.00 and a weight of 10 give (5.00 + 1.00) × 10 = 60, formatted by
     * resetFloatAllZero. Without a stored price the labels show 0.00. It is run again on every CNY
     * market event.
     */
    private void resetMarketPrice() {

        if (getCurrentBean() == null) return;

        String weight_unitStr = getCurrentBean().getWeight() + "  " + getCurrentBean().getUnit();

        // typeIndex 0 reads XAGbuyPrice and typeIndex 1 reads XAPbuyPrice, matching the order in
        // which requestProductListData fills goodsList.
        if (typeIndex == 0 && !XLStringUtils.isEmpty(UserCenter.getInstance().XAGbuyPrice)) {
            tv_price.setText(UserCenter.getInstance().XAGbuyPrice);
            tv_unit.setText("元/" + getCurrentBean().getUnit());

            Double allPrice = (Double.valueOf(UserCenter.getInstance().XAGbuyPrice) + Double.valueOf(XLStringUtils.changeF2Y(SubscribeDetailActivity.this, "" + getCurrentBean().getProductionCost()))) * Double.valueOf(getCurrentBean().getWeight());
            String allPriceStr = XLStringUtils.resetFloatAllZero(allPrice) + "元   重量 " + weight_unitStr;
            tv_weight.setText("成品价 " + allPriceStr);

        } else if (typeIndex == 1 && !XLStringUtils.isEmpty(UserCenter.getInstance().XAPbuyPrice)) {
            tv_price.setText(UserCenter.getInstance().XAPbuyPrice);
            tv_unit.setText("元/" + getCurrentBean().getUnit());

            Double allPrice = (Double.valueOf(UserCenter.getInstance().XAPbuyPrice) + Double.valueOf(XLStringUtils.changeF2Y(SubscribeDetailActivity.this, "" + getCurrentBean().getProductionCost()))) * Double.valueOf(getCurrentBean().getWeight());
            String allPriceStr = XLStringUtils.resetFloatAllZero(allPrice) + "元   重量 " + weight_unitStr;
            tv_weight.setText("成品价 " + allPriceStr);

        } else {
            // Reached before any price is stored for the group, or for a typeIndex other than 0 or
            // 1.
            tv_price.setText("0.00");
            tv_unit.setText("元/" + getCurrentBean().getUnit());
            tv_weight.setText("成品价 0.00元");

        }
    }

    /**
     * Redraws the labels that depend on product, quantity and percentages; called after every
     * change to goodsCount, isCoupon, lossPercent or profitPercent.
     */
    private void reloadAllSubViews() {

        if (getCurrentBean() == null) return;

        // Both branches show deposit × goodsCount; the coupon branch marks it as covered by the
        // coupon balance and shows a zero fee, the other shows fee × goodsCount.
        if (isCoupon) {
            SpanLite.with(tv_deposit)
                    .append(SpanBuilder.Builder("订金:" + XLStringUtils.changeF2Y(SubscribeDetailActivity.this, "" + getCurrentBean().getDeposit() * goodsCount) + "元").drawTextSizeAbsolute(45).drawTextColor(getResources().getColor(R.color.pureBlack)).build())
                    .append(SpanBuilder.Builder("（优惠金抵扣）").drawTextSizeAbsolute(40).drawTextColor(getResources().getColor(R.color.kAppColor666666)).build()).active();

            tv_service.setText("服务费:0.00元  订购期限：10 天");
        } else {
            SpanLite.with(tv_deposit)
                    .append(SpanBuilder.Builder("订金:" + XLStringUtils.changeF2Y(SubscribeDetailActivity.this, "" + getCurrentBean().getDeposit() * goodsCount) + "元").drawTextSizeAbsolute(45).drawTextColor(getResources().getColor(R.color.pureBlack)).build())
                    .append(SpanBuilder.Builder("（下单以完成支付为准）").drawTextSizeAbsolute(40).drawTextColor(getResources().getColor(R.color.kAppColor666666)).build()).active();

            tv_service.setText("服务费:" + XLStringUtils.changeF2Y(SubscribeDetailActivity.this, "" + getCurrentBean().getFee() * goodsCount) + "元  订购期限：10 天");
        }

        //补贴金
        Integer subsidyValue = new Double(getCurrentBean().getDeposit() * profitPercent).intValue();
        // The subsidy uses the deposit of one unit, not deposit × goodsCount, and intValue
        // truncates both the amount and the percent label: a deposit of 333 at 0.5 gives 166.5,
        // passed on as 166, with the label 50%.
        String subsidyStr = (new Double(profitPercent * 100).intValue()) + "%(" + XLStringUtils.changeF2Y(SubscribeDetailActivity.this, "" + subsidyValue) + "元)";

        SpanLite.with(tv_subsidy)
                .append(SpanBuilder.Builder("退订补贴金").drawTextSizeAbsolute(35).drawTextColor(getResources().getColor(R.color.pureBlack)).build())
                .append(SpanBuilder.Builder(subsidyStr).drawTextSizeAbsolute(35).drawTextColor(getResources().getColor(R.color.red)).build()).active();

        //违约金
        Integer breachValue = new Double(getCurrentBean().getDeposit() * lossPercent).intValue();
        // The penalty follows the same rule with lossPercent: a deposit of 1000 at 0.25 gives 250
        // and the label 25%.
        String breachStr = (new Double(lossPercent * 100).intValue()) + "%(" + XLStringUtils.changeF2Y(SubscribeDetailActivity.this, "" + breachValue) + "元)";

        SpanLite.with(tv_breach)
                .append(SpanBuilder.Builder("退订违约金").drawTextSizeAbsolute(35).drawTextColor(getResources().getColor(R.color.pureBlack)).build())
                .append(SpanBuilder.Builder(breachStr).drawTextSizeAbsolute(35).drawTextColor(getResources().getColor(R.color.green)).build()).active();

    }

    /**
     * Returns null when the products have not loaded, when typeIndex names a missing group, or
     * when goodsIndex is past the end of its group such as an empty XAPList; every caller checks
     * for null. The cast is needed because goodsList holds raw lists.
     */
    private SubscribeGoodsResponse.DataBean.ListBean getCurrentBean() {
        if (typeIndex >= goodsList.size() || goodsIndex >= goodsList.get(typeIndex).size()) return null;
        return (SubscribeGoodsResponse.DataBean.ListBean) goodsList.get(typeIndex).get(goodsIndex);
    }

    /**
     * type 0 adds one unit and any other value removes one. Past a limit the count is put back
     * with a toast, and the early return leaves the label untouched because it already shows the
     * limit: with maxAmount 5 and a count of 5, adding gives 6, which is reset to 5. Falling below
     * 1 is reset to 1 the same way.
     */
    private void resetStockView(int type) {

        if (getCurrentBean() == null) return;

        // In coupon mode the quantity stays at the 1 set by resetCouponView.
        if (isCoupon) return;

        if (type == 0) {
            goodsCount++;
            if (goodsCount >= (getCurrentBean().getMaxAmount() + 1)) {
                goodsCount = getCurrentBean().getMaxAmount();
                ToastUtils.showLong("最多可选择" + getCurrentBean().getMaxAmount() + "份！");
                return;
            }
        } else {
            goodsCount--;
            if (goodsCount <= 0) {
                goodsCount = 1;
                ToastUtils.showLong("最少选择1份！");
                return;
            }
        }

        tv_num.setText("" + goodsCount);
        reloadAllSubViews();

    }

    /**
     * Highlights one of the two buy buttons and sets tradeType, which buyOrderData sends
     * unchanged.
     */
    private void resetOrderTypeView(int type) {
        if (type == 1) {
            tradeType = 1;
            tv_buy1.setTextColor(getResources().getColor(R.color.white));
            tv_buy2.setTextColor(getResources().getColor(R.color.pureBlack));
            tv_buy1.setBackground(getDrawable(R.drawable.shape_subscribe_current_btn));
            tv_buy2.setBackground(getDrawable(R.drawable.shape_subscribe_custom_btn));
        } else {
            tradeType = 2;
            tv_buy1.setTextColor(getResources().getColor(R.color.pureBlack));
            tv_buy2.setTextColor(getResources().getColor(R.color.white));
            tv_buy1.setBackground(getDrawable(R.drawable.shape_subscribe_custom_btn));
            tv_buy2.setBackground(getDrawable(R.drawable.shape_subscribe_buy_btn));
        }
    }

    /**
     * Turning on needs the wallet to be loaded with available_int above 0; otherwise the toggle is
     * switched back off, and a missing wallet is requested again. Turning on sets orderType 1,
     * resets the quantity to 1 and redraws; turning off restores orderType 0. Both paths set
     * profitPercent to 0.5, replacing any value chosen in the settings popup.
     */
    private void resetCouponView(boolean isOpen) {
        if (isOpen) {

            if (walletResponse == null) {
                ToastUtils.showLong("当前数据有误,正在重新获取数据！");
                couponBtn.setToggleOff();
                getWalletBalanceData();
                return;
            }

            if (walletResponse.getAvailable_int() <= 0) {
                ToastUtils.showLong("优惠金不足!");
                couponBtn.setToggleOff();
                return;
            }

            orderType = 1;
            isCoupon = true;
            profitPercent = 0.5;
            goodsCount = 1;
            tv_num.setText("" + goodsCount);
            reloadAllSubViews();

        } else {
            orderType = 0;
            isCoupon = false;
            profitPercent = 0.5;

            reloadAllSubViews();
        }
    }

    @OnClick({R.id.tv_buy, R.id.rl_price, R.id.tv_buy1, R.id.tv_buy2, R.id.iv_sub, R.id.iv_add, R.id.tv_agree, R.id.rl_setView, R.id.tv_agreeView})
    public void clickView(View view) {

        switch (view.getId()) {
            case R.id.iv_sub:
                resetStockView(1);
                break;

            case R.id.iv_add:
                resetStockView(0);
                break;

            case R.id.rl_price:
                // Navigation here and in the other guarded branches only proceeds when
                // NoDoubleClickListener.isFastClick() returns true, which gates repeated taps.
                if (NoDoubleClickListener.isFastClick()) {
                    Intent intent = new Intent(new Intent(SubscribeDetailActivity.this, SubscribeMarketActivity.class));
                    intent.putExtra("isBack", true);
                    intent.putExtra("typeIndex", typeIndex);
                    intent.putExtra("isCny", true);
                    // The market screen answers with result code 256 and the extras viewType and
                    // typeIndex, handled in onActivityResult.
                    startActivityForResult(intent, 256);
                }
                break;

            case R.id.rl_setView:
                // The popup works from the deposit, so it is not opened without a product or with
                // a deposit of zero or less.
                if (getCurrentBean() == null || getCurrentBean().getDeposit() <= 0d) {
                    ToastUtils.showLong("当前数据有误！");
                    return;
                }
                if (setPopView == null) {
                    // The popup gets the current coupon flag, deposit and both percentages; its
                    // callback writes the chosen percentages back and redraws the labels.
                    setPopView = new SubscribeSetPopView(SubscribeDetailActivity.this, isCoupon, getCurrentBean().getDeposit(), lossPercent, profitPercent);
                    setPopView.setOnProgressChangedListener(new SubscribeSetPopView.OnItemClickListener() {
                        @Override
                        public void onCheckClick(double lossDouble, double profitDouble) {
                            lossPercent = lossDouble;
                            profitPercent = profitDouble;
                            reloadAllSubViews();
                        }
                    });
                    new XPopup.Builder(SubscribeDetailActivity.this)
                            .enableDrag(false)//弹窗不可拖拽
                            .asCustom(setPopView).show();
                    setPopView = null;
                }
                break;

            case R.id.tv_buy1:
                resetOrderTypeView(1);
                break;

            case R.id.tv_buy2:
                resetOrderTypeView(2);
                break;

            case R.id.tv_agree:
                pushAgreeVC();
                break;

            case R.id.tv_agreeView:
                // The stored agreement flag has to be set, by reading the agreement screen, before
                // the local checkbox can be toggled.
                if (!UserCenter.getInstance().getUserSubscribeAgree()) {
                    ToastUtils.showLong("请阅读并同意《商城商品订购协议》");
                    pushAgreeVC();
                } else {
                    isAgreement = !isAgreement;
                    iv_check.setBackground(getDrawable(isAgreement ? R.mipmap.subscribe_check_icon : R.mipmap.subscribe_uncheck_icon));
                }
                break;

            case R.id.tv_buy:

                // The buy button runs its checks in order, each one stopping the purchase:
                // products loaded, payment types loaded, account certified, agreement read,
                // checkbox ticked, quantity above zero. Missing data is requested again instead of
                // ordering.
                if (FunctionUtils.isBlankArray(goodsList)) {
                    ToastUtils.showLong("获取商品失败，正在重新获取！");
                    loadData();
                    return;
                }
                if (FunctionUtils.isBlankArray(payTypeList)) {
                    ToastUtils.showLong("获取支付方式失败，正在重新获取！");
                    requestPayListData();
                    return;
                }

                // Uncertified accounts are sent to UserAuthenticationActivity; on return a
                // KAPPEntryEvent naming it makes this screen reload user info and the
                // certification flag.
                if (!UserCenter.getInstance().getUserCertification()) {

                    if (NoDoubleClickListener.isFastClick()) {
                        Intent intent = new Intent(new Intent(SubscribeDetailActivity.this, UserAuthenticationActivity.class));
                        startActivity(intent);
                    }
                    return;
                }

                if (!UserCenter.getInstance().getUserSubscribeAgree()) {
                    ToastUtils.showLong("请阅读并同意《商城商品订购协议》");
                    pushAgreeVC();
                    bgScrollView.scrollTo(0, rl_agree.getBottom());
                    return;
                }

                // With the box unticked the deal dialog is shown; confirming there ticks it and
                // orders at once.
                if (!isAgreement) {
                    showDealDialog();
                    bgScrollView.scrollTo(0, rl_agree.getBottom());
                    return;
                }

                if (goodsCount <= 0) {
                    ToastUtils.showLong("订购量不能为0");
                    return;
                }

                // buyOrderData is reached only through this gate or through the deal dialog's
                // confirm button.
                if (NoDoubleClickListener.isFastClick()) {
                    buyOrderData();
                }
                break;
        }
    }

    /**
     * Market events are delivered on the main thread; only CNY quotes refresh the displayed price.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventThread(XLWebSocketEntryEvent event) {
        if (!event.getMarketResponse().isCny()) return;
        resetMarketPrice();
    }

    /**
     * Handles the WeChat payment result after a 300 ms delay; a result of 0 asks the server to
     * confirm order_no through checkPayResultData, and other results lead to no further action.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventThread(WXPayEntryEvent event) {//支付返回

        Handler wxPayHandler = new Handler();
        Runnable wxPayRunnable = new Runnable() {
            @Override
            public void run() {
                if (event.getPayResult() == 0) {
                    checkPayResultData(1, true);
                } else {
                    event.getPayResult();
                }
            }
        };
        wxPayHandler.postDelayed(wxPayRunnable, 300);
    }


    /**
     * Dispatches on resultCode rather than requestCode: 256 comes back from the market screen and
     * 257 from the agreement screen. Both branches read extras from data, so those screens must
     * return an intent carrying them. 256 moves to the first product of the chosen group and
     * re-highlights the buy side; 257 sets the checkbox from isAgree.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == 256) {
            viewType = data.getExtras().getInt("viewType");
            typeIndex = data.getExtras().getInt("typeIndex");

            typeView.setTypeIndex(typeIndex);
            resetOrderTypeView(viewType);
            goodsIndex = 0;
            initHeaderView(true);
        } else if (resultCode == 257) {
            isAgreement = data.getExtras().getBoolean("isAgree");
            iv_check.setBackground(getDrawable(isAgreement ? R.mipmap.subscribe_check_icon : R.mipmap.subscribe_uncheck_icon));
        }
    }


    /**
     * The event name is matched by substring against UserAuthenticationActivity's simple name, so
     * certification state is reloaded after verification.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventThread(KAPPEntryEvent event) {

        if (event.getName().contains(UserAuthenticationActivity.class.getSimpleName())) {
            requestUserInfoData();
        }
    }

    /**
     * Opens the agreement screen for a result; its answer arrives as result code 257.
     */
    private void pushAgreeVC() {


        if (NoDoubleClickListener.isFastClick()) {
            Intent intent = new Intent(new Intent(SubscribeDetailActivity.this, SubscribeAgreeActivity.class));
            startActivityForResult(intent, 257);
        }
    }

    /**
     * Shows a blocking notice when the extract state is non-zero, with a different text for state
     * 2. The dialog cannot be cancelled, so the close button is the way out, and it also leaves
     * this screen through onBackPressed; the other two buttons open MyAssignmentActivity with or
     * without the isAssignmentDetail flag while the dialog stays open. The isFinishing check
     * avoids showing a dialog for an activity that is closing.
     */
    private void showAlertDialog() {

        if (extractDialog == null) {
            if (((SubscribeDetailActivity)mContext).isFinishing()){
                return;
            }
            extractDialog = new AlertDialog.Builder(SubscribeDetailActivity.this).setView(R.layout.dialog_my_assignment_notice).create();
            extractDialog.show();
            extractDialog.setCancelable(false);
            extractDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            ImageView btnCancel = extractDialog.findViewById(R.id.btn_cancel);
            TextView tvContent = extractDialog.findViewById(R.id.tv_content);
            TextView btnDetail = extractDialog.findViewById(R.id.btn_detail);
            TextView btnExtract = extractDialog.findViewById(R.id.btn_extract);
            if (UserCenter.getInstance().getUserExtractState() == 2) {
                tvContent.setText("您在本商城订购商品违约退订过多，并没有完成一次提货流程。但总补贴额已达履约评级。根据订购相关合约，请履约完成提货方可继续订购。");
            }

            btnCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    extractDialog.dismiss();
                    extractDialog = null;
                    onBackPressed();
                }
            });

            btnDetail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(SubscribeDetailActivity.this, MyAssignmentActivity.class);
                    intent.putExtra("isAssignmentDetail", true);
                    startActivity(intent);
                }
            });

            btnExtract.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(SubscribeDetailActivity.this, MyAssignmentActivity.class);
                    startActivity(intent);
                }
            });
        }

    }

    /**
     * Asks the user to read the agreement before ordering. Confirm flips isAgreement, which is
     * false whenever the buy button shows this dialog, updates the checkbox and calls buyOrderData
     * directly; tapping the text opens the agreement screen.
     */
    private void showDealDialog() {

        if (dealDialog == null) {
            if (((SubscribeDetailActivity)mContext).isFinishing()){
                return;
            }
            dealDialog = new AlertDialog.Builder(SubscribeDetailActivity.this).setView(R.layout.dialog_subscribe_detail_deal).create();
            dealDialog.show();
            dealDialog.setCancelable(false);
            dealDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            TextView btnSubmit = dealDialog.findViewById(R.id.btn_submit);
            TextView btnCancel = dealDialog.findViewById(R.id.btn_cancel);
            TextView tvContent = dealDialog.findViewById(R.id.tv_content);

            SpanLite.with(tvContent)
                    .append(SpanBuilder.Builder("请您仔细阅读").drawTextColor(getResources().getColor(R.color.kAppColor333333)).build())
                    .append(SpanBuilder.Builder("《商城商品订购协议》").drawTextColor(getResources().getColor(R.color.red)).build())
                    .append(SpanBuilder.Builder("的全部内容。").drawTextColor(getResources().getColor(R.color.kAppColor333333)).build()).active();


            btnSubmit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dealDialog.dismiss();
                    dealDialog = null;

                    isAgreement = !isAgreement;
                    iv_check.setBackground(getDrawable(isAgreement ? R.mipmap.subscribe_check_icon : R.mipmap.subscribe_uncheck_icon));
                    buyOrderData();
                }
            });

            btnCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dealDialog.dismiss();
                    dealDialog = null;
                }
            });

            tvContent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    pushAgreeVC();
                }
            });


        }

    }


    /**
     * Built fresh on each call and shown once an order is confirmed. Confirm finishes every
     * activity in ActivityCollector and posts a sticky KAPPEntryEvent named subscribeOrder; being
     * sticky, it still reaches a subscriber that registers after the activities are closed.
     */
    private void showHintDialog() {
        if (((SubscribeDetailActivity)mContext).isFinishing()){
            return;
        }
        AlertDialog hintDialog = new AlertDialog.Builder(SubscribeDetailActivity.this).setView(R.layout.dialog_subscribe_detail_hint).create();
        hintDialog.show();
        hintDialog.setCanceledOnTouchOutside(false);
        hintDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        ImageView btnCancel = hintDialog.findViewById(R.id.btn_cancel);
        ImageView btnSubmit = hintDialog.findViewById(R.id.btn_submit);

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hintDialog.dismiss();

            }
        });

        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hintDialog.dismiss();
                //通知我的订购
                ActivityCollector.getInstance().finishAllActivity();
                EventBus.getDefault().postSticky(new KAPPEntryEvent("subscribeOrder"));

            }
        });
    }

    /**
     * Shown while the app-switch Alipay payment is polled. Its confirm button reads hfStatus:
     * empty means no answer yet, a value containing succeeded closes all activities and posts the
     * same subscribeOrder event as showHintDialog, and anything else keeps the dialog open with a
     * toast.
     */
    private void showWaitDialog() {
        if (((SubscribeDetailActivity)mContext).isFinishing()){
            return;
        }
        AlertDialog waitDialog = new AlertDialog.Builder(SubscribeDetailActivity.this).setView(R.layout.dialog_subscribe_detail_wait).create();
        waitDialog.show();
        waitDialog.setCancelable(false);
        waitDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        ImageView btnCancel = waitDialog.findViewById(R.id.btn_cancel);
        ImageView btnSubmit = waitDialog.findViewById(R.id.btn_submit);

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                waitDialog.dismiss();

            }
        });

        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (XLStringUtils.isEmpty(hfStatus)) {
                    ToastUtils.showLong("支付正在处理中，请稍后刷新！");
                    return;
                }

                if (hfStatus.contains("succeeded")) {
                    waitDialog.dismiss();
                    //通知我的订购
                    ActivityCollector.getInstance().finishAllActivity();
                    EventBus.getDefault().postSticky(new KAPPEntryEvent("subscribeOrder"));

                } else {
                    ToastUtils.showLong("请等待几秒确认支付是否成功，订单正在刷新中");
                }
            }
        });
    }


    /**
     * Coupon orders pass isAli false and go straight to the success dialog. Otherwise it posts
     * order_no and the token to the pay-success endpoint: code 200 shows the success dialog, 617
     * sends the user to login, and any other code or a network failure saves order_no through
     * KAppReplacementOrderTool. Only the non-200 answers other than 617 are retried; a network
     * failure is not.
     */
    private void checkPayResultData(final int payStatus, final boolean isAli) {

        if (!isAli) {
            showHintDialog();
            return;
        }

        showLoading();
        Map<String, String> params = new TreeMap<>();
        params.put("orderNo", order_no);
        params.put("token", UserCenter.getInstance().getUserToken());

        KAppNetWork.getInstance().sendPostJavaRequest(params, XLApiConfig.subscribe_pay_success, new KAppNetWork.CallBack() {
            @Override
            public void onSccuess(String response) {
                hideLoading();
                SubscribeAliPayResponse resultResponse = new Gson().fromJson(response, SubscribeAliPayResponse.class);
                if (resultResponse.getCode().equals("200")) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            showHintDialog();
                        }
                    });

                } else if (resultResponse.getCode().equals("617")) {
                    backToLogin();

                    KAppReplacementOrderTool.getInstance().saveOrderDiskDataKey(order_no, "10");
                } else {
                    KAppReplacementOrderTool.getInstance().saveOrderDiskDataKey(order_no, "10");
                    ToastUtils.showLong(resultResponse.getMsg());
                    // Asks again a second later, until the payment is confirmed or the screen is destroyed.
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            checkPayResultData(1, isAli);
                        }
                    }, 1000);
                }

            }

            @Override
            public void onFailure(XLBaseResponse resultResponse) {
                hideLoading();
                ToastUtils.showLong(resultResponse.getMsg());

                KAppReplacementOrderTool.getInstance().saveOrderDiskDataKey(order_no, "10");
            }
        });
    }

    /**
     * Splits the product list into two groups by productCode: a code containing XAG goes to
     * XAGList, otherwise one containing XAP goes to XAPList, and the rest are dropped. For the
     * codes XAG1, XAP2 and AU1 the groups become [XAG1] and [XAP2]. Both groups are added even
     * when empty, so after any 200 answer goodsList has size 2 and typeIndex 0 or 1 stays in
     * range.
     */
    private void requestProductListData() {

        showLoading();
        Map<String, String> params = new TreeMap<>();
        params.put("token", UserCenter.getInstance().getUserToken());

        KAppNetWork.getInstance().sendPostJavaRequest(params, XLApiConfig.subscribe_product_list, new KAppNetWork.CallBack() {
            @Override
            public void onSccuess(String response) {
                hideLoading();
                SubscribeGoodsResponse resultResponse = new Gson().fromJson(response, SubscribeGoodsResponse.class);
                if (resultResponse.getCode().equals("200")) {

                    // Clearing first keeps a repeated load, as triggered by the buy button, from
                    // duplicating entries.
                    goodsList.clear();
                    XAGList.clear();
                    XAPList.clear();
                    if (!FunctionUtils.isBlankArray(resultResponse.getData().getList())) {
                        for (int i = 0; i < resultResponse.getData().getList().size(); i++) {
                            SubscribeGoodsResponse.DataBean.ListBean bean = resultResponse.getData().getList().get(i);
                            if (bean.getProductCode().contains("XAG")) {
                                XAGList.add(bean);
                            } else if (bean.getProductCode().contains("XAP")) {
                                XAPList.add(bean);
                            }
                        }
                    }
                    goodsList.add(XAGList);
                    goodsList.add(XAPList);

                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            initHeaderView(true);
                        }
                    });

                } else if (resultResponse.getCode().equals("617")) {
                    backToLogin();
                } else {
                    ToastUtils.showLong(resultResponse.getMsg());
                }

            }

            @Override
            public void onFailure(XLBaseResponse resultResponse) {
                hideLoading();
                ToastUtils.showLong(resultResponse.getMsg());
            }
        });
    }

    /**
     * Stores the certification flag, true only when is_certification is 1, and the extract level
     * in UserCenter, then shows the extract notice for a non-zero state or closes an open one for
     * state 0. This endpoint, like the other sendPostRequest calls here, signals an expired
     * session with 401, while the sendPostJavaRequest calls use 617.
     */
    private void requestUserInfoData() {

        showLoading();
        Map<String, String> params = new TreeMap<>();
        params.put("token", UserCenter.getInstance().getUserToken());
        KAppNetWork.getInstance().sendPostRequest(params, XLApiConfig.user_info_url, new KAppNetWork.CallBack() {
            @Override
            public void onSccuess(String response) {
                hideLoading();
                LoginResponse resultResponse = new Gson().fromJson(response, LoginResponse.class);
                if (resultResponse.getCode().equals("200")) {
                    if (resultResponse.getData().getTrade_config().getIs_certification() == 1) {
                        UserCenter.getInstance().saveUserCertification(true);
                    } else {
                        UserCenter.getInstance().saveUserCertification(false);
                    }
                    UserCenter.getInstance().saveUserExtractLevel(resultResponse.getData().getTrade_config());
                    if (UserCenter.getInstance().getUserExtractState() != 0) {
                        showAlertDialog();
                    } else if (extractDialog != null) {
                        //关闭交割的情况也更新
                        extractDialog.dismiss();
                        extractDialog = null;
                    }
                } else if (resultResponse.getCode().equals("401")) {
                    backToLogin();
                } else {
                    ToastUtils.showLong(resultResponse.getMsg());
                }

            }

            @Override
            public void onFailure(XLBaseResponse resultResponse) {
                hideLoading();
                ToastUtils.showLong(resultResponse.getMsg());
            }
        });
    }

    /**
     * Keeps the wallet data, shows available_int through changeF2Y as the coupon balance, then
     * loads the payment types so payView's balance line can be filled. It is called again after
     * coupon and balance orders so the shown balance follows the deduction.
     */
    private void getWalletBalanceData() {

        showLoading();
        Map<String, String> params = new TreeMap<>();
        params.put("token", UserCenter.getInstance().getUserToken());

        KAppNetWork.getInstance().sendPostRequest(params, XLApiConfig.wallet_balance_url, new KAppNetWork.CallBack() {
            @Override
            public void onSccuess(String response) {
                hideLoading();
                MyWalletResponse resultResponse = new Gson().fromJson(response, MyWalletResponse.class);
                if (resultResponse.getCode().equals("200")) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            walletResponse = resultResponse.getData();
                            tv_coupon.setText("¥" + XLStringUtils.changeF2Y(SubscribeDetailActivity.this, "" + walletResponse.getAvailable_int()));

                            requestPayListData();
                        }
                    });


                } else if (resultResponse.getCode().equals("401")) {
                    backToLogin();
                } else {
                    ToastUtils.showLong(resultResponse.getMsg());
                }

            }

            @Override
            public void onFailure(XLBaseResponse resultResponse) {
                hideLoading();
                ToastUtils.showLong(resultResponse.getMsg());
            }
        });

    }

    /**
     * The market-closed notice is cached in UserCenter, so the request is only made while that
     * cache is empty. When is_stop is 1 the buy button is greyed, relabelled and disabled; nothing
     * in this screen enables it again.
     */
    private void requestStopData() {

        if (UserCenter.getInstance().noticeResponse != null) {
            if (UserCenter.getInstance().noticeResponse.getIs_stop() == 1) {//如果不开市
                tv_buy.setText("休市中");
                tv_buy.setBackgroundColor(getColor(R.color.gray));
                tv_buy.setEnabled(false);
            }
            return;
        }

        showLoading();
        Map<String, String> params = new TreeMap<>();
        params.put("token", UserCenter.getInstance().getUserToken());

        KAppNetWork.getInstance().sendPostRequest(params, XLApiConfig.Kline_stop_url, new KAppNetWork.CallBack() {
            @Override
            public void onSccuess(String response) {
                hideLoading();
                SubscribeNoticeResponse resultResponse = new Gson().fromJson(response, SubscribeNoticeResponse.class);
                if (resultResponse.getCode().equals("200")) {
                    UserCenter.getInstance().noticeResponse = resultResponse.getData();
                    if (UserCenter.getInstance().noticeResponse.getIs_stop() == 1) {//如果不开市
                        tv_buy.setText("休市中");
                        tv_buy.setBackgroundColor(getColor(R.color.gray));
                        tv_buy.setEnabled(false);
                    }
                } else if (resultResponse.getCode().equals("401")) {
                    backToLogin();
                } else {
                    ToastUtils.showLong(resultResponse.getMsg());
                }

            }

            @Override
            public void onFailure(XLBaseResponse resultResponse) {
                hideLoading();
                ToastUtils.showLong(resultResponse.getMsg());

            }
        });

    }

    /**
     * Replaces payTypeList only while it is empty, so later calls keep the user's choice. On that
     * first load the first entry's check flag is flipped and its id becomes pay_type_id, making it
     * the default. The balance text is set when the wallet is already known, and the list is
     * handed to payView on every success.
     */
    private void requestPayListData() {
        //请求支付列表数据

        showLoading();
        Map<String, String> params = new TreeMap<>();
        params.put("token", UserCenter.getInstance().getUserToken());
        KAppNetWork.getInstance().sendPostRequest(params, XLApiConfig.pay_type_url, new KAppNetWork.CallBack() {
            @Override
            public void onSccuess(String response) {
                hideLoading();
                ConfirmPayResponse resultResponse = new Gson().fromJson(response, ConfirmPayResponse.class);
                if (resultResponse.getCode().equals("200")) {
                    if (FunctionUtils.isBlankArray(payTypeList)) {
                        payTypeList.clear();
                        payTypeList = resultResponse.getData().getList();
                        ConfirmPayResponse.DataBean.ListBean currentPayBean = payTypeList.get(0);
                        currentPayBean.setCheck(!currentPayBean.isCheck());
                        payTypeList.set(0, currentPayBean);
                        pay_type_id = payTypeList.get(0).getId();
                    }
                    if (walletResponse != null) {
                        payView.setAvailableStr(walletResponse.getAvailable_amount_float());
                    }
                    payView.setDataList(payTypeList);
                } else if (resultResponse.getCode().equals("401")) {
                    backToLogin();
                } else {
                    ToastUtils.showLong(resultResponse.getMsg());
                }
            }

            @Override
            public void onFailure(XLBaseResponse resultResponse) {
                hideLoading();
                ToastUtils.showLong(resultResponse.getMsg());
            }
        });
    }

    /**
     * Builds the order request and its sign, the MD5 of token, productId, profitPercent and time
     * joined in that fixed order with KAPPBuySignKey appended. amount, lossPercent, tradeType,
     * orderType and payTypeId are sent but not part of the sign. The same profitPercent and time
     * strings go into both the sign and the parameters, so they match; String.valueOf(0.5) gives
     * 0.5.
     */
    private void buyOrderData() {

        if (getCurrentBean() == null) {
            ToastUtils.showLong("当前数据有误,请返回重新下单！");
            return;
        }
        String lossPercentStr = String.valueOf(lossPercent);
        String profitPercentStr = String.valueOf(profitPercent);
        // The timestamp is taken once and reused for the sign and the time parameter.
        String timeStr = DateUtil.getNowTimeStr();
        String signStr = "token=" + UserCenter.getInstance().getUserToken() + "&productId=" + getCurrentBean().getId().toString() + "&profitPercent=" + profitPercentStr + "&time=" + timeStr + "&key=" + XLApiConfig.KAPPBuySignKey;
        signStr = MD5Util.md5(signStr);
        // TreeMap keeps the parameters sorted by key.
        Map<String, String> params = new TreeMap<>();
        params.put("token", UserCenter.getInstance().getUserToken());
        params.put("productId", getCurrentBean().getId().toString());
        params.put("amount", String.valueOf(goodsCount));
        params.put("lossPercent", lossPercentStr);
        params.put("profitPercent", profitPercentStr);
        params.put("tradeType", "" + tradeType);
        params.put("orderType", "" + orderType);
        params.put("payTypeId", "" + pay_type_id);
        params.put("time", timeStr);
        params.put("sign", signStr);


        KAppNetWork.getInstance().sendPostJavaRequest(params, XLApiConfig.subscribe_order_buy, new KAppNetWork.CallBack() {
            @Override
            public void onSccuess(String response) {
                hideLoading();
                SubscribeAliPayResponse resultResponse = new Gson().fromJson(response, SubscribeAliPayResponse.class);
                if (resultResponse.getCode().equals("200")) {

                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {

                            // Coupon orders, orderType 1, have no payment step: the wallet is
                            // refreshed and the success dialog shown. Other orders continue with
                            // the order number and the pay_type_id from the response.
                            if (orderType == 1) {
                                getWalletBalanceData();
                                checkPayResultData(1, false);
                            } else {
                                // A blank order number ends the flow with a toast, since
                                // confirmation and the saved entry both rely on it.
                                order_no = resultResponse.getData().getLocal_order_info().getOrder_no();

                                if (FunctionUtils.isBlankString(order_no)) {
                                    ToastUtils.showLong("订单号不能为空!");
                                    return;
                                }

                                // Type 1 runs the Alipay SDK with request_info, 2 starts WeChat
                                // with object_info, 7 refreshes the wallet and confirms with the
                                // server, and 8 starts the app-switch Alipay flow; any other value
                                // ends with a toast.
                                if (resultResponse.getData().getPay_type_id() == 1) {//支付宝
                                    aliPayData(resultResponse.getData().getRequest_info());
                                } else if (resultResponse.getData().getPay_type_id() == 2) {//微信

                                    weChatPayData(resultResponse.getData().getObject_info());

                                } else if (resultResponse.getData().getPay_type_id() == 7) {//余额
                                    getWalletBalanceData();
                                    checkPayResultData(1, true);
                                } else if (resultResponse.getData().getPay_type_id() == 8) {//HF支付宝
                                    // For type 8 the data field is read again into
                                    // SubscribeHFAliPayResponse by a Gson round trip through
                                    // XLBaseResponse.
                                    XLBaseResponse xlBaseResponse = new Gson().fromJson(response, XLBaseResponse.class);
                                    String infoJson = new Gson().toJson(xlBaseResponse.getData());
                                    SubscribeHFAliPayResponse hfPayResponse = new Gson().fromJson(infoJson, SubscribeHFAliPayResponse.class);
                                    try {
                                        checkHFAlipayOrderPay(hfPayResponse);
                                    } catch (URISyntaxException e) {
                                        e.printStackTrace();
                                    }

                                } else {
                                    ToastUtils.showLong("订购失败，请联系客服!");
                                }
                            }
                        }
                    });

                } else if (resultResponse.getCode().equals("617")) {
                    backToLogin();
                } else {

                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtils.showLong(resultResponse.getMsg());

                            // Code 625 additionally reloads user info, which can bring up the
                            // extract notice.
                            if (resultResponse.getCode().equals("625")) {
                                requestUserInfoData();
                            }
                        }
                    });
                }

            }

            @Override
            public void onFailure(XLBaseResponse resultResponse) {
                hideLoading();
                ToastUtils.showLong(resultResponse.getMsg());

            }
        });
    }

    /**
     * Created by a field initializer, so it belongs to the looper of the thread that builds the
     * activity, the main thread, and carries Alipay SDK results from aliPayData's worker thread.
     * Status 9000 asks the server to confirm the order, 6001 shows a cancel toast and anything
     * else a failure toast.
     */
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            AliPayResult aliPayResult = new AliPayResult((Map<String, String>) msg.obj);
            String resultInfo = aliPayResult.getResult();
            String resultStatus = aliPayResult.getResultStatus();
            if (TextUtils.equals(resultStatus, "9000")) {
                checkPayResultData(1, true);

            } else {
                if (TextUtils.equals(resultStatus, "6001")) {
                    ToastUtils.showLong("支付取消！");
                } else {
                    ToastUtils.showLong("支付失败！");
                }
            }
        }
    };

    /**
     * PayTask.payV2 blocks until the Alipay flow ends, so it runs on a new thread and the result
     * map is handed to mHandler for processing on the main thread.
     */
    private void aliPayData(final String request_info) {
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(SubscribeDetailActivity.this);
                Map<String, String> result = alipay.payV2(request_info, true);
                Message msg = new Message();
                msg.what = 1;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * Creates and registers the WeChat API once, stops with a toast when WeChat is not installed,
     * then fills a PayReq from the server's fields and sends it. packageValue is the fixed value
     * the WeChat SDK expects, and the outcome comes back as a WXPayEntryEvent.
     */
    private void weChatPayData(WXPayResponse.DataBean.ListBean infoBean) {
        //微信支付
        if (api == null) {
            api = WXAPIFactory.createWXAPI(SubscribeDetailActivity.this, "YOUR_WECHAT_APP_ID", false);
            api.registerApp("YOUR_WECHAT_APP_ID");
        }
        if (!api.isWXAppInstalled()) {
            ToastUtils.showLong("您还没有安装微信");
            return;
        }
        PayReq request = new PayReq();
        request.appId = infoBean.getAppid();
        request.partnerId = infoBean.getPartnerid();
        request.prepayId = infoBean.getPrepayid();
        request.packageValue = "Sign=WXPay";
        request.nonceStr = infoBean.getNoncestr();
        request.timeStamp = infoBean.getTimestamp();
        request.sign = infoBean.getSign();
        api.sendReq(request);
    }

    /**
     * Needs a non-blank pay_info and an installed Alipay client; without the client a browser page
     * is opened instead. It stores the query URL, opens Alipay through an alipays deep link
     * carrying pay_info, shows the wait dialog after 300 ms and starts polling the query URL.
     */
    private void checkHFAlipayOrderPay(SubscribeHFAliPayResponse payResponse) throws URISyntaxException {

        String payInfoStr = payResponse.getObject_info().getExpend().getPay_info();
        if (FunctionUtils.isBlankString(payInfoStr)) {
            ToastUtils.showLong("获取支付信息错误!");
            return;
        }
        if (!InstallCheckUtil.isAliPayAvilible(SubscribeDetailActivity.this)) {
            ToastUtils.showLong("请下载安装支付宝客户端!");
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://ds.alipay.com/?from=mobileweb"));
            startActivity(intent);
            return;
        }

        hfQuery_url = payResponse.getObject_info().getQuery_url();
        String toAPI = "alipays://platformapi/startapp?saId=10000007&qrcode=" + payInfoStr;
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(toAPI));
        startActivity(intent);
        //轮询查询HF支付是否成功


        Handler wxPayHandler = new Handler();
        Runnable wxPayRunnable = new Runnable() {
            @Override
            public void run() {
                showWaitDialog();
            }
        };
        wxPayHandler.postDelayed(wxPayRunnable, 300);

        addTimer();


    }

    /**
     * Runs on the Timer's thread once per second. An empty query URL stops the timer. Each
     * answer's status is stored in hfStatus for the wait dialog; once it contains succeeded the
     * timer is stopped and the URL cleared, so a tick already queued also stops. Request errors
     * are only logged and polling carries on.
     */
    private void queryHFAlipayOrderPay() {
        if (XLStringUtils.isEmpty(hfQuery_url)) {
            //先停止原来的定时任务
            removeTimer();
            return;
        }
        OkHttpUtils.get().url(hfQuery_url).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Logger.json(e.getMessage());
                if (!XLStringUtils.isEmpty(e.getMessage())) {
                    e.getMessage().contains("402");
                }
            }

            @Override
            public void onResponse(String response, int id) {
                Logger.json(response);

                SubscribeHFPayResultResponse resultResponse = new Gson().fromJson(response, SubscribeHFPayResultResponse.class);
                hfStatus = resultResponse.getStatus();

                if (hfStatus.contains("succeeded")) {//已经支付
                    removeTimer();
                    hfQuery_url = null;
                }
            }
        });
    }

    /**
     * Starts the single polling timer if none is running; the task fires immediately and then
     * every 1000 ms.
     */
    private void addTimer() {
        if (timer == null) {
            timer = new Timer();
            TimerTask task = new TimerTask() {
                @Override
                public void run() {
                    queryHFAlipayOrderPay();
                }
            };
            //开启定时器，立即开始并每隔1秒执行一次task任务
            timer.schedule(task, 0, 1000);
        }
    }

    /**
     * A cancelled Timer cannot be scheduled again, so the field is cleared to let addTimer create
     * a new one.
     */
    private void removeTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    /**
     * Stops the background work tied to this screen: event delivery, the polling timer, and every
     * pending mHandler message or Runnable, since a null token matches all of them, including the
     * confirmation retries.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        removeTimer();
        mHandler.removeCallbacksAndMessages(null);
    }
}
