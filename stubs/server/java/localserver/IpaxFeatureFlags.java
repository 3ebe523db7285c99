// Local replacement for the app's servers (stubs/server, README "Local servers"): the IPAX
// feature-flag services (featureFlags, featuresenabled and payments modules), answering from the data
// file's featureFlags and selfTradeFeatureFlags.
package localserver;

import com.google.protobuf.Empty;
import io.grpc.BindableService;
import io.grpc.stub.StreamObserver;
import java.util.List;
import java.util.Map;
import pl.pelvonex.ipax.pub.grpc.featureflag.v1.FeatureFlag;
import pl.pelvonex.ipax.pub.grpc.featureflag.v1.FeatureFlagServiceGrpc;
import pl.pelvonex.ipax.pub.grpc.featureflag.v1.GetFeatureFlagsReply;
import pl.pelvonex.ipax.pub.grpc.featureflag.v1.GetFeatureFlagsRequest;
import pl.pelvonex.ipax.pub.grpc.featureflag.v1.GetFeatureFlagsSuccessResponse;
import pl.pelvonex.ipax.pub.grpc.payments.v1.FeatureFlagPubServiceGrpc;
import pl.pelvonex.ipax.pub.grpc.selftradefeatureflag.v1.GetFeatureFlagsResponse;

final class IpaxFeatureFlags {
    private IpaxFeatureFlags() {
    }

    static List<BindableService> services(LocalServer server) {
        return List.of(new FeatureFlags(server.data.featureFlags), new SelfTrade(server.data.selfTradeFeatureFlags),
            new Payments(server.data.featureFlags));
    }

    /** The payments module's flags: which payment screens are native. */
    private static final class Payments extends FeatureFlagPubServiceGrpc.FeatureFlagPubServiceImplBase {
        private final Map<String, Boolean> flags;

        Payments(Map<String, Boolean> flags) {
            this.flags = flags;
        }

        @Override
        public void getFeatureFlags(Empty request, StreamObserver<pl.pelvonex.ipax.pub.grpc.payments.v1.GetFeatureFlagsResponse> response) {
            response.onNext(pl.pelvonex.ipax.pub.grpc.payments.v1.GetFeatureFlagsResponse.newBuilder()
                .setNativePaymentsViewEnabled(flags.getOrDefault("nativePaymentsViewEnabled", false))
                .setNativeTransfersViewEnabled(flags.getOrDefault("nativeTransfersViewEnabled", false))
                .setNativeWithdrawalsViewEnabled(flags.getOrDefault("nativeWithdrawalsViewEnabled", false))
                .setNativeBankDepositViewEnabled(flags.getOrDefault("nativeBankDepositViewEnabled", false)).build());
            response.onCompleted();
        }
    }

    private static final class FeatureFlags extends FeatureFlagServiceGrpc.FeatureFlagServiceImplBase {
        private final Map<String, Boolean> flags;

        FeatureFlags(Map<String, Boolean> flags) {
            this.flags = flags;
        }

        @Override
        public void getFeatureFlags(GetFeatureFlagsRequest request, StreamObserver<GetFeatureFlagsReply> response) {
            GetFeatureFlagsSuccessResponse.Builder success = GetFeatureFlagsSuccessResponse.newBuilder();
            flags.forEach((name, enabled) -> success.addFeatureFlag(FeatureFlag.newBuilder().setName(name).setIsEnabled(enabled)));
            response.onNext(GetFeatureFlagsReply.newBuilder().setSuccessResponse(success).build());
            response.onCompleted();
        }
    }

    private static final class SelfTrade extends pl.pelvonex.ipax.pub.grpc.selftradefeatureflag.v1.FeatureFlagServiceGrpc.FeatureFlagServiceImplBase {
        private final Map<String, Boolean> flags;

        SelfTrade(Map<String, Boolean> flags) {
            this.flags = flags;
        }

        @Override
        public void getFeatureFlags(pl.pelvonex.ipax.pub.grpc.selftradefeatureflag.v1.GetFeatureFlagsRequest request,
                                    StreamObserver<GetFeatureFlagsResponse> response) {
            response.onNext(GetFeatureFlagsResponse.newBuilder()
                .setFeatureTradingNewOrder2(flags.getOrDefault("featureTradingNewOrder2", false))
                .setFeatureIpaxTradingNewMarketOrder(flags.getOrDefault("featureIpaxTradingNewMarketOrder", false))
                .setFeatureNewPortfolio(flags.getOrDefault("featureNewPortfolio", false))
                .setFeatureChartPriceModeToggler(flags.getOrDefault("featureChartPriceModeToggler", false))
                .setFeatureNewHistory(flags.getOrDefault("featureNewHistory", false))
                .setFeatureNewInstrumentInfo(flags.getOrDefault("featureNewInstrumentInfo", false)).build());
            response.onCompleted();
        }
    }
}
