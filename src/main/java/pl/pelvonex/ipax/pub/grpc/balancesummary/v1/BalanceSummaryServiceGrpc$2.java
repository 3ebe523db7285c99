/*
 * Builds blocking BalanceSummaryService stubs for gRPC's stub factory hook, passing the channel
 * and call options unchanged into the stub's package-private constructor.
 */
package pl.pelvonex.ipax.pub.grpc.balancesummary.v1;

import io.grpc.CallOptions;
import io.grpc.Channel;
import io.grpc.stub.AbstractStub;

class BalanceSummaryServiceGrpc$2
    implements
        AbstractStub.StubFactory<BalanceSummaryServiceGrpc.BalanceSummaryServiceBlockingStub> {
    @java.lang.Override
    public BalanceSummaryServiceGrpc.BalanceSummaryServiceBlockingStub newStub(
        Channel channel, CallOptions callOptions) {
        return new BalanceSummaryServiceGrpc.BalanceSummaryServiceBlockingStub(channel, callOptions);
    }
}
