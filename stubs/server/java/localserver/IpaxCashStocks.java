// Local replacement for the app's servers (stubs/server, README "Local servers"): IPAX
// CashStockSummaryService (the cashstockssummary module): the cash stocks and ETFs the user holds, by
// account: the token's account (my trades), its investment plans' fund units and each retirement account
// (IKE, ISA) of the user, sent again whenever they change.
package localserver;

import io.grpc.stub.ServerCallStreamObserver;
import io.grpc.stub.StreamObserver;
import java.math.BigDecimal;
import java.util.LinkedHashMap;
import java.util.Map;
import pl.pelvonex.ipax.pub.grpc.cashstocksummary.v1.AccountType;
import pl.pelvonex.ipax.pub.grpc.cashstocksummary.v1.CashStockSummaryAccount;
import pl.pelvonex.ipax.pub.grpc.cashstocksummary.v1.CashStockSummaryError;
import pl.pelvonex.ipax.pub.grpc.cashstocksummary.v1.CashStockSummaryInstrument;
import pl.pelvonex.ipax.pub.grpc.cashstocksummary.v1.CashStockSummaryRequest;
import pl.pelvonex.ipax.pub.grpc.cashstocksummary.v1.CashStockSummaryResponse;
import pl.pelvonex.ipax.pub.grpc.cashstocksummary.v1.CashStockSummaryServiceGrpc;
import pl.pelvonex.ipax.pub.grpc.cashstocksummary.v1.DisplayAssetClass;
import pl.pelvonex.ipax.pub.grpc.cashstocksummary.v1.Quantity;
import pl.pelvonex.ipax.pub.grpc.cashstocksummary.v1.QuantityType;

final class IpaxCashStocks extends CashStockSummaryServiceGrpc.CashStockSummaryServiceImplBase {
    private final LocalServer server;

    IpaxCashStocks(LocalServer server) {
        this.server = server;
    }

    @Override
    public void subscribeToCashStocksSummary(CashStockSummaryRequest request, StreamObserver<CashStockSummaryResponse> response) {
        Market.AccountState account = server.market.account(Ipax.GRANT.get().account());
        if (!account.account.isReal()) {
            response.onNext(CashStockSummaryResponse.newBuilder().setError(CashStockSummaryError.CASH_STOCK_SUMMARY_ERROR_UNAVAILABLE_FOR_DEMO).build());
            response.onCompleted();
            return;
        }
        ServerCallStreamObserver<CashStockSummaryResponse> stream = (ServerCallStreamObserver<CashStockSummaryResponse>) response;
        Market.Listener listener = new Market.Listener() {
            @Override
            public void onQuote(Market.Quote quote) {
            }

            @Override
            public void onTrade(Market.AccountState changed, Market.Position position, int rowState) {
                onAccount(changed);
            }

            /** A plan's orders move its account's money; a summary unlike the last one sent goes out. */
            @Override
            public synchronized void onAccount(Market.AccountState changed) {
                if (changed.user != account.user || stream.isCancelled()) return;
                CashStockSummaryResponse now = summary(account);
                if (!now.equals(sent)) stream.onNext(sent = now);
            }

            private CashStockSummaryResponse sent;
        };
        stream.setOnCancelHandler(() -> server.market.removeListener(listener));
        server.market.addListener(listener);
        listener.onAccount(account);
    }

    private CashStockSummaryResponse summary(Market.AccountState account) {
        CashStockSummaryResponse.Builder summary = CashStockSummaryResponse.newBuilder().addAccounts(held(account, AccountType.ACCOUNT_TYPE_MY_TRADES));
        Map<Market.Quote, BigDecimal> plans = new LinkedHashMap<>();
        for (Data.SavingsPortfolio plan : account.user.savingsPortfolios) {
            if (plan.account == account.account.number) new LinkedHashMap<>(plan.units).forEach((ticker, units) -> plans.merge(server.market.quoteBySymbol(ticker), units, BigDecimal::add));
        }
        if (!plans.isEmpty()) summary.addAccounts(account(account, AccountType.ACCOUNT_TYPE_INVESTMENT_PLANS, plans));
        for (Market.AccountState retire : server.market.accountsOf(account.user)) {
            String type = IpaxRetirement.heldType(retire.account);
            if (type != null) summary.addAccounts(held(retire, AccountType.valueOf("ACCOUNT_TYPE_" + type)));
        }
        return summary.build();
    }

    /** The account's cash stocks and ETFs (its open positions but CFDs). */
    private CashStockSummaryAccount held(Market.AccountState account, AccountType type) {
        Map<Market.Quote, BigDecimal> owned = new LinkedHashMap<>();
        synchronized (server.market) {
            for (Market.Position p : account.positions) {
                if (p.recordType == Market.OPEN && !"CFD".equals(p.quote.instrument.displayAssetClass)) owned.merge(p.quote, p.volume, BigDecimal::add);
            }
        }
        return account(account, type, owned);
    }

    private static CashStockSummaryAccount account(Market.AccountState account, AccountType type, Map<Market.Quote, BigDecimal> owned) {
        CashStockSummaryAccount.Builder summary = CashStockSummaryAccount.newBuilder().setAccountId(account.account.number).setAccountType(type);
        owned.forEach((quote, volume) -> {
            Data.Instrument i = quote.instrument;
            BigDecimal fraction = volume.remainder(BigDecimal.ONE);
            summary.addSummaries(CashStockSummaryInstrument.newBuilder().setInstrumentDisplayName(i.displayName)
                .setInstrumentDescription(i.description).setLogoUrl(i.logoUrl == null ? "" : i.logoUrl)
                .setDisplayAssetClass(DisplayAssetClass.valueOf("DISPLAY_ASSET_CLASS_" + i.displayAssetClass))
                .addQuantities(Quantity.newBuilder().setType(QuantityType.OWNED).setVolume(volume.subtract(fraction).doubleValue()))
                .addQuantities(Quantity.newBuilder().setType(QuantityType.FRACTIONAL).setVolume(fraction.doubleValue()))
                .addQuantities(Quantity.newBuilder().setType(QuantityType.TOTAL).setVolume(volume.doubleValue())));
        });
        return summary.build();
    }
}
