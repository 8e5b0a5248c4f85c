// Stand-in for the trade backend's API (XLApiConfig.BASE_Java_URL: product/list, trade/order/...,
// trade/delivery/order/...): subscribe orders priced from the quote feed stand-in's current prices,
// their closing (by the user, or at take-profit / stop-loss), the history, the pick-up window and deliveries.
package stub.server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static stub.server.ApiServer.trade;
import static stub.server.Store.d;
import static stub.server.Store.i;
import static stub.server.Store.o;
import static stub.server.Store.refuse;
import static stub.server.Store.s;

final class TradeApi {
    /** Days after closing in which an order can still be picked up. */
    static final int PICKUP_DAYS = 3;

    private static Store st() { return ApiServer.store; }

    static void register() {
        trade("product/list", r -> o("list", st().table("products")));
        trade("trade/order/buy", TradeApi::buy);
        trade("trade/order/pay/success", r -> {
            JsonObject t = ShopApi.mine(r, "trade_orders", "orderNo", r.str("orderNo"));
            if (s(t, "state").equals("unpaid")) throw refuse("630", "订单未支付");
            return null;
        });
        trade("trade/order/list", r -> {
            settle(r.uid());
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject t : orders(r.uid(), "open"))
                if (r.str("orderId").isEmpty() || r.str("orderId").equals(s(t, "id"))) out.add(order(t));
            return o("list", out);
        });
        trade("trade/order/sell", r -> { close(open(r, r.str("orderId")), "用户退订"); return null; });
        trade("trade/order/sellAll", r -> {
            List<JsonObject> all = orders(r.uid(), "open");
            if (all.isEmpty()) throw refuse("400", "没有可退订的订单");
            for (JsonObject t : all) close(t, "一键退订");
            return null;
        });
        trade("trade/order/modify", r -> {
            JsonObject t = open(r, r.str("orderId"));
            limits(r.dbl("profitPercent"), r.dbl("lossPercent"), i(t, "orderType"));
            t.addProperty("profitPercent", r.dbl("profitPercent"));
            t.addProperty("lossPercent", r.dbl("lossPercent"));
            return order(t);
        });
        trade("trade/order/history/query", r -> {
            settle(r.uid());
            long from = r.str("startTime").isEmpty() ? 0 : Store.ms(r.str("startTime"));
            long to = r.str("endTime").isEmpty() ? Long.MAX_VALUE : Store.ms(r.str("endTime"));
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject t : orders(r.uid(), "closed")) {
                long sold = Store.ms(s(t, "sellTime"));
                if (sold >= from && sold <= to) out.add(order(t));
            }
            return o("list", Store.page(out, (int) r.num("page"), ShopApi.size(r, 10)));
        });
        trade("trade/order/history/findById", r -> {
            settle(r.uid());
            JsonObject t = ShopApi.mine(r, "trade_orders", "id", r.str("id"));
            if (s(t, "state").equals("unpaid")) throw refuse("404", "记录不存在");
            return order(t);
        });
        trade("trade/delivery/order/buy", r -> {
            JsonObject t = ShopApi.mine(r, "trade_orders", "id", r.str("orderId"));
            JsonObject addr = ShopApi.address(ShopApi.mine(r, "addresses", "id", r.str("addressId")));
            if (s(t, "state").equals("open")) close(t, "提货");
            JsonObject x = order(t);
            if (!s(t, "state").equals("closed") || i(t, "settled") == 1 || i(x, "deliveryStatus") != 0) throw refuse("400", "该订单不能提货");
            if (i(x, "restDay") < 1) throw refuse("400", "已超过提货期限");
            st().table("deliveries").removeIf(dv -> s(dv, "orderId").equals(s(t, "id")) && i(dv, "status") == 0);
            JsonObject dv = o("id", "D" + st().next(), "uid", r.uid(), "orderId", s(t, "id"), "status", 0, "remainingPay", i(x, "remainingPay"),
                    "contacts", s(addr, "contacts"), "mobile", s(addr, "contact_phone"),
                    "cityName", s(addr, "province_name") + s(addr, "city_name"), "regionName", s(addr, "region_name"),
                    "address", s(addr, "address"), "expressCode", "", "createTime", Store.now());
            st().table("deliveries").add(dv);
            return o("id", s(dv, "id"));
        });
        trade("trade/delivery/order/pay", r -> {
            JsonObject dv = ShopApi.mine(r, "deliveries", "id", r.str("id"));
            if (i(dv, "status") != 0) throw refuse("400", "该提货单已支付");
            if (r.num("payTypeId") != 1) throw refuse("400", "不支持的支付方式");
            return ShopApi.payment(r, "delivery", s(dv, "id"), i(dv, "remainingPay"), 1);
        });
        trade("trade/delivery/order/pay/success", r -> {
            if (i(ShopApi.mine(r, "payments", "order_no", r.str("orderNo")), "paid") != 1) throw refuse("630", "订单未支付");
            return null;
        });
        trade("trade/delivery/order/findById", r -> {
            JsonObject dv = ShopApi.mine(r, "deliveries", "id", r.str("id"));
            JsonObject x = order(st().one("trade_orders", "id", s(dv, "orderId")));
            for (String k : new String[]{"contacts", "mobile", "cityName", "regionName", "address", "expressCode"}) x.addProperty(k, s(dv, k));
            x.addProperty("deliveryStatus", i(dv, "status"));
            x.addProperty("remainingPay", i(dv, "remainingPay"));
            x.addProperty("productRefunded", i(x, "productRefunded") * i(x, "amount"));
            return x;
        });
    }

    // ---------------------------------------------------------------- buying

    private static Object buy(ApiServer.Req r) {
        JsonObject u = r.user;
        JsonObject p = st().one("products", "id", r.str("productId"));
        if (p == null) throw refuse("400", "商品不存在");
        if (i(st().klineStop, "is_stop") == 1) throw refuse("626", "休市中，暂停订购");
        ShopApi.certified(u);
        if (i(ShopApi.user(u, "").getAsJsonObject("trade_config"), "is_level1") == 1) throw refuse("627", "请先完成履约提货");
        long amount = r.num("amount"), orderType = r.num("orderType"), payType = r.num("payTypeId"), tradeType = r.num("tradeType");
        if (tradeType != 1 && tradeType != 2) throw refuse("400", "请选择订购方式");
        if (amount < 1 || amount > i(p, "maxAmount")) throw refuse("400", "订购数量超出范围");
        limits(r.dbl("profitPercent"), r.dbl("lossPercent"), orderType);
        long deposit = i(p, "deposit") * amount, fee = i(p, "fee") * amount;
        JsonObject t = o("id", String.valueOf(st().next()), "uid", r.uid(), "orderNo", st().no("T"), "productId", i(p, "id"),
                "tradeType", tradeType, "orderType", orderType, "amount", amount, "buyPrice", QuoteServer.cny(family(p)),
                "profitPercent", r.dbl("profitPercent"), "lossPercent", r.dbl("lossPercent"), "payTypeId", payType,
                "state", "open", "buyTime", Store.now());
        String no = s(t, "orderNo");
        JsonObject done = o("pay_type_id", orderType == 1 ? 0 : payType, "local_order_info", o("order_no", no), "request_info", "");
        if (orderType == 1) {
            if (amount != 1) throw refuse("400", "优惠券订购数量只能为1");
            if (i(u, "coupon_fen") < deposit) throw refuse("400", "优惠券余额不足");
            u.addProperty("coupon_fen", i(u, "coupon_fen") - deposit);
            st().record(r.uid(), "used", "订购", s(p, "productName") + " 订金", -deposit);
        } else if (payType == 7) {
            if (i(u, "wallet_fen") < deposit + fee) throw refuse("400", "钱包余额不足");
            u.addProperty("wallet_fen", i(u, "wallet_fen") - deposit - fee);
            st().record(r.uid(), "amount", "订购", s(p, "productName") + " 订金和手续费", -(deposit + fee));
        } else if (payType == 1 || payType == 2 || payType == 8) {
            t.addProperty("state", "unpaid");
            done = ShopApi.payment(r, "trade", s(t, "id"), deposit + fee, payType, no);
            // the trade API's request_info is Alipay's text (SubscribeAliPayResponse); WeChat's parameters are in object_info
            if (payType == 2) done.addProperty("request_info", "");
        } else {
            throw refuse("400", "不支持的支付方式");
        }
        st().table("trade_orders").add(t);
        return done;
    }

    /** Take-profit from 10% up to 200% of the deposit (100% for a coupon order), stop-loss from 10% to 100%. */
    private static void limits(double profit, double loss, long orderType) {
        double max = orderType == 1 ? 1.0 : 2.0;
        if (profit < 0.1 - 1e-9 || profit > max + 1e-9 || loss < 0.1 - 1e-9 || loss > 1.0 + 1e-9)
            throw refuse("620", "止盈止损比例超出范围");
    }

    /** A payment for an order (kind "trade") or a delivery ("delivery") went through. */
    static void paid(Store s, JsonObject pay) {
        if (s(pay, "kind").equals("trade")) {
            JsonObject t = s.one("trade_orders", "id", s(pay, "ref"));
            t.addProperty("state", "open");
            t.addProperty("buyTime", Store.now());
        } else if (s(pay, "kind").equals("delivery")) {
            JsonObject dv = s.one("deliveries", "id", s(pay, "ref"));
            dv.addProperty("status", 1);
            JsonObject t = s.one("trade_orders", "id", s(dv, "orderId"));
            t.addProperty("deliveryStatus", 1);
            t.addProperty("deOrderId", s(dv, "id"));
            t.addProperty("settled", 1);
        }
    }

    /** A paid delivery leaves the warehouse: shipped (2), with a logistics number. */
    static String ship(Store s, String orderNo) {
        JsonObject t = s.one("trade_orders", "orderNo", orderNo);
        JsonObject dv = t == null ? null : s.one("deliveries", "id", s(t, "deOrderId"));
        if (dv == null || i(dv, "status") != 1) return null;
        String code = "SF" + (1000000000L + s.next());
        dv.addProperty("status", 2);
        dv.addProperty("expressCode", code);
        t.addProperty("deliveryStatus", 2);
        return code;
    }

    static boolean age(Store s, String orderNo, int days) {
        JsonObject t = s.one("trade_orders", "orderNo", orderNo);
        if (t == null) return false;
        for (String k : new String[]{"buyTime", "sellTime"})
            if (s(t, k) != null) t.addProperty(k, Store.time(Store.ms(s(t, k)) - days * Store.DAY));
        return true;
    }

    // ---------------------------------------------------------------- closing and settling

    private static JsonObject open(ApiServer.Req r, String id) {
        JsonObject t = ShopApi.mine(r, "trade_orders", "id", id);
        if (!s(t, "state").equals("open")) throw refuse("400", "订单已退订");
        return t;
    }

    private static List<JsonObject> orders(String uid, String state) {
        List<JsonObject> all = st().find("trade_orders", t -> s(t, "uid").equals(uid) && s(t, "state").equals(state));
        all.sort(Comparator.comparing((JsonObject t) -> s(t, state.equals("closed") ? "sellTime" : "buyTime")).reversed());
        return all;
    }

    /** Closes an order at the quote feed's current price; the deposit and profit stay held through the pick-up window. */
    static void close(JsonObject t, String why) {
        JsonObject p = product(t);
        double price = QuoteServer.cny(family(p));
        t.addProperty("state", "closed");
        t.addProperty("sellPrice", price);
        t.addProperty("sellTime", Store.now());
        t.addProperty("profitLoss", profitLoss(t, p, price));
        t.addProperty("deliveryStatus", 0);
        ApiServer.LOG.info("order " + s(t, "orderNo") + " closed at " + price + " (" + why + ")");
    }

    /** Profit (fen) at a price: (price − buy) × weight × amount yuan, the other way round for tradeType 2. */
    static long profitLoss(JsonObject t, JsonObject p, double price) {
        double yuan = (price - d(t, "buyPrice")) * Double.parseDouble(s(p, "weight")) * i(t, "amount");
        return Math.round((i(t, "tradeType") == 1 ? yuan : -yuan) * 100);
    }

    /** After the pick-up window the held deposit and profit go to the wallet (a coupon order pays out only a profit). */
    static void settle(String uid) {
        for (JsonObject t : orders(uid, "closed")) {
            if (i(t, "settled") == 1 || i(t, "deliveryStatus") != 0 || restDay(t) >= 1) continue;
            JsonObject u = st().one("users", "user_id", uid);
            long back = i(t, "orderType") == 1 ? Math.max(0, i(t, "profitLoss"))
                    : Math.max(0, i(product(t), "deposit") * i(t, "amount") + i(t, "profitLoss"));
            t.addProperty("settled", 1);
            if (u == null || back == 0) continue;
            u.addProperty("wallet_fen", i(u, "wallet_fen") + back);
            st().record(uid, "amount", "订单结算", "订单 " + s(t, "orderNo"), back);
        }
    }

    /** Called by the quote feed on each tick: closes open orders that reached their take-profit or stop-loss. */
    static void watch(Store s) {
        for (JsonObject t : s.find("trade_orders", t -> s(t, "state").equals("open"))) {
            JsonObject p = product(t);
            long pl = profitLoss(t, p, QuoteServer.cny(family(p)));
            long base = i(p, "deposit") * i(t, "amount");
            if (pl >= d(t, "profitPercent") * base) close(t, "止盈");
            else if (pl <= -d(t, "lossPercent") * base) close(t, "止损");
        }
    }

    private static long restDay(JsonObject t) {
        long end = Store.ms(s(t, "sellTime")) + PICKUP_DAYS * Store.DAY;
        return Math.max(0, (long) Math.ceil((end - System.currentTimeMillis()) / (double) Store.DAY));
    }

    static JsonObject product(JsonObject t) { return st().one("products", "id", s(t, "productId")); }

    static String family(JsonObject p) { return s(p, "productCode").contains("XAP") ? "XAP" : "XAG"; }

    /** An order with every field FuturesOrderResponse, OrderRecordResponse and OrderRecordDetailResponse read. */
    static JsonObject order(JsonObject t) {
        JsonObject p = product(t);
        boolean closed = s(t, "state").equals("closed");
        double price = closed ? d(t, "sellPrice") : QuoteServer.cny(family(p));
        double weight = Double.parseDouble(s(p, "weight"));
        long amount = i(t, "amount"), deposit = i(p, "deposit");
        long pl = closed ? i(t, "profitLoss") : profitLoss(t, p, price);
        long refunded = Math.round(price * 100 * weight + i(p, "productionCost") * weight);
        long held = i(t, "orderType") == 1 ? Math.max(0, pl) + deposit * amount : deposit * amount + pl;
        return o("id", s(t, "id"), "orderNo", s(t, "orderNo"), "productId", i(p, "id"), "productNo", s(p, "productCode"),
                "productName", s(p, "productName"), "productUnit", s(p, "unit"), "productWeight", weight == Math.rint(weight) ? (Object) (long) weight : weight, "imgUrl", s(p, "imgUrl"),
                "orderType", i(t, "orderType"), "tradeType", i(t, "tradeType"), "amount", amount, "productDeposit", deposit,
                "productCost", Math.round(i(p, "productionCost") * weight), "totalFee", i(p, "fee") * amount,
                "buyPrice", d(t, "buyPrice"), "sellPrice", closed ? d(t, "sellPrice") : 0,
                "profitPercent", d(t, "profitPercent"), "lossPercent", d(t, "lossPercent"), "profitLoss", pl,
                "productRefunded", refunded, "remainingPay", Math.max(0, refunded * amount - held),
                "buyTimeStr", s(t, "buyTime"), "sellTimeStr", closed ? s(t, "sellTime") : "",
                "deliveryStatus", closed ? i(t, "deliveryStatus") : 0, "deOrderId", ShopApi.orEmpty(s(t, "deOrderId")),
                "restDay", closed && i(t, "settled") == 0 ? restDay(t) : 0);
    }
}
