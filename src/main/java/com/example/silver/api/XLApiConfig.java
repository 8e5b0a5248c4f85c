/*
 * Holds the server response codes, a sign key constant, and the app's server URLs as static
 * strings built when the class is initialised. Base hosts and page addresses go through stub, so
 * setting the silver.stub system property sends every server URL to one local server. Endpoint
 * fields are a base plus a fixed relative path. The quote socket URL uses stubQuote instead.
 * KAppNetWork compares these codes, and KAppReplacementOrderTool chooses among the payment-check
 * URLs.
 */
package com.example.silver.api;

public class XLApiConfig {

    /**
     * Codes are strings compared with equals in KAppNetWork.setupNetworkRequestSccuess, so a
     * server code must match these texts exactly, not as numbers.
     */
    public static final String NET_SUCCESS = "200";// 请求成功
    public static final String NET_TOKEN_FAIL = "401";// token失效
    public static final String NET_TOKEN_UNLOGIN_Java = "617";// Java return token是空 需要重新登录
    /**
     * Filled in locally by KAppNetWork.setupNetworkRequestFailure together with a network error
     * message when the request itself fails.
     */
    public static final String NET_ERROR = "-100";// 请求失败

    public static final String KAPPBuySignKey = "YOUR_SIGN_KEY";  //sign Key


    public static final String H5_BASE_URL = stub("http://h5test.shop.example/", "/h5/");   //web 页面
    public static final String BASE_URL = stub("https://mall.shop.example/api/", "/");   // php 域名  网络请求

    public static final String BASE_Java_URL = stub("http://api.shop.example/", "/");   // Java 域名  网络请求

    public static final String QiNiu_BASE_URL = stub("http://mallstatic.cdn.example/", "/static/");   //七牛云 静态资源

    public static final String quote_ws_url = stubQuote("ws://quotes.example:7052/ws");   //行情 socket

    //k线
    public static final String kline_base_url = stub("http://kline.shop.example", "/kline");
    public static final String kline_CN_XAG_url = kline_base_url + "/#/kline?contract=XAG&isCny=true";
    public static final String kline_CN_XAP_url = kline_base_url + "/#/kline?contract=XAP&isCny=true";
    /**
     * The US variants differ from the CN ones only by the missing isCny=true parameter.
     */
    public static final String kline_US_XAG_url = kline_base_url + "/#/kline?contract=XAG";
    public static final String kline_US_XAP_url = kline_base_url + "/#/kline?contract=XAP";

    //web 页面
    public static final String user_privacyAgreement_url =  stub("https://mallstatic.cdn.example/static/html/privacyAgreement.html", "/");  //隐私协议
    public static final String user_subscribeAgreement_url =  stub("https://mallstatic.cdn.example/static/syxy.html", "/");  //申购协议
    public static final String user_subscribeAgreement_noBtn_url =  stub("https://mallstatic.cdn.example/static/syxy-nobutton.html", "/");  //申购协议 没有按钮
    public static final String user_agreement_url = stub("https://mallstatic.cdn.example/static/html/userAgreement.html", "/");   //用户协议
    /**
     * This page sits on a different host from its neighbours, but stub replaces any host, so under
     * the stub every page is served by the same local server.
     */
    public static final String user_integra_url = stub("http://mallstatic.shop.example/static/html/points-description.html", "/");   //积分协议
    public static final String user_assignment_url = stub("https://mallstatic.cdn.example/static/html/assignmentInstitutions.html", "/");   //履约制度


    //七牛云
    public static final String QINIU_TOKEN                  = BASE_URL + "OtherConf/getQiNiuToken";              //七牛云token

    //用户
    public static final String user_get_code_url            = BASE_URL + "User/getRegCode";                      //获取验证码
    public static final String user_check_url               = BASE_URL + "User/checkUserInfo";                   //验证验证码  注册登陆验证
    public static final String user_register_url            = BASE_URL + "User/userReg";                         //注册
    /**
     * Like every BASE_URL endpoint, this keeps the same relative path whether or not the stub is
     * set; only the part before it changes.
     */
    public static final String user_login_url               = BASE_URL + "User/userLogin";                       //登录
    public static final String user_logout_url              = BASE_URL + "User/loginOut";                        //退出当前登录的用户
    public static final String user_reset_code_url          = BASE_URL + "User/getResetPwdCode";                 //重置密码      验证验证码
    public static final String user_reset_psw_url           = BASE_URL + "User/resetPwd";                        //重置密码      设置新密码


    public static final String user_announcement_list_url   = BASE_URL + "Announcement/getList";                 //公告-公告列表
    public static final String announcement_read_url         = BASE_URL + "Announcement/read";                   //公告-读取公告
    public static final String announcement_user_list_url         = BASE_URL + "Announcement/getUserList";                   //公告-用户公告列表


    public static final String user_income_list_url         = BASE_URL + "SysMsg/getUserIncomeExpenditure";      //我的收益


    //首页
    public static final String mall_banner_url               = BASE_URL + "Banner/getIndex";                    //商城-轮播图

    public static final String mall_topTheme_url             = BASE_URL + "MallIndex/topTheme";                 //商城-顶部分类
    public static final String mall_topDetail_url            = BASE_URL + "MallIndex/topThemeDetail";           //商城-顶部分类详情
    public static final String mall_silver_url               = BASE_URL + "MallIndex/silver";                   //商城-白银列表
    public static final String mall_platinum_url             = BASE_URL + "MallIndex/platinum";                 //商城-铂金列表
    public static final String mall_selected_url             = BASE_URL + "MallIndex/selected";                 //商城-大家一起囤金银
    public static final String mall_hot_url                  = BASE_URL + "MallIndex/hot";                      //商城-热卖产品列表

    public static final String mall_category_url             = BASE_URL + "category/getlist";                   //商城-商品分类-一级分类
    public static final String mall_category_list_url        = BASE_URL + "MallIndex/categoryIndex";            //商城-商品分类-2级分类
    public static final String mall_goods_detail_url         = BASE_URL + "MallIndex/detail";                   //商城-商品分类-2级分类 详情

    public static final String mall_search_url               = BASE_URL + "MallIndex/search";                   //首页搜索
    public static final String mall_activity_url             = BASE_URL + "MallIndex/activity";                 //首页大图

    public static final String mall_top_url                  = BASE_URL + "MallIndex/top";                      //首页头部活动图片
    //购物车
    public static final String shopCart_add_url              = BASE_URL + "ShoppingCart/add";                  //购物车 加
    public static final String shopCart_remove_url           = BASE_URL + "ShoppingCart/remove";               //购物车 减
    public static final String shopCart_delete_url           = BASE_URL + "ShoppingCart/del";                  //购物车  删除

    public static final String shopCart_list_url             = BASE_URL + "ShoppingCart/getList";              //购物车  列表

    //购物列表
    public static final String buy_order_url                 = BASE_URL + "ShoppingCart/buy";                  //提货下单
    /**
     * This is the same path as shopCart_list_url, so both names reach one endpoint.
     */
    public static final String confirm_order_url             = BASE_URL + "ShoppingCart/getList";              //订购列表
    public static final String confirm_BuyOrder_url          = BASE_URL + "ShoppingCart/getBuyList";           //购物车 管理商品列表


    public static final String mall_order_cancel_url            = BASE_URL + "ShoppingCart/closeOrder";              //关闭订单



    /**
     * KAppReplacementOrderTool polls this as a form post for stored orders of type "20".
     */
    public static final String check_order_url               = BASE_URL + "ShoppingCart/getStatus";           //检测订单




    //商城订单
    public static final String mall_order_all_list_url       = BASE_URL + "MallOrder/getLogList";             //全部订单
    public static final String mall_order_detail_url         = BASE_URL + "MallOrder/logDetail";              //订单详情
    public static final String mall_order_exchange_list_url  = BASE_URL + "MallOrder/getExchangeList";        //换货列表
    public static final String mall_order_exchange_url       = BASE_URL + "MallOrderExchange/exchangeCommit";  //用户换货（申请售后)
    public static final String mall_order_wait_list_url      = BASE_URL + "MallOrder/getWaitSendList";        //待发货列表
    public static final String mall_order_send_list_url      = BASE_URL + "MallOrder/getUsedSendList";        //已发货列表
    public static final String mall_order_update_url         = BASE_URL + "MallOrder/updateAddress";          //用户修改收货地址
    //商城支付列表
    public static final String mall_pay_type_url             = BASE_URL + "MallPayType/getMallPayListByShop";  //根据购物车的id，获取对应的结算需要的支付类型

    public static final String pay_type_url                  = BASE_URL + "MallPayType/getMallPayList";       //支付类型

    //用户积分
    public static final String user_integral_url             = BASE_URL + "UserIntegral/getAmount";            //当前积分

    public static final String user_integral_record_url      = BASE_URL + "UserIntegral/getAllList";            //积分明细

    //用户余额
    public static final String wallet_balance_url            = BASE_URL + "UserDgIntegral/getAmount";            //当前币p

    public static final String wallet_balance_record_url     = BASE_URL + "UserDgIntegral/amountList";            //币p明细

    public static final String user_sell_url                =   BASE_URL + "User/checkPwdSell";                //判断支付密码

    public static final String subscribe_custom_productList  = BASE_URL + "MallCustomProduct/getProductList";     //定制 产品

    public static final String subscribe_custom_List        = BASE_URL + "MallCustomProduct/getList";                //定制 预约订单


    public static final String subscribe_custom_pre_List    = BASE_URL + "MallCustomProduct/getListPre";                //定制 预约订单

    public static final String subscribe_custom_history_List = BASE_URL + "MallCustomProduct/getListHistory";         //定制 历史订单


    public static final String subscribe_custom_prePay    = BASE_URL + "MallCustomProduct/prePay";                //定制  支付方式


    public static final String subscribe_custom_detail    = BASE_URL + "MallCustomProduct/orderDetail";                //定制  订单详情


    public static final String subscribe_custom_endPay   =  BASE_URL + "MallCustomProduct/endPay";                //定制  尾款支付

    /**
     * KAppReplacementOrderTool polls this as a form post for stored orders of type "21".
     */
    public static final String subscribe_custom_success  =  BASE_URL + "MallCustomProduct/getPayStatus";          //定制  支付状态




    public static final String user_info_url                 = BASE_URL + "User/getUserInfo";                    //获取用户信息

    public static final String user_auth_url                 = BASE_URL + "User/getIdCardInfo";                  //用户实名认证
    public static final String user_edit_url                 = BASE_URL + "User/edit";                           //编辑用户信息  头像  昵称  姓名   身份证号

    //用户地址
    public static final String user_province_list_url        = BASE_URL + "Region/getProvinceList";              //获取省级列表
    public static final String user_province_sublist_url     = BASE_URL + "Region/getSublist";                   //获取子城市列表

    public static final String user_address_list_url         = BASE_URL + "Address/userList";                    //地址列表
    public static final String user_address_add_url          = BASE_URL + "Address/add";                         //添加地址
    public static final String user_address_edit_url         = BASE_URL + "Address/setAddress";                  //编辑地址
    public static final String user_address_del_url          = BASE_URL + "Address/del";                         //删除地址


    //提货
    public static final String user_extract_product_url      = BASE_URL + "UserAgreement/getUserProduct";        //用户列表
    public static final String user_extract_productDetail_url= BASE_URL + "UserAgreement/getProductDetail";      //用户协议详情
    public static final String user_extract_check_url        = BASE_URL + "UserAgreement/getPayStatus";          //查询支付状态
    public static final String user_extract_confirm_url      = BASE_URL + "UserAgreement/UserTh";                //用户提货


    //获取版本号
    public static final String get_Version_url            =    BASE_URL + "conf/getVersion";                          //获取版本号


    //积分
    public static final String integral_withdraw_url        = BASE_URL + "PaySys/integral";                     //积分提现
    public static final String wallet_withdraw_url          = BASE_URL + "UserDgIntegral/transfer";            //币P 提现

    public static final String integral_income_url          = BASE_URL + "UserDgIntegral/incomeList";            //积分明细列表

    public static final String integral_transfer_url        = BASE_URL + "UserDgIntegral/transferList";          //币P明细列表
    public static final String integral_use_url             = BASE_URL + "UserDgIntegral/usedList";              //币P使用类别


    //客户服务
    public static final String get_service_url               =   BASE_URL + "otherConf/getCustomerService";        //获取联系方式

    public static final String Kline_notice_url               =   BASE_URL + "Conf/getKlineNotice";              //Kline_notice 提示
    public static final String Kline_stop_url               =   BASE_URL + "Conf/getKlineStopNotice";              //Kline_stop 提示






    //反代下单
    public static final String subscribe_order_list          = BASE_Java_URL + "trade/order/list";               //委托订单列表

    public static final String subscribe_all_history         = BASE_Java_URL + "trade/order/history/queryForShow";     //合并 历史订单


    public static final String subscribe_order_history       = BASE_Java_URL + "trade/order/history/query";      //历史订单列表

    public static final String subscribe_order_modify        = BASE_Java_URL + "trade/order/modify";             //委托价格修改

    public static final String subscribe_history_detail      = BASE_Java_URL + "trade/order/history/findById";   //历史订单 详情

    public static final String subscribe_order_clean       = BASE_Java_URL + "trade/order/sellAll";              //清仓

    public static final String subscribe_order_buy           = BASE_Java_URL + "trade/order/buy";                //购买

    public static final String subscribe_order_sell          = BASE_Java_URL + "trade/order/sell";               //出售

    /**
     * KAppReplacementOrderTool polls this with a JSON body for stored orders of type "10".
     */
    public static final String subscribe_pay_success         = BASE_Java_URL + "trade/order/pay/success";        //检测是否 支付


    //反代支付 以及发货
    public static final String subscribe_delivery_pay      = BASE_Java_URL + "trade/delivery/order/pay";         //商城支付列表列表

    public static final String subscribe_delivery_buy      = BASE_Java_URL + "trade/delivery/order/buy";         //发货 订单 反代购买 地址

    public static final String subscribe_delivery_detail   = BASE_Java_URL + "trade/delivery/order/findById";    //发货详情

    public static final String subscribe_delivery_success  = BASE_Java_URL + "trade/delivery/order/pay/success"; //支付成功 回调


    public static final String subscribe_product_list      = BASE_Java_URL + "product/list";  //商品 列表

    // -Dsilver.stub=http://127.0.0.1:18080 points every server URL at the local stand-ins (unset: the URLs above stay):
    // scheme and host give way to the stub, and the path goes on under stubPath
    private static String stub(String url, String stubPath) {
        // The property is read only while the static fields initialise, so it must be set before
        // XLApiConfig is first used; later changes have no effect.
        String stub = System.getProperty("silver.stub");
        return stub == null ? url : stub + stubPath + url.replaceFirst("^\\w+://[^/]*/?", "");
    }

    // the quote feed stand-in listens on the stub's host, at its HTTP port plus one
    private static String stubQuote(String url) {
        String stub = System.getProperty("silver.stub");
        if (stub == null) return url;
        // URI.create throws IllegalArgumentException on a malformed property, and during static
        // initialisation that surfaces as ExceptionInInitializerError.
        java.net.URI uri = java.net.URI.create(stub);
        // The stub must carry an explicit port, because URI.getPort() returns -1 when none is
        // given. The feed port is the HTTP port plus one, e.g. 18080 becomes 18081.
        return "ws://" + uri.getHost() + ":" + (uri.getPort() + 1) + "/ws";
    }

}
