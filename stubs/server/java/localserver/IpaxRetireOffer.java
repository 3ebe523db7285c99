// Local replacement for the app's servers (stubs/server, README "Local servers"): IPAX RetireOfferService
// (the retirement module's discover page): what a retirement account of the data file's types may hold,
// the instruments bought without leverage (stocks, ETFs and bonds), in a section per asset class with a
// subsection per instrument group, and the data file's themed collections of them.
package localserver;

import io.grpc.Status;
import io.grpc.stub.StreamObserver;
import java.math.BigDecimal;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import pl.pelvonex.ipax.pub.grpc.retirement.retireoffer.v1.Collection;
import pl.pelvonex.ipax.pub.grpc.retirement.retireoffer.v1.GetDiscoverDataRequest;
import pl.pelvonex.ipax.pub.grpc.retirement.retireoffer.v1.GetDiscoverDataResponse;
import pl.pelvonex.ipax.pub.grpc.retirement.retireoffer.v1.Instrument;
import pl.pelvonex.ipax.pub.grpc.retirement.retireoffer.v1.RetireAccountType;
import pl.pelvonex.ipax.pub.grpc.retirement.retireoffer.v1.RetireOfferServiceGrpc;
import pl.pelvonex.ipax.pub.grpc.retirement.retireoffer.v1.Section;
import pl.pelvonex.ipax.pub.grpc.retirement.retireoffer.v1.Subsection;

final class IpaxRetireOffer extends RetireOfferServiceGrpc.RetireOfferServiceImplBase {
    private final LocalServer server;

    IpaxRetireOffer(LocalServer server) {
        this.server = server;
    }

    @Override
    public void getDiscoverData(GetDiscoverDataRequest request, StreamObserver<GetDiscoverDataResponse> response) {
        String type = request.getRetireAccountType() == RetireAccountType.RETIRE_ACCOUNT_TYPE_IKE ? "IKE"
            : request.getRetireAccountType() == RetireAccountType.RETIRE_ACCOUNT_TYPE_ISA ? "ISA" : null;
        if (type == null || !server.data.retirement.types.containsKey(type)) {
            response.onError(Status.NOT_FOUND.withDescription("No retirement account of type " + request.getRetireAccountType()).asRuntimeException());
            return;
        }
        // Asset class, then instrument group, in the data file's order.
        Map<String, Map<String, List<Instrument>>> offered = new LinkedHashMap<>();
        Map<String, Instrument> bySymbol = new LinkedHashMap<>();
        for (Data.Instrument i : server.data.instruments) {
            Instrument.AssetClass assetClass = assetClass(i);
            if (assetClass == null || i.marginRate.compareTo(BigDecimal.ONE) != 0) continue;
            Instrument instrument = Instrument.newBuilder().setId(i.id).setDisplayName(i.displayName).setDescription(i.description)
                .setLogoUrl(i.logoUrl == null ? "" : i.logoUrl).setAssetClass(assetClass).build();
            bySymbol.put(i.symbol, instrument);
            offered.computeIfAbsent(i.displayAssetClass, c -> new LinkedHashMap<>())
                .computeIfAbsent(i.group == null ? i.displayAssetClass : i.group, g -> new java.util.ArrayList<>()).add(instrument);
        }
        GetDiscoverDataResponse.Builder answer = GetDiscoverDataResponse.newBuilder();
        offered.forEach((assetClass, groups) -> {
            // Funds get wide buttons; stocks and bonds, of which there are more, narrower ones.
            Section.Builder section = Section.newBuilder().setTitleKey(assetClass)
                .setButtonWidth("ETF".equals(assetClass) ? Section.ButtonWidth.BUTTON_WIDTH_LARGE : Section.ButtonWidth.BUTTON_WIDTH_MEDIUM);
            groups.forEach((group, instruments) -> section.addSubsections(Subsection.newBuilder().setTitleKey(group).addAllInstruments(instruments)));
            answer.addSections(section);
        });
        for (Data.DiscoverCollection c : server.data.retirement.collections) {
            Collection.Builder collection = Collection.newBuilder().setTitleKey(c.titleKey)
                .setIcon(Collection.Icon.valueOf("COLLECTION_ICON_" + c.icon)).setColor(Collection.Color.valueOf("COLLECTION_COLOR_" + c.color));
            c.symbols.stream().map(bySymbol::get).filter(java.util.Objects::nonNull).forEach(collection::addInstruments);
            if (collection.getInstrumentsCount() > 0) answer.addCollections(collection);
        }
        Ipax.reply(response, answer.build());
    }

    private static Instrument.AssetClass assetClass(Data.Instrument i) {
        return switch (i.displayAssetClass) {
            case "ETF" -> Instrument.AssetClass.INSTRUMENT_ASSET_CLASS_ETF;
            case "BONDS" -> Instrument.AssetClass.INSTRUMENT_ASSET_CLASS_BONDS;
            case "STOCK" -> Instrument.AssetClass.INSTRUMENT_ASSET_CLASS_STC;
            default -> null;
        };
    }
}
