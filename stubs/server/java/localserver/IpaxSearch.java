// Local replacement for the app's servers (stubs/server, README "Local servers"): IPAX
// InstrumentSearchService (the search module): finds the data file's instruments whose symbol, name
// or description holds the query.
package localserver;

import io.grpc.stub.StreamObserver;
import java.util.Locale;
import pl.pelvonex.ipax.pub.grpc.instrumentsearch.v1.DisplayAssetClass;
import pl.pelvonex.ipax.pub.grpc.instrumentsearch.v1.Instrument;
import pl.pelvonex.ipax.pub.grpc.instrumentsearch.v1.InstrumentSearchServiceGrpc;
import pl.pelvonex.ipax.pub.grpc.instrumentsearch.v1.InstrumentType;
import pl.pelvonex.ipax.pub.grpc.instrumentsearch.v1.SearchErrorCode;
import pl.pelvonex.ipax.pub.grpc.instrumentsearch.v1.SearchErrorResponse;
import pl.pelvonex.ipax.pub.grpc.instrumentsearch.v1.SearchRequest;
import pl.pelvonex.ipax.pub.grpc.instrumentsearch.v1.SearchResponse;
import pl.pelvonex.ipax.pub.grpc.instrumentsearch.v1.SearchSuccessResponse;

final class IpaxSearch extends InstrumentSearchServiceGrpc.InstrumentSearchServiceImplBase {
    static final int LONGEST_QUERY = 50;

    private final LocalServer server;

    IpaxSearch(LocalServer server) {
        this.server = server;
    }

    @Override
    public void search(SearchRequest request, StreamObserver<SearchResponse> response) {
        String query = request.getQuery().trim().toLowerCase(Locale.ROOT);
        SearchResponse.Builder answer = SearchResponse.newBuilder();
        if (query.isEmpty() || query.length() > LONGEST_QUERY) {
            answer.setErrorResponse(SearchErrorResponse.newBuilder()
                .setErrorCode(query.isEmpty() ? SearchErrorCode.SEARCH_ERROR_CODE_QUERY_TO_SHORT : SearchErrorCode.SEARCH_ERROR_CODE_QUERY_TO_LONG)
                .setMessage("Query of " + query.length() + " characters"));
        } else {
            SearchSuccessResponse.Builder found = SearchSuccessResponse.newBuilder();
            for (Data.Instrument i : server.data.instruments) {
                String text = (i.symbol + " " + i.displayName + " " + i.description).toLowerCase(Locale.ROOT);
                if (!text.contains(query)) continue;
                found.addInstruments(Instrument.newBuilder().setId(i.id).setTicker(i.symbol).setDisplayName(i.displayName)
                    .setDescription(i.description).setLogoUrl(i.logoUrl == null ? "" : i.logoUrl)
                    .setType("CFD".equals(i.displayAssetClass) ? InstrumentType.INSTRUMENT_TYPE_CFD : "BONDS".equals(i.displayAssetClass)
                        ? InstrumentType.INSTRUMENT_TYPE_BOND : InstrumentType.INSTRUMENT_TYPE_CASH)
                    .setDisplayAssetClass(DisplayAssetClass.valueOf("DISPLAY_ASSET_CLASS_" + i.displayAssetClass)));
            }
            answer.setSuccessResponse(found);
        }
        response.onNext(answer.build());
        response.onCompleted();
    }
}
