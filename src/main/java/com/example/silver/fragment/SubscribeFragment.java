/*
 * Shows subscribable products in two groups, picked by a type tab, with a name, a price line, an
 * image banner and stacked detail images for the selected product. loadData sends two POST
 * requests. The product list response is split by product code into XAGList and XAPList, which
 * goodsList holds together, and initWithDataView, initHeaderView(true) and initDetailView then
 * rebuild the screen in that order. The second response stores notice data in UserCenter. The
 * shared fields typeIndex and goodsIndex are read by every view builder and copied into the
 * intents for the buy, custom and market screens, while prices come from the buy prices kept in
 * UserCenter.
 */
package com.example.silver.fragment;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.example.silver.R;
import com.example.silver.activity.MyServiceActivity;
import com.example.silver.activity.SubscribeCustomActivity;
import com.example.silver.activity.SubscribeDetailActivity;
import com.example.silver.activity.SubscribeMarketActivity;
import com.example.silver.activity.XLShowPhotoActivity;
import com.example.silver.api.KAppNetWork;
import com.example.silver.api.XLApiConfig;
import com.example.silver.base.XLBaseFragment;
import com.example.silver.base.XLBaseResponse;
import com.example.silver.entity.SubscribeGoodsResponse;
import com.example.silver.entity.SubscribeMarketResponse;
import com.example.silver.entity.SubscribeNoticeResponse;
import com.example.silver.utils.FunctionUtils;
import com.example.silver.utils.ScreenUtil;
import com.example.silver.utils.UserCenter;
import com.example.silver.utils.XLStringUtils;
import com.example.silver.view.FuturesOrderTypeWidget;
import com.example.silver.view.SubscribeGoodsView;
import com.example.silver.widget.XLHintView;
import com.google.gson.Gson;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class SubscribeFragment extends XLBaseFragment {

    @BindView(R.id.typeView)
    FuturesOrderTypeWidget typeView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.rl_dataView)
    LinearLayout rl_dataView;
    @BindView(R.id.rl_emptyData)
    XLHintView rl_emptyData;
    @BindView(R.id.goodsView)
    SubscribeGoodsView goodsView;
    @BindView(R.id.banner)
    BGABanner banner;

    /**
     * Selects the sublist of goodsList: 0 for the XAG list and 1 for the XAP list; it changes only
     * on type tab clicks of 0 or 1.
     */
    private int typeIndex = 0;
    /**
     * Position of the selected product within goodsList.get(typeIndex); it is reset to 0 whenever
     * initHeaderView(true) reloads a group.
     */
    private int goodsIndex = 0;


    /**
     * After a successful non-empty load it holds exactly two lists, XAGList at index 0 and XAPList
     * at index 1, so typeIndex indexes it directly. It stays empty when the server returned no
     * products.
     */
    private List<List> goodsList = new ArrayList<>();
    /**
     * Refilled in place by clear and add, so goodsList keeps pointing at this same instance across
     * reloads.
     */
    private List<SubscribeGoodsResponse.DataBean.ListBean> XAGList = new ArrayList<>();
    private List<SubscribeGoodsResponse.DataBean.ListBean> XAPList = new ArrayList<>();

    private SubscribeGoodsResponse.DataBean.ListBean currentBean = new SubscribeGoodsResponse.DataBean.ListBean();

    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_weight)
    TextView tv_weight;
    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.tv_unit)
    TextView tv_unit;
    @BindView(R.id.tv_buy1)
    TextView tv_buy1;
    @BindView(R.id.tv_buy2)
    TextView tv_buy2;
    @BindView(R.id.tv_buy3)
    TextView tv_buy3;

    @BindView(R.id.rl_detailView)
    LinearLayout rl_detailView;


    @Override
    protected int bindLayout() {
        return R.layout.fragment_subscribe;
    }

    @Override
    protected void init() {
        typeView.setViewType(1);
        typeView.setBackHiden(View.GONE);

        // Tabs 0 and 1 switch the product group and rebuild the header and details. Tab 2 opens
        // the service screen, but only for a logged-in user. Any other value does nothing.
        typeView.setOnItemClickListener(new FuturesOrderTypeWidget.OnItemClickListener() {
            @Override
            public void onClick(int type) {
                if (type <= 1){
                    typeIndex = type;
                    // Before the first successful load there is no sublist to index, so only
                    // typeIndex is recorded; the load builds the views later with it.
                    if (FunctionUtils.isBlankArray(goodsList)) return;
                    // Passing true rebinds the goods strip to the new group and resets goodsIndex
                    // to 0 before initDetailView reads it.
                    initHeaderView(true);
                    initDetailView();

                }else if (type == 2) {
                    if (UserCenter.getInstance().getNotLogin()) {
                        ToastUtils.showLong("您当前尚未登录,请去登录后操作！");
                        backToLogin();
                        return;
                    }

                    Intent intent = new Intent(new Intent(getContext(), MyServiceActivity.class));
                    startActivity(intent);
                }



            }
        });

        smartRefreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));

        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // finishRefresh(1000) closes the pull indicator after a fixed delay instead of
                // waiting for the requests to finish.
                refreshlayout.finishRefresh(1000);
                loadData();
            }
        });

        // The reload button of the empty-state view retries the same two requests as
        // pull-to-refresh.
        rl_emptyData.setOnItemClickListener(new XLHintView.OnItemClickListener() {
            @Override
            public void onReloadClick(int type) {
                loadData();
            }
        });
        // The dialog is skipped once UserCenter records that the user confirmed it through
        // btnPrice or btnCheck.
        showHintDialog();
    }

    /**
     * Each target receives the current typeIndex and goodsIndex so the next screen opens on the
     * same product. The first two buttons open SubscribeDetailActivity with viewType 1 and 2, the
     * third opens SubscribeCustomActivity with viewType 2, and the price row opens the market
     * screen with isCny true.
     */
    @OnClick({R.id.tv_buy1, R.id.tv_buy2, R.id.tv_buy3, R.id.rl_price})
    public void clickView(View view) {
        Intent intent;
        switch (view.getId()) {

            case R.id.tv_buy1:
                intent = new Intent(new Intent(getContext(), SubscribeDetailActivity.class));
                intent.putExtra("viewType", 1);
                intent.putExtra("typeIndex", typeIndex);
                intent.putExtra("goodsIndex", goodsIndex);

                startActivity(intent);
                break;

            case R.id.tv_buy2:
                intent = new Intent(new Intent(getContext(), SubscribeDetailActivity.class));
                intent.putExtra("viewType", 2);
                intent.putExtra("typeIndex", typeIndex);
                intent.putExtra("goodsIndex", goodsIndex);

                startActivity(intent);
                break;

            case R.id.tv_buy3:
                intent = new Intent(new Intent(getContext(), SubscribeCustomActivity.class));
                intent.putExtra("viewType", 2);
                intent.putExtra("typeIndex", typeIndex);
                intent.putExtra("goodsIndex", goodsIndex);

                startActivity(intent);
                break;

            case R.id.rl_price:
                intent = new Intent(new Intent(getContext(), SubscribeMarketActivity.class));
                intent.putExtra("typeIndex", typeIndex);
                intent.putExtra("goodsIndex", goodsIndex);
                intent.putExtra("isCny", true);

                startActivity(intent);
                break;

            default:
                break;
        }

    }


    @Override
    protected void loadData() {
        requestProductListData();
        requestStopData();
    }


    /**
     * Returns a new empty bean instead of null, so resetMarketPrice and initHeaderView can call
     * its getters before any data has loaded.
     */
    private SubscribeGoodsResponse.DataBean.ListBean getCurrentBean() {
        if (FunctionUtils.isBlankArray(goodsList)) return new SubscribeGoodsResponse.DataBean.ListBean();

        // An empty bean is also returned when the selected sub-list has no element at goodsIndex.
        if (goodsIndex >= goodsList.get(typeIndex).size()) return new SubscribeGoodsResponse.DataBean.ListBean();
        return (SubscribeGoodsResponse.DataBean.ListBean) goodsList.get(typeIndex).get(goodsIndex);

    }

    /**
     * isNone reaches the hint view only when goodsList is blank. Callers pass true for a
     * successful response with zero products and false on the error paths.
     */
    private void initWithDataView(boolean isNone) {

        if (FunctionUtils.isBlankArray(goodsList)) {
            rl_emptyData.setVisibility(View.VISIBLE);
            rl_emptyData.setStatusType(isNone);

            rl_dataView.setVisibility(View.GONE);
        } else {
            rl_emptyData.setVisibility(View.GONE);

            rl_dataView.setVisibility(View.VISIBLE);
        }


    }

    /**
     * With isLoad true, the goods strip is rebound to the current group, the item listener is
     * registered and goodsIndex is reset to 0. With false, which comes from a goods item click,
     * the strip is kept and only the name, price and banner are refreshed for the new goodsIndex.
     */
    private void initHeaderView(boolean isLoad) {
        if (isLoad) {
            List bean = goodsList.get(typeIndex);
            goodsView.setDataList(bean);

            goodsView.setOnItemClickListener(new SubscribeGoodsView.OnItemClickListener() {
                @Override
                public void onClickGoodsIndex(int type) {
                    // goodsIndex must be updated first, because both initHeaderView(false) and
                    // initDetailView read it.
                    goodsIndex = type;
                    initHeaderView(false);
                    initDetailView();
                }
            });

            // The reset comes after setDataList, so a newly shown group always starts at its first
            // product.
            goodsIndex = 0;
            goodsView.selectCheckIndexGoodsView(goodsIndex);
        }

        tv_name.setText(getCurrentBean().getProductName());

        resetMarketPrice();

        initBanner();
    }


    private void initBanner() {
        // The early return stops an empty sublist, such as a load with no XAP products, from being
        // indexed past its end. The banner then keeps its previous adapter and data.
        if (goodsIndex >= goodsList.get(typeIndex).size()) return;
        final SubscribeGoodsResponse.DataBean.ListBean bean = (SubscribeGoodsResponse.DataBean.ListBean) goodsList.get(typeIndex).get(goodsIndex);
        // The adapter and the delegate below capture this bean, so they keep showing its images
        // until initBanner runs again.
        banner.setAdapter(new BGABanner.Adapter<ImageView, String>() {
            @Override
            public void fillBannerItem(BGABanner banner, ImageView itemView, String model, int position) {
                Glide.with(SubscribeFragment.this.getActivity())
                        .load(bean.getBannerArr().get(position))
                        .centerCrop()
                        .into(itemView);
            }
        });
        // setData is posted to the UI thread, and the adapter above fills one item for each URL in
        // getBannerArr.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                banner.setData(bean.getBannerArr(), null);
            }
        });


        // 设置 Item 的点击事件
        banner.setDelegate(new BGABanner.Delegate<ImageView, String>() {
            @Override
            public void onBannerItemClick(BGABanner banner, ImageView itemView, String model, int position) {
                XLShowPhotoActivity.actionStart(getActivity(), bean.getBannerArr(), position);
            }
        });
    }


    /**
     * Finished price = (buy price + production cost converted by changeF2Y) × weight. Example: a
     * buy price of "5.00", a cost that converts to 1.0 and a weight of "10" give (5.0 + 1.0) × 10
     * = 60.0. That value is formatted by resetFloatAllZero and followed by the weight text.
     */
    private void resetMarketPrice() {
        //重量
        String WTString = getCurrentBean().getWeight() + "  " + getCurrentBean().getUnit();
        // Each branch needs both the matching tab and a non-empty buy price in UserCenter;
        // otherwise the fallback below shows 0.00.
        if (typeIndex == 0 && !XLStringUtils.isEmpty(UserCenter.getInstance().XAGbuyPrice)) {
            tv_price.setText(UserCenter.getInstance().XAGbuyPrice);
            tv_unit.setText("元/" + getCurrentBean().getUnit());
            String PriceString = XLStringUtils.resetFloatAllZero((Double.valueOf(UserCenter.getInstance().XAGbuyPrice) + Double.valueOf(XLStringUtils.changeF2Y(getContext(), getCurrentBean().getProductionCost() + ""))) * ((!XLStringUtils.isEmpty(getCurrentBean().getWeight())) ? Double.valueOf(getCurrentBean().getWeight()) : 0)) + "元   重量 " + WTString;
            tv_weight.setText("成品价 " + PriceString);

        } else if (typeIndex == 1 && !XLStringUtils.isEmpty(UserCenter.getInstance().XAPbuyPrice)) {
            tv_price.setText(UserCenter.getInstance().XAPbuyPrice);
            tv_unit.setText("元/" + getCurrentBean().getUnit());
            // A blank weight counts as 0 here as well.
            String PriceString = XLStringUtils.resetFloatAllZero((Double.valueOf(UserCenter.getInstance().XAPbuyPrice) + Double.valueOf(XLStringUtils.changeF2Y(getContext(), getCurrentBean().getProductionCost() + ""))) * ((!XLStringUtils.isEmpty(getCurrentBean().getWeight())) ? Double.valueOf(getCurrentBean().getWeight()) : 0)) + "元   重量 " + WTString;
            tv_weight.setText("成品价 " + PriceString);

        } else {
            // Reached when the current tab has no stored buy price yet; in this case the weight
            // line leaves out the weight.
            tv_price.setText("0.00");
            tv_unit.setText("元/" + getCurrentBean().getUnit());
            tv_weight.setText("成品价 0.00元");
        }
    }

    private void initDetailView() {
        // The images of the previously selected product are cleared before the early return, so an
        // empty group leaves this area blank.
        rl_detailView.removeAllViews();
        rl_detailView.removeAllViewsInLayout();
        if (goodsIndex >= goodsList.get(typeIndex).size()) return;
        SubscribeGoodsResponse.DataBean.ListBean bean = (SubscribeGoodsResponse.DataBean.ListBean) goodsList.get(typeIndex).get(goodsIndex);

        // Each URL gets its own full-width ImageView, added in list order. The images therefore
        // stack in that order even though each one finishes loading separately.
        for (int i = 0; i < bean.getDetailArr().size(); i++) {

            String url_web = bean.getDetailArr().get(i);

            LinearLayout.LayoutParams pm = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

            //创建一个ImageView对象
            final ImageView detailImg = new ImageView(getContext());
            //设置展开方式
            detailImg.setScaleType(ImageView.ScaleType.FIT_XY);
            //设置内边距
            detailImg.setPadding(0, 0, 0, 0);
            //设置布局参数
            detailImg.setLayoutParams(pm);
            //将ImageView添加到布局中
            rl_detailView.addView(detailImg);

            // 重写onResourceReady，去设置宽高
            SimpleTarget<Bitmap> CVTarget = new SimpleTarget<Bitmap>(SimpleTarget.SIZE_ORIGINAL, SimpleTarget.SIZE_ORIGINAL) {

                @Override
                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                    detailImg.setImageBitmap(resource);

                    int height = resource.getHeight();
                    int width = resource.getWidth();

                    // The height follows the bitmap's aspect ratio at screen width. Example: an
                    // 800×400 bitmap on a 1080-pixel-wide screen gets 400 / 800 × 1080 = 540
                    // pixels.
                    LinearLayout.LayoutParams para = (LinearLayout.LayoutParams) detailImg.getLayoutParams();
                    //按图片比例设置高度
                    para.height = (int) ((float) height / width * ScreenUtil.getScreenWidth());
                    //宽度占满屏幕
                    para.width = ScreenUtil.getScreenWidth();
                    detailImg.setLayoutParams(para);
                }
            };

            // The target asks for SIZE_ORIGINAL, so the bitmap's real dimensions reach
            // onResourceReady for the ratio calculation.
            Glide.with(getContext())
                    .asBitmap()
                    .load(url_web)
                    .into(CVTarget);
        }
    }

    /**
     * Only btnPrice and btnCheck record the acknowledgement. Closing the dialog by tapping the
     * background therefore shows it again on the next init.
     */
    private void showHintDialog() {

        if (UserCenter.getInstance().getUserSubscribe())
            return;

        final AlertDialog dialog = new AlertDialog.Builder(getContext(), R.style.Dialog_Fullscreen).setView(R.layout.dialog_subscribe_hint).create();
        dialog.show();

        // Touches outside the window do not close the dialog; the click listeners below handle
        // closing.
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);

        ImageView ivBg = dialog.findViewById(R.id.iv_bg);
        TextView btnPrice = dialog.findViewById(R.id.btn_price);
        ImageView btnCheck = dialog.findViewById(R.id.btn_check);

        LinearLayout.LayoutParams pm = (LinearLayout.LayoutParams) btnCheck.getLayoutParams();

        // Wider screens get the larger bottom margin. A screen 1200 pixels or wider uses y726, and
        // a 1080-pixel screen uses y656.
        if (ScreenUtil.getScreenWidth() >= 1200) {
            pm.bottomMargin = (int) getContext().getResources().getDimension(R.dimen.y726);
        } else {
            pm.bottomMargin = (int) getContext().getResources().getDimension(R.dimen.y656);
        }

        btnCheck.setLayoutParams(pm);

        ivBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        btnPrice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();

                // The acknowledgement is recorded before leaving, so the dialog is not shown
                // again.
                UserCenter.getInstance().saveUserSubscribe();

                Intent intent = new Intent(new Intent(getContext(), SubscribeDetailActivity.class));
                intent.putExtra("viewType", 1);
                intent.putExtra("typeIndex", typeIndex);
                intent.putExtra("goodsIndex", goodsIndex);

                startActivity(intent);
            }
        });

        btnCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();

                UserCenter.getInstance().saveUserSubscribe();
            }
        });


    }


    //请求产品列表
    private void requestProductListData() {
        showLoading();
        // A TreeMap keeps the parameter keys in sorted order.
        Map<String, String> param = new TreeMap<>();
        param.put("token", UserCenter.getInstance().getUserToken());

        KAppNetWork.getInstance().sendPostJavaRequest(param, XLApiConfig.subscribe_product_list, new KAppNetWork.CallBack() {
            @Override
            public void onSccuess(final String response) {
                hideLoading();
                // The fragment may be detached by the time the response arrives; with no activity
                // there is no UI thread to post to.
                if (getActivity() == null) return;
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        //获取到请求的数据
                        SubscribeGoodsResponse goodsResponse = new Gson().fromJson(response, SubscribeGoodsResponse.class);
                        //code等于200成功 其他失败
                        if (goodsResponse.getCode().equals("200")) {
                            // All three lists are cleared before the empty check. An empty
                            // response therefore also drops the products of an earlier load and
                            // leaves goodsList blank for initWithDataView.
                            goodsList.clear();
                            XAGList.clear();
                            XAPList.clear();

                            if (goodsResponse.getData().getList().size() == 0){
                                initWithDataView(true);
                                return;
                            }

                            for (int i = 0; i < goodsResponse.getData().getList().size(); i++) {
                                SubscribeGoodsResponse.DataBean.ListBean bean;
                                bean = goodsResponse.getData().getList().get(i);

                                // The XAG test runs first, so a code containing both substrings
                                // goes to XAGList. Codes containing neither are dropped.
                                if (bean.getProductCode().contains("XAG")) {
                                    XAGList.add(bean);
                                } else if (bean.getProductCode().contains("XAP")) {
                                    XAPList.add(bean);
                                }

                            }

                            // This order fixes the mapping that typeIndex relies on: index 0 is
                            // XAG and index 1 is XAP.
                            goodsList.add(XAGList);
                            goodsList.add(XAPList);

                            // The data view comes first, then the header, which resets goodsIndex,
                            // and then the details, which read that index.
                            initWithDataView(false);
                            initHeaderView(true);
                            initDetailView();

                        } else if (goodsResponse.getCode().equals("617")) {
                            // Code 617 is handled as a login failure here; the notice request
                            // treats 401 the same way.
                            backToLogin();

                        } else {
                            ToastUtils.showLong(goodsResponse.getMsg());
                            // goodsList is left unchanged here, so products from an earlier load
                            // stay visible. If there were none, the empty hint appears.
                            initWithDataView(false);
                        }
                    }
                });
            }

            @Override
            public void onFailure(final XLBaseResponse baseResponse) {
                hideLoading();
                if (getActivity() == null) return;
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtils.showLong(baseResponse.getMsg());
                        initWithDataView(false);
                    }
                });
            }
        });
    }

    private void requestStopData() {
        showLoading();
        TreeMap<String, String> param = new TreeMap<>();
        // Sent with an empty parameter map, unlike the product list request, which carries the
        // token.
        KAppNetWork.getInstance().sendPostRequest(param, XLApiConfig.Kline_stop_url, new KAppNetWork.CallBack() {
            @Override
            public void onSccuess(String response) {
                hideLoading();
                //获取到请求的数据
                SubscribeNoticeResponse noticeResponse = new Gson().fromJson(response, SubscribeNoticeResponse.class);
                //code等于200成功 其他失败
                if (noticeResponse.getCode().equals("200")) {
                    // Only stored in UserCenter; this fragment never reads it back.
                    UserCenter.getInstance().noticeResponse = noticeResponse.getData();

                } else if (noticeResponse.getCode().equals("401")) {
                    backToLogin();

                } else {
                    ToastUtils.showLong(noticeResponse.getMsg());
                }
            }

            @Override
            public void onFailure(XLBaseResponse baseResponse) {
                hideLoading();

                ToastUtils.showLong(baseResponse.getMsg());
            }
        });
    }


    public void getMarketResponse(SubscribeMarketResponse marketResponse) {
        // Market updates whose isCny flag is false are ignored. Otherwise only the price views are
        // redrawn from the buy prices in UserCenter, and the banner and details are left
        // untouched.
        if (!marketResponse.isCny()) return;

        resetMarketPrice();
    }
}
