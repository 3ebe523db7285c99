/*
 * Stub factory that builds a RegistrationServiceStub for asynchronous calls from the given channel
 * and call options, making a fresh stub on each newStub call.
 */
package pl.pelvonex.ipax.pub.grpc.registrationform.registration.v2;

import io.grpc.CallOptions;
import io.grpc.Channel;
import io.grpc.stub.AbstractStub;

class RegistrationServiceGrpc$1 implements AbstractStub.StubFactory<RegistrationServiceGrpc.RegistrationServiceStub> {
    @Override
    public RegistrationServiceGrpc.RegistrationServiceStub newStub(Channel channel, CallOptions callOptions) {
        return new RegistrationServiceGrpc.RegistrationServiceStub(channel, callOptions);
    }
}
