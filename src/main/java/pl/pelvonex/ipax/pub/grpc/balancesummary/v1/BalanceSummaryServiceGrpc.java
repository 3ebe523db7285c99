/*
 * Client and server wiring for the BalanceSummaryService gRPC service, which has one unary call,
 * Ping, and two server-streaming subscriptions for balance and person summaries. Three static
 * getters lazily build and cache one MethodDescriptor per call, using protobuf-lite marshallers
 * keyed on each message's default instance. The stubs, the AsyncService defaults and the
 * ServiceDescriptor all fetch descriptors through these getters rather than reading the fields.
 * Client stubs wrap a Channel and CallOptions and hand each call to ClientCalls, while on the
 * server side MethodHandlers maps a numeric method id to the matching AsyncService method.
 */
package pl.pelvonex.ipax.pub.grpc.balancesummary.v1;

@io.grpc.stub.annotations.GrpcGenerated
public final class BalanceSummaryServiceGrpc {

  /**
   * Fully qualified service name; gRPC's ServiceDescriptor checks that every added method belongs
   * to this name, so it must match the service part of each full method name built below.
   */
  public static final java.lang.String SERVICE_NAME = "pl.pelvonex.ipax.pub.grpc.balancesummary.v1.BalanceSummaryService";

  /**
   * Cached Ping descriptor; volatile so that a descriptor published inside the synchronized block
   * is seen fully built by threads that read it without the lock.
   */
  private static volatile io.grpc.MethodDescriptor<PingRequest,
      PingResponse> getPingMethod;

  public static io.grpc.MethodDescriptor<PingRequest,
      PingResponse> getPingMethod() {
    // Local copy, so the volatile field is read once on the fast path and the method returns
    // exactly the value it checked.
    io.grpc.MethodDescriptor<PingRequest, PingResponse> getPingMethod;
    // Double-checked locking: the outer test skips the lock once the descriptor is cached, and the
    // inner test under the class lock stops two threads from both building one.
    if ((getPingMethod = BalanceSummaryServiceGrpc.getPingMethod) == null) {
      synchronized (BalanceSummaryServiceGrpc.class) {
        if ((getPingMethod = BalanceSummaryServiceGrpc.getPingMethod) == null) {
          // The full method name joins service and method with a slash, giving
          // pl.pelvonex.ipax.pub.grpc.balancesummary.v1.BalanceSummaryService/Ping; the
          // marshallers parse incoming bytes using the default instances as prototypes.
          BalanceSummaryServiceGrpc.getPingMethod = getPingMethod = 
              io.grpc.MethodDescriptor.<PingRequest, PingResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(
                  "pl.pelvonex.ipax.pub.grpc.balancesummary.v1.BalanceSummaryService", "Ping"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(
                  io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                      PingRequest.getDefaultInstance()))
              .setResponseMarshaller(
                  io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                      PingResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getPingMethod;
  }

  private static volatile io.grpc.MethodDescriptor<SubscribeBalanceSummaryRequest,
      SubscribeBalanceSummaryResponse> getSubscribeBalanceSummaryMethod;

  public static io.grpc.MethodDescriptor<SubscribeBalanceSummaryRequest,
      SubscribeBalanceSummaryResponse> getSubscribeBalanceSummaryMethod() {
    io.grpc.MethodDescriptor<SubscribeBalanceSummaryRequest, SubscribeBalanceSummaryResponse> getSubscribeBalanceSummaryMethod;
    // Same lazy, locked initialisation as Ping, but typed SERVER_STREAMING, so one request may
    // yield many responses.
    if ((getSubscribeBalanceSummaryMethod = BalanceSummaryServiceGrpc.getSubscribeBalanceSummaryMethod) == null) {
      synchronized (BalanceSummaryServiceGrpc.class) {
        if ((getSubscribeBalanceSummaryMethod = BalanceSummaryServiceGrpc.getSubscribeBalanceSummaryMethod) == null) {
          BalanceSummaryServiceGrpc.getSubscribeBalanceSummaryMethod = getSubscribeBalanceSummaryMethod = 
              io.grpc.MethodDescriptor.<SubscribeBalanceSummaryRequest, SubscribeBalanceSummaryResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.SERVER_STREAMING)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(
                  "pl.pelvonex.ipax.pub.grpc.balancesummary.v1.BalanceSummaryService", "SubscribeBalanceSummary"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(
                  io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                      SubscribeBalanceSummaryRequest.getDefaultInstance()))
              .setResponseMarshaller(
                  io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                      SubscribeBalanceSummaryResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getSubscribeBalanceSummaryMethod;
  }

  private static volatile io.grpc.MethodDescriptor<SubscribePersonSummaryRequest,
      SubscribePersonSummaryResponse> getSubscribePersonSummaryMethod;

  public static io.grpc.MethodDescriptor<SubscribePersonSummaryRequest,
      SubscribePersonSummaryResponse> getSubscribePersonSummaryMethod() {
    io.grpc.MethodDescriptor<SubscribePersonSummaryRequest, SubscribePersonSummaryResponse> getSubscribePersonSummaryMethod;
    // Built like the balance-summary descriptor; only the method name and the request and response
    // types differ.
    if ((getSubscribePersonSummaryMethod = BalanceSummaryServiceGrpc.getSubscribePersonSummaryMethod) == null) {
      synchronized (BalanceSummaryServiceGrpc.class) {
        if ((getSubscribePersonSummaryMethod = BalanceSummaryServiceGrpc.getSubscribePersonSummaryMethod) == null) {
          BalanceSummaryServiceGrpc.getSubscribePersonSummaryMethod = getSubscribePersonSummaryMethod = 
              io.grpc.MethodDescriptor.<SubscribePersonSummaryRequest, SubscribePersonSummaryResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.SERVER_STREAMING)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(
                  "pl.pelvonex.ipax.pub.grpc.balancesummary.v1.BalanceSummaryService", "SubscribePersonSummary"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(
                  io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                      SubscribePersonSummaryRequest.getDefaultInstance()))
              .setResponseMarshaller(
                  io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                      SubscribePersonSummaryResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getSubscribePersonSummaryMethod;
  }

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static BalanceSummaryServiceStub newStub(io.grpc.Channel channel) {
    // Anonymous factory lets AbstractStub.newStub create the stub through its private constructor;
    // this overload supplies default call options.
    io.grpc.stub.AbstractStub.StubFactory<BalanceSummaryServiceStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<BalanceSummaryServiceStub>() {
        @java.lang.Override
        public BalanceSummaryServiceStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new BalanceSummaryServiceStub(channel, callOptions);
        }
      };
    return BalanceSummaryServiceStub.newStub(factory, channel);
  }

  /**
   * Server-side contract; each default answers the client with an UNIMPLEMENTED status, so an
   * implementation overrides only the calls it actually serves.
   */
  public interface AsyncService {

    default void ping(PingRequest request,
        io.grpc.stub.StreamObserver< PingResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getPingMethod(), responseObserver);
    }

    default void subscribeBalanceSummary(SubscribeBalanceSummaryRequest request,
        io.grpc.stub.StreamObserver< SubscribeBalanceSummaryResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getSubscribeBalanceSummaryMethod(), responseObserver);
    }

    default void subscribePersonSummary(SubscribePersonSummaryRequest request,
        io.grpc.stub.StreamObserver< SubscribePersonSummaryResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getSubscribePersonSummaryMethod(), responseObserver);
    }
  }

  /**
   * Base class for the server implementation of the service BalanceSummaryService.
   */
  public static abstract class BalanceSummaryServiceImplBase
      implements io.grpc.BindableService, AsyncService {
  }

  /**
   * A stub to allow clients to do asynchronous rpc calls to service BalanceSummaryService.
   */
  public static final class BalanceSummaryServiceStub
      extends io.grpc.stub.AbstractAsyncStub<BalanceSummaryServiceStub> {
    /**
     * Private, so outside code obtains this stub only through newStub or build.
     */
    private BalanceSummaryServiceStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * Called by AbstractStub when a with-method such as withDeadline needs a copy carrying changed
     * call options on the same channel.
     */
    @java.lang.Override
    protected BalanceSummaryServiceStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new BalanceSummaryServiceStub(channel, callOptions);
    }

    /**
     * Starts a new ClientCall per invocation; the observer receives one onNext followed by
     * onCompleted, or onError if the call fails.
     */
    public void ping(PingRequest request,
        io.grpc.stub.StreamObserver< PingResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getPingMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Server-streaming: the single request is sent and half-closed at once, then the observer
     * receives zero or more onNext calls until onCompleted or onError.
     */
    public void subscribeBalanceSummary(SubscribeBalanceSummaryRequest request,
        io.grpc.stub.StreamObserver< SubscribeBalanceSummaryResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncServerStreamingCall(
          getChannel().newCall(getSubscribeBalanceSummaryMethod(), getCallOptions()), request, responseObserver);
    }

    public void subscribePersonSummary(SubscribePersonSummaryRequest request,
        io.grpc.stub.StreamObserver< SubscribePersonSummaryResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncServerStreamingCall(
          getChannel().newCall(getSubscribePersonSummaryMethod(), getCallOptions()), request, responseObserver);
    }
  }

  /**
   * A stub to allow clients to do synchronous rpc calls to service BalanceSummaryService.
   */
  public static final class BalanceSummaryServiceBlockingStub
      extends io.grpc.stub.AbstractBlockingStub<BalanceSummaryServiceBlockingStub> {
    /**
     * Package-private rather than private so the stub factory class in this package can construct
     * it.
     */
    BalanceSummaryServiceBlockingStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected BalanceSummaryServiceBlockingStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new BalanceSummaryServiceBlockingStub(channel, callOptions);
    }
  }

  /**
   * A stub to allow clients to do ListenableFuture-style rpc calls to service BalanceSummaryService.
   */
  public static final class BalanceSummaryServiceFutureStub
      extends io.grpc.stub.AbstractFutureStub<BalanceSummaryServiceFutureStub> {
    /**
     * Package-private so the future-stub factory class in this package can call it.
     */
    BalanceSummaryServiceFutureStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected BalanceSummaryServiceFutureStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new BalanceSummaryServiceFutureStub(channel, callOptions);
    }
  }

  /**
   * These ids select the case in MethodHandlers.invoke; each must stay distinct and match the case
   * that casts to that method's request and response types.
   */
  private static final int METHODID_PING = 0;
  private static final int METHODID_SUBSCRIBE_BALANCE_SUMMARY = 1;
  private static final int METHODID_SUBSCRIBE_PERSON_SUMMARY = 2;

  /**
   * One handler type implements all four call shapes; the single-request invoke serves the unary
   * and server-streaming ids, and the stream-request invoke serves none here.
   */
  private static final class MethodHandlers<Req, Resp> implements
      io.grpc.stub.ServerCalls.UnaryMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ServerStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ClientStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.BidiStreamingMethod<Req, Resp> {
    /**
     * Target implementation and the id that picks which of its methods invoke calls; both are read
     * on every call.
     */
    private AsyncService serviceImpl;
    private int methodId;

    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public void invoke(Req request, io.grpc.stub.StreamObserver<Resp> responseObserver) {
      switch (methodId) {
        // The casts hold because the descriptor for this id fixes the request and response types.
        case METHODID_PING:
          serviceImpl.ping((PingRequest) request,
              (io.grpc.stub.StreamObserver<PingResponse>) responseObserver);
          break;
        case METHODID_SUBSCRIBE_BALANCE_SUMMARY:
          serviceImpl.subscribeBalanceSummary((SubscribeBalanceSummaryRequest) request,
              (io.grpc.stub.StreamObserver<SubscribeBalanceSummaryResponse>) responseObserver);
          break;
        case METHODID_SUBSCRIBE_PERSON_SUMMARY:
          serviceImpl.subscribePersonSummary((SubscribePersonSummaryRequest) request,
              (io.grpc.stub.StreamObserver<SubscribePersonSummaryResponse>) responseObserver);
          break;
        default:
          // An id outside 0 to 2 means the handler was set up wrongly, so it fails loudly instead
          // of silently dropping the call.
          throw new AssertionError();
      }
    }

    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public io.grpc.stub.StreamObserver<Req> invoke(
        io.grpc.stub.StreamObserver<Resp> responseObserver) {
      // Stream-request form for client- and bidi-streaming calls; this service defines none, so
      // the switch has only the default and every call throws.
      switch (methodId) {
        default:
          throw new AssertionError();
      }
    }
  }

  /**
   * Lazily built descriptor listing the service's methods; volatile for the same publication
   * reason as the method descriptor fields.
   */
  private static volatile io.grpc.ServiceDescriptor serviceDescriptor;

  public static io.grpc.ServiceDescriptor getServiceDescriptor() {
    // Reads the field once, then rechecks under the class lock; the method getters take the same
    // lock, and Java monitors are reentrant, so calling them inside is fine.
    io.grpc.ServiceDescriptor result = serviceDescriptor;
    if (result == null) {
      synchronized (BalanceSummaryServiceGrpc.class) {
        result = serviceDescriptor;
        if (result == null) {
          // Goes through the getters, not the fields, so any missing method descriptor is built
          // now; a first call here creates all three method descriptors and the service descriptor
          // in one pass.
          serviceDescriptor = result = io.grpc.ServiceDescriptor.newBuilder(SERVICE_NAME)
              .addMethod(getPingMethod())
              .addMethod(getSubscribeBalanceSummaryMethod())
              .addMethod(getSubscribePersonSummaryMethod())
              .build();
        }
      }
    }
    return result;
  }
}
