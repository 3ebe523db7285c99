/*
 * Creates asynchronous RetireAccountServiceStub instances for gRPC's AbstractStub.StubFactory,
 * handing the channel and call options straight to the package-private stub constructor.
 */
package pl.pelvonex.ipax.pub.grpc.retirement.retireaccount.v1;

import io.grpc.CallOptions;
import io.grpc.Channel;
import io.grpc.stub.AbstractStub;

class RetireAccountServiceGrpc$1 implements AbstractStub.StubFactory<RetireAccountServiceGrpc.RetireAccountServiceStub> {
        @Override
        public RetireAccountServiceGrpc.RetireAccountServiceStub newStub(Channel channel, CallOptions callOptions) {
          return new RetireAccountServiceGrpc.RetireAccountServiceStub(channel, callOptions);
        }
      }
