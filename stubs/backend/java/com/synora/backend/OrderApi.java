// The replacement for the app's backend, which can't be had: checkout, orders, invoices, logistics and the billing stand-in.
package com.synora.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static com.synora.backend.AccountApi.ok;
import static com.synora.backend.MarketBackend.*;

final class OrderApi {
    static final long PAY_MILLIS = 15 * 60_000;

    private OrderApi() {
    }

    static void register(MarketBackend b) {
        for (boolean pts : new boolean[]{false, true}) {
            String p = pts ? "/jifen" : "";
            b.on(p + "/order/settle", r -> settle(b, r, pts).out);
            b.on(p + "/order/create", r -> create(b, r, pts));
            b.on(p + "/order/page", r -> {
                List<JsonObject> out = new ArrayList<>();
                String key = r.s("searchName", "").trim();
                for (JsonObject order : orders(b, r.uid(), pts))
                    if (inTab(b, order, r.i("status", 0), pts) && matches(order, key)) out.add(listEntity(b, order));
                return page(r, out);
            });
            b.on(p + "/user/order/detail", r -> detail(b, myOrder(b, r, r.l("id"), pts)));
            b.on(p + "/user/order/cancelOrder", r -> {
                JsonObject order = myOrder(b, r, r.l("orderId"), pts);
                if (!unpaid(order)) throw new Fail(1, "订单当前状态不可取消");
                order.addProperty("orderPayStatus", 1);
                release(b, order);
                return ok();
            });
            b.on(p + "/user/order/delOrder", r -> {
                JsonObject order = myOrder(b, r, r.l("orderId"), pts);
                int status = I(order, "orderStatus"), pay = I(order, "orderPayStatus");
                if (status < 5 && !(status <= 1 && (pay == 1 || pay == 2 || pay == 5))) throw new Fail(1, "订单未完成，不能删除");
                order.addProperty("deleted", true);
                return ok();
            });
            b.on(p + "/user/order/queRenShouHuo", r -> {
                JsonObject order = myOrder(b, r, r.l("orderId"), pts);
                if (I(order, "orderStatus") != 3 && I(order, "orderStatus") != 4) throw new Fail(1, "订单当前状态不可确认收货");
                order.addProperty("orderStatus", 5);
                order.addProperty(I(order, "taskType") == 2 ? "collectTime" : "confirmTime", now());
                int earned = (int) (D(order, "payAmount") * I(b.seed.getAsJsonObject("pointsTask"), "consume"));
                if (!pts && earned > 0) b.points(r.user(), earned, "购物奖励");
                return ok();
            });
            b.on(p + "/user/order/updateAddress", r -> {
                JsonObject order = myOrder(b, r, r.l("id"), pts);
                boolean open = I(order, "orderStatus") == 2 || unpaid(order) || I(order, "orderStatus") == 1 && I(order, "orderPayStatus") == 4;
                if (I(order, "taskType") != 1 || !open)
                    throw new Fail(1, "订单当前状态不可修改地址");
                if (I(order, "isUpdateAddress") == 1) throw new Fail(1, "订单地址只能修改一次");
                JsonObject a = AccountApi.myAddress(b, r, r.l("addressId"));
                for (JsonObject item : list(order, "items"))
                    if (!GoodsApi.delivers(pool(b, pts, L(item, "goodsId")), I(a, "provinceCode"))) throw new Fail(1, "该地址不在配送范围内");
                shipTo(order, a);
                order.addProperty("isUpdateAddress", 1);
                return ok();
            });
            b.on(p + "/order/logistics/myBaoGuo", r -> {
                JsonObject order = myOrder(b, r, r.l("id"), pts);
                JsonArray out = new JsonArray();
                if (has(order, "package")) out.add(order.get("package"));
                return out;
            });
            b.on(p + "/order/logistics/myBaoGuo/history", r -> {
                long id = r.l("id"), uid = r.uid();
                JsonObject order = find(orders(b, uid, pts), x -> has(x, "package")
                        && L(x.getAsJsonObject("package"), "logisticsOrderDetailId") == id);
                if (order == null) throw new Fail(1, "包裹不存在");
                return track(order);
            });
            b.on(p + "/order/queryOrderUserAddress", r -> GoodsApi.delivery(b, r, pts ? b.pointsGoods : b.goods));
        }
        b.on("/user/order/cuiDan", r -> {
            JsonObject order = myOrder(b, r, r.l("orderId"), false);
            if (I(order, "orderStatus") != 1 || I(order, "orderPayStatus") != 4) throw new Fail(1, "订单当前状态不可催单");
            remind(order, "买家催促确认订单");
            return ok();
        });
        b.on("/user/order/cuiFaHuo", r -> {
            JsonObject order = myOrder(b, r, r.l("orderId"), false);
            if (I(order, "orderStatus") != 2) throw new Fail(1, "订单当前状态不可催发货");
            remind(order, "买家催促发货");
            return ok();
        });
        b.on("/order/saveBill", r -> {
            JsonObject order = myOrder(b, r, r.l("orderMasterId"), false);
            if (I(order, "orderPayStatus") != 4) throw new Fail(1, "订单未支付，不能开票");
            int type = r.i("billType", 0);
            if (type != 0) r.text("taxpayer", "发票抬头");
            if (type == 2) r.text("payeeCode", "税号");
            order.addProperty("isBill", type == 0 ? 1 : 2);
            order.addProperty("billType", type);
            order.addProperty("payeeType", r.i("payeeType", 0));
            order.addProperty("payeeCode", r.s("payeeCode", ""));
            order.addProperty("taxpayer", r.s("taxpayer", ""));
            order.addProperty("isDetailed", r.i("isDetailed", 0));
            return o("result", true);
        });
        b.on("/waybill/realtimeMap", r -> new Raw("image/png", map(r.d("latitude"), r.d("longitude"))));
        b.on("/goods/appraise/daipingjia/stat", r -> o("daiPingJiaTotal",
                filter(orders(b, r.uid(), false), x -> inTab(b, x, 6, false)).size()));

        // billing stand-in: nothing is ever paid
        for (boolean pts : new boolean[]{false, true}) {
            b.on(pts ? "/yopPay/app/jiFenGoodsBankTransferPay" : "/yopPay/app/bankTransferPay", r -> {
                JsonObject pay = payment(b, r, pts), bank = b.seed.getAsJsonObject("bank");
                return o("accountName", S(bank, "accountName"), "amount", S(pay, "amount"), "areaInfo", S(bank, "areaInfo"),
                        "payStatus", "SUBMITTED", "receiveAccountNo", S(bank, "receiveAccountNo"), "receiveName", S(bank, "receiveName"),
                        "remitRemarkCode", S(pay, "remitRemarkCode"), "uniqueOrderNo", S(pay, "uniqueOrderNo"), "orderId", S(pay, "payOrderId"));
            });
            b.on(pts ? "/yopPay/app/jiFenGoodsAggPayPrePay" : "/yopPay/app/aggPayPrePay", r -> prePay(payment(b, r, pts)));
        }
        b.on("/yopPay/tradeOrderQuery", r -> {
            String id = r.s("orderId", "");
            JsonObject pay = find(b.payments, x -> S(x, "payOrderId").equals(id) && L(x, "userId") == r.uid());
            List<Long> orderIds = pay != null ? longs(pay.get("orderIds")) : id.matches("\\d+") ? List.of(Long.parseLong(id)) : List.of();
            if (orderIds.isEmpty()) throw new Fail(1, "支付单不存在");
            String status = "PROCESSING";
            for (long oid : orderIds) if (!"PROCESSING".equals(payStatus(b, r, oid))) status = payStatus(b, r, oid);
            return o("status", status);
        });
        b.on("/yopPay/tradeOrderQueryByIds", r -> {
            JsonObject result = new JsonObject();
            for (JsonElement id : r.a("ids")) result.add(id.getAsString(), o("status", payStatus(b, r, id.getAsLong())));
            return o("result", result);
        });
    }

    // ---- checkout ----

    /** The priced checkout: per store and delivery mode a group, with coupons chosen as asked. */
    record Settled(JsonObject out, List<JsonObject> groups, JsonObject address, JsonObject platformCoupon, double platformOff) {
    }

    static Settled settle(MarketBackend b, MarketBackend.Req r, boolean pts) {
        long uid = r.uid();
        long addressId = r.l("addressId", -1);
        JsonObject address = addressId < 0 ? null : AccountApi.myAddress(b, r, addressId);
        Map<String, JsonObject> groups = new LinkedHashMap<>();
        for (JsonElement e : r.a("goodsList")) {
            JsonObject line = e.getAsJsonObject();
            JsonObject g = pool(b, pts, L(line, "goodsId")), sku = b.sku(g, L(line, "goodsSkuId"));
            int task = I(line, "taskType") == 2 ? 2 : 1, count = Math.max(1, I(line, "count"));
            long seller = L(g, "sellerId");
            JsonObject group = groups.computeIfAbsent(seller + "-" + task, code -> {
                JsonObject s = b.store(seller);
                return o("sellerId", seller, "sellerName", S(s, "sellerName"), "xfd", I(s, "xfd"), "logo", S(s, "sellerPicUrl"),
                        "faPiao", 1, "orderMasterMarkCode", code, "goodsList", new JsonArray(), "taskType", task,
                        "couponState", I(line, "useSellerCouponStates") == 0 ? 1 : I(line, "useSellerCouponStates"),
                        "couponId", L(line, "useSellerCouponId"));
            });
            boolean buyable = task == 2 ? I(g, "pickUp") == 1
                    : virtual(g) || address != null && GoodsApi.delivers(g, I(address, "provinceCode"));
            double price = pts ? D(sku, "offPrice") : GoodsApi.price(g, sku);
            JsonObject t = GoodsApi.template(b, L(g, "logisticsTemplateId"));
            double first = task == 1 ? D(t, "firstFee") : 0, other = task == 1 ? D(t, "otherFee") * (count - 1) : 0;
            group.getAsJsonArray("goodsList").add(o("goodsId", L(g, "goodsId"), "orderAfterSalesId", 0, "orderDetailId", 0,
                    "goodsName", S(g, "goodsName"), "goodsPictureUrl", S(g, "picUrl"), "goodsSkuId", L(sku, "goodsSkuId"),
                    "goodsSkuName", S(sku, "skuName"), "number", count, "orderAmountTotal", round(price * count + first + other),
                    "goodsAmountTotal", round(price * count), "goodsLogisticsFee", round(first + other), "goodsCasePrice", 0,
                    "taskType", task, "afterSalesStatus", 0, "isBayStatus", buyable ? 1 : 0, "goodsSkuPrice", price,
                    "miniQuantity", I(sku, "miniQuantity"), "logisticsTemplateId", task == 1 ? L(g, "logisticsTemplateId") : 0,
                    "logisticsSelffetchId", task == 2 ? L(g, "logisticsSelffetchId") : 0,
                    "goodsPointsTotal", I(sku, "points") * count, "shoppingCartId", line.get("shoppingCartId"),
                    "firstFee", first, "otherFee", other));
        }
        if (groups.isEmpty()) throw new Fail(1, "请选择商品");
        double goodsSum = 0, first = 0, other = 0, sellerOff = 0;
        int points = 0;
        List<JsonObject> held = pts ? new ArrayList<>() : heldCoupons(b, uid);
        for (JsonObject group : groups.values()) {
            double sum = 0;
            for (JsonObject line : list(group, "goodsList")) {
                if (I(line, "isBayStatus") != 1) continue;
                sum += D(line, "goodsAmountTotal");
                first += D(line, "firstFee");
                other += D(line, "otherFee");
                points += I(line, "goodsPointsTotal");
            }
            group.addProperty("goodsSum", sum);
            JsonArray offers = new JsonArray();
            JsonObject chosen = choose(b, held, c -> I(c, "couponSrc") == 2 && L(c, "sellerId") == L(group, "sellerId"),
                    group, I(group, "couponState"), L(group, "couponId"), offers);
            held.remove(chosen);
            group.add("sellerCouponList", offers);
            group.addProperty("sellerCouponId", chosen == null ? 0 : L(chosen, "id"));
            group.addProperty("sellerOff", chosen == null ? 0 : Math.min(sum, D(chosen, "usedAmount")));
            goodsSum += sum;
            sellerOff += D(group, "sellerOff");
        }
        JsonArray platformOffers = new JsonArray();
        JsonObject all = o("goodsList", new JsonArray(), "goodsSum", goodsSum - sellerOff);
        for (JsonObject g : groups.values()) for (JsonElement line : g.getAsJsonArray("goodsList")) all.getAsJsonArray("goodsList").add(line);
        int state = r.i("useOpsystemCouponStates", 1);
        JsonObject platform = choose(b, held, c -> I(c, "couponSrc") == 1, all, state == 0 ? 3 : state,
                r.l("useOpsystemCouponId", -1), platformOffers);
        double platformOff = platform == null ? 0 : Math.min(goodsSum - sellerOff, D(platform, "usedAmount"));
        double total = Math.max(0, goodsSum + first + other - sellerOff - platformOff);
        JsonArray storeGroups = new JsonArray();
        for (JsonObject g : groups.values()) {
            JsonObject e = pts ? pick(g, "goodsList", "orderMasterMarkCode")
                    : pick(g, "sellerId", "sellerName", "xfd", "logo", "faPiao", "goodsList", "orderMasterMarkCode", "sellerCouponList");
            for (JsonObject line : list(e, "goodsList")) for (String k : new String[]{"firstFee", "otherFee", "shoppingCartId"}) line.remove(k);
            storeGroups.add(e);
        }
        JsonObject out = o("orderCountPrice", money(total), "countGoodsPrice", pts ? money(goodsSum) : round(goodsSum),
                "countCostFirstFreight", pts ? money(first) : round(first), "countCostOtherFreight", pts ? money(other) : round(other),
                "countGoodsPriceFront", money(goodsSum), "countSellerCouponUsedAmount", money(sellerOff),
                "countCostFreight", money(first + other), "countGoodsSkuCasePrice", money(0),
                pts ? "orderList" : "orderListNew", storeGroups, "opsystemCouponDTOList", platformOffers,
                "orderGoodsPointsTotal", String.valueOf(points));
        return new Settled(out, new ArrayList<>(groups.values()), address, platform, platformOff);
    }

    /** The user's coupons that are neither used nor expired. */
    private static List<JsonObject> heldCoupons(MarketBackend b, long uid) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject m : filter(b.myCoupons, x -> L(x, "userId") == uid && !x.get("used").getAsBoolean())) {
            JsonObject c = find(b.coupons, x -> L(x, "couponId") == L(m, "couponId"));
            if (c != null && S(c, "effectiveEndTime").compareTo(now()) >= 0 && S(c, "effectiveStartTime").compareTo(now()) <= 0) {
                JsonObject e = c.deepCopy();
                e.addProperty("id", L(m, "id"));
                out.add(e);
            }
        }
        return out;
    }

    /**
     * Lists the coupons that reach their threshold on the goods they apply to, and picks one:
     * state 1 the best, 2 the one asked for, 3 none.
     */
    private static JsonObject choose(MarketBackend b, List<JsonObject> held, java.util.function.Predicate<JsonObject> kind,
                                     JsonObject group, int state, long wanted, JsonArray offers) {
        List<JsonObject> fit = new ArrayList<>();
        for (JsonObject c : filter(held, kind)) {
            double base = 0;
            List<Long> ids = new ArrayList<>();
            for (JsonObject line : list(group, "goodsList")) {
                JsonObject g = find(b.goods, x -> L(x, "goodsId") == L(line, "goodsId"));
                if (I(line, "isBayStatus") == 1 && g != null && GoodsApi.usable(c, g)) {
                    base += D(line, "goodsAmountTotal");
                    ids.add(L(line, "goodsId"));
                }
            }
            if (!ids.isEmpty() && base >= D(c, "withAmount") && Math.min(base, D(group, "goodsSum")) > 0) {
                c.add("goodsIdS", arr(ids));
                fit.add(c);
            }
        }
        fit.sort(Comparator.comparingDouble(c -> -D(c, "usedAmount")));
        JsonObject chosen = state == 1 && !fit.isEmpty() ? fit.get(0) : state == 2 ? find(fit, c -> L(c, "id") == wanted) : null;
        if (state == 2 && chosen == null) throw new Fail(1, "所选优惠券不可用");
        for (JsonObject c : fit) {
            JsonObject e = pick(c, "id", "couponType", "couponSrc", "couponCate", "name", "usedAmount", "withAmount", "goodsIdS", "effectiveEndTime");
            e.addProperty("selectStatus", c == chosen);
            offers.add(e);
        }
        return chosen;
    }

    private static JsonObject create(MarketBackend b, MarketBackend.Req r, boolean pts) {
        JsonObject user = r.user();
        Settled s = settle(b, r, pts);
        Map<String, JsonObject> notes = new LinkedHashMap<>();
        for (JsonElement e : r.a("orderMasterOtherInfoList")) notes.put(S(e.getAsJsonObject(), "orderMasterMarkCode"), e.getAsJsonObject());
        int points = 0;
        for (JsonObject group : s.groups()) {
            for (JsonObject line : list(group, "goodsList")) {
                if (I(line, "isBayStatus") != 1)
                    throw new Fail(1, s.address() == null ? "请选择收货地址" : S(line, "goodsName") + " 不在该地址的配送范围内");
                JsonObject g = pool(b, pts, L(line, "goodsId"));
                if (I(g, "putOn") != 1 && !pts) throw new Fail(1, S(line, "goodsName") + " 已下架");
                if (I(line, "number") > I(b.sku(g, L(line, "goodsSkuId")), "stock")) throw new Fail(1, S(line, "goodsName") + " 库存不足");
                points += I(line, "goodsPointsTotal");
            }
        }
        if (pts) b.points(user, -points, "积分兑换");
        double platformLeft = s.platformOff();
        JsonArray made = new JsonArray();
        for (JsonObject group : s.groups()) {
            long id = b.nextId();
            JsonObject note = notes.getOrDefault(S(group, "orderMasterMarkCode"), new JsonObject());
            double goodsSum = D(group, "goodsSum"), freight = 0;
            for (JsonObject line : list(group, "goodsList")) freight += D(line, "goodsLogisticsFee");
            double platformOff = Math.min(platformLeft, goodsSum - D(group, "sellerOff"));
            platformLeft -= platformOff;
            JsonObject order = o("id", id, "orderNo", (pts ? "J" : "M") + new java.text.SimpleDateFormat("yyyyMMdd").format(new java.util.Date()) + id,
                    "userId", L(user, "id"), "points", pts, "sellerId", L(group, "sellerId"), "taskType", I(group, "taskType"),
                    "orderStatus", 1, "orderPayStatus", 0, "appraiseStatus", 0, "createMillis", System.currentTimeMillis(),
                    "remark", S(note, "remark"), "isBill", has(note, "isBill") ? I(note, "isBill") : 1, "billType", I(note, "billType"),
                    "payeeType", I(note, "payeeType"), "payeeCode", S(note, "payeeCode"), "taxpayer", S(note, "taxpayer"),
                    "isDetailed", I(note, "isDetailed"), "isUpdateAddress", 0, "goodsAmount", goodsSum, "freight", freight,
                    "sellerCouponId", L(group, "sellerCouponId"), "sellerOff", D(group, "sellerOff"),
                    "platformCouponId", made.isEmpty() && s.platformCoupon() != null ? L(s.platformCoupon(), "id") : 0,
                    "platformOff", platformOff, "payAmount", Math.max(0, goodsSum + freight - D(group, "sellerOff") - platformOff),
                    "items", new JsonArray());
            if (I(group, "taskType") == 2) order.addProperty("verificationCode", String.format("%06d", b.random.nextInt(1_000_000)));
            if (s.address() != null) shipTo(order, s.address());
            for (JsonObject line : list(group, "goodsList")) {
                JsonObject g = pool(b, pts, L(line, "goodsId")), sku = b.sku(g, L(line, "goodsSkuId"));
                sku.addProperty("stock", I(sku, "stock") - I(line, "number"));
                g.addProperty("soldTotal", I(g, "soldTotal") + I(line, "number"));
                order.getAsJsonArray("items").add(item(b, g, sku, I(line, "number"), D(line, "goodsSkuPrice"), D(line, "goodsLogisticsFee")));
                if (has(line, "shoppingCartId")) b.cart.removeIf(c -> L(c, "shoppingCartId") == L(line, "shoppingCartId") && L(c, "userId") == L(user, "id"));
            }
            order.addProperty("pointsTotal", pts ? sumPoints(order) : 0);
            useCoupon(b, L(order, "sellerCouponId"), true);
            useCoupon(b, L(order, "platformCouponId"), true);
            if (D(order, "payAmount") <= 0) paid(b, order);
            b.orders.add(order);
            made.add(o("orderMasterId", id, "orderNo", S(order, "orderNo")));
        }
        AccountApi.message(b, L(user, "id"), "订单提交成功", "您的订单已提交，可在我的订单中查看；待付款的订单请在15分钟内付款。");
        return o("orderMasterItemList", made);
    }

    private static int sumPoints(JsonObject order) {
        int sum = 0;
        for (JsonObject i : list(order, "items")) sum += I(i, "points");
        return sum;
    }

    static JsonObject item(MarketBackend b, JsonObject g, JsonObject sku, int num, double price, double fee) {
        return o("orderDetailId", b.nextId(), "goodsId", L(g, "goodsId"), "goodsName", S(g, "goodsName"), "picUrl", S(g, "picUrl"),
                "skuId", L(sku, "goodsSkuId"), "skuName", S(sku, "skuName"), "price", price, "num", num, "fee", fee,
                "points", I(sku, "points") * num, "miniQuantity", I(sku, "miniQuantity"),
                "logisticsTemplateId", L(g, "logisticsTemplateId"), "logisticsSelffetchId", L(g, "logisticsSelffetchId"));
    }

    /** A paid order waits for the seller; virtual points goods are handed over at once. */
    private static void paid(MarketBackend b, JsonObject order) {
        order.addProperty("orderPayStatus", 4);
        order.addProperty("payTime", now());
        boolean handedOver = order.get("points").getAsBoolean();
        if (handedOver) for (JsonObject i : list(order, "items")) handedOver &= virtual(pool(b, true, L(i, "goodsId")));
        if (handedOver) order.addProperty("orderStatus", 5);
    }

    private static boolean virtual(JsonObject g) {
        return I(g, "productType") == 2;
    }

    static void shipTo(JsonObject order, JsonObject a) {
        for (String k : new String[]{"personName", "mobile", "provinceCode", "cityCode", "areaCode", "adress"}) order.add(k, a.get(k));
        order.addProperty("addressId", L(a, "id"));
    }

    private static void useCoupon(MarketBackend b, long id, boolean used) {
        JsonObject m = find(b.myCoupons, x -> L(x, "id") == id);
        if (m != null) m.addProperty("used", used);
    }

    /** Gives back what an unpaid order held: stock, coupons and points. */
    private static void release(MarketBackend b, JsonObject order) {
        boolean pts = order.get("points").getAsBoolean();
        for (JsonObject i : list(order, "items")) {
            JsonObject sku = b.sku(pool(b, pts, L(i, "goodsId")), L(i, "skuId"));
            sku.addProperty("stock", I(sku, "stock") + I(i, "num"));
        }
        useCoupon(b, L(order, "sellerCouponId"), false);
        useCoupon(b, L(order, "platformCouponId"), false);
        JsonObject user = find(b.users, u -> L(u, "id") == L(order, "userId"));
        if (pts && user != null && I(order, "pointsTotal") > 0) b.points(user, I(order, "pointsTotal"), "兑换取消退回");
    }

    private static void remind(JsonObject order, String what) {
        System.out.println("[order] " + S(order, "orderNo") + ": " + what);
    }

    // ---- orders ----

    static JsonObject pool(MarketBackend b, boolean pts, long goodsId) {
        if (!pts) return b.goods(goodsId);
        JsonObject g = find(b.pointsGoods, x -> L(x, "goodsId") == goodsId);
        if (g == null) throw new Fail(1, "积分商品不存在");
        return g;
    }

    static boolean unpaid(JsonObject order) {
        int pay = I(order, "orderPayStatus");
        return I(order, "orderStatus") <= 1 && (pay == 0 || pay == 3);
    }

    /** The user's orders, newest first; unpaid ones past the 15 minutes to pay time out first. */
    static List<JsonObject> orders(MarketBackend b, long uid, boolean pts) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject order : b.orders) {
            if (unpaid(order) && System.currentTimeMillis() - L(order, "createMillis") > PAY_MILLIS) {
                order.addProperty("orderPayStatus", 2);
                release(b, order);
            }
            if (L(order, "userId") == uid && order.get("points").getAsBoolean() == pts && !has(order, "deleted")) out.add(order);
        }
        out.sort(Comparator.comparingLong(x -> -L(x, "createMillis")));
        return out;
    }

    static JsonObject myOrder(MarketBackend b, MarketBackend.Req r, long id, boolean pts) {
        JsonObject order = find(orders(b, r.uid(), pts), x -> L(x, "id") == id);
        if (order == null) throw new Fail(1, "订单不存在");
        return order;
    }

    /** Tabs: 1 to pay, 2 to confirm, 3 to ship, 4 to receive, 5 to collect, 6 to review, 7 after-sale; points: 0 running, 1 done, 2 failed. */
    private static boolean inTab(MarketBackend b, JsonObject order, int tab, boolean pts) {
        int status = I(order, "orderStatus"), pay = I(order, "orderPayStatus");
        boolean failed = status == 6 || status <= 1 && pay != 0 && pay != 3 && pay != 4;
        if (pts) return switch (tab) {
            case 0 -> !failed && status < 5;
            case 1 -> status == 5;
            case 2 -> failed;
            default -> true;
        };
        return switch (tab) {
            case 1 -> unpaid(order);
            case 2 -> status == 1 && pay == 4;
            case 3 -> status == 2;
            case 4 -> status == 3;
            case 5 -> status == 4;
            case 6 -> status == 5 && I(order, "appraiseStatus") == 0;
            case 7 -> AfterSaleApi.current(b, order) != null;
            default -> true;
        };
    }

    private static boolean matches(JsonObject order, String key) {
        if (key.isEmpty() || S(order, "orderNo").contains(key)) return true;
        for (JsonObject i : list(order, "items")) if (S(i, "goodsName").contains(key)) return true;
        return false;
    }

    private static Object amount(boolean pts, double v) {
        return pts ? (Object) round(v) : money(v);
    }

    static double round(double v) {
        return Math.round(v * 100) / 100.0;
    }

    private static int payLeft(JsonObject order) {
        return unpaid(order) ? (int) Math.max(0, (L(order, "createMillis") + PAY_MILLIS - System.currentTimeMillis()) / 1000) : 0;
    }

    private static JsonObject listEntity(MarketBackend b, JsonObject order) {
        boolean pts = order.get("points").getAsBoolean();
        JsonObject s = b.store(L(order, "sellerId"));
        JsonObject after = AfterSaleApi.current(b, order);
        JsonArray goods = new JsonArray();
        int count = 0;
        double refund = 0;
        for (JsonObject i : list(order, "items")) {
            JsonObject a = AfterSaleApi.forItem(b, L(i, "orderDetailId"));
            count += I(i, "num");
            refund += a == null ? 0 : D(a, "refundSubtotal");
            goods.add(o("goodsId", L(i, "goodsId"), "orderDetailId", L(i, "orderDetailId"), "goodsName", S(i, "goodsName"),
                    "goodsSkuName", S(i, "skuName"), "goodsSkuId", L(i, "skuId"), "goodsPicUrl", S(i, "picUrl"), "num", I(i, "num"),
                    "createTs", L(order, "createMillis"), "taskType", I(order, "taskType"),
                    "afterType", a == null ? 0 : I(a, "afterType"), "handleStatus", a == null ? 0 : I(a, "handleStatus"),
                    "refundStatus", a == null ? 0 : AfterSaleApi.refundStatus(a), "refundSubtotal", a == null ? 0 : D(a, "refundSubtotal"),
                    "orderAfterSalesId", a == null ? 0 : L(a, "id"), "afterOrderStatusLabel", a == null ? "" : AfterSaleApi.label(a),
                    "goodsSkuPoints", pts ? I(i, "points") : null,
                    "logisticsTemplateId", L(i, "logisticsTemplateId"), "logisticsSelffetchId", L(i, "logisticsSelffetchId")));
        }
        return o("sellerId", L(s, "sellerId"), "sellerName", S(s, "sellerName"), "sellerPicUrl", S(s, "sellerPicUrl"),
                "taskType", I(order, "taskType"), "orderStatus", I(order, "orderStatus"), "xfd", I(s, "xfd"),
                "orderMasterId", L(order, "id"), "orderNo", S(order, "orderNo"), "orderPayStatus", I(order, "orderPayStatus"),
                "appraiseStatus", I(order, "appraiseStatus"), "afterType", after == null ? null : I(after, "afterType"),
                "handleStatus", after == null ? null : I(after, "handleStatus"), "goodsSum", count,
                "orderSumAmount", money(D(order, "payAmount")), "countGoodsPrice", round(D(order, "goodsAmount")),
                "countCostFreight", money(D(order, "freight")), "countGoodsSkuCasePrice", money(0), "orderGoods", goods,
                "verificationCode", order.get("verificationCode"), "verificationDesc", has(order, "verificationCode") ? "到店出示自提码取货" : null,
                "verificationRouter", has(order, "verificationCode") ? "synoRa://market/order/verify?code=" + S(order, "verificationCode") : null, "isBill", I(order, "isBill"), "createTime", time(L(order, "createMillis")),
                "createTimeLong", payLeft(order), "imId", S(s, "imId"), "isUpdateAddress", I(order, "isUpdateAddress"),
                "refundSubtotal", refund > 0 ? money(refund) : null);
    }

    private static JsonObject detail(MarketBackend b, JsonObject order) {
        boolean pts = order.get("points").getAsBoolean();
        JsonObject s = b.store(L(order, "sellerId"));
        JsonObject after = AfterSaleApi.current(b, order);
        JsonObject fetch = GoodsApi.selffetch(b, L(order.getAsJsonArray("items").get(0).getAsJsonObject(), "logisticsSelffetchId"));
        JsonArray goods = new JsonArray();
        for (JsonObject i : list(order, "items")) {
            JsonObject a = AfterSaleApi.forItem(b, L(i, "orderDetailId"));
            goods.add(o("goodsId", L(i, "goodsId"), "orderAfterSalesId", a == null ? 0 : L(a, "id"), "orderDetailId", L(i, "orderDetailId"),
                    "goodsName", S(i, "goodsName"), "goodsPictureUrl", S(i, "picUrl"), "goodsSkuId", L(i, "skuId"),
                    "goodsSkuName", S(i, "skuName"), "number", I(i, "num"), "orderAmountTotal", round(D(i, "price") * I(i, "num") + D(i, "fee")),
                    "goodsAmountTotal", round(D(i, "price") * I(i, "num")), "goodsLogisticsFee", D(i, "fee"), "goodsCasePrice", 0,
                    "taskType", I(order, "taskType"), "afterSalesStatus", a == null ? 0 : AfterSaleApi.open(a) ? 1 : 3, "isBayStatus", 1,
                    "goodsSkuPrice", D(i, "price"), "miniQuantity", I(i, "miniQuantity"),
                    "logisticsTemplateId", L(i, "logisticsTemplateId"), "logisticsSelffetchId", L(i, "logisticsSelffetchId"),
                    "goodsPointsTotal", I(i, "points")));
        }
        String region = AccountApi.areaName(b, I(order, "provinceCode")) + AccountApi.areaName(b, I(order, "cityCode"))
                + AccountApi.areaName(b, I(order, "areaCode"));
        JsonObject pkg = has(order, "package") ? order.getAsJsonObject("package") : null;
        JsonObject out = o("id", L(order, "id"), "orderNo", S(order, "orderNo"), "taskType", I(order, "taskType"),
                "memberId", L(order, "userId"), "memberAddressId", L(order, "addressId"), "personName", S(order, "personName"),
                "mobile", S(order, "mobile"), "provinceCode", I(order, "provinceCode"), "cityCode", I(order, "cityCode"),
                "areaCode", I(order, "areaCode"), "adress", S(order, "adress"), "addressDesc", has(order, "adress") ? region + S(order, "adress") : "",
                "address", fetch == null ? "" : S(fetch, "name") + " " + S(fetch, "address"), "sellerId", L(s, "sellerId"),
                "xfd", I(s, "xfd"), "logo", S(s, "sellerPicUrl"), "orderAmountTotal", amount(pts, D(order, "payAmount")),
                "orderGoodsAmountTotal", amount(pts, D(order, "goodsAmount")), "orderLogisticsFee", amount(pts, D(order, "freight")),
                "orderCasePrice", amount(pts, 0), "allGoodsAmountTotal", money(D(order, "goodsAmount") + D(order, "freight")),
                "payType", I(order, "orderPayStatus") == 4 ? 3 : 0, "orderPayStatus", I(order, "orderPayStatus"),
                "appraiseStatus", I(order, "appraiseStatus"), "sellerName", S(s, "sellerName"), "remark", S(order, "remark"),
                "payAmountTotal", amount(pts, D(order, "payAmount")), "outTradeNo", null, "escrowTradeNo", "",
                "payTime", order.get("payTime"), "orderStatus", I(order, "orderStatus"), "confirmTime", order.get("confirmTime"),
                "hairTime", pkg == null ? null : pkg.get("sendTime"), "logisticsNo", pkg == null ? "" : S(pkg, "logisticsNo"),
                "collectTime", order.get("collectTime"), "opsystemCouponId", L(order, "platformCouponId"),
                "opsystemPreferentialAmount", D(order, "platformOff"), "sellerCouponId", L(order, "sellerCouponId"),
                "sellerPreferentialAmount", D(order, "sellerOff"), "createTime", time(L(order, "createMillis")),
                "createTimeLong", payLeft(order), "updateTime", now(), "isBill", I(order, "isBill"), "billType", I(order, "billType"),
                "payeeType", I(order, "payeeType"), "payeeCode", S(order, "payeeCode"), "taxpayer", S(order, "taxpayer"),
                "isDetailed", I(order, "isDetailed"), "afterType", after == null ? null : I(after, "afterType"),
                "handleStatus", after == null ? null : I(after, "handleStatus"), "verificationCode", order.get("verificationCode"),
                "verificationDesc", has(order, "verificationCode") ? "到店出示自提码取货" : null, "verificationRouter", has(order, "verificationCode") ? "synoRa://market/order/verify?code=" + S(order, "verificationCode") : null,
                "isUpdatePrice", 0, "goodsList", goods, "pname", order.get("personName"), "pmobile", order.get("mobile"),
                "logisticsSelffetchId", L(order.getAsJsonArray("items").get(0).getAsJsonObject(), "logisticsSelffetchId"),
                "logisticsTemplateId", L(order.getAsJsonArray("items").get(0).getAsJsonObject(), "logisticsTemplateId"),
                "isUpdateAddress", I(order, "isUpdateAddress"), "points", String.valueOf(I(order, "pointsTotal")));
        return out;
    }

    /** The way of a shipped package, from the seller's store to the buyer. */
    private static JsonArray track(JsonObject order) {
        JsonObject pkg = order.getAsJsonObject("package");
        long sent = L(order, "shippedMillis");
        JsonArray out = new JsonArray();
        if (I(order, "orderStatus") == 5) out.add(o("title", "已签收，感谢使用", "dateTime", order.get("confirmTime")));
        String driver = has(pkg, "driverName") ? "配送员" + S(pkg, "driverName") + "（" + S(pkg, "driverMobile") + "）" : "配送员";
        out.add(o("title", driver + "正在派送", "dateTime", time(sent + 3 * 3600_000)));
        out.add(o("title", "包裹已到达配送站", "dateTime", time(sent + 2 * 3600_000)));
        out.add(o("title", "商家已发货", "dateTime", time(sent)));
        return out;
    }

    private static byte[] map(double lat, double lng) throws java.io.IOException {
        if (Math.abs(lat) > 90 || Math.abs(lng) > 180) throw new Fail(1, "坐标不正确");
        BufferedImage img = new BufferedImage(400, 300, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(new Color(0xE8EDE3));
        g.fillRect(0, 0, 400, 300);
        g.setColor(Color.WHITE);
        g.setStroke(new BasicStroke(8));
        for (int i = 0; i < 5; i++) {
            g.drawLine(0, 30 + i * 60, 400, 30 + i * 60);
            g.drawLine(40 + i * 80, 0, 40 + i * 80, 300);
        }
        // the map is centred on the point
        g.setColor(new Color(0xD93025));
        g.fillOval(190, 140, 20, 20);
        g.setColor(Color.WHITE);
        g.fillOval(196, 146, 8, 8);
        g.dispose();
        return AccountApi.png(img);
    }

    // ---- billing stand-in ----

    private static JsonObject payment(MarketBackend b, MarketBackend.Req r, boolean pts) {
        List<Long> ids = longs(r.a("orderMasterIds"));
        if (ids.isEmpty()) throw new Fail(1, "请选择要支付的订单");
        double amount = 0;
        for (long id : ids) {
            JsonObject order = myOrder(b, r, id, pts);
            if (!unpaid(order)) throw new Fail(1, "订单" + S(order, "orderNo") + "不是待支付状态");
            order.addProperty("orderPayStatus", 3);
            amount += D(order, "payAmount");
        }
        long n = b.nextId();
        JsonObject pay = o("payOrderId", "P" + n, "userId", r.uid(), "orderIds", arr(ids), "amount", money(amount),
                "uniqueOrderNo", "U" + n, "remitRemarkCode", String.format("%06d", b.random.nextInt(1_000_000)));
        b.payments.add(pay);
        return pay;
    }

    private static JsonObject prePay(JsonObject pay) {
        return o("bankOrderId", "B" + S(pay, "uniqueOrderNo"), "orderId", S(pay, "payOrderId"),
                "prePayTn", "https://pay.market.example/qr/" + S(pay, "payOrderId"), "uniqueOrderNo", S(pay, "uniqueOrderNo"));
    }

    /** What a query about one order answers: never paid here, so processing until it times out. */
    private static String payStatus(MarketBackend b, MarketBackend.Req r, long orderId) {
        JsonObject order = find(b.orders, x -> L(x, "id") == orderId && L(x, "userId") == r.uid());
        if (order == null) throw new Fail(1, "订单不存在");
        orders(b, r.uid(), order.get("points").getAsBoolean());
        if (I(order, "orderPayStatus") == 4) return "SUCCESS";
        return unpaid(order) ? "PROCESSING" : "TIME_OUT";
    }

    // ---- seed ----

    static void seedOrders(MarketBackend b) {
        for (JsonObject s : list(b.seed, "orders")) {
            boolean pts = has(s, "points");
            long uid = 1;
            JsonObject a = find(b.addresses, x -> L(x, "userId") == uid && I(x, "isDefault") == 1);
            long created = b.started - L(s, "ageMinutes") * 60_000;
            JsonObject order = o("id", L(s, "id"), "orderNo", (pts ? "J" : "M") + L(s, "id"), "userId", uid, "points", pts,
                    "sellerId", L(s, "sellerId"), "taskType", I(s, "taskType"), "orderStatus", I(s, "orderStatus"),
                    "orderPayStatus", I(s, "orderPayStatus"), "appraiseStatus", I(s, "appraiseStatus"), "createMillis", created,
                    "remark", "", "isBill", 1, "isUpdateAddress", 0, "sellerOff", 0, "platformOff", 0, "items", new JsonArray());
            if (I(s, "orderPayStatus") == 4) order.addProperty("payTime", time(created + 60_000));
            if (I(s, "taskType") == 2) order.addProperty("verificationCode", String.valueOf(100000 + L(s, "id")));
            else shipTo(order, a);
            double goodsSum = 0, freight = 0;
            for (JsonElement e : s.getAsJsonArray("items")) {
                JsonArray line = e.getAsJsonArray();
                JsonObject g = pool(b, pts, line.get(0).getAsLong()), sku = b.sku(g, line.get(1).getAsLong());
                int num = line.get(2).getAsInt();
                JsonObject t = GoodsApi.template(b, L(g, "logisticsTemplateId"));
                double price = pts ? D(sku, "offPrice") : GoodsApi.price(g, sku);
                double fee = I(s, "taskType") == 1 ? D(t, "firstFee") + D(t, "otherFee") * (num - 1) : 0;
                JsonObject item = item(b, g, sku, num, price, fee);
                item.addProperty("orderDetailId", L(s, "id") * 10 + order.getAsJsonArray("items").size() + 1);
                order.getAsJsonArray("items").add(item);
                goodsSum += price * num;
                freight += fee;
            }
            order.addProperty("goodsAmount", goodsSum);
            order.addProperty("freight", freight);
            order.addProperty("payAmount", goodsSum + freight);
            order.addProperty("pointsTotal", pts ? sumPoints(order) : 0);
            if (pts) b.bills.add(o("userId", uid, "pointsType", "积分兑换", "dateTime", time(created), "points", -sumPoints(order)));
            if (I(s, "orderStatus") >= 3 && I(s, "taskType") == 1) {
                JsonObject pkg = o("driverName", null, "driverMobile", null, "driverCarNumber", null, "latitude", null, "longitude", null);
                if (has(s, "package")) s.getAsJsonObject("package").entrySet().forEach(e -> pkg.add(e.getKey(), e.getValue()));
                pkg.addProperty("logisticsOrderDetailId", L(s, "id") * 10);
                pkg.addProperty("title", "包裹1");
                pkg.addProperty("verificationCode", "");
                pkg.addProperty("sendTime", time(created + 3600_000));
                pkg.addProperty("logisticsNo", "SF" + L(s, "id"));
                order.add("package", pkg);
                order.addProperty("shippedMillis", created + 3600_000);
            }
            if (I(s, "orderStatus") == 5) order.addProperty("confirmTime", time(created + 86_400_000));
            b.orders.add(order);
            if (has(s, "afterSale")) AfterSaleApi.seed(b, order, s.getAsJsonObject("afterSale"));
        }
    }
}
