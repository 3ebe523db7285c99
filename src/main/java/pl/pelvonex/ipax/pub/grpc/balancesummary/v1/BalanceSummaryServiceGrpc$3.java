/*
 * Builds ListenableFuture-style BalanceSummaryService stubs for gRPC's stub factory hook, passing
 * the channel and call options unchanged into the stub's package-private constructor.
 */
package pl.pelvonex.ipax.pub.grpc.balancesummary.v1;

import io.grpc.CallOptions;
import io.grpc.Channel;
import io.grpc.stub.AbstractStub;

class BalanceSummaryServiceGrpc$3
    implements
        AbstractStub.StubFactory<BalanceSummaryServiceGrpc.BalanceSummaryServiceFutureStub> {
    @java.lang.Override
    public BalanceSummaryServiceGrpc.BalanceSummaryServiceFutureStub newStub(
        Channel channel, CallOptions callOptions) {
        return new BalanceSummaryServiceGrpc.BalanceSummaryServiceFutureStub(channel, callOptions);
    }
}
