// Local replacement for the app's servers (stubs/server, README "Local servers"): the mobile
// backend REST calls (mobile_backend_url + "v3/") of the modules in the build: watchlists
// (instruments' InstrumentGroupService), the global alert, KID consents, push notifications,
// Intercom's user hash, password reset, complaint logs (kept, with their sender) and the popular instruments.
package localserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public final class RestMobileBackend {
    static final String BASE = "/mobile/v3/";

    /** A support complaint as received: who sent it (the signed-in user's login, else the e-mail given), its message, its log lines. */
    public record Complaint(String from, String message, int logLines) {
    }

    /** The complaints received, in order. */
    public static final List<Complaint> COMPLAINTS = new java.util.concurrent.CopyOnWriteArrayList<>();

    /** The push tokens registered, by "userId/deviceId". */
    public static final Map<String, String> PUSH_TOKENS = new ConcurrentHashMap<>();

    private RestMobileBackend() {
    }

    static void install(LocalServer server, Http http) throws Exception {
        watchlists(server, http);
        Data data = server.data;
        http.route("POST", BASE + "getAlert", request -> {
            if (data.globalAlert == null) return Http.Reply.text(404, "No alert");
            Map<String, Object> alert = new LinkedHashMap<>();
            alert.put("id", data.globalAlert.id);
            alert.put("title", data.globalAlert.title);
            alert.put("url", data.globalAlert.url);
            alert.put("date", server.startedAt);
            alert.put("endDate", null);
            return Http.Reply.json(Map.of("alert", alert));
        });
        Set<String> acceptedKid = server.kidAccepted;
        http.route("POST", BASE + "consent/kid/content", request -> {
            Data.User user = server.signOn.tgtUser(request.json().get("tgt").getAsString());
            if (user == null) return Http.Reply.text(401, "TGT unknown or expired");
            List<Map<String, String>> consents = new ArrayList<>();
            if (!acceptedKid.contains(user.userId)) data.kidConsents.forEach(text -> consents.add(Map.of("text", text)));
            return Http.Reply.json(Map.of("consents", consents));
        });
        http.route("POST", BASE + "consent/kid/acceptation", request -> {
            Data.User user = server.signOn.tgtUser(request.json().get("tgt").getAsString());
            if (user == null) return Http.Reply.text(401, "TGT unknown or expired");
            acceptedKid.add(user.userId);
            return Http.Reply.empty();
        });
        Map<String, Map<String, Boolean>> channels = new ConcurrentHashMap<>();
        http.route("POST", BASE + "registerNotificationPushToken", request -> {
            JsonObject body = request.json();
            Data.User user = server.signOn.tgtUser(body.get("tgt").getAsString());
            if (user == null) return Http.Reply.text(401, "TGT unknown or expired");
            PUSH_TOKENS.put(user.userId + "/" + body.get("deviceId").getAsString(), body.get("pushToken").getAsString());
            return Http.Reply.json(Map.of("status", "OK"));
        });
        http.route("POST", BASE + "getNotificationSubscriptions", request -> {
            Data.User user = server.signOn.tgtUser(request.json().get("tgt").getAsString());
            if (user == null) return Http.Reply.text(401, "TGT unknown or expired");
            Map<String, Boolean> mine = channels.computeIfAbsent(user.userId, u -> new ConcurrentHashMap<>());
            List<Map<String, Object>> subscriptions = new ArrayList<>();
            for (Data.Topic topic : data.notificationTopics) {
                List<Map<String, Object>> list = new ArrayList<>();
                for (String channel : topic.channels) {
                    list.add(Map.of("channel", channel, "channelText", channel, "subscribed", mine.getOrDefault(topic.topic + "/" + channel, true)));
                }
                subscriptions.add(Map.of("topic", topic.topic, "topicText", topic.text, "topicDescription", topic.description, "channels", list));
            }
            return Http.Reply.json(Map.of("title", "Notifications", "description", "What the broker may tell you, and how", "subscriptions", subscriptions));
        });
        http.route("POST", BASE + "setNotificationSubscriptions", request -> {
            JsonObject body = request.json();
            Data.User user = server.signOn.tgtUser(body.get("tgt").getAsString());
            if (user == null) return Http.Reply.text(401, "TGT unknown or expired");
            channels.computeIfAbsent(user.userId, u -> new ConcurrentHashMap<>())
                .put(body.get("topic").getAsString() + "/" + body.get("channel").getAsString(), body.get("status").getAsBoolean());
            return Http.Reply.empty();
        });
        byte[] secret = new byte[32];
        new SecureRandom().nextBytes(secret);
        http.route("POST", BASE + "getChatConfiguration/v2", request -> {
            JsonElement tgt = request.json().get("tgt");
            Data.User user = tgt == null || tgt.isJsonNull() ? null : server.signOn.tgtUser(tgt.getAsString());
            if (user == null) return Http.Reply.json(Map.of());
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(secret, "HmacSHA256"));
            String hash = HexFormat.of().formatHex(mac.doFinal(user.userId.getBytes(StandardCharsets.UTF_8)));
            return Http.Reply.json(Map.of("intercomConfiguration", Map.of("hash", hash)));
        });
        http.route("POST", BASE + "password", request -> {
            String email = request.json().get("email").getAsString();
            if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
                return Http.Reply.json(Map.of("title", "Password reset", "message", "This is not an e-mail address", "error", true));
            }
            // The same answer whether or not the address has an account.
            return Http.Reply.json(Map.of("title", "Password reset", "message", "If " + email + " has an account, a link is on its way", "error", false));
        });
        http.route("POST", BASE + "sendClaimLogs", request -> {
            JsonObject body = request.json();
            JsonElement tgt = body.get("tgt");
            Data.User user = tgt == null || tgt.isJsonNull() ? null : server.signOn.tgtUser(tgt.getAsString());
            JsonElement email = body.get("email");
            String from = user != null ? user.login : email == null || email.isJsonNull() ? null : email.getAsString();
            String message = body.get("message").getAsString();
            if (message.isBlank() || from == null || from.isBlank()) return Http.Reply.text(400, "A message and a sender are needed");
            COMPLAINTS.add(new Complaint(from, message, body.getAsJsonArray("logs").size()));
            return Http.Reply.empty();
        });
        // Popular instruments: the ten held in the most open positions across all accounts (then in the data file's
        // order), each with a news badge when the news list names it.
        http.route("POST", BASE + "getHotInstruments", request -> {
            if (server.signOn.tgtUser(request.json().get("tgt").getAsString()) == null) return Http.Reply.text(401, "TGT unknown or expired");
            Map<String, Integer> held = new LinkedHashMap<>();
            data.instruments.forEach(i -> held.put(i.symbol, 0));
            synchronized (server.market) {
                for (Data.User user : data.users) {
                    for (Market.AccountState account : server.market.accountsOf(user)) {
                        account.positions.stream().filter(p -> p.recordType == Market.OPEN).forEach(p -> held.merge(p.quote.instrument.symbol, 1, Integer::sum));
                    }
                }
            }
            List<Map<String, Object>> instruments = data.instruments.stream()
                .sorted(java.util.Comparator.comparingInt((Data.Instrument i) -> held.get(i.symbol)).reversed()).limit(10)
                .map(i -> Map.<String, Object>of("assetClassId", i.assetClass, "ticker", i.symbol,
                    "newsBadgeVisible", data.news.stream().anyMatch(n -> i.symbol.equals(n.ticker))))
                .toList();
            return Http.Reply.json(Map.of("instruments", instruments));
        });
    }

    /** Watchlists per account, versioned by a token: a request with the current token gets 304. */
    private static void watchlists(LocalServer server, Http http) {
        Map<String, JsonElement> groups = server.watchlists;
        Map<String, Integer> versions = server.watchlistVersions;
        http.route("POST", BASE + "getInstrumentsGroups", request -> {
            String account = request.json().get("accountId").getAsString();
            String token = "v" + versions.getOrDefault(account, 0);
            if (token.equals(request.json().get("token").getAsString())) return new Http.Reply(304, "application/json", "");
            JsonElement stored = groups.get(account);
            Object list = stored != null ? stored : defaults(server.data);
            return Http.Reply.json(Map.of("token", token, "instrumentsGroups", list));
        });
        http.route("POST", BASE + "setInstrumentsGroups", request -> {
            JsonObject body = request.json();
            String account = body.get("accountId").getAsString();
            groups.put(account, body.get("instrumentsGroups"));
            return Http.Reply.json(Map.of("token", "v" + versions.merge(account, 1, Integer::sum)));
        });
    }

    private static List<Map<String, Object>> defaults(Data data) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Data.Group group : data.instrumentGroups) {
            Map<String, Object> g = new LinkedHashMap<>();
            g.put("id", group.id);
            g.put("name", group.name);
            g.put("isMovable", group.editable);
            g.put("isRemovable", group.editable);
            g.put("isNameEditable", group.editable);
            g.put("isInstrumentsListEditable", group.editable);
            g.put("instrumentsIds", group.instruments);
            g.put("type", group.type);
            list.add(g);
        }
        return list;
    }
}
