/*
 * Implements gRPC's StubFactory to create a blocking FourthlineConsentServiceBlockingStub for a
 * given channel and call options; being in the same package, it can call the stub's
 * package-private constructor.
 */
package pl.pelvonex.ipax.pub.grpc.customer.kyc.fourthline.v1;

class  FourthlineConsentServiceBlockingStubFactory implements io.grpc.stub.AbstractStub.StubFactory<FourthlineConsentServiceGrpc.FourthlineConsentServiceBlockingStub> {
  @java.lang.Override
  public FourthlineConsentServiceGrpc.FourthlineConsentServiceBlockingStub newStub(io.grpc.Channel channel,
            io.grpc.CallOptions callOptions) {
    return new FourthlineConsentServiceGrpc.FourthlineConsentServiceBlockingStub(channel, callOptions);
  }
}
