// Local replacement for the app's servers (stubs/server, README "Local servers"): the browseview module's
// mobile-backend REST call: the browse screen's sections, made from the market: the day's biggest movers
// of each instrument category, the instrument groups of the data file's categories as themes, the data
// file's news, and the top-movers and market-sentiment sections (which the app fills itself).
package localserver;

import com.google.gson.JsonObject;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

final class RestBrowseView {
    private RestBrowseView() {
    }

    static void install(LocalServer server, Http http) {
        http.route("POST", RestMobileBackend.BASE + "browseView/v3", request -> {
            JsonObject body = request.json();
            if (server.signOn.tgtUser(body.get("tgt").getAsString()) == null) return Http.Reply.text(401, "TGT unknown or expired");
            String variant = body.get("variant").getAsString();
            List<Map<String, Object>> sections = new ArrayList<>();
            sections.add(section("TOP_MOVERS", Map.of("title", "Top movers", "analyticsParameters", Map.of("variant", variant))));
            Map<String, List<Market.Quote>> byCategory = server.market.quotes().stream()
                .collect(Collectors.groupingBy(q -> q.instrument.group, LinkedHashMap::new, Collectors.toList()));
            byCategory.forEach((group, quotes) -> {
                List<Map<String, Object>> instruments = quotes.stream()
                    .sorted(Comparator.comparing((Market.Quote q) -> q.changeSince(1).abs(), Comparator.reverseOrder()))
                    .map(q -> instrument(q, variant)).toList();
                Map<String, Object> style = Map.of("layout", instruments.size() > 2 ? "HORIZONTAL" : "VERTICAL", "miniChartVisible", true,
                    "descriptionVisible", true, "teaserVisible", true);
                sections.add(section("INSTRUMENTS", Map.of("title", group, "style", style, "instruments", instruments,
                    "analyticsParameters", Map.of("section", group))));
            });
            List<Map<String, Object>> themes = byCategory.entrySet().stream().map(e -> Map.<String, Object>of("title", e.getKey(), "logo", "",
                "instruments", e.getValue().stream().map(q -> instrument(q, variant)).toList(), "analyticsParameters", Map.of("theme", e.getKey())))
                .toList();
            sections.add(section("THEMES", Map.of("title", "Themes", "themes", themes)));
            List<Map<String, Object>> news = server.data.news.stream().filter(n -> n.ticker != null).map(n -> Map.<String, Object>of("title", n.title,
                "imageURL", "", "ticker", n.ticker, "cmsKey", n.id, "analyticsParameters", Map.of("news", n.id))).toList();
            sections.add(section("NEWS", Map.of("title", "News", "news", news, "analyticsParameters", Map.of("variant", variant))));
            sections.add(section("MARKET_SENTIMENTS", Map.of("title", "Market sentiment", "analyticsParameters", Map.of("variant", variant))));
            return Http.Reply.json(Map.of("sections", sections));
        });
    }

    /** An instrument of a section: its symbol, and as teaser its move since yesterday's close. */
    private static Map<String, Object> instrument(Market.Quote quote, String variant) {
        BigDecimal change = quote.changeSince(1);
        String teaser = (change.signum() >= 0 ? "+" : "") + change.setScale(2, java.math.RoundingMode.HALF_UP).toPlainString() + "% today";
        return Map.of("ticker", quote.instrument.symbol, "teaser", teaser, "analyticsParameters", Map.of("ticker", quote.instrument.symbol, "variant", variant));
    }

    /** A section: its "type" comes before its "data", as the app reads them in that order. */
    private static Map<String, Object> section(String type, Map<String, Object> data) {
        Map<String, Object> section = new LinkedHashMap<>();
        section.put("type", type);
        section.put("data", data);
        return section;
    }
}
