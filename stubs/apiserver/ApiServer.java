// Stand-in for the app's server (BuildConfig.API_HOST), which can't be had here: a small working
// replacement of every ApiService endpoint on a loopback port, with in-memory users, SMS codes, tokens,
// orders and ad records. JDK only. Start: java stubs/apiserver/ApiServer.java 8123
// (tests: ApiServer.start(0)); point the app at it with -Dkegel.api.host=http://127.0.0.1:8123/
package apiserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.*;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

public class ApiServer {
    static final String CUSTOMER_SERVICE = "800123456";
    static final Tier[] TIERS = {
            new Tier(1, "月卡", "19.90"), new Tier(2, "季卡", "49.90"), new Tier(3, "年卡", "128.00"), new Tier(4, "终身卡", "198.00")};

    static class Tier {
        final int id; final String name; final String price;
        Tier(int id, String name, String price) { this.id = id; this.name = name; this.price = price; }
    }

    static class User {
        int id; String username; String avatar; String token; int vipTier; long vipDue; // vipDue: seconds, 0 = none
        boolean isVip() { return vipDue > System.currentTimeMillis() / 1000; }
    }

    static class Order { String no; int uid; int tier; String amount; String channel; String status = "unpaid"; }

    /** Thrown by a handler to refuse a request with an envelope code and a Chinese message. */
    @SuppressWarnings("serial")
    static class Refusal extends RuntimeException {
        final int code;
        Refusal(int code, String msg) { super(msg); this.code = code; }
    }

    private final HttpServer server;
    private final ExecutorService executor;
    private final SecureRandom random = new SecureRandom();
    private final Map<String, User> accounts = new HashMap<>();  // "m:<mobile>", "qq:<openid>", "wx:<code>"
    private final Map<Integer, User> users = new HashMap<>();
    private final Map<String, String> pendingCodes = new HashMap<>(); // mobile -> unused code
    private final Map<String, String> sentCodes = new HashMap<>();    // mobile -> last code sent
    private final List<Order> orders = new ArrayList<>();
    private final List<Map<String, Object>> adRecords = new ArrayList<>();
    private int nextUserId = 1;
    private int nextOrderId = 1;

    private ApiServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        executor = Executors.newCachedThreadPool(r -> { Thread t = new Thread(r, "ApiServer"); t.setDaemon(true); return t; });
        server.setExecutor(executor);
        server.createContext("/", this::handle);
    }

    public static ApiServer start(int port) {
        try {
            ApiServer s = new ApiServer(port);
            s.server.start();
            return s;
        } catch (IOException e) {
            throw new IllegalStateException("ApiServer cannot bind 127.0.0.1:" + port, e);
        }
    }

    public int port() { return server.getAddress().getPort(); }

    public String baseUrl() { return "http://127.0.0.1:" + port() + "/"; }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    public synchronized String smsCode(String mobile) { return sentCodes.get(mobile); }

    public static void main(String[] args) {
        ApiServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8123);
        System.out.println("[ApiServer] listening on " + s.baseUrl());
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String route = ex.getRequestMethod() + " " + ex.getRequestURI().getPath();
            switch (route) {
                case "GET /avatar.png": send(ex, 200, "image/png", png(48, 48, 0x4C, 0xAF, 0x50)); return;
                case "GET /agreement/user.html": sendHtml(ex, "用户协议", "欢迎使用凯格尔训练。使用本应用即表示您同意本协议。"); return;
                case "GET /agreement/privacy.html": sendHtml(ex, "隐私政策", "我们仅在提供服务所需的范围内使用您的信息。"); return;
                default:
            }
            Map<String, String> form = "POST".equals(ex.getRequestMethod()) ? readForm(ex) : new HashMap<>();
            Object reply;
            try {
                synchronized (this) {
                    Object data = api(route, form, ex.getRequestHeaders().getFirst("authentication"));
                    reply = data == null ? null : map("code", 200, "msg", "ok", "data", data);
                }
            } catch (Refusal r) {
                reply = map("code", r.code, "msg", r.getMessage(), "data", null);
            }
            if (reply == null) send(ex, 404, "text/plain; charset=utf-8", "Not Found".getBytes(StandardCharsets.UTF_8));
            else send(ex, 200, "application/json; charset=utf-8", json(reply).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain; charset=utf-8", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    /** Answers the data of one API call, or null for an unknown route. Called under the lock. */
    private Object api(String route, Map<String, String> f, String auth) {
        switch (route) {
            case "POST /api/v1/sms": {
                String mobile = f.get("mobile");
                if (mobile == null || !mobile.matches("1\\d{10}")) throw new Refusal(400, "手机号格式错误");
                String code = String.format("%06d", random.nextInt(1000000));
                pendingCodes.put(mobile, code);
                sentCodes.put(mobile, code);
                System.out.println("[ApiServer] SMS code for " + mobile + ": " + code);
                return new ArrayList<>();
            }
            case "POST /api/v1/mobile-login": {
                String mobile = f.get("mobile"), code = f.get("code");
                if (mobile == null || code == null || !code.equals(pendingCodes.get(mobile))) throw new Refusal(400, "验证码错误");
                pendingCodes.remove(mobile);
                return login("m:" + mobile, "用户" + mobile.substring(mobile.length() - 4), baseUrl() + "avatar.png");
            }
            case "POST /api/v1/qq-login": {
                String openid = f.get(" openid"), name = f.get("username"), avatar = f.get("avatar");
                if (empty(openid)) throw new Refusal(400, "缺少openid");
                return login("qq:" + openid, empty(name) ? "QQ用户" : name, empty(avatar) ? baseUrl() + "avatar.png" : avatar);
            }
            case "POST /api/v1/wx-login": {
                String code = f.get("code");
                if (empty(code)) throw new Refusal(400, "缺少code");
                return login("wx:" + code, "微信用户" + nextUserId, baseUrl() + "avatar.png");
            }
            case "GET /api/v1/user-info": {
                User u = userOf(auth);
                boolean vip = u.isVip();
                return map("username", u.username, "avatar", u.avatar, "is_vip", vip ? 1 : 0, "vip_due_time", u.vipDue,
                        "vip_due_time_text", vip ? new SimpleDateFormat("yyyy-MM-dd").format(new Date(u.vipDue * 1000)) : "",
                        "vip_text", vip ? tier(u.vipTier).name : "普通用户", "customer_service", CUSTOMER_SERVICE);
            }
            case "GET /api/v1/get-pay-config": {
                List<Object> info = new ArrayList<>();
                for (Tier t : TIERS) info.add(map("id", t.id, "name", t.name, "alipay_amount", t.price, "wechat_amount", t.price));
                return map("info", info);
            }
            case "POST /api/v1/pay": {
                User u = userOf(auth);
                String channel = f.get("pay_type"), amount = f.get("amount");
                if (!"alipay".equals(channel) && !"wechat".equals(channel)) throw new Refusal(400, "不支持的支付方式");
                Tier t = tier(parseInt(f.get("vip")));
                if (t == null) throw new Refusal(400, "会员类型不存在");
                if (!sameAmount(amount, t.price)) throw new Refusal(400, "支付金额错误");
                Order o = new Order();
                o.no = "K" + System.currentTimeMillis() + String.format("%04d", nextOrderId++);
                o.uid = u.id; o.tier = t.id; o.amount = t.price; o.channel = channel;
                orders.add(o);
                if ("alipay".equals(channel)) {
                    String biz = json(map("out_trade_no", o.no, "total_amount", o.amount, "subject", t.name));
                    return map("info", "app_id=stub&biz_content=" + enc(biz) + "&out_trade_no=" + o.no
                            + "&total_amount=" + o.amount + "&subject=" + enc(t.name));
                }
                return map("order_no", o.no, "prepayid", "wx" + hex(12), "noncestr", hex(8),
                        "timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            }
            case "GET /api/v1/get-agreement":
                return map("user_agreement", baseUrl() + "agreement/user.html", "privacy_policy", baseUrl() + "agreement/privacy.html");
            case "GET /api/v1/get-customer-service":
                return map("info", CUSTOMER_SERVICE);
            case "GET /api/v1/advertising":
                adRecords.add(map("kind", "advertising", "channel", channelOf(auth)));
                return map("show", 0, "list", new ArrayList<>());
            case "POST /api/v1/advertising-statistical":
                adRecords.add(map("kind", "statistical", "channel", channelOf(auth), "type", f.get("type"), "model", f.get("model"),
                        "brand", f.get("brand"), "sdkInt", f.get("sdkInt"), "release", f.get("release")));
                return new ArrayList<>();
            default:
                return null;
        }
    }

    private Object login(String account, String name, String avatar) {
        User u = accounts.get(account);
        if (u == null) {
            u = new User();
            u.id = nextUserId++;
            accounts.put(account, u);
            users.put(u.id, u);
        }
        if (u.username == null || account.startsWith("qq:")) { // QQ answers the current name and avatar each time
            u.username = name;
            u.avatar = avatar;
        }
        u.token = hex(12); // short enough that the app's Base64 (76-char lines) header stays on one line
        return map("access_token", u.token, "client", map("id", u.id, "is_vip", u.isVip() ? 1 : 0));
    }

    /** Decodes "user " + Base64("278-<channel>-kaiger[-<uid>-<token>]") into its parts, or null. */
    private static String[] header(String auth) {
        if (auth == null || !auth.startsWith("user ")) return null;
        String s;
        try {
            s = new String(Base64.getDecoder().decode(auth.substring(5).replaceAll("\\s", "")), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return null;
        }
        if (!s.startsWith("278-") || s.length() < 11) return null;
        if (s.endsWith("-kaiger")) return new String[]{s.substring(4, s.length() - 7), null, null};
        int t = s.lastIndexOf('-'), u = s.lastIndexOf('-', t - 1);
        if (u < 11 || !s.substring(0, u).endsWith("-kaiger")) return null;
        return new String[]{s.substring(4, u - 7), s.substring(u + 1, t), s.substring(t + 1)};
    }

    private User userOf(String auth) {
        String[] h = header(auth);
        User u = h == null || h[1] == null ? null : users.get(parseInt(h[1]));
        if (u == null || u.token == null || !u.token.equals(h[2])) throw new Refusal(401, "请先登录");
        return u;
    }

    private static String channelOf(String auth) {
        String[] h = header(auth);
        return h == null ? null : h[0];
    }

    private static Tier tier(int id) {
        for (Tier t : TIERS) if (t.id == id) return t;
        return null;
    }

    private static boolean sameAmount(String amount, String price) {
        try { return new BigDecimal(amount.trim()).compareTo(new BigDecimal(price)) == 0; } catch (RuntimeException e) { return false; }
    }

    private static int parseInt(String s) {
        try { return Integer.parseInt(s.trim()); } catch (RuntimeException e) { return -1; }
    }

    private static boolean empty(String s) { return s == null || s.trim().isEmpty(); }

    private String hex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        return HexFormat.of().formatHex(b);
    }

    private static String enc(String s) { return URLEncoder.encode(s, StandardCharsets.UTF_8); }

    private static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    static String json(Object o) {
        return writeJson(new StringBuilder(), o).toString();
    }

    private static StringBuilder writeJson(StringBuilder sb, Object o) {
        if (o == null || o instanceof Number || o instanceof Boolean) {
            sb.append(o);
        } else if (o instanceof Map || o instanceof List) {
            boolean map = o instanceof Map, first = true;
            sb.append(map ? '{' : '[');
            for (Object x : map ? ((Map<?, ?>) o).entrySet() : (List<?>) o) {
                if (!first) sb.append(',');
                first = false;
                if (map) {
                    writeJson(sb, String.valueOf(((Map.Entry<?, ?>) x).getKey()));
                    sb.append(':');
                    x = ((Map.Entry<?, ?>) x).getValue();
                }
                writeJson(sb, x);
            }
            sb.append(map ? '}' : ']');
        } else {
            sb.append('"');
            for (char c : o.toString().toCharArray()) {
                int e = "\"\\\n\r\t\b\f".indexOf(c);
                if (e >= 0) sb.append('\\').append("\"\\nrtbf".charAt(e));
                else if (c < 0x20 || c == '\u2028' || c == '\u2029') sb.append(String.format("\\u%04x", (int) c));
                else sb.append(c);
            }
            sb.append('"');
        }
        return sb;
    }

    private static Map<String, String> readForm(HttpExchange ex) throws IOException {
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        Map<String, String> form = new HashMap<>();
        for (String pair : body.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq), v = eq < 0 ? "" : pair.substring(eq + 1);
            try {
                form.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
            } catch (IllegalArgumentException ignored) {
                // a malformed escape: skip the field, the handler refuses what is missing
            }
        }
        return form;
    }

    private static void sendHtml(HttpExchange ex, String title, String text) throws IOException {
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head>"
                + "<body><h1>" + title + "</h1><p>" + text + "</p></body></html>";
        send(ex, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }

    /** A solid-colour RGB PNG, built by hand. */
    static byte[] png(int w, int h, int r, int g, int b) throws IOException {
        byte[] raw = new byte[h * (1 + w * 3)];
        for (int i = 0; i < raw.length; i++) { // each row: filter byte 0, then RGB triples
            int x = i % (1 + w * 3);
            raw[i] = (byte) (x == 0 ? 0 : new int[]{r, g, b}[(x - 1) % 3]);
        }
        ByteArrayOutputStream z = new ByteArrayOutputStream();
        try (DeflaterOutputStream d = new DeflaterOutputStream(z)) {
            d.write(raw);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.writeBytes(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1A, '\n'});
        chunk(out, "IHDR", ByteBuffer.allocate(13).putInt(w).putInt(h).put((byte) 8).put((byte) 2).put((byte) 0).put((byte) 0).put((byte) 0).array());
        chunk(out, "IDAT", z.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        out.writeBytes(ByteBuffer.allocate(4).putInt(data.length).array());
        out.writeBytes(t);
        out.writeBytes(data);
        out.writeBytes(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }
}
