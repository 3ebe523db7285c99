/*
 * Builds a ListenableFuture-style SmsService stub from a channel and call options, one new stub
 * per newStub call.
 */
package pl.pelvonex.ipax.pub.grpc.registrationform.v1;

class SmsServiceGrpc$3 implements io.grpc.stub.AbstractStub.StubFactory<SmsServiceGrpc.SmsServiceFutureStub> {
  @Override
  public SmsServiceGrpc.SmsServiceFutureStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
    return new SmsServiceGrpc.SmsServiceFutureStub(channel, callOptions);
  }
}
