/*
 * Factory that the gRPC stub machinery calls to create an asynchronous MfaGrpcFlagServiceStub;
 * each call builds a new stub bound to the given channel and call options.
 */
package pl.pelvonex.ipax.pub.grpc.tech.mfa.customerstate.v2;

class MfaGrpcFlagServiceGrpc$1 implements io.grpc.stub.AbstractStub.StubFactory<MfaGrpcFlagServiceGrpc.MfaGrpcFlagServiceStub> {
    @java.lang.Override
    public MfaGrpcFlagServiceGrpc.MfaGrpcFlagServiceStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new MfaGrpcFlagServiceGrpc.MfaGrpcFlagServiceStub(channel, callOptions);
    }
  }
