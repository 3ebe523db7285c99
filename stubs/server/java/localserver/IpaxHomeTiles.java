// Local replacement for the app's servers (stubs/server, README "Local servers"): IPAX
// HomeViewPortfolioService (the home module's product tiles): the token account's trades (its open
// positions with their profit in percent, and pending orders, with the account's value and profit), its
// history, and the products it does not hold yet as promotions; sent again whenever the figures change.
// The answers are written on the wire and the call bound by hand, as for the other tree-copied services.
package localserver;

import io.grpc.BindableService;
import io.grpc.ServerServiceDefinition;
import io.grpc.stub.ServerCalls;
import io.grpc.stub.StreamObserver;
import java.math.BigDecimal;
import java.math.MathContext;
import java.math.RoundingMode;
import java.util.Collections;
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
        Ipax.sendNowAndOnChange(server.market, response, changed -> changed == account,
            () -> Collections.singletonList(tiles(account)));
    }

    /** The tiles, written on the wire for the app's message. */
    private SubscribeTilesResponse tiles(Market.AccountState account) {
        boolean demo = !account.account.isReal();
        Wire answer = new Wire();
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
            trades.number(2, count).message(3, new Wire().number(1, cents(server.market.equity(account))).number(2, cents(profit)))
                .message(4, new Wire().number(1, account.account.number).text(2, account.account.server.toLowerCase()));
        }
        answer.message(1, new Wire().number(1, ProductType.PRODUCT_TYPE_MY_TRADES.getNumber()).message(4, trades));
        Wire history = new Wire().number(2, account.closed.size())
            .message(4, new Wire().number(1, account.account.number).text(2, account.account.server.toLowerCase()));
        answer.message(1, new Wire().number(1, ProductType.PRODUCT_TYPE_HISTORY.getNumber()).message(4, history));
        PromotionState offer = demo ? PromotionState.PROMOTION_STATE_ON_DEMO_CREATE_TO_REAL : PromotionState.PROMOTION_STATE_POSSIBLE_TO_OPEN;
        for (ProductType product : new ProductType[]{ProductType.PRODUCT_TYPE_IP, ProductType.PRODUCT_TYPE_INTERESTS}) {
            answer.message(1, new Wire().number(1, product.getNumber()).message(3, new Wire().number(1, offer.getNumber())));
        }
        return answer.text(3, account.account.currency).as(SubscribeTilesResponse::parseFrom);
    }

    private static long cents(BigDecimal amount) {
        return amount.movePointRight(2).setScale(0, RoundingMode.HALF_UP).longValue();
    }
}
