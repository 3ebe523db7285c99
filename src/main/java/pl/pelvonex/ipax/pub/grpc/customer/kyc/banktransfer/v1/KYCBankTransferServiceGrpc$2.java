/*
 * Stub factory that creates blocking KYCBankTransferServiceBlockingStub instances for a given
 * channel and call options. It can call the package-private stub constructor because it shares
 * that package.
 */
package pl.pelvonex.ipax.pub.grpc.customer.kyc.banktransfer.v1;

import io.grpc.CallOptions;
import io.grpc.Channel;
import io.grpc.stub.AbstractStub;

class KYCBankTransferServiceGrpc$2
    implements AbstractStub.StubFactory<KYCBankTransferServiceGrpc.KYCBankTransferServiceBlockingStub> {
  @Override
  public KYCBankTransferServiceGrpc.KYCBankTransferServiceBlockingStub newStub(
      Channel channel, CallOptions callOptions) {
    return new KYCBankTransferServiceGrpc.KYCBankTransferServiceBlockingStub(channel, callOptions);
  }
}
