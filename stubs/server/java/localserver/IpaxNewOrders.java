// Local replacement for the app's servers (stubs/server, README "Local servers"): IPAX
// CashTradingNewOrderService and CfdTradingNewOrderService (the trading module's orders from the new
// order tickets), carried out in Market on the token's account. A cash market order buys a stock or ETF
// for a number of units or for an amount of the account's money at the current ask (an ETF only once the
// user accepted the KID consents), and sells by closing the units held, oldest first; pending cash
// orders are deleted. A CFD market order opens a position of a volume, or of what an amount buys at the
// current price, with its stop loss and take profit prices; Market keeps no trailing stops.
package localserver;

import io.grpc.BindableService;
import io.grpc.stub.StreamObserver;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.UUID;
import pl.pelvonex.ipax.pub.grpc.cashtradingneworder.v1.CashTradingNewOrderServiceGrpc;
import pl.pelvonex.ipax.pub.grpc.cashtradingneworder.v1.DeleteOrderResponse;
import pl.pelvonex.ipax.pub.grpc.cashtradingneworder.v1.DeleteOrdersRequest;
import pl.pelvonex.ipax.pub.grpc.cashtradingneworder.v1.DeleteOrdersResponse;
import pl.pelvonex.ipax.pub.grpc.cashtradingneworder.v1.ErrorCode;
import pl.pelvonex.ipax.pub.grpc.cfdtradingneworder.v1.CfdTradingNewOrderServiceGrpc;

final class IpaxNewOrders {
    private IpaxNewOrders() {
    }

    static List<BindableService> services(LocalServer server) {
        return List.of(new Cash(server), new Cfd(server));
    }

    private static Market.AccountState account(LocalServer server) {
        return server.market.account(Ipax.GRANT.get().account());
    }

    /** Stocks and ETFs, held without leverage. */
    private static final class Cash extends CashTradingNewOrderServiceGrpc.CashTradingNewOrderServiceImplBase {
        private final LocalServer server;

        Cash(LocalServer server) {
            this.server = server;
        }

        @Override
        public void newMarketOrder(pl.pelvonex.ipax.pub.grpc.cashtradingneworder.v1.NewMarketOrderRequest request,
                                   StreamObserver<pl.pelvonex.ipax.pub.grpc.cashtradingneworder.v1.NewMarketOrderResponse> response) {
            Market.AccountState account = account(server);
            Market.Quote quote = server.market.quoteById(request.getInstrumentId());
            String error;
            long order = 0;
            if (quote == null || quote.instrument.marginRate.compareTo(BigDecimal.ONE) != 0) {
                error = "No stock or ETF " + request.getInstrumentId();
            } else if ("ETF".equals(quote.instrument.displayAssetClass) && request.getSide() == pl.pelvonex.ipax.pub.grpc.cashtradingneworder.v1.Side.BUY
                && !server.data.kidConsents.isEmpty() && !server.kidAccepted.contains(account.user.userId)) {
                Ipax.reply(response, pl.pelvonex.ipax.pub.grpc.cashtradingneworder.v1.NewMarketOrderResponse.newBuilder().setTraceId(UUID.randomUUID().toString())
                    .setError(pl.pelvonex.ipax.pub.grpc.cashtradingneworder.v1.NewMarketOrderResponse.Error.newBuilder()
                        .setKidConsentRequiredForEtf(pl.pelvonex.ipax.pub.grpc.cashtradingneworder.v1.NewMarketOrderResponse.Error.KidConsentRequiredForEtf.getDefaultInstance()))
                    .build());
                return;
            } else {
                boolean buy = request.getSide() == pl.pelvonex.ipax.pub.grpc.cashtradingneworder.v1.Side.BUY;
                BigDecimal units;
                if (request.getSize().hasVolume()) {
                    units = BigDecimal.valueOf(request.getSize().getVolume().getUnscaledValue(), request.getSize().getVolume().getScale());
                } else {
                    BigDecimal price = buy ? quote.ask : quote.bid;
                    units = IpaxCashTicket.units(BigDecimal.valueOf(request.getSize().getAmount()).movePointLeft(2),
                        server.market.convert(price, quote.instrument.currency, account.account.currency), quote.instrument);
                }
                Market.OrderResult result;
                if (request.getSide() == pl.pelvonex.ipax.pub.grpc.cashtradingneworder.v1.Side.SELL) {
                    result = sell(account, quote, units);
                } else if (buy) {
                    result = server.market.open(account, quote.instrument.symbol, Market.BUY, Market.MARKET, units, null, null, null, "", 0);
                } else {
                    result = new Market.OrderResult(0, "Unknown side");
                }
                error = result.error();
                order = result.order();
            }
            pl.pelvonex.ipax.pub.grpc.cashtradingneworder.v1.NewMarketOrderResponse.Builder answer =
                pl.pelvonex.ipax.pub.grpc.cashtradingneworder.v1.NewMarketOrderResponse.newBuilder().setTraceId(UUID.randomUUID().toString());
            if (error == null) {
                answer.setSuccess(pl.pelvonex.ipax.pub.grpc.cashtradingneworder.v1.NewMarketOrderResponse.Success.newBuilder().setOrderId(order));
            } else {
                answer.setError(pl.pelvonex.ipax.pub.grpc.cashtradingneworder.v1.NewMarketOrderResponse.Error.newBuilder()
                    .setOtherError(pl.pelvonex.ipax.pub.grpc.cashtradingneworder.v1.NewMarketOrderResponse.Error.OtherError.newBuilder().setCode(1).setMessage(error)));
            }
            Ipax.reply(response, answer.build());
        }

        /** Sells [units] of what the account holds of [quote]'s instrument, oldest positions first. */
        private Market.OrderResult sell(Market.AccountState account, Market.Quote quote, BigDecimal units) {
            List<Market.Position> held;
            synchronized (server.market) {
                held = new ArrayList<>(account.positions.stream().filter(p -> p.quote == quote && p.recordType == Market.OPEN && p.side == Market.BUY)
                    .sorted(Comparator.comparingLong(p -> p.openTime)).toList());
            }
            BigDecimal owned = held.stream().map(p -> p.volume).reduce(BigDecimal.ZERO, BigDecimal::add);
            if (units.signum() <= 0 || owned.compareTo(units) < 0) return new Market.OrderResult(0, "Not enough units held");
            BigDecimal left = units;
            Market.OrderResult result = null;
            for (Market.Position p : held) {
                if (left.signum() == 0) break;
                BigDecimal part = left.min(p.volume);
                result = server.market.close(account, p.order, part);
                if (result.error() != null) return result;
                left = left.subtract(part);
            }
            return result;
        }

        @Override
        public void deleteOrders(DeleteOrdersRequest request, StreamObserver<DeleteOrdersResponse> response) {
            Market.AccountState account = account(server);
            DeleteOrdersResponse.Builder answer = DeleteOrdersResponse.newBuilder().setTraceId(UUID.randomUUID().toString());
            for (long id : request.getOrdersIdsList()) {
                Market.OrderResult result = id > Integer.MAX_VALUE ? new Market.OrderResult(0, "Unknown order " + id)
                    : server.market.delete(account, (int) id);
                DeleteOrderResponse.Builder one = DeleteOrderResponse.newBuilder().setOrderId(id);
                if (result.error() == null) one.setSuccess(DeleteOrderResponse.Success.getDefaultInstance());
                else one.setError(DeleteOrderResponse.Error.newBuilder().setCode(ErrorCode.ERROR_CODE_CANNOT_FIND_ORDER).setMessage(result.error()));
                answer.addDeleteOrderResults(one);
            }
            Ipax.reply(response, answer.build());
        }
    }

    /** CFDs, held on margin. */
    private static final class Cfd extends CfdTradingNewOrderServiceGrpc.CfdTradingNewOrderServiceImplBase {
        private final LocalServer server;

        Cfd(LocalServer server) {
            this.server = server;
        }

        @Override
        public void newMarketOrder(pl.pelvonex.ipax.pub.grpc.cfdtradingneworder.v1.NewMarketOrderRequest request,
                                   StreamObserver<pl.pelvonex.ipax.pub.grpc.cfdtradingneworder.v1.NewMarketOrderResponse> response) {
            Market.AccountState account = account(server);
            Market.Quote quote = server.market.quoteById(request.getInstrumentId());
            int side = request.getSide() == pl.pelvonex.ipax.pub.grpc.cfdtradingneworder.v1.Side.BUY ? Market.BUY
                : request.getSide() == pl.pelvonex.ipax.pub.grpc.cfdtradingneworder.v1.Side.SELL ? Market.SELL : -1;
            Market.OrderResult result;
            if (quote == null || !"CFD".equals(quote.instrument.displayAssetClass)) {
                result = new Market.OrderResult(0, "No CFD " + request.getInstrumentId());
            } else if (request.hasStopLoss() && request.getStopLoss().hasTrailingStop()) {
                result = new Market.OrderResult(0, "Trailing stops are not offered");
            } else {
                Data.Instrument i = quote.instrument;
                BigDecimal volume;
                if (request.getSize().hasVolume()) {
                    volume = BigDecimal.valueOf(request.getSize().getVolume().getValue(), request.getSize().getVolume().getScale());
                } else {
                    // What the amount buys at the open price, in whole lot steps above the smallest lot.
                    BigDecimal unit = server.market.nominal(account, i, BigDecimal.ONE, server.market.openPrice(quote, side == Market.SELL ? Market.SELL : Market.BUY));
                    BigDecimal wanted = unit.signum() == 0 ? BigDecimal.ZERO
                        : BigDecimal.valueOf(request.getSize().getAmount(), 2).divide(unit, 8, RoundingMode.DOWN);
                    volume = i.lotMin.add(wanted.subtract(i.lotMin).divide(i.lotStep, 0, RoundingMode.DOWN).multiply(i.lotStep));
                }
                BigDecimal sl = request.hasStopLoss() && request.getStopLoss().hasPrice()
                    ? BigDecimal.valueOf(request.getStopLoss().getPrice().getValue(), request.getStopLoss().getPrice().getScale()) : null;
                BigDecimal tp = request.hasTakeProfit() && request.getTakeProfit().hasPrice()
                    ? BigDecimal.valueOf(request.getTakeProfit().getPrice().getValue(), request.getTakeProfit().getPrice().getScale()) : null;
                result = server.market.open(account, i.symbol, side, Market.MARKET, volume, null, sl, tp, "", 0);
            }
            pl.pelvonex.ipax.pub.grpc.cfdtradingneworder.v1.NewMarketOrderResponse.Builder answer =
                pl.pelvonex.ipax.pub.grpc.cfdtradingneworder.v1.NewMarketOrderResponse.newBuilder().setTraceId(UUID.randomUUID().toString());
            if (result.error() == null) {
                answer.setSuccess(pl.pelvonex.ipax.pub.grpc.cfdtradingneworder.v1.NewMarketOrderResponse.Success.newBuilder().setOrderId(result.order()));
            } else {
                answer.setError(pl.pelvonex.ipax.pub.grpc.cfdtradingneworder.v1.NewMarketOrderResponse.Error.newBuilder()
                    .setOtherError(pl.pelvonex.ipax.pub.grpc.cfdtradingneworder.v1.NewMarketOrderResponse.Error.OtherError.newBuilder().setCode(1).setMessage(result.error())));
            }
            Ipax.reply(response, answer.build());
        }
    }
}
