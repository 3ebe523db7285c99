// Local replacement for the app's servers (stubs/server, README "Local servers"): IPAX PositionService
// (the portfolio module's open positions, in "my trades" and on an instrument's page): the token
// account's open positions in Market (opened through XAPI5, the cash ticket or a reward), grouped by
// instrument as stocks/ETFs (cash) or CFDs, each valued at the current price in the account's currency
// with the group's totals. The first event carries every group; after each trade or tick of the
// account, a CLOSE event names the positions that are gone and an UPDATE event the groups that changed.
package localserver;

import io.grpc.stub.StreamObserver;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import pl.pelvonex.ipax.pub.grpc.portfolioposition.v1.BaseInstrumentInfo;
import pl.pelvonex.ipax.pub.grpc.portfolioposition.v1.CashPosition;
import pl.pelvonex.ipax.pub.grpc.portfolioposition.v1.CashPositionGroup;
import pl.pelvonex.ipax.pub.grpc.portfolioposition.v1.CfdPosition;
import pl.pelvonex.ipax.pub.grpc.portfolioposition.v1.CfdPositionGroup;
import pl.pelvonex.ipax.pub.grpc.portfolioposition.v1.CostAllocationMethod;
import pl.pelvonex.ipax.pub.grpc.portfolioposition.v1.Decimal;
import pl.pelvonex.ipax.pub.grpc.portfolioposition.v1.DisplayAssetClass;
import pl.pelvonex.ipax.pub.grpc.portfolioposition.v1.EventType;
import pl.pelvonex.ipax.pub.grpc.portfolioposition.v1.InstrumentPositionGroupEvent;
import pl.pelvonex.ipax.pub.grpc.portfolioposition.v1.PositionGroup;
import pl.pelvonex.ipax.pub.grpc.portfolioposition.v1.PositionGroupEvent;
import pl.pelvonex.ipax.pub.grpc.portfolioposition.v1.PositionInstrument;
import pl.pelvonex.ipax.pub.grpc.portfolioposition.v1.PositionServiceGrpc;
import pl.pelvonex.ipax.pub.grpc.portfolioposition.v1.PositionSide;
import pl.pelvonex.ipax.pub.grpc.portfolioposition.v1.SessionType;
import pl.pelvonex.ipax.pub.grpc.portfolioposition.v1.SubscribeToInstrumentPositionGroupEventRequest;
import pl.pelvonex.ipax.pub.grpc.portfolioposition.v1.SubscribeToPositionGroupEventRequest;
import pl.pelvonex.ipax.pub.grpc.portfolioposition.v1.TradingRules;

final class IpaxOpenPositions extends PositionServiceGrpc.PositionServiceImplBase {
    private final LocalServer server;

    IpaxOpenPositions(LocalServer server) {
        this.server = server;
    }

    @Override
    public void subscribeToPositionGroupEvent(SubscribeToPositionGroupEventRequest request, StreamObserver<PositionGroupEvent> response) {
        Market.AccountState account = account();
        Ipax.sendChanges(server.market, response, account, () -> groups(account), IpaxOpenPositions::events);
    }

    @Override
    public void subscribeToInstrumentPositionGroupEvent(SubscribeToInstrumentPositionGroupEventRequest request,
                                                        StreamObserver<InstrumentPositionGroupEvent> response) {
        Market.AccountState account = account();
        Ipax.sendChanges(server.market, response, account, () -> {
            PositionGroup group = groups(account).get(request.getInstrumentId());
            return group == null ? InstrumentPositionGroupEvent.getDefaultInstance()
                : InstrumentPositionGroupEvent.newBuilder().setPositionGroup(group).build();
        }, (last, next) -> List.of(next));
    }

    /** All groups at first; then the positions gone from each group, and the groups that changed. */
    private static List<PositionGroupEvent> events(Map<Integer, PositionGroup> last, Map<Integer, PositionGroup> next) {
        if (last == null) return List.of(PositionGroupEvent.newBuilder().setEventType(EventType.UPDATE).putAllPositionGroups(next).build());
        PositionGroupEvent.Builder close = PositionGroupEvent.newBuilder().setEventType(EventType.CLOSE);
        last.forEach((id, before) -> {
            Set<Long> gone = ids(before);
            gone.removeAll(ids(next.get(id)));
            if (!gone.isEmpty()) close.putPositionGroups(id, closing(before, next.get(id), gone));
        });
        PositionGroupEvent.Builder update = PositionGroupEvent.newBuilder().setEventType(EventType.UPDATE);
        next.forEach((id, group) -> {
            if (!group.equals(last.get(id))) update.putPositionGroups(id, group);
        });
        List<PositionGroupEvent> events = new ArrayList<>();
        if (close.getPositionGroupsCount() > 0) events.add(close.build());
        if (update.getPositionGroupsCount() > 0) events.add(update.build());
        return events;
    }

    private static Set<Long> ids(PositionGroup group) {
        Set<Long> ids = new HashSet<>();
        if (group == null) return ids;
        group.getCashPositionGroup().getPositionsList().forEach(p -> ids.add(p.getPositionId()));
        group.getCfdPositionGroup().getPositionsList().forEach(p -> ids.add(p.getPositionId()));
        return ids;
    }

    /** The close of [gone] in a group, with the totals of what is left. */
    private static PositionGroup closing(PositionGroup before, PositionGroup after, Set<Long> gone) {
        if (before.hasCashPositionGroup()) {
            CashPositionGroup.Builder group = CashPositionGroup.newBuilder().setInstrument(before.getCashPositionGroup().getInstrument())
                .setAggregatedValues(after == null ? CashPositionGroup.AggregatedValues.getDefaultInstance() : after.getCashPositionGroup().getAggregatedValues());
            gone.forEach(id -> group.addPositions(CashPosition.newBuilder().setPositionId(id)));
            return PositionGroup.newBuilder().setCashPositionGroup(group).build();
        }
        CfdPositionGroup.Builder group = CfdPositionGroup.newBuilder().setInstrument(before.getCfdPositionGroup().getInstrument())
            .setAggregatedValues(after == null ? CfdPositionGroup.AggregatedValues.getDefaultInstance() : after.getCfdPositionGroup().getAggregatedValues());
        gone.forEach(id -> group.addPositions(CfdPosition.newBuilder().setPositionId(id)));
        return PositionGroup.newBuilder().setCfdPositionGroup(group).build();
    }

    /** The account's open positions by instrument id, in the order the instruments were first bought. */
    private Map<Integer, PositionGroup> groups(Market.AccountState account) {
        synchronized (server.market) {
            Map<Integer, List<Market.Position>> held = new LinkedHashMap<>();
            for (Market.Position p : account.positions) {
                if (p.recordType == Market.OPEN) held.computeIfAbsent(p.quote.instrument.id, id -> new ArrayList<>()).add(p);
            }
            Map<Integer, PositionGroup> groups = new LinkedHashMap<>();
            held.forEach((id, positions) -> groups.put(id, group(account, positions)));
            return groups;
        }
    }

    private PositionGroup group(Market.AccountState account, List<Market.Position> positions) {
        Data.Instrument i = positions.get(0).quote.instrument;
        boolean cfd = "CFD".equals(i.displayAssetClass);
        SessionType session;
        try {
            session = SessionType.valueOf(i.sessionType);
        } catch (IllegalArgumentException e) {
            session = SessionType.UNKNOWN_SESSION_TYPE;
        }
        PositionInstrument instrument = PositionInstrument.newBuilder().setBaseInstrumentInfo(BaseInstrumentInfo.newBuilder()
            .setInstrumentDisplayName(i.displayName).setInstrumentDescription(i.description).setLogoUrl(i.logoUrl == null ? "" : i.logoUrl)
            .setDisplayAssetClass(DisplayAssetClass.valueOf("DISPLAY_ASSET_CLASS_" + i.displayAssetClass)).setMaximumPricePrecision(i.precision)
            .setCurrencyAccount(account.account.currency)
            .setTradingRules(TradingRules.newBuilder().setGeneral(TradingRules.General.newBuilder().setSessionType(session))
                // Market closes each position by its own order: a CFD one at a time, stocks and ETFs several at once.
                .setCostAllocationMethod(cfd ? CostAllocationMethod.MANUAL_SELECTION_SINGLE : CostAllocationMethod.MANUAL_SELECTION_MULTIPLE)
                .setPositions(TradingRules.Positions.newBuilder().setIsCloseAllowed("OPEN".equals(i.sessionType)))
                .setMarketOrder(TradingRules.MarketOrder.newBuilder().setVolumeSettings(
                    TradingRules.MarketOrder.VolumeSettings.newBuilder().setLotStep(i.lotStep.doubleValue())))))
            .build();
        BigDecimal volume = BigDecimal.ZERO, profit = BigDecimal.ZERO, value = BigDecimal.ZERO, cost = BigDecimal.ZERO, paid = BigDecimal.ZERO;
        CashPositionGroup.Builder cash = CashPositionGroup.newBuilder().setInstrument(instrument);
        CfdPositionGroup.Builder contracts = CfdPositionGroup.newBuilder().setInstrument(instrument);
        for (Market.Position p : positions) {
            BigDecimal positionProfit = server.market.profit(account, p);
            BigDecimal positionValue = server.market.nominal(account, i, p.volume, p.side == Market.BUY ? p.quote.bid : p.quote.ask);
            BigDecimal positionCost = server.market.nominal(account, i, p.volume, p.openPrice);
            volume = volume.add(p.volume);
            profit = profit.add(positionProfit);
            value = value.add(positionValue);
            cost = cost.add(positionCost);
            paid = paid.add(p.openPrice.multiply(p.volume));
            PositionSide side = p.side == Market.BUY ? PositionSide.BUY : PositionSide.SELL;
            if (cfd) {
                CfdPosition.Detail.Builder detail = CfdPosition.Detail.newBuilder().setSide(side).setVolume(decimal(p.volume))
                    .setOpenTime(p.openTime).setOpenPrice(p.openPrice.doubleValue());
                if (p.sl.signum() != 0) detail.setSl(p.sl.doubleValue());
                if (p.tp.signum() != 0) detail.setTp(p.tp.doubleValue());
                contracts.addPositions(CfdPosition.newBuilder().setPositionId(p.positionId).setDetail(detail)
                    .setValuation(CfdPosition.Valuation.newBuilder().setNetProfit(money(positionProfit))
                        .setNetProfitPercent(percent(positionProfit, positionCost)).setContractValue(money(positionValue))));
            } else {
                CashPosition.Detail.Builder detail = CashPosition.Detail.newBuilder().setSide(side).setVolume(decimal(p.volume))
                    .setOpenTime(p.openTime).setOpenPrice(p.openPrice.doubleValue());
                if (p.sl.signum() != 0) detail.setSl(p.sl.doubleValue());
                if (p.tp.signum() != 0) detail.setTp(p.tp.doubleValue());
                cash.addPositions(CashPosition.newBuilder().setPositionId(p.positionId).setDetail(detail)
                    .setValuation(CashPosition.Valuation.newBuilder().setNetProfit(money(positionProfit))
                        .setNetProfitPercent(percent(positionProfit, positionCost)).setMarketValue(money(positionValue))));
            }
        }
        double average = paid.divide(volume, i.precision, RoundingMode.HALF_UP).doubleValue();
        if (cfd) {
            return PositionGroup.newBuilder().setCfdPositionGroup(contracts.setAggregatedValues(CfdPositionGroup.AggregatedValues.newBuilder()
                .setAggregatedVolume(decimal(volume)).setAggregatedNetProfit(money(profit)).setAggregatedNetProfitPercent(percent(profit, cost))
                .setAggregatedContractValue(money(value)).setAverageOpenPrice(average))).build();
        }
        return PositionGroup.newBuilder().setCashPositionGroup(cash.setAggregatedValues(CashPositionGroup.AggregatedValues.newBuilder()
            .setAggregatedVolume(decimal(volume)).setAggregatedNetProfit(money(profit)).setAggregatedNetProfitPercent(percent(profit, cost))
            .setAggregatedMarketValue(money(value)).setAverageOpenPrice(average))).build();
    }

    private Market.AccountState account() {
        return server.market.account(Ipax.GRANT.get().account());
    }

    private static double percent(BigDecimal part, BigDecimal whole) {
        return whole.signum() == 0 ? 0 : part.multiply(BigDecimal.valueOf(100)).divide(whole, 2, RoundingMode.HALF_UP).doubleValue();
    }

    private static Decimal money(BigDecimal amount) {
        return decimal(amount.setScale(2, RoundingMode.HALF_UP));
    }

    private static Decimal decimal(BigDecimal value) {
        BigDecimal plain = value.scale() < 0 ? value.setScale(0) : value;
        return Decimal.newBuilder().setValue(plain.unscaledValue().longValueExact()).setScale(plain.scale()).build();
    }
}
