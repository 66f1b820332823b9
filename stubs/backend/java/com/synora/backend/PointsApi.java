// The replacement for the app's backend, which can't be had: the points mall (its orders run through OrderApi and AfterSaleApi).
package com.synora.backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static com.synora.backend.MarketBackend.*;

final class PointsApi {
    private PointsApi() {
    }

    static void register(MarketBackend b) {
        b.on("/jifen/home/bannerList", r -> o("records", b.seed.getAsJsonObject("banners").get("points")));
        b.on("/jifen/home/goods/list", r -> page(r, entities(b, inRange(b, r.s("points", null)))));
        b.on("/jifen/goods/cate/list", r -> {
            int type = r.i("productType", 0);
            return page(r, entities(b, filter(inRange(b, r.s("points", null)), g -> type == 0 || I(g, "productType") == type)));
        });
        b.on("/jifen/goods/detail", r -> {
            JsonObject g = OrderApi.pool(b, true, r.l("goodsId"));
            JsonObject s = b.store(L(g, "sellerId"));
            JsonObject fetch = GoodsApi.selffetch(b, L(g, "logisticsSelffetchId"));
            JsonObject info = pick(g, "goodsId", "goodsName", "picUrl", "remarks", "distribution", "pickUp", "logisticsTemplateId",
                    "logisticsSelffetchId", "soldTotal", "brandName", "storageCondition", "specification", "productType");
            info.addProperty("points", lowest(g, "points"));
            info.addProperty("xfd", I(s, "xfd"));
            info.addProperty("logisticsTemplate", S(GoodsApi.template(b, L(g, "logisticsTemplateId")), "name"));
            info.addProperty("logisticsSelffetch", fetch == null ? "" : S(fetch, "name"));
            info.addProperty("addressDesc", fetch == null ? null : S(fetch, "address"));
            info.addProperty("defaultShippingAddress", S(s, "companyAdress"));
            info.addProperty("adress", S(s, "companyAdress"));
            info.addProperty("isFollow", 0);
            info.addProperty("cate1IdName", "积分商城");
            info.addProperty("cate2IdName", I(g, "productType") == 2 ? "虚拟商品" : "实物商品");
            info.addProperty("cateIdName", S(g, "goodsName"));
            info.addProperty("onSale", 1);
            return o("goodsInfo", info, "goodsSku", g.get("skus"));
        });
        b.on("/jifen/goods/pics/list", r -> {
            JsonObject g = OrderApi.pool(b, true, r.l("goodsId"));
            return o("detailPicsUrl", GoodsApi.pics(g, "detailPics"), "goodsPicsUrl", GoodsApi.pics(g, "pics"));
        });
        b.on("/jifen/user/userPoints", r -> o("points", I(r.user(), "points")));
        b.on("/jifen/user/points/list", r -> {
            long uid = r.uid();
            int type = r.i("type", 0);
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject bill : filter(b.bills, x -> L(x, "userId") == uid
                    && (type == 0 || type == 1 && I(x, "points") > 0 || type == 2 && I(x, "points") < 0)))
                out.add(o("pointsType", S(bill, "pointsType"), "dateTime", S(bill, "dateTime"), "points", Math.abs(I(bill, "points"))));
            Collections.reverse(out);
            return page(r, out);
        });
        b.on("/jifen/user/today/pointsTask", r -> {
            JsonObject task = b.seed.getAsJsonObject("pointsTask").deepCopy();
            task.addProperty("sign", today().equals(b.signIns.get(r.uid())) ? 1 : 0);
            return task;
        });
        b.on("/jifen/user/signIn", r -> {
            JsonObject user = r.user();
            if (today().equals(b.signIns.get(L(user, "id")))) throw new Fail(1, "今天已经签到过了");
            b.signIns.put(L(user, "id"), today());
            b.points(user, I(b.seed.getAsJsonObject("pointsTask"), "dailySign"), "每日签到");
            return o("result", true);
        });
    }

    /** Points goods whose lowest price in points lies in a range such as "1000-3000". */
    private static List<JsonObject> inRange(MarketBackend b, String range) {
        long from = 0, to = Long.MAX_VALUE;
        if (range != null && range.matches("\\d+-\\d+")) {
            from = Long.parseLong(range.split("-")[0]);
            to = Long.parseLong(range.split("-")[1]);
        }
        long min = from, max = to;
        return filter(b.pointsGoods, g -> lowest(g, "points") >= min && lowest(g, "points") < max);
    }

    private static int lowest(JsonObject g, String field) {
        int min = Integer.MAX_VALUE;
        for (JsonObject s : list(g, "skus")) min = Math.min(min, I(s, field));
        return min == Integer.MAX_VALUE ? 0 : min;
    }

    private static List<JsonObject> entities(MarketBackend b, List<JsonObject> goods) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject g : goods) {
            JsonObject cheapest = find(list(g, "skus"), s -> I(s, "points") == lowest(g, "points"));
            JsonObject e = pick(g, "goodsId", "goodsName", "spec", "picUrl", "distribution", "pickUp");
            e.addProperty("points", I(cheapest, "points"));
            e.addProperty("price", D(cheapest, "price"));
            e.addProperty("offPrice", D(cheapest, "offPrice"));
            e.addProperty("soldTotal", String.valueOf(I(g, "soldTotal")));
            e.addProperty("xfd", I(b.store(L(g, "sellerId")), "xfd"));
            out.add(e);
        }
        return out;
    }
}
