/*
 * Holds the client and server wiring for the single unary call getMfaAvailability of
 * MfaGrpcFlagService. The method descriptor and the service descriptor are each built lazily once
 * and cached in volatile static fields, and building the service descriptor pulls in the method
 * descriptor. Servers implement AsyncService or extend MfaGrpcFlagServiceImplBase, and
 * MethodHandlers routes incoming calls to that implementation by a numeric method id. Clients use
 * one of three stub kinds, and each one recreates itself through build when its call options
 * change.
 */
package pl.pelvonex.ipax.pub.grpc.tech.mfa.customerstate.v2;

@io.grpc.stub.annotations.GrpcGenerated
public final class MfaGrpcFlagServiceGrpc {

  /**
   * Fully qualified service name that prefixes the method path and names the service descriptor,
   * so changing it means peers built with the old name can no longer reach this service.
   */
  public static final java.lang.String SERVICE_NAME = "pl.pelvonex.ipax.pub.grpc.tech.mfa.customerstate.v2.MfaGrpcFlagService";

  /**
   * Written at most once under the class lock; volatile, so a thread that reads it as non-null
   * also sees the fully built descriptor.
   */
  private static volatile io.grpc.MethodDescriptor<pl.pelvonex.ipax.pub.grpc.tech.mfa.customerstate.v2.GetMfaAvailabilityRequest,
      pl.pelvonex.ipax.pub.grpc.tech.mfa.customerstate.v2.GetMfaAvailabilityEnvelope> getMfaAvailabilityMethod;

  public static io.grpc.MethodDescriptor<pl.pelvonex.ipax.pub.grpc.tech.mfa.customerstate.v2.GetMfaAvailabilityRequest,
      pl.pelvonex.ipax.pub.grpc.tech.mfa.customerstate.v2.GetMfaAvailabilityEnvelope> getGetMfaAvailabilityMethod() {
    // Local copy, so once the descriptor exists the fast path reads the volatile field only once.
    io.grpc.MethodDescriptor<pl.pelvonex.ipax.pub.grpc.tech.mfa.customerstate.v2.GetMfaAvailabilityRequest, pl.pelvonex.ipax.pub.grpc.tech.mfa.customerstate.v2.GetMfaAvailabilityEnvelope> getMfaAvailabilityMethod;
    // Double-checked locking: the outer check avoids the lock after the first build, and the inner
    // check stops two racing threads from both building and publishing a descriptor.
    if ((getMfaAvailabilityMethod = MfaGrpcFlagServiceGrpc.getMfaAvailabilityMethod) == null) {
      synchronized (MfaGrpcFlagServiceGrpc.class) {
        if ((getMfaAvailabilityMethod = MfaGrpcFlagServiceGrpc.getMfaAvailabilityMethod) == null) {
          // Unary call whose full name is the service name, a slash, then getMfaAvailability; the
          // protobuf-lite marshallers use the default instances as parsing prototypes, and local
          // tracing sampling is enabled.
          MfaGrpcFlagServiceGrpc.getMfaAvailabilityMethod = getMfaAvailabilityMethod =
              io.grpc.MethodDescriptor.<pl.pelvonex.ipax.pub.grpc.tech.mfa.customerstate.v2.GetMfaAvailabilityRequest, pl.pelvonex.ipax.pub.grpc.tech.mfa.customerstate.v2.GetMfaAvailabilityEnvelope>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "getMfaAvailability"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  pl.pelvonex.ipax.pub.grpc.tech.mfa.customerstate.v2.GetMfaAvailabilityRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  pl.pelvonex.ipax.pub.grpc.tech.mfa.customerstate.v2.GetMfaAvailabilityEnvelope.getDefaultInstance()))
              .build();
        }
      }
    }
    return getMfaAvailabilityMethod;
  }

  public interface AsyncService {

    /**
     * The default replies with an UNIMPLEMENTED status, so a server that does not override this
     * method still completes the call.
     */
    default void getMfaAvailability(pl.pelvonex.ipax.pub.grpc.tech.mfa.customerstate.v2.GetMfaAvailabilityRequest request,
        io.grpc.stub.StreamObserver<pl.pelvonex.ipax.pub.grpc.tech.mfa.customerstate.v2.GetMfaAvailabilityEnvelope> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetMfaAvailabilityMethod(), responseObserver);
    }
  }

  /**
   * Base class for the server implementation of the service MfaGrpcFlagService.
   */
  public static abstract class MfaGrpcFlagServiceImplBase
      implements io.grpc.BindableService, AsyncService {
  }

  /**
   * A stub to allow clients to do asynchronous rpc calls to service MfaGrpcFlagService.
   */
  public static final class MfaGrpcFlagServiceStub
      extends io.grpc.stub.AbstractAsyncStub<MfaGrpcFlagServiceStub> {
    /**
     * Package-private, so only code in this package, such as the stub factory, can construct it
     * directly.
     */
    MfaGrpcFlagServiceStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * The base stub calls this whenever an option such as a deadline changes, so each change
     * produces a new stub and leaves this one unchanged.
     */
    @java.lang.Override
    protected MfaGrpcFlagServiceStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new MfaGrpcFlagServiceStub(channel, callOptions);
    }
  }

  /**
   * A stub to allow clients to do synchronous rpc calls to service MfaGrpcFlagService.
   */
  public static final class MfaGrpcFlagServiceBlockingStub
      extends io.grpc.stub.AbstractBlockingStub<MfaGrpcFlagServiceBlockingStub> {
    MfaGrpcFlagServiceBlockingStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * Same role as in the async stub: option changes return a new blocking stub carrying the
     * updated call options.
     */
    @java.lang.Override
    protected MfaGrpcFlagServiceBlockingStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new MfaGrpcFlagServiceBlockingStub(channel, callOptions);
    }
  }

  /**
   * A stub to allow clients to do ListenableFuture-style rpc calls to service MfaGrpcFlagService.
   */
  public static final class MfaGrpcFlagServiceFutureStub
      extends io.grpc.stub.AbstractFutureStub<MfaGrpcFlagServiceFutureStub> {
    MfaGrpcFlagServiceFutureStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * Same role again: each option change yields a new future stub over the same channel.
     */
    @java.lang.Override
    protected MfaGrpcFlagServiceFutureStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new MfaGrpcFlagServiceFutureStub(channel, callOptions);
    }
  }

  /**
   * Id that MethodHandlers switches on to choose the service method; it must match the case label
   * used in invoke.
   */
  private static final int METHODID_GET_MFA_AVAILABILITY = 0;

  /**
   * Implements all four call shapes so one adapter type can serve any kind of method; which path
   * runs depends on methodId.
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
      // Dispatches by id and casts the generic request and observer to the concrete types of the
      // matched method; an unknown id throws AssertionError.
      switch (methodId) {
        case METHODID_GET_MFA_AVAILABILITY:
          serviceImpl.getMfaAvailability((pl.pelvonex.ipax.pub.grpc.tech.mfa.customerstate.v2.GetMfaAvailabilityRequest) request,
              (io.grpc.stub.StreamObserver<pl.pelvonex.ipax.pub.grpc.tech.mfa.customerstate.v2.GetMfaAvailabilityEnvelope>) responseObserver);
          break;
        default:
          throw new AssertionError();
      }
    }

    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public io.grpc.stub.StreamObserver<Req> invoke(
        io.grpc.stub.StreamObserver<Resp> responseObserver) {
      // The switch has only a default branch, so any call reaching this streaming entry point
      // throws AssertionError.
      switch (methodId) {
        default:
          throw new AssertionError();
      }
    }
  }

  /**
   * Cached service descriptor, published through this volatile field under the same double-checked
   * pattern as the method descriptor.
   */
  private static volatile io.grpc.ServiceDescriptor serviceDescriptor;

  public static io.grpc.ServiceDescriptor getServiceDescriptor() {
    io.grpc.ServiceDescriptor result = serviceDescriptor;
    // Built at most once; the result lists getMfaAvailability as the service's only method, and
    // building it also creates that method's descriptor if it does not exist yet.
    if (result == null) {
      synchronized (MfaGrpcFlagServiceGrpc.class) {
        result = serviceDescriptor;
        if (result == null) {
          serviceDescriptor = result = io.grpc.ServiceDescriptor.newBuilder(SERVICE_NAME)
              .addMethod(getGetMfaAvailabilityMethod())
              .build();
        }
      }
    }
    return result;
  }
}
