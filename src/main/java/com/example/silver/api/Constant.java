package com.example.silver.api;

public class Constant {


    /**
     * 反代订单  (商城下单) 本地数据 type
     * */
    public static final String SubscribeOrderType = "10";  //申购
    public static final String SubscribeDeliveryOrderType = "11";  //申购发货


    public static final String MallOrderType = "20";  //商城下单
    public static final String SubscribeCustomOrderType = "21";  //定制商品售卖单


    /**
     * 反代订单  (商城下单) Key
     * */
    public static final String SubscribeOrderKey = "subscribeOrder";  //申购发货
    public static final String MallOrderKey = "mallOrder";  //商城下单



    //微信AppId
    public static final String WX_ID = "YOUR_WX_APP_ID";
    public static final String APP_TYPE = "android";

    //填写的头像的空间名
    public static final String QN_HEAD = "avatar";
    //填写售后图片的空间名
    public static final String QN_Aftermarket = "Aftermarket";


    public static final String FILE_PROVIDER = "com.example.silver.provider";
    //商城产品 类型 分别对应
    public static final String kApp_XAG = "XAG";   //白银
    public static final String kApp_XAP = "XAP";   //铂金


    //商城订单 收货地址 需要 类型
    public static final int kApp_Current = 1;    //现货订单
    public static final int kAp_Settlement = 2;    //结算订单
    public static final int kApp_Custom = 3;     //定制订单


    //商城列表 是否止盈止损 Mode
    public static final int kApp_lossVlue = 1;  //止损
    public static final int kApp_profitVlue = 2; //止盈

    //商城支付 type
    public static final int kAppPayAlipayValue = 1;  //支付宝
    public static final int kAppPayWechatValue = 2;  //微信
    public static final int kAppPayBalanceValue = 7;  //优惠券
    //限制字段 是0 还是 1
    public static final int kApp_couponVlue = 1;   //是  1,  0 不是



    //商城支付 type
    public static final int kAppPayHFAlipayValue = 8;  //汇付宝

}
