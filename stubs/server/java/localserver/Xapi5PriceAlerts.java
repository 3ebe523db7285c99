// Local replacement for the app's servers (stubs/server, README "Local servers"): the XAPI5 price
// alerts of the legacy trading screens (xmobile2): the user's alert subscriptions from the data file,
// added, changed (an add that names a known subscription id) and removed through
// IXStation5ClientApi, listed, and pushed to the sessions that subscribed to the price-alert element.
package localserver;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import proto.Xstation;

public final class Xapi5PriceAlerts {
    public static final int PRICE_ALERT = 1045;

    private Xapi5PriceAlerts() {
    }

    public static void install(LocalServer server) {
        server.xapi5Elements.put(PRICE_ALERT, (session, account, keys) -> rows(session.server(), session.user()));
        server.xapi5Calls.add(Xapi5PriceAlerts::alerts);
    }

    private static Xstation.XResponse alerts(Xapi5 session, Market.AccountState account, Xstation.EndpointApi api) throws Xapi5.Failure {
        if (!api.hasXStation5ClientApi()) return null;
        Xstation.IXStation5ClientApi call = api.getXStation5ClientApi();
        LocalServer server = session.server();
        Data.User user = session.user();
        if (call.hasGetPriceAlertSubscriptions()) {
            Xstation.XResponsePriceAlertSub.Builder list = Xstation.XResponsePriceAlertSub.newBuilder();
            synchronized (user.priceAlerts) {
                for (Data.PriceAlert alert : user.priceAlerts) list.addXPriceAlertSubscriptions(subscription(server, alert));
            }
            return Xstation.XResponse.newBuilder().setXresponsepricealertsub(list).build();
        }
        if (call.hasAddPriceAlertSubscription()) {
            Xstation.XPriceAlertSubscription asked = call.getAddPriceAlertSubscription().getSubscription();
            Market.Quote quote = server.market.quoteBySymbol(asked.getSymbolName());
            if (quote == null) throw new Xapi5.Failure("EX004", "Unknown instrument " + asked.getSymbolName());
            BigDecimal price = Xapi5.unpack(asked.getPrice());
            if (price.signum() <= 0) throw new Xapi5.Failure("EX005", "The alert's price must be above zero");
            Data.PriceAlert alert = new Data.PriceAlert();
            alert.id = asked.getSubscriptionId().isEmpty() ? "xm5_" + System.currentTimeMillis() : asked.getSubscriptionId();
            alert.symbol = quote.instrument.symbol;
            alert.comparison = asked.getComparisonSymbol().name();
            alert.price = price;
            alert.side = asked.getSide().name();
            alert.comment = asked.getComment();
            Xstation.XModelRow.State state = Xstation.XModelRow.State.ADD;
            synchronized (user.priceAlerts) {
                for (int at = 0; at < user.priceAlerts.size(); at++) {
                    if (user.priceAlerts.get(at).id.equals(alert.id)) {
                        user.priceAlerts.set(at, alert);
                        state = Xstation.XModelRow.State.UPDATE;
                    }
                }
                if (state == Xstation.XModelRow.State.ADD) user.priceAlerts.add(alert);
            }
            push(server, user, alert, state);
            return Xstation.XResponse.getDefaultInstance();
        }
        if (call.hasRemovePriceAlertSubscription()) {
            String id = call.getRemovePriceAlertSubscription().getSubscriptionId();
            Data.PriceAlert removed = null;
            synchronized (user.priceAlerts) {
                for (Data.PriceAlert alert : user.priceAlerts) {
                    if (alert.id.equals(id)) removed = alert;
                }
                user.priceAlerts.remove(removed);
            }
            if (removed == null) throw new Xapi5.Failure("EX006", "No price alert " + id);
            push(server, user, removed, Xstation.XModelRow.State.REMOVE);
            return Xstation.XResponse.getDefaultInstance();
        }
        return null;
    }

    private static List<Xstation.XObject> rows(LocalServer server, Data.User user) {
        List<Xstation.XObject> rows = new ArrayList<>();
        synchronized (user.priceAlerts) {
            for (Data.PriceAlert alert : user.priceAlerts) {
                rows.add(Xstation.XObject.newBuilder().setXpricealertsubscription(subscription(server, alert)).build());
            }
        }
        return rows;
    }

    /** Tells every session of the user that subscribed to the alerts. */
    private static void push(LocalServer server, Data.User user, Data.PriceAlert alert, Xstation.XModelRow.State state) {
        Xstation.XObject row = Xstation.XObject.newBuilder().setXpricealertsubscription(subscription(server, alert)).build();
        for (Xapi5 session : server.xapi5Sessions) {
            if (session.user() == user) session.pushIfSubscribed(PRICE_ALERT, List.of(row), state);
        }
    }

    private static Xstation.XPriceAlertSubscription subscription(LocalServer server, Data.PriceAlert alert) {
        Market.Quote quote = server.market.quoteBySymbol(alert.symbol);
        Xstation.XPriceAlertSubscription.Builder subscription = Xstation.XPriceAlertSubscription.newBuilder().setSubscriptionId(alert.id)
            .setSymbolName(alert.symbol).setComparisonSymbol(Xstation.XPriceAlertSubscription.ComparisonSymbol.valueOf(alert.comparison))
            .setPrice(Xapi5.pack(alert.price)).setSide(Xstation.XSide.valueOf(alert.side)).setComment(alert.comment == null ? "" : alert.comment)
            .setEnabled(alert.enabled);
        if (quote != null) subscription.setQuoteId(quote.instrument.quoteId).setAssetClass(quote.instrument.assetClass);
        return subscription.build();
    }
}
