/*
 * Factory the stub machinery uses to create blocking ActivationMethodServiceBlockingStub
 * instances; each newStub call returns a fresh stub bound to the given channel and call options.
 */
package pl.pelvonex.ipax.pub.grpc.customer.kyc.method.v1;

import io.grpc.CallOptions;
import io.grpc.Channel;
import io.grpc.stub.AbstractStub;

/**
 * Creates new blocking-style stubs for the service.
 */
class ActivationMethodServiceGrpc$2
        implements AbstractStub.StubFactory<ActivationMethodServiceGrpc.ActivationMethodServiceBlockingStub> {
    @java.lang.Override
    public ActivationMethodServiceGrpc.ActivationMethodServiceBlockingStub newStub(Channel channel, CallOptions callOptions) {
        return new ActivationMethodServiceGrpc.ActivationMethodServiceBlockingStub(channel, callOptions);
    }
}
