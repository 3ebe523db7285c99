/*
 * Defines the gRPC client and server bindings for a service with two unary calls,
 * GetTransferDetails and ComplianceDepositVerification. Each call's MethodDescriptor is built
 * once, on first use, and cached in a volatile static field. The service descriptor and the server
 * handlers reach the calls only through those getters, so both sides share one name and one pair
 * of protobuf-lite marshallers per call. On the server, MethodHandlers routes a request by numeric
 * method id to the matching AsyncService method. On the client, three stub classes offer
 * asynchronous, blocking and future-style variants over a Channel and CallOptions.
 */
package pl.pelvonex.ipax.pub.grpc.customer.kyc.banktransfer.v1;

import io.grpc.protobuf.lite.ProtoLiteUtils;

@io.grpc.stub.annotations.GrpcGenerated
public final class KYCBankTransferServiceGrpc {

  /**
   * Must match the proto package and service name exactly. The full method names are built from
   * it, e.g.
   * "pl.pelvonex.ipax.pub.grpc.customer.kyc.banktransfer.v1.KYCBankTransferService/GetTransferDetails",
   * so clients and server stop matching if it changes.
   */
  private static final java.lang.String SERVICE_NAME = "pl.pelvonex.ipax.pub.grpc.customer.kyc.banktransfer.v1.KYCBankTransferService";

  // Static method descriptors that strictly reflect the proto.
  private static volatile io.grpc.MethodDescriptor<pl.pelvonex.ipax.pub.grpc.customer.kyc.banktransfer.v1.GetTransferDetailsRequest,
      pl.pelvonex.ipax.pub.grpc.customer.kyc.banktransfer.v1.GetTransferDetailsResponse> getTransferDetailsMethod;

  /**
   * Builds the GetTransferDetails descriptor on first use and returns that same instance
   * afterwards. The volatile field is read once into a local, so the fast path costs one volatile
   * read. When that read gives null, the class lock is taken and the field is checked again, so
   * two threads racing here still produce a single descriptor. The marshallers use the default
   * request and response instances as parsing prototypes. The full name becomes SERVICE_NAME, then
   * a slash, then GetTransferDetails.
   */
  public static io.grpc.MethodDescriptor<pl.pelvonex.ipax.pub.grpc.customer.kyc.banktransfer.v1.GetTransferDetailsRequest,
      pl.pelvonex.ipax.pub.grpc.customer.kyc.banktransfer.v1.GetTransferDetailsResponse> getGetTransferDetailsMethod() {
    io.grpc.MethodDescriptor<pl.pelvonex.ipax.pub.grpc.customer.kyc.banktransfer.v1.GetTransferDetailsRequest, pl.pelvonex.ipax.pub.grpc.customer.kyc.banktransfer.v1.GetTransferDetailsResponse> getTransferDetailsMethod;
    if ((getTransferDetailsMethod = KYCBankTransferServiceGrpc.getTransferDetailsMethod) == null) {
      synchronized (KYCBankTransferServiceGrpc.class) {
        if ((getTransferDetailsMethod = KYCBankTransferServiceGrpc.getTransferDetailsMethod) == null) {
          // The static field is assigned only after build() returns, so threads reading it through
          // the volatile field never see a half-built descriptor.
          KYCBankTransferServiceGrpc.getTransferDetailsMethod = getTransferDetailsMethod =
              io.grpc.MethodDescriptor.<pl.pelvonex.ipax.pub.grpc.customer.kyc.banktransfer.v1.GetTransferDetailsRequest, pl.pelvonex.ipax.pub.grpc.customer.kyc.banktransfer.v1.GetTransferDetailsResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "GetTransferDetails"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(ProtoLiteUtils.marshaller(
                  pl.pelvonex.ipax.pub.grpc.customer.kyc.banktransfer.v1.GetTransferDetailsRequest.getDefaultInstance()))
              .setResponseMarshaller(ProtoLiteUtils.marshaller(
                  pl.pelvonex.ipax.pub.grpc.customer.kyc.banktransfer.v1.GetTransferDetailsResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getTransferDetailsMethod;
  }

  /**
   * Cached ComplianceDepositVerification descriptor; it is null until the getter below first runs
   * and is written only under the class lock.
   */
  private static volatile io.grpc.MethodDescriptor<pl.pelvonex.ipax.pub.grpc.customer.kyc.banktransfer.v1.ComplianceDepositVerificationRequest,
      pl.pelvonex.ipax.pub.grpc.customer.kyc.banktransfer.v1.ComplianceDepositVerificationResponse> getComplianceDepositVerificationMethod;

  /**
   * Uses the same lazy, locked construction as getGetTransferDetailsMethod, with
   * ComplianceDepositVerification as the method name and its own request and response types. Both
   * getters lock the same class monitor, so building one briefly blocks the other.
   */
  public static io.grpc.MethodDescriptor<pl.pelvonex.ipax.pub.grpc.customer.kyc.banktransfer.v1.ComplianceDepositVerificationRequest,
      pl.pelvonex.ipax.pub.grpc.customer.kyc.banktransfer.v1.ComplianceDepositVerificationResponse> getComplianceDepositVerificationMethod() {
    io.grpc.MethodDescriptor<pl.pelvonex.ipax.pub.grpc.customer.kyc.banktransfer.v1.ComplianceDepositVerificationRequest, pl.pelvonex.ipax.pub.grpc.customer.kyc.banktransfer.v1.ComplianceDepositVerificationResponse> getComplianceDepositVerificationMethod;
    if ((getComplianceDepositVerificationMethod = KYCBankTransferServiceGrpc.getComplianceDepositVerificationMethod) == null) {
      synchronized (KYCBankTransferServiceGrpc.class) {
        if ((getComplianceDepositVerificationMethod = KYCBankTransferServiceGrpc.getComplianceDepositVerificationMethod) == null) {
          KYCBankTransferServiceGrpc.getComplianceDepositVerificationMethod = getComplianceDepositVerificationMethod =
              io.grpc.MethodDescriptor.<pl.pelvonex.ipax.pub.grpc.customer.kyc.banktransfer.v1.ComplianceDepositVerificationRequest, pl.pelvonex.ipax.pub.grpc.customer.kyc.banktransfer.v1.ComplianceDepositVerificationResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "ComplianceDepositVerification"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(ProtoLiteUtils.marshaller(
                  pl.pelvonex.ipax.pub.grpc.customer.kyc.banktransfer.v1.ComplianceDepositVerificationRequest.getDefaultInstance()))
              .setResponseMarshaller(ProtoLiteUtils.marshaller(
                  pl.pelvonex.ipax.pub.grpc.customer.kyc.banktransfer.v1.ComplianceDepositVerificationResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getComplianceDepositVerificationMethod;
  }

  /**
   * Server-side contract for the two calls. Each default answers with an UNIMPLEMENTED status
   * through asyncUnimplementedUnaryCall. An implementation therefore overrides only the calls it
   * serves, and the others are rejected with that status.
   */
  public static interface AsyncService {

    default void getTransferDetails(pl.pelvonex.ipax.pub.grpc.customer.kyc.banktransfer.v1.GetTransferDetailsRequest request,
        io.grpc.stub.StreamObserver<pl.pelvonex.ipax.pub.grpc.customer.kyc.banktransfer.v1.GetTransferDetailsResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetTransferDetailsMethod(), responseObserver);
    }

    default void complianceDepositVerification(pl.pelvonex.ipax.pub.grpc.customer.kyc.banktransfer.v1.ComplianceDepositVerificationRequest request,
        io.grpc.stub.StreamObserver<pl.pelvonex.ipax.pub.grpc.customer.kyc.banktransfer.v1.ComplianceDepositVerificationResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getComplianceDepositVerificationMethod(), responseObserver);
    }
  }

  /**
   * Base class for the server implementation of the service KYCBankTransferService.
   */
  public static abstract class KYCBankTransferServiceImplBase
      implements io.grpc.BindableService, AsyncService {
  }

  /**
   * A stub to allow clients to do asynchronous rpc calls to service KYCBankTransferService.
   */
  public static final class KYCBankTransferServiceStub extends io.grpc.stub.AbstractAsyncStub<KYCBankTransferServiceStub> {
    /**
     * The constructor is package-private, so only code in this package, such as the StubFactory
     * classes, can construct the stub directly.
     */
    KYCBankTransferServiceStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * The AbstractStub with-methods call this to make a copy with changed CallOptions on the same
     * channel. Returning this type keeps the copy an asynchronous stub.
     */
    @java.lang.Override
    protected KYCBankTransferServiceStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new KYCBankTransferServiceStub(channel, callOptions);
    }

  }

  /**
   * A stub to allow clients to do synchronous rpc calls to service KYCBankTransferService.
   */
  public static final class KYCBankTransferServiceBlockingStub extends io.grpc.stub.AbstractBlockingStub<KYCBankTransferServiceBlockingStub> {
    KYCBankTransferServiceBlockingStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * Rebuilds a blocking stub when call options change, so derived stubs stay blocking.
     */
    @java.lang.Override
    protected KYCBankTransferServiceBlockingStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new KYCBankTransferServiceBlockingStub(channel, callOptions);
    }

  }

  /**
   * A stub to allow clients to do ListenableFuture-style rpc calls to service KYCBankTransferService.
   */
  public static final class KYCBankTransferServiceFutureStub extends io.grpc.stub.AbstractFutureStub<KYCBankTransferServiceFutureStub> {
    KYCBankTransferServiceFutureStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * Rebuilds a future-style stub when call options change, so derived stubs keep that style.
     */
    @java.lang.Override
    protected KYCBankTransferServiceFutureStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new KYCBankTransferServiceFutureStub(channel, callOptions);
    }

  }

  /**
   * Ids that tell MethodHandlers which AsyncService call to dispatch. Each id must be distinct and
   * must match a case in the invoke switch.
   */
  private static final int METHODID_GET_TRANSFER_DETAILS = 0;
  private static final int METHODID_COMPLIANCE_DEPOSIT_VERIFICATION = 1;

  /**
   * Adapts all four gRPC server call shapes to AsyncService, but only the unary invoke has cases.
   * The switch on methodId decides what actually runs.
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
      // Id 0 casts the request to GetTransferDetailsRequest and passes it to getTransferDetails;
      // id 1 passes it to complianceDepositVerification. The unchecked casts hold only when the id
      // matches the call this handler serves.
      switch (methodId) {
        case METHODID_GET_TRANSFER_DETAILS:
          serviceImpl.getTransferDetails((pl.pelvonex.ipax.pub.grpc.customer.kyc.banktransfer.v1.GetTransferDetailsRequest) request,
              (io.grpc.stub.StreamObserver<pl.pelvonex.ipax.pub.grpc.customer.kyc.banktransfer.v1.GetTransferDetailsResponse>) responseObserver);
          break;
        case METHODID_COMPLIANCE_DEPOSIT_VERIFICATION:
          serviceImpl.complianceDepositVerification((pl.pelvonex.ipax.pub.grpc.customer.kyc.banktransfer.v1.ComplianceDepositVerificationRequest) request,
              (io.grpc.stub.StreamObserver<pl.pelvonex.ipax.pub.grpc.customer.kyc.banktransfer.v1.ComplianceDepositVerificationResponse>) responseObserver);
          break;
        // Any id other than 0 or 1 fails with AssertionError, so no call is chosen by guess.
        default:
          throw new AssertionError();
      }
    }

    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public io.grpc.stub.StreamObserver<Req> invoke(
        io.grpc.stub.StreamObserver<Resp> responseObserver) {
      // This service has no streaming calls, so every id reaches the default and throws
      // AssertionError.
      switch (methodId) {
        default:
          throw new AssertionError();
      }
    }
  }

  private static volatile io.grpc.ServiceDescriptor serviceDescriptor;

  /**
   * Lazily builds the descriptor that lists both calls under SERVICE_NAME, with the same read,
   * lock and recheck steps as the method getters. The method getters run while the class lock is
   * held, and Java monitors are reentrant, so their own locks on the same class do not deadlock.
   */
  public static io.grpc.ServiceDescriptor getServiceDescriptor() {
    io.grpc.ServiceDescriptor result = serviceDescriptor;
    if (result == null) {
      synchronized (KYCBankTransferServiceGrpc.class) {
        result = serviceDescriptor;
        if (result == null) {
          serviceDescriptor = result = io.grpc.ServiceDescriptor.newBuilder(SERVICE_NAME)
              .addMethod(getGetTransferDetailsMethod())
              .addMethod(getComplianceDepositVerificationMethod())
              .build();
        }
      }
    }
    return result;
  }
}
