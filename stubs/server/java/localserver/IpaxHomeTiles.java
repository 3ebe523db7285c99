// Local replacement for the app's servers (stubs/server, README "Local servers"): IPAX
// HomeViewPortfolioService (the home module's product tiles): the token account's trades (its open
// positions with their profit in percent, and pending orders, with the account's value and profit), its
// history, its investment plans' value and profit and its interest (free funds and this month's accrual)
// where it holds them, the user's retirement accounts (as its trades), and the products it does not hold
// yet as promotions; sent again whenever the figures change.
// The answers are written on the wire and the call bound by hand, as for the other tree-copied services.
package localserver;

import io.grpc.BindableService;
import io.grpc.ServerServiceDefinition;
import io.grpc.stub.ServerCalls;
import io.grpc.stub.StreamObserver;
import java.math.BigDecimal;
import java.math.MathContext;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.Collections;
import java.util.Map;
import pl.pelvonex.ipax.pub.grpc.homeviewportfolio.v1.HomeViewPortfolioServiceGrpc;
import pl.pelvonex.ipax.pub.grpc.homeviewportfolio.v1.ProductType;
import pl.pelvonex.ipax.pub.grpc.homeviewportfolio.v1.PromotionState;
import pl.pelvonex.ipax.pub.grpc.homeviewportfolio.v1.SubscribeTilesRequest;
import pl.pelvonex.ipax.pub.grpc.homeviewportfolio.v1.SubscribeTilesResponse;

final class IpaxHomeTiles {
    private final LocalServer server;

    private IpaxHomeTiles(LocalServer server) {
        this.server = server;
    }

    static BindableService service(LocalServer server) {
        IpaxHomeTiles tiles = new IpaxHomeTiles(server);
        return () -> ServerServiceDefinition.builder(HomeViewPortfolioServiceGrpc.getServiceDescriptor().getName())
            .addMethod(HomeViewPortfolioServiceGrpc.getSubscribeTilesMethod(), ServerCalls.asyncServerStreamingCall(tiles::subscribeTiles)).build();
    }

    private void subscribeTiles(SubscribeTilesRequest request, StreamObserver<SubscribeTilesResponse> response) {
        Market.AccountState account = server.market.account(Ipax.GRANT.get().account());
        Ipax.sendNowAndOnChange(server.market, response, changed -> changed.user == account.user,
            () -> Collections.singletonList(tiles(account)));
    }

    /** The tiles, written on the wire for the app's message. */
    private SubscribeTilesResponse tiles(Market.AccountState account) {
        boolean demo = !account.account.isReal();
        Wire answer = new Wire();
        Wire trades = data(account).message(4, new Wire().number(1, account.account.number).text(2, account.account.server.toLowerCase()));
        answer.message(1, new Wire().number(1, ProductType.PRODUCT_TYPE_MY_TRADES.getNumber()).message(4, trades));
        Wire history = new Wire().number(2, account.closed.size())
            .message(4, new Wire().number(1, account.account.number).text(2, account.account.server.toLowerCase()));
        answer.message(1, new Wire().number(1, ProductType.PRODUCT_TYPE_HISTORY.getNumber()).message(4, history));
        PromotionState offer = demo ? PromotionState.PROMOTION_STATE_ON_DEMO_CREATE_TO_REAL : PromotionState.PROMOTION_STATE_POSSIBLE_TO_OPEN;
        BigDecimal[] plans = IpaxSavingsPortfolio.held(server.market, account);
        Wire held = plans == null ? null : new Wire().message(3, new Wire().number(1, cents(plans[0])).number(2, cents(plans[1])));
        answer.message(1, tile(ProductType.PRODUCT_TYPE_IP, held, offer));
        BigDecimal free = server.market.freeMargin(account).max(BigDecimal.ZERO);
        held = !IpaxInterest.earnsInterest(account) ? null : new Wire().message(3, new Wire().number(1, cents(free))
            .number(2, cents(IpaxInterest.interest(account, free, LocalDate.now(ZoneOffset.UTC).getDayOfMonth() - 1))));
        answer.message(1, tile(ProductType.PRODUCT_TYPE_INTERESTS, held, offer));
        for (Map.Entry<String, Market.AccountState> retire : IpaxRetirement.held(server.market, account.user).entrySet()) {
            Wire data = data(retire.getValue()).message(4, new Wire().number(1, retire.getValue().account.number).text(2, retire.getValue().account.server));
            answer.message(1, tile(ProductType.valueOf("PRODUCT_TYPE_RETIREMENT_" + retire.getKey()), data, offer));
        }
        return answer.text(3, account.account.currency).as(SubscribeTilesResponse::parseFrom);
    }

    /** A held product's tile with its [data], or else the offer to open it. */
    private static Wire tile(ProductType product, Wire data, PromotionState offer) {
        Wire tile = new Wire().number(1, product.getNumber());
        return data != null ? tile.message(4, data) : tile.message(3, new Wire().number(1, offer.getNumber()));
    }

    /** An account's open positions (with their profit in percent) and pending orders, with its value and open profit. */
    private Wire data(Market.AccountState account) {
        Wire trades = new Wire();
        int count = 0;
        BigDecimal profit = BigDecimal.ZERO;
        synchronized (server.market) {
            for (Market.Position position : account.positions) {
                Data.Instrument instrument = position.quote.instrument;
                String logo = instrument.logoUrl == null ? "" : instrument.logoUrl;
                if (position.recordType == Market.OPEN) {
                    BigDecimal positionProfit = server.market.profit(account, position);
                    BigDecimal value = server.market.nominal(account, instrument, position.volume, position.openPrice);
                    double percent = value.signum() == 0 ? 0 : positionProfit.multiply(BigDecimal.valueOf(100)).divide(value, MathContext.DECIMAL64).doubleValue();
                    trades.message(1, new Wire().message(1, new Wire().text(1, logo).number(2, percent).text(3, instrument.displayName)));
                    profit = profit.add(positionProfit);
                    count++;
                } else if (position.recordType == Market.PENDING) {
                    trades.message(1, new Wire().message(2, new Wire().text(1, logo).text(2, instrument.displayName)));
                    count++;
                }
            }
            return trades.number(2, count).message(3, new Wire().number(1, cents(server.market.equity(account))).number(2, cents(profit)));
        }
    }

    private static long cents(BigDecimal amount) {
        return amount.movePointRight(2).setScale(0, RoundingMode.HALF_UP).longValue();
    }
}
