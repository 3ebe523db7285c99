// Local replacement for the app's servers (stubs/server, README "Local servers"): the information
// panel (backend's IInformationPanelService): the data file's teasers, the content of each, and
// hiding one, per user, for calls that carry an Abigail access token in X-Token.
package localserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

final class RestInformationPanel {
    private RestInformationPanel() {
    }

    static void install(LocalServer server, Http http) {
        Map<String, Set<String>> hidden = new ConcurrentHashMap<>();
        http.route("POST", "/v1/pubapi/teasers", request -> {
            Data.User user = user(server, request);
            if (user == null) return Http.Reply.text(401, "No valid token");
            List<Map<String, Object>> teasers = new ArrayList<>();
            for (Data.Teaser t : server.data.teasers) {
                if (hidden.getOrDefault(user.userId, Set.of()).contains(t.workflowId)) continue;
                teasers.add(Map.of("workflowId", t.workflowId, "title", t.title, "content", t.content,
                    "closeAvailable", t.closeAvailable, "category", t.category, "buttonText", t.buttonText));
            }
            return Http.Reply.json(Map.of("teasers", teasers));
        });
        http.route("POST", "/v1/pubapi/workflow", request -> {
            if (user(server, request) == null) return Http.Reply.text(401, "No valid token");
            String id = request.json().get("workflowId").getAsString();
            Data.Teaser teaser = server.data.teasers.stream().filter(t -> t.workflowId.equals(id)).findFirst().orElse(null);
            if (teaser == null) return Http.Reply.text(404, "Unknown workflow");
            List<Map<String, Object>> content = new ArrayList<>();
            content.add(content("HEADER", teaser.title, null, null));
            content.add(content("CONTENT", teaser.content, null, null));
            if (teaser.videoUrl != null) content.add(content("VIDEO", null, teaser.videoUrl, null));
            content.add(content("BUTTON", teaser.buttonText, null, "PRIMARY"));
            return Http.Reply.json(Map.of("workflowId", teaser.workflowId, "closeAvailable", teaser.closeAvailable, "content", content));
        });
        http.route("POST", "/v1/pubapi/workflow/hide", request -> {
            Data.User user = user(server, request);
            if (user == null) return Http.Reply.text(401, "No valid token");
            hidden.computeIfAbsent(user.userId, u -> ConcurrentHashMap.newKeySet()).add(request.json().get("workflowId").getAsString());
            return Http.Reply.empty();
        });
    }

    /** A content item with each of its fields, null where it has none (the app's reader asks for every key). */
    private static Map<String, Object> content(String key, String text, String url, String style) {
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("key", key);
        item.put("text", text);
        item.put("url", url);
        item.put("style", style);
        item.put("thumbnailUrl", null);
        return item;
    }

    private static Data.User user(LocalServer server, Http.Request request) {
        SignOn.Grant grant = server.signOn.accessTokenGrant(request.header("X-Token"), "abigail");
        return grant == null ? null : grant.user();
    }
}
