// Local replacement for the app's servers (stubs/server, README "Local servers"): the XAPI5 calls of
// the legacy chart, position details and instrument info (xmobile2): the live candle element, whose
// current candle follows the market's price and is pushed on each move (the finished one too when a
// new period starts), on the same seeded walk as the candle history of Xapi5Market; and the
// rollovers of the CFDs on futures, from each instrument's rollover calendar in the data file.
package localserver;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import proto.Xstation;

public final class Xapi5Chart {
    public static final int CANDLE = 22;
    private static final long DAY = 86_400_000L;

    private Xapi5Chart() {
    }

    public static void install(LocalServer server) {
        Market market = server.market;
        server.xapi5Elements.put(CANDLE, (session, account, keys) -> {
            List<Xstation.XObject> rows = new ArrayList<>();
            long now = System.currentTimeMillis();
            for (String key : keys) {
                List<Xstation.XCandle> candles = candles(market, key, now);
                if (!candles.isEmpty()) rows.add(Xstation.XObject.newBuilder().setXcandle(candles.get(candles.size() - 1)).build());
            }
            return rows;
        });
        market.addListener(new Pushes(server));
        server.xapi5Calls.add(Xapi5Chart::rollovers);
    }

    // ---------- candles ----------

    /** The finished and the current candle of a candle key ("<assetClass>_<symbol>_<quoteId>_<interval millis>"). */
    private static List<Xstation.XCandle> candles(Market market, String key, long now) {
        int at = key.lastIndexOf('_');
        if (at < 0) return List.of();
        Market.Quote quote = market.quote(key.substring(0, at));
        long interval;
        try {
            interval = Long.parseLong(key.substring(at + 1));
        } catch (NumberFormatException e) {
            return List.of();
        }
        if (quote == null || interval <= 0) return List.of();
        List<Xstation.XCandle> candles = new ArrayList<>();
        for (Xstation.XRateInfo rate : Xapi5Market.candles(quote, interval, now - interval, now)) {
            candles.add(Xstation.XCandle.newBuilder().setTopic(key).setAssetClass(rate.getAssetClass()).setSymbol(rate.getSymbol())
                .setQuoteId(rate.getQuoteId()).setTime(rate.getTime()).setOpen(rate.getOpen()).setHigh(rate.getHigh()).setLow(rate.getLow())
                .setClose(rate.getClose()).setVolume(rate.getVolume()).setUpdateTimeMillis(now).setComplete(rate.getComplete())
                .setInterval(interval).build());
        }
        return candles;
    }

    /** On each price move, the current candle to the sessions that subscribed to its key, and the finished one when its period ended. */
    private static final class Pushes implements Market.Listener {
        private final LocalServer server;
        /** The period each session was last sent of each key. */
        private final Map<Xapi5, Map<String, Long>> sent = new WeakHashMap<>();

        Pushes(LocalServer server) {
            this.server = server;
        }

        @Override
        public void onQuote(Market.Quote quote) {
            long now = System.currentTimeMillis();
            for (Xapi5 session : server.xapi5Sessions) {
                Set<String> keys = session.subscribedKeys(CANDLE);
                if (keys == null) continue;
                for (String key : keys) {
                    if (!key.startsWith(quote.key + "_") || key.indexOf('_', quote.key.length() + 1) >= 0) continue;
                    List<Xstation.XCandle> candles = candles(server.market, key, now);
                    if (candles.isEmpty()) continue;
                    Xstation.XCandle current = candles.get(candles.size() - 1);
                    Long last;
                    synchronized (sent) {
                        last = sent.computeIfAbsent(session, s -> new java.util.HashMap<>()).put(key, current.getTime());
                    }
                    List<Xstation.XObject> rows = new ArrayList<>();
                    if (last != null && last != current.getTime() && candles.size() > 1) {
                        rows.add(Xstation.XObject.newBuilder().setXcandle(candles.get(candles.size() - 2)).build());
                    }
                    rows.add(Xstation.XObject.newBuilder().setXcandle(current).build());
                    session.pushIfSubscribed(CANDLE, rows, Xstation.XModelRow.State.UPDATE);
                }
            }
        }

        @Override
        public void onTrade(Market.AccountState account, Market.Position position, int rowState) {
        }

        @Override
        public void onAccount(Market.AccountState account) {
        }
    }

    // ---------- rollovers ----------

    private static Xstation.XResponse rollovers(Xapi5 session, Market.AccountState account, Xstation.EndpointApi api) {
        if (!api.hasXServerApi()) return null;
        Xstation.IXServerAPI call = api.getXServerApi();
        Market market = session.server().market;
        long now = System.currentTimeMillis();
        List<Xstation.XRollover> rollovers;
        if (call.hasGetRolloversForChart()) {
            rollovers = rollovers(market, call.getGetRolloversForChart().getInstrumentName(), now);
        } else if (call.hasGetRolloversForInstrumentInfo()) {
            rollovers = rollovers(market, call.getGetRolloversForInstrumentInfo().getInstrumentName(), now);
        } else if (call.hasGetClosestFutureRollover()) {
            rollovers = rollovers(market, call.getGetClosestFutureRollover().getInstrumentName(), now).stream()
                .filter(r -> r.getExecutionDate() > now).limit(1).toList();
        } else {
            return null;
        }
        return Xstation.XResponse.newBuilder().setXresponserollovers(Xstation.XResponseRollovers.newBuilder().addAllRollovers(rollovers)).build();
    }

    /** The instrument's rollovers of the past year and the coming one, oldest first; none for an instrument without a calendar. */
    private static List<Xstation.XRollover> rollovers(Market market, String symbol, long now) {
        Market.Quote quote = market.quoteBySymbol(symbol);
        List<Xstation.XRollover> rollovers = new ArrayList<>();
        if (quote == null || quote.instrument.rollover == null) return rollovers;
        Data.Rollover calendar = quote.instrument.rollover;
        LocalDate today = LocalDate.now(ZoneOffset.UTC);
        for (int year = today.getYear() - 1; year <= today.getYear() + 1; year++) {
            for (int month : calendar.months.stream().sorted().toList()) {
                LocalDate first = LocalDate.of(year, month, 1);
                LocalDate day = first.withDayOfMonth(Math.min(calendar.day, first.lengthOfMonth()));
                long date = day.atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli();
                if (date < now - 365 * DAY || date > now + 365 * DAY) continue;
                BigDecimal offset = price(quote, date, now).multiply(BigDecimal.valueOf(calendar.offsetPercent))
                    .divide(BigDecimal.valueOf(100), quote.instrument.precision, RoundingMode.HALF_UP);
                rollovers.add(Xstation.XRollover.newBuilder().setIdRollover(day.getYear() * 10_000 + day.getMonthValue() * 100 + day.getDayOfMonth())
                    .setInstrumentName(quote.instrument.symbol).setExecutionDate(date).setOffset(Xapi5.pack(offset)).build());
            }
        }
        return rollovers;
    }

    /** The instrument's close on a past day, or its price now for a day to come. */
    static BigDecimal price(Market.Quote quote, long date, long now) {
        int daysAgo = (int) Math.min(quote.closes.length - 1, Math.max(0, (now - date) / DAY));
        return date >= now || daysAgo == 0 ? quote.mid() : quote.closes[daysAgo];
    }
}
