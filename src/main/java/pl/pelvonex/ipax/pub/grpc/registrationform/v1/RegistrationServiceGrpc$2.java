/*
 * Builds a blocking RegistrationService stub on the given channel and call options; each newStub
 * call hands back a fresh stub instance.
 */
package pl.pelvonex.ipax.pub.grpc.registrationform.v1;

class RegistrationServiceGrpc$2
        implements io.grpc.stub.AbstractStub.StubFactory<RegistrationServiceGrpc.RegistrationServiceBlockingStub> {
  @Override
  public RegistrationServiceGrpc.RegistrationServiceBlockingStub newStub(
          io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
    return new RegistrationServiceGrpc.RegistrationServiceBlockingStub(channel, callOptions);
  }
}
