// Local replacement for the app's servers (stubs/server, README "Local servers"): two mobile-backend REST
// calls: the Spanish risk disclaimer (the data file's text, asked of users living in Spain until they
// accept it by typing it back word for word; the acceptance is kept per user) and the rate module's feedback, kept in the order sent.
package localserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class RestDisclaimerFeedback {
    /** The feedback messages received, as "user: message". */
    public static final List<String> FEEDBACK = new CopyOnWriteArrayList<>();

    private RestDisclaimerFeedback() {
    }

    static void install(LocalServer server, Http http) {
        String base = RestMobileBackend.BASE;
        Set<String> accepted = ConcurrentHashMap.newKeySet();
        http.route("POST", base + "spanishDisclaimer/content", request -> {
            Data.User user = server.signOn.tgtUser(request.json().get("tgt").getAsString());
            if (user == null) return Http.Reply.text(401, "TGT unknown or expired");
            String text = server.data.spanishDisclaimer;
            boolean asked = "ES".equals(user.country) && !accepted.contains(user.userId);
            return Http.Reply.json(Map.of("consent", text == null || !asked ? "" : text, "error", text == null));
        });
        http.route("POST", base + "spanishDisclaimer/acceptation", request -> {
            JsonObject body = request.json();
            Data.User user = server.signOn.tgtUser(body.get("tgt").getAsString());
            if (user == null) return Http.Reply.text(401, "TGT unknown or expired");
            String typed = body.get("consent").getAsString().trim().replaceAll("\\s+", " ");
            boolean matches = server.data.spanishDisclaimer != null && typed.equalsIgnoreCase(server.data.spanishDisclaimer.trim());
            if (matches) accepted.add(user.userId);
            return Http.Reply.json(Map.of("accepted", accepted.contains(user.userId), "matches", matches));
        });
        http.route("POST", base + "sendFeedback", request -> {
            JsonObject body = request.json();
            JsonElement tgt = body.get("tgt");
            Data.User user = tgt == null || tgt.isJsonNull() ? null : server.signOn.tgtUser(tgt.getAsString());
            String message = body.get("message").getAsString();
            if (message.isBlank()) return Http.Reply.text(400, "Empty feedback");
            FEEDBACK.add((user == null ? "anonymous" : user.login) + ": " + message);
            return Http.Reply.empty();
        });
    }
}
