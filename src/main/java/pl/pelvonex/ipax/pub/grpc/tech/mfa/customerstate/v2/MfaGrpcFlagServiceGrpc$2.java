/*
 * Stub factory for the blocking MfaGrpcFlagService stub; every newStub call constructs a separate
 * MfaGrpcFlagServiceBlockingStub bound to the supplied channel and call options.
 */
package pl.pelvonex.ipax.pub.grpc.tech.mfa.customerstate.v2;

class MfaGrpcFlagServiceGrpc$2 implements io.grpc.stub.AbstractStub.StubFactory<MfaGrpcFlagServiceGrpc.MfaGrpcFlagServiceBlockingStub> {
    @java.lang.Override
    public MfaGrpcFlagServiceGrpc.MfaGrpcFlagServiceBlockingStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new MfaGrpcFlagServiceGrpc.MfaGrpcFlagServiceBlockingStub(channel, callOptions);
    }
  }
