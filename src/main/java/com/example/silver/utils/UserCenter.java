/*
 * Holds the app's user session and saved preferences. A lazily created shared instance carries
 * some in-memory flags and prices, while each save/get pair writes and reads one named key through
 * SPUtil against the application instance from XLBaseApplication, with every getter passing its
 * own fallback value. Login state is derived from the stored token, and logout blanks the token,
 * ID and avatar. Pick-up levels from the login config are stored under six separate integer keys
 * and later folded into either a state code or a message.
 */
package com.example.silver.utils;

import com.example.silver.base.XLBaseApplication;
import com.example.silver.entity.LoginResponse;
import com.example.silver.entity.SubscribeNoticeResponse;

/**
 * 用户中心
 */
public class UserCenter {
    /**
     * Shared instance, created on the first getInstance call and returned by every later one.
     */
    private static UserCenter userCenter;

    /**
     * Double-checked creation: the outer null test skips locking once the instance exists, and the
     * inner test under the class lock stops two threads that both saw null from each creating an
     * instance.
     */
    public static UserCenter getInstance() {
        if (userCenter == null) {
            synchronized (UserCenter.class) {
                if (userCenter == null) {
                    userCenter = new UserCenter();
                }
            }
        }
        return userCenter;
    }

    /**
     * 市场是否连接
     */
    public boolean marketConnected = false;
    /**
     * 检测是否进入过登录界面
     **/
    public boolean isLoginVC = false;
    /**
     * 用户阅读并同意注册协议
     **/
    public boolean isAgreement;

    /**
     * 用户手机号
     **/
    public String phoneStr;

    /**
     * 认购通知详情
     **/
    public SubscribeNoticeResponse.DataBean noticeResponse;

    /**
     * 购买价格
     **/
    public String XAGbuyPrice;
    /**
     * 购买价格
     **/
    public String XAPbuyPrice;
    /**
     * 保存 /取 用户token
     **/
    public void saveUserToken(String token) {
        SPUtil.setParam(XLBaseApplication.getInstance(), "token", token);
    }

    public String getUserToken() {
        // Gives an empty string when no token has been saved, which getNotLogin treats as logged
        // out.
        return (String) SPUtil.getParam(XLBaseApplication.getInstance(), "token", "");
    }

    /**
     * Returns true when the stored token is empty by XLStringUtils.isEmpty or has zero length.
     * Logout saves an empty token, so this returns true right after logout.
     */
    public boolean getNotLogin() {
        if(XLStringUtils.isEmpty(getInstance().getUserToken())){
            return true;
        }
        else if (getInstance().getUserToken().length()<1) {
            return true;
        }
        else {
            return false;
        }
    }


    /**
     * Only the token, ID and avatar are blanked; phone, nickname, certification and the other
     * saved flags keep their values across a logout.
     */
    public void logout() {
        getInstance().saveUserToken("");
        getInstance().saveUserID("");
        getInstance().saveUserAvatar("");
    }


        /**
         * 保存 /取 用户ID
         **/
    public void saveUserID(String id) {
        SPUtil.setParam(XLBaseApplication.getInstance(), "user_id", id);
    }

    public String getUserID() {
        // Falls back to the string "0" rather than an empty string when no ID was saved. After
        // logout the saved value is an empty string, not "0".
        return (String) SPUtil.getParam(XLBaseApplication.getInstance(), "user_id", "0");
    }

    /**
     * 保存 /取 用户手机号
     **/
    public void saveUserPhone(String phone) {
        SPUtil.setParam(XLBaseApplication.getInstance(), "user_phone", phone);
    }

    public String getUserPhone() {
        return (String) SPUtil.getParam(XLBaseApplication.getInstance(), "user_phone", "");
    }



    /**
     * 保存 /取 用户头像地址
     **/
    public void saveUserAvatar(String avatar) {
        SPUtil.setParam(XLBaseApplication.getInstance(), "avatar", avatar);
    }

    public String getUserAvatar() {
        return (String) SPUtil.getParam(XLBaseApplication.getInstance(), "avatar", "");
    }

    /**
     * 保存 /取 用户昵称
     **/
    public void saveUserNickname(String nickname) {
        SPUtil.setParam(XLBaseApplication.getInstance(), "nickname", nickname);
    }

    public String getUserNickname() {
        return (String) SPUtil.getParam(XLBaseApplication.getInstance(), "nickname", "");
    }

    /**
     * 保存 /取 新功能引导
     **/
    public void saveNewVersionFeaturesRecord() {
        // Only ever writes true, and nothing in this class clears the key, so once this is saved
        // the getter keeps returning true. The privacy, subscribe and first-auth flags below
        // follow the same one-way pattern.
        SPUtil.setParam(XLBaseApplication.getInstance(), "first_features", true);
    }

    public boolean getNewVersionFeaturesRecord() {
        return (boolean) SPUtil.getParam(XLBaseApplication.getInstance(), "first_features", false);
    }

    /**
     * 保存 /取 新版本号
     **/
    public void saveVersionUpdating(String version) {
        SPUtil.setParam(XLBaseApplication.getInstance(), "app_version",version);
    }

    public String getVersionUpdating(){
        // Falls back to "1.0" when no version has been saved.
        return (String) SPUtil.getParam(XLBaseApplication.getInstance(), "app_version", "1.0");
    }

    /**
     * 保存 /取 隐私协议
     **/
    public void saveUserPrivacyAgreement() {
        SPUtil.setParam(XLBaseApplication.getInstance(), "first_PrivacyAgreement", true);
    }

    public boolean getUserPrivacyAgreement() {
        return (boolean) SPUtil.getParam(XLBaseApplication.getInstance(), "first_PrivacyAgreement", false);
    }

    /**
     * 保存 /取 点击订阅市场按钮
     **/
    public void saveSubscribeKMarket() {
        SPUtil.setParam(XLBaseApplication.getInstance(), "subscribeMarket", true);
    }

    public boolean getSubscribeKMarket() {
        return (boolean) SPUtil.getParam(XLBaseApplication.getInstance(), "subscribeMarket", false);
    }

    /**
     * 保存 /取 点击自定义按钮
     **/
    public void saveSubscribeCustom() {
        SPUtil.setParam(XLBaseApplication.getInstance(), "subscribecustom", true);
    }

    public boolean getSubscribeCustom() {
        return (boolean) SPUtil.getParam(XLBaseApplication.getInstance(), "subscribecustom", false);
    }


    /**
     * 保存 /取 认证状态
     **/
    public void saveUserCertification(boolean is_certification) {
        SPUtil.setParam(XLBaseApplication.getInstance(), "is_certification", is_certification);
    }

    public boolean getUserCertification() {
        return (boolean) SPUtil.getParam(XLBaseApplication.getInstance(), "is_certification", false);
    }
    /**
     * 保存 /取 同意认购协议状态
     **/
    public void saveUserSubscribeAgree(boolean is_subscribe) {
        SPUtil.setParam(XLBaseApplication.getInstance(), "is_subscribeAgree", is_subscribe);
    }

    public boolean getUserSubscribeAgree() {
        return (boolean) SPUtil.getParam(XLBaseApplication.getInstance(), "is_subscribeAgree", false);
    }

    /**
     * 保存 /取 认购提示
     **/
    public void saveUserSubscribe() {
        SPUtil.setParam(XLBaseApplication.getInstance(), "subscribe_hint", true);
    }

    public boolean getUserSubscribe() {
        return (boolean) SPUtil.getParam(XLBaseApplication.getInstance(), "subscribe_hint", false);
    }

    /**
     * 保存 /取 白银买入价格配置
     **/
    public void saveXAGbuyPrice(String priceStr){
        SPUtil.setParam(XLBaseApplication.getInstance(), "XAGbuyPrice", priceStr);
    }
    public String getXAGbuyPrice(){
        // The fallback is the string "5000.0"; callers receive text and must parse it themselves.
        String price = (String) SPUtil.getParam(XLBaseApplication.getInstance(), "XAGbuyPrice", "5000.0");
        return price;
    }

    /**
     * 保存 /取 XAP买入价格配置
     **/
    public void saveXAPbuyPrice(String priceStr){
        SPUtil.setParam(XLBaseApplication.getInstance(), "XAPbuyPrice", priceStr);
    }
    public String getXAPbuyPrice(){
        // Same pattern as the XAG price, with its own key and a "200.0" fallback.
        String price = (String) SPUtil.getParam(XLBaseApplication.getInstance(), "XAPbuyPrice", "200.0");
        return price;
    }

    /**
     * 保存 /取 用户第一次认证
     * */
    public void saveUserFirstAuth() {
        SPUtil.setParam(XLBaseApplication.getInstance(), "first_auth", true);
    }

    public boolean getUserFirstAuth() {
        return (boolean) SPUtil.getParam(XLBaseApplication.getInstance(), "first_auth", false);
    }

    /**
     * 保存 /取 止盈百分比
     ***/
    public void saveUserProfitPercentValue(double value) {
        // The double is stored as text via String.valueOf, so 0.3 becomes "0.3", and the getter
        // parses it back.
        SPUtil.setParam(XLBaseApplication.getInstance(), "profitPercentValue", String.valueOf(value));
    }

    public double getUserProfitPercentValue() {
        // Double.valueOf parses the stored text, giving 0.5 when nothing was saved. A stored
        // string that is not a number would throw NumberFormatException.
        return Double.valueOf((String) SPUtil.getParam(XLBaseApplication.getInstance(), "profitPercentValue", "0.5"));
    }

    /**
     * 保存 /取 止损百分比
     ***/
    public void saveUserLossPercentValue(double value) {
        SPUtil.setParam(XLBaseApplication.getInstance(), "lossPercentValue", String.valueOf(value));
    }

    public double getUserLossPercentValue() {
        // Same text round trip as the profit value, with its own key and a 0.5 fallback.
        return Double.valueOf((String) SPUtil.getParam(XLBaseApplication.getInstance(), "lossPercentValue", "0.5"));
    }

    /**
     * 保存 /取 显示撤单提示
     ***/
    public void saveUserOrderUnsubscribeHint(boolean value) {
        SPUtil.setParam(XLBaseApplication.getInstance(), "unsubscribe_hint", value);
    }

    public boolean getUserOrderUnsubscribeHint() {
        // The stored flag is negated, so with nothing saved this returns true and saving true
        // makes it return false. The saved value is always the opposite of what this returns.
        return !(boolean) SPUtil.getParam(XLBaseApplication.getInstance(), "unsubscribe_hint", false);
    }

    /**
     * 保存 /取 提货情况
     ***/
    public void saveUserExtractLevel(LoginResponse.DataBean.ConfigBean bean){
        // Writes the six level values from the login config under separate keys. bean must be
        // non-null, since its getters are called without a check.
        SPUtil.setParam(XLBaseApplication.getInstance(), "level1", bean.getIs_level1());
        SPUtil.setParam(XLBaseApplication.getInstance(), "level2", bean.getIs_level2());
        SPUtil.setParam(XLBaseApplication.getInstance(), "level3", bean.getIs_level3());
        SPUtil.setParam(XLBaseApplication.getInstance(), "level11", bean.getIs_level11());
        SPUtil.setParam(XLBaseApplication.getInstance(), "level12", bean.getIs_level12());
        SPUtil.setParam(XLBaseApplication.getInstance(), "level13", bean.getIs_level13());
    }

    public int getUserExtractState(){
            // Each cast to int needs the stored value to come back as an integer; a key that was
            // never saved yields 0.
            int level1= (int) SPUtil.getParam(XLBaseApplication.getInstance(), "level1", 0);
            int level2= (int) SPUtil.getParam(XLBaseApplication.getInstance(), "level2", 0);
            int level3= (int) SPUtil.getParam(XLBaseApplication.getInstance(), "level3", 0);
            int level11= (int) SPUtil.getParam(XLBaseApplication.getInstance(), "level11", 0);
            int level12= (int) SPUtil.getParam(XLBaseApplication.getInstance(), "level12", 0);
            int level13= (int) SPUtil.getParam(XLBaseApplication.getInstance(), "level13", 0);
        // The flags are checked in a fixed order and the first one equal to 1 decides: level1,
        // level2 or level3 gives 1, then level11, level12 or level13 gives 2, and with none set the result
        // is 0.
        int state = 0;
        if(level1==1){ state=1; }
        else if(level2==1){ state=1; }
        else if(level3==1){ state=1; }
        else if(level11==1){ state=2; }
        else if(level12==1){ state=2; }
        else if(level13==1){ state=2; }

        return state;
    }

    /**
     * Unlike getUserExtractState, this never consults level1 or level11.
     */
    public String getUserExtractStateStr(){
        String str="";
        int level1= (int) SPUtil.getParam(XLBaseApplication.getInstance(), "level1", 0);
        int level2= (int) SPUtil.getParam(XLBaseApplication.getInstance(), "level2", 0);
        int level3= (int) SPUtil.getParam(XLBaseApplication.getInstance(), "level3", 0);
        int level11= (int) SPUtil.getParam(XLBaseApplication.getInstance(), "level11", 0);
        int level12= (int) SPUtil.getParam(XLBaseApplication.getInstance(), "level12", 0);
        int level13= (int) SPUtil.getParam(XLBaseApplication.getInstance(), "level13", 0);
        // The first match wins, in the order level2, level3, level12, level13. For example, with
        // level3 and level12 both 1, the level3 text is returned. When none of these is 1,
        // including when only level1 or level11 is set, the last branch gives the text naming
        // large, medium and small sizes.
        if(level2==1){str="提货完成，等待平台发货。\n您可继续订购中、小规格商品。";}
        else if(level3==1){str="提货完成，等待平台发货。\n您可继续订购小规格商品。";}
        else if(level12==1){str="提货完成，等待平台发货。\n您可继续订购中、小规格商品。";}
        else if(level13==1){str="提货完成，等待平台发货。\n您可继续订购小规格商品。";}
        else {str="提货完成，等待平台发货。\n您可继续订购大、中、小规格商品。";}

        return str;
    }
}
