/*
 * Factory the stub machinery uses to create future-style ActivationMethodServiceFutureStub
 * instances; each newStub call returns a fresh stub bound to the given channel and call options.
 */
package pl.pelvonex.ipax.pub.grpc.customer.kyc.method.v1;

import io.grpc.CallOptions;
import io.grpc.Channel;
import io.grpc.stub.AbstractStub;

/**
 * Creates new future-style stubs for the service.
 */
class ActivationMethodServiceGrpc$3
        implements AbstractStub.StubFactory<ActivationMethodServiceGrpc.ActivationMethodServiceFutureStub> {
    @java.lang.Override
    public ActivationMethodServiceGrpc.ActivationMethodServiceFutureStub newStub(Channel channel, CallOptions callOptions) {
        return new ActivationMethodServiceGrpc.ActivationMethodServiceFutureStub(channel, callOptions);
    }
}
