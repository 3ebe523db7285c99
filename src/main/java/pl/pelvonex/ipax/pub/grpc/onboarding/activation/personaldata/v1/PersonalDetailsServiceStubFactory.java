/*
 * Supplies the callback-style async stub to AbstractStub's factory-based creation, building it
 * from a channel and call options through its package-private constructor.
 */
package pl.pelvonex.ipax.pub.grpc.onboarding.activation.personaldata.v1;

import io.grpc.CallOptions;
import io.grpc.Channel;
import io.grpc.stub.AbstractStub;

class PersonalDetailsServiceStubFactory
		implements AbstractStub.StubFactory<PersonalDetailsServiceGrpc.PersonalDetailsServiceStub> {
	@Override
	public PersonalDetailsServiceGrpc.PersonalDetailsServiceStub newStub(Channel channel, CallOptions callOptions) {
		return new PersonalDetailsServiceGrpc.PersonalDetailsServiceStub(channel, callOptions);
	}
}
