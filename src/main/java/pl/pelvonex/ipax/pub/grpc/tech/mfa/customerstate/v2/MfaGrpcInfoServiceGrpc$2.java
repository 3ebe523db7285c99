/*
 * Stub factory for the blocking MfaGrpcInfoService stub; every newStub call constructs a separate
 * MfaGrpcInfoServiceBlockingStub bound to the supplied channel and call options.
 */
package pl.pelvonex.ipax.pub.grpc.tech.mfa.customerstate.v2;

class MfaGrpcInfoServiceGrpc$2 implements io.grpc.stub.AbstractStub.StubFactory<MfaGrpcInfoServiceGrpc.MfaGrpcInfoServiceBlockingStub> {
    @java.lang.Override
    public MfaGrpcInfoServiceGrpc.MfaGrpcInfoServiceBlockingStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new MfaGrpcInfoServiceGrpc.MfaGrpcInfoServiceBlockingStub(channel, callOptions);
    }
  }
