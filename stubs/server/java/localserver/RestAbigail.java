// Local replacement for the app's servers (stubs/server, README "Local servers"): the Abigail REST
// calls (backend's IAbigailService): the access token for a service ticket, the economic calendar
// (calendar module) between two times, page by page, and fundamentals and fund data of the data
// file's instruments (instrumentinfo).
package localserver;

import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class RestAbigail {
    private RestAbigail() {
    }

    static void install(LocalServer server, Http http) {
        http.route("GET", "/api/cas/login", request -> {
            Data.User user = server.signOn.useServiceTicket(request.query().get("ticket"));
            if (user == null) return Http.Reply.json(401, Map.of("status", false, "accessToken", ""));
            return Http.Reply.json(Map.of("status", true, "accessToken", server.signOn.accessToken(user, 0, "abigail", 0)));
        });
        http.route("GET", "/api/calendar/*", request -> {
            long from = Long.parseLong(request.query().getOrDefault("from", "0"));
            long to = Long.parseLong(request.query().getOrDefault("to", String.valueOf(Long.MAX_VALUE)));
            int page = Integer.parseInt(request.query().getOrDefault("page", "0"));
            int size = Math.max(1, Integer.parseInt(request.query().getOrDefault("size", "50")));
            List<Map<String, Object>> events = new ArrayList<>();
            for (Data.CalendarEvent e : server.data.calendar) {
                LocalDate day = LocalDate.now(ZoneOffset.UTC).plusDays(e.dayOffset);
                long timestamp = day.atTime(LocalTime.parse(e.time)).toInstant(ZoneOffset.UTC).toEpochMilli();
                if (timestamp < from || timestamp > to) continue;
                Map<String, Object> event = new LinkedHashMap<>();
                event.put("id", e.id);
                event.put("date", day.toString());
                event.put("time", e.time);
                event.put("timestamp", timestamp);
                event.put("country", e.country);
                event.put("title", e.title);
                event.put("period", e.period);
                event.put("currentString", e.current);
                event.put("forecastString", e.forecast);
                event.put("previousString", e.previous);
                event.put("impact", e.impact);
                events.add(event);
            }
            events.sort((a, b) -> Long.compare((Long) a.get("timestamp"), (Long) b.get("timestamp")));
            int pages = (events.size() + size - 1) / size;
            List<Map<String, Object>> content = events.subList(Math.min(events.size(), page * size), Math.min(events.size(), (page + 1) * size));
            Map<String, Object> body = new LinkedHashMap<>();
            body.put("content", content);
            body.put("first", page == 0);
            body.put("last", page >= pages - 1);
            body.put("number", page);
            body.put("numberOfElements", content.size());
            body.put("size", size);
            body.put("totalElements", events.size());
            body.put("totalPages", pages);
            return Http.Reply.json(Map.of("page", body));
        });
        http.route("GET", "/api/fundamentals", request -> {
            Market.Quote quote = server.market.quoteBySymbol(request.query().getOrDefault("instrument", ""));
            if (quote == null) return Http.Reply.text(404, "Unknown instrument");
            return Http.Reply.json(quote.instrument.fundamentals);
        });
        http.route("GET", "/api/fund-selector/*", request -> {
            Market.Quote quote = server.market.quoteBySymbol(request.rest());
            if (quote == null || !"ETF".equals(quote.instrument.displayAssetClass)) return Http.Reply.text(404, "Unknown fund");
            Data.Instrument i = quote.instrument;
            Map<String, Object> fund = new LinkedHashMap<>();
            fund.put("description", i.description);
            fund.put("isin", i.isin);
            fund.put("fundName", i.displayName);
            fund.put("currency", i.currency);
            fund.put("ttrReturn1Yr", quote.changeSince(365).toPlainString());
            fund.put("ttrReturnYTD", quote.changeSince(Math.max(1, LocalDate.now(ZoneOffset.UTC).getDayOfYear() - 1)).toPlainString());
            fund.putAll(i.fundamentals);
            return Http.Reply.json(fund);
        });
    }
}
