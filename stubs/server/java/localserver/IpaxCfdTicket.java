// Local replacement for the app's servers (stubs/server, README "Local servers"): IPAX
// CfdTradingNewOrderTicketService (the new order's CFD ticket): the ticket's configuration from the
// instrument's lot rules and current price (the volume in lots, the amount as the nominal value those lots
// are worth, take profit and stop loss prices on the instrument's tick, no trailing stop as Market keeps
// none, and the stop/limit price), and the instrument's session, from the data file.
package localserver;

import io.grpc.Status;
import io.grpc.stub.StreamObserver;
import java.math.BigDecimal;
import java.math.RoundingMode;
import pl.pelvonex.ipax.pub.grpc.cfdtradingneworderticket.v1.*;

final class IpaxCfdTicket extends CfdTradingNewOrderTicketServiceGrpc.CfdTradingNewOrderTicketServiceImplBase {
    private final LocalServer server;

    IpaxCfdTicket(LocalServer server) {
        this.server = server;
    }

    @Override
    public void getTicketConfiguration(GetTicketConfigurationRequest request, StreamObserver<GetTicketConfigurationResponse> response) {
        Market.Quote quote = server.market.quoteById(request.getInstrumentId());
        if (quote == null || !"CFD".equals(quote.instrument.displayAssetClass)) {
            response.onError(Status.NOT_FOUND.withDescription("No CFD " + request.getInstrumentId()).asRuntimeException());
            return;
        }
        Data.Instrument i = quote.instrument;
        Market.AccountState account = server.market.account(Ipax.GRANT.get().account());
        String currency = account.account.currency;
        InputConfig volume = InputConfig.newBuilder().setDefaultValue(decimal(i.lotMin)).setMin(decimal(i.lotMin)).setMax(decimal(i.lotMax))
            .setStep(decimal(i.lotStep)).setPrecision(Math.max(0, i.lotStep.stripTrailingZeros().scale())).build();
        BigDecimal unitValue = server.market.nominal(account, i, BigDecimal.ONE, quote.ask);
        BigDecimal minAmount = unitValue.multiply(i.lotMin).setScale(2, RoundingMode.UP);
        InputConfig amount = InputConfig.newBuilder().setDefaultValue(decimal(minAmount)).setMin(decimal(minAmount))
            .setMax(decimal(unitValue.multiply(i.lotMax).setScale(2, RoundingMode.DOWN))).setStep(decimal(new BigDecimal("0.01"))).setPrecision(2).build();
        // Amounts are taken only for cash instruments, as the XAPI5 symbols say.
        SizeConfig size = SizeConfig.newBuilder().setVolume(volume).setAmount(amount).setAllowAmountInvestment(false).build();
        BigDecimal tick = BigDecimal.ONE.movePointLeft(i.precision);
        BigDecimal mid = quote.mid();
        BigDecimal max = mid.multiply(BigDecimal.TEN).setScale(i.precision, RoundingMode.DOWN);
        StepRule step = StepRule.newBuilder().setFromStepValue(decimal(BigDecimal.ZERO)).setStep(decimal(tick)).setPrecision(i.precision).build();
        TakeProfitConfig takeProfit = TakeProfitConfig.newBuilder().setEnabled(true).setMin(decimal(tick)).setMax(decimal(max)).addStepRules(step).build();
        StopLossConfig stopLoss = StopLossConfig.newBuilder().setEnabled(true).setMin(decimal(tick)).setMax(decimal(max)).addStepRules(step)
            .setTrailingStopEnabled(false).build();
        response.onNext(GetTicketConfigurationResponse.newBuilder().setInstrumentName(i.displayName).setDescription(i.description)
            .setDisplayAssetClass(DisplayAssetClass.DISPLAY_ASSET_CLASS_CFD).setSessionType(session(i))
            .setMarketConfig(MarketConfig.newBuilder().setSizeConfig(size).setTakeProfitConfig(takeProfit).setStopLossConfig(stopLoss))
            .setStopLimitConfig(StopLimitConfig.newBuilder().setSizeConfig(size).setTakeProfitConfig(takeProfit).setStopLossConfig(stopLoss)
                .setPriceConfig(PriceInputConfig.newBuilder().setDefaultValue(decimal(mid)).setMin(decimal(tick)).setMax(decimal(max)).addStepRules(step)))
            .setDefaultTab(TicketTab.TICKET_TAB_MARKET).setAccountCurrency(currency).build());
        response.onCompleted();
    }

    @Override
    public void subscribeSessionType(SubscribeSessionTypeRequest request, StreamObserver<SubscribeSessionTypeUpdate> response) {
        Market.Quote quote = server.market.quoteById(request.getInstrumentId());
        if (quote == null) {
            response.onError(Status.NOT_FOUND.withDescription("No CFD " + request.getInstrumentId()).asRuntimeException());
            return;
        }
        response.onNext(SubscribeSessionTypeUpdate.newBuilder().setSessionType(session(quote.instrument)).build());
    }

    private static SessionType session(Data.Instrument i) {
        return switch (i.sessionType) {
            case "OPEN" -> SessionType.SESSION_TYPE_OPEN;
            case "PRE_OPEN", "LOBBY" -> SessionType.SESSION_TYPE_PRE_OPEN;
            case "CLOSED" -> SessionType.SESSION_TYPE_CLOSED;
            default -> SessionType.SESSION_TYPE_NOT_SET;
        };
    }

    private static Decimal decimal(BigDecimal value) {
        BigDecimal plain = value.scale() < 0 ? value.setScale(0) : value;
        return Decimal.newBuilder().setValue(plain.unscaledValue().longValueExact()).setScale(plain.scale()).build();
    }
}
