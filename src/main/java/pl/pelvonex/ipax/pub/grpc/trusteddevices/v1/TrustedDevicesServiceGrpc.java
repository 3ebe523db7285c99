/*
 * Describes the six unary calls of the trusted-devices gRPC service and the client and server
 * types built on them. Each static getter lazily builds one MethodDescriptor, which pairs the full
 * wire name with protobuf-lite marshallers for request and response. AsyncService, the stubs and
 * getServiceDescriptor all reach the calls through these getters, so each call has one shared
 * descriptor. Server dispatch goes through MethodHandlers, which picks the AsyncService method
 * from an integer id. Every lazy field uses the class monitor as its lock.
 */
package pl.pelvonex.ipax.pub.grpc.trusteddevices.v1;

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
public final class TrustedDevicesServiceGrpc {

  /**
   * Prefix of every full method name, e.g.
   * "pl.pelvonex.ipax.pub.grpc.trusteddevices.v1.TrustedDevicesService/GetTrustedDevices"; changing it
   * stops calls matching the server.
   */
  private static final String SERVICE_NAME = "pl.pelvonex.ipax.pub.grpc.trusteddevices.v1.TrustedDevicesService";

  /**
   * Cache for the GetTrustedDevices descriptor, null until the first getter call; volatile so a
   * thread that sees it non-null also sees the fully built descriptor.
   */
  private static volatile MethodDescriptor<GetTrustedDevicesRequest,
      GetTrustedDevicesResponse> getGetTrustedDevicesMethod;

  /**
   * Returns the one shared GetTrustedDevices descriptor, building it on first use with
   * double-checked locking; later calls cost a single volatile read.
   */
  public static MethodDescriptor<GetTrustedDevicesRequest,
      GetTrustedDevicesResponse> getGetTrustedDevicesMethod() {
    // The local lets the fast path read the volatile field once and return that same reference.
    MethodDescriptor<GetTrustedDevicesRequest, GetTrustedDevicesResponse> getGetTrustedDevicesMethod;
    // Fast path: once any thread has published the descriptor, no lock is taken.
    if ((getGetTrustedDevicesMethod = TrustedDevicesServiceGrpc.getGetTrustedDevicesMethod) == null) {
      // Locks the class object, the same monitor the other getters and getServiceDescriptor use;
      // Java monitors are reentrant, so getServiceDescriptor can call this while already holding
      // it.
      synchronized (TrustedDevicesServiceGrpc.class) {
        // Re-check under the lock: two threads may both have seen null, and only the first to
        // enter builds, so callers never receive two different descriptors.
        if ((getGetTrustedDevicesMethod = TrustedDevicesServiceGrpc.getGetTrustedDevicesMethod) == null) {
          // Builds a UNARY descriptor whose full name is SERVICE_NAME, a slash and
          // "GetTrustedDevices"; each marshaller parses incoming bytes using the message's default
          // instance. The same expression stores the result in both the static field and the
          // local.
          TrustedDevicesServiceGrpc.getGetTrustedDevicesMethod = getGetTrustedDevicesMethod =
              MethodDescriptor.<GetTrustedDevicesRequest, GetTrustedDevicesResponse>newBuilder()
              .setType(MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(MethodDescriptor.generateFullMethodName(SERVICE_NAME, "GetTrustedDevices"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(
                  ProtoLiteUtils.marshaller(
                      GetTrustedDevicesRequest.getDefaultInstance()))
              .setResponseMarshaller(
                  ProtoLiteUtils.marshaller(
                      GetTrustedDevicesResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    // Holds either the value already published or the one just built, so it is never null.
    return getGetTrustedDevicesMethod;
  }

  /**
   * Cache for the IsFingerprintTrusted descriptor, filled on first use like the other descriptor
   * fields.
   */
  private static volatile MethodDescriptor<IsFingerprintTrustedRequest,
      IsFingerprintTrustedResponse> getIsFingerprintTrustedMethod;

  /**
   * Same double-checked build as getGetTrustedDevicesMethod, for the name ending in
   * "/IsFingerprintTrusted".
   */
  public static MethodDescriptor<IsFingerprintTrustedRequest,
      IsFingerprintTrustedResponse> getIsFingerprintTrustedMethod() {
    MethodDescriptor<IsFingerprintTrustedRequest, IsFingerprintTrustedResponse> getIsFingerprintTrustedMethod;
    if ((getIsFingerprintTrustedMethod = TrustedDevicesServiceGrpc.getIsFingerprintTrustedMethod) == null) {
      synchronized (TrustedDevicesServiceGrpc.class) {
        if ((getIsFingerprintTrustedMethod = TrustedDevicesServiceGrpc.getIsFingerprintTrustedMethod) == null) {
          TrustedDevicesServiceGrpc.getIsFingerprintTrustedMethod = getIsFingerprintTrustedMethod =
              MethodDescriptor.<IsFingerprintTrustedRequest, IsFingerprintTrustedResponse>newBuilder()
              .setType(MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(MethodDescriptor.generateFullMethodName(SERVICE_NAME, "IsFingerprintTrusted"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(
                  ProtoLiteUtils.marshaller(
                      IsFingerprintTrustedRequest.getDefaultInstance()))
              .setResponseMarshaller(
                  ProtoLiteUtils.marshaller(
                      IsFingerprintTrustedResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getIsFingerprintTrustedMethod;
  }

  /**
   * Cache for the AddTrustedDevice descriptor; it stays null until the getter below first runs.
   */
  private static volatile MethodDescriptor<AddTrustedDeviceRequest,
      AddTrustedDeviceResponse> getAddTrustedDeviceMethod;

  /**
   * Builds once and then returns the AddTrustedDevice descriptor, using the same class-wide lock
   * as its siblings.
   */
  public static MethodDescriptor<AddTrustedDeviceRequest,
      AddTrustedDeviceResponse> getAddTrustedDeviceMethod() {
    MethodDescriptor<AddTrustedDeviceRequest, AddTrustedDeviceResponse> getAddTrustedDeviceMethod;
    if ((getAddTrustedDeviceMethod = TrustedDevicesServiceGrpc.getAddTrustedDeviceMethod) == null) {
      synchronized (TrustedDevicesServiceGrpc.class) {
        if ((getAddTrustedDeviceMethod = TrustedDevicesServiceGrpc.getAddTrustedDeviceMethod) == null) {
          TrustedDevicesServiceGrpc.getAddTrustedDeviceMethod = getAddTrustedDeviceMethod =
              MethodDescriptor.<AddTrustedDeviceRequest, AddTrustedDeviceResponse>newBuilder()
              .setType(MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(MethodDescriptor.generateFullMethodName(SERVICE_NAME, "AddTrustedDevice"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(
                  ProtoLiteUtils.marshaller(
                      AddTrustedDeviceRequest.getDefaultInstance()))
              .setResponseMarshaller(
                  ProtoLiteUtils.marshaller(
                      AddTrustedDeviceResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getAddTrustedDeviceMethod;
  }

  /**
   * Cache for the UpdateTrustedDevices descriptor, published by the getter below.
   */
  private static volatile MethodDescriptor<UpdateTrustedDevicesRequest,
      UpdateTrustedDevicesResponse> getUpdateTrustedDevicesMethod;

  /**
   * Lazily builds the UpdateTrustedDevices descriptor; the second null check under the lock keeps
   * it single even when threads race.
   */
  public static MethodDescriptor<UpdateTrustedDevicesRequest,
      UpdateTrustedDevicesResponse> getUpdateTrustedDevicesMethod() {
    MethodDescriptor<UpdateTrustedDevicesRequest, UpdateTrustedDevicesResponse> getUpdateTrustedDevicesMethod;
    if ((getUpdateTrustedDevicesMethod = TrustedDevicesServiceGrpc.getUpdateTrustedDevicesMethod) == null) {
      synchronized (TrustedDevicesServiceGrpc.class) {
        if ((getUpdateTrustedDevicesMethod = TrustedDevicesServiceGrpc.getUpdateTrustedDevicesMethod) == null) {
          TrustedDevicesServiceGrpc.getUpdateTrustedDevicesMethod = getUpdateTrustedDevicesMethod =
              MethodDescriptor.<UpdateTrustedDevicesRequest, UpdateTrustedDevicesResponse>newBuilder()
              .setType(MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(MethodDescriptor.generateFullMethodName(SERVICE_NAME, "UpdateTrustedDevices"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(
                  ProtoLiteUtils.marshaller(
                      UpdateTrustedDevicesRequest.getDefaultInstance()))
              .setResponseMarshaller(
                  ProtoLiteUtils.marshaller(
                      UpdateTrustedDevicesResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getUpdateTrustedDevicesMethod;
  }

  /**
   * Cache for the DeleteTrustedDevice descriptor.
   */
  private static volatile MethodDescriptor<DeleteTrustedDeviceRequest,
      DeleteTrustedDeviceResponse> getDeleteTrustedDeviceMethod;

  /**
   * Returns the DeleteTrustedDevice descriptor, created on the first call and reused afterwards.
   */
  public static MethodDescriptor<DeleteTrustedDeviceRequest,
      DeleteTrustedDeviceResponse> getDeleteTrustedDeviceMethod() {
    MethodDescriptor<DeleteTrustedDeviceRequest, DeleteTrustedDeviceResponse> getDeleteTrustedDeviceMethod;
    if ((getDeleteTrustedDeviceMethod = TrustedDevicesServiceGrpc.getDeleteTrustedDeviceMethod) == null) {
      synchronized (TrustedDevicesServiceGrpc.class) {
        if ((getDeleteTrustedDeviceMethod = TrustedDevicesServiceGrpc.getDeleteTrustedDeviceMethod) == null) {
          TrustedDevicesServiceGrpc.getDeleteTrustedDeviceMethod = getDeleteTrustedDeviceMethod =
              MethodDescriptor.<DeleteTrustedDeviceRequest, DeleteTrustedDeviceResponse>newBuilder()
              .setType(MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(MethodDescriptor.generateFullMethodName(SERVICE_NAME, "DeleteTrustedDevice"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(
                  ProtoLiteUtils.marshaller(
                      DeleteTrustedDeviceRequest.getDefaultInstance()))
              .setResponseMarshaller(
                  ProtoLiteUtils.marshaller(
                      DeleteTrustedDeviceResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getDeleteTrustedDeviceMethod;
  }

  /**
   * Cache for the DeleteAllTrustedDevices descriptor.
   */
  private static volatile MethodDescriptor<DeleteAllTrustedDevicesRequest,
      DeleteAllTrustedDevicesResponse> getDeleteAllTrustedDevicesMethod;

  /**
   * Returns the DeleteAllTrustedDevices descriptor, created on the first call under the class
   * lock.
   */
  public static MethodDescriptor<DeleteAllTrustedDevicesRequest,
      DeleteAllTrustedDevicesResponse> getDeleteAllTrustedDevicesMethod() {
    MethodDescriptor<DeleteAllTrustedDevicesRequest, DeleteAllTrustedDevicesResponse> getDeleteAllTrustedDevicesMethod;
    if ((getDeleteAllTrustedDevicesMethod = TrustedDevicesServiceGrpc.getDeleteAllTrustedDevicesMethod) == null) {
      synchronized (TrustedDevicesServiceGrpc.class) {
        if ((getDeleteAllTrustedDevicesMethod = TrustedDevicesServiceGrpc.getDeleteAllTrustedDevicesMethod) == null) {
          TrustedDevicesServiceGrpc.getDeleteAllTrustedDevicesMethod = getDeleteAllTrustedDevicesMethod =
              MethodDescriptor.<DeleteAllTrustedDevicesRequest, DeleteAllTrustedDevicesResponse>newBuilder()
              .setType(MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(MethodDescriptor.generateFullMethodName(SERVICE_NAME, "DeleteAllTrustedDevices"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(
                  ProtoLiteUtils.marshaller(
                      DeleteAllTrustedDevicesRequest.getDefaultInstance()))
              .setResponseMarshaller(
                  ProtoLiteUtils.marshaller(
                      DeleteAllTrustedDevicesResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getDeleteAllTrustedDevicesMethod;
  }

  /**
   * Server-side contract with one method per call, each given the decoded request and a
   * StreamObserver for the reply. Every default answers with gRPC status UNIMPLEMENTED through
   * asyncUnimplementedUnaryCall, so an implementation overrides only the calls it supports.
   */
  public interface AsyncService {

    /**
     * An override of a unary call should call onNext once and then onCompleted, or only onError,
     * on responseObserver.
     */
    default void getTrustedDevices(GetTrustedDevicesRequest request,
        io.grpc.stub.StreamObserver<GetTrustedDevicesResponse> responseObserver) {
      ServerCalls.asyncUnimplementedUnaryCall(getGetTrustedDevicesMethod(), responseObserver);
    }

    default void isFingerprintTrusted(IsFingerprintTrustedRequest request,
        io.grpc.stub.StreamObserver<IsFingerprintTrustedResponse> responseObserver) {
      ServerCalls.asyncUnimplementedUnaryCall(getIsFingerprintTrustedMethod(), responseObserver);
    }

    default void addTrustedDevice(AddTrustedDeviceRequest request,
        io.grpc.stub.StreamObserver<AddTrustedDeviceResponse> responseObserver) {
      ServerCalls.asyncUnimplementedUnaryCall(getAddTrustedDeviceMethod(), responseObserver);
    }

    default void updateTrustedDevices(UpdateTrustedDevicesRequest request,
        io.grpc.stub.StreamObserver<UpdateTrustedDevicesResponse> responseObserver) {
      ServerCalls.asyncUnimplementedUnaryCall(getUpdateTrustedDevicesMethod(), responseObserver);
    }

    default void deleteTrustedDevice(DeleteTrustedDeviceRequest request,
        io.grpc.stub.StreamObserver<DeleteTrustedDeviceResponse> responseObserver) {
      ServerCalls.asyncUnimplementedUnaryCall(getDeleteTrustedDeviceMethod(), responseObserver);
    }

    default void deleteAllTrustedDevices(DeleteAllTrustedDevicesRequest request,
        io.grpc.stub.StreamObserver<DeleteAllTrustedDevicesResponse> responseObserver) {
      ServerCalls.asyncUnimplementedUnaryCall(getDeleteAllTrustedDevicesMethod(), responseObserver);
    }
  }

  /**
   * Base class for the server implementation of the service TrustedDevicesService.
   */
  public static abstract class TrustedDevicesServiceImplBase
      implements BindableService, AsyncService {
  }

  /**
   * A stub to allow clients to do asynchronous rpc calls to service TrustedDevicesService.
   */
  public static final class TrustedDevicesServiceStub
      extends AbstractAsyncStub<TrustedDevicesServiceStub> {
    /**
     * Package-private constructor; TrustedDevicesServiceStubFactory and build are the ways the
     * shown code creates this stub.
     */
    TrustedDevicesServiceStub(
        Channel channel, CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * AbstractStub calls this when a with-method such as withDeadline derives a copy, so it must
     * return the same stub type over the given channel and options.
     */
    @Override
    protected TrustedDevicesServiceStub build(
        Channel channel, CallOptions callOptions) {
      return new TrustedDevicesServiceStub(channel, callOptions);
    }
  }

  /**
   * A stub to allow clients to do synchronous rpc calls to service TrustedDevicesService.
   */
  public static final class TrustedDevicesServiceBlockingStub
      extends AbstractBlockingStub<TrustedDevicesServiceBlockingStub> {
    /**
     * Blocking variant: calls made through it wait on the calling thread for the reply.
     */
    TrustedDevicesServiceBlockingStub(
        Channel channel, CallOptions callOptions) {
      super(channel, callOptions);
    }

    @Override
    protected TrustedDevicesServiceBlockingStub build(
        Channel channel, CallOptions callOptions) {
      return new TrustedDevicesServiceBlockingStub(channel, callOptions);
    }
  }

  /**
   * A stub to allow clients to do ListenableFuture-style rpc calls to service TrustedDevicesService.
   */
  public static final class TrustedDevicesServiceFutureStub
      extends AbstractFutureStub<TrustedDevicesServiceFutureStub> {
    /**
     * Future variant: its calls return a ListenableFuture instead of blocking.
     */
    TrustedDevicesServiceFutureStub(
        Channel channel, CallOptions callOptions) {
      super(channel, callOptions);
    }

    @Override
    protected TrustedDevicesServiceFutureStub build(
        Channel channel, CallOptions callOptions) {
      return new TrustedDevicesServiceFutureStub(channel, callOptions);
    }
  }

  /**
   * Ids that MethodHandlers.invoke switches on to pick the AsyncService method; each value must
   * stay unique, since two equal ids would be duplicate case labels and fail to compile.
   */
  private static final int METHODID_GET_TRUSTED_DEVICES = 0;
  private static final int METHODID_IS_FINGERPRINT_TRUSTED = 1;
  /**
   * Values need not follow declaration order: AddTrustedDevice is 4 while UpdateTrustedDevices is
   * 2, and dispatch still works because the switch names the constants rather than numbers.
   */
  private static final int METHODID_ADD_TRUSTED_DEVICE = 4;
  private static final int METHODID_UPDATE_TRUSTED_DEVICES = 2;
  private static final int METHODID_DELETE_TRUSTED_DEVICE = 3;
  private static final int METHODID_DELETE_ALL_TRUSTED_DEVICES = 5;

  /**
   * Adapts AsyncService to the four ServerCalls handler shapes; an instance pairs one service
   * implementation with one method id, and invoke routes each request by that id.
   */
  private static final class MethodHandlers<Req, Resp> implements
      ServerCalls.UnaryMethod<Req, Resp>,
      ServerCalls.ServerStreamingMethod<Req, Resp>,
      ServerCalls.ClientStreamingMethod<Req, Resp>,
      ServerCalls.BidiStreamingMethod<Req, Resp> {
    /**
     * Implementation whose method receives the call after the switch casts request and observer to
     * that call's message types.
     */
    private AsyncService serviceImpl;
    private int methodId;

    @Override
    @SuppressWarnings("unchecked")
    public void invoke(Req request, StreamObserver<Resp> responseObserver) {
      // Each case casts to its own call's types, so the casts hold only while a handler's id
      // matches the descriptor its requests were decoded with.
      switch (methodId) {
        case METHODID_GET_TRUSTED_DEVICES:
          serviceImpl.getTrustedDevices((GetTrustedDevicesRequest) request,
              (io.grpc.stub.StreamObserver<GetTrustedDevicesResponse>) responseObserver);
          break;
        case METHODID_IS_FINGERPRINT_TRUSTED:
          serviceImpl.isFingerprintTrusted((IsFingerprintTrustedRequest) request,
              (io.grpc.stub.StreamObserver<IsFingerprintTrustedResponse>) responseObserver);
          break;
        case METHODID_ADD_TRUSTED_DEVICE:
          serviceImpl.addTrustedDevice((AddTrustedDeviceRequest) request,
              (io.grpc.stub.StreamObserver<AddTrustedDeviceResponse>) responseObserver);
          break;
        case METHODID_UPDATE_TRUSTED_DEVICES:
          serviceImpl.updateTrustedDevices((UpdateTrustedDevicesRequest) request,
              (io.grpc.stub.StreamObserver<UpdateTrustedDevicesResponse>) responseObserver);
          break;
        case METHODID_DELETE_TRUSTED_DEVICE:
          serviceImpl.deleteTrustedDevice((DeleteTrustedDeviceRequest) request,
              (io.grpc.stub.StreamObserver<DeleteTrustedDeviceResponse>) responseObserver);
          break;
        case METHODID_DELETE_ALL_TRUSTED_DEVICES:
          serviceImpl.deleteAllTrustedDevices((DeleteAllTrustedDevicesRequest) request,
              (io.grpc.stub.StreamObserver<DeleteAllTrustedDevicesResponse>) responseObserver);
          break;
        // An id outside the six constants is a programming error, so it fails with AssertionError
        // instead of being ignored.
        default:
          throw new AssertionError();
      }
    }

    /**
     * Entry point the client-streaming and bidi interfaces require; all six calls here are unary,
     * so no id has a case and every invocation throws AssertionError.
     */
    @Override
    @SuppressWarnings("unchecked")
    public StreamObserver<Req> invoke(
        StreamObserver<Resp> responseObserver) {
      switch (methodId) {
        default:
          throw new AssertionError();
      }
    }
  }

  /**
   * Lazily built description of the whole service, volatile for the same publication reason as the
   * descriptor caches.
   */
  private static volatile io.grpc.ServiceDescriptor serviceDescriptor;

  /**
   * Returns the shared ServiceDescriptor, built once under the class lock from all six method
   * descriptors; gRPC's builder rejects a method whose service part differs from SERVICE_NAME, or
   * a name listed twice.
   */
  public static io.grpc.ServiceDescriptor getServiceDescriptor() {
    io.grpc.ServiceDescriptor result = serviceDescriptor;
    if (result == null) {
      synchronized (TrustedDevicesServiceGrpc.class) {
        result = serviceDescriptor;
        if (result == null) {
          // Each getter call reuses a descriptor already cached, so the service description and
          // the stubs refer to the same MethodDescriptor objects.
          serviceDescriptor = result = io.grpc.ServiceDescriptor.newBuilder(SERVICE_NAME)
              .addMethod(getGetTrustedDevicesMethod())
              .addMethod(getIsFingerprintTrustedMethod())
              .addMethod(getAddTrustedDeviceMethod())
              .addMethod(getUpdateTrustedDevicesMethod())
              .addMethod(getDeleteTrustedDeviceMethod())
              .addMethod(getDeleteAllTrustedDevicesMethod())
              .build();
        }
      }
    }
    // Either the cached value from the first read or the one just built.
    return result;
  }
}
