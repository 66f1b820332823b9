// The replacement for the app's backend, which can't be had: home, categories, goods, stores, favourites, coupons, cart.
package com.synora.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static com.synora.backend.AccountApi.ok;
import static com.synora.backend.MarketBackend.*;

final class GoodsApi {
    private GoodsApi() {
    }

    static void register(MarketBackend b) {
        // home
        b.on("/home/bannerList", r -> o("records", banners(b, "home")));
        b.on("/home/waistList", r -> o("records", banners(b, "waist")));
        b.on("/home/cateList", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject c : list(b.seed, "categories"))
                out.add(o("id", L(c, "id"), "title", S(c, "name"), "picUrl", S(c, "picUrl"), "router", ""));
            return o("records", out);
        });
        b.on("/home/goods/list", r -> page(r, entities(b, sort(visible(b, g -> true), 3, 2))));
        b.on("/home/todaySale", r -> o("picUrl", S(b.seed, "todaySalePic")));
        b.on("/home/offPriceGoods/list", r -> o("goodsList", arr(entities(b, visible(b, g -> I(g, "onSale") == 1)))));
        b.on("/goods/offPrice/list", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject g : visible(b, x -> I(x, "onSale") == 1)) {
                JsonObject e = entity(b, g);
                e.remove("isDel");
                out.add(e);
            }
            return o("records", page(r, out).get("records"));
        });

        // categories
        b.on("/cate/dict", r -> {
            List<JsonObject> level = categories(b, r.i("level", 1), r.l("parentCateId", 0));
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject c : level) out.add(pick(c, "id", "name", "picUrl"));
            return o("cateList", arr(out));
        });
        b.on("/cate/bannerList", r -> {
            JsonObject byCate = b.seed.getAsJsonObject("banners").getAsJsonObject("cate");
            JsonElement e = byCate.get(String.valueOf(r.l("cateId")));
            return o("records", e == null ? new JsonArray() : e);
        });
        b.on("/cate/cate3Info", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject c : categories(b, 3, r.l("cate2Id")))
                out.add(o("cateId", L(c, "id"), "cateName", S(c, "name")));
            return arr(out);
        });
        b.on("/cate/cateAreaInfo", r -> {
            long cate2 = r.l("cate2Id");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject origin : list(b.seed, "origins"))
                if (!visible(b, g -> L(g, "cate2Id") == cate2 && L(g, "originId") == L(origin, "id")).isEmpty())
                    out.add(pick(origin, "id", "name"));
            return arr(out);
        });
        b.on("/goods/cate/list", r -> {
            long cate1 = r.l("cate1Id", 0), cate2 = r.l("cate2Id", 0);
            List<Long> cate3 = longs(r.a("cate3Ids")), origins = longs(r.a("areaIds"));
            boolean xfd = r.i("xfd", 0) == 1;
            return page(r, entities(b, visible(b, g -> (cate1 == 0 || L(g, "cate1Id") == cate1)
                    && (cate2 == 0 || L(g, "cate2Id") == cate2)
                    && (cate3.isEmpty() || cate3.contains(L(g, "cate3Id")))
                    && (origins.isEmpty() || origins.contains(L(g, "originId")))
                    && (!xfd || I(b.store(L(g, "sellerId")), "xfd") == 1))));
        });

        // goods
        b.on("/goods/detail", r -> {
            JsonObject g = b.goods(r.l("goodsId"));
            JsonObject u = r.userOrNull();
            if (u != null) {
                Map<Long, String> seen = b.browsing.computeIfAbsent(L(u, "id"), k -> new LinkedHashMap<>());
                seen.remove(L(g, "goodsId"));
                seen.put(L(g, "goodsId"), today());
            }
            JsonObject store = b.store(L(g, "sellerId"));
            JsonObject info = pick(g, "goodsId", "goodsName", "picUrl", "specification", "remarks", "distribution", "pickUp",
                    "logisticsTemplateId", "logisticsSelffetchId", "soldTotal", "promoInfo", "deliveryTimelinessLabel",
                    "brandName", "varName", "storageCondition", "onSale", "packaging", "putOn");
            JsonObject fetch = selffetch(b, L(g, "logisticsSelffetchId"));
            info.addProperty("xfd", I(store, "xfd"));
            info.addProperty("logisticsTemplate", S(template(b, L(g, "logisticsTemplateId")), "name"));
            info.addProperty("logisticsSelffetch", fetch == null ? "" : S(fetch, "name"));
            info.addProperty("addressDesc", fetch == null ? "" : S(fetch, "address"));
            info.addProperty("defaultShippingAddress", S(store, "companyAdress"));
            info.addProperty("adress", origin(b, L(g, "originId")));
            info.addProperty("isFollow", u != null && b.favGoods(L(u, "id")).contains(L(g, "goodsId")) ? 1 : 0);
            info.addProperty("imId", S(store, "imId"));
            info.addProperty("cate1IdName", cateName(b, L(g, "cate1Id")));
            info.addProperty("cate2IdName", cateName(b, L(g, "cate2Id")));
            info.addProperty("cateIdName", cateName(b, L(g, "cate3Id")));
            return o("goodsInfo", info, "goodsSku", g.get("skus"));
        });
        b.on("/goods/pics/list", r -> {
            JsonObject g = b.goods(r.l("goodsId"));
            return o("detailPicsUrl", pics(g, "detailPics"), "goodsPicsUrl", pics(g, "pics"));
        });
        b.on("/goods/browsing/list", r -> {
            Map<String, List<JsonObject>> byDate = new LinkedHashMap<>();
            List<Map.Entry<Long, String>> seen = new ArrayList<>(b.browsing.getOrDefault(r.uid(), Map.of()).entrySet());
            Collections.reverse(seen);
            for (Map.Entry<Long, String> e : records(r, seen))
                byDate.computeIfAbsent(e.getValue(), k -> new ArrayList<>()).add(entity(b, b.goods(e.getKey())));
            JsonArray out = new JsonArray();
            byDate.forEach((date, items) -> out.add(o("date", date, "list", arr(items))));
            return out;
        });
        b.on("/goods/favorite/focus", r -> {
            long id = L(b.goods(r.l("goodsId")), "goodsId");
            if (r.i("status") == 1) b.favGoods(r.uid()).add(id);
            else b.favGoods(r.uid()).remove(id);
            return ok();
        });
        b.on("/goods/favorite/car/focus", r -> {
            for (long id : longs(r.a("goodsIds"))) b.favGoods(r.uid()).add(L(b.goods(id), "goodsId"));
            return ok();
        });
        b.on("/goods/favorite/cancel", r -> {
            b.favGoods(r.uid()).removeAll(longs(r.a("goodsIds")));
            return ok();
        });
        b.on("/goods/favorite/list", r -> {
            String key = r.s("keyWord", "");
            List<JsonObject> mine = new ArrayList<>();
            for (long id : b.favGoods(r.uid())) mine.add(b.goods(id));
            mine = filter(mine, g -> S(g, "goodsName").contains(key));
            if (r.i("field", 0) == 0) mine.sort(Comparator.comparingInt(g -> -I(g, "putOn")));
            else if (r.i("sort", 2) == 2) java.util.Collections.reverse(mine);
            return page(r, entities(b, mine));
        });
        b.on("/order/queryOrderUserAddress", r -> delivery(b, r, b.goods));
        b.on("/search/goods/list", r -> {
            List<JsonObject> found = search(b, r);
            List<Long> only = longs(r.a("goodsIds"));
            if (!only.isEmpty()) found = filter(found, g -> only.contains(L(g, "goodsId")));
            return page(r, entities(b, sort(screen(found, r.a("searchScreenings")), r.i("sortType", 1), r.i("sort", 1))));
        });
        b.on("/search/goods/screeningList", r -> screenings(b, search(b, r)));
        b.on("/seller/detail/goodsList", r -> {
            long seller = r.l("sellerId");
            String cate = r.s("sellerCateId", "");
            List<JsonObject> found = visible(b, g -> L(g, "sellerId") == seller
                    && (cate.isEmpty() || String.valueOf(L(g, "sellerCateId")).equals(cate)
                    || String.valueOf(L(g, "sellerCateId") / 10).equals(cate)));
            return page(r, entities(b, sort(screen(found, r.a("searchScreenings")), r.i("sortType", 1), r.i("sort", 1))));
        });

        // stores
        b.on("/search/shop/list", r -> {
            String key = r.s("keyWord", "").trim();
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject s : b.stores) if (S(s, "sellerName").contains(key)) out.add(store(b, s, r.userOrNull()));
            return page(r, out);
        });
        b.on("/seller/home/info", r -> store(b, b.store(r.l("sellerId")), r.userOrNull()));
        b.on("/seller/home/sellerInfo", r -> store(b, b.store(L(b.goods(r.l("goodsId")), "sellerId")), r.userOrNull()));
        b.on("/seller/home/bannerList", r -> o("records", b.store(r.l("sellerId")).get("banners")));
        b.on("/seller/home/goodsList", r -> {
            long seller = L(b.store(r.l("sellerId")), "sellerId");
            return page(r, entities(b, sort(visible(b, g -> L(g, "sellerId") == seller), 3, 2)));
        });
        b.on("/seller/cate/treeList", r -> o("cateList", b.store(r.l("sellerId")).get("cates")));
        b.on("/seller/user/query/mobile", r -> {
            String imId = r.s("imId", "");
            JsonObject s = r.has("sellerId") ? b.store(r.l("sellerId")) : find(b.stores, x -> S(x, "imId").equals(imId));
            if (s == null) throw new Fail(1, "店铺不存在");
            return o("mobile", S(s, "mobile"));
        });
        b.on("/seller/favorite/focus", r -> {
            long id = L(b.store(r.l("sellerId")), "sellerId");
            if (r.i("status") == 1) b.favStores(r.uid()).put(id, today());
            else b.favStores(r.uid()).remove(id);
            return ok();
        });
        b.on("/seller/favorite/cancel", r -> {
            b.favStores(r.uid()).keySet().removeAll(longs(r.a("sellerIds")));
            return ok();
        });
        b.on("/seller/favorite/list", r -> {
            String key = r.s("keyWord", "").trim();
            int tab = r.i("status", 0);
            List<JsonObject> out = new ArrayList<>();
            b.favStores(r.uid()).forEach((id, date) -> {
                JsonObject s = b.store(id);
                JsonObject e = pick(s, "sellerId", "sellerPicUrl", "sellerName", "xfd", "attitudeStar", "descStar", "logisticsStar");
                e.addProperty("appraiseDate", date);
                e.addProperty("isNew", isNew(b, id) ? 1 : 0);
                if (S(s, "sellerName").contains(key) && (tab != 2 || isNew(b, id))) out.add(e);
            });
            if (tab == 1) java.util.Collections.reverse(out);
            return page(r, out);
        });

        // coupons
        b.on("/receiveCoupon/couponList", r -> {
            int tab = r.i("couponTab", 1);
            long seller = r.l("sellerId", 0);
            String key = r.s("keyword", ""), name = r.s("couponName", "");
            List<JsonObject> found = filter(b.coupons, c -> receivable(c) && S(c, "name").contains(key) && S(c, "name").contains(name)
                    && (seller == 0 || L(c, "sellerId") == seller)
                    && (tab == 3 ? I(c, "couponCate") == 2 : I(c, "couponSrc") == tab && I(c, "couponCate") == 1));
            return coupons(b, r, found, r.userOrNull());
        });
        b.on("/receiveCoupon/goodsCoupons", r -> {
            JsonObject g = b.goods(r.l("goodsId"));
            return coupons(b, r, filter(b.coupons, c -> receivable(c) && usable(c, g)), r.userOrNull());
        });
        b.on("/receiveCoupon/opsystemCoupon", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject c : filter(b.coupons, c -> receivable(c) && I(c, "couponSrc") == 1))
                out.add(pick(c, "couponId", "couponType", "name", "usedAmount", "withAmount", "repeatQuantity", "quantity",
                        "receiveStartTime", "receiveEndTime", "effectiveStartTime", "effectiveEndTime"));
            return o("records", arr(out));
        });
        b.on("/receiveCoupon/receive", r -> {
            long uid = r.uid(), id = r.l("couponId");
            JsonObject c = find(b.coupons, x -> L(x, "couponId") == id);
            if (c == null) throw new Fail(1, "优惠券不存在");
            if (!receivable(c)) throw new Fail(1, "不在领取时间内");
            if (I(c, "quantity") <= 0) throw new Fail(1, "优惠券已领完");
            if (filter(b.myCoupons, m -> L(m, "userId") == uid && L(m, "couponId") == id).size() >= I(c, "repeatQuantity"))
                throw new Fail(1, "已达到领取上限");
            c.addProperty("quantity", I(c, "quantity") - 1);
            b.myCoupons.add(o("id", b.nextId(), "userId", uid, "couponId", id, "used", false, "receiveTime", now()));
            return ok();
        });
        b.on("/myCoupon/list", r -> {
            long uid = r.uid();
            int tab = r.i("couponTab", 0), src = r.i("couponCateTab", 0);
            String key = r.s("couponName", "");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject m : filter(b.myCoupons, x -> L(x, "userId") == uid)) {
                JsonObject c = find(b.coupons, x -> L(x, "couponId") == L(m, "couponId"));
                boolean expired = S(c, "effectiveEndTime").compareTo(now()) < 0, used = m.get("used").getAsBoolean();
                int kind = I(c, "couponCate") == 2 ? 2 : I(c, "couponSrc") == 1 ? 1 : 3;
                if (tab == 1 && (used || expired) || tab == 2 && !expired || src != 0 && kind != src
                        || !S(c, "name").contains(key)) continue;
                out.add(coupon(c, true, used, expired));
            }
            sortCoupons(r, out);
            return o("records", arr(out));
        });

        // cart
        b.on("/shoppingCart/list", r -> {
            long uid = r.uid();
            Map<Long, JsonArray> bySeller = new LinkedHashMap<>();
            for (JsonObject c : filter(b.cart, x -> L(x, "userId") == uid)) {
                JsonObject g = b.goods(L(c, "goodsId")), sku = b.sku(g, L(c, "skuId"));
                JsonObject e = pick(c, "goodsId", "skuId", "num", "shoppingCartId", "distribution", "pickUp",
                        "logisticsTemplateId", "logisticsSelfFetchId");
                e.add("goodsName", g.get("goodsName"));
                e.add("picUrl", g.get("picUrl"));
                e.addProperty("xfd", I(b.store(L(g, "sellerId")), "xfd"));
                e.addProperty("price", price(g, sku));
                e.add("skuName", sku.get("skuName"));
                e.add("miniQuantity", sku.get("miniQuantity"));
                e.add("stock", sku.get("stock"));
                e.add("onSale", g.get("onSale"));
                e.add("putOn", g.get("putOn"));
                bySeller.computeIfAbsent(L(g, "sellerId"), k -> new JsonArray()).add(e);
            }
            JsonArray out = new JsonArray();
            bySeller.forEach((id, items) -> {
                JsonObject s = b.store(id);
                out.add(o("sellerId", id, "sellerName", S(s, "sellerName"), "picUrl", S(s, "sellerPicUrl"), "xfd", I(s, "xfd"),
                        "haveCoupon", find(b.coupons, c -> receivable(c) && L(c, "sellerId") == id) != null, "goodsSkuList", items));
            });
            return o("list", out);
        });
        b.on("/shoppingCart/add", r -> {
            long uid = r.uid();
            JsonObject g = b.goods(r.l("goodsId")), sku = b.sku(g, r.l("skuId"));
            int pickUp = r.i("pickUp", 0), distribution = pickUp == 1 ? 0 : 1, num = r.i("num", 1);
            if (I(g, "putOn") != 1) throw new Fail(1, "商品已下架");
            if (pickUp == 1 && I(g, "pickUp") != 1) throw new Fail(1, "该商品不支持自提");
            JsonObject c = find(b.cart, x -> L(x, "userId") == uid && L(x, "skuId") == L(sku, "goodsSkuId") && I(x, "pickUp") == pickUp);
            int total = num + (c == null ? 0 : I(c, "num"));
            checkNum(sku, total);
            if (c == null) {
                b.cart.add(o("shoppingCartId", b.nextId(), "userId", uid, "goodsId", L(g, "goodsId"), "skuId", L(sku, "goodsSkuId"),
                        "num", total, "distribution", distribution, "pickUp", pickUp,
                        "logisticsTemplateId", pickUp == 1 ? null : L(g, "logisticsTemplateId"),
                        "logisticsSelfFetchId", pickUp == 1 ? L(g, "logisticsSelffetchId") : null));
            } else c.addProperty("num", total);
            return ok();
        });
        b.on("/shoppingCart/changeNum", r -> {
            JsonObject c = cartItem(b, r, r.l("shoppingCartId"));
            int num = r.i("num");
            checkNum(b.sku(b.goods(L(c, "goodsId")), L(c, "skuId")), num);
            c.addProperty("num", num);
            return ok();
        });
        b.on("/shoppingCart/del", r -> {
            for (long id : longs(r.a("shoppingCartIds"))) b.cart.remove(cartItem(b, r, id));
            return o("result", true);
        });
    }

    // ---- goods ----

    static List<JsonObject> visible(MarketBackend b, java.util.function.Predicate<JsonObject> p) {
        return filter(b.goods, g -> I(g, "putOn") == 1 && p.test(g));
    }

    /** What the buyer pays for a SKU: the offer price while the goods is on sale. */
    static double price(JsonObject g, JsonObject sku) {
        return I(g, "onSale") == 1 && D(sku, "offPrice") > 0 ? D(sku, "offPrice") : D(sku, "price");
    }

    private static double lowest(JsonObject g, String field) {
        double min = Double.MAX_VALUE;
        for (JsonObject s : list(g, "skus")) min = Math.min(min, field == null ? price(g, s) : D(s, field));
        return min == Double.MAX_VALUE ? 0 : min;
    }

    static JsonObject entity(MarketBackend b, JsonObject g) {
        JsonObject s = b.store(L(g, "sellerId"));
        JsonObject e = pick(g, "goodsId", "goodsName", "picUrl", "distribution", "pickUp", "soldTotal", "spec", "sellerId", "onSale");
        e.addProperty("xfd", I(s, "xfd"));
        e.addProperty("sellerName", S(s, "sellerName"));
        e.addProperty("price", money(lowest(g, "price")));
        e.addProperty("offPrice", money(lowest(g, "offPrice")));
        e.addProperty("isDel", I(g, "putOn") == 1 ? 0 : 1);
        return e;
    }

    static List<JsonObject> entities(MarketBackend b, List<JsonObject> goods) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject g : goods) out.add(entity(b, g));
        return out;
    }

    /** sortType 2 price, 3 sales, 4 newest, else as listed; sort 1 ascending, 2 descending. */
    private static List<JsonObject> sort(List<JsonObject> goods, int sortType, int sort) {
        Comparator<JsonObject> by = switch (sortType) {
            case 2 -> Comparator.comparingDouble(g -> lowest(g, null));
            case 3 -> Comparator.comparingInt(g -> I(g, "soldTotal"));
            case 4 -> Comparator.comparing(g -> S(g, "createTime"));
            default -> null;
        };
        if (by != null) goods.sort(sort == 2 ? by.reversed() : by);
        return goods;
    }

    private static List<JsonObject> search(MarketBackend b, MarketBackend.Req r) {
        String key = r.s("keyWord", "").trim();
        long seller = r.l("sellerId", 0);
        return visible(b, g -> (seller == 0 || L(g, "sellerId") == seller) && (key.isEmpty()
                || S(g, "goodsName").contains(key) || cateName(b, L(g, "cate3Id")).contains(key)
                || cateName(b, L(g, "cate2Id")).contains(key)));
    }

    /** The filter groups of the goods found: category, origin and delivery mode. */
    private static JsonArray screenings(MarketBackend b, List<JsonObject> goods) {
        Map<String, String> cates = new LinkedHashMap<>(), origins = new LinkedHashMap<>(), modes = new LinkedHashMap<>();
        for (JsonObject g : goods) {
            cates.put(String.valueOf(L(g, "cate3Id")), cateName(b, L(g, "cate3Id")));
            origins.put(String.valueOf(L(g, "originId")), origin(b, L(g, "originId")));
            if (I(g, "distribution") == 1) modes.put("1", "快递配送");
            if (I(g, "pickUp") == 1) modes.put("2", "到店自提");
        }
        JsonArray out = new JsonArray();
        String[][] groups = {{"cate", "分类"}, {"origin", "产地"}, {"mode", "配送方式"}};
        List<Map<String, String>> values = List.of(cates, origins, modes);
        for (int i = 0; i < groups.length; i++) {
            if (values.get(i).isEmpty()) continue;
            JsonArray second = new JsonArray();
            values.get(i).forEach((code, label) -> second.add(o("code", code, "label", label)));
            out.add(o("code", groups[i][0], "firstLabel", groups[i][1], "secondLabelList", second));
        }
        return out;
    }

    private static List<JsonObject> screen(List<JsonObject> goods, JsonArray screenings) {
        for (JsonElement e : screenings) {
            JsonObject s = e.getAsJsonObject();
            List<String> codes = new ArrayList<>();
            for (JsonElement c : s.getAsJsonArray("secondLabelList")) codes.add(c.getAsString());
            if (codes.isEmpty()) continue;
            goods = filter(goods, g -> switch (S(s, "code")) {
                case "cate" -> codes.contains(String.valueOf(L(g, "cate3Id")));
                case "origin" -> codes.contains(String.valueOf(L(g, "originId")));
                case "mode" -> codes.contains("1") && I(g, "distribution") == 1 || codes.contains("2") && I(g, "pickUp") == 1;
                default -> true;
            });
        }
        return goods;
    }

    /** Whether each goods is delivered to the province of one of the user's addresses. */
    static JsonArray delivery(MarketBackend b, MarketBackend.Req r, List<JsonObject> pool) {
        JsonObject a = AccountApi.myAddress(b, r, r.l("addressId"));
        JsonArray out = new JsonArray();
        for (long id : longs(r.a("goodsIdS"))) {
            JsonObject g = find(pool, x -> L(x, "goodsId") == id);
            if (g == null) throw new Fail(1, "商品不存在");
            out.add(o("id", id, "status", delivers(g, I(a, "provinceCode"))));
        }
        return out;
    }

    static boolean delivers(JsonObject g, long province) {
        List<Long> provinces = longs(g.get("provinces"));
        return I(g, "distribution") == 1 && (provinces.isEmpty() || provinces.contains(province));
    }

    static JsonArray pics(JsonObject g, String key) {
        JsonArray out = new JsonArray();
        for (JsonElement e : g.getAsJsonArray(key)) out.add(o("picUrl", e.getAsString()));
        return out;
    }

    private static JsonElement banners(MarketBackend b, String key) {
        return b.seed.getAsJsonObject("banners").get(key);
    }

    private static List<JsonObject> categories(MarketBackend b, int level, long parent) {
        List<JsonObject> nodes = list(b.seed, "categories");
        if (level == 1) return nodes;
        for (JsonObject c1 : nodes) {
            if (level == 2 && L(c1, "id") == parent) return list(c1, "children");
            for (JsonObject c2 : list(c1, "children")) if (level == 3 && L(c2, "id") == parent) return list(c2, "children");
        }
        return new ArrayList<>();
    }

    static String cateName(MarketBackend b, long id) {
        for (JsonObject c1 : list(b.seed, "categories")) {
            if (L(c1, "id") == id) return S(c1, "name");
            for (JsonObject c2 : list(c1, "children")) {
                if (L(c2, "id") == id) return S(c2, "name");
                for (JsonObject c3 : list(c2, "children")) if (L(c3, "id") == id) return S(c3, "name");
            }
        }
        return "";
    }

    private static String origin(MarketBackend b, long id) {
        JsonObject o = find(list(b.seed, "origins"), x -> L(x, "id") == id);
        return o == null ? "" : S(o, "name");
    }

    static JsonObject template(MarketBackend b, long id) {
        JsonObject t = find(list(b.seed, "templates"), x -> L(x, "id") == id);
        return t == null ? o("id", 0, "name", "", "firstFee", 0, "otherFee", 0) : t;
    }

    static JsonObject selffetch(MarketBackend b, long id) {
        return find(list(b.seed, "selffetch"), x -> L(x, "id") == id);
    }

    // ---- stores ----

    static JsonObject store(MarketBackend b, JsonObject s, JsonObject user) {
        JsonObject e = pick(s, "sellerId", "sellerName", "sellerPicUrl", "descStar", "logisticsStar", "attitudeStar", "xfd",
                "tags", "imId", "bizLicensePicUrl", "approvedTime", "companyAdress", "xfdAdress", "status", "goodRate");
        e.addProperty("isFollow", user != null && b.favStores(L(user, "id")).containsKey(L(s, "sellerId")) ? 1 : 0);
        List<JsonObject> top = sort(visible(b, g -> L(g, "sellerId") == L(s, "sellerId")), 3, 2);
        e.add("goodsList", arr(entities(b, top.subList(0, Math.min(3, top.size())))));
        return e;
    }

    /** A store has news when a goods of it went on sale within the last 30 days. */
    private static boolean isNew(MarketBackend b, long seller) {
        String since = time(System.currentTimeMillis() - 30L * 24 * 3600_000);
        return !visible(b, g -> L(g, "sellerId") == seller && S(g, "createTime").compareTo(since) > 0).isEmpty();
    }

    // ---- coupons ----

    private static boolean receivable(JsonObject c) {
        String now = now();
        return S(c, "receiveStartTime").compareTo(now) <= 0 && S(c, "receiveEndTime").compareTo(now) >= 0;
    }

    /** Whether a coupon may be used on a goods: platform-wide, its store's, or one naming it. */
    static boolean usable(JsonObject c, JsonObject g) {
        List<Long> only = longs(c.get("goodsIds"));
        return (L(c, "sellerId") == 0 || L(c, "sellerId") == L(g, "sellerId")) && (only.isEmpty() || only.contains(L(g, "goodsId")));
    }

    private static JsonObject coupon(JsonObject c, boolean received, boolean used, boolean expired) {
        JsonObject e = pick(c, "couponId", "couponType", "couponCate", "tag", "name", "usedAmount", "withAmount", "repeatQuantity",
                "quantity", "receiveStartTime", "receiveEndTime", "effectiveStartTime", "effectiveEndTime", "sellerId", "couponSrc");
        e.addProperty("expire", expired);
        e.addProperty("received", received);
        e.addProperty("used", used);
        List<Long> goods = longs(c.get("goodsIds"));
        e.add("useAbleGoodsIdList", goods.isEmpty() ? null : arr(goods));
        return e;
    }

    private static JsonObject coupons(MarketBackend b, MarketBackend.Req r, List<JsonObject> found, JsonObject user) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : found) {
            boolean held = user != null && find(b.myCoupons, m -> L(m, "userId") == L(user, "id")
                    && L(m, "couponId") == L(c, "couponId") && !m.get("used").getAsBoolean()) != null;
            out.add(coupon(c, held, false, false));
        }
        sortCoupons(r, out);
        return o("records", arr(out));
    }

    private static void sortCoupons(MarketBackend.Req r, List<JsonObject> out) {
        if (r.i("useAmountSort", 0) == 1) out.sort(Comparator.comparingDouble(c -> -D(c, "usedAmount")));
        if (r.has("willExpireSort") && r.body.get("willExpireSort").getAsBoolean())
            out.sort(Comparator.comparing(c -> S(c, "effectiveEndTime")));
    }

    // ---- cart ----

    private static void checkNum(JsonObject sku, int num) {
        if (num < Math.max(1, I(sku, "miniQuantity"))) throw new Fail(1, "最少购买" + Math.max(1, I(sku, "miniQuantity")) + "件");
        if (num > I(sku, "stock")) throw new Fail(1, "库存不足");
    }

    private static JsonObject cartItem(MarketBackend b, MarketBackend.Req r, long id) {
        long uid = r.uid();
        JsonObject c = find(b.cart, x -> L(x, "shoppingCartId") == id && L(x, "userId") == uid);
        if (c == null) throw new Fail(1, "购物车商品不存在");
        return c;
    }
}
