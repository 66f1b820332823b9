// The replacement for the app's backend, which can't be had: accounts, sign-in, addresses, invoices, messages, app info.
package com.synora.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

import static com.synora.backend.MarketBackend.*;

final class AccountApi {
    private static final Pattern PHONE = Pattern.compile("1\\d{10}");
    private static final Pattern ID_CARD = Pattern.compile("\\d{17}[\\dXx]");
    private static final long SMS_TTL = 5 * 60_000;
    /** 3x5 dot patterns of the digits 0-9: five rows of three bits each. */
    private static final int[][] DIGITS = {
            {7, 5, 5, 5, 7}, {2, 6, 2, 2, 7}, {7, 1, 7, 4, 7}, {7, 1, 7, 1, 7}, {5, 5, 7, 1, 1},
            {7, 4, 7, 1, 7}, {7, 4, 7, 5, 7}, {7, 1, 2, 2, 2}, {7, 5, 7, 5, 7}, {7, 5, 7, 1, 7}};

    private AccountApi() {
    }

    static void register(MarketBackend b) {
        // sign-in
        b.on("/sendSMS", r -> {
            String phone = phone(r.s("phoneNum", ""));
            int way = r.i("way");
            boolean known = byMobile(b, phone) != null;
            if (way == 1 && known) throw new Fail(1, "该手机号已注册");
            if ((way == 2 || way == 6) && !known) throw new Fail(1, "该手机号未注册");
            String code = String.format("%06d", b.random.nextInt(1_000_000));
            b.smsCodes.put(phone + "#" + way, code + "#" + (System.currentTimeMillis() + SMS_TTL));
            System.out.println("[sms] to " + phone + ": 验证码 " + code + "，5分钟内有效 (way " + way + ")");
            return ok();
        });
        b.on("/user/captcha/digit", r -> {
            StringBuilder code = new StringBuilder();
            for (int i = 0; i < 4; i++) code.append(b.random.nextInt(10));
            b.captchas.put(r.s("uuid"), code.toString());
            return new Raw("image/png", digits(code.toString(), b));
        });
        b.on("/user/login", r -> {
            String account = r.text("account", "账号");
            JsonObject user;
            if (r.i("loginType") == 1) {
                checkSms(b, account, 2, r.s("smsCode", ""));
                user = byMobile(b, account);
                if (user == null) throw new Fail(1, "该手机号未注册");
            } else {
                String expected = b.captchas.remove(r.s("uuid", ""));
                if (expected == null || !expected.equals(r.s("imgCode", "").trim())) throw new Fail(1, "图形验证码错误");
                user = find(b.users, u -> account.equals(S(u, "account")) || account.equals(S(u, "mobile")));
                if (user == null || S(user, "pwd").isEmpty() || !S(user, "pwd").equals(r.s("pwd", ""))) throw new Fail(1, "账号或密码错误");
            }
            return o("account", S(user, "account"), "token", b.newToken(user));
        });
        b.on("/user/reg", r -> {
            String phone = phone(r.s("mobile", ""));
            String pwd = password(r.s("pwd", ""), r.s("checkPwd", ""));
            checkSms(b, phone, 1, r.s("smsCode", ""));
            if (byMobile(b, phone) != null) throw new Fail(1, "该手机号已注册");
            newUser(b, phone).addProperty("pwd", pwd);
            return ok();
        });
        b.on("/user/info/resetPassword", r -> {
            String phone = phone(r.s("mobile", ""));
            String pwd = password(r.s("newPassword", ""), r.s("rePassword", ""));
            checkSms(b, phone, 6, r.s("smsCode", ""));
            JsonObject user = byMobile(b, phone);
            if (user == null) throw new Fail(1, "该手机号未注册");
            user.addProperty("pwd", pwd);
            return ok();
        });
        b.on("/wxapp/login", r -> {
            // a sign-in stand-in: the code names the WeChat account it was issued for
            String unionid = "wx-" + r.text("code", "授权码");
            JsonObject user = find(b.users, u -> unionid.equals(S(u, "unionid")));
            return o("openid", "open-" + unionid, "unionid", unionid, "isBindMobile", user != null,
                    "id", user == null ? 0 : L(user, "id"), "account", user == null ? "" : S(user, "account"), "email", "",
                    "mobile", user == null ? "" : S(user, "mobile"), "token", user == null ? "" : b.newToken(user),
                    "expireTimestamp", System.currentTimeMillis() + 30L * 24 * 3600_000);
        });
        b.on("/wxapp/bind", r -> {
            String phone = phone(r.s("mobile", ""));
            String unionid = r.text("unionid", "微信授权");
            checkSms(b, phone, 7, r.s("smsCode", ""));
            JsonObject user = byMobile(b, phone);
            if (user == null) user = newUser(b, phone);
            user.addProperty("unionid", unionid);
            return o("token", b.newToken(user));
        });
        b.on("/user/scan/qr/scanQrCodeImg", r -> {
            r.user();
            String uuid = r.text("uuid", "二维码");
            boolean fresh = !b.qrLogins.containsKey(uuid);
            if (fresh) b.qrLogins.put(uuid, "scanned");
            return o("statusCode", fresh ? 20000 : 40000);
        });
        b.on("/user/scan/qr/confirmLogin", r -> {
            r.user();
            String uuid = r.s("uuid", "");
            if (!"scanned".equals(b.qrLogins.get(uuid))) return o("statusCode", 40000);
            boolean confirm = "confirm".equals(r.s("operationType", ""));
            b.qrLogins.put(uuid, confirm ? "confirmed" : "cancelled");
            return o("statusCode", confirm ? 20000 : 30000);
        });

        // profile
        b.on("/user/info/query", r -> {
            JsonObject u = r.user();
            JsonObject out = pick(u, "account", "nickName", "gender", "birthday", "picUrl", "mobile", "provinceCode",
                    "cityCode", "areaCode", "imId", "mlevel", "userExp");
            out.addProperty("provinceName", areaName(b, I(u, "provinceCode")));
            out.addProperty("cityName", areaName(b, I(u, "cityCode")));
            out.addProperty("areaName", areaName(b, I(u, "areaCode")));
            return out;
        });
        b.on("/user/info/update", r -> {
            JsonObject u = r.user();
            String nick = r.text("nickName", "昵称");
            if (nick.length() > 20) throw new Fail(1, "昵称不能超过20个字");
            int province = r.i("provinceCode", I(u, "provinceCode")), city = r.i("cityCode", I(u, "cityCode")),
                    area = r.i("areaCode", I(u, "areaCode"));
            if (province != 0 && !region(b, province, city, area)) throw new Fail(1, "所在地区不正确");
            u.addProperty("nickName", nick);
            u.addProperty("gender", r.i("gender", I(u, "gender")));
            u.addProperty("birthday", r.s("birthday", S(u, "birthday")));
            u.addProperty("provinceCode", province);
            u.addProperty("cityCode", city);
            u.addProperty("areaCode", area);
            return ok();
        });
        b.on("/user/info/updatePicUrl", r -> {
            r.user().addProperty("picUrl", r.text("picUrl", "头像地址"));
            return ok();
        });
        b.on("/user/info/accountStatus", r -> o("isUpdated", I(r.user(), "isUpdated")));
        b.on("/user/info/updateAccount", r -> {
            JsonObject u = r.user();
            String account = r.text("account", "账号");
            if (I(u, "isUpdated") == 1) throw new Fail(1, "账号只能修改一次");
            if (!account.matches("[A-Za-z][A-Za-z0-9_]{3,19}")) throw new Fail(1, "账号须为字母开头的4-20位字母、数字或下划线");
            if (find(b.users, x -> x != u && (account.equals(S(x, "account")) || account.equals(S(x, "mobile")))) != null)
                throw new Fail(1, "该账号已被使用");
            u.addProperty("account", account);
            u.addProperty("isUpdated", 1);
            return ok();
        });
        b.on("/user/info/updatePassword", r -> {
            JsonObject u = r.user();
            if (!S(u, "pwd").equals(r.s("oldPassword", ""))) throw new Fail(1, "原密码错误");
            u.addProperty("pwd", password(r.s("newPassword", ""), r.s("rePassword", "")));
            return ok();
        });
        b.on("/user/info/updateMobile", r -> {
            JsonObject u = r.user();
            if (!S(u, "mobile").equals(r.s("oldMobile", ""))) throw new Fail(1, "原手机号不正确");
            String phone = phone(r.s("newMobile", ""));
            checkSms(b, phone, 3, r.s("code", ""));
            if (byMobile(b, phone) != null) throw new Fail(1, "该手机号已被绑定");
            u.addProperty("mobile", phone);
            return ok();
        });
        b.on("/user/info/auth", r -> o("auth", I(r.user(), "auth")));
        b.on("/user/info/kyc", r -> {
            JsonObject u = r.user();
            if (I(u, "auth") == 1) throw new Fail(1, "已完成实名认证");
            String name = r.text("name", "真实姓名");
            String idCard = r.text("idCard", "身份证号");
            if (!ID_CARD.matcher(idCard).matches()) throw new Fail(1, "身份证号格式不正确");
            checkSms(b, S(u, "mobile"), 3, r.s("code", ""));
            u.addProperty("realName", name);
            u.addProperty("idCard", idCard);
            u.addProperty("auth", 1);
            return ok();
        });
        b.on("/user/info/delAccount", r -> {
            JsonObject u = r.user();
            b.users.remove(u);
            b.tokens.values().removeIf(id -> id == L(u, "id"));
            return ok();
        });

        // addresses and regions
        b.on("/area/dict/treeList", r -> o("areaList", b.seed.get("areas")));
        b.on("/user/address/list", r -> {
            long uid = r.uid();
            List<JsonObject> mine = filter(b.addresses, a -> L(a, "userId") == uid);
            mine.sort(Comparator.comparingInt((JsonObject a) -> -I(a, "isDefault")).thenComparingLong(a -> -L(a, "id")));
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject a : mine) out.add(address(b, a));
            return page(r, out);
        });
        b.on("/user/address/getUserDefaultAdress", r -> {
            long uid = r.uid();
            JsonObject a = find(b.addresses, x -> L(x, "userId") == uid && I(x, "isDefault") == 1);
            return a == null ? null : address(b, a);
        });
        b.on("/user/address/add", r -> {
            long uid = r.uid();
            JsonObject a = o("id", b.nextId(), "userId", uid);
            boolean first = find(b.addresses, x -> L(x, "userId") == uid) == null;
            fillAddress(b, r, a, first);
            b.addresses.add(a);
            return ok();
        });
        b.on("/user/address/update", r -> {
            fillAddress(b, r, myAddress(b, r, r.l("id")), false);
            return ok();
        });
        b.on("/user/address/updateDefaultAdress", r -> {
            JsonObject a = myAddress(b, r, r.l("id"));
            setDefault(b, a);
            return ok();
        });
        b.on("/user/address/deleteAddress", r -> {
            b.addresses.remove(myAddress(b, r, r.l("id")));
            return ok();
        });

        // invoice headers
        b.on("/user/bill/list", r -> {
            long uid = r.uid();
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject i : filter(b.invoices, x -> L(x, "userId") == uid))
                out.add(pick(i, "id", "payeeType", "payeeCode", "taxpayer", "bankName", "bankAccount", "enterpriseAddress", "enterpriseMobile", "isDefault"));
            return arr(out);
        });
        b.on("/user/bill/add", r -> {
            long uid = r.uid();
            JsonObject i = o("id", b.nextId(), "userId", uid, "billType", r.i("billType", 1));
            fillInvoice(b, r, i);
            b.invoices.add(i);
            return ok();
        });
        b.on("/user/bill/update", r -> {
            JsonObject i = myInvoice(b, r);
            fillInvoice(b, r, i);
            return ok();
        });
        b.on("/user/bill/delete", r -> {
            b.invoices.remove(myInvoice(b, r));
            return ok();
        });

        // messages, announcements, help, app
        b.on("/message/opsystem/list", r -> {
            long uid = r.uid();
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject m : messages(b, uid)) {
                JsonObject e = pick(m, "messageId", "msgName", "msgContent", "createTime");
                e.addProperty("read", b.readMessages.getOrDefault(uid, new HashSet<>()).contains(L(m, "messageId")) ? 1 : 0);
                out.add(e);
            }
            return o("records", page(r, out).get("records"));
        });
        b.on("/message/opsystem/read", r -> {
            long uid = r.uid(), id = r.l("messageId");
            boolean known = find(messages(b, uid), m -> L(m, "messageId") == id) != null
                    || find(list(b.seed, "bulletins"), m -> L(m, "id") == id) != null;
            if (!known) throw new Fail(1, "消息不存在");
            b.readMessages.computeIfAbsent(uid, k -> new HashSet<>()).add(id);
            return ok();
        });
        b.on("/bulletin/getUserNewBulletin", r -> {
            JsonObject u = r.userOrNull();
            if (u == null) return null;
            List<JsonObject> all = list(b.seed, "bulletins");
            all.sort(Comparator.comparing((JsonObject x) -> S(x, "sendTime")).reversed());
            JsonObject latest = all.isEmpty() ? null : all.get(0);
            boolean read = latest == null || b.readMessages.getOrDefault(L(u, "id"), new HashSet<>()).contains(L(latest, "id"));
            return read ? null : latest;
        });
        b.on("/help/docType", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject t : list(b.seed, "help")) out.add(pick(t, "id", "title"));
            return arr(out);
        });
        b.on("/help/docInfoList", r -> {
            long id = r.l("id");
            JsonObject t = find(list(b.seed, "help"), x -> L(x, "id") == id);
            if (t == null) throw new Fail(1, "帮助分类不存在");
            return t.get("docs");
        });
        b.on("/user/complain", r -> {
            JsonObject u = r.user();
            String content = r.text("content", "反馈内容");
            b.complaints.add(o("id", b.nextId(), "userId", L(u, "id"), "content", content, "pics", r.a("pics"), "time", now()));
            return ok();
        });
        b.on("/app/ver/current", r -> b.seed.get("appVersion"));
        b.on("/upload/image", r -> {
            r.user();
            String name = r.fileNames.get("file");
            if (name == null) throw new Fail(1, "请选择要上传的图片");
            return o("url", PICTURES + "/upload/" + b.nextId() + "-" + name.replaceAll("[^\\w.-]", "_"));
        });
    }

    static JsonObject ok() {
        return new JsonObject();
    }

    private static String phone(String phone) {
        if (!PHONE.matcher(phone.trim()).matches()) throw new Fail(1, "手机号格式不正确");
        return phone.trim();
    }

    private static String password(String pwd, String again) {
        if (pwd.length() < 6 || pwd.length() > 20) throw new Fail(1, "密码须为6-20位");
        if (!pwd.equals(again)) throw new Fail(1, "两次输入的密码不一致");
        return pwd;
    }

    private static void checkSms(MarketBackend b, String phone, int way, String code) {
        String sent = b.smsCodes.get(phone + "#" + way);
        if (sent == null || Long.parseLong(sent.split("#")[1]) < System.currentTimeMillis()
                || !sent.split("#")[0].equals(code.trim())) throw new Fail(1, "短信验证码错误或已过期");
        b.smsCodes.remove(phone + "#" + way);
    }

    private static JsonObject byMobile(MarketBackend b, String phone) {
        return find(b.users, u -> phone.equals(S(u, "mobile")));
    }

    private static JsonObject newUser(MarketBackend b, String phone) {
        long id = b.nextId();
        JsonObject u = o("id", id, "account", phone, "pwd", "", "mobile", phone, "nickName", "用户" + phone.substring(7),
                "gender", 0, "birthday", "", "picUrl", null, "provinceCode", 0, "cityCode", 0, "areaCode", 0,
                "imId", "user" + id, "mlevel", "V1", "userExp", 0, "points", 0, "auth", 0, "isUpdated", 0, "unionid", null);
        b.users.add(u);
        return u;
    }

    private static byte[] digits(String code, MarketBackend b) throws IOException {
        int scale = 6;
        BufferedImage img = new BufferedImage(120, 48, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(new Color(0xF2F4F7));
        g.fillRect(0, 0, 120, 48);
        for (int i = 0; i < 6; i++) {
            g.setColor(new Color(0xB0B8C4));
            g.drawLine(b.random.nextInt(120), b.random.nextInt(48), b.random.nextInt(120), b.random.nextInt(48));
        }
        g.setColor(new Color(0x1F3A93));
        for (int d = 0; d < code.length(); d++) {
            int[] rows = DIGITS[code.charAt(d) - '0'];
            int x0 = 12 + d * 26, y0 = 9 + b.random.nextInt(6);
            for (int y = 0; y < 5; y++)
                for (int x = 0; x < 3; x++)
                    if ((rows[y] >> (2 - x) & 1) == 1) g.fillRect(x0 + x * scale, y0 + y * scale, scale, scale);
        }
        g.dispose();
        return png(img);
    }

    /** A picture for each picture path: one solid shape on a light ground, its colour taken from the path. */
    static byte[] picture(String path) throws IOException {
        BufferedImage img = new BufferedImage(240, 240, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(new Color(0xF2F4F7));
        g.fillRect(0, 0, 240, 240);
        g.setColor(Color.getHSBColor((path.hashCode() & 0xFFFF) / 65536f, 0.55f, 0.8f));
        g.fillRoundRect(30, 30, 180, 180, 36, 36);
        g.dispose();
        return png(img);
    }

    static byte[] png(BufferedImage img) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    // ---- regions and addresses ----

    private static JsonObject area(MarketBackend b, long code) {
        return findArea(b.seed.getAsJsonArray("areas"), code);
    }

    private static JsonObject findArea(JsonArray nodes, long code) {
        for (JsonElement e : nodes) {
            JsonObject n = e.getAsJsonObject();
            if (L(n, "areaId") == code) return n;
            if (n.has("children")) {
                JsonObject c = findArea(n.getAsJsonArray("children"), code);
                if (c != null) return c;
            }
        }
        return null;
    }

    static String areaName(MarketBackend b, long code) {
        JsonObject a = area(b, code);
        return a == null ? null : S(a, "areaName");
    }

    private static boolean isChild(JsonObject parent, long code) {
        return parent != null && find(list(parent, "children"), c -> L(c, "areaId") == code) != null;
    }

    private static boolean region(MarketBackend b, long province, long city, long area) {
        return isChild(area(b, province), city) && isChild(area(b, city), area);
    }

    static JsonObject address(MarketBackend b, JsonObject a) {
        JsonObject out = pick(a, "id", "provinceCode", "cityCode", "areaCode", "adress", "mobile", "personName", "email", "isDefault");
        out.addProperty("provinceName", areaName(b, I(a, "provinceCode")));
        out.addProperty("cityName", areaName(b, I(a, "cityCode")));
        out.addProperty("areaName", areaName(b, I(a, "areaCode")));
        return out;
    }

    static JsonObject myAddress(MarketBackend b, MarketBackend.Req r, long id) {
        long uid = r.uid();
        JsonObject a = find(b.addresses, x -> L(x, "id") == id && L(x, "userId") == uid);
        if (a == null) throw new Fail(1, "地址不存在");
        return a;
    }

    private static void fillAddress(MarketBackend b, MarketBackend.Req r, JsonObject a, boolean first) {
        String name = r.text("personName", "收货人");
        String phone = phone(r.s("mobile", ""));
        String text = r.text("adress", "详细地址");
        int province = r.i("provinceId", 0), city = r.i("cityId", 0), area = r.i("areaId", 0);
        if (!region(b, province, city, area)) throw new Fail(1, "请选择所在地区");
        a.addProperty("personName", name);
        a.addProperty("mobile", phone);
        a.addProperty("adress", text);
        a.addProperty("email", r.s("email", ""));
        a.addProperty("provinceCode", province);
        a.addProperty("cityCode", city);
        a.addProperty("areaCode", area);
        if (!a.has("isDefault")) a.addProperty("isDefault", 0);
        if (first || r.i("isDefault", 0) == 1) setDefault(b, a);
        else a.addProperty("isDefault", 0);
    }

    private static void setDefault(MarketBackend b, JsonObject a) {
        for (JsonObject x : b.addresses) if (L(x, "userId") == L(a, "userId")) x.addProperty("isDefault", 0);
        a.addProperty("isDefault", 1);
    }

    // ---- invoices and messages ----

    private static JsonObject myInvoice(MarketBackend b, MarketBackend.Req r) {
        long uid = r.uid(), id = r.l("id");
        JsonObject i = find(b.invoices, x -> L(x, "id") == id && L(x, "userId") == uid);
        if (i == null) throw new Fail(1, "发票抬头不存在");
        return i;
    }

    private static void fillInvoice(MarketBackend b, MarketBackend.Req r, JsonObject i) {
        String title = r.text("payeeCode", "发票抬头");
        String taxNo = r.s("taxpayer", "").trim();
        if (r.i("payeeType", 1) == 2 && taxNo.isEmpty()) throw new Fail(1, "请输入税号");
        i.addProperty("payeeCode", title);
        i.addProperty("taxpayer", taxNo);
        i.addProperty("payeeType", r.i("payeeType", 1));
        if (r.i("isDefault", 0) == 1)
            for (JsonObject x : b.invoices) if (L(x, "userId") == L(i, "userId")) x.addProperty("isDefault", 0);
        i.addProperty("isDefault", r.i("isDefault", 0));
        for (String k : new String[]{"bankName", "bankAccount", "enterpriseAddress", "enterpriseMobile"})
            i.addProperty(k, r.s(k, ""));
    }

    /** System messages for everyone plus the user's own, newest first. */
    static List<JsonObject> messages(MarketBackend b, long uid) {
        List<JsonObject> all = filter(list(b.seed, "messages"), m -> !m.has("userId") || L(m, "userId") == uid);
        all.sort(Comparator.comparing((JsonObject m) -> S(m, "createTime")).reversed());
        return all;
    }

    static void message(MarketBackend b, long uid, String title, String content) {
        b.seed.getAsJsonArray("messages").add(o("messageId", b.nextId(), "userId", uid, "msgName", title,
                "msgContent", content, "createTime", now()));
    }
}
