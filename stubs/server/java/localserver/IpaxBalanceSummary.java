// Local replacement for the app's servers (stubs/server, README "Local servers"): IPAX
// BalanceSummaryService (the statusBar module): the token account's value, profit, free funds, margin
// and margin level, and the same for each of the user's accounts on that server with their total,
// computed from the market's positions and prices and sent again whenever they change.
package localserver;

import io.grpc.ServerServiceDefinition;
import io.grpc.stub.ServerCalls;
import io.grpc.stub.StreamObserver;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;
import pl.pelvonex.ipax.pub.grpc.balancesummary.v1.AccountSummary;
import pl.pelvonex.ipax.pub.grpc.balancesummary.v1.BalanceSummaryServiceGrpc;
import pl.pelvonex.ipax.pub.grpc.balancesummary.v1.MyTradesSummary;
import pl.pelvonex.ipax.pub.grpc.balancesummary.v1.PersonSummaryValues;
import pl.pelvonex.ipax.pub.grpc.balancesummary.v1.PingRequest;
import pl.pelvonex.ipax.pub.grpc.balancesummary.v1.PingResponse;
import pl.pelvonex.ipax.pub.grpc.balancesummary.v1.SubscribeBalanceSummaryRequest;
import pl.pelvonex.ipax.pub.grpc.balancesummary.v1.SubscribeBalanceSummaryResponse;
import pl.pelvonex.ipax.pub.grpc.balancesummary.v1.SubscribePersonSummaryRequest;
import pl.pelvonex.ipax.pub.grpc.balancesummary.v1.SubscribePersonSummaryResponse;

final class IpaxBalanceSummary extends BalanceSummaryServiceGrpc.BalanceSummaryServiceImplBase {
    private final LocalServer server;

    IpaxBalanceSummary(LocalServer server) {
        this.server = server;
    }

    /** A snapshot of one account's figures, in cents of its currency. */
    private record Figures(long value, long profit, long freeFunds, long margin, double marginLevel, long tradesValue) {
    }

    /** The tree's copy of the service base keeps no bindService(), so the calls are bound by hand. */
    @Override
    public ServerServiceDefinition bindService() {
        return ServerServiceDefinition.builder(BalanceSummaryServiceGrpc.getServiceDescriptor().getName())
            .addMethod(BalanceSummaryServiceGrpc.getPingMethod(), ServerCalls.asyncUnaryCall(this::ping))
            .addMethod(BalanceSummaryServiceGrpc.getSubscribeBalanceSummaryMethod(), ServerCalls.asyncServerStreamingCall(this::subscribeBalanceSummary))
            .addMethod(BalanceSummaryServiceGrpc.getSubscribePersonSummaryMethod(), ServerCalls.asyncServerStreamingCall(this::subscribePersonSummary))
            .build();
    }

    @Override
    public void ping(PingRequest request, StreamObserver<PingResponse> response) {
        response.onNext(PingResponse.getDefaultInstance());
        response.onCompleted();
    }

    @Override
    public void subscribeBalanceSummary(SubscribeBalanceSummaryRequest request, StreamObserver<SubscribeBalanceSummaryResponse> response) {
        Market.AccountState account = server.market.account(Ipax.GRANT.get().account());
        Ipax.sendNowAndOnChange(server.market, response, changed -> changed == account, () -> {
            Figures f = figures(account);
            return List.of(SubscribeBalanceSummaryResponse.newBuilder().setAccountValue(f.value).setProfit(f.profit).setFreeFunds(f.freeFunds)
                .setMargin(f.margin).setMarginLevel(f.marginLevel).setMarginCallLevel(server.data.marginCallLevel)
                .setCurrency(account.account.currency)
                .setMyTradesSummary(MyTradesSummary.newBuilder().setValue(f.tradesValue).setProfit(f.profit)).build());
        });
    }

    @Override
    public void subscribePersonSummary(SubscribePersonSummaryRequest request, StreamObserver<SubscribePersonSummaryResponse> response) {
        Market.AccountState token = server.market.account(Ipax.GRANT.get().account());
        Ipax.sendNowAndOnChange(server.market, response, changed -> changed.user == token.user, () -> {
            SubscribePersonSummaryResponse.Builder answer = SubscribePersonSummaryResponse.newBuilder();
            BigDecimal total = BigDecimal.ZERO;
            for (Market.AccountState account : server.market.accountsOf(token.user)) {
                if (!account.account.server.equals(token.account.server)) continue;
                Figures f = figures(account);
                total = total.add(server.market.convert(BigDecimal.valueOf(f.value).movePointLeft(2), account.account.currency, token.account.currency));
                // Written on the wire: the tree's copy of AccountSummary keeps no setters.
                AccountSummary summary = new Wire().number(1, account.account.number).number(2, f.value).number(3, f.profit)
                    .number(4, f.freeFunds).number(5, f.margin).number(6, f.marginLevel).number(7, server.data.marginCallLevel)
                    .text(8, account.account.currency).flag(9, account == token)
                    .message(10, new Wire().number(1, f.tradesValue).number(2, f.profit)).as(AccountSummary::parseFrom);
                answer.addAccountSummary(summary);
            }
            long cents = total.movePointRight(2).setScale(0, RoundingMode.DOWN).longValue();
            return List.of(answer.setPersonSummaryValues(PersonSummaryValues.newBuilder().setAllAccountsValue(cents).setTotalValue(cents)
                .setCurrency(token.account.currency)).build());
        });
    }


    private Figures figures(Market.AccountState account) {
        synchronized (server.market) {
            BigDecimal equity = server.market.equity(account);
            BigDecimal margin = BigDecimal.ZERO;
            BigDecimal trades = BigDecimal.ZERO;
            for (Market.Position position : account.positions) {
                if (position.recordType != Market.OPEN) continue;
                margin = margin.add(server.market.margin(account, position));
                trades = trades.add(server.market.margin(account, position)).add(server.market.profit(account, position));
            }
            BigDecimal profit = equity.subtract(account.balance);
            double level = margin.signum() == 0 ? 0 : equity.multiply(BigDecimal.valueOf(100)).divide(margin, 2, RoundingMode.HALF_UP).doubleValue();
            return new Figures(cents(equity), cents(profit), cents(server.market.freeMargin(account)), cents(margin), level, cents(trades));
        }
    }

    private static long cents(BigDecimal amount) {
        return amount.movePointRight(2).setScale(0, RoundingMode.HALF_UP).longValue();
    }
}
