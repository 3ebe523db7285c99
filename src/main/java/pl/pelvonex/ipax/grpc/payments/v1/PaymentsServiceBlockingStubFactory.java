/*
 * Creates PaymentsServiceBlockingStub instances for gRPC by passing the given channel and call
 * options unchanged to the stub's package-private constructor.
 */
package pl.pelvonex.ipax.grpc.payments.v1;

/**
 * Creates blocking stubs for PaymentsService.
 */
class PaymentsServiceBlockingStubFactory implements io.grpc.stub.AbstractStub.StubFactory<PaymentsServiceGrpc.PaymentsServiceBlockingStub> {
  @Override
  public PaymentsServiceGrpc.PaymentsServiceBlockingStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
    return new PaymentsServiceGrpc.PaymentsServiceBlockingStub(channel, callOptions);
  }
}
