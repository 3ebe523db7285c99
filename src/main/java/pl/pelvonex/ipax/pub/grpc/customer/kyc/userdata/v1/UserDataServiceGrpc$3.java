/*
 * Stub factory that creates a new UserDataServiceFutureStub for future-style calls, bound to the
 * given channel and call options.
 */
package pl.pelvonex.ipax.pub.grpc.customer.kyc.userdata.v1;

class UserDataServiceGrpc$3 implements io.grpc.stub.AbstractStub.StubFactory<UserDataServiceGrpc.UserDataServiceFutureStub> {
  @java.lang.Override
  public UserDataServiceGrpc.UserDataServiceFutureStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
    return new UserDataServiceGrpc.UserDataServiceFutureStub(channel, callOptions);
  }
}
