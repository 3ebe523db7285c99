/*
 * Stub factory that creates a new asynchronous UserDataServiceStub bound to the given channel and
 * call options.
 */
package pl.pelvonex.ipax.pub.grpc.customer.kyc.userdata.v1;

class UserDataServiceGrpc$1 implements io.grpc.stub.AbstractStub.StubFactory<UserDataServiceGrpc.UserDataServiceStub> {
  @java.lang.Override
  public UserDataServiceGrpc.UserDataServiceStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
    return new UserDataServiceGrpc.UserDataServiceStub(channel, callOptions);
  }
}
