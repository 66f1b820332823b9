// The replacement for the app's backend, which can't be had: after-sale cases and goods reviews.
package com.synora.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static com.synora.backend.AccountApi.ok;
import static com.synora.backend.MarketBackend.*;

final class AfterSaleApi {
    private static final String[] LABELS = {"等待卖家处理", "等待卖家退款", "交易关闭", "卖家拒绝", "等待平台处理", "售后关闭",
            "换货中", "等待卖家同意换货", "换货成功", "退货退款", "等待处理", "售后失败"};
    private static final int WAITING = 0, REFUSED = 3, PLATFORM = 4, CLOSED = 5, EXCHANGING = 6, EXCHANGED = 8;

    private AfterSaleApi() {
    }

    static void register(MarketBackend b) {
        for (boolean pts : new boolean[]{false, true}) {
            String p = pts ? "/jifen" : "";
            b.on(pts ? "/jifen/order/approvedAfter" : "/user/order/approvedAfter", r -> {
                JsonObject user = r.user();
                long detailId = r.l("detailOrderId");
                JsonObject order = orderOf(b, r, detailId, pts), item = item(order, detailId);
                int type = r.i("afterType"), reason = r.i("reason", -1);
                if (type < 1 || type > 4) throw new Fail(1, "请选择售后类型");
                if (reason < 0 || reason > 11) throw new Fail(1, "请选择售后原因");
                if (I(order, "orderPayStatus") != 4 || I(order, "orderStatus") > 5) throw new Fail(1, "订单当前状态不可申请售后");
                if (forItem(b, detailId) != null) throw new Fail(1, "该商品已申请售后");
                boolean refund = type == 1 || type == 3;
                long id = b.nextId();
                JsonObject a = o("id", id, "userId", L(user, "id"), "orderId", L(order, "id"), "orderDetailId", detailId, "points", pts,
                        "afterType", type, "reason", reason, "remark", r.s("remark", ""), "pics", r.a("pics"),
                        "logisticsStatus", r.i("logisticsStatus", 1), "afterOrderStatus", WAITING,
                        "refundSubtotal", refund ? D(item, "price") * I(item, "num") : 0, "createTime", now(), "updateTime", now(),
                        "refundOrderNo", "R" + id, "history", new JsonArray());
                b.afterSales.add(a);
                history(a, S(user, "picUrl"), S(user, "nickName"), "买家申请售后：" + r.s("remark", ""), r.a("pics"));
                return ok();
            });
            b.on(p + "/user/order/approvedAfter/detail", r -> detail(b, mine(b, r, r.l("id"))));
            b.on(p + "/user/order/after/history", r -> {
                JsonArray out = new JsonArray();
                List<JsonObject> items = list(mine(b, r, r.l("id")), "history");
                for (int i = items.size() - 1; i >= 0; i--) out.add(items.get(i));
                return out;
            });
            b.on(p + "/user/order/after/cancel", r -> {
                List<JsonObject> cases = r.l("id") == -1
                        ? filter(b.afterSales, a -> L(a, "userId") == r.uid() && open(a))
                        : List.of(mine(b, r, r.l("id")));
                for (JsonObject a : cases) {
                    if (!open(a) || I(a, "afterOrderStatus") == EXCHANGING) throw new Fail(1, "售后当前状态不可撤销");
                    move(a, CLOSED);
                    JsonObject u = r.user();
                    history(a, S(u, "picUrl"), S(u, "nickName"), "买家撤销了售后申请", null);
                }
                return ok();
            });
            b.on(p + "/user/order/after/queRenShouHuo", r -> {
                JsonObject a = mine(b, r, r.l("id"));
                if (I(a, "afterOrderStatus") != EXCHANGING) throw new Fail(1, "售后当前状态不可确认收货");
                move(a, EXCHANGED);
                history(a, S(r.user(), "picUrl"), S(r.user(), "nickName"), "买家已收到换货，售后完成", null);
                return ok();
            });
            b.on(p + "/user/order/approvedPlatformAfter", r -> {
                JsonObject a = forItem(b, r.l("detailOrderId"));
                if (a == null || L(a, "userId") != r.uid()) throw new Fail(1, "售后不存在");
                if (I(a, "afterOrderStatus") != REFUSED) throw new Fail(1, "卖家拒绝后才能申请平台介入");
                String contact = r.text("contactWay", "联系方式");
                if (r.i("reason", 0) < 1 || r.i("reason", 0) > 6) throw new Fail(1, "请选择介入原因");
                move(a, PLATFORM);
                history(a, S(r.user(), "picUrl"), S(r.user(), "nickName"),
                        "买家申请平台介入：" + r.s("remark", "") + "（联系方式 " + contact + "）", r.a("pics"));
                return ok();
            });
        }
        b.on("/user/order/after/platform/cancel", r -> {
            JsonObject a = mine(b, r, r.l("id"));
            if (I(a, "afterOrderStatus") != PLATFORM) throw new Fail(1, "未申请平台介入");
            move(a, REFUSED);
            history(a, S(r.user(), "picUrl"), S(r.user(), "nickName"), "买家取消了平台介入", null);
            return ok();
        });
        b.on("/user/order/userOrderSonDetail", r -> {
            long detailId = r.l("id");
            JsonObject order = orderOf(b, r, detailId, false), i = item(order, detailId);
            JsonObject a = forItem(b, detailId);
            double amount = D(i, "price") * I(i, "num");
            return o("id", detailId, "masterOrderId", L(order, "id"), "orderNo", S(order, "orderNo"), "memberId", L(order, "userId"),
                    "sellerId", L(order, "sellerId"), "hairAddrId", L(order, "addressId"), "goodsId", L(i, "goodsId"),
                    "goodsName", S(i, "goodsName"), "goodsPictureUrl", S(i, "picUrl"), "goodsModeDesc", S(i, "skuName"),
                    "goodsModeParams", "", "goodsSkuId", L(i, "skuId"), "goodsSkuName", S(i, "skuName"),
                    "goodsSkuPrice", money(D(i, "price")), "goodsCase", 0, "goodsCasePrice", money(0),
                    "miniQuantity", I(i, "miniQuantity"), "number", I(i, "num"), "orderAmountTotal", money(amount + D(i, "fee")),
                    "refundSubtotal", money(a == null ? amount : D(a, "refundSubtotal")), "goodsAmountTotal", money(amount),
                    "goodsLogisticsFee", money(D(i, "fee")), "goodsCasePriceTotal", money(0), "opsystemCouponId", L(order, "platformCouponId"),
                    "opsystemPreferentialAmount", money(D(order, "platformOff")), "sellerCouponId", L(order, "sellerCouponId"),
                    "sellerPreferentialAmount", money(D(order, "sellerOff")), "appraiseStatus", I(order, "appraiseStatus"),
                    "orderStatus", I(order, "orderStatus"));
        });

        // reviews
        b.on("/goods/appraise/publish", r -> {
            JsonObject user = r.user();
            JsonObject order = OrderApi.myOrder(b, r, r.l("masterOrderId"), false);
            if (I(order, "orderStatus") != 5 || I(order, "appraiseStatus") != 0) throw new Fail(1, "订单当前状态不可评价");
            for (String k : new String[]{"descStar", "logisticsStar", "attitudeStar"})
                if (r.i(k, 0) < 1 || r.i(k, 0) > 5) throw new Fail(1, "请为店铺评分");
            JsonArray goods = r.a("goods");
            if (goods.isEmpty()) throw new Fail(1, "请评价商品");
            List<JsonObject> made = new ArrayList<>();
            for (JsonElement e : goods) {
                JsonObject c = e.getAsJsonObject(), i = item(order, L(c, "detailOrderId"));
                int level = I(c, "appraise");
                if (level < -1 || level > 1) throw new Fail(1, "请选择好评、中评或差评");
                made.add(o("id", b.nextId(), "userId", L(user, "id"), "goodsId", L(i, "goodsId"), "orderId", L(order, "id"),
                        "skuName", S(i, "skuName"), "appraise", level, "info", S(c, "info"), "pics", c.has("pics") ? c.get("pics") : new JsonArray(),
                        "anonymous", I(c, "anonymous"), "appraiseDate", today(), "createTime", now(), "sellerReply", null, "modified", 0));
            }
            b.comments.addAll(made);
            order.addProperty("appraiseStatus", 1);
            b.points(user, made.size() * I(b.seed.getAsJsonObject("pointsTask"), "appraise"), "评价奖励");
            return ok();
        });
        b.on("/goods/appraise/appraiseList", r -> {
            long uid = r.uid();
            int level = r.i("appraise", 1);
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject c : newest(filter(b.comments, c -> L(c, "userId") == uid && I(c, "appraise") == level))) out.add(mine(b, c));
            return page(r, out);
        });
        b.on("/goods/appraise/detail", r -> mine(b, myComment(b, r)));
        b.on("/goods/appraise/update", r -> {
            JsonObject c = myComment(b, r);
            if (I(c, "modified") == 1) throw new Fail(1, "评价只能修改一次");
            int level = r.i("appraise");
            if (level < -1 || level > 1) throw new Fail(1, "请选择好评、中评或差评");
            c.addProperty("appraise", level);
            c.addProperty("info", r.s("info", ""));
            c.add("pics", r.a("pics"));
            c.addProperty("modified", 1);
            c.addProperty("appraiseDate", today());
            return ok();
        });
        b.on("/goods/appraise/list", r -> {
            JsonObject g = b.goods(r.l("goodsId"));
            List<JsonObject> all = newest(filter(b.comments, c -> L(c, "goodsId") == L(g, "goodsId")));
            int[] counts = new int[3];
            for (JsonObject c : all) counts[I(c, "appraise") + 1]++;
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject c : all)
                if (!r.has("appraise") || I(c, "appraise") == r.i("appraise")) out.add(forGoods(b, c, g));
            JsonObject page = page(r, out);
            page.addProperty("hao", counts[2]);
            page.addProperty("zhong", counts[1]);
            page.addProperty("cha", counts[0]);
            page.addProperty("all", all.size());
            page.addProperty("goodRate", all.isEmpty() ? null : Math.round(100.0 * counts[2] / all.size()) + "%");
            return page;
        });
    }

    /** The after-sale case of an order line that is not withdrawn. */
    static JsonObject forItem(MarketBackend b, long detailId) {
        return find(b.afterSales, a -> L(a, "orderDetailId") == detailId && I(a, "afterOrderStatus") != CLOSED);
    }

    /** The case the order shows: an open one first, else a finished one. */
    static JsonObject current(MarketBackend b, JsonObject order) {
        List<JsonObject> cases = filter(b.afterSales, a -> L(a, "orderId") == L(order, "id") && I(a, "afterOrderStatus") != CLOSED);
        JsonObject open = find(cases, AfterSaleApi::open);
        return open != null ? open : cases.isEmpty() ? null : cases.get(0);
    }

    static boolean open(JsonObject a) {
        int s = I(a, "afterOrderStatus");
        return s != CLOSED && s != EXCHANGED && s != 2 && s != 11;
    }

    /** An order line's after-sale state: 0 none, 1 under way, 2 failed, 3 done. */
    static int itemStatus(JsonObject a) {
        if (a == null) return 0;
        int s = I(a, "afterOrderStatus");
        return s == 11 ? 2 : s == 2 || s == EXCHANGED ? 3 : 1;
    }

    static String label(JsonObject a) {
        return LABELS[I(a, "afterOrderStatus")];
    }

    static int refundStatus(JsonObject a) {
        if (I(a, "afterType") == 2 || I(a, "afterType") == 4) return 7;
        return switch (I(a, "afterOrderStatus")) {
            case REFUSED -> 2;
            case PLATFORM -> 4;
            case CLOSED -> 6;
            default -> 1;
        };
    }

    private static void move(JsonObject a, int status) {
        a.addProperty("afterOrderStatus", status);
        a.addProperty("handleStatus", switch (status) {
            case REFUSED -> 1;
            case PLATFORM -> 4;
            case EXCHANGING -> 2;
            case CLOSED, EXCHANGED -> 8;
            default -> 0;
        });
        a.addProperty("updateTime", now());
    }

    private static void history(JsonObject a, String icon, String name, String content, JsonArray pics) {
        a.getAsJsonArray("history").add(o("icon", icon, "name", name, "time", now(), "content", content, "pics", pics));
    }

    private static JsonObject mine(MarketBackend b, MarketBackend.Req r, long id) {
        long uid = r.uid();
        JsonObject a = find(b.afterSales, x -> L(x, "id") == id && L(x, "userId") == uid);
        if (a == null) throw new Fail(1, "售后不存在");
        return a;
    }

    private static JsonObject orderOf(MarketBackend b, MarketBackend.Req r, long detailId, boolean pts) {
        for (JsonObject order : OrderApi.orders(b, r.uid(), pts))
            for (JsonObject i : list(order, "items")) if (L(i, "orderDetailId") == detailId) return order;
        throw new Fail(1, "订单商品不存在");
    }

    private static JsonObject item(JsonObject order, long detailId) {
        JsonObject i = find(list(order, "items"), x -> L(x, "orderDetailId") == detailId);
        if (i == null) throw new Fail(1, "订单商品不存在");
        return i;
    }

    private static JsonObject detail(MarketBackend b, JsonObject a) {
        JsonObject order = find(b.orders, x -> L(x, "id") == L(a, "orderId")), i = item(order, L(a, "orderDetailId"));
        JsonObject s = b.store(L(order, "sellerId"));
        List<String> buttons = switch (I(a, "afterOrderStatus")) {
            case WAITING -> List.of("QuXiaoTuiKuan", "LiXiShangJia");
            case REFUSED -> List.of("PingTaiJieRu", "QuXiaoShouHou", "LiXiShangJia");
            case PLATFORM -> List.of("QuXiaoPingJieRu", "LiXiShangJia");
            case EXCHANGING -> List.of("QueRenShouHuo", "LiXiShangJia");
            default -> List.of();
        };
        return o("id", L(a, "id"), "afterOrderStatus", I(a, "afterOrderStatus"), "afterOrderStatusLabel", label(a),
                "createTime", S(a, "createTime"), "updateTime", S(a, "updateTime"), "refundOrderNo", S(a, "refundOrderNo"),
                "goodsName", S(i, "goodsName"), "skuName", S(i, "skuName"), "picUrl", S(i, "picUrl"), "number", I(i, "num"),
                "orderAmountTotalStr", money(D(i, "price") * I(i, "num") + D(i, "fee")), "taskType", I(order, "taskType"),
                "goodsLogisticsFeeStr", money(D(i, "fee")), "goodsCasePrice", money(0), "reason", I(a, "reason"),
                "refundSubtotal", money(D(a, "refundSubtotal")), "orderNo", S(order, "orderNo"), "orderDetailId", L(a, "orderDetailId"),
                "applyTimeRemark", I(a, "afterOrderStatus") == WAITING ? "卖家将在48小时内处理" : "", "imId", S(s, "imId"),
                "buttons", buttons, "sellerName", S(s, "sellerName"));
    }

    static void seed(MarketBackend b, JsonObject order, JsonObject spec) {
        JsonObject item = order.getAsJsonArray("items").get(0).getAsJsonObject();
        JsonObject s = b.store(L(order, "sellerId"));
        JsonObject user = find(b.users, u -> L(u, "id") == L(order, "userId"));
        boolean refund = I(spec, "afterType") == 1 || I(spec, "afterType") == 3;
        JsonObject a = o("id", L(order, "id") * 10 + 5, "userId", L(order, "userId"), "orderId", L(order, "id"),
                "orderDetailId", L(item, "orderDetailId"), "points", order.get("points"), "afterType", I(spec, "afterType"),
                "reason", I(spec, "reason"), "remark", S(spec, "remark"), "pics", new JsonArray(), "logisticsStatus", I(spec, "logisticsStatus"),
                "refundSubtotal", refund ? D(item, "price") * I(item, "num") : 0, "createTime", time(b.started - 3600_000),
                "refundOrderNo", "R" + L(order, "id"), "history", new JsonArray());
        move(a, I(spec, "afterOrderStatus"));
        history(a, S(user, "picUrl"), S(user, "nickName"), "买家申请售后：" + S(spec, "remark"), new JsonArray());
        history(a, S(s, "sellerPicUrl"), S(s, "sellerName"),
                I(spec, "afterOrderStatus") == REFUSED ? "卖家拒绝了售后申请：商品出库时检验合格" : "卖家同意换货，新商品已发出", null);
        b.afterSales.add(a);
    }

    // ---- reviews ----

    private static List<JsonObject> newest(List<JsonObject> comments) {
        comments.sort(Comparator.comparing((JsonObject c) -> S(c, "createTime")).reversed());
        return comments;
    }

    private static JsonObject myComment(MarketBackend b, MarketBackend.Req r) {
        long uid = r.uid(), id = r.l("id");
        JsonObject c = find(b.comments, x -> L(x, "id") == id && L(x, "userId") == uid);
        if (c == null) throw new Fail(1, "评价不存在");
        return c;
    }

    private static JsonObject mine(MarketBackend b, JsonObject c) {
        JsonObject g = b.goods(L(c, "goodsId"));
        JsonObject out = pick(c, "id", "skuName", "modified", "anonymous", "appraiseDate", "pics", "appraise", "info");
        out.add("goodsName", g.get("goodsName"));
        out.add("goodsPicUrl", g.get("picUrl"));
        return out;
    }

    private static JsonObject forGoods(MarketBackend b, JsonObject c, JsonObject g) {
        JsonObject u = L(c, "userId") == 0 ? c : find(b.users, x -> L(x, "id") == L(c, "userId"));
        if (u == null) u = o("nickName", "已注销用户", "account", "", "headPicUrl", "");
        String head = has(u, "headPicUrl") ? S(u, "headPicUrl") : S(u, "picUrl");
        boolean anonymous = I(c, "anonymous") == 1;
        String account = S(u, "account"), nick = S(u, "nickName");
        if (anonymous) {
            account = account.isEmpty() ? "匿名用户" : account.charAt(0) + "***";
            nick = nick.isEmpty() ? "匿名用户" : nick.charAt(0) + "***";
            head = "";
        }
        JsonObject out = pick(c, "id", "appraiseDate", "info", "pics", "anonymous", "createTime", "skuName", "sellerReply");
        out.addProperty("userHeadPicUrl", head);
        out.addProperty("headPicUrl", head);
        out.addProperty("account", account);
        out.addProperty("nickName", nick);
        out.add("goodsName", g.get("goodsName"));
        return out;
    }
}
