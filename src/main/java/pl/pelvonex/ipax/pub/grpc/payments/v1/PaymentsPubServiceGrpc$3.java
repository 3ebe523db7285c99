/*
 * Stub factory whose newStub wraps the given channel and call options in a
 * PaymentsPubServiceFutureStub, the client whose calls hand back a future.
 */
package pl.pelvonex.ipax.pub.grpc.payments.v1;

import io.grpc.CallOptions;
import io.grpc.Channel;
import io.grpc.stub.AbstractStub;

class PaymentsPubServiceGrpc$3 implements AbstractStub.StubFactory<PaymentsPubServiceGrpc.PaymentsPubServiceFutureStub> {
   @Override
   public PaymentsPubServiceGrpc.PaymentsPubServiceFutureStub newStub(Channel channel, CallOptions callOptions) {
      return new PaymentsPubServiceGrpc.PaymentsPubServiceFutureStub(channel, callOptions);
   }
}
