package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.Function;

/**
 * Stands in for the app's own backend (ServerUrlConfig's base URL), which can't be had. It serves
 * every endpoint of com.norbelia.total.interfacee.net on localhost with in-memory state: accounts
 * (password, email, phone, tokens), SMS and email codes (kept in {@link #outbox}), user info,
 * points and their history, the daily check-in, goods and sub-goods, gift orders and their status,
 * receipts, logistics, feedback and files, VIP state and orders, admin params per package, the app
 * list, holidays and workdays, contact, currencies, the update description and a log sink. Files
 * (avatars, feedback images) are posted to /api/files/upload and read back at /api/files/get?path=.
 * Answers are {code, message, data}: 20000 success, 40000 a message to show (also "请先登录" for a
 * call that needs a signed-in user), 70001 an unknown token (the session ended), 70003 a blocked
 * device. A request is of the user its "token" header names, or else of the device its
 * "device_id" header names.
 */
public final class AppServer {
    static final String APP = "com.norbelia.calculator";
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private final Gson gson = new GsonBuilder().serializeNulls().create();
    private final HttpServer http;
    private final AtomicLong ids = new AtomicLong(100);
    private final Random random = new Random();

    /** An account: a user (signed up) or a device (signed out). */
    static final class Account {
        long id; String email, phone, password, nickname = "", avatar = "", openid, loginType = "";
        int areaCode = 86; boolean device, freeClaimed, permanent; long vipUntil; long points;
        String checkInDay = ""; Map<String, Object> wPhone, wAccount;
        final List<Map<String, Object>> history = new ArrayList<>();
    }

    private final Map<String, Account> devices = new HashMap<>();
    private final Map<Long, Account> users = new LinkedHashMap<>();
    private final Map<String, Long> tokens = new HashMap<>();
    private final Map<String, Map<String, Object>> adminParams = new LinkedHashMap<>();
    private final Map<String, Map<String, String>> contacts = new HashMap<>();
    private final Map<String, Map<String, Object>> currencies = new LinkedHashMap<>();
    private final Map<Long, Map<String, Object>> goods = new LinkedHashMap<>();
    private final Map<Long, Map<String, Object>> subGoods = new LinkedHashMap<>();
    private final Map<Long, Map<String, Object>> orders = new LinkedHashMap<>();
    private final Map<Long, Map<String, Object>> receipts = new LinkedHashMap<>();
    private final Map<Long, Map<String, Object>> feedback = new LinkedHashMap<>();
    private final Map<String, Map<String, Object>> payOrders = new LinkedHashMap<>();
    private final Map<String, List<Map<String, Object>>> traces = new HashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private final java.util.Set<String> uploadTokens = new java.util.HashSet<>();
    /** Codes sent, newest last: {target, purpose, code}. Tests read the code a user would get. */
    public final List<Map<String, String>> outbox = new ArrayList<>();
    /** Devices the service refuses (code 70003). */
    public final java.util.Set<String> blocked = new java.util.HashSet<>();
    /** What the log sink received. */
    public final List<Map<String, Object>> logs = new ArrayList<>();

    /** One request: its path, query/form/JSON parameters, headers and the account it acts for. */
    final class Call {
        final HttpExchange ex; final Map<String, Object> p = new HashMap<>(); byte[] body = new byte[0];
        Account acc; boolean user;
        Call(HttpExchange ex) { this.ex = ex; }
        String s(String k) { Object v = p.get(k); return v == null ? "" : v instanceof Double && ((Double) v) % 1 == 0 ? String.valueOf(((Double) v).longValue()) : v.toString(); }
        long l(String k) { String v = s(k); return v.isEmpty() ? 0 : (long) Double.parseDouble(v); }
        String h(String k) { String v = ex.getRequestHeaders().getFirst(k); return v == null ? "" : v; }
        String pkg() { return s("package_name").isEmpty() ? (h("package_name").isEmpty() ? APP : h("package_name")) : s("package_name"); }
    }

    /** A refusal the client shows: code 40000 (or another code) with a message. */
    static final class Fail extends RuntimeException {
        final int code;
        Fail(int code, String msg) { super(msg); this.code = code; }
        Fail(String msg) { this(40000, msg); }
    }

    private final Map<String, Function<Call, Object>> routes = new HashMap<>();

    private AppServer() throws IOException {
        // It listens only on the loopback address, at a port the system picks (url() reports it),
        // rather than at ServerUrlConfig's base URL, so only clients on this machine reach it.
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        http.createContext("/", this::handle);
        seed();
        routes();
    }

    /** Starts on a free localhost port. */
    public static AppServer start() throws IOException {
        AppServer s = new AppServer();
        s.http.start();
        return s;
    }

    public String url() { return "http://localhost:" + http.getAddress().getPort(); }

    public void stop() { http.stop(0); }

    public static void main(String[] args) throws IOException {
        System.out.println(start().url());
    }

    // ---- the shop's and the test's own calls (no endpoint: the pay stand-in answers unpaid) ----

    /** Marks a VIP or points order paid and applies it. */
    public synchronized void payOrder(String outTradeNo) {
        Map<String, Object> o = payOrders.get(outTradeNo);
        if (o == null || ((Number) o.get("status")).intValue() == 1) return;
        o.put("status", 1);
        Account a = (Account) o.remove("_account");
        if ("vip".equals(o.get("kind"))) extendVip(a, ((Number) o.get("vip_type")).intValue());
        else addPoints(a, ((Number) o.get("amount")).longValue(), "buy", "购买积分");
        o.put("_account", a);
    }

    /** The numbers of the VIP and points orders, oldest first (what the pay service would be told). */
    public synchronized List<String> orderNumbers() { return new ArrayList<>(payOrders.keySet()); }

    public synchronized void setAdminParam(String pkg, String key, Object value) { params(pkg).put(key, value); }

    // ---- state ----

    private void seed() {
        Map<String, Object> p = params(APP);
        p.put("name", "计算器"); p.put("version_name", "1.0.0"); p.put("version_code", "1");
        p.put("integral_switch", 1); p.put("startup_strategy", 0);
        p.put("policy_url", "https://doc.example/privacy"); p.put("help_url", "https://doc.example/help");
        p.put("vip_membership_privileges", "去除广告，解锁全部工具");
        p.put("integral_privileges", "签到、看视频赚积分，积分可兑换礼品和VIP");
        p.put("pay_alipay_app_id", "alipay-app"); p.put("pay_wechat_app_id", "wechat-app");
        contacts.put(APP, new LinkedHashMap<>(Map.of("email", "support@norbelia.example", "qq", "10001")));
        for (Object[] c : new Object[][]{{"CNY", "人民币", 1.0}, {"USD", "美元", 0.14}, {"EUR", "欧元", 0.13}, {"JPY", "日元", 21.0}})
            currencies.put((String) c[0], obj("code", c[0], "name", c[1], "rate", c[2]));
        long g = addGoods("保温杯", "316不锈钢保温杯", new Object[][]{{"白色", 3000f, 20}, {"黑色", 3200f, 10}});
        addGoods("充电宝", "10000mAh", new Object[][]{{"标准版", 8000f, 5}});
        goods.get(g).put("wechat", "norbelia_shop");
    }

    private long addGoods(String name, String content, Object[][] subs) {
        long id = ids.incrementAndGet();
        float lowest = Float.MAX_VALUE;
        StringBuilder map = new StringBuilder();
        for (int i = 0; i < subs.length; i++) {
            long sid = ids.incrementAndGet();
            subGoods.put(sid, obj("id", sid, "goods_id", id, "name", subs[i][0], "price", subs[i][1], "stock", subs[i][2], "publicity_map_index", i));
            lowest = Math.min(lowest, (Float) subs[i][1]);
            map.append(i == 0 ? "" : "|").append("goods/").append(id).append('_').append(i).append(".png");
        }
        goods.put(id, obj("id", id, "name", name, "lowest_price", lowest, "buy_count", 0, "publicity_map", map.toString(), "content", content, "wechat", null));
        return id;
    }

    private Map<String, Object> params(String pkg) {
        return adminParams.computeIfAbsent(pkg, k -> obj("package_name", k, "name", k, "version_name", "1.0.0", "version_code", "1",
                "update_str", "", "app_desc", "", "apk_file_size", 0, "down_app_url", "", "month_price_1", 6.0, "month_price_3", 15.0,
                "month_price_12", 45.0, "permanent_price", 68.0, "vip_membership_privileges", "", "pay_alipay_app_id", "", "pay_wechat_app_id", ""));
    }

    private static Map<String, Object> obj(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    private static String now() { return LocalDateTime.now().format(TIME); }

    private Account need(Call c) {
        if (!c.user) throw new Fail("请先登录");
        return c.acc;
    }

    private String newToken(Account a) {
        String t = UUID.randomUUID().toString();
        tokens.put(t, a.id);
        return t;
    }

    private Account newUser() {
        Account a = new Account();
        a.id = ids.incrementAndGet();
        a.nickname = "用户" + a.id;
        users.put(a.id, a);
        return a;
    }

    private Map<String, Object> login(Account a, String type) {
        a.loginType = type;
        return obj("token", newToken(a), "login", obj("loginType", type), "thirdParty", null, "userInfo", userInfo(a));
    }

    private Map<String, Object> userInfo(Account a) {
        return obj("id", a.id, "nickname", a.nickname, "avatar", a.avatar, "phone", a.phone, "email", a.email,
                "area_code", a.areaCode, "has_password", a.password != null);
    }

    /**
     * The code is only recorded in the outbox; no SMS or email goes out, so the code is known only
     * to whatever reads outbox.
     */
    private void sendCode(String target, String purpose) {
        String code = String.format("%06d", random.nextInt(1_000_000));
        outbox.add(Map.of("target", target, "purpose", purpose, "code", code));
    }

    /** Checks (and uses up) the newest code sent to target for purpose (null: any); returns the target. */
    private String useCode(String target, String purpose, String code) {
        for (int i = outbox.size() - 1; i >= 0; i--) {
            Map<String, String> m = outbox.get(i);
            if ((purpose == null || m.get("purpose").equals(purpose)) && m.get("code").equals(code) && (target == null || m.get("target").equals(target))) {
                outbox.set(i, Map.of("target", m.get("target"), "purpose", purpose, "code", "used"));
                return m.get("target");
            }
        }
        throw new Fail("验证码错误");
    }

    private Account byPhone(String phone) {
        return users.values().stream().filter(u -> phone.equals(u.phone)).findFirst().orElse(null);
    }

    private Account byEmail(String email) {
        return users.values().stream().filter(u -> email.equals(u.email)).findFirst().orElse(null);
    }

    private void addPoints(Account a, long amount, String channel, String content) {
        if (a.points + amount < 0) throw new Fail("积分不足");
        a.points += amount;
        a.history.add(0, obj("id", ids.incrementAndGet(), "fraction", amount, "content", content, "channel", channel, "created_time", now()));
    }

    private Map<String, Object> integral(Account a) {
        long higher = users.values().stream().filter(u -> u.points > a.points).count();
        return obj("total_fraction", a.points, "check_in_status", LocalDate.now().toString().equals(a.checkInDay) ? 1 : 0,
                "rank", a.points > 0 ? higher + 1 : 0);
    }

    private static final long DAY = 86_400_000L;

    private void extendVip(Account a, int type) {
        if (type == 5) { a.permanent = true; return; }
        long days = type == 1 ? 30 : type == 2 ? 90 : type == 3 ? 365 : 1;
        a.vipUntil = Math.max(a.vipUntil, System.currentTimeMillis()) + days * DAY;
    }

    private Map<String, Object> vip(Account a) {
        boolean on = a.permanent || a.vipUntil > System.currentTimeMillis();
        String msg = a.permanent ? "永久VIP" : on ? "VIP有效期至 " + LocalDate.ofEpochDay(a.vipUntil / DAY) : "未开通VIP";
        return obj("vip_status", on, "permanent_vip", a.permanent, "vip_msg", msg, "expire_time", a.vipUntil, "hasClaimedFreeVip", a.freeClaimed ? 1 : 0);
    }

    private Map<String, Object> order(Call c, long id) {
        Map<String, Object> o = orders.get(id);
        if (o == null || !o.get("_owner").equals(c.acc.id)) throw new Fail("订单不存在");
        return o;
    }

    private void trace(String num, String text) {
        traces.computeIfAbsent(num, k -> new ArrayList<>()).add(0, obj("time", now(), "context", text));
    }

    private static <T> List<T> page(List<T> all, long page, long size) {
        int from = (int) Math.max(0, (Math.max(page, 1) - 1) * size);
        return from >= all.size() ? new ArrayList<>() : new ArrayList<>(all.subList(from, (int) Math.min(all.size(), from + size)));
    }

    private List<Map<String, Object>> mine(Map<Long, Map<String, Object>> table, Call c) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> m : table.values()) if (m.get("_owner").equals(c.acc.id)) out.add(0, m);
        return out;
    }

    /** The statutory holidays by solar date, and the working Saturdays/Sundays that make up for them. */
    private static final Object[][] HOLIDAYS = {{1, 1, 1, "元旦"}, {5, 1, 5, "劳动节"}, {10, 1, 7, "国庆节"}};

    private Map<String, Object> dayInfo(LocalDate d) {
        for (Object[] h : HOLIDAYS) {
            LocalDate start = LocalDate.of(d.getYear(), (Integer) h[0], (Integer) h[1]);
            if (!d.isBefore(start) && d.isBefore(start.plusDays((Integer) h[2])))
                return obj("id", d.toEpochDay(), "date", d.toString(), "holiday", 1, "name", h[3], "wage", d.equals(start) ? 3 : 2,
                        "rest", 1, "after", 0, "target", h[3], "year", d.getYear());
        }
        boolean weekend = d.getDayOfWeek() == DayOfWeek.SATURDAY || d.getDayOfWeek() == DayOfWeek.SUNDAY;
        return obj("id", d.toEpochDay(), "date", d.toString(), "holiday", 0, "name", weekend ? "周末" : "工作日", "wage", weekend ? 2 : 1,
                "rest", weekend ? 1 : 0, "after", 0, "target", "", "year", d.getYear());
    }

    private static LocalDate date(String s) {
        String[] p = s.trim().split("-");
        return LocalDate.of(Integer.parseInt(p[0]), Integer.parseInt(p[1]), Integer.parseInt(p[2]));
    }

    // ---- endpoints ----

    private void routes() {
        // admin params, app list, mapping, update description, contact, currencies, calendar, log
        routes.put("GET /api/v1/open/app/admin/params", c -> params(c.pkg()));
        routes.put("POST /api/v1/admin/app/params", c -> { params(c.pkg()).putAll(c.p); return params(c.pkg()); });
        routes.put("GET /api/v1/admin/app/list", c -> {
            List<Map<String, Object>> all = new ArrayList<>();
            for (Map<String, Object> m : adminParams.values()) if (m.get("name").toString().contains(c.s("name"))) all.add(m);
            return page(all, c.l("page"), c.l("size") == 0 ? 15 : c.l("size"));
        });
        routes.put("GET /api/v1/open/app/package/mapping", c -> {
            Map<String, String> m = new LinkedHashMap<>();
            adminParams.forEach((k, v) -> m.put(k, v.get("name").toString()));
            return m;
        });
        routes.put("GET /api/v1/open/app/admin/update", c -> {
            Map<String, Object> p = params(c.pkg());
            String v = c.s("version_code").isEmpty() ? c.h("version_code") : c.s("version_code");
            long latest = Long.parseLong(p.get("version_code").toString());
            boolean newer = latest > (v.isEmpty() ? 0 : Long.parseLong(v));
            // the app's fields, and XUpdate's own (Code, UpdateStatus ...), which it reads at the top level
            return obj("has_update", newer, "version_name", p.get("version_name"), "version_code", p.get("version_code"),
                    "update_str", p.get("update_str"), "down_app_url", p.get("down_app_url"), "apk_file_size", p.get("apk_file_size"),
                    "Code", 0, "UpdateStatus", newer ? 1 : 0, "VersionCode", latest, "VersionName", p.get("version_name"),
                    "ModifyContent", p.get("update_str"), "DownloadUrl", p.get("down_app_url"), "ApkSize", p.get("apk_file_size"));
        });
        routes.put("GET /api/v1/open/contact", c -> contacts.getOrDefault(c.pkg(), Map.of()));
        routes.put("POST /api/v1/admin/contact", c -> { Map<String, String> m = contacts.computeIfAbsent(c.pkg(), k -> new LinkedHashMap<>());
            c.p.forEach((k, v) -> { if (!k.equals("package_name")) m.put(k, v.toString()); }); return m; });
        routes.put("GET /api/v1/open/currency/list", c -> new ArrayList<>(currencies.values()));
        routes.put("POST /api/v1/admin/currency", c -> { currencies.put(c.s("code"), obj("code", c.s("code"), "name", c.s("name"),
                "rate", Double.parseDouble(c.s("rate")))); return currencies.get(c.s("code")); });
        routes.put("GET /api/v1/open/calendar/today", c -> dayInfo(LocalDate.now()));
        routes.put("GET /api/v1/open/calendar/holidays", c -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (LocalDate d = LocalDate.of(Integer.parseInt(c.s("year")), 1, 1); d.getYear() == Integer.parseInt(c.s("year")); d = d.plusDays(1))
                if (((Integer) dayInfo(d).get("holiday")) == 1) out.add(dayInfo(d));
            return out;
        });
        routes.put("GET /api/v1/open/calendar/workdays", c -> {
            LocalDate a = date(c.s("start")), b = date(c.s("end"));
            if (b.isBefore(a)) { LocalDate t = a; a = b; b = t; }
            int work = 0, rest = 0;
            for (LocalDate d = a; !d.isAfter(b); d = d.plusDays(1)) if (((Integer) dayInfo(d).get("rest")) == 1) rest++; else work++;
            return obj("workDays", work, "restDays", rest);
        });
        routes.put("POST /api/v1/open/log", c -> { logs.add(new HashMap<>(c.p)); return null; });

        // codes and sign-in
        routes.put("POST /api/v2/sms/send", c -> {
            if (!c.s("phone").matches("\\d{5,15}")) throw new Fail("手机号格式不正确");
            sendCode(c.s("phone"), c.s("endpoint")); return null;
        });
        routes.put("POST /api/v2/sms/login", c -> {
            useCode(c.s("phone"), "login", c.s("code"));
            Account a = byPhone(c.s("phone"));
            if (a == null) { a = newUser(); a.phone = c.s("phone"); }
            return login(a, "phone");
        });
        routes.put("POST /api/v2/user/email/code", c -> {
            if (!c.s("email").matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new Fail("邮箱格式不正确");
            boolean taken = byEmail(c.s("email")) != null;
            if (taken && (c.s("type").equals("register") || c.s("type").contains("email") || c.s("type").equals("bind"))) throw new Fail("该邮箱已被使用");
            if (!taken && c.s("type").equals("forget")) throw new Fail("该邮箱未注册");
            sendCode(c.s("email"), c.s("type")); return null;
        });
        routes.put("POST /api/v2/user/email/register", c -> {
            if (c.s("password").length() < 6) throw new Fail("密码至少6位");
            useCode(c.s("email"), "register", c.s("code"));
            if (byEmail(c.s("email")) != null) throw new Fail("该邮箱已被使用");
            Account a = newUser(); a.email = c.s("email"); a.password = c.s("password");
            return login(a, "email");
        });
        routes.put("POST /api/v2/user/email/login", c -> {
            Account a = byEmail(c.s("email"));
            if (a == null || !c.s("password").equals(a.password)) throw new Fail("邮箱或密码错误");
            return login(a, "email");
        });
        routes.put("POST /api/v2/user/email/forget", c -> {
            useCode(c.s("email"), "forget", c.s("code"));
            byEmail(c.s("email")).password = c.s("password"); return null;
        });
        routes.put("POST /api/v2/user/email/bind", c -> { Account a = need(c);
            useCode(c.s("email"), "bind", c.s("code")); a.email = c.s("email"); return null; });
        routes.put("POST /api/v2/third/login", c -> {
            String type = c.s("loginType");
            if (type.equals("phone")) { // the one-key token names the phone
                if (c.s("phoneToken").isEmpty()) throw new Fail("一键登录失败");
                Account a = byPhone(c.s("phoneToken"));
                if (a == null) { a = newUser(); a.phone = c.s("phoneToken"); }
                return login(a, "phone");
            }
            // A WeChat code goes into the openid as it stands, with no exchange at WeChat's OAuth
            // API, so the same code always gives the same openid, "wechat:" followed by the code.
            String openid = type + ":" + (type.equals("wechat") ? c.s("weChatCode") : c.s("qqOpenId"));
            for (Account a : users.values()) if (openid.equals(a.openid)) return login(a, type);
            return obj("token", null, "login", obj("loginType", type), "thirdParty", obj("loginType", type, "openid", openid,
                    "unionid", "", "nickName", "", "imageUrl", ""), "userInfo", null);
        });
        routes.put("POST /api/v2/third/bind", c -> {
            Account a = c.user ? c.acc : newUser();
            a.openid = c.s("openid"); a.nickname = c.s("nickName"); a.avatar = c.s("imageUrl");
            return login(a, c.s("loginType"));
        });

        // the account
        routes.put("GET /api/v2/user/info", c -> userInfo(need(c)));
        routes.put("POST /api/v2/user/update", c -> { Account a = need(c);
            if (!c.s("nickname").isEmpty()) a.nickname = c.s("nickname");
            if (!c.s("avatar").isEmpty()) a.avatar = c.s("avatar");
            return userInfo(a); });
        routes.put("POST /api/v2/user/logout", c -> { need(c); tokens.remove(c.h("token")); return null; });
        routes.put("POST /api/v2/setPwd", c -> { Account a = need(c);
            if (c.s("password").length() < 6) throw new Fail("密码至少6位"); a.password = c.s("password"); return null; });
        routes.put("POST /api/v2/changePassword", c -> { Account a = need(c);
            if (a.password == null || !a.password.equals(c.s("oldPwd"))) throw new Fail("原密码错误");
            if (c.s("newPwd").length() < 6) throw new Fail("密码至少6位"); a.password = c.s("newPwd"); return null; });
        routes.put("POST /api/v2/forgetPassword", c -> {
            String phone = useCode(null, null, c.s("code"));
            Account a = byPhone(phone);
            if (a == null) throw new Fail("该手机号未注册");
            a.password = c.s("password"); return null; });
        routes.put("PUT /api/v2/modifyPhone", c -> { Account a = need(c);
            useCode(c.s("phone"), "modify_phone", c.s("code"));
            if (byPhone(c.s("phone")) != null) throw new Fail("该手机号已被使用"); a.phone = c.s("phone"); return null; });
        routes.put("PUT /api/v2/modifyEmail", c -> { Account a = need(c);
            useCode(c.s("email"), "modify_email", c.s("code")); a.email = c.s("email"); return null; });
        routes.put("GET /api/v2/checkPhoneExist", c -> obj("exist", byPhone(c.s("phone")) != null));
        routes.put("DELETE /api/v2/deleteAccount", c -> { Account a = need(c);
            users.remove(a.id); tokens.values().removeIf(id -> id == a.id); return null; });

        // points
        routes.put("GET /api/v2/integral/rank", c -> integral(c.acc));
        routes.put("GET /api/v2/integral/info", c -> integral(c.acc));
        routes.put("POST /api/v2/integral/merge", c -> { Account a = need(c); Account d = devices.get(c.h("device_id"));
            if (d != null && d.points > 0) { addPoints(a, d.points, "merge", "设备积分合并"); d.points = 0; } return integral(a); });
        routes.put("POST /api/v2/integral/add", c -> {
            long amount = c.l("amount");
            if (c.s("channel").contains("check") || c.s("channel").contains("签到")) {
                if (LocalDate.now().toString().equals(c.acc.checkInDay)) throw new Fail("今日已签到");
                c.acc.checkInDay = LocalDate.now().toString(); amount = 20;
                addPoints(c.acc, amount, "check_in", "签到");
            } else addPoints(c.acc, Math.min(Math.max(amount, 0), 30), c.s("channel"), "观看视频");
            return integral(c.acc);
        });
        routes.put("POST /api/v2/integral/consume", c -> {
            if (c.l("price") <= 0) throw new Fail("积分数量不正确");
            addPoints(c.acc, -c.l("price"), c.s("channel"), c.s("content")); return integral(c.acc); });
        routes.put("POST /api/v2/integral/order", c -> payOrder(c, "integral", c.l("amount"), 0, c.s("pay_type"), c.l("pay_amount")));
        routes.put("GET /api/v2/integral/history", c -> page(c.acc.history, c.l("page"), 20));

        // VIP
        routes.put("GET /api/v2/vip/info", c -> vip(c.acc));
        routes.put("GET /api/v2/vip/free/status", c -> vip(c.acc));
        routes.put("POST /api/v2/vip/free/claim", c -> {
            if (c.acc.freeClaimed) throw new Fail("已领取过免费VIP"); c.acc.freeClaimed = true; extendVip(c.acc, 4); return vip(c.acc); });
        routes.put("POST /api/v2/vip/exchange", c -> {
            int type = (int) c.l("type");
            long cost = type == 1 ? 3000 : type == 2 ? 8000 : type == 3 ? 30000 : type == 5 ? 50000 : 200;
            addPoints(c.acc, -cost, "exchange_vip", "兑换VIP"); extendVip(c.acc, type); return vip(c.acc); });
        routes.put("POST /api/v2/vip/order", c -> payOrder(c, "vip", 0, (int) c.l("vip_type"), c.s("pay_type"),
                Math.round(Double.parseDouble(c.s("price").isEmpty() ? "0" : c.s("price")) * 100)));
        routes.put("POST /api/v2/vip/ad", c -> { extendVip(c.acc, 4); return vip(c.acc); });
        routes.put("GET /api/v2/order/status", c -> {
            Map<String, Object> o = payOrders.get(c.s("out_trade_no"));
            if (o == null) throw new Fail("订单不存在");
            Map<String, Object> out = new LinkedHashMap<>(o); out.remove("_account"); return out; });

        // goods and orders
        routes.put("GET /api/v2/goods/list", c -> page(new ArrayList<>(goods.values()), c.l("page"), c.l("size") == 0 ? 10 : c.l("size")));
        routes.put("GET /api/v2/goods/detail", c -> {
            Map<String, Object> g = goods.get(c.l("id"));
            if (g == null) throw new Fail("商品不存在");
            List<Map<String, Object>> sub = new ArrayList<>();
            for (Map<String, Object> s : subGoods.values()) if (s.get("goods_id").equals(g.get("id"))) sub.add(s);
            return obj("main", g, "sub", sub);
        });
        routes.put("POST /api/v2/goods/order/create", c -> {
            Map<String, Object> s = subGoods.get(c.l("sub_goods_id"));
            Map<String, Object> g = goods.get(c.l("goods_id"));
            if (s == null || g == null || !s.get("goods_id").equals(g.get("id"))) throw new Fail("商品不存在");
            int count = (int) Math.max(1, c.l("count"));
            if ((Integer) s.get("stock") < count) throw new Fail("库存不足");
            if (c.s("receipt_name").isEmpty() || c.s("receipt_address").isEmpty()) throw new Fail("请选择收货地址");
            s.put("stock", (Integer) s.get("stock") - count);
            g.put("buy_count", (Integer) g.get("buy_count") + count);
            long id = ids.incrementAndGet();
            Map<String, Object> o = obj("id", id, "status", 1, "goods_id", g.get("id"), "sub_goods_id", s.get("id"),
                    "out_trade_no", c.s("out_trade_no").isEmpty() ? "G" + id : c.s("out_trade_no"), "tracking_number", "",
                    "courier_company", "", "courier_company_code", "", "receipt_name", c.s("receipt_name"),
                    "receipt_phone", c.s("receipt_phone"), "receipt_area", c.s("receipt_area"), "receipt_address", c.s("receipt_address"),
                    "goods_icon_key", c.s("choose_p"), "name", g.get("name"), "sub_name", s.get("name"),
                    "deal_integral", c.l("price"), "count", count, "created_time", now(), "transaction_time", now(),
                    "develivery_time", "", "_owner", c.acc.id);
            orders.put(id, o);
            return o;
        });
        routes.put("POST /api/v2/goods/order/list", c -> {
            @SuppressWarnings("unchecked") Map<String, Object> search = (Map<String, Object>) c.p.getOrDefault("search", Map.of());
            long status = search.get("query_status") == null ? 0 : ((Number) search.get("query_status")).longValue();
            List<Map<String, Object>> all = new ArrayList<>();
            for (Map<String, Object> o : mine(orders, c)) if (status == 0 || ((Integer) o.get("status")) == status) all.add(o);
            return page(all, c.l("page"), 10);
        });
        routes.put("POST /api/v2/goods/order/status", c -> {
            Map<String, Object> o = order(c, c.l("id"));
            if (c.l("status") != 3) throw new Fail("不能修改订单状态");
            if (((Integer) o.get("status")) != 2) throw new Fail("订单尚未发货");
            o.put("status", 3); o.put("transaction_time", now());
            trace(o.get("tracking_number").toString(), "已签收，签收人：" + o.get("receipt_name"));
            return o;
        });
        routes.put("POST /api/v2/goods/order/ship", c -> {
            Map<String, Object> o = orders.get(c.l("id"));
            if (o == null) throw new Fail("订单不存在");
            if (((Integer) o.get("status")) != 1) throw new Fail("订单已发货");
            o.put("status", 2); o.put("courier_company", c.s("courier_company")); o.put("courier_company_code", c.s("courier_company_code"));
            o.put("tracking_number", c.s("tracking_number")); o.put("develivery_time", now());
            trace(c.s("tracking_number"), c.s("courier_company") + " 已揽收，发往 " + o.get("receipt_area"));
            return o;
        });
        routes.put("GET /api/v2/express/query", c -> {
            List<Map<String, Object>> t = traces.get(c.s("num"));
            if (t == null) throw new Fail("暂无物流信息");
            for (Map<String, Object> o : orders.values())
                if (o.get("tracking_number").equals(c.s("num")) && !o.get("courier_company_code").equals(c.s("com"))) throw new Fail("快递公司不匹配");
            return t;
        });

        // receipts
        routes.put("GET /api/v2/receipt/list", c -> mine(receipts, c));
        routes.put("GET /api/v2/receipt/default", c -> {
            for (Map<String, Object> r : mine(receipts, c)) if (((Integer) r.get("is_default")) == 1) return r;
            return null;
        });
        routes.put("POST /api/v2/receipt/add", c -> {
            for (String k : new String[]{"name", "phone", "province_city_district", "address"}) if (c.s(k).isEmpty()) throw new Fail("请填写完整的收货信息");
            boolean first = mine(receipts, c).isEmpty();
            if (c.l("is_default") == 1) for (Map<String, Object> r : mine(receipts, c)) r.put("is_default", 0);
            long id = ids.incrementAndGet();
            receipts.put(id, obj("id", id, "name", c.s("name"), "phone", c.s("phone"), "province_city_district", c.s("province_city_district"),
                    "address", c.s("address"), "is_default", first || c.l("is_default") == 1 ? 1 : 0, "_owner", c.acc.id));
            return receipts.get(id);
        });
        routes.put("POST /api/v2/receipt/delete", c -> {
            Map<String, Object> r = receipts.get(c.l("id"));
            if (r == null || !r.get("_owner").equals(c.acc.id)) throw new Fail("地址不存在");
            receipts.remove(c.l("id")); return null; });
        routes.put("POST /api/v2/receipt/order", c -> {
            Map<String, Object> o = order(c, c.l("order_id"));
            if (((Integer) o.get("status")) != 1) throw new Fail("订单已发货，不能修改地址");
            o.put("receipt_name", c.s("name")); o.put("receipt_phone", c.s("phone")); o.put("receipt_area", c.s("area"));
            o.put("receipt_address", c.s("address")); return o; });

        // feedback and files
        routes.put("POST /api/v2/feedback/submit", c -> {
            String content = c.s("content").trim();
            if (content.isEmpty() || content.length() > 1000) throw new Fail("反馈内容为空或过长");
            List<Map<String, Object>> fs = new ArrayList<>();
            if (c.p.get("files") instanceof List) for (Object f : (List<?>) c.p.get("files")) {
                Map<?, ?> m = (Map<?, ?>) f;
                Object video = m.get("isVideo");
                fs.add(obj("isVideo", Boolean.TRUE.equals(video) || (video instanceof Number && ((Number) video).intValue() == 1) ? 1 : 0, "qiniuKey", m.get("qiniuKey")));
            }
            long id = ids.incrementAndGet();
            feedback.put(id, obj("id", id, "content", content, "contact", c.s("contact"), "files", fs, "reply", null,
                    "created_time", now(), "_owner", c.acc.id));
            return feedback.get(id);
        });
        routes.put("GET /api/v2/feedback/list", c -> page(mine(feedback, c), c.l("page"), 20));
        routes.put("POST /api/v2/feedback/delete", c -> {
            Map<String, Object> f = feedback.get(c.l("id"));
            if (f == null || !f.get("_owner").equals(c.acc.id)) throw new Fail("反馈不存在");
            feedback.remove(c.l("id")); return null; });
        routes.put("GET /api/v1/open/file/domain", c -> obj("others", url(), "uploads", url()));
        routes.put("GET /api/v2/feedback/upload/token", c -> {
            String policy = gson.toJson(obj("scope", c.s("bucket"), "upHost", url() + "/api/files/upload",
                    "deadline", System.currentTimeMillis() / 1000 + 3600));
            // Qiniu's tokens are accessKey:signature:policy, with the signature made from a secret
            // key; here a random UUID takes the signature's place, and /api/files/upload accepts a
            // token only by finding it in uploadTokens, without reading its deadline or scope.
            String token = "server:" + UUID.randomUUID() + ":" + Base64.getUrlEncoder().encodeToString(policy.getBytes(StandardCharsets.UTF_8));
            uploadTokens.add(token);
            return token;
        });
        // the avatar upload (multipart "file" and "path") and the feedback upload (Qiniu's form: token, key, file)
        routes.put("POST /api/files/upload", c -> {
            String path = c.s("path").isEmpty() ? c.s("key") : c.s("path");
            if (!c.s("token").isEmpty() && !uploadTokens.contains(c.s("token"))) throw new Fail("上传凭证无效");
            if (c.body.length == 0 || path.isEmpty()) throw new Fail("上传失败");
            files.put(path, c.body);
            return obj("path", path, "key", path, "hash", Integer.toHexString(java.util.Arrays.hashCode(c.body))); });
        routes.put("POST /api/v2/feedback/upload/delete", c -> obj("delete", files.remove(c.s("key")) != null));
        routes.put("POST /api/files/delete", c -> obj("delete", files.remove(c.s("path")) != null));

        // withdraw
        routes.put("GET /api/v2/withdraw/check", c -> obj("phones", c.acc.wPhone, "accounts", c.acc.wAccount));
        routes.put("GET /api/v2/withdraw/method", c -> obj("id", 1, "name", "支付宝", "min_fraction", 10000));
        routes.put("POST /api/v2/withdraw/phone/bind", c -> {
            useCode(c.s("phone"), "withdraw", c.s("code"));
            c.acc.wPhone = obj("id", ids.incrementAndGet(), "phone", c.s("phone"));
            return obj("phones", c.acc.wPhone, "accounts", c.acc.wAccount); });
        routes.put("POST /api/v2/withdraw/account/bind", c -> {
            if (c.acc.wPhone == null || ((Number) c.acc.wPhone.get("id")).longValue() != c.l("phone_id")) throw new Fail("请先绑定手机号");
            if (c.s("account").isEmpty() || c.s("name").isEmpty()) throw new Fail("请填写账号和姓名");
            c.acc.wAccount = obj("id", ids.incrementAndGet(), "account", c.s("account"), "name", c.s("name"), "method_id", c.l("method_id"));
            return obj("phones", c.acc.wPhone, "accounts", c.acc.wAccount); });
        routes.put("POST /api/v2/withdraw/apply", c -> {
            if (c.acc.wAccount == null) throw new Fail("请先绑定提现账号");
            if (c.l("fraction") < 10000) throw new Fail("最低提现10000积分");
            addPoints(c.acc, -c.l("fraction"), "withdraw", "提现到 " + c.acc.wAccount.get("account")); return null; });
        routes.put("GET /api/v2/withdraw/history", c -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> h : c.acc.history) if ("withdraw".equals(h.get("channel"))) out.add(h);
            return out; });
    }

    private Map<String, Object> payOrder(Call c, String kind, long amount, int vipType, String payType, long cents) {
        if (cents <= 0) throw new Fail("金额不正确");
        String no = kind.substring(0, 1).toUpperCase() + ids.incrementAndGet();
        Map<String, Object> o = obj("id", ids.get(), "out_trade_no", no, "pay_id", c.s("pay_id"), "pay_type", payType,
                "amount", amount, "products", c.s("products"), "describe", c.s("describe") + c.s("pay_log"), "status", 0,
                "kind", kind, "vip_type", vipType, "cents", cents, "_account", c.acc);
        payOrders.put(no, o);
        Map<String, Object> out = new LinkedHashMap<>(o); out.remove("_account");
        return out;
    }

    // ---- HTTP ----

    @SuppressWarnings("unchecked")
    private synchronized void handle(HttpExchange ex) throws IOException {
        int code = 20000; String message = "成功"; Object data = null;
        try {
            Call c = new Call(ex);
            String path = ex.getRequestURI().getPath();
            parse(c, ex.getRequestURI().getRawQuery());
            byte[] body = read(ex.getRequestBody());
            String type = c.h("Content-Type");
            if (type.startsWith("multipart/")) multipart(c, body, type.substring(type.indexOf("boundary=") + 9));
            else if (type.contains("json") && body.length > 0) c.p.putAll(gson.fromJson(new String(body, StandardCharsets.UTF_8), new TypeToken<Map<String, Object>>() {}.getType()));
            else parse(c, new String(body, StandardCharsets.UTF_8));
            if (blocked.contains(c.h("device_id"))) throw new Fail(70003, "设备已被限制使用");
            String token = c.h("token");
            if (!token.isEmpty() && !path.contains("/login") && !path.contains("/register") && !path.contains("/third/")) {
                Long id = tokens.get(token);
                if (id == null || !users.containsKey(id)) throw new Fail(70001, "登录已失效，请重新登录");
                c.acc = users.get(id); c.user = true;
            } else if (!token.isEmpty() && tokens.containsKey(token) && users.containsKey(tokens.get(token))) {
                c.acc = users.get(tokens.get(token)); c.user = true;
            } else {
                String dev = c.h("device_id").isEmpty() ? "anonymous" : c.h("device_id");
                c.acc = devices.computeIfAbsent(dev, k -> { Account a = new Account(); a.id = ids.incrementAndGet(); a.device = true; return a; });
            }
            Function<Call, Object> route = routes.get(ex.getRequestMethod() + " " + path);
            if (route == null && path.equals("/api/files/get")) { reply(ex, 200, files.getOrDefault(c.s("path"), new byte[0])); return; }
            if (route == null) { reply(ex, 404, ("no endpoint " + path).getBytes(StandardCharsets.UTF_8)); return; }
            data = route.apply(c);
        } catch (Fail f) {
            code = f.code; message = f.getMessage();
        } catch (RuntimeException e) {
            code = 40000; message = "请求参数错误: " + e;
        }
        Map<String, Object> out = obj("code", code, "message", message, "data", strip(data));
        String p = ex.getRequestURI().getPath();
        if ((p.endsWith("/admin/update") || p.equals("/api/files/upload")) && data instanceof Map) out.putAll((Map<String, Object>) strip(data));
        reply(ex, 200, gson.toJson(out).getBytes(StandardCharsets.UTF_8));
    }

    /** Leaves out the server's own bookkeeping keys (those starting with "_"). */
    private static Object strip(Object o) {
        if (o instanceof Map) {
            Map<String, Object> m = new LinkedHashMap<>();
            ((Map<?, ?>) o).forEach((k, v) -> { if (!k.toString().startsWith("_")) m.put(k.toString(), strip(v)); });
            return m;
        }
        if (o instanceof List) { List<Object> l = new ArrayList<>(); for (Object x : (List<?>) o) l.add(strip(x)); return l; }
        return o;
    }

    private static void parse(Call c, String q) {
        if (q == null || q.isEmpty()) return;
        for (String kv : q.split("&")) {
            int i = kv.indexOf('=');
            if (i > 0) c.p.put(URLDecoder.decode(kv.substring(0, i), StandardCharsets.UTF_8), URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
        }
    }

    /** Reads the text parts into the parameters and the "file" part into the body. */
    private static void multipart(Call c, byte[] body, String boundary) {
        String all = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : all.split("--" + boundary.replace("\"", ""))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) continue;
            String head = part.substring(0, split), value = part.substring(split + 4, Math.max(split + 4, part.length() - 2));
            int n = head.indexOf("name=\"");
            if (n < 0) continue;
            String name = head.substring(n + 6, head.indexOf('"', n + 6));
            if (head.contains("filename=")) c.body = value.getBytes(StandardCharsets.ISO_8859_1);
            else c.p.put(name, new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
        }
    }

    private static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }

    private static void reply(HttpExchange ex, int status, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", status == 200 && bytes.length > 0 && bytes[0] == '{' ? "application/json;charset=UTF-8" : "application/octet-stream");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(bytes); }
    }
}
