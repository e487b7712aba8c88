/*
 * Stand-in for the app's backend gateway, which cannot be had here: a plain HTTP server on
 * localhost serving the /gateway/... calls of the app's AuthApi, CommApi, SettingApi and
 * VerifiedCodeApi. It keeps users, verification codes and tokens in memory, serves news and notices
 * from a JSON file, and "sends" each SMS code by handing its text to the sms channel (the log by
 * default). Every answer is the envelope core's HttpResponse reads: {success, errorCode, errorMsg,
 * data}, HTTP 200 even when refused.
 *
 * Alone: java -cp <classes and gson> gateway.GatewayServer [port] [content.json]
 */
package gateway;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Consumer;

public class GatewayServer {

    static final long CODE_TTL_MILLIS = 5 * 60 * 1000;
    static final String APP_KEY = System.getProperty("gateway.appKey", "YOUR_APP_KEY");
    static final String APP_SECRET = System.getProperty("gateway.appSecret", "YOUR_APP_SECRET");

    /** A refusal: answered as HTTP 200 with this code and message. */
    static final class Refused extends RuntimeException {
        final String code;

        Refused(String code, String message) {
            super(message);
            this.code = code;
        }
    }

    record User(String userId, String phoneNum, String password) {
    }

    record Code(String code, long expiresAt) {
    }

    /** userId is null for a token the app holds as itself (client_credentials). */
    record Token(String userId, String refreshToken) {
    }

    private final Gson gson = new Gson();
    private final SecureRandom random = new SecureRandom();
    private final Consumer<String> sms;
    private final List<Map<String, Object>> news;
    private final List<Map<String, Object>> notices;
    private final Map<String, User> usersByPhone = new ConcurrentHashMap<>();
    private final Map<String, Code> codes = new ConcurrentHashMap<>();
    private final Map<String, String> checkTickets = new ConcurrentHashMap<>();
    private final Map<String, Token> accessTokens = new ConcurrentHashMap<>();
    private final Map<String, String> refreshTokens = new ConcurrentHashMap<>();
    private final HttpServer server;

    public GatewayServer(int port, File content, Consumer<String> sms) throws IOException {
        this.sms = sms;
        try (Reader reader = Files.newBufferedReader(content.toPath(), StandardCharsets.UTF_8)) {
            Map<String, List<Map<String, Object>>> data =
                    gson.fromJson(reader, new TypeToken<Map<String, List<Map<String, Object>>>>() { }.getType());
            news = data.get("news");
            notices = data.get("notices");
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/gateway/", this::handle);
    }

    public void start() {
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8090;
        File content = new File(args.length > 1 ? args[1] : "stubs/gateway/content.json");
        new GatewayServer(port, content, System.out::println).start();
        System.out.println("gateway listening on http://localhost:" + port);
    }

    private void handle(HttpExchange exchange) throws IOException {
        Map<String, Object> envelope = new LinkedHashMap<>();
        try {
            Object data = route(exchange);
            envelope.put("success", true);
            envelope.put("errorCode", "0");
            envelope.put("errorMsg", "");
            envelope.put("data", data);
        } catch (Refused refused) {
            envelope.put("success", false);
            envelope.put("errorCode", refused.code);
            envelope.put("errorMsg", refused.getMessage());
            envelope.put("data", null);
        }
        byte[] body = gson.newBuilder().serializeNulls().create().toJson(envelope).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private Object route(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> query = form(exchange.getRequestURI().getRawQuery());
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        String bearer = bearer(exchange.getRequestHeaders().getFirst("Authorization"));
        switch (path) {
            case "/gateway/auth/verifycode/send": {
                JsonObject json = json(body);
                return sendCode(phone(str(json, "phone")), scene(json));
            }
            case "/gateway/auth/verifycode/check": {
                JsonObject json = json(body);
                return checkCode(phone(str(json, "phone")), scene(json), str(json, "confirmationCode"));
            }
            case "/gateway/auth/verifycode/sendByUserId":
                return sendCode(user(bearer).phoneNum(), scene(json(body)));
            case "/gateway/auth/verifycode/checkByUserId": {
                JsonObject json = json(body);
                return checkCode(user(bearer).phoneNum(), scene(json), str(json, "confirmationCode"));
            }
            case "/gateway/auth/user/register":
                return register(json(body));
            case "/gateway/auth/user/getUserInfo":
                return userInfo(user(bearer));
            case "/gateway/auth/user/deregister":
                return deregister(user(bearer));
            case "/gateway/auth/oauth/token":
                return token(form(body));
            case "/gateway/core/news/indexList":
                return news.subList(0, Math.min(news.size(), size(query, 3)));
            case "/gateway/core/notice/list":
                return notices.subList(0, Math.min(notices.size(), size(query, 1)));
            case "/gateway/core/news/pages":
                return page(size(query, 10), Math.max(1, intOf(query.get("current"), 1)));
            case "/gateway/message/message/checkNotRead":
                return !notices.isEmpty();
            default:
                throw new Refused("404", "接口不存在");
        }
    }

    private Map<String, Object> sendCode(String phone, int scene) {
        boolean registered = usersByPhone.containsKey(phone);
        if ((scene == 1 || scene == 2) && !registered) {
            throw new Refused("2016", "用户未注册，请先注册！");
        }
        if (scene == 3 && registered) {
            throw new Refused("2015", "该手机号已注册，请直接登录");
        }
        String code = String.format("%06d", random.nextInt(1_000_000));
        codes.put(phone + "#" + scene, new Code(code, System.currentTimeMillis() + CODE_TTL_MILLIS));
        sms.accept("[SMS] to " + phone + " scene " + scene + ": 您的验证码是 " + code + "，5分钟内有效");
        return Map.of("authLevel", 1);
    }

    /** Uses up the code sent to phone for scene, or refuses. */
    private void consumeCode(String phone, int scene, String given) {
        Code sent = codes.get(phone + "#" + scene);
        if (sent == null || sent.expiresAt() < System.currentTimeMillis() || !sent.code().equals(given)) {
            throw new Refused("2022", "验证码错误或已失效");
        }
        codes.remove(phone + "#" + scene);
    }

    private Map<String, Object> checkCode(String phone, int scene, String given) {
        consumeCode(phone, scene, given);
        String ticket = newToken();
        checkTickets.put(ticket, phone + "#" + scene);
        return Map.of("checkCode", ticket, "authLevel", 1, "scene", scene);
    }

    private String register(JsonObject json) {
        String phone = phone(str(json, "phoneNum"));
        String password = str(json, "password");
        String ticket = checkTickets.remove(str(json, "checkCode"));
        if (!(phone + "#3").equals(ticket)) {
            throw new Refused("2022", "验证码已失效，请重新获取");
        }
        if (password.length() < 6 || password.length() > 18) {
            throw new Refused("1002", "密码需为6-18位");
        }
        User user = new User(UUID.randomUUID().toString(), phone, password);
        if (usersByPhone.putIfAbsent(phone, user) != null) {
            throw new Refused("2015", "该手机号已注册，请直接登录");
        }
        return user.userId();
    }

    private Map<String, Object> userInfo(User user) {
        return Map.of("userId", user.userId(), "phoneNum", user.phoneNum(),
                "username", "用户" + user.phoneNum().substring(user.phoneNum().length() - 4));
    }

    private boolean deregister(User user) {
        usersByPhone.remove(user.phoneNum());
        accessTokens.entrySet().removeIf(e -> user.userId().equals(e.getValue().userId()));
        refreshTokens.values().removeIf(user.userId()::equals);
        return true;
    }

    private Map<String, Object> token(Map<String, String> form) {
        if (form.containsKey("appKey") && !(APP_KEY.equals(form.get("appKey")) && APP_SECRET.equals(form.get("appSecret")))) {
            throw new Refused("1000", "客户端认证失败");
        }
        String grantType = String.valueOf(form.get("grantType"));
        switch (grantType) {
            case "mobile": {
                String phone = phone(form.get("phoneNum"));
                User user = usersByPhone.get(phone);
                if (user == null) {
                    throw new Refused("2016", "用户未注册，请先注册！");
                }
                consumeCode(phone, 1, form.get("confirmationCode"));
                return issue(user.userId());
            }
            case "refresh_token": {
                String userId = refreshTokens.remove(String.valueOf(form.get("refreshToken")));
                if (userId == null) {
                    throw new Refused("10008", "登录已失效，请重新登录");
                }
                accessTokens.values().removeIf(t -> t.refreshToken().equals(form.get("refreshToken")));
                return issue(userId.isEmpty() ? null : userId);
            }
            case "client_credentials":
                return issue(null);
            default:
                throw new Refused("1002", "不支持的授权类型");
        }
    }

    private Map<String, Object> issue(String userId) {
        String access = newToken();
        String refresh = newToken();
        accessTokens.put(access, new Token(userId, refresh));
        refreshTokens.put(refresh, userId == null ? "" : userId);
        return Map.of("accessToken", access, "refreshToken", refresh, "tokenType", "bearer");
    }

    private Map<String, Object> page(int size, int current) {
        int from = Math.min(news.size(), (current - 1) * size);
        Map<String, Object> page = new HashMap<>();
        page.put("rows", new ArrayList<>(news.subList(from, Math.min(news.size(), from + size))));
        page.put("total", news.size());
        page.put("size", size);
        page.put("current", current);
        return page;
    }

    /** The user of a bearer access token, or a refusal. */
    private User user(String bearer) {
        if (bearer == null) {
            throw new Refused("13", "请先登录");
        }
        Token token = accessTokens.get(bearer);
        User user = token == null || token.userId() == null ? null
                : usersByPhone.values().stream().filter(u -> u.userId().equals(token.userId())).findFirst().orElse(null);
        if (user == null) {
            throw new Refused("10008", "登录已失效，请重新登录");
        }
        return user;
    }

    private String newToken() {
        byte[] bytes = new byte[24];
        random.nextBytes(bytes);
        StringBuilder hex = new StringBuilder();
        for (byte b : bytes) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }

    private static String bearer(String header) {
        if (header == null || !header.regionMatches(true, 0, "bearer ", 0, 7)) {
            return null;
        }
        String token = header.substring(7).trim();
        return token.isEmpty() ? null : token;
    }

    private static String phone(String phone) {
        String trimmed = phone == null ? "" : phone.trim();
        if (!trimmed.matches("\\d{8,11}")) {
            throw new Refused("1002", "请输入正确的手机号");
        }
        return trimmed;
    }

    private static int scene(JsonObject json) {
        int scene = intOf(str(json, "scene"), 0);
        if (scene < 1 || scene > 7) {
            throw new Refused("1002", "场景参数错误");
        }
        return scene;
    }

    private static int size(Map<String, String> query, int otherwise) {
        return Math.max(1, Math.min(50, intOf(query.get("size"), otherwise)));
    }

    private static int intOf(String value, int otherwise) {
        try {
            return value == null ? otherwise : Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }

    private static JsonObject json(String body) {
        JsonElement element = body.isBlank() ? new JsonObject() : JsonParser.parseString(body);
        if (!element.isJsonObject()) {
            throw new Refused("1002", "参数缺失");
        }
        return element.getAsJsonObject();
    }

    private static String str(JsonObject json, String name) {
        JsonElement value = json.get(name);
        if (value == null || value.isJsonNull()) {
            throw new Refused("1002", "参数缺失: " + name);
        }
        return value.getAsString();
    }

    private static Map<String, String> form(String encoded) {
        Map<String, String> fields = new HashMap<>();
        if (encoded == null || encoded.isEmpty()) {
            return fields;
        }
        for (String pair : encoded.split("&")) {
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            fields.put(URLDecoder.decode(name, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return fields;
    }
}
