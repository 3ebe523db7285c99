/*
 * Creates future-style RetireAccountServiceFutureStub instances as a gRPC
 * AbstractStub.StubFactory, forwarding the channel and call options unchanged to the
 * package-private constructor.
 */
package pl.pelvonex.ipax.pub.grpc.retirement.retireaccount.v1;

import io.grpc.CallOptions;
import io.grpc.Channel;
import io.grpc.stub.AbstractStub;

class RetireAccountServiceGrpc$3 implements AbstractStub.StubFactory<RetireAccountServiceGrpc.RetireAccountServiceFutureStub> {
        @Override
        public RetireAccountServiceGrpc.RetireAccountServiceFutureStub newStub(Channel channel, CallOptions callOptions) {
          return new RetireAccountServiceGrpc.RetireAccountServiceFutureStub(channel, callOptions);
        }
      }
