/*
 * Stub factory for the future-style MfaGrpcFlagService stub; each newStub call returns a new
 * MfaGrpcFlagServiceFutureStub bound to the given channel and call options.
 */
package pl.pelvonex.ipax.pub.grpc.tech.mfa.customerstate.v2;

class MfaGrpcFlagServiceGrpc$3 implements io.grpc.stub.AbstractStub.StubFactory<MfaGrpcFlagServiceGrpc.MfaGrpcFlagServiceFutureStub> {
    @java.lang.Override
    public MfaGrpcFlagServiceGrpc.MfaGrpcFlagServiceFutureStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new MfaGrpcFlagServiceGrpc.MfaGrpcFlagServiceFutureStub(channel, callOptions);
    }
  }
