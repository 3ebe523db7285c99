// Local replacement for the app's servers (stubs/server, README "Local servers"): IPAX
// PortfolioClosedPositionService and PortfolioCashOperationService (the portfolio module's history:
// closed positions and cash operations, their filters, net profit and change events), read from the
// token's account in Market: the positions it closed and the operations booked on it while the
// server runs. Amounts go out in whole units of the account's currency, as the app's mappers read
// the tree's int64 fields unscaled.
package localserver;

import io.grpc.BindableService;
import io.grpc.stub.ServerCallStreamObserver;
import io.grpc.stub.StreamObserver;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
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
    /** Every position and operation of the account is the client's own trading (source "my trades"). */
    private static final int MY_TRADES = 1;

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

    private static boolean mine(List<Integer> sources) {
        return sources.isEmpty() || sources.contains(MY_TRADES);
    }

    /** Sends an event each time [count] of the account grows, until the app cancels. */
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
                if (changed != account) return;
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
            return count.applyAsInt(account);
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
            for (Market.Position p : closed(account(server), request.getDateTimeFrom(), request.getDateTimeTo(), p -> true)) {
                instruments.putIfAbsent(p.quote.instrument.id, p.quote.instrument);
            }
            GetClosedPositionFiltersResponse.Builder filters = GetClosedPositionFiltersResponse.newBuilder();
            instruments.values().forEach(i -> filters.addInstruments(pl.pelvonex.ipax.pub.grpc.portfolioclosedposition.v1.Instrument.newBuilder()
                .setId(i.id).setDisplayName(i.displayName).setDescription(i.description).setLogoUrl(i.logoUrl == null ? "" : i.logoUrl)
                .setDisplayAssetClass(pl.pelvonex.ipax.pub.grpc.portfolioclosedposition.v1.DisplayAssetClass.valueOf("DISPLAY_ASSET_CLASS_" + i.displayAssetClass))));
            if (!instruments.isEmpty()) filters.addSourceTypesValue(MY_TRADES);
            Ipax.reply(response, filters.build());
        }

        @Override
        public void getClosedPositions(GetClosedPositionsRequest request, StreamObserver<GetClosedPositionsResponse> response) {
            Market.AccountState account = account(server);
            List<Market.Position> closed = mine(request.getSourceTypesValueList())
                ? closed(account, request.getDateTimeFrom(), request.getDateTimeTo(), p -> request.getInstrumentIdCount() == 0
                    || request.getInstrumentIdList().contains((long) p.quote.instrument.id))
                : List.of();
            int size = request.getPageSize() > 0 ? request.getPageSize() : Math.max(closed.size(), 1);
            GetClosedPositionsResponse.Builder page = GetClosedPositionsResponse.newBuilder();
            closed.stream().skip((long) request.getPageNumber() * size).limit(size).forEach(p -> page.addClosedPosition(position(account, p)));
            Ipax.reply(response, page.build());
        }

        @Override
        public void getClosedPositionsNetProfit(GetClosedPositionsNetProfitRequest request, StreamObserver<GetClosedPositionsNetProfitResponse> response) {
            Market.AccountState account = account(server);
            BigDecimal sum = BigDecimal.ZERO;
            if (mine(request.getSourceTypesValueList())) {
                for (Market.Position p : closed(account, request.getDateTimeFrom(), request.getDateTimeTo(),
                    p -> request.getInstrumentIdCount() == 0 || request.getInstrumentIdList().contains(p.quote.instrument.id))) {
                    sum = sum.add(p.profit);
                }
            }
            Ipax.reply(response, GetClosedPositionsNetProfitResponse::parseFrom, new Wire().number(1, units(sum)).text(2, account.account.currency));
        }

        @Override
        public void subscribeToClosedPositionEvent(SubscribeToClosedPositionEventRequest request, StreamObserver<ClosedPositionEvent> response) {
            onGrowth(server, account(server), response, a -> (int) a.closed.stream().filter(p -> request.getInstrumentIdCount() == 0
                || request.getInstrumentIdList().contains((long) p.quote.instrument.id)).count(), ClosedPositionEvent.getDefaultInstance());
        }

        private List<Market.Position> closed(Market.AccountState account, long from, long to, Predicate<Market.Position> chosen) {
            synchronized (server.market) {
                return account.closed.stream().filter(p -> between(p.closeTime, from, to)).filter(chosen)
                    .sorted(Comparator.comparingLong((Market.Position p) -> p.closeTime).reversed()).toList();
            }
        }

        private ClosedPosition position(Market.AccountState account, Market.Position p) {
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
                .setSourceTypeValue(MY_TRADES).setComment(p.comment == null ? "" : p.comment)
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
            for (Market.Operation o : operations(account(server), request.getDateTimeFromMillis(), request.getDateTimeToMillis(), o -> true)) {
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
            if (!types.isEmpty()) filters.addSourceTypesValue(MY_TRADES);
            Ipax.reply(response, filters.build());
        }

        @Override
        public void getCashOperations(GetCashOperationsRequest request, StreamObserver<GetCashOperationsResponse> response) {
            Market.AccountState account = account(server);
            List<Market.Operation> operations = mine(request.getSourceTypesValueList())
                ? operations(account, request.getDateTimeFrom(), request.getDateTimeTo(), chosen(request.getInstrumentIDsList(), request.getCashOperationTypesList()))
                : List.of();
            int size = request.getPageSize() > 0 ? request.getPageSize() : Math.max(operations.size(), 1);
            Wire page = new Wire();
            operations.stream().skip((long) request.getPageNumber() * size).limit(size).forEach(o -> {
                CashOperation.Builder operation = CashOperation.newBuilder().setIdLedger(o.id).setCurrency(account.account.currency)
                    .setCashOperationType(type(o)).setAmount(units(o.amount)).setCreateDateTime(o.time)
                    .setComment(o.comment == null ? "" : o.comment).setSourceValue(MY_TRADES);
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
            if (mine(request.getSourceTypesValueList())) {
                for (Market.Operation o : operations(account, request.getDateTimeFrom(), request.getDateTimeTo(),
                    chosen(request.getInstrumentIDsList(), request.getCashOperationTypesList()))) {
                    sum = sum.add(o.amount);
                }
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

        private List<Market.Operation> operations(Market.AccountState account, long from, long to, Predicate<Market.Operation> chosen) {
            synchronized (server.market) {
                return account.operations.stream().filter(o -> between(o.time, from, to)).filter(chosen)
                    .sorted(Comparator.comparingLong((Market.Operation o) -> o.time).reversed()).toList();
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
