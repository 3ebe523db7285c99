/*
 * Builds an asynchronous RegistrationService stub bound to the given channel and call options,
 * returning a new stub on each newStub call.
 */
package pl.pelvonex.ipax.pub.grpc.registrationform.v1;

class RegistrationServiceGrpc$1
        implements io.grpc.stub.AbstractStub.StubFactory<RegistrationServiceGrpc.RegistrationServiceStub> {
  @Override
  public RegistrationServiceGrpc.RegistrationServiceStub newStub(
          io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
    return new RegistrationServiceGrpc.RegistrationServiceStub(channel, callOptions);
  }
}
