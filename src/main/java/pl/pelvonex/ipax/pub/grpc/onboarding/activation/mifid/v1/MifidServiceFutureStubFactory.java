/*
 * Creates a MifidServiceFutureStub bound to the given channel and call options, implementing
 * gRPC's stub factory interface for that stub type.
 */
package pl.pelvonex.ipax.pub.grpc.onboarding.activation.mifid.v1;

import io.grpc.CallOptions;
import io.grpc.Channel;
import io.grpc.stub.AbstractStub;

class MifidServiceFutureStubFactory implements AbstractStub.StubFactory<MifidServiceGrpc.MifidServiceFutureStub> {
    @Override
    public MifidServiceGrpc.MifidServiceFutureStub newStub(Channel c, CallOptions o) {
        return new MifidServiceGrpc.MifidServiceFutureStub(c, o);
    }
}
