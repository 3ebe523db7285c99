// Local replacement for the app's servers (stubs/server, README "Local servers"): two IPAX streams built
// on the market: SaveAggregatorService (the save module's summaries: the interest on the account's free
// funds at the account's rate, the plans' and held retirement accounts' value and profit, and which save
// products the account can open or holds) and
// CashTradingConfirmationService (the trading module's delete-orders confirmation: the pending orders to
// delete, with their instrument's current price). The answers are written on the wire and the calls bound
// by hand, as for the other tree-copied services.
package localserver;

import io.grpc.BindableService;
import io.grpc.ServerServiceDefinition;
import io.grpc.stub.ServerCalls;
import io.grpc.stub.StreamObserver;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import pl.pelvonex.ipax.pub.grpc.cashtradingconfirmation.v1.CashTradingConfirmationServiceGrpc;
import pl.pelvonex.ipax.pub.grpc.cashtradingconfirmation.v1.DeleteOrdersConfirmationRequest;
import pl.pelvonex.ipax.pub.grpc.cashtradingconfirmation.v1.DeleteOrdersConfirmationUpdate;
import pl.pelvonex.ipax.pub.grpc.cashtradingconfirmation.v1.OrderName;
import pl.pelvonex.ipax.pub.grpc.saveaggregator.v2.RetirementAccountTypeDto;
import pl.pelvonex.ipax.pub.grpc.saveaggregator.v2.RetirementStatusDto;
import pl.pelvonex.ipax.pub.grpc.saveaggregator.v2.SaveAggregatorServiceGrpc;
import pl.pelvonex.ipax.pub.grpc.saveaggregator.v2.SubscribeSaveSummaryRequest;
import pl.pelvonex.ipax.pub.grpc.saveaggregator.v2.SubscribeSaveSummaryResponse;

final class IpaxSaveAndConfirmation {
    private final LocalServer server;

    private IpaxSaveAndConfirmation(LocalServer server) {
        this.server = server;
    }

    static List<BindableService> services(LocalServer server) {
        IpaxSaveAndConfirmation s = new IpaxSaveAndConfirmation(server);
        return List.of(
            () -> ServerServiceDefinition.builder(SaveAggregatorServiceGrpc.getServiceDescriptor().getName())
                .addMethod(SaveAggregatorServiceGrpc.getSubscribeSaveSummaryMethod(), ServerCalls.asyncServerStreamingCall(s::saveSummary)).build(),
            () -> ServerServiceDefinition.builder(CashTradingConfirmationServiceGrpc.getServiceDescriptor().getName())
                .addMethod(CashTradingConfirmationServiceGrpc.getSubscribeDeleteOrdersConfirmationMethod(),
                    ServerCalls.asyncServerStreamingCall(s::deleteOrdersConfirmation)).build());
    }

    /**
     * The configuration first (a retirement account the user holds accessible, with its account), then the interest summary,
     * the investment plans' summary and each held retirement account's, each sent again when it changes.
     */
    private void saveSummary(SubscribeSaveSummaryRequest request, StreamObserver<SubscribeSaveSummaryResponse> response) {
        Market.AccountState account = server.market.account(Ipax.GRANT.get().account());
        boolean real = account.account.isReal();
        RetirementStatusDto status = real ? RetirementStatusDto.RETIREMENT_STATUS_DTO_ON_REAL_CAN_CREATE
            : RetirementStatusDto.RETIREMENT_STATUS_DTO_ON_DEMO_CREATE_REAL;
        Ipax.sendNowAndOnChange(server.market, response, changed -> changed.user == account.user, () -> {
            BigDecimal[] plans = IpaxSavingsPortfolio.held(server.market, account);
            Wire configuration = new Wire().flag(1, real && account.account.interestRate.signum() > 0).flag(2, plans != null);
            Map<String, Market.AccountState> held = IpaxRetirement.held(server.market, account.user);
            Set<String> types = new LinkedHashSet<>("PL".equals(account.user.country) ? List.of("IKE", "IKZE") : List.of());
            types.addAll(held.keySet());
            List<SubscribeSaveSummaryResponse> retirement = new ArrayList<>();
            for (String name : types) {
                RetirementAccountTypeDto type = RetirementAccountTypeDto.valueOf("RETIREMENT_ACCOUNT_TYPE_DTO_" + name);
                Market.AccountState retire = held.get(name);
                Wire wire = new Wire().number(1, type.getNumber());
                if (retire == null) {
                    configuration.message(3, wire.number(2, status.getNumber()));
                    continue;
                }
                configuration.message(3, wire.number(2, RetirementStatusDto.RETIREMENT_STATUS_DTO_ON_REAL_CAN_ACCESS.getNumber())
                    .message(5, new Wire().number(1, retire.account.number).text(2, retire.account.server)));
                BigDecimal value = server.market.equity(retire);
                retirement.add(new Wire().message(4, new Wire().number(1, type.getNumber()).number(2, cents(value))
                    .number(3, cents(value.subtract(retire.balance)))).as(SubscribeSaveSummaryResponse::parseFrom));
            }
            List<SubscribeSaveSummaryResponse> answers = new ArrayList<>(List.of(new Wire().message(5, configuration).as(SubscribeSaveSummaryResponse::parseFrom),
                interest(account).as(SubscribeSaveSummaryResponse::parseFrom)));
            if (plans != null) {
                answers.add(new Wire().message(1, new Wire().number(1, cents(plans[0])).number(2, cents(plans[1]))).as(SubscribeSaveSummaryResponse::parseFrom));
            }
            answers.addAll(retirement);
            return answers;
        });
    }

    private Wire interest(Market.AccountState account) {
        BigDecimal free = server.market.freeMargin(account).max(BigDecimal.ZERO);
        Wire summary = new Wire().number(1, cents(free));
        if (account.account.isReal() && account.account.interestRate.signum() > 0) {
            int days = LocalDate.now(ZoneOffset.UTC).getDayOfMonth() - 1;
            summary.number(2, cents(free.multiply(account.account.interestRate).multiply(BigDecimal.valueOf(days))
                .divide(BigDecimal.valueOf(36_500), 2, RoundingMode.DOWN)));
        }
        return new Wire().message(3, summary);
    }

    /** The asked pending orders of the token account, which must all be of one instrument. */
    private void deleteOrdersConfirmation(DeleteOrdersConfirmationRequest request, StreamObserver<DeleteOrdersConfirmationUpdate> response) {
        Market.AccountState account = server.market.account(Ipax.GRANT.get().account());
        Ipax.sendNowAndOnChange(server.market, response, changed -> changed == account,
            () -> Collections.singletonList(new Wire().message(1, confirmation(account, request.getOrdersIdsList())).as(DeleteOrdersConfirmationUpdate::parseFrom)));
    }

    private Wire confirmation(Market.AccountState account, List<Long> ids) {
        List<Market.Position> orders = new ArrayList<>();
        synchronized (server.market) {
            for (Market.Position position : account.positions) {
                if (position.recordType == Market.PENDING && ids.contains((long) position.order)) orders.add(position);
            }
        }
        String trace = Long.toHexString(System.nanoTime());
        if (orders.size() != ids.size()) {
            return new Wire().message(2, new Wire().number(1, 2).text(2, "Order data not reachable")).text(3, trace);
        }
        if (orders.stream().map(o -> o.quote).distinct().count() > 1) {
            return new Wire().message(2, new Wire().number(1, 1).text(2, "Orders of several instruments")).text(3, trace);
        }
        Market.Quote quote = orders.get(0).quote;
        Data.Instrument i = quote.instrument;
        Wire success = new Wire().message(1, new Wire().text(1, i.displayName).text(2, i.logoUrl == null ? "" : i.logoUrl)
            .number(3, "ETF".equals(i.displayAssetClass) ? 2 : 1).text(4, i.description).message(5, price(quote.mid(), i)));
        for (Market.Position order : orders) {
            boolean buy = order.side == Market.BUY;
            OrderName name = switch (order.tradeType) {
                case Market.LIMIT -> buy ? OrderName.ORDER_NAME_BUY_LIMIT : OrderName.ORDER_NAME_SELL_LIMIT;
                case Market.STOP -> buy ? OrderName.ORDER_NAME_BUY_STOP : OrderName.ORDER_NAME_SELL_STOP;
                default -> buy ? OrderName.ORDER_NAME_BUY : OrderName.ORDER_NAME_SELL;
            };
            BigDecimal volume = order.volume.stripTrailingZeros();
            Wire o = new Wire().number(1, order.order).number(2, name.getNumber())
                .message(3, new Wire().message(2, new Wire().number(1, volume.unscaledValue().longValue()).number(2, Math.max(0, volume.scale()))));
            if (order.tradeType == Market.MARKET) o.message(4, new Wire());
            else o.message(5, new Wire().message(1, price(order.openPrice, i)));
            success.message(2, o);
        }
        return new Wire().message(1, success).text(3, trace);
    }

    private static Wire price(BigDecimal price, Data.Instrument i) {
        BigDecimal p = price.setScale(i.precision, RoundingMode.HALF_UP);
        return new Wire().number(1, p.unscaledValue().longValue()).number(2, p.scale()).text(3, i.currency);
    }

    private static long cents(BigDecimal amount) {
        return amount.movePointRight(2).setScale(0, RoundingMode.DOWN).longValue();
    }
}
