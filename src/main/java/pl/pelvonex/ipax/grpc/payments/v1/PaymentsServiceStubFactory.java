/*
 * Creates PaymentsServiceStub instances for gRPC by forwarding the channel and call options to the
 * stub's package-private constructor.
 */
package pl.pelvonex.ipax.grpc.payments.v1;

/**
 * Creates async stubs for PaymentsService.
 */
class PaymentsServiceStubFactory implements io.grpc.stub.AbstractStub.StubFactory<PaymentsServiceGrpc.PaymentsServiceStub> {
  @Override
  public PaymentsServiceGrpc.PaymentsServiceStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
    return new PaymentsServiceGrpc.PaymentsServiceStub(channel, callOptions);
  }
}
