/*
 * Implements gRPC's stub factory for PingService by wrapping the given channel and call options in
 * a new PingServiceFutureStub that returns futures.
 */
package pl.pelvonex.ipax.pub.grpc.registrationform.v1;

import io.grpc.CallOptions;
import io.grpc.Channel;
import io.grpc.stub.AbstractStub;

/** Creates new ListenableFuture-style stubs for the service */
class PingServiceGrpc$3
    implements AbstractStub.StubFactory<PingServiceGrpc.PingServiceFutureStub> {
  @java.lang.Override
  public PingServiceGrpc.PingServiceFutureStub newStub(Channel channel, CallOptions callOptions) {
    return new PingServiceGrpc.PingServiceFutureStub(channel, callOptions);
  }
}
