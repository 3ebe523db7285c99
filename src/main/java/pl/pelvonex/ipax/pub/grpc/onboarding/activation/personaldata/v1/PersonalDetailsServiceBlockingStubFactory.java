/*
 * Creates blocking stubs for the personal-details service from a channel and call options. It can
 * call the stub's package-private constructor because it is in the same package.
 */
package pl.pelvonex.ipax.pub.grpc.onboarding.activation.personaldata.v1;

import io.grpc.CallOptions;
import io.grpc.Channel;
import io.grpc.stub.AbstractStub;

class PersonalDetailsServiceBlockingStubFactory
		implements AbstractStub.StubFactory<PersonalDetailsServiceGrpc.PersonalDetailsServiceBlockingStub> {
	@Override
	public PersonalDetailsServiceGrpc.PersonalDetailsServiceBlockingStub newStub(Channel channel, CallOptions callOptions) {
		return new PersonalDetailsServiceGrpc.PersonalDetailsServiceBlockingStub(channel, callOptions);
	}
}
