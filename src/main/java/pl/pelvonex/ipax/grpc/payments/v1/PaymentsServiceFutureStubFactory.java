/*
 * Creates PaymentsServiceFutureStub instances for gRPC by passing the given channel and call
 * options unchanged to the stub's package-private constructor.
 */
package pl.pelvonex.ipax.grpc.payments.v1;

/**
 * Creates future stubs for PaymentsService.
 */
class PaymentsServiceFutureStubFactory implements io.grpc.stub.AbstractStub.StubFactory<PaymentsServiceGrpc.PaymentsServiceFutureStub> {
  @Override
  public PaymentsServiceGrpc.PaymentsServiceFutureStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
    return new PaymentsServiceGrpc.PaymentsServiceFutureStub(channel, callOptions);
  }
}
