/*
 * Implements gRPC's StubFactory to create an asynchronous FourthlineConsentServiceStub for a given
 * channel and call options; it sits in the stub's package so it can reach the stub's
 * package-private constructor.
 */
package pl.pelvonex.ipax.pub.grpc.customer.kyc.fourthline.v1;

class  FourthlineConsentServiceAsyncStubFactory implements io.grpc.stub.AbstractStub.StubFactory<FourthlineConsentServiceGrpc.FourthlineConsentServiceStub> {
  @java.lang.Override
  public FourthlineConsentServiceGrpc.FourthlineConsentServiceStub newStub(io.grpc.Channel channel,
            io.grpc.CallOptions callOptions) {
    return new FourthlineConsentServiceGrpc.FourthlineConsentServiceStub(channel, callOptions);
  }
}
