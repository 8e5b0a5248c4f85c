// Stand-in for the shop backend's API (XLApiConfig.BASE_URL, paths under /api/): account, home and
// goods, cart and mall orders, addresses, the "mine" area, wallet and coupons, custom products and
// assignments. Each handler works on the Store; ApiServer does the transport, sign, token and envelope.
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static stub.server.ApiServer.shop;
import static stub.server.Store.i;
import static stub.server.Store.o;
import static stub.server.Store.refuse;
import static stub.server.Store.s;
import static stub.server.Store.yuan;

/**
 * Keeps the shop's accounts, goods, cart, orders, addresses, wallet, custom orders and assignments
 * as JSON rows in the shared Store, with each route registered through ApiServer.shop and a flag
 * saying whether it needs a logged-in user. Handlers reject bad input by throwing Store.refuse
 * with a code and a message, and mine() stops a user from touching rows whose uid is not theirs.
 * Each purchase path ends in payment(), which adds an unpaid row to the payments table. Only when
 * paid() is later run for that order number does the linked order move on, and payment kinds this
 * class does not know are handed to TradeApi.paid.
 */
final class ShopApi {
    private static Store st() { return ApiServer.store; }

    static void register() {
        // ------------------------------------------------------------ account
        shop("User/userLogin", false, r -> {
            JsonObject u = st().one("users", "username", r.str("username"));
            if (r.str("username").isEmpty() || r.str("pwd").isEmpty()) throw refuse("400", "请输入手机号和密码");
            if (!"1".equals(r.str("is_assent_agreement"))) throw refuse("400", "请先同意用户协议");
            if (u == null) throw refuse("400", "该手机号未注册");
            if (!r.str("pwd").equals(s(u, "pwd"))) throw refuse("400", "密码错误");
            String token = Store.hex(16);
            st().tokens.put(token, s(u, "user_id"));
            return user(u, token);
        });
        shop("User/getRegCode", false, r -> sms(r.str("phone"), "reg"));
        shop("User/getResetPwdCode", false, r -> sms(r.str("phone"), "reset"));
        shop("User/userReg", false, r -> {
            String phone = r.str("username");
            checkPwd(r.str("pwd"));
            if (st().one("users", "username", phone) != null) throw refuse("400", "该手机号已注册");
            useCode(phone, "reg", r.str("code"));
            String uid = String.valueOf(st().next());
            st().table("users").add(o("user_id", uid, "username", phone, "pwd", r.str("pwd"),
                    "nickname", "银友" + phone.substring(phone.length() - 4), "avatar", "/static/img/avatar.png",
                    "is_certification", 0, "name", "", "id_card", "", "pay_account", "",
                    "wallet_fen", 0, "coupon_fen", 0, "coupon_withdrawable_fen", 0, "points", 100));
            st().record(uid, "points", "注册赠送", "新用户注册", 100);
            return null;
        });
        shop("User/resetPwd", false, r -> {
            JsonObject u = st().one("users", "username", r.str("username"));
            if (u == null) throw refuse("400", "该手机号未注册");
            checkPwd(r.str("pwd"));
            useCode(r.str("username"), "reset", r.str("code"));
            u.addProperty("pwd", r.str("pwd"));
            st().tokens.values().removeIf(x -> x.equals(s(u, "user_id")));
            return null;
        });
        shop("User/getUserInfo", true, r -> user(r.user, r.str("token")));
        shop("User/getIdCardInfo", true, r -> o("is_certification", i(r.user, "is_certification"), "name", s(r.user, "name"),
                "pay_account", s(r.user, "pay_account"), "id_card", s(r.user, "id_card")));
        shop("User/checkUserInfo", true, r -> {
            if (i(r.user, "is_certification") == 1) throw refuse("400", "您已完成实名认证");
            if (r.str("name").length() < 2) throw refuse("400", "请输入真实姓名");
            if (!r.str("id_card").matches("\\d{17}[\\dXx]")) throw refuse("400", "身份证号码格式不正确");
            if (r.str("logon_id").isEmpty()) throw refuse("400", "请输入支付宝账号");
            r.user.addProperty("is_certification", 1);
            r.user.addProperty("name", r.str("name"));
            r.user.addProperty("id_card", r.str("id_card").toUpperCase());
            r.user.addProperty("pay_account", r.str("logon_id"));
            return o("respMessage", "实名认证成功");
        });
        shop("User/loginOut", true, r -> { st().tokens.remove(r.str("token")); return null; });
        shop("User/edit", true, r -> {
            if (r.p.containsKey("nickname") && r.str("nickname").isEmpty()) throw refuse("400", "昵称不能为空");
            if (r.p.containsKey("nickname")) r.user.addProperty("nickname", r.str("nickname"));
            if (!r.str("avatar").isEmpty()) r.user.addProperty("avatar", r.str("avatar"));
            return user(r.user, r.str("token"));
        });
        shop("User/checkPwdSell", true, r -> {
            if (!r.str("pwd").equals(s(r.user, "pwd"))) throw refuse("400", "密码错误");
            st().tokens.values().removeIf(x -> x.equals(r.uid()));
            st().table("users").remove(r.user);
            return null;
        });
        shop("conf/getVersion", false, r -> st().version.deepCopy());
        shop("OtherConf/getQiNiuToken", true, r -> {
            String token = "qn-" + Store.hex(12);
            st().uploadTokens.add(token);
            return o("token", token);
        });

        // ------------------------------------------------------------ home, goods, search
        shop("Banner/getIndex", false, r -> {
            JsonObject theme = st().seed.getAsJsonObject("theme");
            return o("hot_image_url", s(theme, "hot_image_url"), "active_image_url", s(theme, "active_image_url"), "list", st().table("banners"));
        });
        shop("category/getlist", false, r -> o("total", st().table("categories").size(),
                "list", Store.page(st().table("categories"), (int) r.num("page"), size(r, 10))));
        shop("MallIndex/topTheme", false, r -> o("list", st().table("categories")));
        shop("MallIndex/topThemeDetail", false, r -> goodsPage(r, g -> i(g, "category_id") == r.num("id")));
        for (String list : Arrays.asList("top", "selected", "silver", "platinum", "hot", "activity"))
            shop("MallIndex/" + list, false, r -> goodsPage(r, g -> listed(g, list)));
        shop("MallIndex/categoryIndex", false, r -> goodsPage(r, g -> i(g, "category_id") == r.num("category_id")));
        shop("MallIndex/search", false, r -> {
            if (r.str("key").isEmpty()) throw refuse("400", "请输入搜索内容");
            return goodsPage(r, g -> s(g, "name").contains(r.str("key")));
        });
        shop("MallIndex/detail", false, r -> {
            JsonObject g = goods(r.num("product_id"));
            return o("id", i(g, "id"), "name", s(g, "name"), "remaining_num", i(g, "remaining_num"), "image_url", g.get("image_url"),
                    "small_image_url", s(g, "small_image_url"), "market_price", yuan(i(g, "market_price_int")),
                    "market_price_int", i(g, "market_price_int"), "integral_msg", s(g, "integral_msg"), "brand_name", s(g, "brand_name"),
                    "material_name", s(g, "material_name"), "total_weight", s(g, "total_weight"), "detail", s(g, "detail"));
        });

        // ------------------------------------------------------------ cart and checkout
        shop("ShoppingCart/add", true, r -> {
            JsonObject g = goods(r.num("product_id"));
            long num = Math.max(1, r.num("num"));
            JsonObject row = cartRow(r.uid(), i(g, "id"));
            long have = row == null ? 0 : i(row, "num");
            if (have + num > i(g, "remaining_num")) throw refuse("400", "库存不足");
            if (row == null) st().table("cart").add(o("uid", r.uid(), "product_id", i(g, "id"), "num", num));
            else row.addProperty("num", have + num);
            return null;
        });
        shop("ShoppingCart/remove", true, r -> {
            JsonObject row = cartRow(r.uid(), r.num("product_id"));
            if (row == null) throw refuse("400", "购物车中没有该商品");
            long left = i(row, "num") - Math.max(1, r.num("num"));
            if (left <= 0) st().table("cart").remove(row); else row.addProperty("num", left);
            return null;
        });
        shop("ShoppingCart/del", true, r -> {
            List<String> ids = Arrays.asList(r.str("product_ids").split(","));
            st().table("cart").removeIf(c -> s(c, "uid").equals(r.uid()) && ids.contains(s(c, "product_id")));
            return null;
        });
        shop("ShoppingCart/getList", true, r -> cart(r, true));
        shop("ShoppingCart/getBuyList", true, r -> cart(r, false));
        shop("MallPayType/getMallPayListByShop", true, r -> o("list", payTypes(true)));
        shop("MallPayType/getMallPayList", true, r -> o("list", payTypes(false)));
        shop("ShoppingCart/buy", true, ShopApi::buy);
        shop("ShoppingCart/getStatus", true, r -> {
            JsonObject m = mine(r, "mall_orders", "order_no", r.str("order_no"));
            if (i(m, "status") != 1) throw refuse("602", i(m, "status") == 3 ? "订单已关闭" : "订单未支付");
            return null;
        });
        shop("ShoppingCart/closeOrder", true, r -> {
            JsonObject m = mine(r, "mall_orders", "order_no", r.str("order_no"));
            if (i(m, "status") != 2) throw refuse("400", "该订单不能取消");
            m.addProperty("status", 3);
            for (JsonElement it : m.getAsJsonArray("items")) {
                JsonObject g = goods(i(it.getAsJsonObject(), "product_id"));
                g.addProperty("remaining_num", i(g, "remaining_num") + i(it.getAsJsonObject(), "num"));
            }
            r.user.addProperty("points", i(r.user, "points") + i(m, "used_integral_int"));
            if (i(m, "used_integral_int") > 0) st().record(r.uid(), "points", "订单取消退回", "订单 " + s(m, "order_no"), i(m, "used_integral_int"));
            return null;
        });

        // ------------------------------------------------------------ addresses and regions
        shop("Address/userList", true, r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject a : st().find("addresses", a -> s(a, "uid").equals(r.uid()))) out.add(address(a));
            return o("list", out);
        });
        shop("Address/add", true, r -> {
            JsonObject a = o("id", st().next(), "uid", r.uid());
            st().table("addresses").add(fillAddress(a, r));
            return address(a);
        });
        shop("Address/setAddress", true, r -> address(fillAddress(mine(r, "addresses", "id", r.str("address_id")), r)));
        shop("Address/del", true, r -> { st().table("addresses").remove(mine(r, "addresses", "id", r.str("address_id"))); return null; });
        shop("Region/getProvinceList", false, r -> o("list", regions(0)));
        shop("Region/getSublist", false, r -> o("list", regions(r.num("pid"))));

        // ------------------------------------------------------------ mall orders
        shop("MallOrder/getLogList", true, r -> mallOrders(r, m -> true));
        shop("MallOrder/getWaitSendList", true, r -> mallOrders(r, m -> i(m, "status") == 1 && i(m, "logistics") == 0));
        shop("MallOrder/getUsedSendList", true, r -> mallOrders(r, m -> i(m, "status") == 1 && i(m, "logistics") == 1));
        shop("MallOrder/getExchangeList", true, r -> mallOrders(r, m -> i(m, "logistics") == 3));
        shop("MallOrder/logDetail", true, r -> mallOrder(mine(r, "mall_orders", "order_no", r.str("order_no")), true));
        shop("MallOrder/updateAddress", true, r -> {
            JsonObject m = mine(r, "mall_orders", "id", r.str("id"));
            if (i(m, "status") == 3 || i(m, "logistics") != 0) throw refuse("400", "订单已发货，不能修改地址");
            m.addProperty("address_id", i(mine(r, "addresses", "id", r.str("address_id")), "id"));
            return null;
        });
        shop("MallOrderExchange/exchangeCommit", true, r -> {
            JsonObject m = mine(r, "mall_orders", "order_no", r.str("logistics_order_no"));
            if (i(m, "status") != 1 || i(m, "logistics") != 1) throw refuse("400", "订单未发货，不能申请换货");
            if (r.str("exchange_des").length() < 10) throw refuse("400", "换货原因不能少于10个字");
            if (r.str("image_url").split("\\|\\|").length > 5) throw refuse("400", "最多上传5张图片");
            m.addProperty("logistics", 3);
            m.addProperty("exchange_des", r.str("exchange_des"));
            m.addProperty("exchange_image_url", r.str("image_url"));
            return null;
        });

        // ------------------------------------------------------------ mine: points, wallet, coupons, service, notices
        shop("UserIntegral/getAmount", true, r -> o("available", i(r.user, "points")));
        shop("UserIntegral/getAllList", true, r -> records(r, "points"));
        shop("UserDgIntegral/getAmount", true, r -> wallet(r.user));
        shop("UserDgIntegral/amountList", true, r -> records(r, "amount"));
        shop("UserDgIntegral/usedList", true, r -> records(r, "used"));
        shop("UserDgIntegral/incomeList", true, r -> records(r, "income"));
        shop("UserDgIntegral/transferList", true, r -> records(r, "transfer"));
        shop("UserDgIntegral/transfer", true, r -> {
            certified(r.user);
            long fen = Math.round(r.dbl("amount") * 100);
            if (fen < 10) throw refuse("400", "转账金额不能少于0.1元");
            if (fen > i(r.user, "wallet_fen")) throw refuse("400", "转账金额超过钱包余额");
            r.user.addProperty("wallet_fen", i(r.user, "wallet_fen") - fen);
            st().record(r.uid(), "amount", "转账", "转到支付宝 " + s(r.user, "pay_account"), -fen);
            return wallet(r.user);
        });
        shop("PaySys/integral", true, r -> {
            certified(r.user);
            long fen = Math.min(i(r.user, "coupon_withdrawable_fen"), i(r.user, "coupon_fen"));
            if (fen < 10) throw refuse("400", "可转金额不足0.1元");
            r.user.addProperty("coupon_fen", i(r.user, "coupon_fen") - fen);
            r.user.addProperty("coupon_withdrawable_fen", i(r.user, "coupon_withdrawable_fen") - fen);
            st().record(r.uid(), "transfer", "转账", "转到支付宝 " + s(r.user, "pay_account"), -fen);
            return null;
        });
        shop("otherConf/getCustomerService", false, r -> o("list", st().table("service")));
        shop("Announcement/getList", true, r -> o("list", notices(r)));
        shop("Announcement/getUserList", true, r -> o("list", Store.page(notices(r), (int) r.num("page"), size(r, 20))));
        shop("Announcement/read", true, r -> {
            if (st().one("announcements", "id", r.str("id")) == null) throw refuse("400", "公告不存在");
            st().table("reads").add(o("uid", r.uid(), "id", r.num("id")));
            return null;
        });
        shop("Conf/getKlineNotice", false, r -> st().klineNotice.deepCopy());
        shop("Conf/getKlineStopNotice", false, r -> st().klineStop.deepCopy());

        // ------------------------------------------------------------ custom products
        shop("MallCustomProduct/getProductList", true, r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject p : st().table("custom_products"))
                out.add(o("id", i(p, "id"), "productCode", s(p, "productCode"), "productName", s(p, "productName"),
                        "productRefunded_float", yuan(i(p, "refunded_fen")), "productCost_pre_float", yuan(i(p, "deposit")),
                        "deposit", i(p, "deposit"), "imgUrl", s(p, "imgUrl"), "weight", s(p, "weight"), "unit", s(p, "unit")));
            return o("list", out);
        });
        shop("MallCustomProduct/prePay", true, r -> {
            certified(r.user);
            JsonObject p = st().one("custom_products", "id", r.str("product_id"));
            if (p == null) throw refuse("400", "商品不存在");
            long num = Math.max(1, r.num("num"));
            JsonObject c = o("id", String.valueOf(st().next()), "uid", r.uid(), "order_no", st().no("C"), "product_id", i(p, "id"),
                    "num", num, "all_status", 0, "paid_int", 0, "create_time", Store.now(), "buy_end_time", "", "shipped_time", "",
                    "other_order_no", "", "address_id", 0);
            st().table("custom_orders").add(c);
            JsonObject pay = payment(r, "custom_pre", s(c, "id"), i(p, "deposit") * num, r.num("pay_type_id"));
            c.add("pre_pay_no", pay.getAsJsonObject("local_order_info").get("order_no"));
            return pay;
        });
        shop("MallCustomProduct/getPayStatus", true, r -> {
            JsonObject pay = mine(r, "payments", "order_no", r.str("order_no"));
            if (i(pay, "paid") != 1) throw refuse("630", "订单未支付");
            return null;
        });
        shop("MallCustomProduct/getList", true, r -> o("list", customOrders(r, c -> i(c, "all_status") != 0)));
        shop("MallCustomProduct/getListPre", true, r -> o("list", customOrders(r, c -> Arrays.asList(10L, 12L, 20L).contains(i(c, "all_status")))));
        shop("MallCustomProduct/getListHistory", true, r -> {
            long from = r.str("startTime").isEmpty() ? 0 : Store.ms(r.str("startTime"));
            long to = r.str("endTime").isEmpty() ? Long.MAX_VALUE : Store.ms(r.str("endTime"));
            List<JsonObject> all = customOrders(r, c -> Arrays.asList(21L, 32L).contains(i(c, "all_status"))
                    && Store.ms(s(c, "create_time")) >= from && Store.ms(s(c, "create_time")) <= to);
            return o("list", Store.page(all, (int) r.num("page"), size(r, 20)));
        });
        shop("MallCustomProduct/orderDetail", true, r -> custom(mine(r, "custom_orders", "id", r.str("order_id"))));
        shop("MallCustomProduct/endPay", true, r -> {
            JsonObject c = mine(r, "custom_orders", "id", r.str("order_id"));
            JsonObject out = custom(c);
            if (i(out, "all_status") != 10 && i(out, "all_status") != 12) throw refuse("400", "该订单不能支付尾款");
            if (i(out, "end_time_expire_day") < 1) throw refuse("400", "已超过补款期限");
            c.addProperty("address_id", i(mine(r, "addresses", "id", r.str("address_id")), "id"));
            JsonObject pay = payment(r, "custom_end", s(c, "id"), i(out, "end_amount_int"), r.num("pay_type_id"));
            c.add("end_pay_no", pay.getAsJsonObject("local_order_info").get("order_no"));
            return pay;
        });

        // ------------------------------------------------------------ assignments
        shop("UserAgreement/getUserProduct", true, r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject a : Store.page(st().find("assignments", a -> s(a, "uid").equals(r.uid())), (int) r.num("page"), size(r, 20)))
                out.add(o("product_id", i(a, "product_id"), "title", s(a, "title"), "small_image_url", s(a, "small_image_url"),
                        "name", s(a, "name"), "market_price", i(a, "market_price"), "is_th", i(a, "is_th")));
            return o("list", out);
        });
        shop("UserAgreement/getProductDetail", true, r -> {
            JsonObject a = assignment(r, r.str("id"));
            return o("infoDataBean", o("image_url", a.get("image_url"), "name", s(a, "name"), "market_price", i(a, "market_price"),
                    "price", i(a, "price"), "small_image_url", s(a, "small_image_url"), "material", s(a, "material"), "detail", s(a, "detail")));
        });
        shop("UserAgreement/UserTh", true, r -> {
            JsonObject a = assignment(r, r.str("id"));
            if (i(a, "is_th") == 1) throw refuse("400", "该商品已提货");
            a.addProperty("address_id", i(mine(r, "addresses", "id", r.str("address_id")), "id"));
            if (i(a, "price") == 0) {
                a.addProperty("is_th", 1);
                return o("pay_info", "", "order_info", o("pay_order_no", ""));
            }
            JsonObject pay = payment(r, "assign", s(a, "product_id"), i(a, "price"), 1);
            return o("pay_info", pay.get("request_info"), "order_info", o("pay_order_no", pay.getAsJsonObject("local_order_info").get("order_no")));
        });
        shop("UserAgreement/getPayStatus", true, r -> o("status", i(mine(r, "payments", "order_no", r.str("pay_order_no")), "paid")));
    }

    // ---------------------------------------------------------------- account helpers

    static JsonObject user(JsonObject u, String token) {
        boolean pending = !st().find("assignments", a -> s(a, "uid").equals(s(u, "user_id")) && i(a, "is_th") == 0).isEmpty();
        return o("avatar", s(u, "avatar"), "nickname", s(u, "nickname"), "username", s(u, "username"), "token", token,
                "user_id", s(u, "user_id"), "trade_config", o("is_certification", i(u, "is_certification"),
                        "is_level1", pending ? 1 : i(u, "is_level1"), "is_level2", i(u, "is_level2"), "is_level3", i(u, "is_level3"),
                        "is_level11", i(u, "is_level11"), "is_level12", i(u, "is_level12"), "is_level13", i(u, "is_level13")));
    }

    private static Object sms(String phone, String kind) {
        if (!phone.matches("1\\d{10}")) throw refuse("400", "手机号格式不正确");
        boolean known = st().one("users", "username", phone) != null;
        if (kind.equals("reg") && known) throw refuse("400", "该手机号已注册");
        if (kind.equals("reset") && !known) throw refuse("400", "该手机号未注册");
        // No text message is sent here, unlike a real SMS gateway. The six-digit code is printed
        // to standard output and to the log instead. A new request replaces any earlier code of
        // the same kind for that number, and useCode removes the code once it matches, so each
        // code works only once.
        String code = String.format("%06d", Store.RND.nextInt(1000000));
        st().codes.put(kind + ":" + phone, code);
        st().codes.put("last:" + phone, code);
        String line = "[stub sms] to " + phone + ": " + (kind.equals("reg") ? "注册" : "重置密码") + "验证码 " + code;
        System.out.println(line);
        ApiServer.LOG.info(line);
        return null;
    }

    private static void useCode(String phone, String kind, String code) {
        if (code.isEmpty() || !code.equals(st().codes.get(kind + ":" + phone))) throw refuse("400", "验证码错误");
        st().codes.remove(kind + ":" + phone);
    }

    private static void checkPwd(String pwd) {
        if (pwd.length() < 6 || pwd.length() > 20) throw refuse("400", "密码长度为6-20位");
    }

    static void certified(JsonObject u) {
        if (i(u, "is_certification") != 1) throw refuse("625", "请先完成实名认证");
    }

    /** A row of a user's own: refused when it is missing or somebody else's. */
    static JsonObject mine(ApiServer.Req r, String table, String key, String value) {
        JsonObject row = st().one(table, key, value);
        if (row == null || !r.uid().equals(s(row, "uid"))) throw refuse("404", "记录不存在");
        return row;
    }

    static int size(ApiServer.Req r, int dflt) { return r.num("size") > 0 ? (int) r.num("size") : dflt; }

    // ---------------------------------------------------------------- goods and cart helpers

    static JsonObject goods(long id) {
        JsonObject g = st().one("goods", "id", String.valueOf(id));
        if (g == null) throw refuse("404", "商品不存在");
        return g;
    }

    private static boolean listed(JsonObject g, String list) {
        for (JsonElement e : g.getAsJsonArray("lists")) if (e.getAsString().equals(list)) return true;
        return false;
    }

    private static JsonObject goodsPage(ApiServer.Req r, java.util.function.Predicate<JsonObject> p) {
        List<JsonObject> all = new ArrayList<>();
        for (JsonObject g : st().find("goods", p))
            all.add(o("id", i(g, "id"), "product_id", i(g, "id"), "name", s(g, "name"), "small_image_url", s(g, "small_image_url"),
                    "market_price", yuan(i(g, "market_price_int")), "original_price", yuan(i(g, "original_price_int")),
                    "integral_msg", s(g, "integral_msg"), "remaining_num", i(g, "remaining_num")));
        return o("total", all.size(), "list", Store.page(all, (int) r.num("page"), size(r, 10)));
    }

    private static JsonObject cartRow(String uid, long productId) {
        for (JsonObject c : st().table("cart")) if (s(c, "uid").equals(uid) && i(c, "product_id") == productId) return c;
        return null;
    }

    /** Lines to buy: the cart's (fromCart) or one of each product in ids, with totals and points. */
    private static JsonObject cart(ApiServer.Req r, boolean fromCart) {
        List<String> ids = r.str("ids").isEmpty() ? null : Arrays.asList(r.str("ids").split(","));
        List<JsonObject> lines = new ArrayList<>();
        long total = 0;
        List<long[]> picks = new ArrayList<>();
        if (fromCart) {
            for (JsonObject c : st().find("cart", c -> s(c, "uid").equals(r.uid())))
                if (ids == null || ids.contains(s(c, "product_id"))) picks.add(new long[]{i(c, "product_id"), i(c, "num")});
        } else if (ids != null) {
            for (String id : ids) picks.add(new long[]{Long.parseLong(id.trim()), 1});
        }
        for (long[] pk : picks) {
            JsonObject g = goods(pk[0]);
            total += i(g, "market_price_int") * pk[1];
            lines.add(o("id", String.valueOf(pk[0]), "product_id", pk[0], "name", s(g, "name"), "small_image_url", s(g, "small_image_url"),
                    "total_weight", s(g, "total_weight"), "market_price_int", i(g, "market_price_int"),
                    "market_price_float", yuan(i(g, "market_price_int")), "buy_num", pk[1], "remaining_num", i(g, "remaining_num")));
        }
        long points = usablePoints(r.user, total);
        return o("list", lines, "userCanIntegralNum_int", points, "userCanIntegralNum_float", yuan(points),
                "totalAmount", yuan(total - points), "totalAmountOriginal_float", yuan(total));
    }

    /** Points pay for at most a tenth of an order, one point a fen. */
    private static long usablePoints(JsonObject u, long total) { return Math.min(i(u, "points"), total / 10); }

    private static List<JsonObject> payTypes(boolean shopOnly) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : st().table("pay_types")) if (!shopOnly || i(p, "shop") == 1) out.add(p);
        return out;
    }

    private static Object buy(ApiServer.Req r) {
        long payType = r.num("pay_type_id");
        if (payType != 1 && payType != 2) throw refuse("400", "不支持的支付方式");
        JsonObject addr = mine(r, "addresses", "id", r.str("address_id"));
        JsonObject lines = cart(r, "1".equals(r.str("is_cart")));
        if (lines.getAsJsonArray("list").size() == 0) throw refuse("400", "请选择要购买的商品");
        for (JsonElement e : lines.getAsJsonArray("list")) {
            JsonObject l = e.getAsJsonObject();
            if (i(l, "buy_num") > i(l, "remaining_num")) throw refuse("400", s(l, "name") + " 库存不足");
        }
        long total = Math.round(Double.parseDouble(s(lines, "totalAmountOriginal_float")) * 100);
        long points = "1".equals(r.str("is_open")) ? i(lines, "userCanIntegralNum_int") : 0;
        JsonArray items = new JsonArray();
        for (JsonElement e : lines.getAsJsonArray("list")) {
            JsonObject l = e.getAsJsonObject();
            JsonObject g = goods(i(l, "product_id"));
            g.addProperty("remaining_num", i(g, "remaining_num") - i(l, "buy_num"));
            items.add(o("product_id", i(l, "product_id"), "num", i(l, "buy_num"), "price_int", i(l, "market_price_int")));
            if ("1".equals(r.str("is_cart"))) st().table("cart").remove(cartRow(r.uid(), i(l, "product_id")));
        }
        r.user.addProperty("points", i(r.user, "points") - points);
        JsonObject m = o("id", st().next(), "uid", r.uid(), "order_no", st().no("M"), "status", 2, "logistics", 0,
                "pay_type_id", payType, "address_id", i(addr, "id"), "items", items, "original_int", total,
                "used_integral_int", points, "amount_int", total - points, "create_time", Store.now(), "shipped_time", "",
                "other_order_no", "", "des", "null".equals(r.str("des")) ? "" : r.str("des"));
        st().table("mall_orders").add(m);
        if (points > 0) st().record(r.uid(), "points", "商城抵扣", "订单 " + s(m, "order_no"), -points);
        return payment(r, "mall", s(m, "order_no"), total - points, payType, s(m, "order_no"));
    }

    // ---------------------------------------------------------------- payments

    static JsonObject payment(ApiServer.Req r, String kind, String ref, long amount, long payType) {
        return payment(r, kind, ref, amount, payType, st().no("P"));
    }

    /**
     * Opens a payment at the stand-in's provider and answers what the app hands to Alipay (1), WeChat (2)
     * or the scan page (8). Nothing pays it but ApiServer.markPaid (test code).
     */
    static JsonObject payment(ApiServer.Req r, String kind, String ref, long amount, long payType, String orderNo) {
        st().table("payments").add(o("order_no", orderNo, "uid", r.uid(), "kind", kind, "ref", ref, "amount_int", amount,
                "pay_type_id", payType, "paid", 0));
        // A real Alipay app-pay order string is signed with the merchant's private key and carries
        // the merchant's own app id. This one sets app_id and sign to the literal "stub". Only
        // out_trade_no and total_amount come from the order, with total_amount in yuan from
        // yuan(amount).
        String ali = "app_id=stub&method=alipay.trade.app.pay&out_trade_no=" + orderNo + "&total_amount=" + yuan(amount) + "&sign=stub";
        // The WeChat Pay request uses a placeholder app id and a fixed partner id. Its sign is
        // only the upper-case MD5 of the order number, not WeChat's signature over all the fields
        // made with the merchant key. The nonce and the timestamp (in seconds) change on every
        // call.
        JsonObject wx = o("appid", "YOUR_WECHAT_APP_ID", "partnerid", "1000000001", "prepayid", "wx" + orderNo,
                "noncestr", Store.hex(8), "timestamp", String.valueOf(System.currentTimeMillis() / 1000), "sign", Store.md5(orderNo).toUpperCase());
        JsonObject out = o("pay_type_id", payType, "local_order_info", o("order_no", orderNo), "request_info", payType == 2 ? wx : Store.j(ali));
        if (payType == 2) out.add("object_info", wx);
        // For pay type 8, the query URL points back at the host the request came to. The QR
        // payload is a placeholder URL on an example domain, not a code issued by a payment
        // provider.
        if (payType == 8) out.add("object_info", o("query_url", "http://" + r.host + "/hf/query?order_no=" + orderNo,
                "expend", o("pay_info", "https://qr.alipay.example/" + orderNo)));
        return out;
    }

    /** Applies a payment's effect on its order; false when no such unpaid payment exists. */
    static boolean paid(Store s, String orderNo) {
        JsonObject pay = s.one("payments", "order_no", orderNo);
        if (pay == null || i(pay, "paid") == 1) return false;
        pay.addProperty("paid", 1);
        String ref = s(pay, "ref");
        switch (s(pay, "kind")) {
            case "mall": s.one("mall_orders", "order_no", ref).addProperty("status", 1); break;
            case "custom_pre": {
                JsonObject c = s.one("custom_orders", "id", ref);
                c.addProperty("all_status", 10);
                c.addProperty("paid_int", i(c, "paid_int") + i(pay, "amount_int"));
                c.addProperty("create_time", Store.now());
                break;
            }
            case "custom_end": {
                JsonObject c = s.one("custom_orders", "id", ref);
                c.addProperty("all_status", 20);
                c.addProperty("paid_int", i(c, "paid_int") + i(pay, "amount_int"));
                c.addProperty("buy_end_time", Store.now());
                break;
            }
            case "assign":
                for (JsonObject a : s.find("assignments", a -> s(a, "uid").equals(s(pay, "uid")) && s(a, "product_id").equals(ref)))
                    a.addProperty("is_th", 1);
                break;
            default: TradeApi.paid(s, pay);
        }
        ApiServer.LOG.info("payment " + orderNo + " paid (" + s(pay, "kind") + " " + ref + ")");
        return true;
    }

    // ---------------------------------------------------------------- addresses

    private static JsonObject fillAddress(JsonObject a, ApiServer.Req r) {
        if (r.str("contacts").isEmpty() || r.str("address").isEmpty()) throw refuse("400", "请填写完整的收货信息");
        if (!r.str("contact_phone").matches("1\\d{10}")) throw refuse("400", "手机号格式不正确");
        for (String k : new String[]{"province", "city", "region"})
            if (st().one("regions", "id", String.valueOf(r.num(k))) == null) throw refuse("400", "请选择所在地区");
        a.addProperty("contacts", r.str("contacts"));
        a.addProperty("contact_phone", r.str("contact_phone"));
        a.addProperty("address", r.str("address"));
        for (String k : new String[]{"province", "city", "region"}) a.addProperty(k, r.num(k));
        return a;
    }

    static JsonObject address(JsonObject a) {
        String p = region(i(a, "province")), c = region(i(a, "city")), g = region(i(a, "region"));
        return o("id", i(a, "id"), "contacts", s(a, "contacts"), "contact_phone", s(a, "contact_phone"), "address", s(a, "address"),
                "province", i(a, "province"), "city", i(a, "city"), "region", i(a, "region"), "province_name", p, "city_name", c,
                "region_name", g, "pcr_address", p.equals(c) ? c + g : p + c + g);
    }

    private static String region(long id) {
        JsonObject x = st().one("regions", "id", String.valueOf(id));
        return x == null ? "" : s(x, "name");
    }

    private static List<JsonObject> regions(long pid) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject x : st().find("regions", x -> i(x, "pid") == pid))
            out.add(o("id", i(x, "id"), "name", s(x, "name"), "lng", s(x, "lng"), "lat", s(x, "lat")));
        return out;
    }

    // ---------------------------------------------------------------- mall orders

    private static JsonObject mallOrders(ApiServer.Req r, java.util.function.Predicate<JsonObject> p) {
        List<JsonObject> all = st().find("mall_orders", m -> s(m, "uid").equals(r.uid()) && p.test(m));
        all.sort(Comparator.comparing((JsonObject m) -> s(m, "create_time")).reversed());
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject m : all) out.add(mallOrder(m, false));
        return o("list", out);
    }

    private static final Map<Long, String> LOGISTICS = new LinkedHashMap<>();
    static {
        LOGISTICS.put(0L, "待发货");
        LOGISTICS.put(1L, "已发货");
        LOGISTICS.put(2L, "已完成");
        LOGISTICS.put(3L, "换货中");
    }

    static JsonObject mallOrder(JsonObject m, boolean withAddress) {
        long status = i(m, "status");
        List<JsonObject> products = new ArrayList<>();
        long count = 0;
        for (JsonElement e : m.getAsJsonArray("items")) {
            JsonObject it = e.getAsJsonObject();
            JsonObject g = goods(i(it, "product_id"));
            count += i(it, "num");
            products.add(o("id", i(it, "product_id"), "product_id", i(it, "product_id"), "product_name", s(g, "name"),
                    "small_image_url", s(g, "small_image_url"), "buy_unit_price", yuan(i(it, "price_int")),
                    "buy_unit_price_int", String.valueOf(i(it, "price_int")), "num", i(it, "num"), "total_weight", s(g, "total_weight")));
        }
        JsonObject pay = st().one("payments", "order_no", s(m, "order_no"));
        JsonObject out = o("id", i(m, "id"), "user_id", Long.parseLong(s(m, "uid")), "user_address_id", i(m, "address_id"),
                "total_product_num", count, "logistics_order_no", s(m, "order_no"), "logistics_order_status", i(m, "logistics"),
                "logistics_order_status_des", LOGISTICS.get(i(m, "logistics")), "create_time", s(m, "create_time"),
                "shipped_time", s(m, "shipped_time"), "amount", yuan(i(m, "amount_int")), "amount_int", i(m, "amount_int"),
                "amount_float", yuan(i(m, "amount_int")), "status", status,
                "status_des", status == 1 ? "已支付" : status == 2 ? "待支付" : "已关闭",
                "is_used_integral", i(m, "used_integral_int") > 0 ? 1 : 0, "used_integral_num_int", i(m, "used_integral_int"),
                "used_integral_num_float", yuan(i(m, "used_integral_int")), "pay_type_id", i(m, "pay_type_id"),
                "other_order_no", s(m, "other_order_no"), "original_price_int", i(m, "original_int"),
                "original_price_float", yuan(i(m, "original_int")), "product_list", products, "des", s(m, "des"));
        if (status == 2 && pay != null) {
            JsonObject again = payAgain(pay);
            out.add("extend", again.get("request_info").isJsonPrimitive() ? again.get("request_info") : Store.j(""));
            out.add("extend_wx", again.get("object_info"));
        }
        if (withAddress) {
            JsonObject a = st().one("addresses", "id", String.valueOf(i(m, "address_id")));
            if (a != null) {
                JsonObject addr = address(a);
                for (String k : new String[]{"contacts", "contact_phone", "address", "province", "city", "region",
                        "province_name", "city_name", "region_name", "pcr_address"}) out.add(k, addr.get(k));
            }
        }
        return out;
    }

    /** The pay strings of an open payment again, for paying an unpaid order later (extend / extend_wx). */
    private static JsonObject payAgain(JsonObject pay) {
        String no = s(pay, "order_no");
        JsonObject wx = o("appid", "YOUR_WECHAT_APP_ID", "partnerid", "1000000001", "prepayid", "wx" + no,
                "noncestr", Store.hex(8), "timestamp", String.valueOf(System.currentTimeMillis() / 1000), "sign", Store.md5(no).toUpperCase());
        return o("request_info", "app_id=stub&method=alipay.trade.app.pay&out_trade_no=" + no + "&total_amount=" + yuan(i(pay, "amount_int")) + "&sign=stub",
                "object_info", wx);
    }

    // ---------------------------------------------------------------- wallet, records, notices

    static JsonObject wallet(JsonObject u) {
        long w = i(u, "wallet_fen"), c = i(u, "coupon_fen"), cw = Math.min(i(u, "coupon_withdrawable_fen"), c);
        return o("available_amount_int", w, "available_amount_float", yuan(w), "remaining_amount_int", w, "remaining_amount_float", yuan(w),
                "available_int", c, "available_float", yuan(c), "remaining_int", c, "remaining_float", yuan(c),
                "available_withdrawable_int", cw, "available_withdrawable_float", yuan(cw));
    }

    private static JsonObject records(ApiServer.Req r, String kind) {
        List<JsonObject> all = st().find("records", x -> s(x, "uid").equals(r.uid()) && s(x, "kind").equals(kind));
        all.sort(Comparator.comparing((JsonObject x) -> s(x, "create_time")).thenComparing(x -> i(x, "id")).reversed());
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject x : Store.page(all, (int) r.num("page"), size(r, 20)))
            out.add(o("id", i(x, "id"), "name", s(x, "name"), "des", s(x, "des") == null ? "" : s(x, "des"), "amount", s(x, "amount_float"),
                    "amount_float", s(x, "amount_float"), "amount_int", i(x, "amount_int"), "create_time", s(x, "create_time")));
        return o("list", out);
    }

    private static List<JsonObject> notices(ApiServer.Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject a : st().table("announcements")) {
            boolean read = !st().find("reads", x -> s(x, "uid").equals(r.uid()) && i(x, "id") == i(a, "id")).isEmpty();
            JsonObject n = a.deepCopy();
            n.addProperty("is_read", read ? 1 : 0);
            out.add(n);
        }
        out.sort(Comparator.comparing((JsonObject x) -> s(x, "create_time")).reversed());
        return out;
    }

    // ---------------------------------------------------------------- custom orders and assignments

    private static List<JsonObject> customOrders(ApiServer.Req r, java.util.function.Predicate<JsonObject> p) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : st().find("custom_orders", c -> s(c, "uid").equals(r.uid()))) {
            JsonObject x = custom(c);
            if (p.test(x)) out.add(x);
        }
        out.sort(Comparator.comparing((JsonObject x) -> s(x, "create_time")).reversed());
        return out;
    }

    /** A custom order as the app reads it; one awaiting its final payment past the 10-day term shows as cleared (32). */
    static JsonObject custom(JsonObject c) {
        JsonObject p = st().one("custom_products", "id", s(c, "product_id"));
        long num = i(c, "num"), pre = i(p, "deposit") * num, full = i(p, "refunded_fen") * num;
        long expire = Store.ms(s(c, "create_time")) + 10 * Store.DAY;
        long days = (long) Math.ceil((expire - System.currentTimeMillis()) / (double) Store.DAY);
        long status = i(c, "all_status");
        if ((status == 10 || status == 12) && days < 1) status = 32;
        long end = Math.max(0, full - i(c, "paid_int"));
        return o("id", s(c, "id"), "order_no", s(c, "order_no"), "num", num, "all_status", status, "product_id", i(p, "id"),
                "product_code", s(p, "productCode"), "product_name", s(p, "productName"),
                "img_url", s(p, "imgUrl"), "weight", s(p, "weight"), "unit", s(p, "unit"), "pre_amount_float", yuan(pre),
                "end_amount_float", yuan(end), "end_amount_int", end, "actual_payment_amount_float", yuan(i(c, "paid_int")),
                "actual_payment_amount_int", i(c, "paid_int"), "end_time_expire", Store.time(expire).substring(0, 10),
                "end_time_expire_day", Math.max(0, days), "create_time", s(c, "create_time"), "buy_end_time", s(c, "buy_end_time"),
                "shipped_time", s(c, "shipped_time"), "other_order_no", s(c, "other_order_no"),
                "buy_prepayments_order_no", orEmpty(s(c, "pre_pay_no")), "buy_final_payment_order_no", orEmpty(s(c, "end_pay_no")));
    }

    static String orEmpty(String v) { return v == null ? "" : v; }

    private static JsonObject assignment(ApiServer.Req r, String productId) {
        for (JsonObject a : st().find("assignments", a -> s(a, "uid").equals(r.uid()) && s(a, "product_id").equals(productId))) return a;
        throw refuse("404", "记录不存在");
    }
}
