/*
 * Builds a blocking SmsService stub from a channel and call options, creating a new stub on each
 * newStub call.
 */
package pl.pelvonex.ipax.pub.grpc.registrationform.v1;

class SmsServiceGrpc$2 implements io.grpc.stub.AbstractStub.StubFactory<SmsServiceGrpc.SmsServiceBlockingStub> {
  @Override
  public SmsServiceGrpc.SmsServiceBlockingStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
    return new SmsServiceGrpc.SmsServiceBlockingStub(channel, callOptions);
  }
}
