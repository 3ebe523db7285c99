// Local replacement for the app's servers (stubs/server, README "Local servers"): IPAX OrderService (the
// portfolio module's pending orders, in "my trades" and on an instrument's page): the token account's
// limit and stop orders waiting in Market (placed through XAPI5), grouped by instrument as stocks/ETFs
// (cash) or CFDs. The first event is a snapshot of every group; after each trade or tick of the account,
// an update carries the groups whose orders changed (a group left without orders comes empty). Any
// waiting order may be deleted, as Market deletes every pending one.
package localserver;

import io.grpc.stub.StreamObserver;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import pl.pelvonex.ipax.pub.grpc.order.v1.BaseInfo;
import pl.pelvonex.ipax.pub.grpc.order.v1.CashOrder;
import pl.pelvonex.ipax.pub.grpc.order.v1.CashOrderGroup;
import pl.pelvonex.ipax.pub.grpc.order.v1.CfdOrder;
import pl.pelvonex.ipax.pub.grpc.order.v1.CfdOrderGroup;
import pl.pelvonex.ipax.pub.grpc.order.v1.Decimal;
import pl.pelvonex.ipax.pub.grpc.order.v1.Details;
import pl.pelvonex.ipax.pub.grpc.order.v1.DisplayAssetClass;
import pl.pelvonex.ipax.pub.grpc.order.v1.EventType;
import pl.pelvonex.ipax.pub.grpc.order.v1.Instrument;
import pl.pelvonex.ipax.pub.grpc.order.v1.InstrumentOrderGroupEvent;
import pl.pelvonex.ipax.pub.grpc.order.v1.OrderGroup;
import pl.pelvonex.ipax.pub.grpc.order.v1.OrderGroupEvent;
import pl.pelvonex.ipax.pub.grpc.order.v1.OrderName;
import pl.pelvonex.ipax.pub.grpc.order.v1.OrderRules;
import pl.pelvonex.ipax.pub.grpc.order.v1.OrderServiceGrpc;
import pl.pelvonex.ipax.pub.grpc.order.v1.OrderType;
import pl.pelvonex.ipax.pub.grpc.order.v1.SessionType;
import pl.pelvonex.ipax.pub.grpc.order.v1.SubscribeToInstrumentOrderGroupEventRequest;
import pl.pelvonex.ipax.pub.grpc.order.v1.SubscribeToOrderGroupEventRequest;
import pl.pelvonex.ipax.pub.grpc.order.v1.TradingRules;

final class IpaxPendingOrders extends OrderServiceGrpc.OrderServiceImplBase {
    private final LocalServer server;

    IpaxPendingOrders(LocalServer server) {
        this.server = server;
    }

    @Override
    public void subscribeToOrderGroupEvent(SubscribeToOrderGroupEventRequest request, StreamObserver<OrderGroupEvent> response) {
        Market.AccountState account = account();
        Ipax.sendChanges(server.market, response, account, () -> groups(account), IpaxPendingOrders::events);
    }

    @Override
    public void subscribeToInstrumentOrderGroupEvent(SubscribeToInstrumentOrderGroupEventRequest request,
                                                     StreamObserver<InstrumentOrderGroupEvent> response) {
        Market.AccountState account = account();
        Ipax.sendChanges(server.market, response, account, () -> {
            OrderGroup group = groups(account).get(request.getInstrumentId());
            return group == null ? InstrumentOrderGroupEvent.getDefaultInstance() : InstrumentOrderGroupEvent.newBuilder().setOrderGroup(group).build();
        }, (last, next) -> List.of(next));
    }

    /** A snapshot at first; then the groups that changed, a group gone being sent without its orders. */
    private static List<OrderGroupEvent> events(Map<Integer, OrderGroup> last, Map<Integer, OrderGroup> next) {
        if (last == null) return List.of(OrderGroupEvent.newBuilder().setEventType(EventType.SNAPSHOT).putAllOrderGroups(next).build());
        OrderGroupEvent.Builder update = OrderGroupEvent.newBuilder().setEventType(EventType.UPDATE);
        last.forEach((id, before) -> {
            if (next.containsKey(id)) return;
            update.putOrderGroups(id, before.hasCashOrderGroup()
                ? OrderGroup.newBuilder().setCashOrderGroup(before.getCashOrderGroup().toBuilder().clearOrders()).build()
                : OrderGroup.newBuilder().setCfdOrderGroup(before.getCfdOrderGroup().toBuilder().clearOrders()).build());
        });
        next.forEach((id, group) -> {
            if (!group.equals(last.get(id))) update.putOrderGroups(id, group);
        });
        return update.getOrderGroupsCount() == 0 ? List.of() : List.of(update.build());
    }

    /** The account's pending orders by instrument id, in the order the instruments were first ordered. */
    private Map<Integer, OrderGroup> groups(Market.AccountState account) {
        synchronized (server.market) {
            Map<Integer, List<Market.Position>> waiting = new LinkedHashMap<>();
            for (Market.Position p : account.positions) {
                if (p.recordType == Market.PENDING) waiting.computeIfAbsent(p.quote.instrument.id, id -> new ArrayList<>()).add(p);
            }
            Map<Integer, OrderGroup> groups = new LinkedHashMap<>();
            waiting.forEach((id, orders) -> groups.put(id, group(orders)));
            return groups;
        }
    }

    private static OrderGroup group(List<Market.Position> orders) {
        Data.Instrument i = orders.get(0).quote.instrument;
        SessionType session;
        try {
            session = SessionType.valueOf(i.sessionType);
        } catch (IllegalArgumentException e) {
            session = SessionType.SESSION_TYPE_NOT_SET;
        }
        OrderRules deletable = OrderRules.newBuilder().setIsDeleteAllowed(true).build();
        Instrument instrument = Instrument.newBuilder().setInstrumentDisplayName(i.displayName).setInstrumentDescription(i.description)
            .setLogoUrl(i.logoUrl == null ? "" : i.logoUrl).setDisplayAssetClass(DisplayAssetClass.valueOf("DISPLAY_ASSET_CLASS_" + i.displayAssetClass))
            // Market orders are carried out at once, so none waits to be deleted.
            .setTradingRules(TradingRules.newBuilder().setGeneral(TradingRules.General.newBuilder().setSessionType(session))
                .setMarketOrder(OrderRules.newBuilder().setIsDeleteAllowed(false)).setLimitOrder(deletable).setStopOrder(deletable))
            .build();
        if ("CFD".equals(i.displayAssetClass)) {
            CfdOrderGroup.Builder group = CfdOrderGroup.newBuilder().setInstrument(instrument);
            orders.forEach(o -> group.putOrders(o.order, CfdOrder.newBuilder().setOrderId(o.order).setBaseInfo(baseInfo(o))
                .setDetails(Details.newBuilder().setCreateTime(o.openTime)).build()));
            return OrderGroup.newBuilder().setCfdOrderGroup(group).build();
        }
        CashOrderGroup.Builder group = CashOrderGroup.newBuilder().setInstrument(instrument);
        orders.forEach(o -> group.putOrders(o.order, CashOrder.newBuilder().setOrderId(o.order).setBaseInfo(baseInfo(o))
            .setDetails(Details.newBuilder().setCreateTime(o.openTime)).build()));
        return OrderGroup.newBuilder().setCashOrderGroup(group).build();
    }

    private static BaseInfo baseInfo(Market.Position order) {
        boolean buy = order.side == Market.BUY;
        boolean limit = order.tradeType == Market.LIMIT;
        BigDecimal volume = order.volume.scale() < 0 ? order.volume.setScale(0) : order.volume;
        BaseInfo.Builder info = BaseInfo.newBuilder()
            .setOrderName(limit ? (buy ? OrderName.BUY_LIMIT : OrderName.SELL_LIMIT) : (buy ? OrderName.BUY_STOP : OrderName.SELL_STOP))
            .setVolume(Decimal.newBuilder().setValue(volume.unscaledValue().longValueExact()).setScale(volume.scale()))
            .setOrderPrice(order.openPrice.setScale(order.quote.instrument.precision, java.math.RoundingMode.HALF_UP).toPlainString())
            .setOrderType(limit ? OrderType.LIMIT : OrderType.STOP);
        if (order.expiration != 0) info.setExpiration(order.expiration);
        return info.build();
    }

    private Market.AccountState account() {
        return server.market.account(Ipax.GRANT.get().account());
    }
}
