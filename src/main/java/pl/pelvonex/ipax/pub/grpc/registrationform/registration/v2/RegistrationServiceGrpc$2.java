/*
 * Stub factory that builds a RegistrationServiceBlockingStub for synchronous calls from the passed
 * channel and call options, making a new stub on each newStub call.
 */
package pl.pelvonex.ipax.pub.grpc.registrationform.registration.v2;

import io.grpc.CallOptions;
import io.grpc.Channel;
import io.grpc.stub.AbstractStub;

class RegistrationServiceGrpc$2 implements AbstractStub.StubFactory<RegistrationServiceGrpc.RegistrationServiceBlockingStub> {
    @Override
    public RegistrationServiceGrpc.RegistrationServiceBlockingStub newStub(Channel channel, CallOptions callOptions) {
        return new RegistrationServiceGrpc.RegistrationServiceBlockingStub(channel, callOptions);
    }
}
