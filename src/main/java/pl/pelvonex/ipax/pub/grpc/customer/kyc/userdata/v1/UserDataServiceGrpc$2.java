/*
 * Stub factory that creates a new UserDataServiceBlockingStub for synchronous calls, bound to the
 * given channel and call options.
 */
package pl.pelvonex.ipax.pub.grpc.customer.kyc.userdata.v1;

class UserDataServiceGrpc$2 implements io.grpc.stub.AbstractStub.StubFactory<UserDataServiceGrpc.UserDataServiceBlockingStub> {
  @java.lang.Override
  public UserDataServiceGrpc.UserDataServiceBlockingStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
    return new UserDataServiceGrpc.UserDataServiceBlockingStub(channel, callOptions);
  }
}
