/*
 * Implements gRPC's StubFactory to create a future-based FourthlineConsentServiceFutureStub for a
 * given channel and call options; being in the same package, it can call the stub's
 * package-private constructor.
 */
package pl.pelvonex.ipax.pub.grpc.customer.kyc.fourthline.v1;

class  FourthlineConsentServiceFutureStubFactory implements io.grpc.stub.AbstractStub.StubFactory<FourthlineConsentServiceGrpc.FourthlineConsentServiceFutureStub> {
  @java.lang.Override
  public FourthlineConsentServiceGrpc.FourthlineConsentServiceFutureStub newStub(io.grpc.Channel channel,
            io.grpc.CallOptions callOptions) {
    return new FourthlineConsentServiceGrpc.FourthlineConsentServiceFutureStub(channel, callOptions);
  }
}
