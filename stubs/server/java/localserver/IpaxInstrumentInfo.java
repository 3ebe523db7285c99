// Local replacement for the app's servers (stubs/server, README "Local servers"): IPAX
// InstrumentInfoService (the instrumentinfo module): the header, the content pages and the basic-info
// page of the data file's instruments, an ETF's ESG page from the savings funds' ratings, and their
// trading session as a stream.
package localserver;

import com.google.protobuf.InvalidProtocolBufferException;
import io.grpc.stub.StreamObserver;
import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.ZoneOffset;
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

    /** Every instrument has its basic-info page, an ETF with the savings funds' ratings its ESG page; the other pages need data the file does not hold. */
    @Override
    public void getInstrumentInfoContentTypes(InstrumentInfoContentTypesRequest request, StreamObserver<InstrumentInfoContentTypesResponse> response) {
        Market.Quote quote = server.market.quoteById(request.getInstrumentId());
        InstrumentInfoContentTypesResponse.Builder answer = InstrumentInfoContentTypesResponse.newBuilder();
        if (quote == null) {
            answer.setError(InstrumentInfoContentTypesErrorResponse.newBuilder().setUnavailableInstrumentError(UnavailableInstrumentError.getDefaultInstance()));
        } else {
            InstrumentInfoContentTypes.Builder types = InstrumentInfoContentTypes.newBuilder().addContentType(ContentType.CONTENT_TYPE_BASIC_INFO);
            if (esgFund(quote.instrument) != null) types.addContentType(ContentType.CONTENT_TYPE_ESG);
            answer.setSuccess(types);
        }
        response.onNext(answer.build());
        response.onCompleted();
    }

    @Override
    public void getInstrumentInfoContent(InstrumentInfoContentRequest request, StreamObserver<InstrumentInfoContentResponse> response) {
        Market.Quote quote = server.market.quoteById(request.getInstrumentId());
        InstrumentInfoContent content = quote == null ? null
            : request.getContentType() == ContentType.CONTENT_TYPE_BASIC_INFO ? basicInfo(quote)
            : request.getContentType() == ContentType.CONTENT_TYPE_ESG ? esg(quote) : null;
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

    /** The data file's fund with ESG ratings that this ETF is, or null. */
    private Data.Etf esgFund(Data.Instrument i) {
        if (!"ETF".equals(i.displayAssetClass)) return null;
        return server.data.savings.etfs.stream().filter(e -> e.ticker.equals(i.symbol) && e.sustainabilityRating != null).findFirst().orElse(null);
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
