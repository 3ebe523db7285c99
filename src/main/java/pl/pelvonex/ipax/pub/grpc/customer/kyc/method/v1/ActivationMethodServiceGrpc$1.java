/*
 * Factory the stub machinery uses to create async ActivationMethodServiceStub instances; each
 * newStub call returns a fresh stub bound to the given channel and call options.
 */
package pl.pelvonex.ipax.pub.grpc.customer.kyc.method.v1;

import io.grpc.CallOptions;
import io.grpc.Channel;
import io.grpc.stub.AbstractStub;

/**
 * Creates new async stubs for the service.
 */
class ActivationMethodServiceGrpc$1
        implements AbstractStub.StubFactory<ActivationMethodServiceGrpc.ActivationMethodServiceStub> {
    @java.lang.Override
    public ActivationMethodServiceGrpc.ActivationMethodServiceStub newStub(Channel channel, CallOptions callOptions) {
        return new ActivationMethodServiceGrpc.ActivationMethodServiceStub(channel, callOptions);
    }
}
