/*
 * Describes the twelve unary RPCs of MainAccountService for gRPC and routes server calls to an
 * implementation. Each static getter lazily builds and caches one MethodDescriptor whose full name
 * joins SERVICE_NAME and the RPC name and whose marshallers are protobuf-lite ones, and
 * getServiceDescriptor gathers all twelve into one cached ServiceDescriptor. On the server side,
 * AsyncService supplies default handlers that reply UNIMPLEMENTED, and MethodHandlers maps an
 * integer method id to the matching handler. Three stub classes wrap a channel and call options
 * for asynchronous, blocking and future-style clients. Every lazy cache uses the class object as
 * its lock.
 */
package pl.pelvonex.ipax.pub.grpc.retirement.retireaccount.v1;

import io.grpc.stub.ServerCalls;

/**
 * Marked with the gRPC generated-code annotation; it holds only static members and nested types,
 * so its shared state is the set of static descriptor caches.
 */
@io.grpc.stub.annotations.GrpcGenerated
public final class MainAccountServiceGrpc {

  /**
   * Fully qualified service name; it prefixes every RPC path, e.g. GetConsents travels as
   * pl.pelvonex.ipax.pub.grpc.retirement.retireaccount.v1.MainAccountService/GetConsents, and it
   * names the service descriptor, so client and server must use the same value or calls will not
   * match.
   */
  private static final String SERVICE_NAME = "pl.pelvonex.ipax.pub.grpc.retirement.retireaccount.v1.MainAccountService";

  // Static method descriptors that strictly reflect the proto.
  private static volatile io.grpc.MethodDescriptor<GetRetirementAccountsRequest,
      GetRetirementAccountsResponse> getGetRetirementAccountsMethod;

  private static volatile io.grpc.MethodDescriptor<GetConsentsRequest,
      GetConsentsResponse> getGetConsentsMethod;

  private static volatile io.grpc.MethodDescriptor<GetAccountTransferInConsentsRequest,
      GetAccountTransferInConsentsResponse> getGetAccountTransferInConsentsMethod;

  private static volatile io.grpc.MethodDescriptor<GetConfigurationRequest,
      GetConfigurationResponse> getGetConfigurationMethod;

  private static volatile io.grpc.MethodDescriptor<GetOnboardingStatusRequest,
      GetOnboardingStatusResponse> getGetOnboardingStatusMethod;

  private static volatile io.grpc.MethodDescriptor<CreateRetireAccountRequest,
      CreateRetireAccountResponse> getCreateRetireAccountMethod;

  private static volatile io.grpc.MethodDescriptor<GetInstitutionsRequest,
      GetInstitutionsResponse> getGetInstitutionsMethod;

  private static volatile io.grpc.MethodDescriptor<GetAccountTransferInStatusRequest,
      GetAccountTransferInStatusResponse> getGetAccountTransferInStatusMethod;

  private static volatile io.grpc.MethodDescriptor<CreateAccountTransferInRequest,
      CreateAccountTransferInResponse> getCreateAccountTransferInMethod;

  private static volatile io.grpc.MethodDescriptor<GetAccountTransferInIsAvailableRequest,
      GetAccountTransferInIsAvailableResponse> getGetAccountTransferInIsAvailableMethod;

  /**
   * Cache for CreateISAAccount; the field is spelled Isa while its public getter is
   * getCreateISAAccountMethod, and both refer to the same RPC.
   */
  private static volatile io.grpc.MethodDescriptor<CreateISAAccountRequest,
      CreateISAAccountResponse> getCreateIsaAccountMethod;

  private static volatile io.grpc.MethodDescriptor<GetAnnualLimitRequest,
      GetAnnualLimitResponse> getGetAnnualLimitMethod;

  /**
   * Returns the GetRetirementAccounts descriptor, building it on the first call with
   * double-checked locking so concurrent first callers share one instance. The descriptor is
   * UNARY, sampled for local tracing, and marshals both directions with protobuf-lite marshallers
   * that use each message's default instance as the parsing prototype.
   */
  public static io.grpc.MethodDescriptor<GetRetirementAccountsRequest,
      GetRetirementAccountsResponse> getGetRetirementAccountsMethod() {
    // Local copy, so the volatile field is read once on the fast path and the method returns
    // exactly the value it checked.
    io.grpc.MethodDescriptor<GetRetirementAccountsRequest, GetRetirementAccountsResponse> getGetRetirementAccountsMethod;
    // Fast path: once the descriptor is cached, no lock is taken.
    if ((getGetRetirementAccountsMethod = MainAccountServiceGrpc.getGetRetirementAccountsMethod) == null) {
      // Locks on the class object, the same monitor that every other getter and
      // getServiceDescriptor use.
      synchronized (MainAccountServiceGrpc.class) {
        // Re-check under the lock, because another thread may have built the descriptor while this
        // one waited, and building again would publish a second, different instance.
        if ((getGetRetirementAccountsMethod = MainAccountServiceGrpc.getGetRetirementAccountsMethod) == null) {
          // Assigns the field and the local in one chain, so the value returned is the same one
          // that was cached.
          MainAccountServiceGrpc.getGetRetirementAccountsMethod = getGetRetirementAccountsMethod =
              io.grpc.MethodDescriptor.<GetRetirementAccountsRequest, GetRetirementAccountsResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "GetRetirementAccounts"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(
                  io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                      GetRetirementAccountsRequest.getDefaultInstance()))
              .setResponseMarshaller(
                  io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                      GetRetirementAccountsResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    // Never null here: it is either the cached descriptor or the one just built.
    return getGetRetirementAccountsMethod;
  }

  /**
   * Cached GetConsents descriptor, built the same way; calls use the path SERVICE_NAME +
   * "/GetConsents", and messages are parsed against the GetConsentsRequest and GetConsentsResponse
   * default instances.
   */
  public static io.grpc.MethodDescriptor<GetConsentsRequest,
      GetConsentsResponse> getGetConsentsMethod() {
    io.grpc.MethodDescriptor<GetConsentsRequest, GetConsentsResponse> getGetConsentsMethod;
    if ((getGetConsentsMethod = MainAccountServiceGrpc.getGetConsentsMethod) == null) {
      synchronized (MainAccountServiceGrpc.class) {
        if ((getGetConsentsMethod = MainAccountServiceGrpc.getGetConsentsMethod) == null) {
          MainAccountServiceGrpc.getGetConsentsMethod = getGetConsentsMethod =
              io.grpc.MethodDescriptor.<GetConsentsRequest, GetConsentsResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "GetConsents"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(
                  io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                      GetConsentsRequest.getDefaultInstance()))
              .setResponseMarshaller(
                  io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                      GetConsentsResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getGetConsentsMethod;
  }

  /**
   * Cached GetAccountTransferInConsents descriptor; once built, the unlocked read returns at once,
   * and only the first callers contend for the class lock.
   */
  public static io.grpc.MethodDescriptor<GetAccountTransferInConsentsRequest,
      GetAccountTransferInConsentsResponse> getGetAccountTransferInConsentsMethod() {
    io.grpc.MethodDescriptor<GetAccountTransferInConsentsRequest, GetAccountTransferInConsentsResponse> getGetAccountTransferInConsentsMethod;
    if ((getGetAccountTransferInConsentsMethod = MainAccountServiceGrpc.getGetAccountTransferInConsentsMethod) == null) {
      synchronized (MainAccountServiceGrpc.class) {
        if ((getGetAccountTransferInConsentsMethod = MainAccountServiceGrpc.getGetAccountTransferInConsentsMethod) == null) {
          MainAccountServiceGrpc.getGetAccountTransferInConsentsMethod = getGetAccountTransferInConsentsMethod =
              io.grpc.MethodDescriptor.<GetAccountTransferInConsentsRequest, GetAccountTransferInConsentsResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "GetAccountTransferInConsents"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(
                  io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                      GetAccountTransferInConsentsRequest.getDefaultInstance()))
              .setResponseMarshaller(
                  io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                      GetAccountTransferInConsentsResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getGetAccountTransferInConsentsMethod;
  }

  /**
   * Cached GetConfiguration descriptor; the AsyncService default getConfiguration also calls this
   * getter, so a server's first UNIMPLEMENTED reply can be what builds it.
   */
  public static io.grpc.MethodDescriptor<GetConfigurationRequest,
      GetConfigurationResponse> getGetConfigurationMethod() {
    io.grpc.MethodDescriptor<GetConfigurationRequest, GetConfigurationResponse> getGetConfigurationMethod;
    if ((getGetConfigurationMethod = MainAccountServiceGrpc.getGetConfigurationMethod) == null) {
      synchronized (MainAccountServiceGrpc.class) {
        if ((getGetConfigurationMethod = MainAccountServiceGrpc.getGetConfigurationMethod) == null) {
          MainAccountServiceGrpc.getGetConfigurationMethod = getGetConfigurationMethod =
              io.grpc.MethodDescriptor.<GetConfigurationRequest, GetConfigurationResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "GetConfiguration"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(
                  io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                      GetConfigurationRequest.getDefaultInstance()))
              .setResponseMarshaller(
                  io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                      GetConfigurationResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getGetConfigurationMethod;
  }

  /**
   * Cached GetOnboardingStatus descriptor; on the client its marshallers serialize
   * GetOnboardingStatusRequest and parse GetOnboardingStatusResponse, and on the server they do
   * the reverse.
   */
  public static io.grpc.MethodDescriptor<GetOnboardingStatusRequest,
      GetOnboardingStatusResponse> getGetOnboardingStatusMethod() {
    io.grpc.MethodDescriptor<GetOnboardingStatusRequest, GetOnboardingStatusResponse> getGetOnboardingStatusMethod;
    if ((getGetOnboardingStatusMethod = MainAccountServiceGrpc.getGetOnboardingStatusMethod) == null) {
      synchronized (MainAccountServiceGrpc.class) {
        if ((getGetOnboardingStatusMethod = MainAccountServiceGrpc.getGetOnboardingStatusMethod) == null) {
          MainAccountServiceGrpc.getGetOnboardingStatusMethod = getGetOnboardingStatusMethod =
              io.grpc.MethodDescriptor.<GetOnboardingStatusRequest, GetOnboardingStatusResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "GetOnboardingStatus"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(
                  io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                      GetOnboardingStatusRequest.getDefaultInstance()))
              .setResponseMarshaller(
                  io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                      GetOnboardingStatusResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getGetOnboardingStatusMethod;
  }

  /**
   * Cached CreateRetireAccount descriptor; like every descriptor here it is UNARY, so a call
   * carries exactly one request message and one response message.
   */
  public static io.grpc.MethodDescriptor<CreateRetireAccountRequest,
      CreateRetireAccountResponse> getCreateRetireAccountMethod() {
    io.grpc.MethodDescriptor<CreateRetireAccountRequest, CreateRetireAccountResponse> getCreateRetireAccountMethod;
    if ((getCreateRetireAccountMethod = MainAccountServiceGrpc.getCreateRetireAccountMethod) == null) {
      synchronized (MainAccountServiceGrpc.class) {
        if ((getCreateRetireAccountMethod = MainAccountServiceGrpc.getCreateRetireAccountMethod) == null) {
          MainAccountServiceGrpc.getCreateRetireAccountMethod = getCreateRetireAccountMethod =
              io.grpc.MethodDescriptor.<CreateRetireAccountRequest, CreateRetireAccountResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "CreateRetireAccount"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(
                  io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                      CreateRetireAccountRequest.getDefaultInstance()))
              .setResponseMarshaller(
                  io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                      CreateRetireAccountResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getCreateRetireAccountMethod;
  }

  /**
   * Cached GetInstitutions descriptor; it shares the class lock with the other getters, so
   * first-time builds of different RPCs run one after another rather than in parallel.
   */
  public static io.grpc.MethodDescriptor<GetInstitutionsRequest,
      GetInstitutionsResponse> getGetInstitutionsMethod() {
    io.grpc.MethodDescriptor<GetInstitutionsRequest, GetInstitutionsResponse> getGetInstitutionsMethod;
    if ((getGetInstitutionsMethod = MainAccountServiceGrpc.getGetInstitutionsMethod) == null) {
      synchronized (MainAccountServiceGrpc.class) {
        if ((getGetInstitutionsMethod = MainAccountServiceGrpc.getGetInstitutionsMethod) == null) {
          MainAccountServiceGrpc.getGetInstitutionsMethod = getGetInstitutionsMethod =
              io.grpc.MethodDescriptor.<GetInstitutionsRequest, GetInstitutionsResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "GetInstitutions"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(
                  io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                      GetInstitutionsRequest.getDefaultInstance()))
              .setResponseMarshaller(
                  io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                      GetInstitutionsResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getGetInstitutionsMethod;
  }

  /**
   * Cached GetAccountTransferInStatus descriptor; the RPC name string forms the second half of the
   * wire path, so it must match what the peer uses.
   */
  public static io.grpc.MethodDescriptor<GetAccountTransferInStatusRequest,
      GetAccountTransferInStatusResponse> getGetAccountTransferInStatusMethod() {
    io.grpc.MethodDescriptor<GetAccountTransferInStatusRequest, GetAccountTransferInStatusResponse> getGetAccountTransferInStatusMethod;
    if ((getGetAccountTransferInStatusMethod = MainAccountServiceGrpc.getGetAccountTransferInStatusMethod) == null) {
      synchronized (MainAccountServiceGrpc.class) {
        if ((getGetAccountTransferInStatusMethod = MainAccountServiceGrpc.getGetAccountTransferInStatusMethod) == null) {
          MainAccountServiceGrpc.getGetAccountTransferInStatusMethod = getGetAccountTransferInStatusMethod =
              io.grpc.MethodDescriptor.<GetAccountTransferInStatusRequest, GetAccountTransferInStatusResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "GetAccountTransferInStatus"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(
                  io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                      GetAccountTransferInStatusRequest.getDefaultInstance()))
              .setResponseMarshaller(
                  io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                      GetAccountTransferInStatusResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getGetAccountTransferInStatusMethod;
  }

  /**
   * Cached CreateAccountTransferIn descriptor, added ninth in getServiceDescriptor, which matches
   * METHODID_CREATE_ACCOUNT_TRANSFER_IN = 8.
   */
  public static io.grpc.MethodDescriptor<CreateAccountTransferInRequest,
      CreateAccountTransferInResponse> getCreateAccountTransferInMethod() {
    io.grpc.MethodDescriptor<CreateAccountTransferInRequest, CreateAccountTransferInResponse> getCreateAccountTransferInMethod;
    if ((getCreateAccountTransferInMethod = MainAccountServiceGrpc.getCreateAccountTransferInMethod) == null) {
      synchronized (MainAccountServiceGrpc.class) {
        if ((getCreateAccountTransferInMethod = MainAccountServiceGrpc.getCreateAccountTransferInMethod) == null) {
          MainAccountServiceGrpc.getCreateAccountTransferInMethod = getCreateAccountTransferInMethod =
              io.grpc.MethodDescriptor.<CreateAccountTransferInRequest, CreateAccountTransferInResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "CreateAccountTransferIn"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(
                  io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                      CreateAccountTransferInRequest.getDefaultInstance()))
              .setResponseMarshaller(
                  io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                      CreateAccountTransferInResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getCreateAccountTransferInMethod;
  }

  /**
   * Cached GetAccountTransferInIsAvailable descriptor, with local tracing sampling switched on as
   * for the others.
   */
  public static io.grpc.MethodDescriptor<GetAccountTransferInIsAvailableRequest,
      GetAccountTransferInIsAvailableResponse> getGetAccountTransferInIsAvailableMethod() {
    io.grpc.MethodDescriptor<GetAccountTransferInIsAvailableRequest, GetAccountTransferInIsAvailableResponse> getGetAccountTransferInIsAvailableMethod;
    if ((getGetAccountTransferInIsAvailableMethod = MainAccountServiceGrpc.getGetAccountTransferInIsAvailableMethod) == null) {
      synchronized (MainAccountServiceGrpc.class) {
        if ((getGetAccountTransferInIsAvailableMethod = MainAccountServiceGrpc.getGetAccountTransferInIsAvailableMethod) == null) {
          MainAccountServiceGrpc.getGetAccountTransferInIsAvailableMethod = getGetAccountTransferInIsAvailableMethod =
              io.grpc.MethodDescriptor.<GetAccountTransferInIsAvailableRequest, GetAccountTransferInIsAvailableResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "GetAccountTransferInIsAvailable"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(
                  io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                      GetAccountTransferInIsAvailableRequest.getDefaultInstance()))
              .setResponseMarshaller(
                  io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                      GetAccountTransferInIsAvailableResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getGetAccountTransferInIsAvailableMethod;
  }

  /**
   * Cached CreateISAAccount descriptor, stored in the field getCreateIsaAccountMethod; the
   * differing capitalisation exists only in Java names, and the wire name stays CreateISAAccount.
   */
  public static io.grpc.MethodDescriptor<CreateISAAccountRequest,
      CreateISAAccountResponse> getCreateISAAccountMethod() {
    io.grpc.MethodDescriptor<CreateISAAccountRequest, CreateISAAccountResponse> getCreateIsaAccountMethod;
    if ((getCreateIsaAccountMethod = MainAccountServiceGrpc.getCreateIsaAccountMethod) == null) {
      synchronized (MainAccountServiceGrpc.class) {
        if ((getCreateIsaAccountMethod = MainAccountServiceGrpc.getCreateIsaAccountMethod) == null) {
          MainAccountServiceGrpc.getCreateIsaAccountMethod = getCreateIsaAccountMethod =
              io.grpc.MethodDescriptor.<CreateISAAccountRequest, CreateISAAccountResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "CreateISAAccount"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(
                  io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                      CreateISAAccountRequest.getDefaultInstance()))
              .setResponseMarshaller(
                  io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                      CreateISAAccountResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getCreateIsaAccountMethod;
  }

  /**
   * Cached GetAnnualLimit descriptor, the last of the twelve, matching id 11 and the final
   * addMethod call in getServiceDescriptor.
   */
  public static io.grpc.MethodDescriptor<GetAnnualLimitRequest,
      GetAnnualLimitResponse> getGetAnnualLimitMethod() {
    io.grpc.MethodDescriptor<GetAnnualLimitRequest, GetAnnualLimitResponse> getGetAnnualLimitMethod;
    if ((getGetAnnualLimitMethod = MainAccountServiceGrpc.getGetAnnualLimitMethod) == null) {
      synchronized (MainAccountServiceGrpc.class) {
        if ((getGetAnnualLimitMethod = MainAccountServiceGrpc.getGetAnnualLimitMethod) == null) {
          MainAccountServiceGrpc.getGetAnnualLimitMethod = getGetAnnualLimitMethod =
              io.grpc.MethodDescriptor.<GetAnnualLimitRequest, GetAnnualLimitResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "GetAnnualLimit"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(
                  io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                      GetAnnualLimitRequest.getDefaultInstance()))
              .setResponseMarshaller(
                  io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                      GetAnnualLimitResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getGetAnnualLimitMethod;
  }

  /** Default server handlers; each answers with an "unimplemented" status. */
  public interface AsyncService {

    /**
     * Default for GetConfiguration: the request is not read, and the observer receives an
     * UNIMPLEMENTED status naming the full method; an implementation overrides this to serve the
     * RPC.
     */
    default void getConfiguration(GetConfigurationRequest request,
        io.grpc.stub.StreamObserver<GetConfigurationResponse> responseObserver) {
      // Calling the descriptor getter here may be its first use, in which case it builds and
      // caches the descriptor.
      ServerCalls.asyncUnimplementedUnaryCall(getGetConfigurationMethod(), responseObserver);
    }

    default void getConsents(GetConsentsRequest request,
        io.grpc.stub.StreamObserver<GetConsentsResponse> responseObserver) {
      ServerCalls.asyncUnimplementedUnaryCall(getGetConsentsMethod(), responseObserver);
    }

    default void getAccountTransferInIsAvailable(GetAccountTransferInIsAvailableRequest request,
        io.grpc.stub.StreamObserver<GetAccountTransferInIsAvailableResponse> responseObserver) {
      ServerCalls.asyncUnimplementedUnaryCall(getGetAccountTransferInIsAvailableMethod(), responseObserver);
    }

    default void createAccountTransferIn(CreateAccountTransferInRequest request,
        io.grpc.stub.StreamObserver<CreateAccountTransferInResponse> responseObserver) {
      ServerCalls.asyncUnimplementedUnaryCall(getCreateAccountTransferInMethod(), responseObserver);
    }

    /**
     * Like every default in this interface, it uses only the observer to send the error status and
     * ignores the request argument.
     */
    default void getAnnualLimit(GetAnnualLimitRequest request,
        io.grpc.stub.StreamObserver<GetAnnualLimitResponse> responseObserver) {
      ServerCalls.asyncUnimplementedUnaryCall(getGetAnnualLimitMethod(), responseObserver);
    }

    default void createIsaAccount(CreateISAAccountRequest request,
        io.grpc.stub.StreamObserver<CreateISAAccountResponse> responseObserver) {
      ServerCalls.asyncUnimplementedUnaryCall(getCreateISAAccountMethod(), responseObserver);
    }

    default void getOnboardingStatus(GetOnboardingStatusRequest request,
        io.grpc.stub.StreamObserver<GetOnboardingStatusResponse> responseObserver) {
      ServerCalls.asyncUnimplementedUnaryCall(getGetOnboardingStatusMethod(), responseObserver);
    }

    default void getInstitutions(GetInstitutionsRequest request,
        io.grpc.stub.StreamObserver<GetInstitutionsResponse> responseObserver) {
      ServerCalls.asyncUnimplementedUnaryCall(getGetInstitutionsMethod(), responseObserver);
    }

    default void createRetireAccount(CreateRetireAccountRequest request,
        io.grpc.stub.StreamObserver<CreateRetireAccountResponse> responseObserver) {
      ServerCalls.asyncUnimplementedUnaryCall(getCreateRetireAccountMethod(), responseObserver);
    }

    default void getAccountTransferInConsents(GetAccountTransferInConsentsRequest request,
        io.grpc.stub.StreamObserver<GetAccountTransferInConsentsResponse> responseObserver) {
      ServerCalls.asyncUnimplementedUnaryCall(getGetAccountTransferInConsentsMethod(), responseObserver);
    }

    /**
     * Reached from MethodHandlers.invoke when the method id is METHODID_GET_RETIREMENT_ACCOUNTS
     * (0).
     */
    default void getRetirementAccounts(GetRetirementAccountsRequest request,
        io.grpc.stub.StreamObserver<GetRetirementAccountsResponse> responseObserver) {
      ServerCalls.asyncUnimplementedUnaryCall(getGetRetirementAccountsMethod(), responseObserver);
    }

    default void getAccountTransferInStatus(GetAccountTransferInStatusRequest request,
        io.grpc.stub.StreamObserver<GetAccountTransferInStatusResponse> responseObserver) {
      ServerCalls.asyncUnimplementedUnaryCall(getGetAccountTransferInStatusMethod(), responseObserver);
    }
  }

  /**
   * Base class for the server implementation of the service MainAccountService.
   */
  public static abstract class MainAccountServiceImplBase
      implements io.grpc.BindableService, AsyncService {
  }

  /**
   * A stub to allow clients to do asynchronous rpc calls to service MainAccountService.
   */
  public static final class MainAccountServiceStub
      extends io.grpc.stub.AbstractAsyncStub<MainAccountServiceStub> {
    /**
     * Called by AbstractStub when a with-style option such as a deadline or executor produces a
     * copy; returning the concrete type keeps the fluent API typed as MainAccountServiceStub.
     */
    @java.lang.Override
    protected MainAccountServiceStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new MainAccountServiceStub(channel, callOptions);
    }

    /**
     * Package-private, so code outside this package obtains instances through the stub factories
     * here instead of this constructor.
     */
    MainAccountServiceStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }
  }

  /**
   * A stub to allow clients to do synchronous rpc calls to service MainAccountService.
   */
  public static final class MainAccountServiceBlockingStub
      extends io.grpc.stub.AbstractBlockingStub<MainAccountServiceBlockingStub> {
    /**
     * Returns a new blocking stub carrying the copied options, which leaves the original stub
     * unchanged.
     */
    @java.lang.Override
    protected MainAccountServiceBlockingStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new MainAccountServiceBlockingStub(channel, callOptions);
    }

    /**
     * Package-private like the other stub constructors; the StubFactory class in this package
     * calls it.
     */
    MainAccountServiceBlockingStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }
  }

  /**
   * A stub to allow clients to do ListenableFuture-style rpc calls to service MainAccountService.
   */
  public static final class MainAccountServiceFutureStub
      extends io.grpc.stub.AbstractFutureStub<MainAccountServiceFutureStub> {
    /**
     * The same copy hook for the future stub, so an option such as a deadline applies only to the
     * returned copy.
     */
    @java.lang.Override
    protected MainAccountServiceFutureStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new MainAccountServiceFutureStub(channel, callOptions);
    }

    /**
     * Package-private; the future-stub factory in this package is the caller shown here.
     */
    MainAccountServiceFutureStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }
  }

  /**
   * Method ids 0 to 11 follow the order of the addMethod calls in getServiceDescriptor; each value
   * must match exactly one case in MethodHandlers.invoke, e.g. id 3 routes a call to
   * getConfiguration.
   */
  private static final int METHODID_GET_RETIREMENT_ACCOUNTS = 0;
  private static final int METHODID_GET_CONSENTS = 1;
  private static final int METHODID_GET_ACCOUNT_TRANSFER_IN_CONSENTS = 2;
  private static final int METHODID_GET_CONFIGURATION = 3;
  private static final int METHODID_GET_ONBOARDING_STATUS = 4;
  private static final int METHODID_CREATE_RETIRE_ACCOUNT = 5;
  private static final int METHODID_GET_INSTITUTIONS = 6;
  private static final int METHODID_GET_ACCOUNT_TRANSFER_IN_STATUS = 7;
  private static final int METHODID_CREATE_ACCOUNT_TRANSFER_IN = 8;
  private static final int METHODID_GET_ACCOUNT_TRANSFER_IN_IS_AVAILABLE = 9;
  private static final int METHODID_CREATE_ISA_ACCOUNT = 10;
  private static final int METHODID_GET_ANNUAL_LIMIT = 11;

  /**
   * Adapts one AsyncService and one method id to all four ServerCalls handler shapes. The
   * unary/server-streaming invoke routes by id, while the stream-returning invoke serves only
   * client and bidirectional streaming, which none of these twelve UNARY RPCs use.
   */
  private static final class MethodHandlers<Req, Resp> implements
      ServerCalls.UnaryMethod<Req, Resp>,
      ServerCalls.ServerStreamingMethod<Req, Resp>,
      ServerCalls.ClientStreamingMethod<Req, Resp>,
      ServerCalls.BidiStreamingMethod<Req, Resp> {
    /**
     * Implementation that receives every dispatched call; invoke dereferences it, so it must be
     * set before any call arrives.
     */
    private AsyncService serviceImpl;
    /**
     * Chooses the branch in invoke; only values 0 to 11 are handled.
     */
    private int methodId;

    /**
     * Casts the request and observer to the types of the RPC chosen by methodId. The casts hold
     * only when this handler is bound to the descriptor with the same id; otherwise the request
     * cast throws ClassCastException.
     */
    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public void invoke(Req request, io.grpc.stub.StreamObserver<Resp> responseObserver) {
      // Each case makes one handler call and breaks, so a call never falls through into a
      // different RPC.
      switch (methodId) {
        case METHODID_GET_RETIREMENT_ACCOUNTS:
          serviceImpl.getRetirementAccounts((GetRetirementAccountsRequest) request,
              (io.grpc.stub.StreamObserver<GetRetirementAccountsResponse>) responseObserver);
          break;
        case METHODID_GET_CONSENTS:
          serviceImpl.getConsents((GetConsentsRequest) request,
              (io.grpc.stub.StreamObserver<GetConsentsResponse>) responseObserver);
          break;
        case METHODID_GET_ACCOUNT_TRANSFER_IN_CONSENTS:
          serviceImpl.getAccountTransferInConsents((GetAccountTransferInConsentsRequest) request,
              (io.grpc.stub.StreamObserver<GetAccountTransferInConsentsResponse>) responseObserver);
          break;
        case METHODID_GET_CONFIGURATION:
          serviceImpl.getConfiguration((GetConfigurationRequest) request,
              (io.grpc.stub.StreamObserver<GetConfigurationResponse>) responseObserver);
          break;
        case METHODID_GET_ONBOARDING_STATUS:
          serviceImpl.getOnboardingStatus((GetOnboardingStatusRequest) request,
              (io.grpc.stub.StreamObserver<GetOnboardingStatusResponse>) responseObserver);
          break;
        case METHODID_CREATE_RETIRE_ACCOUNT:
          serviceImpl.createRetireAccount((CreateRetireAccountRequest) request,
              (io.grpc.stub.StreamObserver<CreateRetireAccountResponse>) responseObserver);
          break;
        case METHODID_GET_INSTITUTIONS:
          serviceImpl.getInstitutions((GetInstitutionsRequest) request,
              (io.grpc.stub.StreamObserver<GetInstitutionsResponse>) responseObserver);
          break;
        case METHODID_GET_ACCOUNT_TRANSFER_IN_STATUS:
          serviceImpl.getAccountTransferInStatus((GetAccountTransferInStatusRequest) request,
              (io.grpc.stub.StreamObserver<GetAccountTransferInStatusResponse>) responseObserver);
          break;
        case METHODID_CREATE_ACCOUNT_TRANSFER_IN:
          serviceImpl.createAccountTransferIn((CreateAccountTransferInRequest) request,
              (io.grpc.stub.StreamObserver<CreateAccountTransferInResponse>) responseObserver);
          break;
        case METHODID_GET_ACCOUNT_TRANSFER_IN_IS_AVAILABLE:
          serviceImpl.getAccountTransferInIsAvailable((GetAccountTransferInIsAvailableRequest) request,
              (io.grpc.stub.StreamObserver<GetAccountTransferInIsAvailableResponse>) responseObserver);
          break;
        case METHODID_CREATE_ISA_ACCOUNT:
          serviceImpl.createIsaAccount((CreateISAAccountRequest) request,
              (io.grpc.stub.StreamObserver<CreateISAAccountResponse>) responseObserver);
          break;
        case METHODID_GET_ANNUAL_LIMIT:
          serviceImpl.getAnnualLimit((GetAnnualLimitRequest) request,
              (io.grpc.stub.StreamObserver<GetAnnualLimitResponse>) responseObserver);
          break;
        // An id outside 0 to 11, such as 12, ends in AssertionError instead of silently dropping
        // the call.
        default:
          throw new AssertionError();
      }
    }

    /**
     * Stream-returning form required by ClientStreamingMethod and BidiStreamingMethod; since this
     * service has no streaming RPC, every id reaches the default branch.
     */
    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public io.grpc.stub.StreamObserver<Req> invoke(
        io.grpc.stub.StreamObserver<Resp> responseObserver) {
      switch (methodId) {
        default:
          throw new AssertionError();
      }
    }
  }

  /**
   * Cached descriptor for the whole service; it is null until getServiceDescriptor first runs and
   * volatile for the same safe publication as the per-method caches.
   */
  private static volatile io.grpc.ServiceDescriptor serviceDescriptor;

  /**
   * Builds at most one ServiceDescriptor named SERVICE_NAME, even under concurrent first calls,
   * and lists all twelve method descriptors in id order.
   */
  public static io.grpc.ServiceDescriptor getServiceDescriptor() {
    io.grpc.ServiceDescriptor result = serviceDescriptor;
    if (result == null) {
      // The nested getter calls lock the same class monitor again; Java monitors are reentrant, so
      // this does not deadlock.
      synchronized (MainAccountServiceGrpc.class) {
        result = serviceDescriptor;
        if (result == null) {
          // The builder checks each added method against SERVICE_NAME and rejects a repeated full
          // name. Adding an RPC therefore takes a new getter added here, a new method id and a new
          // invoke case, all together.
          serviceDescriptor = result = io.grpc.ServiceDescriptor.newBuilder(SERVICE_NAME)
              .addMethod(getGetRetirementAccountsMethod())
              .addMethod(getGetConsentsMethod())
              .addMethod(getGetAccountTransferInConsentsMethod())
              .addMethod(getGetConfigurationMethod())
              .addMethod(getGetOnboardingStatusMethod())
              .addMethod(getCreateRetireAccountMethod())
              .addMethod(getGetInstitutionsMethod())
              .addMethod(getGetAccountTransferInStatusMethod())
              .addMethod(getCreateAccountTransferInMethod())
              .addMethod(getGetAccountTransferInIsAvailableMethod())
              .addMethod(getCreateISAAccountMethod())
              .addMethod(getGetAnnualLimitMethod())
              .build();
        }
      }
    }
    return result;
  }
}
