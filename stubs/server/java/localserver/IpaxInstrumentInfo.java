// Local replacement for the app's servers (stubs/server, README "Local servers"): IPAX
// InstrumentInfoService (the instrumentinfo module): the header, the content pages and the basic-info
// page of the data file's instruments, a stock's financial and dividends pages from its fundamentals and
// price, an ETF's holdings, risk-and-return and dividends pages from its savings fund and daily closes
// and its ESG page from the savings funds' ratings, and their trading session as a stream.
package localserver;

import com.google.protobuf.InvalidProtocolBufferException;
import io.grpc.stub.StreamObserver;
import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.Comparator;
import java.util.Map;
import java.util.TreeMap;
import pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.ContentType;
import pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.DisplayAssetClass;
import pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.InstrumentInfoContent;
import pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.InstrumentInfoContentErrorResponse;
import pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.InstrumentInfoContentRequest;
import pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.InstrumentInfoContentResponse;
import pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.InstrumentInfoContentTypes;
import pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.InstrumentInfoContentTypesErrorResponse;
import pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.InstrumentInfoContentTypesRequest;
import pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.InstrumentInfoContentTypesResponse;
import pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.InstrumentInfoHeaderErrorResponse;
import pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.InstrumentInfoHeaderRequest;
import pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.InstrumentInfoHeaderResponse;
import pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.InstrumentInfoHeaderSuccessResponse;
import pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.InstrumentInfoServiceGrpc;
import pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.SessionType;
import pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.SubscribeToInstrumentInfoSessionTypeEventsRequest;
import pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.SubscribeToInstrumentInfoSessionTypeEventsResponse;
import pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.UnavailableInstrumentError;
import proto.Xstation;

final class IpaxInstrumentInfo extends InstrumentInfoServiceGrpc.InstrumentInfoServiceImplBase {
    private final LocalServer server;

    IpaxInstrumentInfo(LocalServer server) {
        this.server = server;
    }

    @Override
    public void getInstrumentInfoHeader(InstrumentInfoHeaderRequest request, StreamObserver<InstrumentInfoHeaderResponse> response) {
        Market.Quote quote = server.market.quoteById(request.getInstrumentId());
        InstrumentInfoHeaderResponse.Builder answer = InstrumentInfoHeaderResponse.newBuilder();
        if (quote == null) {
            answer.setError(InstrumentInfoHeaderErrorResponse.newBuilder().setUnavailableInstrumentError(UnavailableInstrumentError.getDefaultInstance()));
        } else {
            answer.setSuccess(InstrumentInfoHeaderSuccessResponse.newBuilder().setDisplayName(quote.instrument.displayName)
                .setDescription(quote.instrument.description).setDisplayAssetClass(assetClass(quote.instrument)));
        }
        response.onNext(answer.build());
        response.onCompleted();
    }

    /**
     * Every instrument has its basic-info page; a stock with fundamentals its financial page, one paying dividends its
     * dividends page; an ETF among the savings funds its risk-and-return, dividends and holdings pages, and with the
     * funds' ratings its ESG page.
     */
    @Override
    public void getInstrumentInfoContentTypes(InstrumentInfoContentTypesRequest request, StreamObserver<InstrumentInfoContentTypesResponse> response) {
        Market.Quote quote = server.market.quoteById(request.getInstrumentId());
        InstrumentInfoContentTypesResponse.Builder answer = InstrumentInfoContentTypesResponse.newBuilder();
        if (quote == null) {
            answer.setError(InstrumentInfoContentTypesErrorResponse.newBuilder().setUnavailableInstrumentError(UnavailableInstrumentError.getDefaultInstance()));
        } else {
            Data.Instrument i = quote.instrument;
            boolean stock = "STOCK".equals(i.displayAssetClass), fund = fund(i) != null;
            InstrumentInfoContentTypes.Builder types = InstrumentInfoContentTypes.newBuilder().addContentType(ContentType.CONTENT_TYPE_BASIC_INFO);
            if (stock && !i.fundamentals.isEmpty()) types.addContentType(ContentType.CONTENT_TYPE_FINANCIALS_INFO);
            if (esgFund(i) != null) types.addContentType(ContentType.CONTENT_TYPE_ESG);
            if (fund) types.addContentType(ContentType.CONTENT_TYPE_RISK_AND_RETURN);
            if (fund || stock && i.dividendsPerYear > 0) types.addContentType(ContentType.CONTENT_TYPE_DIVIDENDS);
            if (fund) types.addContentType(ContentType.CONTENT_TYPE_HOLDINGS);
            answer.setSuccess(types);
        }
        response.onNext(answer.build());
        response.onCompleted();
    }

    @Override
    public void getInstrumentInfoContent(InstrumentInfoContentRequest request, StreamObserver<InstrumentInfoContentResponse> response) {
        Market.Quote quote = server.market.quoteById(request.getInstrumentId());
        Data.Etf fund = quote == null ? null : fund(quote.instrument);
        boolean stock = quote != null && "STOCK".equals(quote.instrument.displayAssetClass);
        InstrumentInfoContent content = quote == null ? null : switch (request.getContentType()) {
            case CONTENT_TYPE_BASIC_INFO -> basicInfo(quote);
            case CONTENT_TYPE_ESG -> esg(quote);
            case CONTENT_TYPE_FINANCIALS_INFO -> stock ? page(2, 2, financial(quote)) : null;
            case CONTENT_TYPE_DIVIDENDS -> stock ? page(2, 4, dividends(quote)) : fund != null ? page(3, 4, dividends(quote)) : null;
            case CONTENT_TYPE_RISK_AND_RETURN -> fund != null ? page(3, 3, riskAndReturn(quote)) : null;
            case CONTENT_TYPE_HOLDINGS -> fund != null ? page(3, 5, new Wire().message(1, elements(fund.holdings))
                .message(2, elements(fund.sectors)).number(3, today())) : null;
            default -> null;
        };
        InstrumentInfoContentResponse.Builder answer = InstrumentInfoContentResponse.newBuilder();
        if (content == null) {
            answer.setError(InstrumentInfoContentErrorResponse.newBuilder().setUnavailableContentError(UnavailableInstrumentError.getDefaultInstance()));
        } else {
            answer.setSuccess(content);
        }
        response.onNext(answer.build());
        response.onCompleted();
    }

    /** Sends the instrument's session now; the stream stays open until the app ends it. */
    @Override
    public void subscribeToInstrumentInfoSessionTypeEvents(SubscribeToInstrumentInfoSessionTypeEventsRequest request,
                                                           StreamObserver<SubscribeToInstrumentInfoSessionTypeEventsResponse> response) {
        Market.Quote quote = server.market.quoteById(request.getInstrumentId());
        response.onNext(SubscribeToInstrumentInfoSessionTypeEventsResponse.newBuilder()
            .setSessionType(quote == null ? SessionType.SESSION_TYPE_CLOSED : session(quote.instrument)).build());
    }

    /** The data file's savings fund that this ETF is, or null. */
    private Data.Etf fund(Data.Instrument i) {
        if (!"ETF".equals(i.displayAssetClass)) return null;
        return server.data.savings.etfs.stream().filter(e -> e.ticker.equals(i.symbol)).findFirst().orElse(null);
    }

    /** The data file's fund with ESG ratings that this ETF is, or null. */
    private Data.Etf esgFund(Data.Instrument i) {
        Data.Etf fund = fund(i);
        return fund != null && fund.sustainabilityRating != null ? fund : null;
    }

    /** [content] as field [field] of the instrument's page [page] (2: a stock's, 3: an ETF's). */
    private static InstrumentInfoContent page(int page, int field, Wire content) {
        return new Wire().message(page, new Wire().message(field, content)).as(InstrumentInfoContent::parseFrom);
    }

    /**
     * A stock's financial page (FinancialInfo): its fundamentals' dividend yield, EPS, market cap and beta, its P/E at
     * the current price and its returns since the closes of 1, 3, 6 and 12 months ago.
     */
    private static Wire financial(Market.Quote quote) {
        Data.Instrument i = quote.instrument;
        Map<String, Double> f = i.fundamentals;
        Wire keyFacts = new Wire(), valuation = new Wire(), returns = new Wire();
        if (f.containsKey("dividendYield")) keyFacts.message(2, new Wire().number(1, f.get("dividendYield")));
        if (f.containsKey("eps")) {
            keyFacts.message(3, new Wire().message(2, new Wire().number(1, f.get("eps")).text(2, i.currency)));
            valuation.message(1, new Wire().number(3, quote.mid().doubleValue() / f.get("eps")));
        }
        if (f.containsKey("marketCap")) valuation.message(15, new Wire().message(2, new Wire().number(1, f.get("marketCap")).text(2, i.currency)));
        int[] days = {30, 91, 182, 365};
        for (int k = 0; k < days.length; k++) returns.number(k + 1, quote.changeSince(days[k]).doubleValue());
        Wire profitability = new Wire().message(5, returns);
        if (f.containsKey("beta")) profitability.message(4, new Wire().number(3, f.get("beta")));
        return new Wire().message(1, keyFacts).message(2, valuation).message(4, profitability).number(5, today());
    }

    /**
     * The dividends page (Dividends): Xapi5InstrumentInfo's dividends of the instrument, by year of their ex-date, the
     * paid ones newest year first, the coming ones nearest first; none for one the data file gives no dividends.
     */
    private static Wire dividends(Market.Quote quote) {
        long now = System.currentTimeMillis();
        Map<Integer, Wire> paid = new TreeMap<>(Comparator.reverseOrder()), coming = new TreeMap<>();
        for (Xstation.XCorporateAction a : Xapi5InstrumentInfo.dividends(quote).getListList()) {
            Wire value = new Wire().message(2, new Wire().number(1, Xapi5.unpack(a.getValue()).doubleValue()).text(2, a.getCurrency()));
            Wire entry = new Wire().message(1, value).number(2, a.getExDate()).number(3, a.getPayDate());
            int year = LocalDate.ofInstant(java.time.Instant.ofEpochMilli(a.getExDate()), ZoneOffset.UTC).getYear();
            (a.getExDate() < now ? paid : coming).computeIfAbsent(year, y -> new Wire().number(1, (long) y))
                .message(2, entry);
        }
        Wire dividends = new Wire();
        paid.values().forEach(year -> dividends.message(1, year));
        coming.values().forEach(year -> dividends.message(2, year));
        return new Wire().message(1, dividends.number(3, today()));
    }

    /**
     * An ETF's risk and return (EtfRiskAndReturn) over its year of daily closes: its 1-year return and largest fall
     * from a high, and its portfolio's P/E where the data file has it.
     */
    private static Wire riskAndReturn(Market.Quote quote) {
        BigDecimal[] closes = quote.closes;
        double high = 0, fall = 0;
        for (int day = closes.length - 1; day >= 0; day--) {
            high = Math.max(high, closes[day].doubleValue());
            fall = Math.min(fall, (closes[day].doubleValue() / high - 1) * 100);
        }
        double year = (closes[0].doubleValue() / closes[closes.length - 1].doubleValue() - 1) * 100;
        Wire riskAndReturn = new Wire().message(1, new Wire().number(1, year)).message(4, new Wire().number(5, fall));
        Double priceToEarnings = quote.instrument.fundamentals.get("psPriceToEarnings");
        if (priceToEarnings != null) riskAndReturn.message(3, new Wire().number(6, priceToEarnings));
        return riskAndReturn.message(5, new Wire().number(1, today()));
    }

    /** Labelled shares in percent (HoldingsElements). */
    private static Wire elements(Map<String, Double> shares) {
        Wire elements = new Wire();
        shares.forEach((label, share) -> elements.message(1, new Wire().text(1, label).number(2, share)));
        return elements;
    }

    private static long today() {
        return LocalDate.now(ZoneOffset.UTC).atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli();
    }

    /** An ETF's ESG page (EtfInfo's esg): the fund's sustainability rating and its three scores, as of today. */
    private InstrumentInfoContent esg(Market.Quote quote) {
        Data.Etf fund = esgFund(quote.instrument);
        if (fund == null) return null;
        long today = LocalDate.now(ZoneOffset.UTC).atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli();
        Wire esg = new Wire().message(1, new Wire().number(1, today)).message(2, new Wire().text(1, fund.sustainabilityRating));
        if (fund.environmentalScore != null) esg.message(4, new Wire().number(1, fund.environmentalScore));
        if (fund.socialScore != null) esg.message(5, new Wire().number(1, fund.socialScore));
        if (fund.governanceScore != null) esg.message(6, new Wire().number(1, fund.governanceScore));
        try {
            return InstrumentInfoContent.parseFrom(new Wire().message(3, new Wire().message(2, esg)).bytes());
        } catch (InvalidProtocolBufferException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The page as wire bytes of instrumentinfo.proto, read back by the app's own InstrumentInfoContent:
     * the tree's copies of these messages keep no setters.
     */
    private InstrumentInfoContent basicInfo(Market.Quote quote) {
        Data.Instrument i = quote.instrument;
        Wire minimum = new Wire().number(3, i.lotMin.doubleValue());
        Wire capitalization = new Wire().message(2, new Wire().number(1, i.fundamentals.getOrDefault("marketCap", 0.0)).text(2, i.currency));
        int page;
        Wire essentials = new Wire().number(1, assetClass(i).getNumber()).text(2, i.currency).message(3, minimum).text(4, i.isin)
            .text(6, i.exchange).flag(7, "CFD".equals(i.displayAssetClass));
        switch (i.displayAssetClass) {
            case "STOCK" -> {
                page = 2;
                essentials.text(8, i.displayName).text(9, i.description).text(10, logo(i)).message(12, capitalization)
                    .flag(13, i.lotMin.compareTo(BigDecimal.ONE) < 0);
            }
            case "ETF" -> {
                page = 3;
                essentials.text(9, i.displayName).text(10, i.description).text(11, logo(i)).flag(13, i.lotMin.compareTo(BigDecimal.ONE) < 0);
            }
            case "CFD" -> {
                page = 4;
                essentials.text(8, i.displayName).text(9, i.description).text(10, logo(i)).message(16, capitalization);
            }
            default -> {
                return null;
            }
        }
        long start = LocalDate.now(ZoneOffset.UTC).atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli();
        Wire hours = new Wire().message(1, new Wire().number(1, start).number(2, start + 86_400_000L).number(3, session(i).getNumber()));
        Wire basicInfo = new Wire().message(1, essentials).message(2, hours);
        try {
            return InstrumentInfoContent.parseFrom(new Wire().message(page, new Wire().message(1, basicInfo)).bytes());
        } catch (InvalidProtocolBufferException e) {
            throw new IllegalStateException(e);
        }
    }

    private static SessionType session(Data.Instrument i) {
        return switch (i.sessionType) {
            case "OPEN" -> SessionType.SESSION_TYPE_OPEN;
            case "PRE_OPEN" -> SessionType.SESSION_TYPE_PRE_OPEN;
            default -> SessionType.SESSION_TYPE_CLOSED;
        };
    }

    private static DisplayAssetClass assetClass(Data.Instrument i) {
        return DisplayAssetClass.valueOf("DISPLAY_ASSET_CLASS_" + i.displayAssetClass);
    }

    private static String logo(Data.Instrument i) {
        return i.logoUrl == null ? "" : i.logoUrl;
    }
}
