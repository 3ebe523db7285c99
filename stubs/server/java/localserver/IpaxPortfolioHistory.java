// Local replacement for the app's servers (stubs/server, README "Local servers"): IPAX
// PortfolioClosedPositionService and PortfolioCashOperationService (the portfolio module's history:
// closed positions and cash operations, their filters, net profit and change events), read from the
// user's accounts in Market, each a source: the token's account (my trades) and each retirement account
// opened (IKE, ISA); the positions they closed and the operations booked on them while the server runs.
// Amounts go out in whole units of the account's currency (net profits in the token's account's), as the
// app's mappers read the tree's int64 fields unscaled.
package localserver;

import io.grpc.BindableService;
import io.grpc.stub.ServerCallStreamObserver;
import io.grpc.stub.StreamObserver;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;
import pl.pelvonex.ipax.pub.grpc.portfoliocashoperation.v1.CashOperation;
import pl.pelvonex.ipax.pub.grpc.portfoliocashoperation.v1.CashOperationEvent;
import pl.pelvonex.ipax.pub.grpc.portfoliocashoperation.v1.CashOperationType;
import pl.pelvonex.ipax.pub.grpc.portfoliocashoperation.v1.GetCashOperationFiltersRequest;
import pl.pelvonex.ipax.pub.grpc.portfoliocashoperation.v1.GetCashOperationFiltersResponse;
import pl.pelvonex.ipax.pub.grpc.portfoliocashoperation.v1.GetCashOperationsNetProfitRequest;
import pl.pelvonex.ipax.pub.grpc.portfoliocashoperation.v1.GetCashOperationsNetProfitResponse;
import pl.pelvonex.ipax.pub.grpc.portfoliocashoperation.v1.GetCashOperationsRequest;
import pl.pelvonex.ipax.pub.grpc.portfoliocashoperation.v1.GetCashOperationsResponse;
import pl.pelvonex.ipax.pub.grpc.portfoliocashoperation.v1.PortfolioCashOperationServiceGrpc;
import pl.pelvonex.ipax.pub.grpc.portfoliocashoperation.v1.SubscribeToCashOperationEventRequest;
import pl.pelvonex.ipax.pub.grpc.portfolioclosedposition.v1.CashClosedPositionDetails;
import pl.pelvonex.ipax.pub.grpc.portfolioclosedposition.v1.CfdClosedPositionDetails;
import pl.pelvonex.ipax.pub.grpc.portfolioclosedposition.v1.ClosedPosition;
import pl.pelvonex.ipax.pub.grpc.portfolioclosedposition.v1.ClosedPositionEvent;
import pl.pelvonex.ipax.pub.grpc.portfolioclosedposition.v1.ConversionRate;
import pl.pelvonex.ipax.pub.grpc.portfolioclosedposition.v1.GetClosedPositionFiltersRequest;
import pl.pelvonex.ipax.pub.grpc.portfolioclosedposition.v1.GetClosedPositionFiltersResponse;
import pl.pelvonex.ipax.pub.grpc.portfolioclosedposition.v1.GetClosedPositionsNetProfitRequest;
import pl.pelvonex.ipax.pub.grpc.portfolioclosedposition.v1.GetClosedPositionsNetProfitResponse;
import pl.pelvonex.ipax.pub.grpc.portfolioclosedposition.v1.GetClosedPositionsRequest;
import pl.pelvonex.ipax.pub.grpc.portfolioclosedposition.v1.GetClosedPositionsResponse;
import pl.pelvonex.ipax.pub.grpc.portfolioclosedposition.v1.Origin;
import pl.pelvonex.ipax.pub.grpc.portfolioclosedposition.v1.PortfolioClosedPositionServiceGrpc;
import pl.pelvonex.ipax.pub.grpc.portfolioclosedposition.v1.PositionSide;
import pl.pelvonex.ipax.pub.grpc.portfolioclosedposition.v1.SubscribeToClosedPositionEventRequest;
import pl.pelvonex.ipax.pub.grpc.portfolioclosedposition.v1.Volume;

final class IpaxPortfolioHistory {
    private IpaxPortfolioHistory() {
    }

    static List<BindableService> services(LocalServer server) {
        return List.of(new ClosedPositions(server), new CashOperations(server));
    }

    private static Market.AccountState account(LocalServer server) {
        return server.market.account(Ipax.GRANT.get().account());
    }

    private static long units(BigDecimal amount) {
        return amount.setScale(0, RoundingMode.HALF_UP).longValueExact();
    }

    private static boolean between(long time, long from, long to) {
        return time >= from && (to == 0 || time <= to);
    }

    /** The user's accounts by their source name (SOURCE_TYPE_ less): the token's account and the retirement accounts. */
    private static Map<Market.AccountState, String> sources(LocalServer server) {
        Market.AccountState account = account(server);
        Map<Market.AccountState, String> sources = new LinkedHashMap<>(Map.of(account, "MY_TRADES"));
        for (Market.AccountState held : server.market.accountsOf(account.user)) {
            String type = IpaxRetirement.heldType(held.account);
            if (type != null) sources.put(held, type);
        }
        return sources;
    }

    /** An account's row of the history and its source's number. */
    private record Row<T>(Market.AccountState account, int source, T item) {
    }

    /** Rows of the [chosen] sources (all when none is), newest first by [time]. */
    private static <T> List<Row<T>> rows(LocalServer server, List<Integer> chosen, java.util.function.ToIntFunction<String> number,
                                         java.util.function.Function<Market.AccountState, List<T>> items, java.util.function.ToLongFunction<T> time) {
        List<Row<T>> rows = new ArrayList<>();
        sources(server).forEach((account, source) -> {
            int n = number.applyAsInt(source);
            if (chosen.isEmpty() || chosen.contains(n)) items.apply(account).forEach(item -> rows.add(new Row<>(account, n, item)));
        });
        rows.sort(Comparator.comparingLong((Row<T> row) -> time.applyAsLong(row.item)).reversed());
        return rows;
    }

    /** Sends an event each time [count] of the sources' accounts (the token's and the retirement accounts) grows, until the app cancels. */
    private static <T> void onGrowth(LocalServer server, Market.AccountState account, StreamObserver<T> response,
                                     java.util.function.ToIntFunction<Market.AccountState> count, T event) {
        ServerCallStreamObserver<T> stream = (ServerCallStreamObserver<T>) response;
        int[] seen = {count(server, account, count)};
        Market.Listener listener = new Market.Listener() {
            @Override
            public void onQuote(Market.Quote quote) {
            }

            @Override
            public void onTrade(Market.AccountState changed, Market.Position position, int rowState) {
            }

            @Override
            public void onAccount(Market.AccountState changed) {
                if (changed.user != account.user) return;
                int now = count(server, account, count);
                synchronized (seen) {
                    if (now == seen[0] || stream.isCancelled()) return;
                    seen[0] = now;
                    stream.onNext(event);
                }
            }
        };
        stream.setOnCancelHandler(() -> server.market.removeListener(listener));
        server.market.addListener(listener);
    }

    private static int count(LocalServer server, Market.AccountState account, java.util.function.ToIntFunction<Market.AccountState> count) {
        synchronized (server.market) {
            return server.market.accountsOf(account.user).stream().filter(a -> a == account || IpaxRetirement.heldType(a.account) != null).mapToInt(count).sum();
        }
    }

    /** Closed positions of the account, newest first. */
    private static final class ClosedPositions extends PortfolioClosedPositionServiceGrpc.PortfolioClosedPositionServiceImplBase {
        private final LocalServer server;

        ClosedPositions(LocalServer server) {
            this.server = server;
        }

        @Override
        public void getClosedPositionFilters(GetClosedPositionFiltersRequest request, StreamObserver<GetClosedPositionFiltersResponse> response) {
            Map<Integer, Data.Instrument> instruments = new LinkedHashMap<>();
            Set<Integer> sources = new LinkedHashSet<>();
            for (Row<Market.Position> row : closed(List.of(), request.getDateTimeFrom(), request.getDateTimeTo(), p -> true)) {
                instruments.putIfAbsent(row.item.quote.instrument.id, row.item.quote.instrument);
                sources.add(row.source);
            }
            GetClosedPositionFiltersResponse.Builder filters = GetClosedPositionFiltersResponse.newBuilder();
            instruments.values().forEach(i -> filters.addInstruments(pl.pelvonex.ipax.pub.grpc.portfolioclosedposition.v1.Instrument.newBuilder()
                .setId(i.id).setDisplayName(i.displayName).setDescription(i.description).setLogoUrl(i.logoUrl == null ? "" : i.logoUrl)
                .setDisplayAssetClass(pl.pelvonex.ipax.pub.grpc.portfolioclosedposition.v1.DisplayAssetClass.valueOf("DISPLAY_ASSET_CLASS_" + i.displayAssetClass))));
            sources.forEach(filters::addSourceTypesValue);
            Ipax.reply(response, filters.build());
        }

        @Override
        public void getClosedPositions(GetClosedPositionsRequest request, StreamObserver<GetClosedPositionsResponse> response) {
            List<Row<Market.Position>> closed = closed(request.getSourceTypesValueList(), request.getDateTimeFrom(), request.getDateTimeTo(),
                p -> request.getInstrumentIdCount() == 0 || request.getInstrumentIdList().contains((long) p.quote.instrument.id));
            int size = request.getPageSize() > 0 ? request.getPageSize() : Math.max(closed.size(), 1);
            GetClosedPositionsResponse.Builder page = GetClosedPositionsResponse.newBuilder();
            closed.stream().skip((long) request.getPageNumber() * size).limit(size).forEach(row -> page.addClosedPosition(position(row.account, row.source, row.item)));
            Ipax.reply(response, page.build());
        }

        @Override
        public void getClosedPositionsNetProfit(GetClosedPositionsNetProfitRequest request, StreamObserver<GetClosedPositionsNetProfitResponse> response) {
            Market.AccountState account = account(server);
            BigDecimal sum = BigDecimal.ZERO;
            for (Row<Market.Position> row : closed(request.getSourceTypesValueList(), request.getDateTimeFrom(), request.getDateTimeTo(),
                p -> request.getInstrumentIdCount() == 0 || request.getInstrumentIdList().contains(p.quote.instrument.id))) {
                sum = sum.add(server.market.convert(row.item.profit, row.account.account.currency, account.account.currency));
            }
            Ipax.reply(response, GetClosedPositionsNetProfitResponse::parseFrom, new Wire().number(1, units(sum)).text(2, account.account.currency));
        }

        @Override
        public void subscribeToClosedPositionEvent(SubscribeToClosedPositionEventRequest request, StreamObserver<ClosedPositionEvent> response) {
            onGrowth(server, account(server), response, a -> (int) a.closed.stream().filter(p -> request.getInstrumentIdCount() == 0
                || request.getInstrumentIdList().contains((long) p.quote.instrument.id)).count(), ClosedPositionEvent.getDefaultInstance());
        }

        private List<Row<Market.Position>> closed(List<Integer> sources, long from, long to, Predicate<Market.Position> chosen) {
            synchronized (server.market) {
                return rows(server, sources, s -> pl.pelvonex.ipax.pub.grpc.portfolioclosedposition.v1.SourceType.valueOf("SOURCE_TYPE_" + s).getNumber(),
                    a -> a.closed.stream().filter(p -> between(p.closeTime, from, to)).filter(chosen).toList(), p -> p.closeTime);
            }
        }

        private ClosedPosition position(Market.AccountState account, int source, Market.Position p) {
            Data.Instrument i = p.quote.instrument;
            BigDecimal volume = p.volume.stripTrailingZeros();
            boolean buy = p.side == Market.BUY;
            // A close at or past the stop loss or take profit was the market's, through the pending SL/TP.
            boolean stopped = (p.sl.signum() != 0 && (buy ? p.closePrice.compareTo(p.sl) <= 0 : p.closePrice.compareTo(p.sl) >= 0))
                || (p.tp.signum() != 0 && (buy ? p.closePrice.compareTo(p.tp) >= 0 : p.closePrice.compareTo(p.tp) <= 0));
            ClosedPosition.Builder position = ClosedPosition.newBuilder().setTradeId(p.order).setPositionId(p.positionId).setCloseOrderId(p.order)
                .setInstrumentDisplayName(i.displayName).setInstrumentDescription(i.description)
                .setDisplayAssetClass(pl.pelvonex.ipax.pub.grpc.portfolioclosedposition.v1.DisplayAssetClass.valueOf("DISPLAY_ASSET_CLASS_" + i.displayAssetClass))
                .setLogoUrl(i.logoUrl == null ? "" : i.logoUrl).setPositionSide(buy ? PositionSide.POSITION_SIDE_BUY : PositionSide.POSITION_SIDE_SELL)
                .setMaximumPricePrecision(i.precision).setGrossProfit(units(p.profit)).setNetProfit(units(p.profit)).setPositionCommission(0)
                .setCurrency(account.account.currency).setVolume(Volume.newBuilder().setValue(volume.unscaledValue().longValueExact()).setScale(volume.scale()))
                .setOpenTime(p.openTime).setCloseTime(p.closeTime).setOpenPrice(p.openPrice.doubleValue()).setClosePrice(p.closePrice.doubleValue())
                .setSourceTypeValue(source).setComment(p.comment == null ? "" : p.comment)
                .setOpenOrigin(Origin.ORIGIN_XSTATION_MOBILE_ANDROID).setCloseOrigin(stopped ? Origin.ORIGIN_PENDING_SL_TP : Origin.ORIGIN_XSTATION_MOBILE_ANDROID)
                .setBaseInstrumentProfitCurrency(i.currency);
            if (p.expiration != 0) position.setExpiryDate(p.expiration);
            if ("CFD".equals(i.displayAssetClass)) {
                CfdClosedPositionDetails.Builder cfd = CfdClosedPositionDetails.newBuilder().setRollover(0).setSwap(0)
                    .setMargin(units(server.market.nominal(account, i, p.volume, p.openPrice).multiply(i.marginRate)));
                if (p.sl.signum() != 0) cfd.setStopLoss(p.sl.doubleValue());
                if (p.tp.signum() != 0) cfd.setTakeProfit(p.tp.doubleValue());
                position.setCfdClosedPositionDetails(cfd);
            } else {
                ConversionRate rate = ConversionRate.newBuilder().setBaseCurrency(i.currency).setConvertedCurrency(account.account.currency)
                    .setRate(server.market.convert(BigDecimal.ONE, i.currency, account.account.currency).doubleValue()).build();
                position.setCashClosedPositionDetails(CashClosedPositionDetails.newBuilder()
                    .setOpenValue(units(server.market.nominal(account, i, p.volume, p.openPrice)))
                    .setCloseValue(units(server.market.nominal(account, i, p.volume, p.closePrice)))
                    .setOpenConversionRate(rate).setCloseConversionRate(rate));
            }
            return position.build();
        }
    }

    /** Cash operations booked on the account (deposits, withdrawals and closed trades' results), newest first. */
    private static final class CashOperations extends PortfolioCashOperationServiceGrpc.PortfolioCashOperationServiceImplBase {
        private final LocalServer server;

        CashOperations(LocalServer server) {
            this.server = server;
        }

        @Override
        public void getCashOperationFilters(GetCashOperationFiltersRequest request, StreamObserver<GetCashOperationFiltersResponse> response) {
            Map<Integer, Data.Instrument> instruments = new LinkedHashMap<>();
            List<CashOperationType> types = new ArrayList<>();
            Set<Integer> sources = new LinkedHashSet<>();
            for (Row<Market.Operation> row : operations(List.of(), request.getDateTimeFromMillis(), request.getDateTimeToMillis(), o -> true)) {
                Market.Operation o = row.item;
                sources.add(row.source);
                if (o.quote != null) instruments.putIfAbsent(o.quote.instrument.id, o.quote.instrument);
                if (!types.contains(type(o))) types.add(type(o));
            }
            GetCashOperationFiltersResponse.Builder filters = GetCashOperationFiltersResponse.newBuilder().addAllCashOperationTypes(types);
            for (Data.Instrument i : instruments.values()) {
                pl.pelvonex.ipax.pub.grpc.portfoliocashoperation.v1.Instrument instrument = new Wire().number(1, i.id).text(2, i.displayName)
                    .number(3, pl.pelvonex.ipax.pub.grpc.portfoliocashoperation.v1.DisplayAssetClass.valueOf("DISPLAY_ASSET_CLASS_" + i.displayAssetClass).getNumber())
                    .text(4, i.description).text(5, i.logoUrl == null ? "" : i.logoUrl).as(pl.pelvonex.ipax.pub.grpc.portfoliocashoperation.v1.Instrument::parseFrom);
                filters.addInstruments(instrument);
            }
            sources.forEach(filters::addSourceTypesValue);
            Ipax.reply(response, filters.build());
        }

        @Override
        public void getCashOperations(GetCashOperationsRequest request, StreamObserver<GetCashOperationsResponse> response) {
            List<Row<Market.Operation>> operations = operations(request.getSourceTypesValueList(), request.getDateTimeFrom(), request.getDateTimeTo(),
                chosen(request.getInstrumentIDsList(), request.getCashOperationTypesList()));
            int size = request.getPageSize() > 0 ? request.getPageSize() : Math.max(operations.size(), 1);
            Wire page = new Wire();
            operations.stream().skip((long) request.getPageNumber() * size).limit(size).forEach(row -> {
                Market.Operation o = row.item;
                CashOperation.Builder operation = CashOperation.newBuilder().setIdLedger(o.id).setCurrency(row.account.account.currency)
                    .setCashOperationType(type(o)).setAmount(units(o.amount)).setCreateDateTime(o.time)
                    .setComment(o.comment == null ? "" : o.comment).setSourceValue(row.source);
                if (o.quote != null) {
                    Data.Instrument i = o.quote.instrument;
                    operation.setInstrumentDisplayName(i.displayName).setInstrumentDescription(i.description).setLogoUrl(i.logoUrl == null ? "" : i.logoUrl)
                        .setDisplayAssetClass(pl.pelvonex.ipax.pub.grpc.portfoliocashoperation.v1.DisplayAssetClass.valueOf("DISPLAY_ASSET_CLASS_" + i.displayAssetClass));
                }
                page.message(1, operation.build());
            });
            Ipax.reply(response, GetCashOperationsResponse::parseFrom, page);
        }

        @Override
        public void getCashOperationsNetProfit(GetCashOperationsNetProfitRequest request, StreamObserver<GetCashOperationsNetProfitResponse> response) {
            Market.AccountState account = account(server);
            BigDecimal sum = BigDecimal.ZERO;
            for (Row<Market.Operation> row : operations(request.getSourceTypesValueList(), request.getDateTimeFrom(), request.getDateTimeTo(),
                chosen(request.getInstrumentIDsList(), request.getCashOperationTypesList()))) {
                sum = sum.add(server.market.convert(row.item.amount, row.account.account.currency, account.account.currency));
            }
            Ipax.reply(response, GetCashOperationsNetProfitResponse::parseFrom, new Wire().number(1, units(sum)).text(2, account.account.currency));
        }

        @Override
        public void subscribeToCashOperationEvent(SubscribeToCashOperationEventRequest request, StreamObserver<CashOperationEvent> response) {
            Predicate<Market.Operation> chosen = chosen(request.getInstrumentIDsList(), request.getCashOperationTypesList());
            onGrowth(server, account(server), response, a -> (int) a.operations.stream().filter(chosen).count(), CashOperationEvent.getDefaultInstance());
        }

        private static Predicate<Market.Operation> chosen(List<Integer> instruments, List<CashOperationType> types) {
            return o -> (instruments.isEmpty() || (o.quote != null && instruments.contains(o.quote.instrument.id)))
                && (types.isEmpty() || types.contains(type(o)));
        }

        private List<Row<Market.Operation>> operations(List<Integer> sources, long from, long to, Predicate<Market.Operation> chosen) {
            synchronized (server.market) {
                return rows(server, sources, s -> pl.pelvonex.ipax.pub.grpc.portfoliocashoperation.v1.SourceType.valueOf("SOURCE_TYPE_" + s).getNumber(),
                    a -> a.operations.stream().filter(o -> between(o.time, from, to)).filter(chosen).toList(), o -> o.time);
            }
        }

        private static CashOperationType type(Market.Operation o) {
            return switch (o.type) {
                case Market.DEPOSIT -> CashOperationType.CASH_OPERATION_TYPE_DEPOSIT;
                case Market.WITHDRAWAL -> CashOperationType.CASH_OPERATION_TYPE_WITHDRAWAL;
                default -> CashOperationType.CASH_OPERATION_TYPE_CLOSE_TRADE;
            };
        }
    }
}
