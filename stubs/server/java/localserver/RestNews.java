// Local replacement for the app's servers (stubs/server, README "Local servers"): the news module's
// mobile-backend REST calls: the data file's news (for one instrument or all, newest first, a page at a
// time, the offset counted in pages), one news item by its key, and the news consents a user has not accepted yet.
package localserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

final class RestNews {
    private RestNews() {
    }

    static void install(LocalServer server, Http http) {
        String base = RestMobileBackend.BASE;
        Data data = server.data;
        http.route("POST", base + "getNews", request -> {
            JsonObject body = request.json();
            if (server.signOn.tgtUser(body.get("tgt").getAsString()) == null) return Http.Reply.text(401, "TGT unknown or expired");
            JsonElement instrument = body.get("instrument");
            String ticker = instrument == null || instrument.isJsonNull() ? null : instrument.getAsString();
            // The app's news pages (NewsSource) count the offset in pages: 0, 1, 2... of limit news each.
            int limit = body.get("limit").getAsInt();
            long offset = (long) body.get("offset").getAsInt() * limit;
            List<Map<String, Object>> news = data.news.stream()
                .filter(n -> ticker == null || ticker.equals(n.ticker))
                .sorted(Comparator.comparingInt(n -> n.minutesAgo))
                .skip(offset).limit(limit).map(n -> item(server, n)).toList();
            return Http.Reply.json(Map.of("news", news));
        });
        http.route("POST", base + "getSingleNewsByCmsKey", request -> {
            JsonObject body = request.json();
            Data.User user = server.signOn.tgtUser(body.get("tgt").getAsString());
            if (user == null) return Http.Reply.text(401, "TGT unknown or expired");
            String key = body.get("cmsKey").getAsString();
            return data.news.stream().filter(n -> n.id.equals(key)).findFirst().<Http.Reply>map(n -> {
                Map<String, Object> item = item(server, n);
                item.put("topics", n.ticker == null ? List.of() : List.of(n.ticker));
                item.put("branch", user.country);
                return Http.Reply.json(item);
            }).orElse(Http.Reply.text(404, "No news " + key));
        });
        Set<String> accepted = ConcurrentHashMap.newKeySet();
        http.route("POST", base + "consent/news/content", request -> {
            Data.User user = server.signOn.tgtUser(request.json().get("tgt").getAsString());
            if (user == null) return Http.Reply.text(401, "TGT unknown or expired");
            List<Map<String, String>> consents = new ArrayList<>();
            if (!accepted.contains(user.userId)) data.newsConsents.forEach(text -> consents.add(Map.of("text", text)));
            return Http.Reply.json(Map.of("consents", consents));
        });
        http.route("POST", base + "consent/news/acceptation", request -> {
            Data.User user = server.signOn.tgtUser(request.json().get("tgt").getAsString());
            if (user == null) return Http.Reply.text(401, "TGT unknown or expired");
            accepted.add(user.userId);
            return Http.Reply.empty();
        });
    }

    private static Map<String, Object> item(LocalServer server, Data.NewsItem n) {
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("time", server.startedAt - n.minutesAgo * 60_000L);
        item.put("title", n.title);
        item.put("body", n.body);
        item.put("link", null);
        item.put("id", n.id);
        item.put("teaser", false);
        item.put("type", "O");
        item.put("cmsID", n.id);
        item.put("ticker", n.ticker);
        return item;
    }
}
