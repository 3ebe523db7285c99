/*
 * Creates the asynchronous MifidServiceStub for a given channel and call options, implementing
 * gRPC's stub factory interface.
 */
package pl.pelvonex.ipax.pub.grpc.onboarding.activation.mifid.v1;

import io.grpc.CallOptions;
import io.grpc.Channel;
import io.grpc.stub.AbstractStub;

class MifidServiceStubFactory implements AbstractStub.StubFactory<MifidServiceGrpc.MifidServiceStub> {
    @Override
    public MifidServiceGrpc.MifidServiceStub newStub(Channel c, CallOptions o) {
        return new MifidServiceGrpc.MifidServiceStub(c, o);
    }
}
