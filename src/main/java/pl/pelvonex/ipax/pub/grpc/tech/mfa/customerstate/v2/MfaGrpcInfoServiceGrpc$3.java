/*
 * Stub factory for the future-style MfaGrpcInfoService stub; each newStub call returns a new
 * MfaGrpcInfoServiceFutureStub for the given channel and call options.
 */
package pl.pelvonex.ipax.pub.grpc.tech.mfa.customerstate.v2;

class MfaGrpcInfoServiceGrpc$3 implements io.grpc.stub.AbstractStub.StubFactory<MfaGrpcInfoServiceGrpc.MfaGrpcInfoServiceFutureStub> {
    @java.lang.Override
    public MfaGrpcInfoServiceGrpc.MfaGrpcInfoServiceFutureStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new MfaGrpcInfoServiceGrpc.MfaGrpcInfoServiceFutureStub(channel, callOptions);
    }
  }
