/*
 * Stub factory that creates asynchronous KYCBankTransferServiceStub instances for a given channel
 * and call options. It can call the package-private stub constructor because it sits in the same
 * package.
 */
package pl.pelvonex.ipax.pub.grpc.customer.kyc.banktransfer.v1;

import io.grpc.CallOptions;
import io.grpc.Channel;
import io.grpc.stub.AbstractStub;

class KYCBankTransferServiceGrpc$1
    implements AbstractStub.StubFactory<KYCBankTransferServiceGrpc.KYCBankTransferServiceStub> {
  @Override
  public KYCBankTransferServiceGrpc.KYCBankTransferServiceStub newStub(
      Channel channel, CallOptions callOptions) {
    return new KYCBankTransferServiceGrpc.KYCBankTransferServiceStub(channel, callOptions);
  }
}
