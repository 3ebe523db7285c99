/*
 * Implements gRPC's stub factory for PingService by wrapping the given channel and call options in
 * a new PingServiceBlockingStub for synchronous calls.
 */
package pl.pelvonex.ipax.pub.grpc.registrationform.v1;

import io.grpc.CallOptions;
import io.grpc.Channel;
import io.grpc.stub.AbstractStub;

/** Creates new blocking-style stubs for the service */
class PingServiceGrpc$2
    implements AbstractStub.StubFactory<PingServiceGrpc.PingServiceBlockingStub> {
  @java.lang.Override
  public PingServiceGrpc.PingServiceBlockingStub newStub(
      Channel channel, CallOptions callOptions) {
    return new PingServiceGrpc.PingServiceBlockingStub(channel, callOptions);
  }
}
