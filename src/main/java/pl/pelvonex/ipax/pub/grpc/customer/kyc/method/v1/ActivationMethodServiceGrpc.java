/*
 * Describes the unary GetActivationMethods call of ActivationMethodService for gRPC clients and
 * servers. getGetActivationMethodsMethod lazily builds one shared MethodDescriptor whose
 * protobuf-lite marshallers come from the request and response default instances, and
 * getServiceDescriptor wraps that same descriptor. Servers extend ActivationMethodServiceImplBase,
 * whose inherited default answers UNIMPLEMENTED until overridden, while MethodHandlers routes
 * incoming calls by numeric method id. Clients pick one of three stub styles.
 */
package pl.pelvonex.ipax.pub.grpc.customer.kyc.method.v1;

import io.grpc.BindableService;
import io.grpc.CallOptions;
import io.grpc.Channel;
import io.grpc.MethodDescriptor;
import io.grpc.protobuf.lite.ProtoLiteUtils;
import io.grpc.stub.AbstractAsyncStub;
import io.grpc.stub.AbstractBlockingStub;
import io.grpc.stub.AbstractFutureStub;
import io.grpc.stub.ServerCalls;
import io.grpc.stub.StreamObserver;
import io.grpc.stub.annotations.GrpcGenerated;

@GrpcGenerated
public final class ActivationMethodServiceGrpc {

  /**
   * Must match the service part of the full method name built in getGetActivationMethodsMethod,
   * because ServiceDescriptor rejects methods whose names belong to another service.
   */
  public static final java.lang.String SERVICE_NAME = "pl.pelvonex.ipax.pub.grpc.customer.kyc.method.v1.ActivationMethodService";

  /**
   * Null until the first call to getGetActivationMethodsMethod(). It is volatile so threads that skip
   * the lock still see a fully built descriptor.
   */
  private static volatile MethodDescriptor<GetActivationMethodsRequest,
      GetActivationMethodsResponse> getActivationMethodsMethod;

  // Built lazily on first use, guarded by double-checked locking.
  public static MethodDescriptor<GetActivationMethodsRequest,
      GetActivationMethodsResponse> getGetActivationMethodsMethod() {
    MethodDescriptor<GetActivationMethodsRequest, GetActivationMethodsResponse> getActivationMethodsMethod;
    // Reads the volatile field once into a local, so the common path costs one volatile read and
    // returns exactly the value it checked.
    if ((getActivationMethodsMethod = ActivationMethodServiceGrpc.getActivationMethodsMethod) == null) {
      synchronized (ActivationMethodServiceGrpc.class) {
        // Checks again under the class lock because another thread may have built the descriptor
        // while this one waited; without it two distinct descriptors could be published.
        if ((getActivationMethodsMethod = ActivationMethodServiceGrpc.getActivationMethodsMethod) == null) {
          // The full name joins service and method with a slash, giving
          // pl.pelvonex.ipax.pub.grpc.customer.kyc.method.v1.ActivationMethodService/GetActivationMethods;
          // the built descriptor goes to both the field and the local.
          ActivationMethodServiceGrpc.getActivationMethodsMethod = getActivationMethodsMethod =
              MethodDescriptor.<GetActivationMethodsRequest, GetActivationMethodsResponse>newBuilder()
                  .setType(MethodDescriptor.MethodType.UNARY)
                  .setFullMethodName(MethodDescriptor.generateFullMethodName(
                      "pl.pelvonex.ipax.pub.grpc.customer.kyc.method.v1.ActivationMethodService",
                      "GetActivationMethods"))
                  .setSampledToLocalTracing(true)
                  .setRequestMarshaller(ProtoLiteUtils.marshaller(
                      GetActivationMethodsRequest.getDefaultInstance()))
                  .setResponseMarshaller(ProtoLiteUtils.marshaller(
                      GetActivationMethodsResponse.getDefaultInstance()))
                  .build();
        }
      }
    }
    return getActivationMethodsMethod;
  }

  public interface AsyncService {

    /**
     * Overriding is optional: the default completes the call with status UNIMPLEMENTED, using the
     * shared descriptor.
     */
    default void getActivationMethods(GetActivationMethodsRequest request,
        StreamObserver<GetActivationMethodsResponse> responseObserver) {
      ServerCalls.asyncUnimplementedUnaryCall(getGetActivationMethodsMethod(), responseObserver);
    }
  }

  /**
   * Base class for the server implementation of the service ActivationMethodService.
   */
  public static abstract class ActivationMethodServiceImplBase
      implements BindableService, AsyncService {
  }

  /**
   * Async stub for the service ActivationMethodService.
   */
  public static final class ActivationMethodServiceStub
      extends AbstractAsyncStub<ActivationMethodServiceStub> {
    /**
     * Package-private, so callers obtain stubs through the factories in this package.
     */
    ActivationMethodServiceStub(
        Channel channel, CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * AbstractStub calls this when it makes a copy with new options, such as a deadline, so the
     * copy keeps the async style.
     */
    @java.lang.Override
    protected ActivationMethodServiceStub build(
        Channel channel, CallOptions callOptions) {
      return new ActivationMethodServiceStub(channel, callOptions);
    }
  }

  /**
   * Blocking stub for the service ActivationMethodService.
   */
  public static final class ActivationMethodServiceBlockingStub
      extends AbstractBlockingStub<ActivationMethodServiceBlockingStub> {
    ActivationMethodServiceBlockingStub(
        Channel channel, CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * Same copy hook, keeping the blocking style.
     */
    @java.lang.Override
    protected ActivationMethodServiceBlockingStub build(
        Channel channel, CallOptions callOptions) {
      return new ActivationMethodServiceBlockingStub(channel, callOptions);
    }
  }

  /**
   * Future-style stub for the service ActivationMethodService.
   */
  public static final class ActivationMethodServiceFutureStub
      extends AbstractFutureStub<ActivationMethodServiceFutureStub> {
    ActivationMethodServiceFutureStub(
        Channel channel, CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * Same copy hook, keeping the future style.
     */
    @java.lang.Override
    protected ActivationMethodServiceFutureStub build(
        Channel channel, CallOptions callOptions) {
      return new ActivationMethodServiceFutureStub(channel, callOptions);
    }
  }

  /**
   * Id that MethodHandlers.invoke matches; a handler must carry 0 to reach getActivationMethods.
   */
  private static final int METHODID_GET_ACTIVATION_METHODS = 0;

  /**
   * Implements all four call shapes so one class can back any method; invoke picks the target by
   * methodId.
   */
  private static final class MethodHandlers<Req, Resp> implements
      ServerCalls.UnaryMethod<Req, Resp>,
      ServerCalls.ServerStreamingMethod<Req, Resp>,
      ServerCalls.ClientStreamingMethod<Req, Resp>,
      ServerCalls.BidiStreamingMethod<Req, Resp> {
    private AsyncService serviceImpl;
    private int methodId;

    @java.lang.Override
    @SuppressWarnings("unchecked")
    public void invoke(Req request, StreamObserver<Resp> responseObserver) {
      switch (methodId) {
        case METHODID_GET_ACTIVATION_METHODS:
          // The unchecked casts hold only when methodId 0 is paired with the GetActivationMethods
          // descriptor; a mismatch throws ClassCastException here.
          serviceImpl.getActivationMethods((GetActivationMethodsRequest) request,
              (StreamObserver<GetActivationMethodsResponse>) responseObserver);
          break;
        default:
          // Any id other than 0 has no handler and fails at once.
          throw new AssertionError();
      }
    }

    /**
     * Entry point for client-streaming and bidirectional calls; the switch has only a default, so
     * every call throws AssertionError.
     */
    @java.lang.Override
    @SuppressWarnings("unchecked")
    public StreamObserver<Req> invoke(
        StreamObserver<Resp> responseObserver) {
      switch (methodId) {
        default:
          throw new AssertionError();
      }
    }
  }

  private static volatile io.grpc.ServiceDescriptor serviceDescriptor;

  public static io.grpc.ServiceDescriptor getServiceDescriptor() {
    io.grpc.ServiceDescriptor result = serviceDescriptor;
    if (result == null) {
      synchronized (ActivationMethodServiceGrpc.class) {
        result = serviceDescriptor;
        if (result == null) {
          // Registers the descriptor from getGetActivationMethodsMethod, so both accessors hand
          // out one MethodDescriptor instance.
          serviceDescriptor = result = io.grpc.ServiceDescriptor.newBuilder(SERVICE_NAME)
              .addMethod(getGetActivationMethodsMethod())
              .build();
        }
      }
    }
    return result;
  }
}
