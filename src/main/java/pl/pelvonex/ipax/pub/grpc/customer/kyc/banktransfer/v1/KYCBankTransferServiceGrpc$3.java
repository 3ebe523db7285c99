/*
 * Stub factory that creates future-style KYCBankTransferServiceFutureStub instances for a given
 * channel and call options. It can call the package-private stub constructor because it shares
 * that package.
 */
package pl.pelvonex.ipax.pub.grpc.customer.kyc.banktransfer.v1;

import io.grpc.CallOptions;
import io.grpc.Channel;
import io.grpc.stub.AbstractStub;

class KYCBankTransferServiceGrpc$3
    implements AbstractStub.StubFactory<KYCBankTransferServiceGrpc.KYCBankTransferServiceFutureStub> {
  @Override
  public KYCBankTransferServiceGrpc.KYCBankTransferServiceFutureStub newStub(
      Channel channel, CallOptions callOptions) {
    return new KYCBankTransferServiceGrpc.KYCBankTransferServiceFutureStub(channel, callOptions);
  }
}
