/*
 * Wires up the gRPC service named by SERVICE_NAME, which has three unary calls: GetPhonePrefixes,
 * GetUserData and UpdateUserDetails. Each call's MethodDescriptor is built on first request and
 * cached in a volatile static field, and the service descriptor pulls in all three. On the server
 * side, AsyncService supplies default methods that answer UNIMPLEMENTED, and MethodHandlers routes
 * an incoming unary request to the matching method by its numeric ID. Clients get three stub
 * types, asynchronous, blocking and future-based, each bound to a channel and call options.
 */
package pl.pelvonex.ipax.pub.grpc.customer.kyc.userdata.v1;

@io.grpc.stub.annotations.GrpcGenerated
public final class UserDataServiceGrpc {

  /**
   * Fully qualified service name, which also names the service descriptor. Each of the three
   * descriptor getters repeats the same literal when it generates its full method name, so a
   * rename must change all four places.
   */
  public static final java.lang.String SERVICE_NAME = "pl.pelvonex.ipax.pub.grpc.customer.kyc.userdata.v1.UserDataService";

  // Static method descriptors that strictly reflect the proto.
  private static volatile io.grpc.MethodDescriptor<pl.pelvonex.ipax.pub.grpc.customer.kyc.userdata.v1.GetPhonePrefixesRequest,
      pl.pelvonex.ipax.pub.grpc.customer.kyc.userdata.v1.GetPhonePrefixesResponse> getGetPhonePrefixesMethod;

  /**
   * Returns the one shared descriptor, built on first call. The full method name is
   * "pl.pelvonex.ipax.pub.grpc.customer.kyc.userdata.v1.UserDataService/GetPhonePrefixes".
   */
  public static io.grpc.MethodDescriptor<pl.pelvonex.ipax.pub.grpc.customer.kyc.userdata.v1.GetPhonePrefixesRequest,
      pl.pelvonex.ipax.pub.grpc.customer.kyc.userdata.v1.GetPhonePrefixesResponse> getGetPhonePrefixesMethod() {
    // Reads the volatile field into a local once, so the common path costs a single volatile read
    // and returns a value that cannot change between the check and the return.
    io.grpc.MethodDescriptor<pl.pelvonex.ipax.pub.grpc.customer.kyc.userdata.v1.GetPhonePrefixesRequest, pl.pelvonex.ipax.pub.grpc.customer.kyc.userdata.v1.GetPhonePrefixesResponse> getGetPhonePrefixesMethod;
    if ((getGetPhonePrefixesMethod = UserDataServiceGrpc.getGetPhonePrefixesMethod) == null) {
      // The class lock is taken only when the first check saw null, which keeps the lock off the
      // path once the descriptor exists.
      synchronized (UserDataServiceGrpc.class) {
        // The second check under the lock covers two threads that both passed the first check, so
        // only one of them builds the descriptor.
        if ((getGetPhonePrefixesMethod = UserDataServiceGrpc.getGetPhonePrefixesMethod) == null) {
          // Assigns the shared field and the local in one expression. Because the field is
          // volatile, a thread that sees it non-null also sees the fully built descriptor. Each
          // marshaller is made from a message's default instance, which supplies the parser used
          // to decode incoming bytes.
          UserDataServiceGrpc.getGetPhonePrefixesMethod = getGetPhonePrefixesMethod =
              io.grpc.MethodDescriptor.<pl.pelvonex.ipax.pub.grpc.customer.kyc.userdata.v1.GetPhonePrefixesRequest, pl.pelvonex.ipax.pub.grpc.customer.kyc.userdata.v1.GetPhonePrefixesResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(
                  "pl.pelvonex.ipax.pub.grpc.customer.kyc.userdata.v1.UserDataService", "GetPhonePrefixes"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  pl.pelvonex.ipax.pub.grpc.customer.kyc.userdata.v1.GetPhonePrefixesRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  pl.pelvonex.ipax.pub.grpc.customer.kyc.userdata.v1.GetPhonePrefixesResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getGetPhonePrefixesMethod;
  }

  /**
   * Cache for the GetUserData descriptor. It stays null until the first call to its getter and is
   * never reassigned after that.
   */
  private static volatile io.grpc.MethodDescriptor<pl.pelvonex.ipax.pub.grpc.customer.kyc.userdata.v1.GetUserDataRequest,
      pl.pelvonex.ipax.pub.grpc.customer.kyc.userdata.v1.GetUserDataResponse> getGetUserDataMethod;

  /**
   * Uses the same lazy, double-checked construction as the GetPhonePrefixes getter. The
   * descriptor's full name is the service name, a slash, then GetUserData.
   */
  public static io.grpc.MethodDescriptor<pl.pelvonex.ipax.pub.grpc.customer.kyc.userdata.v1.GetUserDataRequest,
      pl.pelvonex.ipax.pub.grpc.customer.kyc.userdata.v1.GetUserDataResponse> getGetUserDataMethod() {
    io.grpc.MethodDescriptor<pl.pelvonex.ipax.pub.grpc.customer.kyc.userdata.v1.GetUserDataRequest, pl.pelvonex.ipax.pub.grpc.customer.kyc.userdata.v1.GetUserDataResponse> getGetUserDataMethod;
    if ((getGetUserDataMethod = UserDataServiceGrpc.getGetUserDataMethod) == null) {
      synchronized (UserDataServiceGrpc.class) {
        if ((getGetUserDataMethod = UserDataServiceGrpc.getGetUserDataMethod) == null) {
          UserDataServiceGrpc.getGetUserDataMethod = getGetUserDataMethod =
              io.grpc.MethodDescriptor.<pl.pelvonex.ipax.pub.grpc.customer.kyc.userdata.v1.GetUserDataRequest, pl.pelvonex.ipax.pub.grpc.customer.kyc.userdata.v1.GetUserDataResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(
                  "pl.pelvonex.ipax.pub.grpc.customer.kyc.userdata.v1.UserDataService", "GetUserData"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  pl.pelvonex.ipax.pub.grpc.customer.kyc.userdata.v1.GetUserDataRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  pl.pelvonex.ipax.pub.grpc.customer.kyc.userdata.v1.GetUserDataResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getGetUserDataMethod;
  }

  /**
   * Cache for the UpdateUserDetails descriptor. It is filled once by the getter below.
   */
  private static volatile io.grpc.MethodDescriptor<pl.pelvonex.ipax.pub.grpc.customer.kyc.userdata.v1.UpdateUserDetailsRequest,
      pl.pelvonex.ipax.pub.grpc.customer.kyc.userdata.v1.UpdateUserDetailsResponse> getUpdateUserDetailsMethod;

  /**
   * Its response marshaller decodes replies into UpdateUserDetailsResponse through that class's
   * default-instance parser, giving the status and message fields.
   */
  public static io.grpc.MethodDescriptor<pl.pelvonex.ipax.pub.grpc.customer.kyc.userdata.v1.UpdateUserDetailsRequest,
      pl.pelvonex.ipax.pub.grpc.customer.kyc.userdata.v1.UpdateUserDetailsResponse> getUpdateUserDetailsMethod() {
    io.grpc.MethodDescriptor<pl.pelvonex.ipax.pub.grpc.customer.kyc.userdata.v1.UpdateUserDetailsRequest, pl.pelvonex.ipax.pub.grpc.customer.kyc.userdata.v1.UpdateUserDetailsResponse> getUpdateUserDetailsMethod;
    if ((getUpdateUserDetailsMethod = UserDataServiceGrpc.getUpdateUserDetailsMethod) == null) {
      synchronized (UserDataServiceGrpc.class) {
        if ((getUpdateUserDetailsMethod = UserDataServiceGrpc.getUpdateUserDetailsMethod) == null) {
          UserDataServiceGrpc.getUpdateUserDetailsMethod = getUpdateUserDetailsMethod =
              io.grpc.MethodDescriptor.<pl.pelvonex.ipax.pub.grpc.customer.kyc.userdata.v1.UpdateUserDetailsRequest, pl.pelvonex.ipax.pub.grpc.customer.kyc.userdata.v1.UpdateUserDetailsResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(
                  "pl.pelvonex.ipax.pub.grpc.customer.kyc.userdata.v1.UserDataService", "UpdateUserDetails"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  pl.pelvonex.ipax.pub.grpc.customer.kyc.userdata.v1.UpdateUserDetailsRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  pl.pelvonex.ipax.pub.grpc.customer.kyc.userdata.v1.UpdateUserDetailsResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getUpdateUserDetailsMethod;
  }

  /**
   * Server-side contract with one method per call. An implementation overrides only the calls it
   * supports.
   */
  public interface AsyncService {

    /**
     * Unless it is overridden, this method completes the call through the observer with an
     * UNIMPLEMENTED status for the GetPhonePrefixes descriptor.
     */
    default void getPhonePrefixes(pl.pelvonex.ipax.pub.grpc.customer.kyc.userdata.v1.GetPhonePrefixesRequest request,
        io.grpc.stub.StreamObserver<pl.pelvonex.ipax.pub.grpc.customer.kyc.userdata.v1.GetPhonePrefixesResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetPhonePrefixesMethod(), responseObserver);
    }

    /**
     * The default reply is UNIMPLEMENTED, reported against the GetUserData descriptor.
     */
    default void getUserData(pl.pelvonex.ipax.pub.grpc.customer.kyc.userdata.v1.GetUserDataRequest request,
        io.grpc.stub.StreamObserver<pl.pelvonex.ipax.pub.grpc.customer.kyc.userdata.v1.GetUserDataResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetUserDataMethod(), responseObserver);
    }

    /**
     * The default reply is UNIMPLEMENTED, reported against the UpdateUserDetails descriptor.
     */
    default void updateUserDetails(pl.pelvonex.ipax.pub.grpc.customer.kyc.userdata.v1.UpdateUserDetailsRequest request,
        io.grpc.stub.StreamObserver<pl.pelvonex.ipax.pub.grpc.customer.kyc.userdata.v1.UpdateUserDetailsResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getUpdateUserDetailsMethod(), responseObserver);
    }
  }

  /**
   * Base class for the server implementation of the service UserDataService.
   */
  public static abstract class UserDataServiceImplBase
      implements io.grpc.BindableService, AsyncService {
  }

  /**
   * A stub to allow clients to do asynchronous rpc calls to service UserDataService.
   */
  public static final class UserDataServiceStub
      extends io.grpc.stub.AbstractAsyncStub<UserDataServiceStub> {
    /**
     * Package-private constructor, so code outside this package cannot create the stub directly.
     */
    UserDataServiceStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * AbstractStub's copy methods, such as withDeadline, call this to make a new stub of the same
     * type with the changed call options, leaving the original stub unchanged.
     */
    @java.lang.Override
    protected UserDataServiceStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new UserDataServiceStub(channel, callOptions);
    }
  }

  /**
   * A stub to allow clients to do synchronous rpc calls to service UserDataService.
   */
  public static final class UserDataServiceBlockingStub
      extends io.grpc.stub.AbstractBlockingStub<UserDataServiceBlockingStub> {
    /**
     * Package-private like the asynchronous stub's constructor.
     */
    UserDataServiceBlockingStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * Gives the blocking stub's copy methods a new blocking stub with the updated options.
     */
    @java.lang.Override
    protected UserDataServiceBlockingStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new UserDataServiceBlockingStub(channel, callOptions);
    }
  }

  /**
   * A stub to allow clients to do ListenableFuture-style rpc calls to service UserDataService.
   */
  public static final class UserDataServiceFutureStub
      extends io.grpc.stub.AbstractFutureStub<UserDataServiceFutureStub> {
    /**
     * Package-private like the other two stub constructors.
     */
    UserDataServiceFutureStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * Gives the future stub's copy methods a new future stub with the updated options.
     */
    @java.lang.Override
    protected UserDataServiceFutureStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new UserDataServiceFutureStub(channel, callOptions);
    }
  }

  /**
   * Dispatch keys read by MethodHandlers. They must be distinct from each other, since they serve
   * as switch labels, and their values do not follow the order in which the calls are declared.
   */
  private static final int METHODID_GET_PHONE_PREFIXES = 2;
  private static final int METHODID_GET_USER_DATA = 0;
  private static final int METHODID_UPDATE_USER_DETAILS = 1;

  /**
   * Adapter that implements all four ServerCalls handler shapes, so one class fits any call type.
   * Only the unary shape does any work, because every call here is unary.
   */
  private static final class MethodHandlers<Req, Resp> implements
      io.grpc.stub.ServerCalls.UnaryMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ServerStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ClientStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.BidiStreamingMethod<Req, Resp> {
    /**
     * Implementation that receives the dispatched calls.
     */
    private AsyncService serviceImpl;
    /**
     * Selects the AsyncService method that invoke calls. Any value other than the three METHODID
     * constants makes invoke throw AssertionError.
     */
    private int methodId;

    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public void invoke(Req request, io.grpc.stub.StreamObserver<Resp> responseObserver) {
      // Casts the untyped request and observer to the call's concrete message types. The casts
      // hold only when methodId matches the descriptor whose messages are being passed.
      switch (methodId) {
        case METHODID_GET_PHONE_PREFIXES:
          serviceImpl.getPhonePrefixes((pl.pelvonex.ipax.pub.grpc.customer.kyc.userdata.v1.GetPhonePrefixesRequest) request,
              (io.grpc.stub.StreamObserver<pl.pelvonex.ipax.pub.grpc.customer.kyc.userdata.v1.GetPhonePrefixesResponse>) responseObserver);
          break;
        case METHODID_GET_USER_DATA:
          serviceImpl.getUserData((pl.pelvonex.ipax.pub.grpc.customer.kyc.userdata.v1.GetUserDataRequest) request,
              (io.grpc.stub.StreamObserver<pl.pelvonex.ipax.pub.grpc.customer.kyc.userdata.v1.GetUserDataResponse>) responseObserver);
          break;
        case METHODID_UPDATE_USER_DETAILS:
          serviceImpl.updateUserDetails((pl.pelvonex.ipax.pub.grpc.customer.kyc.userdata.v1.UpdateUserDetailsRequest) request,
              (io.grpc.stub.StreamObserver<pl.pelvonex.ipax.pub.grpc.customer.kyc.userdata.v1.UpdateUserDetailsResponse>) responseObserver);
          break;
        default:
          throw new AssertionError();
      }
    }

    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public io.grpc.stub.StreamObserver<Req> invoke(
        io.grpc.stub.StreamObserver<Resp> responseObserver) {
      // The streaming shapes take no request argument and do not apply to unary calls, so reaching
      // this method is treated as an error.
      throw new AssertionError();
    }
  }

  /**
   * Lazily built service descriptor, guarded the same way as the method descriptors.
   */
  private static volatile io.grpc.ServiceDescriptor serviceDescriptor;

  /**
   * Builds the descriptor once. Calling the three getters inside it also creates any method
   * descriptor that does not exist yet, so the service descriptor always lists all three calls.
   */
  public static io.grpc.ServiceDescriptor getServiceDescriptor() {
    // Takes a single volatile read for the common path, once the descriptor exists.
    io.grpc.ServiceDescriptor result = serviceDescriptor;
    if (result == null) {
      synchronized (UserDataServiceGrpc.class) {
        result = serviceDescriptor;
        if (result == null) {
          serviceDescriptor = result = io.grpc.ServiceDescriptor.newBuilder(SERVICE_NAME)
              .addMethod(getGetPhonePrefixesMethod())
              .addMethod(getGetUserDataMethod())
              .addMethod(getUpdateUserDetailsMethod())
              .build();
        }
      }
    }
    return result;
  }
}
