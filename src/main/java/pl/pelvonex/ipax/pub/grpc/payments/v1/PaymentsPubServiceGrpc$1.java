/*
 * Stub factory whose newStub wraps the given channel and call options in a new
 * PaymentsPubServiceStub, the asynchronous client.
 */
package pl.pelvonex.ipax.pub.grpc.payments.v1;

import io.grpc.CallOptions;
import io.grpc.Channel;
import io.grpc.stub.AbstractStub;

class PaymentsPubServiceGrpc$1 implements AbstractStub.StubFactory<PaymentsPubServiceGrpc.PaymentsPubServiceStub> {
   @Override
   public PaymentsPubServiceGrpc.PaymentsPubServiceStub newStub(Channel channel, CallOptions callOptions) {
      return new PaymentsPubServiceGrpc.PaymentsPubServiceStub(channel, callOptions);
   }
}
