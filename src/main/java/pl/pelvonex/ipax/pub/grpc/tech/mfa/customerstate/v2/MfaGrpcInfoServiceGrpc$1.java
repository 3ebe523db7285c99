/*
 * Factory that the gRPC stub machinery uses to create an asynchronous MfaGrpcInfoServiceStub; each
 * call builds a new stub for the given channel and call options.
 */
package pl.pelvonex.ipax.pub.grpc.tech.mfa.customerstate.v2;

class MfaGrpcInfoServiceGrpc$1 implements io.grpc.stub.AbstractStub.StubFactory<MfaGrpcInfoServiceGrpc.MfaGrpcInfoServiceStub> {
    @java.lang.Override
    public MfaGrpcInfoServiceGrpc.MfaGrpcInfoServiceStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new MfaGrpcInfoServiceGrpc.MfaGrpcInfoServiceStub(channel, callOptions);
    }
  }
