/*
 * The working stand-in for the app's backend API (AppConfig.URL), for tests and the start command.
 * Plain JDK HttpServer + Gson, all in memory, seeded with a small catalogue (Catalogue.java).
 * Every answer uses the envelope the app reads (BaseResponse): {success, token, id, messages,
 * error, otp_ref, data}. Parameters are read from the query string or a form body; the redeem call
 * also carries a JSON array body. Start: BackendServer.start(0).url(), or
 * `java -cp gson.jar:classes backend.BackendServer 8080`.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class BackendServer {
    static final DateTimeFormatter TS = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    static final int CHECKIN_PER_MONTH = 4, SHARE_POINTS = 5;

    private final HttpServer http;
    private final ExecutorService pool;
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final Random random = new Random();
    private final Map<String, Handler> routes = new LinkedHashMap<>();
    final Catalogue cat;

    private final Set<String> appTokens = new HashSet<>();
    private final Map<String, Member> tokens = new HashMap<>();
    final Map<String, Member> members = new LinkedHashMap<>();
    private final Map<String, String[]> otps = new HashMap<>();   // phone -> {otp_ref, code}
    private final Set<String> usedCodes = new HashSet<>();         // product QR codes already collected
    private final Map<Object, Integer> redeemed = new HashMap<>(); // reward id -> redemptions (quota)
    private int nextId = 100;

    /** One member: the User JSON plus what the server keeps about them. */
    static final class Member {
        final Map<String, Object> user = new LinkedHashMap<>();
        String password;
        int spent;
        final List<Map<String, Object>> ledger = new ArrayList<>();   // collected points
        final Map<Object, Map<String, Object>> rewardState = new HashMap<>();
        final List<Map<String, Object>> history = new ArrayList<>(), coupons = new ArrayList<>(),
                reminders = new ArrayList<>(), eyes = new ArrayList<>(), checkins = new ArrayList<>();
        final Set<String> shared = new HashSet<>();
        final Map<String, Set<Integer>> joined = new HashMap<>();     // activity id -> stamps collected

        String id() { return String.valueOf(user.get("id")); }

        int balance() {
            int sum = 0;
            for (Map<String, Object> e : ledger) sum += (Integer) e.get("point");
            return sum - spent;
        }
    }

    private interface Handler { Object handle(Req r); }

    private static final class Req {
        final Map<String, String> p = new HashMap<>();
        List<String> vars = new ArrayList<>();
        String json;

        String p(String k) { String v = p.get(k); return v == null ? "" : v.trim(); }
        String v(int i) { return vars.get(i); }
    }

    static final class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int status;
        Fail(int status, String message) { super(message); this.status = status; }
    }

    private BackendServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        pool = Executors.newFixedThreadPool(4, r -> { Thread t = new Thread(r, "backend"); t.setDaemon(true); return t; });
        http.setExecutor(pool);
        http.createContext("/", this::serve);
        cat = new Catalogue(url());
        cat.seedDemo(this);
        routes();
    }

    public static BackendServer start(int port) {
        try {
            BackendServer s = new BackendServer(port);
            s.http.start();
            return s;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public String url() { return "http://127.0.0.1:" + http.getAddress().getPort() + "/"; }

    public void stop() { http.stop(0); pool.shutdownNow(); }

    /** Test-only switch: while set, every API call answers 503, as the backend does in its daily maintenance. */
    public volatile boolean maintenance;

    /** The last OTP code issued for a phone (tests read it here; it never goes over HTTP). */
    public synchronized String lastOtp(String phone) { String[] o = otps.get(phone); return o == null ? null : o[1]; }

    /** Credits a member's points as if collected (tests fund a fresh member with it; it never goes over HTTP). */
    public synchronized void givePoints(String phone, int points) {
        collect(find("phone", phone), "product", points, "Welcome points", null, LocalDateTime.now());
    }

    public static void main(String[] args) throws InterruptedException {
        BackendServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Backend running at " + s.url());
        Thread.currentThread().join();
    }

    // ---- HTTP plumbing ----

    private void on(String route, Handler h) { routes.put(route, h); }

    private void serve(HttpExchange ex) throws IOException {
        int status = 200;
        Object body;
        String type = "application/json; charset=utf-8";
        byte[] out;
        try {
            String path = ex.getRequestURI().getPath().replaceAll("^/+|/+$", "");
            if (path.startsWith("img/")) {
                out = cat.png();
                type = "image/png";
            } else {
                Req r = new Req();
                form(ex.getRequestURI().getRawQuery(), r.p);
                String raw = new String(read(ex.getRequestBody()), StandardCharsets.UTF_8).trim();
                if (raw.startsWith("[") || raw.startsWith("{")) r.json = raw; else form(raw, r.p);
                Handler h = match(ex.getRequestMethod(), path.split("/"), r);
                if (h == null) throw new Fail(404, "Not found");
                if (maintenance) throw new Fail(503, "Service unavailable");
                synchronized (this) { body = h.handle(r); }
                out = gson.toJson(body).getBytes(StandardCharsets.UTF_8);
            }
        } catch (Fail f) {
            status = f.status;
            out = gson.toJson(error(f.getMessage())).getBytes(StandardCharsets.UTF_8);
        } catch (RuntimeException e) {
            status = 500;
            out = gson.toJson(error(String.valueOf(e))).getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        // One exchange per connection: the JDK server drops idle kept-alive connections on its own
        // clock, and the app's clients do not retry a request that met a dropped one.
        ex.getResponseHeaders().set("Connection", "close");
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(out); }
    }

    private Handler match(String method, String[] segs, Req r) {
        for (Map.Entry<String, Handler> e : routes.entrySet()) {
            String[] mp = e.getKey().split(" ");
            String[] pat = mp[1].split("/");
            if (!mp[0].equals(method) || pat.length != segs.length) continue;
            List<String> vars = new ArrayList<>();
            boolean ok = true;
            for (int i = 0; i < pat.length && ok; i++) {
                if (pat[i].equals("*")) vars.add(segs[i]); else ok = pat[i].equals(segs[i]);
            }
            if (ok) { r.vars = vars; return e.getValue(); }
        }
        return null;
    }

    private static void form(String s, Map<String, String> into) {
        if (s == null || s.isEmpty()) return;
        try {
            for (String pair : s.split("&")) {
                int i = pair.indexOf('=');
                if (i > 0) into.put(URLDecoder.decode(pair.substring(0, i), "UTF-8"), URLDecoder.decode(pair.substring(i + 1), "UTF-8"));
            }
        } catch (IOException e) {
            throw new Fail(400, "Bad parameters");
        }
    }

    private static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        for (int n; (n = in.read(buf)) > 0; ) b.write(buf, 0, n);
        return b.toByteArray();
    }

    static Map<String, Object> m(Object... kv) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) map.put((String) kv[i], kv[i + 1]);
        return map;
    }

    private static Map<String, Object> ok(Object data) {
        return m("success", true, "messages", new ArrayList<String>(), "data", data);
    }

    private static Map<String, Object> error(String message) {
        return m("success", false, "messages", Collections.singletonList(message), "error", message);
    }

    static String now() { return LocalDateTime.now().format(TS); }

    private String newCode() { return String.format("%012d", (long) (random.nextDouble() * 1e12)); }

    private int nextId() { return ++nextId; }

    // ---- auth ----

    /** Calls made with the app token (user tokens are accepted too). */
    private void app(Req r) {
        String t = r.p("token");
        if (!appTokens.contains(t) && !tokens.containsKey(t)) throw new Fail(401, "token_invalid");
    }

    /** Calls made for one user: the token must be that user's. */
    private Member me(Req r, String userId) {
        Member m = tokens.get(r.p("token"));
        if (m == null || !m.id().equals(userId)) throw new Fail(401, "token_invalid");
        return m;
    }

    private Map<String, Object> session(Member m) {
        String t = UUID.randomUUID().toString().replace("-", "");
        tokens.put(t, m);
        Map<String, Object> env = ok(null);
        env.put("token", t);
        env.put("id", m.id());
        return env;
    }

    private Member find(String key, String value) {
        if (value.isEmpty()) return null;
        for (Member m : members.values()) if (value.equals(m.user.get(key))) return m;
        return null;
    }

    private void checkOtp(Req r, String phone) {
        String[] o = otps.get(phone);
        if (o == null || !o[0].equals(r.p("otp_ref")) || !o[1].equals(r.p("otp_code"))) throw new Fail(401, "Invalid OTP");
        otps.remove(phone);
    }

    Member newMember(String first, String last, String phone, String email, String password) {
        Member m = new Member();
        int id = nextId();
        m.user.putAll(m("id", id, "member_id", String.format("M%06d", id), "email", email, "phone", phone,
                "first_name", first, "last_name", last, "created_at", now(), "updated_at", now()));
        m.password = password;
        members.put(m.id(), m);
        return m;
    }

    private Map<String, Object> userView(Member m) {
        m.user.put("isDisable_unlink_fb_btn", m.password == null);
        m.user.put("isDisable_unlink_line_btn", m.password == null);
        return m.user;
    }

    // ---- points ----

    void collect(Member m, String type, int points, String title, String image, LocalDateTime at) {
        m.ledger.add(m("type", type, "point", points, "title", title, "image", image, "created_at", at.format(TS)));
    }

    private void spend(Member m, int points) {
        if (m.balance() < points) throw new Fail(400, "Not enough point");
        m.spent += points;
    }

    /** Points expire at the end of the month a year after they were collected; spending uses the oldest first. */
    private List<Map<String, Object>> expiry(Member m) {
        Map<String, Integer> byMonth = new LinkedHashMap<>();
        int spent = m.spent;
        for (Map<String, Object> e : m.ledger) {
            int left = (Integer) e.get("point");
            int used = Math.min(left, spent);
            spent -= used;
            left -= used;
            YearMonth ym = YearMonth.from(LocalDateTime.parse((String) e.get("created_at"), TS)).plusYears(1);
            String key = String.format("%02d-%d", ym.getMonthValue(), ym.getYear());
            if (left > 0) byMonth.merge(key, left, Integer::sum);
        }
        // the app labels the first row "this month", so the list starts with the current month
        YearMonth now = YearMonth.now();
        String first = String.format("%02d-%d", now.getMonthValue(), now.getYear());
        List<Map<String, Object>> list = new ArrayList<>();
        list.add(m("date", first, "points", String.valueOf(byMonth.getOrDefault(first, 0))));
        byMonth.remove(first);
        for (Map.Entry<String, Integer> e : byMonth.entrySet()) list.add(m("date", e.getKey(), "points", String.valueOf(e.getValue())));
        return list;
    }

    // ---- rewards ----

    private Map<String, Object> reward(String id) {
        for (Map<String, Object> r : cat.rewards) if (String.valueOf(r.get("id")).equals(id)) return r;
        throw new Fail(404, "Reward not found");
    }

    private String status(Member m, Map<String, Object> reward) {
        Map<String, Object> st = m.rewardState.get(reward.get("id"));
        return st == null ? "available" : (String) st.get("status");
    }

    private Map<String, Object> rewardView(Member m, Map<String, Object> reward) {
        Map<String, Object> v = Catalogue.view(reward);
        int quota = (Integer) reward.get("_quota");
        v.put("quota_amount", String.valueOf(quota - redeemed.getOrDefault(reward.get("id"), 0)));
        v.put("status", status(m, reward));
        Map<String, Object> st = m.rewardState.get(reward.get("id"));
        if (st != null) for (String k : Arrays.asList("branch", "eye_l", "eye_r")) if (st.containsKey(k)) v.put(k, st.get(k));
        return v;
    }

    private Map<String, Object> redeemReward(Map<String, Object> reward) {
        int life = Integer.parseInt((String) reward.getOrDefault("life", "0"));
        return m("life", reward.get("life"), "code_expiry_date", LocalDateTime.now().plusMinutes(life).format(TS));
    }

    /** The checks every redemption (direct or "use later") goes through before points are taken. */
    private void checkRedeemable(Member m, Map<String, Object> reward) {
        if (LocalDateTime.parse((String) reward.get("expiry_date"), TS).isBefore(LocalDateTime.now()))
            throw new Fail(400, "Reward has expired");
        if (!"available".equals(status(m, reward))) throw new Fail(400, "User has redeemed");
        if (redeemed.getOrDefault(reward.get("id"), 0) >= (Integer) reward.get("_quota")) throw new Fail(400, "Reward quota is full");
        String type = (String) reward.get("type");
        if (("birthday".equals(type) || "backward_birthday".equals(type))
                && (m.ledger.isEmpty() || String.valueOf(m.user.getOrDefault("citizen_id", "")).trim().isEmpty()))
            throw new Fail(400, "User has not collected point or no citizen ID");
        String activity = (String) reward.get("_activity");
        if (activity != null && !finished(m, cat.activity(activity)))
            throw new Fail(400, "Please finish the activity first");
        if (m.balance() < Integer.parseInt((String) reward.get("points"))) throw new Fail(400, "Not enough point");
    }

    private Map<String, Object> addHistory(Member m, Map<String, Object> reward, String code, List<Map<String, Object>> picked) {
        Map<String, Object> h = m("id", nextId(), "created_at", now(), "points", Integer.parseInt((String) reward.get("points")), "code", code,
                "reward", rewardView(m, reward), "picked_eyesight", picked);
        m.history.add(h);
        return h;
    }

    private Object redeem(Req r) {
        Member m = me(r, r.v(0));
        Map<String, Object> reward = reward(r.v(1));
        Object rid = reward.get("id");
        String redeemType = (String) reward.get("redeem_type");
        Map<String, Object> st = m.rewardState.get(rid);
        String code = newCode();
        if ("purchase".equals(redeemType) && st != null && "pending".equals(st.get("status"))) {
            st.put("status", "redeemed");          // second step: the member shows the code at the branch
            addHistory(m, reward, code, null);
            return ok(m("code", code, "artwork", reward.get("artwork"), "reward", redeemReward(reward)));
        }
        checkRedeemable(m, reward);
        List<Map<String, Object>> picked = null;
        if ("pickeyesight".equals(reward.get("type"))) {
            picked = new ArrayList<>();
            if (r.json != null && JsonParser.parseString(r.json).isJsonArray())
                for (JsonElement e : JsonParser.parseString(r.json).getAsJsonArray()) {
                    if (e.isJsonNull()) continue;
                    Map<String, Object> p = new LinkedHashMap<>();
                    for (String k : Arrays.asList("d", "bc", "cyl", "dia", "axis")) {
                        JsonElement x = e.getAsJsonObject().get(k);
                        if (x != null && !x.isJsonNull()) p.put(k, x.getAsString());
                    }
                    picked.add(p);
                }
            if (picked.size() < (Integer) reward.get("eyesight_item_amount")) throw new Fail(400, "Please pick the eyesight for every box");
        }
        st = m("status", "redeemed");
        if ("purchase".equals(redeemType)) {
            Map<String, Object> branch = cat.branch(r.p("branch_id"));
            if (branch == null || branch.get("_tag") == null) throw new Fail(400, "Please select a branch");
            st = m("status", "pending", "branch", Catalogue.view(branch),
                    "eye_l", r.p("eye_l").isEmpty() ? "0" : r.p("eye_l"), "eye_r", r.p("eye_r").isEmpty() ? "0" : r.p("eye_r"));
        }
        spend(m, Integer.parseInt((String) reward.get("points")));
        redeemed.merge(rid, 1, Integer::sum);
        m.rewardState.put(rid, st);
        if ("pending".equals(st.get("status"))) return ok(m("reward", redeemReward(reward)));
        addHistory(m, reward, code, picked);
        Map<String, Object> env = ok(m("code", code, "artwork", reward.get("artwork"), "reward", redeemReward(reward)));
        if ("delivery".equals(redeemType))
            env.put("messages", Collections.singletonList("<p>Thank you! Your gift will be sent to your address within 30 days.</p>"));
        return env;
    }

    private Object useLater(Req r) {
        Member m = me(r, r.v(0));
        Map<String, Object> reward = reward(r.v(1));
        if (!"uselater".equals(reward.get("type"))) throw new Fail(400, "This reward cannot be kept for later");
        checkRedeemable(m, reward);
        spend(m, Integer.parseInt((String) reward.get("points")));
        redeemed.merge(reward.get("id"), 1, Integer::sum);
        m.rewardState.put(reward.get("id"), m("status", "redeemed"));
        String id = String.valueOf(nextId()), code = newCode();
        m.coupons.add(m("id", id, "user_id", m.id(), "reward_id", String.valueOf(reward.get("id")), "_code", code,
                "expired_at", LocalDateTime.now().plusDays((Integer) reward.get("valid_day")).format(TS),
                "created_at", now(), "updated_at", now(), "_reward", reward));
        return ok(m("code", code, "artwork", reward.get("artwork"), "mycoupon_id", id, "reward", redeemReward(reward)));
    }

    private Map<String, Object> couponView(Member m, Map<String, Object> c) {
        Map<String, Object> v = Catalogue.view(c);
        boolean expired = LocalDateTime.parse((String) c.get("expired_at"), TS).isBefore(LocalDateTime.now());
        v.put("status", c.get("used_at") != null ? "used" : expired ? "expired" : "available");
        @SuppressWarnings("unchecked") Map<String, Object> reward = (Map<String, Object>) c.get("_reward");
        v.put("reward", rewardView(m, reward));
        return v;
    }

    private Object redeemCoupon(Req r) {
        Member m = me(r, r.v(0));
        for (Map<String, Object> c : m.coupons) {
            if (!c.get("id").equals(r.v(1))) continue;
            String status = (String) couponView(m, c).get("status");
            if (!"available".equals(status)) throw new Fail(400, "used".equals(status) ? "Coupon has been used" : "Coupon has expired");
            @SuppressWarnings("unchecked") Map<String, Object> reward = (Map<String, Object>) c.get("_reward");
            Map<String, Object> h = addHistory(m, reward, (String) c.get("_code"), null);
            c.put("used_at", now());
            c.put("updated_at", now());
            c.put("redeemed_id", String.valueOf(h.get("id")));
            return ok(m("code", c.get("_code"), "artwork", reward.get("artwork"), "reward", redeemReward(reward)));
        }
        throw new Fail(404, "Coupon not found");
    }

    // ---- activities ----

    /** Joined and, for a scan activity, every stamp collected (a "noscan" activity has none). */
    private boolean finished(Member m, Map<String, Object> a) {
        Set<Integer> stamps = m.joined.get(String.valueOf(a.get("id")));
        return stamps != null && stamps.size() == ((List<?>) a.get("_stamps")).size();
    }

    private String activityStatus(Member m, Map<String, Object> a) {
        if (!m.joined.containsKey(String.valueOf(a.get("id")))) return "available";
        return "scan".equals(a.get("activity_type")) && finished(m, a) ? "completed" : "joined";
    }

    private Map<String, Object> activityView(Member m, Map<String, Object> a) {
        Map<String, Object> v = Catalogue.view(a);
        v.put("status", activityStatus(m, a));
        return v;
    }

    /** POST 0.1/points/{userId}: a product QR code (once ever) or an activity stamp code (once per member). */
    private Object collectPoint(Req r) {
        Member m = me(r, r.v(0));
        String code = r.p("code");
        Map<String, Object> product = cat.productByCode(code);
        if (product != null) {
            if (!usedCodes.add(code)) throw new Fail(400, "This code has already been used");
            int points = Integer.parseInt((String) product.get("points"));
            collect(m, "product", points, (String) product.get("title"), (String) product.get("image"), LocalDateTime.now());
            Map<String, Object> answer = m("points", points, "type", "product", "product", m("title", product.get("title"), "imageURL", product.get("image")));
            if (product.get("_bonus") != null) {
                int bonus = (Integer) product.get("_bonus");
                collect(m, "product", bonus, "Bonus: " + product.get("title"), (String) product.get("image"), LocalDateTime.now());
                answer.putAll(m("type", "exclusive_point_stage_B", "popup_point", String.valueOf(bonus),
                        "popup", product.get("_popup"), "popup_image", product.get("_popup_image")));
            }
            return ok(answer);
        }
        for (Map<String, Object> a : cat.activities) {
            int i = ((List<?>) a.get("_stamps")).indexOf(code);
            if (i < 0) continue;
            Set<Integer> stamps = m.joined.get(String.valueOf(a.get("id")));
            if (stamps == null) throw new Fail(400, "Please join the activity first");
            if (!stamps.add(i)) throw new Fail(400, "This code has already been used");
            int points = (Integer) a.get("_stamp_points");
            collect(m, "activity", points, (String) a.get("title"), (String) a.get("image"), LocalDateTime.now());
            return ok(m("points", points, "type", "activity", "product", m("title", a.get("title"), "imageURL", a.get("image"))));
        }
        throw new Fail(400, "Invalid code");
    }

    private Object share(Req r, String kind, List<Map<String, Object>> items) {
        Member m = me(r, r.v(0));
        boolean known = false;
        for (Map<String, Object> i : items) known |= String.valueOf(i.get("id")).equals(r.p("ref_id"));
        if (!known) throw new Fail(400, "Unknown item");
        if (!m.shared.add(kind + ":" + r.p("ref_id"))) throw new Fail(400, "Points for this share were already given");
        collect(m, "share", SHARE_POINTS, "Share " + kind, null, LocalDateTime.now());
        return ok(null);
    }

    // ---- branches ----

    private static double km(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    /** Branches nearest first when a "lat,lng" location is given, within radius km when one is given. */
    private List<Map<String, Object>> sorted(String location, String radius, List<Map<String, Object>> from) {
        List<Map<String, Object>> list = new ArrayList<>(from);
        if (location.contains(",")) {
            String[] ll = location.split(",");
            double lat = Double.parseDouble(ll[0].trim()), lng = Double.parseDouble(ll[1].trim());
            Map<Object, Double> d = new HashMap<>();
            for (Map<String, Object> b : list) d.put(b.get("id"), km(lat, lng, (Double) b.get("latitude"), (Double) b.get("longitude")));
            if (!radius.isEmpty()) list.removeIf(b -> d.get(b.get("id")) > Double.parseDouble(radius));
            list.sort((a, b) -> Double.compare(d.get(a.get("id")), d.get(b.get("id"))));
        }
        return list;
    }

    /** Branch views; with a "lat,lng" location each carries its "distance" in km as text, e.g. "2.3". */
    private List<Map<String, Object>> branches(String location, String radius, List<Map<String, Object>> from) {
        List<Map<String, Object>> out = new ArrayList<>();
        String[] ll = location.split(",");
        for (Map<String, Object> b : sorted(location, radius, from)) {
            Map<String, Object> v = Catalogue.view(b);
            if (location.contains(",")) v.put("distance", String.format(java.util.Locale.US, "%.1f", km(Double.parseDouble(ll[0].trim()),
                    Double.parseDouble(ll[1].trim()), (Double) b.get("latitude"), (Double) b.get("longitude"))));
            out.add(v);
        }
        return out;
    }

    private List<Map<String, Object>> checkinsThisMonth(Member m) {
        List<Map<String, Object>> list = new ArrayList<>();
        YearMonth ym = YearMonth.now();
        for (Map<String, Object> c : m.checkins) if (YearMonth.from(LocalDateTime.parse((String) c.get("checked_in_at"), TS)).equals(ym)) list.add(c);
        return list;
    }

    // ---- profile ----

    private Object link(Req r, String kind, boolean add) {
        Member m = me(r, r.v(0));
        String key = kind + "_id", socialId = r.v(1);
        if (!add) {
            if (!socialId.equals(m.user.get(key))) throw new Fail(400, "Account is not linked");
            m.user.remove(key);
            m.user.remove(kind);
            return ok(null);
        }
        Member other = find(key, socialId);
        if (other != null && other != m) throw new Fail(403, "This " + ("line".equals(kind) ? "LINE" : "Facebook") + " account is already linked to another member");
        m.user.put(key, socialId);
        m.user.put(kind, "line".equals(kind)
                ? m("image", r.p("pictureURL"), "display_name", r.p("displayName"), "type", "line")
                : m("image", r.p("imagePath"), "display_name", (r.p("firstname") + " " + r.p("lastname")).trim(), "type", "facebook"));
        return ok(null);
    }

    /** LINE / Facebook login: the member linked to the id, or a new member made from the social profile. */
    private Object socialLogin(Req r, String kind) {
        app(r);
        String id = r.p("id");
        if (id.isEmpty()) throw new Fail(400, "id is required");
        Member m = find(kind + "_id", id);
        if (m == null) {
            boolean line = "line".equals(kind);
            m = newMember(line ? r.p("displayName") : r.p("firstname"), line ? "" : r.p("lastname"), null, null, null);
            m.user.put(kind + "_id", id);
            m.user.put(kind, m("image", line ? r.p("pictureURL") : r.p("imagePath"),
                    "display_name", line ? r.p("displayName") : (r.p("firstname") + " " + r.p("lastname")).trim(), "type", kind));
        }
        return session(m);
    }

    // ---- routes ----

    private void routes() {
        on("POST 0.1/app", r -> {
            try {
                JsonParser.parseString(r.p("device_info")).getAsJsonObject();
            } catch (RuntimeException e) {
                throw new Fail(400, "device_info is required");
            }
            String t = "app" + UUID.randomUUID().toString().replace("-", "");
            appTokens.add(t);
            Map<String, Object> env = ok(null);
            env.put("token", t);
            return env;
        });
        on("POST 0.1/otp", r -> {
            app(r);
            if (r.p("phone").isEmpty()) throw new Fail(400, "phone is required");
            String ref = "", code = String.format("%06d", random.nextInt(1000000));
            for (int i = 0; i < 4; i++) ref += (char) ('A' + random.nextInt(26));
            otps.put(r.p("phone"), new String[]{ref, code});
            Map<String, Object> env = ok(null);
            env.put("otp_ref", ref);
            return env;
        });
        on("GET 0.1/user/available", r -> {
            app(r);
            boolean free = find("phone", r.p("phone")) == null && find("email", r.p("email")) == null;
            return ok(m("available", free));
        });
        on("POST 0.1/user", r -> {
            app(r);
            String phone = r.p("phone").isEmpty() ? r.p("username") : r.p("phone");
            if (find("phone", phone) != null) throw new Fail(400, "The phone has already been taken.");
            if (find("email", r.p("email")) != null) throw new Fail(402, "The email has already been taken.");
            checkOtp(r, phone);
            for (String k : Arrays.asList("first_name", "last_name", "password"))
                if (r.p(k).isEmpty()) throw new Fail(402, k + " is required");
            Member m = newMember(r.p("first_name"), r.p("last_name"), phone, r.p("email").isEmpty() ? null : r.p("email"), r.p("password"));
            if (!r.p("birthday").isEmpty()) m.user.put("birthday", r.p("birthday"));
            Map<String, Object> env = ok(null);
            env.put("id", m.id());
            return env;
        });
        on("POST 0.1/user/recover", r -> {
            app(r);
            Member m = r.p("phone").isEmpty() ? find("email", r.p("email")) : find("phone", r.p("phone"));
            if (m == null) throw new Fail(400, "No user's phone number with the specified email found");
            checkOtp(r, r.p("phone"));
            if (r.p("new_password").isEmpty()) throw new Fail(402, "new_password is required");
            m.password = r.p("new_password");
            return ok(null);
        });
        on("POST 0.1/login", r -> {
            app(r);
            Member m = find("phone", r.p("username"));
            if (m == null) m = find("email", r.p("username"));
            if (m == null || m.password == null || !m.password.equals(r.p("password"))) throw new Fail(401, "Invalid credential");
            return session(m);
        });
        on("POST 0.1/linelogin", r -> socialLogin(r, "line"));
        on("POST 0.1/facebooklogin", r -> socialLogin(r, "facebook"));
        on("GET 0.1/user/*", r -> ok(Collections.singletonList(userView(me(r, r.v(0))))));
        on("PATCH 0.1/user/*", r -> {
            Member m = me(r, r.v(0));
            for (String k : Arrays.asList("phone", "email")) {
                Member other = find(k, r.p(k));
                if (other != null && other != m) throw new Fail(400, "The " + k + " has already been taken.");
            }
            for (String k : Arrays.asList("citizen_id", "address_house_number", "address_house_detail", "address_postal_code",
                    "address_province", "address_district", "address_subdistrict", "address_road", "gender", "first_name",
                    "last_name", "birthday", "phone", "email", "consent"))
                if (r.p.containsKey(k)) m.user.put(k, r.p(k));
            m.user.put("updated_at", now());
            return ok(null);
        });
        on("PUT 0.1/user/*/password", r -> {
            Member m = me(r, r.v(0));
            if (m.password == null || !m.password.equals(r.p("password"))) throw new Fail(400, "Invalid credential");
            if (r.p("new_password").isEmpty()) throw new Fail(400, "new_password is required");
            m.password = r.p("new_password");
            return ok(null);
        });
        on("POST 0.1/linelink/*/*", r -> link(r, "line", true));
        on("DELETE 0.1/linelink/*/*", r -> link(r, "line", false));
        on("POST 0.1/facebooklink/*/*", r -> link(r, "facebook", true));
        on("DELETE 0.1/facebooklink/*/*", r -> link(r, "facebook", false));

        on("GET 0.1/bnlhome/*", r -> {
            Member m = me(r, r.v(0));
            Map<String, Object> reward = null, popup = null;
            for (Map<String, Object> w : cat.rewards)
                if (w.get("_activity") == null && "available".equals(status(m, w))
                        && LocalDateTime.parse((String) w.get("expiry_date"), TS).isAfter(LocalDateTime.now())) {
                    reward = rewardView(m, w);
                    if (w.get("_popup") != null) popup = reward;
                }
            int badge = 0;
            for (Map<String, Object> c : m.coupons) if ("available".equals(couponView(m, c).get("status"))) badge++;
            return ok(m("user", userView(m), "activity", activityView(m, cat.activities.get(0)),
                    "promotion", Catalogue.view(cat.promotions.get(cat.promotions.size() - 1)), "reward", reward, "popup", popup, "notification_badge", badge));
        });

        on("POST 0.1/points/*", this::collectPoint);
        on("GET 0.1/points/*", r -> ok(Collections.singletonList(m("points", me(r, r.v(0)).balance()))));
        on("GET 0.1/points/*/history", r -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> e : me(r, r.v(0)).ledger)
                list.add(m("product", m("title", e.get("title"), "image", e.get("image")), "created_at", e.get("created_at"), "points", e.get("point")));
            return ok(list);
        });
        on("GET 0.1/points/*/expire", r -> ok(expiry(me(r, r.v(0)))));
        on("GET 0.1/points/*/collection_history", r -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> e : me(r, r.v(0)).ledger)
                list.add(0, m("type", e.get("type"), "point", e.get("point"), "image", e.get("image"), "created_at", e.get("created_at")));
            return ok(list);
        });

        on("GET 0.1/rewards/*", r -> {
            Member m = me(r, r.v(0));
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> w : cat.rewards)
                if (r.p("id").isEmpty() || String.valueOf(w.get("id")).equals(r.p("id"))) list.add(rewardView(m, w));
            Map<String, Object> env = ok(list);
            env.put("branch", branches(r.p("location"), "", cat.branches));
            return env;
        });
        on("GET 0.1/rewards/*/history", r -> ok(me(r, r.v(0)).history));
        on("POST 0.1/rewards/*/*", this::redeem);
        on("GET 0.1/eyesight-product/*/*", r -> {
            me(r, r.v(0));
            List<Map<String, Object>> list = cat.eyesightProducts.get(r.v(1));
            return ok(list == null ? new ArrayList<>() : list);
        });
        on("POST 0.1/uselater/*/*", this::useLater);
        on("GET 0.1/mycoupon/*", r -> {
            Member m = me(r, r.v(0));
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> c : m.coupons) if (r.p("id").isEmpty() || c.get("id").equals(r.p("id"))) list.add(couponView(m, c));
            return ok(list);
        });
        on("POST 0.1/mycoupon/*/*", this::redeemCoupon);
        on("POST 0.1/share/reward/*", r -> share(r, "reward", cat.rewards));
        on("POST 0.1/share/product/*", r -> share(r, "product", cat.products));
        on("POST 0.1/share/promotion/*", r -> share(r, "promotion", cat.promotions));

        on("GET 0.1/branches", r -> {
            app(r);
            List<Map<String, Object>> list = branches(r.p("location"), r.p("radius"), cat.branches);
            int limit = r.p("limit").isEmpty() ? list.size() : Math.min(list.size(), Integer.parseInt(r.p("limit")));
            return ok(new ArrayList<>(list.subList(0, limit)));
        });
        on("GET 0.1/branches/trial/*", r -> {
            me(r, r.v(0));
            List<Map<String, Object>> tags = new ArrayList<>();
            for (String tag : cat.trialTags) {
                List<Map<String, Object>> members = new ArrayList<>();
                for (Map<String, Object> b : cat.branches) if (tag.equals(b.get("_tag"))) members.add(b);
                List<Map<String, Object>> out = new ArrayList<>();
                for (Map<String, Object> b : sorted(r.p("location"), "", members))
                    out.add(m("branch_id", b.get("id"), "name", b.get("name"), "title", b.get("title"), "subtitle", b.get("subtitle"),
                            "address", b.get("_address"), "address_district", b.get("_district"), "address_province", b.get("_province")));
                tags.add(m("tag_name", tag, "tag_member", out));
            }
            Map<String, Object> env = ok(null);
            env.put("branch", tags);
            return env;
        });
        on("GET 0.1/branches/checkin/*", r -> {
            Member m = me(r, r.v(0));
            List<Map<String, Object>> month = checkinsThisMonth(m), all = new ArrayList<>(m.checkins);
            Collections.reverse(all);
            return ok(m("amount_left", CHECKIN_PER_MONTH - month.size(), "branchesMonth", month, "branches", all));
        });
        on("POST 0.1/branches/*/checkin/*", r -> {
            Member m = me(r, r.v(1));
            Map<String, Object> b = cat.branch(r.v(0));
            if (b == null) throw new Fail(404, "Branch not found");
            if (checkinsThisMonth(m).size() >= CHECKIN_PER_MONTH) throw new Fail(400, "No check-ins left this month");
            m.checkins.add(m("branch_id", b.get("id"), "title", b.get("title"), "subtitle", b.get("subtitle"), "checked_in_at", now()));
            collect(m, "checkin", 1, "Check-in " + b.get("title"), null, LocalDateTime.now());
            return ok(m("points", 1, "amount_left", CHECKIN_PER_MONTH - checkinsThisMonth(m).size()));
        });

        on("GET 0.1/eyesight/*", r -> ok(me(r, r.v(0)).eyes));
        on("PUT 0.1/eyesight/*", r -> {
            Member m = me(r, r.v(0));
            String side = r.p("side").toUpperCase();
            if (!side.equals("L") && !side.equals("R")) throw new Fail(400, "side must be L or R");
            Map<String, Object> eye = null;
            for (Map<String, Object> e : m.eyes) if (side.equals(e.get("side"))) eye = e;
            if (eye == null) m.eyes.add(eye = m("id", nextId(), "side", side, "created_at", now()));
            for (String k : Arrays.asList("current", "presbyopia", "astigmatism_cylinder", "astigmatism_axis")) eye.put(k, r.p(k));
            eye.put("updated_at", now());
            return ok(null);
        });

        on("GET 0.1/activities/*", r -> {
            Member m = me(r, r.v(0));
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> a : cat.activities) list.add(activityView(m, a));
            return ok(list);
        });
        on("POST 0.1/activities/*/*", r -> {
            Member m = me(r, r.v(0));
            Map<String, Object> a = cat.activity(r.v(1));
            if (a == null) throw new Fail(404, "Activity not found");
            if (m.joined.containsKey(r.v(1))) {
                Map<String, Object> env = ok(null);
                env.put("success", false);
                env.put("messages", Collections.singletonList("You have already joined this activity"));
                return env;
            }
            m.joined.put(r.v(1), new HashSet<>());
            return ok(m("description", "Thank you for joining " + a.get("title")));
        });
        on("GET 0.1/activities/status/*/*", r -> {
            Member m = me(r, r.v(0));
            Map<String, Object> a = cat.activity(r.v(1));
            if (a == null) throw new Fail(404, "Activity not found");
            Set<Integer> got = m.joined.getOrDefault(r.v(1), Collections.<Integer>emptySet());
            List<Map<String, Object>> result = new ArrayList<>();
            int n = ((List<?>) a.get("_stamps")).size();
            for (int i = 0; i < n; i++) result.add(m("image", cat.img("stamp"), "status", got.contains(i) ? 1 : 0));
            String desc = n == 0 ? "Tap the gift to claim your reward" : "Scan the QR code at each booth\\nCollected " + got.size() + " of " + n + " stamps";
            return ok(m("description", desc, "result", result));
        });

        on("GET 0.1/products", r -> { app(r); return ok(views(cat.products, null)); });
        on("GET 0.1/productsqr", r -> { app(r); return ok(views(cat.products, r.p("type"))); });
        on("GET 0.1/products/*", r -> {
            app(r);
            for (Map<String, Object> p : cat.products)
                if (String.valueOf(p.get("id")).equals(r.v(0)))
                    return ok(m("hero_image", p.get("_hero"),
                            "description_image", p.get("_desc_image"), "branch_description", p.get("_html")));
            throw new Fail(404, "Product not found");
        });
        on("GET 0.1/promotions", r -> { app(r); return ok(views(cat.promotions, null)); });

        on("GET 0.1/reminders/*", r -> ok(me(r, r.v(0)).reminders));
        on("POST 0.1/reminders/*", r -> {
            Member m = me(r, r.v(0));
            Map<String, Object> product = cat.reminderProducts.get(r.p("product_id"));
            if (product == null) throw new Fail(400, "Unknown product");
            LocalDate start;
            try { start = LocalDate.parse(r.p("start_date")); } catch (RuntimeException e) { throw new Fail(400, "start_date must be yyyy-MM-dd"); }
            m.reminders.add(m("id", nextId(), "start_date", start.toString(),
                    "end_date", start.plusDays((Integer) product.get("_days")).toString(), "product", Catalogue.view(product)));
            return ok(null);
        });
        on("DELETE 0.1/reminders/*", r -> {
            Member m = tokens.get(r.p("token"));
            if (m == null) throw new Fail(401, "token_invalid");
            if (!m.reminders.removeIf(x -> String.valueOf(x.get("id")).equals(r.v(0)))) throw new Fail(404, "Reminder not found");
            return ok(null);
        });
    }

    private static List<Map<String, Object>> views(List<Map<String, Object>> items, String type) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> i : items) if (type == null || type.isEmpty() || type.equals(i.get("type"))) list.add(Catalogue.view(i));
        return list;
    }
}
