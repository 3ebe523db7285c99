/*
 * Describes the RegistrationService gRPC service, which has one unary Register call taking a
 * RegisterRequest and returning a RegisterResponse. getRegisterMethod builds and caches that
 * call's descriptor with protobuf-lite marshallers, and getServiceDescriptor wraps it under
 * SERVICE_NAME. Servers implement AsyncService, and MethodHandlers routes each incoming unary
 * request to it by method id. Clients choose an asynchronous, blocking or future-based stub, each
 * rebuilt through its build override when its options change.
 */
package pl.pelvonex.ipax.pub.grpc.registrationform.v1;

/**
 * <pre>
 * RegistrationService
 * </pre>
 */
@io.grpc.stub.annotations.GrpcGenerated
public final class RegistrationServiceGrpc {

  /**
   * Name used by getServiceDescriptor; the Register descriptor repeats the same literal, so
   * renaming the service means changing both strings together.
   */
  public static final java.lang.String SERVICE_NAME = "pl.pelvonex.ipax.pub.grpc.registrationform.v1.RegistrationService";

  /**
   * Volatile so a thread reading it outside the lock sees either null or a fully built descriptor.
   */
  private static volatile io.grpc.MethodDescriptor<RegisterRequest,
      RegisterResponse> getRegisterMethod;

  public static io.grpc.MethodDescriptor<RegisterRequest,
      RegisterResponse> getRegisterMethod() {
    io.grpc.MethodDescriptor<RegisterRequest, RegisterResponse> getRegisterMethod;
    // The first check skips the lock once the descriptor exists; the second, under the class lock,
    // stops two threads that both saw null from each building a descriptor.
    if ((getRegisterMethod = RegistrationServiceGrpc.getRegisterMethod) == null) {
      synchronized (RegistrationServiceGrpc.class) {
        if ((getRegisterMethod = RegistrationServiceGrpc.getRegisterMethod) == null) {
          // The full name joins service and method with a slash:
          // "pl.pelvonex.ipax.pub.grpc.registrationform.v1.RegistrationService/Register".
          RegistrationServiceGrpc.getRegisterMethod = getRegisterMethod = 
              io.grpc.MethodDescriptor.<RegisterRequest, RegisterResponse>newBuilder()

              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(
                  io.grpc.MethodDescriptor.generateFullMethodName(
                      "pl.pelvonex.ipax.pub.grpc.registrationform.v1.RegistrationService", "Register"))
              .setSampledToLocalTracing(true)
                  .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                      RegisterRequest.getDefaultInstance()))
                  .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                      RegisterResponse.getDefaultInstance()))

                  .build();
        }
      }
    }
    return getRegisterMethod;
  }

  /**
   * <pre>
   * RegistrationService
   * </pre>
   */
  public interface AsyncService {

    /**
     * Servers that do not override register fall back to this default, which ends the call with
     * UNIMPLEMENTED status.
     */
    default void register(RegisterRequest request,
                          io.grpc.stub.StreamObserver<RegisterResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getRegisterMethod(), responseObserver);
    }
  }

  /**
   * Base class for the server implementation of the service RegistrationService.
   * <pre>
   * RegistrationService
   * </pre>
   */
  public static abstract class RegistrationServiceImplBase
      implements io.grpc.BindableService, AsyncService {
  }

  /**
   * A stub to allow clients to do asynchronous rpc calls to service RegistrationService.
   * <pre>
   * RegistrationService
   * </pre>
   */
  public static final class RegistrationServiceStub extends io.grpc.stub.AbstractAsyncStub<RegistrationServiceStub> {
    /**
     * Package-private, so code outside this package cannot call it; the stub factory classes here
     * create stubs through it.
     */
    RegistrationServiceStub(io.grpc.Channel channel,
                            io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * AbstractStub copy methods such as withDeadline call build to make a new stub with the
     * changed options, leaving this one unchanged.
     */
    @Override
    protected RegistrationServiceStub build(io.grpc.Channel channel,
                                            io.grpc.CallOptions callOptions) {
      return new RegistrationServiceStub(channel, callOptions);
    }
  }

  /**
   * A stub to allow clients to do synchronous rpc calls to service RegistrationService.
   * <pre>
   * RegistrationService
   * </pre>
   */
  public static final class RegistrationServiceBlockingStub extends io.grpc.stub.AbstractBlockingStub<RegistrationServiceBlockingStub> {
    RegistrationServiceBlockingStub(io.grpc.Channel channel,
                                    io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @Override
    protected RegistrationServiceBlockingStub build(io.grpc.Channel channel,
                                                    io.grpc.CallOptions callOptions) {
      return new RegistrationServiceBlockingStub(channel, callOptions);
    }
  }

  /**
   * A stub to allow clients to do ListenableFuture-style rpc calls to service RegistrationService.
   * <pre>
   * RegistrationService
   * </pre>
   */
  public static final class RegistrationServiceFutureStub extends io.grpc.stub.AbstractFutureStub<RegistrationServiceFutureStub> {
    RegistrationServiceFutureStub(io.grpc.Channel channel,
                                  io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @Override
    protected RegistrationServiceFutureStub build(io.grpc.Channel channel,
                                                  io.grpc.CallOptions callOptions) {
      return new RegistrationServiceFutureStub(channel, callOptions);
    }
  }

  /**
   * Id that MethodHandlers.invoke matches to route a call to register.
   */
  private static final int METHODID_REGISTER = 0;

  /**
   * Implements all four call shapes so one handler type can serve any method kind; only the unary
   * invoke has a case.
   */
  private static final class MethodHandlers<Req, Resp> implements
      io.grpc.stub.ServerCalls.UnaryMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ServerStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ClientStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.BidiStreamingMethod<Req, Resp> {
    private AsyncService serviceImpl;
    private int methodId;

    @Override
    @SuppressWarnings("unchecked")
    public void invoke(Req request, io.grpc.stub.StreamObserver<Resp> responseObserver) {
      // Example: methodId 0 matches METHODID_REGISTER, so the request is cast to RegisterRequest
      // and passed to serviceImpl.register with the observer.
      switch (methodId) {
        case METHODID_REGISTER:
          serviceImpl.register((RegisterRequest) request,
              (io.grpc.stub.StreamObserver<RegisterResponse>) responseObserver);
          break;
        default:
          // Any id other than 0 has no method here, so this throws AssertionError.
          throw new AssertionError();
      }
    }

    @Override
    @SuppressWarnings("unchecked")
    public io.grpc.stub.StreamObserver<Req> invoke(
        io.grpc.stub.StreamObserver<Resp> responseObserver) {
      // The service has no streaming methods, so every id falls to the default and throws.
      switch (methodId) {
        default:
          throw new AssertionError();
      }
    }
  }

  /**
   * Built lazily and published with the same volatile, double-checked scheme as the method
   * descriptor.
   */
  private static volatile io.grpc.ServiceDescriptor serviceDescriptor;

  public static io.grpc.ServiceDescriptor getServiceDescriptor() {
    io.grpc.ServiceDescriptor result = serviceDescriptor;
    if (result == null) {
      synchronized (RegistrationServiceGrpc.class) {
        result = serviceDescriptor;
        // Calling getRegisterMethod here also builds and caches the Register descriptor if no
        // earlier call did.
        if (result == null) {
          serviceDescriptor = result = io.grpc.ServiceDescriptor.newBuilder(SERVICE_NAME)
              .addMethod(getRegisterMethod())
              .build();
        }
      }
    }
    return result;
  }
}
