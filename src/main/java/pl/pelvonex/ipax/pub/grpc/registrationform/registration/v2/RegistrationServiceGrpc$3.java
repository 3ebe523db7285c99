/*
 * Stub factory that builds a RegistrationServiceFutureStub for ListenableFuture-style calls from
 * the given channel and call options, one new stub per call.
 */
package pl.pelvonex.ipax.pub.grpc.registrationform.registration.v2;

import io.grpc.CallOptions;
import io.grpc.Channel;
import io.grpc.stub.AbstractStub;

class RegistrationServiceGrpc$3 implements AbstractStub.StubFactory<RegistrationServiceGrpc.RegistrationServiceFutureStub> {
    @Override
    public RegistrationServiceGrpc.RegistrationServiceFutureStub newStub(Channel channel, CallOptions callOptions) {
        return new RegistrationServiceGrpc.RegistrationServiceFutureStub(channel, callOptions);
    }
}
