/*
 * Builds a ListenableFuture-style RegistrationService stub for the given channel and call options,
 * creating a new instance on every newStub call.
 */
package pl.pelvonex.ipax.pub.grpc.registrationform.v1;

class RegistrationServiceGrpc$3
        implements io.grpc.stub.AbstractStub.StubFactory<RegistrationServiceGrpc.RegistrationServiceFutureStub> {
  @Override
  public RegistrationServiceGrpc.RegistrationServiceFutureStub newStub(
          io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
    return new RegistrationServiceGrpc.RegistrationServiceFutureStub(channel, callOptions);
  }
}
