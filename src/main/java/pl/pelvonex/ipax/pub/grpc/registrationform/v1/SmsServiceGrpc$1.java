/*
 * Builds an asynchronous SmsService stub from a channel and call options, one new stub per newStub
 * call.
 */
package pl.pelvonex.ipax.pub.grpc.registrationform.v1;

class SmsServiceGrpc$1 implements io.grpc.stub.AbstractStub.StubFactory<SmsServiceGrpc.SmsServiceStub> {
  @Override
  public SmsServiceGrpc.SmsServiceStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
    return new SmsServiceGrpc.SmsServiceStub(channel, callOptions);
  }
}
