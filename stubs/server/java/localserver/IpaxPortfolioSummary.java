// Local replacement for the app's servers (stubs/server, README "Local servers"): IPAX PortfolioService
// (the portfolio module's sections and its "my trades" summary): the token account's value (balance and
// open profit), open profit and free funds from Market, and its sub-accounts: the investment plans paid
// from it (their units at the market's prices and their cash, against what was paid in; listed for a
// real account, which may open plans), the user's retirement accounts on its server (their value and
// open profit) and the account's sub-accounts of a later server's kinds (data file: subAccounts, their value
// and profit over what was paid in), in the account's currency and in cents, sent again whenever they change.
package localserver;

import io.grpc.stub.StreamObserver;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;
import pl.pelvonex.ipax.pub.grpc.portfolio.v1.PortfolioServiceGrpc;
import pl.pelvonex.ipax.pub.grpc.portfolio.v1.PortfolioServiceProto.AccountBalance;
import pl.pelvonex.ipax.pub.grpc.portfolio.v1.PortfolioServiceProto.RootAccountBalance;
import pl.pelvonex.ipax.pub.grpc.portfolio.v1.PortfolioServiceProto.SubAccountBalance;
import pl.pelvonex.ipax.pub.grpc.portfolio.v1.PortfolioServiceProto.SubAccountType;
import pl.pelvonex.ipax.pub.grpc.portfolio.v1.PortfolioServiceProto.SubscribePortfolioSummaryRequest;
import pl.pelvonex.ipax.pub.grpc.portfolio.v1.PortfolioServiceProto.SubscribePortfolioSummaryResponse;

final class IpaxPortfolioSummary extends PortfolioServiceGrpc.PortfolioServiceImplBase {
    /** The group that marks a retirement account in Market, followed by its type (IpaxRetirement's accounts). */
    private static final String RETIREMENT = "retirement";

    private final LocalServer server;

    IpaxPortfolioSummary(LocalServer server) {
        this.server = server;
    }

    @Override
    public void subscribePortfolioSummary(SubscribePortfolioSummaryRequest request, StreamObserver<SubscribePortfolioSummaryResponse> response) {
        Market.AccountState account = server.market.account(Ipax.GRANT.get().account());
        Ipax.sendNowAndOnChange(server.market, response, changed -> changed.user == account.user, () -> List.of(summary(account)));
    }

    private SubscribePortfolioSummaryResponse summary(Market.AccountState account) {
        String currency = account.account.currency;
        SubscribePortfolioSummaryResponse.Builder summary = SubscribePortfolioSummaryResponse.newBuilder();
        synchronized (server.market) {
            summary.setRootAccountBalance(RootAccountBalance.newBuilder().setAccountBalance(open(account, currency))
                .setFreeFunds(cents(server.market.freeMargin(account))).setAccountCurrency(currency));
        }
        if (account.account.isReal()) {
            BigDecimal value = BigDecimal.ZERO;
            BigDecimal profit = BigDecimal.ZERO;
            for (Data.SavingsPortfolio plan : account.user.savingsPortfolios) {
                synchronized (plan) {
                    if (plan.account != account.account.number || "CLOSED".equals(plan.state)) continue;
                    BigDecimal worth = IpaxSavingsPortfolio.value(server.market, plan).add(plan.cash);
                    value = value.add(server.market.convert(worth, plan.currency, currency));
                    profit = profit.add(server.market.convert(worth.subtract(plan.netTransfer), plan.currency, currency));
                }
            }
            summary.addSubAccountBalances(SubAccountBalance.newBuilder().setSubAccountType(SubAccountType.SUB_ACCOUNT_TYPE_SAVINGS_PORTFOLIO)
                .setAccountBalance(AccountBalance.newBuilder().setAccountValue(cents(value)).setProfit(cents(profit))));
        }
        synchronized (server.market) {
            for (Market.AccountState other : server.market.accountsOf(account.user)) {
                String group = other.account.group;
                if (other == account || group == null || !group.startsWith(RETIREMENT) || !other.account.server.equals(account.account.server)) continue;
                SubAccountType type;
                try {
                    type = SubAccountType.valueOf("SUB_ACCOUNT_TYPE_" + group.substring(RETIREMENT.length()));
                } catch (IllegalArgumentException e) {
                    type = SubAccountType.SUB_ACCOUNT_TYPE_UNKNOWN;
                }
                summary.addSubAccountBalances(SubAccountBalance.newBuilder().setSubAccountType(type).setAccountBalance(open(other, currency)));
            }
            // The account's sub-accounts of a later server's kinds, by their type's number.
            for (Data.SubAccount sub : account.account.subAccounts) {
                summary.addSubAccountBalances(SubAccountBalance.newBuilder().setSubAccountTypeValue(sub.type).setAccountBalance(AccountBalance.newBuilder()
                    .setAccountValue(cents(server.market.convert(sub.value, sub.currency, currency)))
                    .setProfit(cents(server.market.convert(sub.value.subtract(sub.paidIn), sub.currency, currency)))));
            }
        }
        return summary.build();
    }

    /** An account's value (balance and open profit) and open profit, in [currency]. */
    private AccountBalance open(Market.AccountState account, String currency) {
        BigDecimal equity = server.market.equity(account);
        String own = account.account.currency;
        return AccountBalance.newBuilder().setAccountValue(cents(server.market.convert(equity, own, currency)))
            .setProfit(cents(server.market.convert(equity.subtract(account.balance), own, currency))).build();
    }

    private static long cents(BigDecimal amount) {
        return amount.movePointRight(2).setScale(0, RoundingMode.HALF_UP).longValue();
    }
}
