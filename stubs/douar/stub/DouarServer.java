/*
 * Serves a small JSON API from an in-memory store on the loopback address, with one context that
 * sends each request through exchange. exchange decodes the query and the UTF-8 body, then calls
 * the synchronized api, which routes a POST by its action field or a GET by its me or roster query
 * flag. join and redeem need no key; other calls need the x-douar-key header naming a known
 * member. Each handler returns a {status, map} pair that exchange writes out as JSON, and a
 * RuntimeException or JSONException becomes a 400 bad_request.
 */
package douar.stub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for the Douar server (https://service.example/api), which cannot be reached here, and for
 * the push service in front of it. It serves the one API the app uses (GET ?me=1[&fresh=1], ?roster=1;
 * POST join, redeem, alert, reply, close, ack, token, test, leave) on 127.0.0.1, keeping members, keys,
 * invite codes, alerts and replies in memory. Pushes it would send through FCM are queued per push
 * token; a host takes them with takePushes and hands them to FcmService. The operator's actions
 * (approve a member, make an invite code) are Java methods for the host. It runs inside the app's
 * host, reading and writing JSON with org.json.
 */
public final class DouarServer {
    static final Set<String> TYPES = Set.of("theft", "fire", "medical", "missing", "animal", "flood", "other");
    static final long ALERT_LIFE_MS = 6 * 3600_000L;
    static final SecureRandom RANDOM = new SecureRandom();

    static final class Member {
        String key, name, phone, place, lang = "ar", state, token;
        boolean showPhone = true;
        long lastAlert;
    }

    static final class Code {
        String name, phone, place;
        long expires;
        boolean used;
    }

    static final class Alert {
        String id, type, note, at, closed;
        Member from;
        Double lat, lon;
        boolean viaSms;
        long time;
        final Map<Member, Boolean> replies = new LinkedHashMap<>();
        final Set<Member> acks = new LinkedHashSet<>();
    }

    final HttpServer http;
    final Map<String, Member> members = new LinkedHashMap<>();
    final Map<String, Code> codes = new HashMap<>();
    final List<Alert> alerts = new ArrayList<>();
    final Map<String, List<Map<String, String>>> pushes = new HashMap<>();
    int nextId = 1;
    /** Shortest time between two alerts of one member; a faster one gets 429. */
    public volatile long alertGapMs = 30_000;

    DouarServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::exchange);
        http.start();
    }

    /** Starts a server on 127.0.0.1; port 0 picks a free port. */
    public static DouarServer start(int port) throws IOException {
        return new DouarServer(port);
    }

    /** The API address to give the app as the douar.server property, e.g. http://127.0.0.1:8787/api. */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/api";
    }

    public void stop() {
        http.stop(0);
    }

    // ---- operator actions ----

    /** Makes an invite code (null code: a random one) for a person; returns the code. */
    public synchronized String makeCode(String code, String name, String phone, String place, long validMs) {
        Code c = new Code();
        c.name = name == null ? "" : name;
        c.phone = phone == null ? "" : phone;
        c.place = place == null ? "" : place;
        c.expires = System.currentTimeMillis() + validMs;
        String id = code != null ? code.toUpperCase() : random(6);
        codes.put(id, c);
        return id;
    }

    public String makeCode(String code) {
        return makeCode(code, "", "", "", 7 * 24 * 3600_000L);
    }

    /** Adds an approved member (token may be null) and returns its key. */
    public synchronized String addMember(String name, String phone, String place, String token) {
        Member m = newMember(name, phone, place, "approved");
        m.token = token;
        return m.key;
    }

    /** Sets a member's state (approved, rejected, suspended, left); approval sends the welcome push. */
    public synchronized boolean setState(String key, String state) {
        Member m = members.get(key);
        if (m == null) return false;
        boolean welcome = "approved".equals(state) && !"approved".equals(m.state);
        m.state = state;
        if (welcome && m.token != null) {
            String[] text = welcomeText(m.lang);
            push(m.token, "kind", "welcome", "title", text[0], "body", text[1]);
        }
        return true;
    }

    public boolean approve(String key) {
        return setState(key, "approved");
    }

    /** Forgets a member: its key then gets 404. */
    public synchronized boolean remove(String key) {
        return members.remove(key) != null;
    }

    /** Snapshot of all members: key, name, phone, place, lang, state, token. */
    public synchronized List<Map<String, String>> members() {
        List<Map<String, String>> out = new ArrayList<>();
        for (Member m : members.values()) {
            out.add(strings("key", m.key, "name", m.name, "phone", m.phone, "place", m.place,
                    "lang", m.lang, "state", m.state, "token", m.token == null ? "" : m.token));
        }
        return out;
    }

    /** Removes and returns the pushes queued for a token, oldest first (FCM data payloads). */
    public synchronized List<Map<String, String>> takePushes(String token) {
        List<Map<String, String>> list = pushes.remove(token);
        return list != null ? list : new ArrayList<>();
    }

    // ---- HTTP ----

    void exchange(HttpExchange ex) throws IOException {
        Object[] answer;
        try {
            Map<String, String> query = query(ex.getRequestURI().getRawQuery());
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            answer = api(ex.getRequestMethod(), ex.getRequestHeaders().getFirst("x-douar-key"), query,
                    body.isBlank() ? new JSONObject() : new JSONObject(body));
        } catch (RuntimeException | JSONException e) {
            answer = reply(400, "error", "bad_request");
        }
        byte[] bytes = new JSONObject((Map<?, ?>) answer[1]).toString().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders((Integer) answer[0], bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    synchronized Object[] api(String method, String key, Map<String, String> q, JSONObject body) {
        String action = "POST".equals(method) ? str(body.opt("action")) : "";
        if (action.equals("join")) return join(body);
        if (action.equals("redeem")) return redeem(str(body.opt("code")));
        if (key == null || key.isEmpty()) return reply(401, "error", "no_key");
        Member me = members.get(key);
        if (me == null) return reply(404, "error", "unknown_key");
        boolean approved = "approved".equals(me.state);
        if ("GET".equals(method)) {
            if (q.containsKey("me")) return new Object[]{200, map("member", memberJson(me), "alerts", alertsFor(me), "members", approvedCount())};
            if (q.containsKey("roster")) {
                if (!approved) return reply(403, "error", "not_approved");
                List<Object> roster = new ArrayList<>();
                for (Member m : members.values()) if ("approved".equals(m.state)) roster.add(map("name", m.name, "phone", m.phone));
                return new Object[]{200, map("members", roster)};
            }
            return reply(400, "error", "bad_request");
        }
        Alert alert = findAlert(str(body.opt(action.equals("ack") ? "ref" : "alert")));
        switch (action) {
            case "alert":
                return alert(me, body);
            case "reply":
                if (!approved) return reply(403, "error", "not_approved");
                if (alert == null) return reply(404, "error", "no_alert");
                alert.replies.remove(me);
                alert.replies.put(me, Boolean.TRUE.equals(body.opt("coming")));
                return reply(200, "ok", true);
            case "close":
                if (alert == null) return reply(404, "error", "no_alert");
                if (alert.from != me) return reply(403, "error", "not_yours");
                String how = str(body.opt("how"));
                if (!how.equals("resolved") && !how.equals("false")) return reply(400, "error", "bad_how");
                alert.closed = how;
                for (Member m : members.values()) {
                    if (m != me && "approved".equals(m.state) && m.token != null) push(m.token, "kind", "closed", "id", alert.id, "how", how);
                }
                return reply(200, "ok", true);
            case "ack":
                if (alert == null) return reply(404, "error", "no_alert");
                alert.acks.add(me);
                return reply(200, "ok", true);
            case "token":
                String token = str(body.opt("token"));
                if (token.isEmpty()) return reply(400, "error", "no_token");
                me.token = token;
                if (!str(body.opt("lang")).isEmpty()) me.lang = str(body.opt("lang"));
                return reply(200, "ok", true);
            case "test":
                if (me.token == null) return reply(400, "error", "no_token");
                push(me.token, "kind", "test", "id", "t" + nextId++);
                return reply(200, "ok", true);
            case "leave":
                me.state = "left";
                me.token = null;
                return reply(200, "ok", true);
            default:
                return reply(400, "error", "bad_action");
        }
    }

    Object[] join(JSONObject body) {
        String name = str(body.opt("name")).trim();
        String phone = str(body.opt("phone")).trim();
        if (name.length() < 2 || name.length() > 60) return reply(400, "error", "bad_name");
        if (phone.length() > 20 || phone.replaceAll("\\D", "").length() < 9) return reply(400, "error", "bad_phone");
        if (str(body.opt("place")).length() > 80) return reply(400, "error", "bad_place");
        Member m = newMember(name, phone, str(body.opt("place")).trim(), "pending");
        m.showPhone = !Boolean.FALSE.equals(body.opt("showPhone"));
        if (!str(body.opt("lang")).isEmpty()) m.lang = str(body.opt("lang"));
        return reply(200, "key", m.key);
    }

    Object[] redeem(String code) {
        Code c = codes.get(code.toUpperCase());
        if (c == null) return reply(400, "error", "bad_code");
        if (c.used) return reply(409, "error", "used");
        if (System.currentTimeMillis() > c.expires) return reply(410, "error", "expired");
        c.used = true;
        return reply(200, "key", newMember(c.name, c.phone, c.place, "approved").key);
    }

    Object[] alert(Member me, JSONObject body) {
        if (!"approved".equals(me.state)) return reply(403, "error", "not_approved");
        String type = str(body.opt("type"));
        if (!TYPES.contains(type)) return reply(400, "error", "bad_type");
        long now = System.currentTimeMillis();
        if (now - me.lastAlert < alertGapMs) return reply(429, "error", "rate_limited");
        me.lastAlert = now;
        Alert a = new Alert();
        a.id = "a" + nextId++;
        a.type = type;
        a.note = str(body.opt("note"));
        a.from = me;
        a.time = now;
        a.at = Instant.ofEpochMilli(now).truncatedTo(ChronoUnit.SECONDS).toString();
        a.viaSms = Boolean.TRUE.equals(body.opt("viaSms"));
        if (body.opt("loc") instanceof JSONObject) {
            JSONObject loc = (JSONObject) body.opt("loc");
            if (loc.opt("lat") instanceof Number && loc.opt("lon") instanceof Number) {
                a.lat = ((Number) loc.opt("lat")).doubleValue();
                a.lon = ((Number) loc.opt("lon")).doubleValue();
            }
        }
        alerts.add(a);
        int sent = 0;
        for (Member m : members.values()) {
            if (m == me || !"approved".equals(m.state) || m.token == null) continue;
            push(m.token, "kind", "alarm", "id", a.id, "type", a.type, "name", me.name, "place", me.place,
                    "note", a.note, "phone", me.showPhone ? me.phone : "", "at", a.at,
                    "lat", a.lat == null ? null : String.valueOf(a.lat), "lon", a.lon == null ? null : String.valueOf(a.lon));
            sent++;
        }
        return new Object[]{200, map("sent", sent, "id", a.id)};
    }

    // ---- answers ----

    Map<String, Object> memberJson(Member m) {
        return map("state", m.state, "name", m.name, "place", m.place, "phone", m.phone, "showPhone", m.showPhone,
                "device", m.token != null ? "app" : "none", "notifications", m.token != null);
    }

    List<Object> alertsFor(Member me) {
        List<Object> out = new ArrayList<>();
        if (!"approved".equals(me.state)) return out;
        long now = System.currentTimeMillis();
        for (int i = alerts.size() - 1; i >= 0; i--) {
            Alert a = alerts.get(i);
            if (a.closed == null && now - a.time > ALERT_LIFE_MS) a.closed = "expired";
            List<Object> replies = new ArrayList<>();
            for (Map.Entry<Member, Boolean> r : a.replies.entrySet()) {
                replies.add(map("name", r.getKey().name, "coming", r.getValue(), "me", r.getKey() == me));
            }
            out.add(map("id", a.id, "type", a.type, "at", a.at, "name", a.from.name, "place", a.from.place,
                    "note", a.note, "phone", a.from.showPhone ? a.from.phone : "",
                    "loc", a.lat == null ? null : map("lat", a.lat, "lon", a.lon), "mine", a.from == me,
                    "closed", a.closed == null ? null : map("how", a.closed), "replies", replies,
                    "received", a.acks.size(), "viaSms", a.viaSms));
        }
        return out;
    }

    int approvedCount() {
        int n = 0;
        for (Member m : members.values()) if ("approved".equals(m.state)) n++;
        return n;
    }

    Alert findAlert(String id) {
        for (Alert a : alerts) if (a.id.equals(id)) return a;
        return null;
    }

    Member newMember(String name, String phone, String place, String state) {
        Member m = new Member();
        m.key = random(24);
        m.name = name == null ? "" : name;
        m.phone = phone == null ? "" : phone;
        m.place = place == null ? "" : place;
        m.state = state;
        members.put(m.key, m);
        return m;
    }

    void push(String token, String... pairs) {
        pushes.computeIfAbsent(token, t -> new ArrayList<>()).add(strings(pairs));
    }

    static String[] welcomeText(String lang) {
        switch (lang) {
            case "fr": return new String[]{"Bienvenue", "Votre adh\u00e9sion est approuv\u00e9e. Vous recevrez d\u00e9sormais les alertes."};
            case "en": return new String[]{"Welcome", "Your membership is approved. You will now receive alerts."};
            case "es": return new String[]{"Bienvenido", "Tu solicitud ha sido aprobada. Ahora recibir\u00e1s las alertas."};
            default: return new String[]{"\u0645\u0631\u062d\u0628\u0627",
                    "\u062a\u0645\u062a \u0627\u0644\u0645\u0648\u0627\u0641\u0642\u0629 \u0639\u0644\u0649 \u0639\u0636\u0648\u064a\u062a\u0643. \u0633\u062a\u0635\u0644\u0643 \u0627\u0644\u062a\u0646\u0628\u064a\u0647\u0627\u062a \u0645\u0646 \u0627\u0644\u0622\u0646."};
        }
    }

    static Object[] reply(int code, String key, Object value) {
        return new Object[]{code, map(key, value)};
    }

    static Map<String, Object> map(Object... pairs) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < pairs.length; i += 2) m.put((String) pairs[i], pairs[i + 1]);
        return m;
    }

    static Map<String, String> strings(String... pairs) {
        Map<String, String> m = new LinkedHashMap<>();
        for (int i = 0; i < pairs.length; i += 2) if (pairs[i + 1] != null) m.put(pairs[i], pairs[i + 1]);
        return m;
    }

    static String str(Object o) {
        return o instanceof String ? (String) o : "";
    }

    /** n random letters and digits; codes (n = 6) use only capitals and digits. */
    static String random(int n) {
        String chars = n == 6 ? "ABCDEFGHJKLMNPQRSTUVWXYZ23456789" : "ABCDEFGHJKLMNPQRSTUVWXYZ23456789abcdefghijkmnpqrstuvwxyz";
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < n; i++) sb.append(chars.charAt(RANDOM.nextInt(chars.length())));
        return sb.toString();
    }

    static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw == null) return q;
        for (String part : raw.split("&")) {
            int eq = part.indexOf('=');
            String k = eq < 0 ? part : part.substring(0, eq);
            q.put(URLDecoder.decode(k, StandardCharsets.UTF_8), eq < 0 ? "" : URLDecoder.decode(part.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return q;
    }
}
