// Local replacement for the app's servers (stubs/server, README "Local servers"): IPAX
// CashTradingNewOrderTicketService (the new order's cash ticket for stocks and ETFs): the ticket's
// configuration from the instrument's lot rules and current price, and a stream of the market order's
// details for a size given in units or in money: the size in the other unit (or the stepper rule it
// breaks), the free funds, the market value in the instrument's and the account's currencies and the
// rate between them, sent again on every price tick and account change. The local market trades at all
// hours, so its session is always open.
package localserver;

import io.grpc.Status;
import io.grpc.stub.ServerCallStreamObserver;
import io.grpc.stub.StreamObserver;
import java.math.BigDecimal;
import java.math.RoundingMode;
import pl.pelvonex.ipax.pub.grpc.cashtradingneworderticket.v1.*;

final class IpaxCashTicket extends CashTradingNewOrderTicketServiceGrpc.CashTradingNewOrderTicketServiceImplBase {
    private final LocalServer server;

    IpaxCashTicket(LocalServer server) {
        this.server = server;
    }

    @Override
    public void getTicketConfiguration(GetTicketConfigurationRequest request, StreamObserver<GetTicketConfigurationResponse> response) {
        Market.Quote quote = cashQuote(request.getInstrumentId());
        if (quote == null) {
            response.onError(Status.NOT_FOUND.withDescription("No stock or ETF " + request.getInstrumentId()).asRuntimeException());
            return;
        }
        Data.Instrument instrument = quote.instrument;
        String currency = account().account.currency;
        BigDecimal unitValue = server.market.convert(quote.ask, instrument.currency, currency);
        InputConfig volume = InputConfig.newBuilder().setDefaultValue(decimal(instrument.lotMin)).setMin(decimal(instrument.lotMin))
            .setMax(decimal(instrument.lotMax)).setStep(decimal(instrument.lotStep)).setPrecision(Math.max(0, instrument.lotStep.stripTrailingZeros().scale()))
            .build();
        BigDecimal minAmount = unitValue.multiply(instrument.lotMin).setScale(2, RoundingMode.UP);
        InputConfig amount = InputConfig.newBuilder().setDefaultValue(decimal(minAmount)).setMin(decimal(minAmount))
            .setMax(decimal(unitValue.multiply(instrument.lotMax).setScale(2, RoundingMode.DOWN))).setStep(decimal(new BigDecimal("0.01")))
            .setPrecision(2).build();
        BigDecimal tick = BigDecimal.ONE.movePointLeft(instrument.precision);
        BigDecimal mid = quote.mid();
        response.onNext(GetTicketConfigurationResponse.newBuilder().setInstrumentName(instrument.displayName).setDescription(instrument.description)
            .setDisplayAssetClass("ETF".equals(instrument.displayAssetClass) ? DisplayAssetClass.DISPLAY_ASSET_CLASS_ETF : DisplayAssetClass.DISPLAY_ASSET_CLASS_STOCK)
            .setSessionType(SessionType.SESSION_TYPE_OPEN)
            .setMarketSizeConfig(SizeConfig.newBuilder().setVolume(volume).setAmount(amount).setAllowAmountInvestment(instrument.lotStep.compareTo(BigDecimal.ONE) < 0))
            // The amount rule is the instrument's, so the stop/limit tab gets the market's (the app keeps one size mode
            // per instrument for both tabs and sets it back to volume where a tab forbids amounts).
            .setStopLimitSizeConfig(SizeConfig.newBuilder().setVolume(volume).setAmount(amount).setAllowAmountInvestment(instrument.lotStep.compareTo(BigDecimal.ONE) < 0))
            .setPriceConfig(PriceInputConfig.newBuilder().setDefaultValue(decimal(mid)).setMin(decimal(tick))
                .setMax(decimal(mid.multiply(BigDecimal.TEN).setScale(instrument.precision, RoundingMode.DOWN)))
                .addStepRules(StepRule.newBuilder().setFromStepValue(decimal(BigDecimal.ZERO)).setStep(decimal(tick)).setPrecision(instrument.precision)))
            .setDefaultTab(TicketTab.TICKET_TAB_MARKET).setAccountCurrency(currency).build());
        response.onCompleted();
    }

    @Override
    public void subscribeSessionType(SubscribeSessionTypeRequest request, StreamObserver<SubscribeSessionTypeUpdate> response) {
        response.onNext(SubscribeSessionTypeUpdate.newBuilder().setSessionType(SessionType.SESSION_TYPE_OPEN).build());
    }

    @Override
    public void subscribeMarketOrderDetails(SubscribeMarketOrderDetailsRequest request, StreamObserver<SubscribeMarketOrderDetailsUpdate> response) {
        Market.Quote quote = cashQuote(request.getInstrumentId());
        Market.AccountState account = account();
        ServerCallStreamObserver<SubscribeMarketOrderDetailsUpdate> stream = (ServerCallStreamObserver<SubscribeMarketOrderDetailsUpdate>) response;
        if (quote == null) {
            stream.onNext(SubscribeMarketOrderDetailsUpdate.newBuilder().setErrorResponse(ErrorResponse.newBuilder().setCode(404)
                .setMessage("No stock or ETF " + request.getInstrumentId())).build());
            stream.onCompleted();
            return;
        }
        Market.Listener listener = new Market.Listener() {
            @Override
            public void onQuote(Market.Quote changed) {
                if (changed == quote && !stream.isCancelled()) send();
            }

            @Override
            public void onTrade(Market.AccountState changed, Market.Position position, int rowState) {
            }

            @Override
            public void onAccount(Market.AccountState changed) {
                if (changed == account && !stream.isCancelled()) send();
            }

            private synchronized void send() {
                stream.onNext(SubscribeMarketOrderDetailsUpdate.newBuilder().setSuccessResponse(details(quote, account, request.getSize())).build());
            }
        };
        stream.setOnCancelHandler(() -> server.market.removeListener(listener));
        server.market.addListener(listener);
        listener.onQuote(quote);
    }

    /** The order's size in the other unit (or the stepper rule it breaks) and what it is worth at the current ask. */
    private MarketOrderDetails details(Market.Quote quote, Market.AccountState account, Size size) {
        Data.Instrument instrument = quote.instrument;
        String currency = account.account.currency;
        BigDecimal rate = server.market.convert(BigDecimal.ONE, instrument.currency, currency).setScale(6, RoundingMode.HALF_UP);
        BigDecimal unitValue = quote.ask.multiply(rate);
        BigDecimal units;
        Size other;
        if (size.hasVolume()) {
            units = BigDecimal.valueOf(size.getVolume().getValue(), size.getVolume().getScale());
            other = Size.newBuilder().setAmount(units.multiply(unitValue).movePointRight(2).setScale(0, RoundingMode.HALF_UP).longValueExact()).build();
        } else {
            units = units(BigDecimal.valueOf(size.getAmount()).movePointLeft(2), unitValue, instrument);
            other = Size.newBuilder().setVolume(Volume.newBuilder().setValue(units.unscaledValue().longValueExact()).setScale(units.scale())).build();
        }
        boolean onStep = units.subtract(instrument.lotMin).remainder(instrument.lotStep).signum() == 0;
        SizeInputState.Builder state = SizeInputState.newBuilder();
        if (units.compareTo(instrument.lotMin) < 0 || units.compareTo(instrument.lotMax) > 0 || !onStep) {
            state.setInvalid(SizeInputState.Invalid.newBuilder().setStepperValidationFailed(SizeInputState.Invalid.StepperValidationFailed.newBuilder()
                .setMin(instrument.lotMin.doubleValue()).setMax(instrument.lotMax.doubleValue()).setStep(instrument.lotStep.doubleValue())));
        } else {
            state.setValid(SizeInputState.Valid.newBuilder().setSize(other));
        }
        BigDecimal nominal = units.multiply(quote.ask);
        MarketValue.Builder value = MarketValue.newBuilder();
        if (instrument.currency.equals(currency)) {
            value.setMarketValue(amount(nominal, currency));
        } else {
            value.setMarketValueInTwoCurrencies(MarketValueInTwoCurrencies.newBuilder().setMarketValueInInstrumentCurrency(amount(nominal, instrument.currency))
                .setMarketValueInAccountCurrency(amount(nominal.multiply(rate), currency)));
        }
        return MarketOrderDetails.newBuilder().setSizeInputState(state).setCalculator(Calculator.newBuilder()
            .setAvailableFunds(amount(server.market.freeMargin(account).max(BigDecimal.ZERO), currency)).setMarketValue(value)
            .setConversionRate(ConversionRate.newBuilder().setQuotedCurrency(currency).setBaseCurrency(instrument.currency).setRate(decimal(rate)))
            .setSessionType(SessionType.SESSION_TYPE_OPEN)).build();
    }

    /** The whole lot steps of [instrument] that [money] buys at [unitValue] a unit (also the cash order's size given in money). */
    static BigDecimal units(BigDecimal money, BigDecimal unitValue, Data.Instrument instrument) {
        return money.divide(unitValue.multiply(instrument.lotStep), 0, RoundingMode.DOWN).multiply(instrument.lotStep);
    }

    /** The quote of a stock or ETF (a cash instrument, held without leverage), or null. */
    private Market.Quote cashQuote(int instrumentId) {
        Market.Quote quote = server.market.quoteById(instrumentId);
        return quote != null && quote.instrument.marginRate.compareTo(BigDecimal.ONE) == 0 ? quote : null;
    }

    private Market.AccountState account() {
        return server.market.account(Ipax.GRANT.get().account());
    }

    private static CurrencyAmount amount(BigDecimal value, String currency) {
        return CurrencyAmount.newBuilder().setAmount(value.movePointRight(2).setScale(0, RoundingMode.HALF_UP).longValueExact()).setCurrency(currency).build();
    }

    private static Decimal decimal(BigDecimal value) {
        return Decimal.newBuilder().setValue(value.unscaledValue().longValueExact()).setScale(value.scale()).build();
    }
}
