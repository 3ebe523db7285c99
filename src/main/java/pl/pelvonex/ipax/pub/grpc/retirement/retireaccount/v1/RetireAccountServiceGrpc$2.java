/*
 * Creates blocking RetireAccountServiceBlockingStub instances as a gRPC AbstractStub.StubFactory,
 * passing the given channel and call options unchanged to the package-private stub constructor.
 */
package pl.pelvonex.ipax.pub.grpc.retirement.retireaccount.v1;

import io.grpc.CallOptions;
import io.grpc.Channel;
import io.grpc.stub.AbstractStub;

class RetireAccountServiceGrpc$2 implements AbstractStub.StubFactory<RetireAccountServiceGrpc.RetireAccountServiceBlockingStub> {
        @Override
        public RetireAccountServiceGrpc.RetireAccountServiceBlockingStub newStub(Channel channel, CallOptions callOptions) {
          return new RetireAccountServiceGrpc.RetireAccountServiceBlockingStub(channel, callOptions);
        }
      }
