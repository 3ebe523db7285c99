/*
 * Holds the client and server wiring for MfaGrpcInfoService, whose single unary call is
 * getClientsPhoneNumberFromSfReplica. The method descriptor is created lazily on first use and
 * cached, and the service descriptor is created the same way, adding that method descriptor when
 * it is built. Servers supply an AsyncService, usually through MfaGrpcInfoServiceImplBase, and
 * MethodHandlers forwards each call to it according to a fixed method id. Clients choose an
 * asynchronous, blocking or future stub, and each kind returns a new instance from build whenever
 * its call options change.
 */
package pl.pelvonex.ipax.pub.grpc.tech.mfa.customerstate.v2;

@io.grpc.stub.annotations.GrpcGenerated
public final class MfaGrpcInfoServiceGrpc {

  /**
   * Fully qualified service name; both the method path and the service descriptor derive from it,
   * so a change here breaks calls from peers that still use the old name.
   */
  public static final java.lang.String SERVICE_NAME = "pl.pelvonex.ipax.pub.grpc.tech.mfa.customerstate.v2.MfaGrpcInfoService";

  /**
   * Lazily created method descriptor; volatile so that publishing it from inside the lock makes
   * the whole built object visible to threads that read it without locking.
   */
  private static volatile io.grpc.MethodDescriptor<pl.pelvonex.ipax.pub.grpc.tech.mfa.customerstate.v2.GetClientsPhoneNumberFromSfReplicaRequest,
      pl.pelvonex.ipax.pub.grpc.tech.mfa.customerstate.v2.GetClientsPhoneNumberFromSfReplicaEnvelope> getClientsPhoneNumberFromSfReplicaMethod;

  public static io.grpc.MethodDescriptor<pl.pelvonex.ipax.pub.grpc.tech.mfa.customerstate.v2.GetClientsPhoneNumberFromSfReplicaRequest,
      pl.pelvonex.ipax.pub.grpc.tech.mfa.customerstate.v2.GetClientsPhoneNumberFromSfReplicaEnvelope> getGetClientsPhoneNumberFromSfReplicaMethod() {
    // Local copy, so after initialisation the common path reads the volatile field only once.
    io.grpc.MethodDescriptor<pl.pelvonex.ipax.pub.grpc.tech.mfa.customerstate.v2.GetClientsPhoneNumberFromSfReplicaRequest, pl.pelvonex.ipax.pub.grpc.tech.mfa.customerstate.v2.GetClientsPhoneNumberFromSfReplicaEnvelope> getClientsPhoneNumberFromSfReplicaMethod;
    // Double-checked locking: the first check skips the lock once the descriptor exists, and the
    // repeated check inside the lock ensures only one thread builds and stores it.
    if ((getClientsPhoneNumberFromSfReplicaMethod = MfaGrpcInfoServiceGrpc.getClientsPhoneNumberFromSfReplicaMethod) == null) {
      synchronized (MfaGrpcInfoServiceGrpc.class) {
        if ((getClientsPhoneNumberFromSfReplicaMethod = MfaGrpcInfoServiceGrpc.getClientsPhoneNumberFromSfReplicaMethod) == null) {
          // Unary descriptor whose full name joins the service name and
          // getClientsPhoneNumberFromSfReplica with a slash; request and response are encoded by
          // protobuf-lite marshallers that use the default instances as parsing prototypes, and
          // local tracing sampling is on.
          MfaGrpcInfoServiceGrpc.getClientsPhoneNumberFromSfReplicaMethod = getClientsPhoneNumberFromSfReplicaMethod =
              io.grpc.MethodDescriptor.<pl.pelvonex.ipax.pub.grpc.tech.mfa.customerstate.v2.GetClientsPhoneNumberFromSfReplicaRequest, pl.pelvonex.ipax.pub.grpc.tech.mfa.customerstate.v2.GetClientsPhoneNumberFromSfReplicaEnvelope>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "getClientsPhoneNumberFromSfReplica"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  pl.pelvonex.ipax.pub.grpc.tech.mfa.customerstate.v2.GetClientsPhoneNumberFromSfReplicaRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  pl.pelvonex.ipax.pub.grpc.tech.mfa.customerstate.v2.GetClientsPhoneNumberFromSfReplicaEnvelope.getDefaultInstance()))
              .build();
        }
      }
    }
    return getClientsPhoneNumberFromSfReplicaMethod;
  }

  public interface AsyncService {

    default void getClientsPhoneNumberFromSfReplica(pl.pelvonex.ipax.pub.grpc.tech.mfa.customerstate.v2.GetClientsPhoneNumberFromSfReplicaRequest request,
        io.grpc.stub.StreamObserver<pl.pelvonex.ipax.pub.grpc.tech.mfa.customerstate.v2.GetClientsPhoneNumberFromSfReplicaEnvelope> responseObserver) {
      // Unless a server overrides it, the call is answered with an UNIMPLEMENTED status rather
      // than left without a response.
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetClientsPhoneNumberFromSfReplicaMethod(), responseObserver);
    }
  }

  /**
   * Base class for the server implementation of the service MfaGrpcInfoService.
   */
  public static abstract class MfaGrpcInfoServiceImplBase
      implements io.grpc.BindableService, AsyncService {
  }

  /**
   * A stub to allow clients to do asynchronous rpc calls to service MfaGrpcInfoService.
   */
  public static final class MfaGrpcInfoServiceStub
      extends io.grpc.stub.AbstractAsyncStub<MfaGrpcInfoServiceStub> {
    /**
     * Package-private, so stubs are created through code in this package such as the stub factory,
     * not directly by outside callers.
     */
    MfaGrpcInfoServiceStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * The base stub invokes this for every option change, for example a new deadline, and returns
     * a fresh stub so the original keeps its old options.
     */
    @java.lang.Override
    protected MfaGrpcInfoServiceStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new MfaGrpcInfoServiceStub(channel, callOptions);
    }
  }

  /**
   * A stub to allow clients to do synchronous rpc calls to service MfaGrpcInfoService.
   */
  public static final class MfaGrpcInfoServiceBlockingStub
      extends io.grpc.stub.AbstractBlockingStub<MfaGrpcInfoServiceBlockingStub> {
    MfaGrpcInfoServiceBlockingStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * Option changes on the blocking stub also produce a new instance carrying the updated call
     * options over the same channel.
     */
    @java.lang.Override
    protected MfaGrpcInfoServiceBlockingStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new MfaGrpcInfoServiceBlockingStub(channel, callOptions);
    }
  }

  /**
   * A stub to allow clients to do ListenableFuture-style rpc calls to service MfaGrpcInfoService.
   */
  public static final class MfaGrpcInfoServiceFutureStub
      extends io.grpc.stub.AbstractFutureStub<MfaGrpcInfoServiceFutureStub> {
    MfaGrpcInfoServiceFutureStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * Option changes on the future stub likewise return a new stub over the same channel.
     */
    @java.lang.Override
    protected MfaGrpcInfoServiceFutureStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new MfaGrpcInfoServiceFutureStub(channel, callOptions);
    }
  }

  /**
   * Id that selects getClientsPhoneNumberFromSfReplica in MethodHandlers; it must match the case
   * label used in invoke.
   */
  private static final int METHODID_GET_CLIENTS_PHONE_NUMBER_FROM_SF_REPLICA = 0;

  /**
   * One adapter type covers unary and all three streaming shapes, so the server framework can
   * treat any method uniformly while methodId selects the target.
   */
  private static final class MethodHandlers<Req, Resp> implements
      io.grpc.stub.ServerCalls.UnaryMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ServerStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ClientStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.BidiStreamingMethod<Req, Resp> {
    private AsyncService serviceImpl;
    private int methodId;

    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public void invoke(Req request, io.grpc.stub.StreamObserver<Resp> responseObserver) {
      // Casts the generic request and observer to the types of the method chosen by id before
      // calling the service; any other id throws AssertionError.
      switch (methodId) {
        case METHODID_GET_CLIENTS_PHONE_NUMBER_FROM_SF_REPLICA:
          serviceImpl.getClientsPhoneNumberFromSfReplica((pl.pelvonex.ipax.pub.grpc.tech.mfa.customerstate.v2.GetClientsPhoneNumberFromSfReplicaRequest) request,
              (io.grpc.stub.StreamObserver<pl.pelvonex.ipax.pub.grpc.tech.mfa.customerstate.v2.GetClientsPhoneNumberFromSfReplicaEnvelope>) responseObserver);
          break;
        default:
          throw new AssertionError();
      }
    }

    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public io.grpc.stub.StreamObserver<Req> invoke(
        io.grpc.stub.StreamObserver<Resp> responseObserver) {
      // Only a default branch exists, so every call through this streaming entry point throws
      // AssertionError.
      switch (methodId) {
        default:
          throw new AssertionError();
      }
    }
  }

  /**
   * Cached service descriptor, guarded by the same volatile double-checked pattern as the method
   * descriptor.
   */
  private static volatile io.grpc.ServiceDescriptor serviceDescriptor;

  public static io.grpc.ServiceDescriptor getServiceDescriptor() {
    io.grpc.ServiceDescriptor result = serviceDescriptor;
    // First check without the lock; a second read inside the lock keeps two threads from both
    // building a descriptor.
    if (result == null) {
      synchronized (MfaGrpcInfoServiceGrpc.class) {
        result = serviceDescriptor;
        if (result == null) {
          // Registers getClientsPhoneNumberFromSfReplica as the service's only method; the call to
          // its getter builds that method descriptor too if it does not exist yet.
          serviceDescriptor = result = io.grpc.ServiceDescriptor.newBuilder(SERVICE_NAME)
              .addMethod(getGetClientsPhoneNumberFromSfReplicaMethod())
              .build();
        }
      }
    }
    return result;
  }
}
