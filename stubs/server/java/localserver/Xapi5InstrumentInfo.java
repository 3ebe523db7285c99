// Local replacement for the app's servers (stubs/server, README "Local servers"): the XAPI5 calls of
// the legacy instrument info (xmobile2): the description of an exchange's market identifier code,
// from the data file, and the corporate-action element: the dividends of the stocks that pay them,
// each dividendsPerYear-th of the fundamentals' dividend yield of the price on its ex-date.
package localserver;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.List;
import proto.Xstation;

public final class Xapi5InstrumentInfo {
    public static final int CORPORATE_ACTION = 43;
    /** The one kind of corporate action served: a cash dividend (the app reads every action as one). */
    private static final int DIVIDEND = 1;
    private static final long DAY = 86_400_000L;

    private Xapi5InstrumentInfo() {
    }

    public static void install(LocalServer server) {
        server.xapi5Elements.put(CORPORATE_ACTION, (session, account, keys) -> {
            List<Xstation.XObject> rows = new ArrayList<>();
            for (String key : keys) {
                Market.Quote quote = server.market.quote(key);
                if (quote == null) quote = server.market.quoteBySymbol(key);
                if (quote != null) rows.add(Xstation.XObject.newBuilder().setXcorporateactionlist(dividends(quote)).build());
            }
            return rows;
        });
        server.xapi5Calls.add(Xapi5InstrumentInfo::marketIdentifiers);
    }

    private static Xstation.XResponse marketIdentifiers(Xapi5 session, Market.AccountState account, Xstation.EndpointApi api) {
        if (!api.hasXServerApi() || !api.getXServerApi().hasFindMarketIdentifierCodesDescriptionsByMarketCode()) return null;
        Xstation.XMarketIdCodeDesc.Builder descriptions = Xstation.XMarketIdCodeDesc.newBuilder();
        for (String code : api.getXServerApi().getFindMarketIdentifierCodesDescriptionsByMarketCode().getMarketCodesList()) {
            String description = session.server().data.marketIdentifiers.get(code);
            if (description != null) {
                descriptions.addMarketIdentifierCodeDescriptions(Xstation.XMarketIdentifierCodeDescription.newBuilder()
                    .setMarketCode(code).setDescription(description));
            }
        }
        return Xstation.XResponse.newBuilder().setXmarketidcodedesc(descriptions).build();
    }

    /** The dividends with an ex-date in the past year or the coming one, paid two weeks after it. */
    public static Xstation.XCorporateActionList dividends(Market.Quote quote) {
        Data.Instrument i = quote.instrument;
        Xstation.XCorporateActionList.Builder list = Xstation.XCorporateActionList.newBuilder().setAssetClassId(i.assetClass)
            .setQuoteId(i.quoteId).setSymbol(i.symbol);
        Double yield = i.fundamentals.get("dividendYield");
        if (i.dividendsPerYear <= 0 || yield == null) return list.build();
        long now = System.currentTimeMillis();
        LocalDate today = LocalDate.now(ZoneOffset.UTC);
        int every = Math.max(1, 12 / i.dividendsPerYear);
        for (int year = today.getYear() - 1; year <= today.getYear() + 1; year++) {
            for (int month = every; month <= 12; month += every) {
                LocalDate exDay = LocalDate.of(year, month, 10);
                long exDate = exDay.atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli();
                if (exDate < now - 365 * DAY || exDate > now + 365 * DAY) continue;
                long payDate = exDate + 14 * DAY;
                BigDecimal value = Xapi5Chart.price(quote, exDate, now).multiply(BigDecimal.valueOf(yield))
                    .divide(BigDecimal.valueOf(100L * i.dividendsPerYear), 4, RoundingMode.HALF_UP);
                list.addList(Xstation.XCorporateAction.newBuilder()
                    .setCorporateActionId(exDay.getYear() * 10_000L + exDay.getMonthValue() * 100 + exDay.getDayOfMonth())
                    .setCorporateActionType(DIVIDEND).setExDate(exDate).setPayDate(payDate).setCompensationDate(payDate)
                    .setValue(Xapi5.pack(value)).setTaxRate(Xapi5.pack(BigDecimal.ZERO)).setCurrency(i.currency).setSymbol(i.symbol)
                    .setQuoteId(i.quoteId).setAssetClassId(i.assetClass).setDescription("Dividend " + i.displayName));
            }
        }
        return list.build();
    }
}
