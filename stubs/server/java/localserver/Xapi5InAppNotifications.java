// Local replacement for the app's servers (stubs/server, README "Local servers"): the XAPI5 in-app
// notification element (the inapp module's banners), pushed to the sessions of the user that subscribed
// to it: each trade of an account in Market (position opened, pending order placed, changed, deleted or
// carried out when the price reached it, position closed in whole or in part, or by its stop loss or
// take profit), each deposit and withdrawal booked on it, and each of the user's enabled price alerts
// whose price the market crosses. Nothing is listed on subscription: notifications are events.
package localserver;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;
import proto.Xstation;

final class Xapi5InAppNotifications {
    static final int IN_APP_NOTIFICATION = 1049;

    private final LocalServer server;
    private final AtomicLong sent = new AtomicLong();
    /** Each order's record type and volume as last seen, to tell what a trade event did. */
    private final Map<Market.Position, Object[]> seen = new ConcurrentHashMap<>();
    /** Each account's number of cash operations already told. */
    private final Map<Market.AccountState, Integer> told = new ConcurrentHashMap<>();
    /** Each instrument's bid and ask before the last tick, by quote key. */
    private final Map<String, BigDecimal[]> prices = new ConcurrentHashMap<>();

    private Xapi5InAppNotifications(LocalServer server) {
        this.server = server;
    }

    static void install(LocalServer server) {
        Xapi5InAppNotifications notifications = new Xapi5InAppNotifications(server);
        server.xapi5Elements.put(IN_APP_NOTIFICATION, (session, account, keys) -> List.of());
        for (Market.Quote quote : server.market.quotes()) notifications.prices.put(quote.key, new BigDecimal[] {quote.bid, quote.ask});
        server.market.addListener(new Market.Listener() {
            @Override
            public void onQuote(Market.Quote quote) {
                notifications.priceAlerts(quote);
            }

            @Override
            public void onTrade(Market.AccountState account, Market.Position position, int rowState) {
                notifications.trade(account, position, rowState);
            }

            @Override
            public void onAccount(Market.AccountState account) {
                notifications.operations(account);
            }
        });
    }

    private void trade(Market.AccountState account, Market.Position p, int rowState) {
        Object[] before = seen.get(p);
        int was = before == null ? -1 : (int) before[0];
        BigDecimal volume = before == null ? p.volume : (BigDecimal) before[1];
        String type;
        if (rowState == 0) {
            type = p.recordType == Market.PENDING ? "PLACED_PENDING" : "OPENED_POSITION";
        } else if (p.recordType == Market.CLOSED) {
            boolean buy = p.side == Market.BUY;
            if (p.sl.signum() != 0 && (buy ? p.closePrice.compareTo(p.sl) <= 0 : p.closePrice.compareTo(p.sl) >= 0)) type = "STOP_LOSS";
            else if (p.tp.signum() != 0 && (buy ? p.closePrice.compareTo(p.tp) >= 0 : p.closePrice.compareTo(p.tp) <= 0)) type = "TAKE_PROFIT";
            else type = "CLOSED_POSITION";
        } else if (rowState == 2) {
            type = "DELETED_PENDING";
        } else if (was == Market.PENDING && p.recordType == Market.OPEN) {
            type = "EXECUTED_PENDING";
        } else if (p.recordType == Market.OPEN && p.volume.compareTo(volume) < 0) {
            type = "CLOSED_POSITION";
        } else {
            type = p.recordType == Market.PENDING ? "MODIFIED_PENDING" : "MODIFIED_POSITION";
        }
        if (rowState == 2) seen.remove(p);
        else seen.put(p, new Object[] {p.recordType, p.volume});
        Data.Instrument i = p.quote.instrument;
        String side = (p.side == Market.BUY ? "BUY" : "SELL")
            + (type.endsWith("_PENDING") && !type.equals("EXECUTED_PENDING") ? (p.tradeType == Market.LIMIT ? " LIMIT" : " STOP") : "");
        String subject = type.charAt(0) + type.substring(1).toLowerCase().replace('_', ' ');
        String price = (p.recordType == Market.CLOSED ? p.closePrice : p.openPrice).toPlainString();
        notify(account.user, "TRADING", type, subject, side + " " + p.volume.stripTrailingZeros().toPlainString() + " " + i.displayName + " at " + price,
            Map.of("instrumentName", i.symbol, "side", side, "order", String.valueOf(p.order), "comment", p.comment == null ? "" : p.comment));
    }

    private void operations(Market.AccountState account) {
        List<Market.Operation> booked;
        synchronized (server.market) {
            booked = List.copyOf(account.operations);
        }
        Integer before = told.put(account, booked.size());
        if (before == null) return;
        for (Market.Operation o : booked.subList(Math.min(before, booked.size()), booked.size())) {
            if (o.type != Market.DEPOSIT && o.type != Market.WITHDRAWAL) continue;
            String type = o.type == Market.DEPOSIT ? "DEPOSIT" : "WITHDRAWAL";
            notify(account.user, "DEPO", type, type.charAt(0) + type.substring(1).toLowerCase(),
                o.amount.abs().toPlainString() + " " + account.account.currency + (o.comment == null || o.comment.isEmpty() ? "" : ": " + o.comment),
                Map.of("account", String.valueOf(account.account.number), "comment", o.comment == null ? "" : o.comment));
        }
    }

    private void priceAlerts(Market.Quote quote) {
        BigDecimal[] now = {quote.bid, quote.ask};
        BigDecimal[] then = prices.put(quote.key, now);
        if (then == null) return;
        java.util.Set<Data.User> listening = new java.util.HashSet<>();
        for (Xapi5 session : server.xapi5Sessions) {
            if (session.user() != null && session.subscribedKeys(IN_APP_NOTIFICATION) != null) listening.add(session.user());
        }
        for (Data.User user : listening) {
            synchronized (user.priceAlerts) {
                for (Data.PriceAlert alert : user.priceAlerts) {
                    if (!alert.enabled || !alert.symbol.equals(quote.instrument.symbol)) continue;
                    int at = "SELL".equals(alert.side) ? 0 : 1;
                    if (!crossed(alert, then[at], now[at])) continue;
                    notify(user, "PRICE_ALERTS", "", quote.instrument.displayName + " reached " + alert.price.toPlainString(),
                        (alert.comment == null || alert.comment.isEmpty() ? "" : alert.comment + ": ") + ("SELL".equals(alert.side) ? "bid " : "ask ")
                            + now[at].toPlainString(), Map.of("instrumentName", alert.symbol, "subscriptionId", alert.id));
                }
            }
        }
    }

    /** Whether the price came to the alert's side of its price on this tick. */
    private static boolean crossed(Data.PriceAlert alert, BigDecimal then, BigDecimal now) {
        return switch (alert.comparison) {
            case "GREATER_EQUAL" -> then.compareTo(alert.price) < 0 && now.compareTo(alert.price) >= 0;
            case "LESS_EQUAL" -> then.compareTo(alert.price) > 0 && now.compareTo(alert.price) <= 0;
            default -> then.compareTo(alert.price) < 0 ? now.compareTo(alert.price) >= 0
                : then.compareTo(alert.price) > 0 && now.compareTo(alert.price) <= 0;
        };
    }

    private void notify(Data.User user, String topic, String type, String subject, String body, Map<String, String> params) {
        Xstation.InAppNotification.Builder notification = Xstation.InAppNotification.newBuilder().setKey("local-" + sent.incrementAndGet())
            .setSubject(subject).setBody(body).setMessageSource("SERVER").setMessageType(type).setSubscriptionTopic(topic);
        params.forEach((key, value) -> notification.addParams(Xstation.InAppNotification.Param.newBuilder().setKey(key).setValue(value)));
        List<Xstation.XObject> row = List.of(Xstation.XObject.newBuilder().setInappnotification(notification).build());
        for (Xapi5 session : server.xapi5Sessions) {
            if (session.user() == user) session.pushIfSubscribed(IN_APP_NOTIFICATION, row, Xstation.XModelRow.State.ADD);
        }
    }
}
