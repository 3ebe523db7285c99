/*
 * Produces future-style stubs for the personal-details service, each bound to the given channel
 * and call options, through the stub's package-private constructor.
 */
package pl.pelvonex.ipax.pub.grpc.onboarding.activation.personaldata.v1;

import io.grpc.CallOptions;
import io.grpc.Channel;
import io.grpc.stub.AbstractStub;

class PersonalDetailsServiceFutureStubFactory
		implements AbstractStub.StubFactory<PersonalDetailsServiceGrpc.PersonalDetailsServiceFutureStub> {

	@Override
	public PersonalDetailsServiceGrpc.PersonalDetailsServiceFutureStub newStub(Channel channel, CallOptions callOptions) {
		return new PersonalDetailsServiceGrpc.PersonalDetailsServiceFutureStub(channel, callOptions);
	}
}
