/*
 * Describes the SmsService gRPC service and its two unary calls. SendSmsAppLink takes an
 * SmsWithCaptchaRequest and answers Empty, and CaptchaEnabled takes Empty and answers a
 * CaptchaEnabledResponse. Each getter builds and caches its method descriptor with protobuf-lite
 * marshallers, and getServiceDescriptor gathers both under SERVICE_NAME. Servers implement
 * AsyncService, whose defaults answer UNIMPLEMENTED, and MethodHandlers dispatches incoming
 * requests to it by method id. Clients use an asynchronous, blocking or future-based stub, each
 * copied through build when its options change.
 */
package pl.pelvonex.ipax.pub.grpc.registrationform.v1;

@io.grpc.stub.annotations.GrpcGenerated
public final class SmsServiceGrpc {

  /**
   * Name used by getServiceDescriptor; both method descriptors repeat this literal in
   * generateFullMethodName, so a rename must update all three strings.
   */
  public static final java.lang.String SERVICE_NAME = "pl.pelvonex.ipax.pub.grpc.registrationform.v1.SmsService";

  /**
   * Volatile cache so a reader outside the lock sees either null or a fully built descriptor.
   */
  private static volatile io.grpc.MethodDescriptor<SmsWithCaptchaRequest,
      com.google.protobuf.Empty> getSendSmsAppLinkMethod;

  public static io.grpc.MethodDescriptor<SmsWithCaptchaRequest,
      com.google.protobuf.Empty> getSendSmsAppLinkMethod() {
    // Local copy lets each check read the volatile field once and return exactly the value it
    // tested.
    io.grpc.MethodDescriptor<SmsWithCaptchaRequest, com.google.protobuf.Empty> getSendSmsAppLinkMethod;
    // Double-checked locking: the lock is taken only while the descriptor is still null, and the
    // inner check stops two racing threads from each building one.
    if ((getSendSmsAppLinkMethod = SmsServiceGrpc.getSendSmsAppLinkMethod) == null) {
      synchronized (SmsServiceGrpc.class) {
        if ((getSendSmsAppLinkMethod = SmsServiceGrpc.getSendSmsAppLinkMethod) == null) {
          // Full name is "pl.pelvonex.ipax.pub.grpc.registrationform.v1.SmsService/SendSmsAppLink"; the
          // response is Empty, so success carries no data.
          SmsServiceGrpc.getSendSmsAppLinkMethod = getSendSmsAppLinkMethod = 
              io.grpc.MethodDescriptor.<SmsWithCaptchaRequest, com.google.protobuf.Empty>newBuilder()

              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(
                  io.grpc.MethodDescriptor.generateFullMethodName(
                      "pl.pelvonex.ipax.pub.grpc.registrationform.v1.SmsService", "SendSmsAppLink"))
              .setSampledToLocalTracing(true)
                  .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                      SmsWithCaptchaRequest.getDefaultInstance()))
                  .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                      com.google.protobuf.Empty.getDefaultInstance()))

                  .build();
        }
      }
    }
    return getSendSmsAppLinkMethod;
  }

  /**
   * Cached CaptchaEnabled descriptor, guarded by the same volatile and double-checked pattern as
   * SendSmsAppLink.
   */
  private static volatile io.grpc.MethodDescriptor<com.google.protobuf.Empty,
      CaptchaEnabledResponse> getCaptchaEnabledMethod;

  public static io.grpc.MethodDescriptor<com.google.protobuf.Empty,
      CaptchaEnabledResponse> getCaptchaEnabledMethod() {
    io.grpc.MethodDescriptor<com.google.protobuf.Empty, CaptchaEnabledResponse> getCaptchaEnabledMethod;
    // Same two-step check as getSendSmsAppLinkMethod, sharing the class lock, so the two
    // descriptors are never built at the same moment.
    if ((getCaptchaEnabledMethod = SmsServiceGrpc.getCaptchaEnabledMethod) == null) {
      synchronized (SmsServiceGrpc.class) {
        if ((getCaptchaEnabledMethod = SmsServiceGrpc.getCaptchaEnabledMethod) == null) {
          // Full name is "pl.pelvonex.ipax.pub.grpc.registrationform.v1.SmsService/CaptchaEnabled"; the
          // request is Empty, so callers send no fields.
          SmsServiceGrpc.getCaptchaEnabledMethod = getCaptchaEnabledMethod = 
              io.grpc.MethodDescriptor.<com.google.protobuf.Empty, CaptchaEnabledResponse>newBuilder()

              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(
                  io.grpc.MethodDescriptor.generateFullMethodName(
                      "pl.pelvonex.ipax.pub.grpc.registrationform.v1.SmsService", "CaptchaEnabled"))
              .setSampledToLocalTracing(true)
                  .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                      com.google.protobuf.Empty.getDefaultInstance()))
                  .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                      CaptchaEnabledResponse.getDefaultInstance()))

                  .build();
        }
      }
    }
    return getCaptchaEnabledMethod;
  }

  public interface AsyncService {

    /**
     * Unless overridden, a SendSmsAppLink call ends with UNIMPLEMENTED status and no Empty reply
     * is sent.
     */
    default void sendSmsAppLink(SmsWithCaptchaRequest request,
                                io.grpc.stub.StreamObserver<com.google.protobuf.Empty> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getSendSmsAppLinkMethod(), responseObserver);
    }

    /**
     * Unless overridden, a CaptchaEnabled call ends with UNIMPLEMENTED status instead of a
     * CaptchaEnabledResponse.
     */
    default void captchaEnabled(com.google.protobuf.Empty request,
                                io.grpc.stub.StreamObserver<CaptchaEnabledResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getCaptchaEnabledMethod(), responseObserver);
    }
  }

  /**
   * Base class for the server implementation of the service SmsService.
   */
  public static abstract class SmsServiceImplBase
      implements io.grpc.BindableService, AsyncService {
  }

  /**
   * A stub to allow clients to do asynchronous rpc calls to service SmsService.
   */
  public static final class SmsServiceStub extends io.grpc.stub.AbstractAsyncStub<SmsServiceStub> {
    /**
     * Package-private; the stub factory classes in this package construct stubs through it.
     */
    SmsServiceStub(io.grpc.Channel channel,
                   io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * Copy methods such as withDeadline call build, so each options change yields a new stub and
     * this one stays as it was.
     */
    @Override
    protected SmsServiceStub build(io.grpc.Channel channel,
                                   io.grpc.CallOptions callOptions) {
      return new SmsServiceStub(channel, callOptions);
    }
  }

  /**
   * A stub to allow clients to do synchronous rpc calls to service SmsService.
   */
  public static final class SmsServiceBlockingStub extends io.grpc.stub.AbstractBlockingStub<SmsServiceBlockingStub> {
    SmsServiceBlockingStub(io.grpc.Channel channel,
                           io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * Same copy rule as the async stub: changing options produces a new blocking stub on the same
     * channel.
     */
    @Override
    protected SmsServiceBlockingStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new SmsServiceBlockingStub(channel, callOptions);
    }
  }

  /**
   * A stub to allow clients to do ListenableFuture-style rpc calls to service SmsService.
   */
  public static final class SmsServiceFutureStub extends io.grpc.stub.AbstractFutureStub<SmsServiceFutureStub> {
    SmsServiceFutureStub(io.grpc.Channel channel,
                         io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * Same copy rule as the other stubs: new options give a new future stub.
     */
    @Override
    protected SmsServiceFutureStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new SmsServiceFutureStub(channel, callOptions);
    }
  }

  /**
   * Method ids are matched in MethodHandlers.invoke; they need not follow declaration order, but
   * each must be distinct, since switch case labels cannot repeat.
   */
  private static final int METHODID_SEND_SMS_APP_LINK = 1;
  private static final int METHODID_CAPTCHA_ENABLED = 0;

  /**
   * Implements all four call shapes so one handler type can serve any method kind; both SmsService
   * methods go through the unary invoke.
   */
  private static final class MethodHandlers<Req, Resp> implements
      io.grpc.stub.ServerCalls.UnaryMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ServerStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ClientStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.BidiStreamingMethod<Req, Resp> {
    /**
     * The implementation to call and the id that picks which of its methods runs; invoke reads
     * both.
     */
    private AsyncService serviceImpl;
    private int methodId;

    @Override
    @SuppressWarnings("unchecked")
    public void invoke(Req request, io.grpc.stub.StreamObserver<Resp> responseObserver) {
      // Example: methodId 1 matches METHODID_SEND_SMS_APP_LINK and reaches sendSmsAppLink, while
      // methodId 0 reaches captchaEnabled; in each case the request and observer are cast to that
      // method's types.
      switch (methodId) {
        case METHODID_SEND_SMS_APP_LINK:
          serviceImpl.sendSmsAppLink((SmsWithCaptchaRequest) request,
              (io.grpc.stub.StreamObserver<com.google.protobuf.Empty>) responseObserver);
          break;
        case METHODID_CAPTCHA_ENABLED:
          serviceImpl.captchaEnabled((com.google.protobuf.Empty) request,
              (io.grpc.stub.StreamObserver<CaptchaEnabledResponse>) responseObserver);
          break;
        default:
          // Ids other than 0 and 1 name no method, so invoke throws AssertionError.
          throw new AssertionError();
      }
    }

    @Override
    @SuppressWarnings("unchecked")
    public io.grpc.stub.StreamObserver<Req> invoke(
        io.grpc.stub.StreamObserver<Resp> responseObserver) {
      // SmsService has no streaming methods, so every id reaches the default and throws.
      switch (methodId) {
        default:
          throw new AssertionError();
      }
    }
  }

  /**
   * Built lazily and published with the same volatile, double-checked scheme as the method
   * descriptors.
   */
  private static volatile io.grpc.ServiceDescriptor serviceDescriptor;

  public static io.grpc.ServiceDescriptor getServiceDescriptor() {
    io.grpc.ServiceDescriptor result = serviceDescriptor;
    if (result == null) {
      synchronized (SmsServiceGrpc.class) {
        result = serviceDescriptor;
        if (result == null) {
          // Calling both getters here builds and caches any method descriptor not yet created, so
          // the service descriptor always lists both methods.
          serviceDescriptor = result = io.grpc.ServiceDescriptor.newBuilder(SERVICE_NAME)
              .addMethod(getSendSmsAppLinkMethod())
              .addMethod(getCaptchaEnabledMethod())
              .build();
        }
      }
    }
    return result;
  }
}
