/*
 * Describes the single unary Ping call of PingService to gRPC and links clients and servers to it.
 * getPingMethod builds one shared method descriptor on first use, with protobuf-lite marshallers
 * for PingRequest and PingResponse. getServiceDescriptor wraps that descriptor under SERVICE_NAME.
 * A server implements AsyncService, and MethodHandlers passes each incoming unary call to it by a
 * numeric method id. The three stub classes give clients async, blocking and future-style handles,
 * and each builds a fresh copy of itself through build when its call options change.
 */
package pl.pelvonex.ipax.pub.grpc.registrationform.v1;

import io.grpc.CallOptions;
import io.grpc.protobuf.lite.ProtoLiteUtils;
import io.grpc.stub.ServerCalls;

/* Proto service definition for PingService */
@io.grpc.stub.annotations.GrpcGenerated
public final class PingServiceGrpc {

  /**
   * Full method names are built from this name. For example, generateFullMethodName with "Ping"
   * gives "pl.pelvonex.ipax.pub.grpc.registrationform.v1.PingService/Ping", and client and server must
   * match it exactly.
   */
  public static final java.lang.String SERVICE_NAME =
      "pl.pelvonex.ipax.pub.grpc.registrationform.v1.PingService";

  /**
   * Cache for the Ping descriptor. It is volatile so that once a thread stores the descriptor,
   * other threads reading the field see the fully built object.
   */
  private static volatile io.grpc.MethodDescriptor<
          pl.pelvonex.ipax.pub.grpc.registrationform.v1.PingRequest,
          pl.pelvonex.ipax.pub.grpc.registrationform.v1.PingResponse>
      getPingMethod;

  public static io.grpc.MethodDescriptor<
          pl.pelvonex.ipax.pub.grpc.registrationform.v1.PingRequest,
          pl.pelvonex.ipax.pub.grpc.registrationform.v1.PingResponse>
      getPingMethod() {
    io.grpc.MethodDescriptor<
            pl.pelvonex.ipax.pub.grpc.registrationform.v1.PingRequest,
            pl.pelvonex.ipax.pub.grpc.registrationform.v1.PingResponse>
        getPingMethod;
    // The volatile field is read once into the local. After the descriptor has been published,
    // this fast path returns it without taking any lock.
    if ((getPingMethod = PingServiceGrpc.getPingMethod) == null) {
      // Locking on the class object lets only one thread build the descriptor; any other thread
      // waits here and then finds it already stored.
      synchronized (PingServiceGrpc.class) {
        // The field is checked again under the lock because another thread may have stored a
        // descriptor between the first check and getting the lock. Without this check, two
        // different descriptors could be handed out.
        if ((getPingMethod = PingServiceGrpc.getPingMethod) == null) {
          // The chained assignment stores the same object in both the static field and the local
          // that is returned. The full method name is SERVICE_NAME, a slash, then Ping.
          PingServiceGrpc.getPingMethod =
              getPingMethod =
                  io.grpc.MethodDescriptor
                      .<pl.pelvonex.ipax.pub.grpc.registrationform.v1.PingRequest,
                          pl.pelvonex.ipax.pub.grpc.registrationform.v1.PingResponse>
                          newBuilder()
                      .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
                      .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "Ping"))
                      .setSampledToLocalTracing(true)
                      .setRequestMarshaller(
                          ProtoLiteUtils.marshaller(
                              pl.pelvonex.ipax.pub.grpc.registrationform.v1.PingRequest
                                  .getDefaultInstance()))
                      .setResponseMarshaller(
                          ProtoLiteUtils.marshaller(
                              pl.pelvonex.ipax.pub.grpc.registrationform.v1.PingResponse
                                  .getDefaultInstance()))
                      .build();
        }
      }
    }
    return getPingMethod;
  }

  /** Proto service definition for PingService */
  public interface AsyncService {

    /** Ping request */
    default void ping(
        pl.pelvonex.ipax.pub.grpc.registrationform.v1.PingRequest request,
        io.grpc.stub.StreamObserver<pl.pelvonex.ipax.pub.grpc.registrationform.v1.PingResponse>
            responseObserver) {
      // Unless an implementation overrides ping, the call is ended through the observer with an
      // unimplemented status and no response.
      ServerCalls.asyncUnimplementedUnaryCall(getPingMethod(), responseObserver);
    }
  }

  /**
   * Base class for the server implementation of the service PingService
   *
   * <p>Proto service definition for PingService
   */
  public abstract static class PingServiceImplBase
      implements io.grpc.BindableService, AsyncService {
  }

  /**
   * A stub to allow clients to do asynchronous rpc calls to service PingService
   *
   * <p>Proto service definition for PingService
   */
  public static final class PingServiceStub
      extends io.grpc.stub.AbstractAsyncStub<PingServiceStub> {
    /**
     * The constructor is package-private, so code outside this package cannot create the stub
     * directly and must go through code in this package, such as the stub factories.
     */
    PingServiceStub(io.grpc.Channel channel, CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * The gRPC base stub calls build whenever it needs a copy with changed call options, so each
     * stub type must return a new instance of its own class.
     */
    @java.lang.Override
    protected PingServiceStub build(io.grpc.Channel channel, CallOptions callOptions) {
      return new PingServiceStub(channel, callOptions);
    }
  }

  /**
   * A stub to allow clients to do synchronous rpc calls to service PingService
   *
   * <p>Proto service definition for PingService
   */
  public static final class PingServiceBlockingStub
      extends io.grpc.stub.AbstractBlockingStub<PingServiceBlockingStub> {
    PingServiceBlockingStub(io.grpc.Channel channel, CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected PingServiceBlockingStub build(io.grpc.Channel channel, CallOptions callOptions) {
      return new PingServiceBlockingStub(channel, callOptions);
    }
  }

  /**
   * A stub to allow clients to do ListenableFuture-style rpc calls to service PingService
   *
   * <p>Proto service definition for PingService
   */
  public static final class PingServiceFutureStub
      extends io.grpc.stub.AbstractFutureStub<PingServiceFutureStub> {
    PingServiceFutureStub(io.grpc.Channel channel, CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected PingServiceFutureStub build(io.grpc.Channel channel, CallOptions callOptions) {
      return new PingServiceFutureStub(channel, callOptions);
    }
  }

  /**
   * This is the only id that MethodHandlers accepts; the unary invoke treats any other value as an
   * error.
   */
  private static final int METHODID_PING = 0;

  /**
   * This one adapter implements all four gRPC call shapes; which service method actually runs
   * depends on methodId, not on which interface the call came in through.
   */
  private static final class MethodHandlers<Req, Resp>
      implements io.grpc.stub.ServerCalls.UnaryMethod<Req, Resp>,
          io.grpc.stub.ServerCalls.ServerStreamingMethod<Req, Resp>,
          io.grpc.stub.ServerCalls.ClientStreamingMethod<Req, Resp>,
          io.grpc.stub.ServerCalls.BidiStreamingMethod<Req, Resp> {
    /**
     * This is the implementation that calls are forwarded to. It must be non-null before invoke
     * runs, or the Ping case throws NullPointerException.
     */
    private AsyncService serviceImpl;
    private int methodId;

    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public void invoke(Req request, io.grpc.stub.StreamObserver<Resp> responseObserver) {
      // For METHODID_PING, the untyped request and observer are cast to the Ping types; the
      // unchecked warning is suppressed because the generic types are erased at runtime.
      switch (methodId) {
        case METHODID_PING:
          serviceImpl.ping(
              (pl.pelvonex.ipax.pub.grpc.registrationform.v1.PingRequest) request,
              (io.grpc.stub.StreamObserver<
                      pl.pelvonex.ipax.pub.grpc.registrationform.v1.PingResponse>)
                  responseObserver);
          break;
        // Any other id fails loudly with an AssertionError rather than letting the call drop
        // silently.
        default:
          throw new AssertionError();
      }
    }

    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public io.grpc.stub.StreamObserver<Req> invoke(
        io.grpc.stub.StreamObserver<Resp> responseObserver) {
      // No streaming method exists in this service, so every id, including METHODID_PING, ends in
      // an AssertionError on this path.
      switch (methodId) {
        default:
          throw new AssertionError();
      }
    }
  }

  /**
   * Cached service descriptor, published with the same double-checked locking as getPingMethod.
   */
  private static volatile io.grpc.ServiceDescriptor serviceDescriptor;

  public static io.grpc.ServiceDescriptor getServiceDescriptor() {
    io.grpc.ServiceDescriptor result = serviceDescriptor;
    if (result == null) {
      synchronized (PingServiceGrpc.class) {
        result = serviceDescriptor;
        if (result == null) {
          // The service descriptor is built once from the Ping descriptor; calling getPingMethod
          // here makes sure that descriptor exists before it is added.
          serviceDescriptor = result = io.grpc.ServiceDescriptor.newBuilder(SERVICE_NAME)
              .addMethod(getPingMethod())
              .build();
        }
      }
    }
    return result;
  }
}
