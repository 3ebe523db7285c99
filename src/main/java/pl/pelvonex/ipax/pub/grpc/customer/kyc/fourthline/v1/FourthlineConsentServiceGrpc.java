/*
 * Describes the consent service's three unary RPCs for gRPC and routes incoming server calls to an
 * implementation. Each method descriptor is built lazily on first use, under the class lock, and
 * cached in a volatile field, so every later call returns the same object. The service descriptor
 * is cached the same way and bundles all three. On the server side, AsyncService supplies
 * overridable handlers and MethodHandlers chooses among them by a numeric method id. On the client
 * side, three stub classes (asynchronous, blocking and future-based) each wrap a channel and call
 * options.
 */
package pl.pelvonex.ipax.pub.grpc.customer.kyc.fourthline.v1;

import io.grpc.protobuf.lite.ProtoLiteUtils;

@io.grpc.stub.annotations.GrpcGenerated
public final class FourthlineConsentServiceGrpc {

  /**
   * Fully qualified service name used to build the service descriptor; the same literal is
   * repeated in each generateFullMethodName call, so a rename must change every copy or method
   * paths and the service name will disagree.
   */
  public static final java.lang.String SERVICE_NAME = "pl.pelvonex.ipax.pub.grpc.customer.kyc.fourthline.v1.FourthlineConsentService";

  // Static method descriptors that strictly reflect the proto.
  private static volatile io.grpc.MethodDescriptor<pl.pelvonex.ipax.pub.grpc.customer.kyc.fourthline.v1.AcceptConsentsRequest,
      pl.pelvonex.ipax.pub.grpc.customer.kyc.fourthline.v1.AcceptConsentsResponse> getAcceptConsentsMethod;

  /**
   * Returns the descriptor for AcceptConsents, creating it only on the first call; the two null
   * checks around the synchronized block avoid locking on every call while still letting just one
   * thread build and publish the descriptor.
   */
  public static io.grpc.MethodDescriptor<pl.pelvonex.ipax.pub.grpc.customer.kyc.fourthline.v1.AcceptConsentsRequest,
      pl.pelvonex.ipax.pub.grpc.customer.kyc.fourthline.v1.AcceptConsentsResponse> getAcceptConsentsMethod() {
    io.grpc.MethodDescriptor<pl.pelvonex.ipax.pub.grpc.customer.kyc.fourthline.v1.AcceptConsentsRequest, pl.pelvonex.ipax.pub.grpc.customer.kyc.fourthline.v1.AcceptConsentsResponse> getAcceptConsentsMethod;
    // Reading the volatile field into a local once keeps the fast path to a single volatile read,
    // and the returned value is the one that was checked.
    if ((getAcceptConsentsMethod = FourthlineConsentServiceGrpc.getAcceptConsentsMethod) == null) {
      synchronized (FourthlineConsentServiceGrpc.class) {
        // Re-checked inside the lock because another thread may have built and stored the
        // descriptor between the first check and acquiring the lock.
        if ((getAcceptConsentsMethod = FourthlineConsentServiceGrpc.getAcceptConsentsMethod) == null) {
          // The descriptor is unary, and its full path is the service name, a slash, then the
          // method name, e.g.
          // "pl.pelvonex.ipax.pub.grpc.customer.kyc.fourthline.v1.FourthlineConsentService/AcceptConsents".
          // Both marshallers come from ProtoLiteUtils, using each message's default instance to
          // parse incoming bytes. The descriptor is assigned to the static field only after
          // build() returns, so readers never see a partly built descriptor.
          FourthlineConsentServiceGrpc.getAcceptConsentsMethod = getAcceptConsentsMethod =
              io.grpc.MethodDescriptor.<pl.pelvonex.ipax.pub.grpc.customer.kyc.fourthline.v1.AcceptConsentsRequest, pl.pelvonex.ipax.pub.grpc.customer.kyc.fourthline.v1.AcceptConsentsResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(
                  "pl.pelvonex.ipax.pub.grpc.customer.kyc.fourthline.v1.FourthlineConsentService", "AcceptConsents"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(ProtoLiteUtils.marshaller(
                  pl.pelvonex.ipax.pub.grpc.customer.kyc.fourthline.v1.AcceptConsentsRequest.getDefaultInstance()))
              .setResponseMarshaller(ProtoLiteUtils.marshaller(
                  pl.pelvonex.ipax.pub.grpc.customer.kyc.fourthline.v1.AcceptConsentsResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getAcceptConsentsMethod;
  }

  private static volatile io.grpc.MethodDescriptor<pl.pelvonex.ipax.pub.grpc.customer.kyc.fourthline.v1.ReinitializeWorkflowRequest,
      pl.pelvonex.ipax.pub.grpc.customer.kyc.fourthline.v1.ReinitializeWorkflowResponse> getReinitializeWorkflowMethod;

  /**
   * Same lazy, locked, build-once pattern as for AcceptConsents, here for ReinitializeWorkflow
   * with its own request and response types.
   */
  public static io.grpc.MethodDescriptor<pl.pelvonex.ipax.pub.grpc.customer.kyc.fourthline.v1.ReinitializeWorkflowRequest,
      pl.pelvonex.ipax.pub.grpc.customer.kyc.fourthline.v1.ReinitializeWorkflowResponse> getReinitializeWorkflowMethod() {
    io.grpc.MethodDescriptor<pl.pelvonex.ipax.pub.grpc.customer.kyc.fourthline.v1.ReinitializeWorkflowRequest, pl.pelvonex.ipax.pub.grpc.customer.kyc.fourthline.v1.ReinitializeWorkflowResponse> getReinitializeWorkflowMethod;
    if ((getReinitializeWorkflowMethod = FourthlineConsentServiceGrpc.getReinitializeWorkflowMethod) == null) {
      synchronized (FourthlineConsentServiceGrpc.class) {
        if ((getReinitializeWorkflowMethod = FourthlineConsentServiceGrpc.getReinitializeWorkflowMethod) == null) {
          FourthlineConsentServiceGrpc.getReinitializeWorkflowMethod = getReinitializeWorkflowMethod =
              io.grpc.MethodDescriptor.<pl.pelvonex.ipax.pub.grpc.customer.kyc.fourthline.v1.ReinitializeWorkflowRequest, pl.pelvonex.ipax.pub.grpc.customer.kyc.fourthline.v1.ReinitializeWorkflowResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(
                  "pl.pelvonex.ipax.pub.grpc.customer.kyc.fourthline.v1.FourthlineConsentService", "ReinitializeWorkflow"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(ProtoLiteUtils.marshaller(
                  pl.pelvonex.ipax.pub.grpc.customer.kyc.fourthline.v1.ReinitializeWorkflowRequest.getDefaultInstance()))
              .setResponseMarshaller(ProtoLiteUtils.marshaller(
                  pl.pelvonex.ipax.pub.grpc.customer.kyc.fourthline.v1.ReinitializeWorkflowResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getReinitializeWorkflowMethod;
  }

  private static volatile io.grpc.MethodDescriptor<pl.pelvonex.ipax.pub.grpc.customer.kyc.fourthline.v1.GetConsentsRequest,
      pl.pelvonex.ipax.pub.grpc.customer.kyc.fourthline.v1.GetConsentsResponse> getGetConsentsMethod;

  /**
   * Same lazy, locked, build-once pattern again, for GetConsents.
   */
  public static io.grpc.MethodDescriptor<pl.pelvonex.ipax.pub.grpc.customer.kyc.fourthline.v1.GetConsentsRequest,
      pl.pelvonex.ipax.pub.grpc.customer.kyc.fourthline.v1.GetConsentsResponse> getGetConsentsMethod() {
    io.grpc.MethodDescriptor<pl.pelvonex.ipax.pub.grpc.customer.kyc.fourthline.v1.GetConsentsRequest, pl.pelvonex.ipax.pub.grpc.customer.kyc.fourthline.v1.GetConsentsResponse> getGetConsentsMethod;
    if ((getGetConsentsMethod = FourthlineConsentServiceGrpc.getGetConsentsMethod) == null) {
      synchronized (FourthlineConsentServiceGrpc.class) {
        if ((getGetConsentsMethod = FourthlineConsentServiceGrpc.getGetConsentsMethod) == null) {
          FourthlineConsentServiceGrpc.getGetConsentsMethod = getGetConsentsMethod =
              io.grpc.MethodDescriptor.<pl.pelvonex.ipax.pub.grpc.customer.kyc.fourthline.v1.GetConsentsRequest, pl.pelvonex.ipax.pub.grpc.customer.kyc.fourthline.v1.GetConsentsResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(
                  "pl.pelvonex.ipax.pub.grpc.customer.kyc.fourthline.v1.FourthlineConsentService", "GetConsents"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(ProtoLiteUtils.marshaller(
                  pl.pelvonex.ipax.pub.grpc.customer.kyc.fourthline.v1.GetConsentsRequest.getDefaultInstance()))
              .setResponseMarshaller(ProtoLiteUtils.marshaller(
                  pl.pelvonex.ipax.pub.grpc.customer.kyc.fourthline.v1.GetConsentsResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getGetConsentsMethod;
  }

  /**
   * Server side of the service; each default answers that the method is unimplemented.
   */
  public interface AsyncService {

    /**
     * The request is ignored; the observer is handed to gRPC together with this method's
     * descriptor so that the reply names the right method.
     */
    default void acceptConsents(pl.pelvonex.ipax.pub.grpc.customer.kyc.fourthline.v1.AcceptConsentsRequest request,
        io.grpc.stub.StreamObserver<pl.pelvonex.ipax.pub.grpc.customer.kyc.fourthline.v1.AcceptConsentsResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getAcceptConsentsMethod(), responseObserver);
    }

    default void reinitializeWorkflow(pl.pelvonex.ipax.pub.grpc.customer.kyc.fourthline.v1.ReinitializeWorkflowRequest request,
        io.grpc.stub.StreamObserver<pl.pelvonex.ipax.pub.grpc.customer.kyc.fourthline.v1.ReinitializeWorkflowResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getReinitializeWorkflowMethod(), responseObserver);
    }

    default void getConsents(pl.pelvonex.ipax.pub.grpc.customer.kyc.fourthline.v1.GetConsentsRequest request,
        io.grpc.stub.StreamObserver<pl.pelvonex.ipax.pub.grpc.customer.kyc.fourthline.v1.GetConsentsResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetConsentsMethod(), responseObserver);
    }
  }

  /**
   * Base class for the server implementation of the service FourthlineConsentService.
   */
  public static abstract class FourthlineConsentServiceImplBase
      implements io.grpc.BindableService, AsyncService {
  }

  /**
   * A stub to allow clients to do asynchronous rpc calls to service FourthlineConsentService.
   */
  public static final class FourthlineConsentServiceStub
      extends io.grpc.stub.AbstractAsyncStub<FourthlineConsentServiceStub> {
    /**
     * Package-private, so only code in this package, such as the matching stub factory, can create
     * the stub directly.
     */
    FourthlineConsentServiceStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * gRPC calls build to make a new stub when call options change (for example a deadline),
     * keeping the original stub unchanged.
     */
    @java.lang.Override
    protected FourthlineConsentServiceStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new FourthlineConsentServiceStub(channel, callOptions);
    }
  }

  /**
   * A stub to allow clients to do synchronous rpc calls to service FourthlineConsentService.
   */
  public static final class FourthlineConsentServiceBlockingStub
      extends io.grpc.stub.AbstractBlockingStub<FourthlineConsentServiceBlockingStub> {
    /**
     * Package-private, like the asynchronous stub's constructor; the blocking stub factory in this
     * package uses it.
     */
    FourthlineConsentServiceBlockingStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected FourthlineConsentServiceBlockingStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new FourthlineConsentServiceBlockingStub(channel, callOptions);
    }
  }

  /**
   * A stub to allow clients to do ListenableFuture-style rpc calls to service FourthlineConsentService.
   */
  public static final class FourthlineConsentServiceFutureStub
      extends io.grpc.stub.AbstractFutureStub<FourthlineConsentServiceFutureStub> {
    /**
     * Package-private constructor used by the future stub factory in this package.
     */
    FourthlineConsentServiceFutureStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected FourthlineConsentServiceFutureStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new FourthlineConsentServiceFutureStub(channel, callOptions);
    }
  }

  /**
   * Ids used only by MethodHandlers' switch to select a handler; they must stay distinct, but
   * their values need not follow the order in which methods are added to the service descriptor.
   */
  private static final int METHODID_ACCEPT_CONSENTS = 0;
  private static final int METHODID_REINITIALIZE_WORKFLOW = 2;
  private static final int METHODID_GET_CONSENTS = 1;

  /**
   * One adapter type serves every gRPC call shape; each instance is tied to one implementation and
   * one method id.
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
      // The casts are unchecked, and they hold only if the id matches the descriptor this handler
      // was registered for.
      switch (methodId) {
        case METHODID_ACCEPT_CONSENTS:
          serviceImpl.acceptConsents((pl.pelvonex.ipax.pub.grpc.customer.kyc.fourthline.v1.AcceptConsentsRequest) request,
              (io.grpc.stub.StreamObserver<pl.pelvonex.ipax.pub.grpc.customer.kyc.fourthline.v1.AcceptConsentsResponse>) responseObserver);
          break;
        case METHODID_REINITIALIZE_WORKFLOW:
          serviceImpl.reinitializeWorkflow((pl.pelvonex.ipax.pub.grpc.customer.kyc.fourthline.v1.ReinitializeWorkflowRequest) request,
              (io.grpc.stub.StreamObserver<pl.pelvonex.ipax.pub.grpc.customer.kyc.fourthline.v1.ReinitializeWorkflowResponse>) responseObserver);
          break;
        case METHODID_GET_CONSENTS:
          serviceImpl.getConsents((pl.pelvonex.ipax.pub.grpc.customer.kyc.fourthline.v1.GetConsentsRequest) request,
              (io.grpc.stub.StreamObserver<pl.pelvonex.ipax.pub.grpc.customer.kyc.fourthline.v1.GetConsentsResponse>) responseObserver);
          break;
        default:
          // Reached only for an id with no unary method, which means a handler was wired with a
          // wrong id.
          throw new AssertionError();
      }
    }

    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public io.grpc.stub.StreamObserver<Req> invoke(
        io.grpc.stub.StreamObserver<Resp> responseObserver) {
      // All three RPCs are unary, so no id has a streaming handler, and this overload fails for
      // any id.
      switch (methodId) {
        default:
          throw new AssertionError();
      }
    }
  }

  /**
   * Cached service descriptor; it is volatile so the lock-free read in getServiceDescriptor sees a
   * fully built object.
   */
  private static volatile io.grpc.ServiceDescriptor serviceDescriptor;

  public static io.grpc.ServiceDescriptor getServiceDescriptor() {
    io.grpc.ServiceDescriptor result = serviceDescriptor;
    if (result == null) {
      synchronized (FourthlineConsentServiceGrpc.class) {
        result = serviceDescriptor;
        if (result == null) {
          // Calling the method-descriptor getters while holding the class lock is safe because
          // Java monitors are reentrant, and it makes the service reuse the same cached
          // descriptors.
          serviceDescriptor = result = io.grpc.ServiceDescriptor.newBuilder(SERVICE_NAME)
              .addMethod(getAcceptConsentsMethod())
              .addMethod(getReinitializeWorkflowMethod())
              .addMethod(getGetConsentsMethod())
              .build();
        }
      }
    }
    return result;
  }
}
