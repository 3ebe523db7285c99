/*
 * Implements gRPC's stub factory for PingService by wrapping the given channel and call options in
 * a new asynchronous PingServiceStub.
 */
package pl.pelvonex.ipax.pub.grpc.registrationform.v1;

import io.grpc.CallOptions;
import io.grpc.Channel;
import io.grpc.stub.AbstractStub;

/** Creates new async stubs for the service */
class PingServiceGrpc$1 implements AbstractStub.StubFactory<PingServiceGrpc.PingServiceStub> {
  @java.lang.Override
  public PingServiceGrpc.PingServiceStub newStub(Channel channel, CallOptions callOptions) {
    return new PingServiceGrpc.PingServiceStub(channel, callOptions);
  }
}
