/*
 * Stub factory whose newStub wraps the given channel and call options in a
 * PaymentsPubServiceBlockingStub, the client whose calls wait for the reply.
 */
package pl.pelvonex.ipax.pub.grpc.payments.v1;

import io.grpc.CallOptions;
import io.grpc.Channel;
import io.grpc.stub.AbstractStub;

class PaymentsPubServiceGrpc$2 implements AbstractStub.StubFactory<PaymentsPubServiceGrpc.PaymentsPubServiceBlockingStub> {
   @Override
   public PaymentsPubServiceGrpc.PaymentsPubServiceBlockingStub newStub(Channel channel, CallOptions callOptions) {
      return new PaymentsPubServiceGrpc.PaymentsPubServiceBlockingStub(channel, callOptions);
   }
}
