/*
 * Describes the payments gRPC service for both clients and servers. Lazily built, cached
 * MethodDescriptors name each of the 23 RPCs and tie them to protobuf-lite marshallers for their
 * request and response messages. Clients use one of three stub kinds: async, blocking or future.
 * Servers implement AsyncService, whose default methods reply UNIMPLEMENTED. MethodHandlers maps
 * an integer method id to the matching AsyncService call, and getServiceDescriptor gathers every
 * descriptor under SERVICE_NAME. All of these objects are created on first use under a single lock
 * on the class object, so any getter may be called first, from any thread.
 */
package pl.pelvonex.ipax.grpc.payments.v1;

import static io.grpc.MethodDescriptor.generateFullMethodName;

import io.grpc.stub.annotations.GrpcGenerated;

/**
 * Has only static members: the descriptor caches and their getters, the stub, server and handler
 * nested types, and the method id constants. No instance state is kept here.
 */
@GrpcGenerated
public final class PaymentsServiceGrpc {

  /**
   * Fully qualified service name. Every full method name is this value, then a slash, then the RPC
   * name, and getServiceDescriptor uses it as the service name. Client and server must therefore
   * use the same value for calls to match.
   */
  public static final java.lang.String SERVICE_NAME = "pl.pelvonex.ipax.grpc.payments.v1.PaymentsService";

  // Static method descriptors that strictly reflect the proto.
  private static volatile io.grpc.MethodDescriptor<pl.pelvonex.ipax.grpc.payments.v1.PingRequest,
      pl.pelvonex.ipax.grpc.payments.v1.PingResponse> getPingMethod;

  /**
   * Returns the unary Ping descriptor, built on the first call. Every later call returns that same
   * instance. Full name is "pl.pelvonex.ipax.grpc.payments.v1.PaymentsService/Ping".
   */
  public static io.grpc.MethodDescriptor<pl.pelvonex.ipax.grpc.payments.v1.PingRequest,
      pl.pelvonex.ipax.grpc.payments.v1.PingResponse> getPingMethod() {
    // The volatile field is copied into a local so that it is read only once on the fast path.
    // After initialisation, a call costs one volatile read and takes no lock.
    io.grpc.MethodDescriptor<pl.pelvonex.ipax.grpc.payments.v1.PingRequest, pl.pelvonex.ipax.grpc.payments.v1.PingResponse> getPingMethod;
    // Fast path: a non-null value means some thread has already built and published the
    // descriptor, so no lock is needed.
    if ((getPingMethod = PaymentsServiceGrpc.getPingMethod) == null) {
      // The slow path locks the class object. That is the same monitor used by every descriptor
      // getter and by getServiceDescriptor, so only one first-time build in this class runs at a
      // time.
      synchronized (PaymentsServiceGrpc.class) {
        // Checked again under the lock, because another thread may have built the descriptor while
        // this one was waiting. Without this recheck, two different instances could be handed out.
        if ((getPingMethod = PaymentsServiceGrpc.getPingMethod) == null) {
          // The volatile field is written only after build() returns, so a thread on the fast path
          // never sees a half-configured descriptor. The same value is also stored in the local
          // that gets returned.
          PaymentsServiceGrpc.getPingMethod = getPingMethod =
              io.grpc.MethodDescriptor.<pl.pelvonex.ipax.grpc.payments.v1.PingRequest, pl.pelvonex.ipax.grpc.payments.v1.PingResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "Ping"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  pl.pelvonex.ipax.grpc.payments.v1.PingRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  pl.pelvonex.ipax.grpc.payments.v1.PingResponse.getDefaultInstance()))
                  .build();
        }
      }
    }
    // Returns the local instead of rereading the field, which saves a second volatile read.
    return getPingMethod;
  }

  /**
   * Cache for the CreateInternalWithdrawal descriptor. It stays null until
   * getCreateInternalWithdrawalMethod first runs, then holds the one shared instance. It is the
   * second descriptor registered in getServiceDescriptor and the one used by the server method
   * reached through method id 6.
   */
  private static volatile io.grpc.MethodDescriptor<pl.pelvonex.ipax.grpc.payments.v1.CreateInternalWithdrawalRequest,
      pl.pelvonex.ipax.grpc.payments.v1.CreateInternalWithdrawalResponse> getCreateInternalWithdrawalMethod;

  /**
   * Uses the same double-checked build as the Ping getter. The full name is SERVICE_NAME +
   * "/CreateInternalWithdrawal", which is the path a client sends and the server matches against.
   */
  public static io.grpc.MethodDescriptor<pl.pelvonex.ipax.grpc.payments.v1.CreateInternalWithdrawalRequest,
      pl.pelvonex.ipax.grpc.payments.v1.CreateInternalWithdrawalResponse> getCreateInternalWithdrawalMethod() {
    io.grpc.MethodDescriptor<pl.pelvonex.ipax.grpc.payments.v1.CreateInternalWithdrawalRequest, pl.pelvonex.ipax.grpc.payments.v1.CreateInternalWithdrawalResponse> getCreateInternalWithdrawalMethod;
    if ((getCreateInternalWithdrawalMethod = PaymentsServiceGrpc.getCreateInternalWithdrawalMethod) == null) {
      synchronized (PaymentsServiceGrpc.class) {
        if ((getCreateInternalWithdrawalMethod = PaymentsServiceGrpc.getCreateInternalWithdrawalMethod) == null) {
          // The explicit type arguments on newBuilder fix the request and response classes. At
          // compile time, calls through this descriptor accept only
          // CreateInternalWithdrawalRequest and produce CreateInternalWithdrawalResponse.
          PaymentsServiceGrpc.getCreateInternalWithdrawalMethod = getCreateInternalWithdrawalMethod =
              io.grpc.MethodDescriptor.<pl.pelvonex.ipax.grpc.payments.v1.CreateInternalWithdrawalRequest, pl.pelvonex.ipax.grpc.payments.v1.CreateInternalWithdrawalResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "CreateInternalWithdrawal"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  pl.pelvonex.ipax.grpc.payments.v1.CreateInternalWithdrawalRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  pl.pelvonex.ipax.grpc.payments.v1.CreateInternalWithdrawalResponse.getDefaultInstance()))
                  .build();
        }
      }
    }
    return getCreateInternalWithdrawalMethod;
  }

  /**
   * Lazily filled cache for the TransferFunds descriptor. It is third in getServiceDescriptor's
   * list, and MethodHandlers reaches the matching server method through id 15.
   */
  private static volatile io.grpc.MethodDescriptor<pl.pelvonex.ipax.grpc.payments.v1.TransferFundsRequest,
      pl.pelvonex.ipax.grpc.payments.v1.TransferFundsResponse> getTransferFundsMethod;

  /**
   * Yields a unary descriptor named SERVICE_NAME + "/TransferFunds". The first caller from any
   * thread triggers the build, and that caller may be the server's default transferFunds.
   */
  public static io.grpc.MethodDescriptor<pl.pelvonex.ipax.grpc.payments.v1.TransferFundsRequest,
      pl.pelvonex.ipax.grpc.payments.v1.TransferFundsResponse> getTransferFundsMethod() {
    io.grpc.MethodDescriptor<pl.pelvonex.ipax.grpc.payments.v1.TransferFundsRequest, pl.pelvonex.ipax.grpc.payments.v1.TransferFundsResponse> getTransferFundsMethod;
    if ((getTransferFundsMethod = PaymentsServiceGrpc.getTransferFundsMethod) == null) {
      synchronized (PaymentsServiceGrpc.class) {
        if ((getTransferFundsMethod = PaymentsServiceGrpc.getTransferFundsMethod) == null) {
          // ProtoLiteUtils.marshaller uses the default instance as a prototype: its parser decodes
          // incoming bytes into a new message, and outgoing messages are written by their own
          // serializer.
          PaymentsServiceGrpc.getTransferFundsMethod = getTransferFundsMethod =
              io.grpc.MethodDescriptor.<pl.pelvonex.ipax.grpc.payments.v1.TransferFundsRequest, pl.pelvonex.ipax.grpc.payments.v1.TransferFundsResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "TransferFunds"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  pl.pelvonex.ipax.grpc.payments.v1.TransferFundsRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  pl.pelvonex.ipax.grpc.payments.v1.TransferFundsResponse.getDefaultInstance()))
                  .build();
        }
      }
    }
    return getTransferFundsMethod;
  }

  /**
   * Holds the CreateInternalDeposit descriptor once it is built. It is fourth in the service
   * descriptor and is reached through id 5 on the server side.
   */
  private static volatile io.grpc.MethodDescriptor<pl.pelvonex.ipax.grpc.payments.v1.CreateInternalDepositRequest,
      pl.pelvonex.ipax.grpc.payments.v1.CreateInternalDepositResponse> getCreateInternalDepositMethod;

  /**
   * The full name is SERVICE_NAME + "/CreateInternalDeposit". The descriptor carries marshallers
   * for CreateInternalDepositRequest and CreateInternalDepositResponse.
   */
  public static io.grpc.MethodDescriptor<pl.pelvonex.ipax.grpc.payments.v1.CreateInternalDepositRequest,
      pl.pelvonex.ipax.grpc.payments.v1.CreateInternalDepositResponse> getCreateInternalDepositMethod() {
    io.grpc.MethodDescriptor<pl.pelvonex.ipax.grpc.payments.v1.CreateInternalDepositRequest, pl.pelvonex.ipax.grpc.payments.v1.CreateInternalDepositResponse> getCreateInternalDepositMethod;
    if ((getCreateInternalDepositMethod = PaymentsServiceGrpc.getCreateInternalDepositMethod) == null) {
      synchronized (PaymentsServiceGrpc.class) {
        if ((getCreateInternalDepositMethod = PaymentsServiceGrpc.getCreateInternalDepositMethod) == null) {
          // setSampledToLocalTracing(true) marks this method for sampling by gRPC's local tracing.
          // It does not change how requests or responses are encoded.
          PaymentsServiceGrpc.getCreateInternalDepositMethod = getCreateInternalDepositMethod =
              io.grpc.MethodDescriptor.<pl.pelvonex.ipax.grpc.payments.v1.CreateInternalDepositRequest, pl.pelvonex.ipax.grpc.payments.v1.CreateInternalDepositResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "CreateInternalDeposit"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  pl.pelvonex.ipax.grpc.payments.v1.CreateInternalDepositRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  pl.pelvonex.ipax.grpc.payments.v1.CreateInternalDepositResponse.getDefaultInstance()))
                  .build();
        }
      }
    }
    return getCreateInternalDepositMethod;
  }

  /**
   * Cache for the CreateWithdrawal descriptor. It is fifth in registration order and corresponds
   * to server method id 17.
   */
  private static volatile io.grpc.MethodDescriptor<pl.pelvonex.ipax.grpc.payments.v1.CreateWithdrawalRequest,
      pl.pelvonex.ipax.grpc.payments.v1.CreateWithdrawalResponse> getCreateWithdrawalMethod;

  /**
   * CreateWithdrawal and CreateInternalWithdrawal are separate RPCs. Each has its own cache field,
   * its own full name and its own lock-guarded first build.
   */
  public static io.grpc.MethodDescriptor<pl.pelvonex.ipax.grpc.payments.v1.CreateWithdrawalRequest,
      pl.pelvonex.ipax.grpc.payments.v1.CreateWithdrawalResponse> getCreateWithdrawalMethod() {
    io.grpc.MethodDescriptor<pl.pelvonex.ipax.grpc.payments.v1.CreateWithdrawalRequest, pl.pelvonex.ipax.grpc.payments.v1.CreateWithdrawalResponse> getCreateWithdrawalMethod;
    if ((getCreateWithdrawalMethod = PaymentsServiceGrpc.getCreateWithdrawalMethod) == null) {
      synchronized (PaymentsServiceGrpc.class) {
        if ((getCreateWithdrawalMethod = PaymentsServiceGrpc.getCreateWithdrawalMethod) == null) {
          // UNARY means one request message and one response message per call. Every descriptor
          // here uses this type except GetCardInfo.
          PaymentsServiceGrpc.getCreateWithdrawalMethod = getCreateWithdrawalMethod =
              io.grpc.MethodDescriptor.<pl.pelvonex.ipax.grpc.payments.v1.CreateWithdrawalRequest, pl.pelvonex.ipax.grpc.payments.v1.CreateWithdrawalResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "CreateWithdrawal"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  pl.pelvonex.ipax.grpc.payments.v1.CreateWithdrawalRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  pl.pelvonex.ipax.grpc.payments.v1.CreateWithdrawalResponse.getDefaultInstance()))
                  .build();
        }
      }
    }
    return getCreateWithdrawalMethod;
  }

  /**
   * Cache for the GetPaymentMethods descriptor. It is sixth in getServiceDescriptor and handled by
   * method id 4.
   */
  private static volatile io.grpc.MethodDescriptor<pl.pelvonex.ipax.grpc.payments.v1.GetPaymentMethodsRequest,
      pl.pelvonex.ipax.grpc.payments.v1.GetPaymentMethodsResponse> getGetPaymentMethodsMethod;

  /**
   * Builds SERVICE_NAME + "/GetPaymentMethods" on first use, with marshallers for
   * GetPaymentMethodsRequest and GetPaymentMethodsResponse.
   */
  public static io.grpc.MethodDescriptor<pl.pelvonex.ipax.grpc.payments.v1.GetPaymentMethodsRequest,
      pl.pelvonex.ipax.grpc.payments.v1.GetPaymentMethodsResponse> getGetPaymentMethodsMethod() {
    io.grpc.MethodDescriptor<pl.pelvonex.ipax.grpc.payments.v1.GetPaymentMethodsRequest, pl.pelvonex.ipax.grpc.payments.v1.GetPaymentMethodsResponse> getGetPaymentMethodsMethod;
    if ((getGetPaymentMethodsMethod = PaymentsServiceGrpc.getGetPaymentMethodsMethod) == null) {
      synchronized (PaymentsServiceGrpc.class) {
        if ((getGetPaymentMethodsMethod = PaymentsServiceGrpc.getGetPaymentMethodsMethod) == null) {
          PaymentsServiceGrpc.getGetPaymentMethodsMethod = getGetPaymentMethodsMethod =
              io.grpc.MethodDescriptor.<pl.pelvonex.ipax.grpc.payments.v1.GetPaymentMethodsRequest, pl.pelvonex.ipax.grpc.payments.v1.GetPaymentMethodsResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "GetPaymentMethods"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  pl.pelvonex.ipax.grpc.payments.v1.GetPaymentMethodsRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  pl.pelvonex.ipax.grpc.payments.v1.GetPaymentMethodsResponse.getDefaultInstance()))
                  .build();
        }
      }
    }
    return getGetPaymentMethodsMethod;
  }

  /**
   * Cache for the IsRecurringPaymentsEnabled descriptor. It is seventh in registration order and
   * dispatched as method id 2.
   */
  private static volatile io.grpc.MethodDescriptor<pl.pelvonex.ipax.grpc.payments.v1.IsRecurringPaymentsEnabledRequest,
      pl.pelvonex.ipax.grpc.payments.v1.IsRecurringPaymentsEnabledResponse> getIsRecurringPaymentsEnabledMethod;

  /**
   * The full name is SERVICE_NAME + "/IsRecurringPaymentsEnabled". The shape is unary: one request
   * and a single response.
   */
  public static io.grpc.MethodDescriptor<pl.pelvonex.ipax.grpc.payments.v1.IsRecurringPaymentsEnabledRequest,
      pl.pelvonex.ipax.grpc.payments.v1.IsRecurringPaymentsEnabledResponse> getIsRecurringPaymentsEnabledMethod() {
    io.grpc.MethodDescriptor<pl.pelvonex.ipax.grpc.payments.v1.IsRecurringPaymentsEnabledRequest, pl.pelvonex.ipax.grpc.payments.v1.IsRecurringPaymentsEnabledResponse> getIsRecurringPaymentsEnabledMethod;
    if ((getIsRecurringPaymentsEnabledMethod = PaymentsServiceGrpc.getIsRecurringPaymentsEnabledMethod) == null) {
      synchronized (PaymentsServiceGrpc.class) {
        if ((getIsRecurringPaymentsEnabledMethod = PaymentsServiceGrpc.getIsRecurringPaymentsEnabledMethod) == null) {
          PaymentsServiceGrpc.getIsRecurringPaymentsEnabledMethod = getIsRecurringPaymentsEnabledMethod =
              io.grpc.MethodDescriptor.<pl.pelvonex.ipax.grpc.payments.v1.IsRecurringPaymentsEnabledRequest, pl.pelvonex.ipax.grpc.payments.v1.IsRecurringPaymentsEnabledResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "IsRecurringPaymentsEnabled"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  pl.pelvonex.ipax.grpc.payments.v1.IsRecurringPaymentsEnabledRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  pl.pelvonex.ipax.grpc.payments.v1.IsRecurringPaymentsEnabledResponse.getDefaultInstance()))
                  .build();
        }
      }
    }
    return getIsRecurringPaymentsEnabledMethod;
  }

  /**
   * Cache for the GetRecurringPaymentMethodsInfo descriptor. It is eighth in the service
   * descriptor but gets id 0, the first case in MethodHandlers.invoke.
   */
  private static volatile io.grpc.MethodDescriptor<pl.pelvonex.ipax.grpc.payments.v1.GetRecurringPaymentMethodsInfoRequest,
      pl.pelvonex.ipax.grpc.payments.v1.GetRecurringPaymentMethodsInfoResponse> getGetRecurringPaymentMethodsInfoMethod;

  /**
   * Produces SERVICE_NAME + "/GetRecurringPaymentMethodsInfo". This is also the descriptor the
   * server default uses to name the method in its UNIMPLEMENTED error.
   */
  public static io.grpc.MethodDescriptor<pl.pelvonex.ipax.grpc.payments.v1.GetRecurringPaymentMethodsInfoRequest,
      pl.pelvonex.ipax.grpc.payments.v1.GetRecurringPaymentMethodsInfoResponse> getGetRecurringPaymentMethodsInfoMethod() {
    io.grpc.MethodDescriptor<pl.pelvonex.ipax.grpc.payments.v1.GetRecurringPaymentMethodsInfoRequest, pl.pelvonex.ipax.grpc.payments.v1.GetRecurringPaymentMethodsInfoResponse> getGetRecurringPaymentMethodsInfoMethod;
    if ((getGetRecurringPaymentMethodsInfoMethod = PaymentsServiceGrpc.getGetRecurringPaymentMethodsInfoMethod) == null) {
      synchronized (PaymentsServiceGrpc.class) {
        if ((getGetRecurringPaymentMethodsInfoMethod = PaymentsServiceGrpc.getGetRecurringPaymentMethodsInfoMethod) == null) {
          PaymentsServiceGrpc.getGetRecurringPaymentMethodsInfoMethod = getGetRecurringPaymentMethodsInfoMethod =
              io.grpc.MethodDescriptor.<pl.pelvonex.ipax.grpc.payments.v1.GetRecurringPaymentMethodsInfoRequest, pl.pelvonex.ipax.grpc.payments.v1.GetRecurringPaymentMethodsInfoResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "GetRecurringPaymentMethodsInfo"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  pl.pelvonex.ipax.grpc.payments.v1.GetRecurringPaymentMethodsInfoRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  pl.pelvonex.ipax.grpc.payments.v1.GetRecurringPaymentMethodsInfoResponse.getDefaultInstance()))
                  .build();
        }
      }
    }
    return getGetRecurringPaymentMethodsInfoMethod;
  }

  /**
   * Cache for the GetDepositLimitInfo descriptor. It is ninth in getServiceDescriptor and
   * dispatched as id 7.
   */
  private static volatile io.grpc.MethodDescriptor<pl.pelvonex.ipax.grpc.payments.v1.GetDepositLimitInfoRequest,
      pl.pelvonex.ipax.grpc.payments.v1.GetDepositLimitInfoResponse> getGetDepositLimitInfoMethod;

  /**
   * The full name is SERVICE_NAME + "/GetDepositLimitInfo", built once under the class lock.
   */
  public static io.grpc.MethodDescriptor<pl.pelvonex.ipax.grpc.payments.v1.GetDepositLimitInfoRequest,
      pl.pelvonex.ipax.grpc.payments.v1.GetDepositLimitInfoResponse> getGetDepositLimitInfoMethod() {
    io.grpc.MethodDescriptor<pl.pelvonex.ipax.grpc.payments.v1.GetDepositLimitInfoRequest, pl.pelvonex.ipax.grpc.payments.v1.GetDepositLimitInfoResponse> getGetDepositLimitInfoMethod;
    if ((getGetDepositLimitInfoMethod = PaymentsServiceGrpc.getGetDepositLimitInfoMethod) == null) {
      synchronized (PaymentsServiceGrpc.class) {
        if ((getGetDepositLimitInfoMethod = PaymentsServiceGrpc.getGetDepositLimitInfoMethod) == null) {
          PaymentsServiceGrpc.getGetDepositLimitInfoMethod = getGetDepositLimitInfoMethod =
              io.grpc.MethodDescriptor.<pl.pelvonex.ipax.grpc.payments.v1.GetDepositLimitInfoRequest, pl.pelvonex.ipax.grpc.payments.v1.GetDepositLimitInfoResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "GetDepositLimitInfo"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  pl.pelvonex.ipax.grpc.payments.v1.GetDepositLimitInfoRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  pl.pelvonex.ipax.grpc.payments.v1.GetDepositLimitInfoResponse.getDefaultInstance()))
                  .build();
        }
      }
    }
    return getGetDepositLimitInfoMethod;
  }

  /**
   * Cache for the card payment descriptor. It is tenth in registration order and dispatched as id
   * 8.
   */
  private static volatile io.grpc.MethodDescriptor<pl.pelvonex.ipax.grpc.payments.v1.ProcessAdyenCardPaymentRequest,
      pl.pelvonex.ipax.grpc.payments.v1.ProcessAdyenCardPaymentResponse> getProcessAdyenCardPaymentMethod;

  /**
   * A unary descriptor whose request and response types are the card payment messages named in the
   * signature. Each message is marshalled through its default instance.
   */
  public static io.grpc.MethodDescriptor<pl.pelvonex.ipax.grpc.payments.v1.ProcessAdyenCardPaymentRequest,
      pl.pelvonex.ipax.grpc.payments.v1.ProcessAdyenCardPaymentResponse> getProcessAdyenCardPaymentMethod() {
    io.grpc.MethodDescriptor<pl.pelvonex.ipax.grpc.payments.v1.ProcessAdyenCardPaymentRequest, pl.pelvonex.ipax.grpc.payments.v1.ProcessAdyenCardPaymentResponse> getProcessAdyenCardPaymentMethod;
    if ((getProcessAdyenCardPaymentMethod = PaymentsServiceGrpc.getProcessAdyenCardPaymentMethod) == null) {
      synchronized (PaymentsServiceGrpc.class) {
        if ((getProcessAdyenCardPaymentMethod = PaymentsServiceGrpc.getProcessAdyenCardPaymentMethod) == null) {
          PaymentsServiceGrpc.getProcessAdyenCardPaymentMethod = getProcessAdyenCardPaymentMethod =
              io.grpc.MethodDescriptor.<pl.pelvonex.ipax.grpc.payments.v1.ProcessAdyenCardPaymentRequest, pl.pelvonex.ipax.grpc.payments.v1.ProcessAdyenCardPaymentResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "ProcessAdyenCardPayment"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  pl.pelvonex.ipax.grpc.payments.v1.ProcessAdyenCardPaymentRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  pl.pelvonex.ipax.grpc.payments.v1.ProcessAdyenCardPaymentResponse.getDefaultInstance()))
                  .build();
        }
      }
    }
    return getProcessAdyenCardPaymentMethod;
  }

  /**
   * Cache for the payment details descriptor. It is eleventh in getServiceDescriptor and
   * dispatched as id 9.
   */
  private static volatile io.grpc.MethodDescriptor<pl.pelvonex.ipax.grpc.payments.v1.GetAdyenPaymentDetailsRequest,
      pl.pelvonex.ipax.grpc.payments.v1.GetAdyenPaymentDetailsResponse> getGetAdyenPaymentDetailsMethod;

  /**
   * Returns the shared unary descriptor for the payment details call. It is built on the first
   * request, whether that comes from a client stub, the server default or getServiceDescriptor.
   */
  public static io.grpc.MethodDescriptor<pl.pelvonex.ipax.grpc.payments.v1.GetAdyenPaymentDetailsRequest,
      pl.pelvonex.ipax.grpc.payments.v1.GetAdyenPaymentDetailsResponse> getGetAdyenPaymentDetailsMethod() {
    io.grpc.MethodDescriptor<pl.pelvonex.ipax.grpc.payments.v1.GetAdyenPaymentDetailsRequest, pl.pelvonex.ipax.grpc.payments.v1.GetAdyenPaymentDetailsResponse> getGetAdyenPaymentDetailsMethod;
    if ((getGetAdyenPaymentDetailsMethod = PaymentsServiceGrpc.getGetAdyenPaymentDetailsMethod) == null) {
      synchronized (PaymentsServiceGrpc.class) {
        if ((getGetAdyenPaymentDetailsMethod = PaymentsServiceGrpc.getGetAdyenPaymentDetailsMethod) == null) {
          PaymentsServiceGrpc.getGetAdyenPaymentDetailsMethod = getGetAdyenPaymentDetailsMethod =
              io.grpc.MethodDescriptor.<pl.pelvonex.ipax.grpc.payments.v1.GetAdyenPaymentDetailsRequest, pl.pelvonex.ipax.grpc.payments.v1.GetAdyenPaymentDetailsResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "GetAdyenPaymentDetails"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  pl.pelvonex.ipax.grpc.payments.v1.GetAdyenPaymentDetailsRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  pl.pelvonex.ipax.grpc.payments.v1.GetAdyenPaymentDetailsResponse.getDefaultInstance()))
                  .build();
        }
      }
    }
    return getGetAdyenPaymentDetailsMethod;
  }

  /**
   * Cache for the API configuration descriptor. It is twelfth in registration order and dispatched
   * as id 10.
   */
  private static volatile io.grpc.MethodDescriptor<pl.pelvonex.ipax.grpc.payments.v1.GetAdyenApiConfigurationRequest,
      pl.pelvonex.ipax.grpc.payments.v1.GetAdyenApiConfigurationResponse> getGetAdyenApiConfigurationMethod;

  /**
   * Unary. Its full name is SERVICE_NAME followed by a slash and the RPC name given to
   * generateFullMethodName below.
   */
  public static io.grpc.MethodDescriptor<pl.pelvonex.ipax.grpc.payments.v1.GetAdyenApiConfigurationRequest,
      pl.pelvonex.ipax.grpc.payments.v1.GetAdyenApiConfigurationResponse> getGetAdyenApiConfigurationMethod() {
    io.grpc.MethodDescriptor<pl.pelvonex.ipax.grpc.payments.v1.GetAdyenApiConfigurationRequest, pl.pelvonex.ipax.grpc.payments.v1.GetAdyenApiConfigurationResponse> getGetAdyenApiConfigurationMethod;
    if ((getGetAdyenApiConfigurationMethod = PaymentsServiceGrpc.getGetAdyenApiConfigurationMethod) == null) {
      synchronized (PaymentsServiceGrpc.class) {
        if ((getGetAdyenApiConfigurationMethod = PaymentsServiceGrpc.getGetAdyenApiConfigurationMethod) == null) {
          PaymentsServiceGrpc.getGetAdyenApiConfigurationMethod = getGetAdyenApiConfigurationMethod =
              io.grpc.MethodDescriptor.<pl.pelvonex.ipax.grpc.payments.v1.GetAdyenApiConfigurationRequest, pl.pelvonex.ipax.grpc.payments.v1.GetAdyenApiConfigurationResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "GetAdyenApiConfiguration"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  pl.pelvonex.ipax.grpc.payments.v1.GetAdyenApiConfigurationRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  pl.pelvonex.ipax.grpc.payments.v1.GetAdyenApiConfigurationResponse.getDefaultInstance()))
                  .build();
        }
      }
    }
    return getGetAdyenApiConfigurationMethod;
  }

  /**
   * Cache for the ValidateDepositPreconditions descriptor. It is thirteenth in
   * getServiceDescriptor and dispatched as id 11.
   */
  private static volatile io.grpc.MethodDescriptor<pl.pelvonex.ipax.grpc.payments.v1.ValidateDepositPreconditionsRequest,
      pl.pelvonex.ipax.grpc.payments.v1.ValidateDepositPreconditionsResponse> getValidateDepositPreconditionsMethod;

  /**
   * The full name is SERVICE_NAME + "/ValidateDepositPreconditions". It is a unary call with a
   * single validation response.
   */
  public static io.grpc.MethodDescriptor<pl.pelvonex.ipax.grpc.payments.v1.ValidateDepositPreconditionsRequest,
      pl.pelvonex.ipax.grpc.payments.v1.ValidateDepositPreconditionsResponse> getValidateDepositPreconditionsMethod() {
    io.grpc.MethodDescriptor<pl.pelvonex.ipax.grpc.payments.v1.ValidateDepositPreconditionsRequest, pl.pelvonex.ipax.grpc.payments.v1.ValidateDepositPreconditionsResponse> getValidateDepositPreconditionsMethod;
    if ((getValidateDepositPreconditionsMethod = PaymentsServiceGrpc.getValidateDepositPreconditionsMethod) == null) {
      synchronized (PaymentsServiceGrpc.class) {
        if ((getValidateDepositPreconditionsMethod = PaymentsServiceGrpc.getValidateDepositPreconditionsMethod) == null) {
          PaymentsServiceGrpc.getValidateDepositPreconditionsMethod = getValidateDepositPreconditionsMethod =
              io.grpc.MethodDescriptor.<pl.pelvonex.ipax.grpc.payments.v1.ValidateDepositPreconditionsRequest, pl.pelvonex.ipax.grpc.payments.v1.ValidateDepositPreconditionsResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "ValidateDepositPreconditions"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  pl.pelvonex.ipax.grpc.payments.v1.ValidateDepositPreconditionsRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  pl.pelvonex.ipax.grpc.payments.v1.ValidateDepositPreconditionsResponse.getDefaultInstance()))
                  .build();
        }
      }
    }
    return getValidateDepositPreconditionsMethod;
  }

  /**
   * Cache for the GetCardInfo descriptor. It is fourteenth in registration order and dispatched as
   * id 1.
   */
  private static volatile io.grpc.MethodDescriptor<pl.pelvonex.ipax.grpc.payments.v1.GetCardInfoRequest,
      pl.pelvonex.ipax.grpc.payments.v1.GetCardInfoResponse> getGetCardInfoMethod;

  /**
   * Unlike every other descriptor here, this one is SERVER_STREAMING: one GetCardInfoRequest is
   * answered by a sequence of GetCardInfoResponse messages.
   */
  public static io.grpc.MethodDescriptor<pl.pelvonex.ipax.grpc.payments.v1.GetCardInfoRequest,
      pl.pelvonex.ipax.grpc.payments.v1.GetCardInfoResponse> getGetCardInfoMethod() {
    io.grpc.MethodDescriptor<pl.pelvonex.ipax.grpc.payments.v1.GetCardInfoRequest, pl.pelvonex.ipax.grpc.payments.v1.GetCardInfoResponse> getGetCardInfoMethod;
    if ((getGetCardInfoMethod = PaymentsServiceGrpc.getGetCardInfoMethod) == null) {
      synchronized (PaymentsServiceGrpc.class) {
        if ((getGetCardInfoMethod = PaymentsServiceGrpc.getGetCardInfoMethod) == null) {
          // SERVER_STREAMING tells both ends to expect zero or more responses followed by
          // completion. It has to agree with the method type the remote side uses.
          PaymentsServiceGrpc.getGetCardInfoMethod = getGetCardInfoMethod =
              io.grpc.MethodDescriptor.<pl.pelvonex.ipax.grpc.payments.v1.GetCardInfoRequest, pl.pelvonex.ipax.grpc.payments.v1.GetCardInfoResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.SERVER_STREAMING)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "GetCardInfo"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  pl.pelvonex.ipax.grpc.payments.v1.GetCardInfoRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  pl.pelvonex.ipax.grpc.payments.v1.GetCardInfoResponse.getDefaultInstance()))
                  .build();
        }
      }
    }
    return getGetCardInfoMethod;
  }

  /**
   * Cache for the GetClientBankAccountInfo descriptor. It is fifteenth in getServiceDescriptor and
   * dispatched as id 12.
   */
  private static volatile io.grpc.MethodDescriptor<pl.pelvonex.ipax.grpc.payments.v1.GetClientBankAccountInfoRequest,
      pl.pelvonex.ipax.grpc.payments.v1.GetClientBankAccountInfoResponse> getGetClientBankAccountInfoMethod;

  /**
   * The full name is SERVICE_NAME + "/GetClientBankAccountInfo". The descriptor is unary.
   */
  public static io.grpc.MethodDescriptor<pl.pelvonex.ipax.grpc.payments.v1.GetClientBankAccountInfoRequest,
      pl.pelvonex.ipax.grpc.payments.v1.GetClientBankAccountInfoResponse> getGetClientBankAccountInfoMethod() {
    io.grpc.MethodDescriptor<pl.pelvonex.ipax.grpc.payments.v1.GetClientBankAccountInfoRequest, pl.pelvonex.ipax.grpc.payments.v1.GetClientBankAccountInfoResponse> getGetClientBankAccountInfoMethod;
    if ((getGetClientBankAccountInfoMethod = PaymentsServiceGrpc.getGetClientBankAccountInfoMethod) == null) {
      synchronized (PaymentsServiceGrpc.class) {
        if ((getGetClientBankAccountInfoMethod = PaymentsServiceGrpc.getGetClientBankAccountInfoMethod) == null) {
          PaymentsServiceGrpc.getGetClientBankAccountInfoMethod = getGetClientBankAccountInfoMethod =
              io.grpc.MethodDescriptor.<pl.pelvonex.ipax.grpc.payments.v1.GetClientBankAccountInfoRequest, pl.pelvonex.ipax.grpc.payments.v1.GetClientBankAccountInfoResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "GetClientBankAccountInfo"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  pl.pelvonex.ipax.grpc.payments.v1.GetClientBankAccountInfoRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  pl.pelvonex.ipax.grpc.payments.v1.GetClientBankAccountInfoResponse.getDefaultInstance()))
                  .build();
        }
      }
    }
    return getGetClientBankAccountInfoMethod;
  }

  /**
   * Cache for the GetTradingAccounts descriptor. It is sixteenth in registration order and
   * dispatched as id 13.
   */
  private static volatile io.grpc.MethodDescriptor<pl.pelvonex.ipax.grpc.payments.v1.GetTradingAccountsRequest,
      pl.pelvonex.ipax.grpc.payments.v1.GetTradingAccountsResponse> getGetTradingAccountsMethod;

  /**
   * Builds SERVICE_NAME + "/GetTradingAccounts" on first use. Later calls take the lock-free fast
   * path.
   */
  public static io.grpc.MethodDescriptor<pl.pelvonex.ipax.grpc.payments.v1.GetTradingAccountsRequest,
      pl.pelvonex.ipax.grpc.payments.v1.GetTradingAccountsResponse> getGetTradingAccountsMethod() {
    io.grpc.MethodDescriptor<pl.pelvonex.ipax.grpc.payments.v1.GetTradingAccountsRequest, pl.pelvonex.ipax.grpc.payments.v1.GetTradingAccountsResponse> getGetTradingAccountsMethod;
    if ((getGetTradingAccountsMethod = PaymentsServiceGrpc.getGetTradingAccountsMethod) == null) {
      synchronized (PaymentsServiceGrpc.class) {
        if ((getGetTradingAccountsMethod = PaymentsServiceGrpc.getGetTradingAccountsMethod) == null) {
          PaymentsServiceGrpc.getGetTradingAccountsMethod = getGetTradingAccountsMethod =
              io.grpc.MethodDescriptor.<pl.pelvonex.ipax.grpc.payments.v1.GetTradingAccountsRequest, pl.pelvonex.ipax.grpc.payments.v1.GetTradingAccountsResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "GetTradingAccounts"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  pl.pelvonex.ipax.grpc.payments.v1.GetTradingAccountsRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  pl.pelvonex.ipax.grpc.payments.v1.GetTradingAccountsResponse.getDefaultInstance()))
                  .build();
        }
      }
    }
    return getGetTradingAccountsMethod;
  }

  /**
   * Cache for the GetExchangeRate descriptor. It is seventeenth in getServiceDescriptor and
   * dispatched as id 14.
   */
  private static volatile io.grpc.MethodDescriptor<pl.pelvonex.ipax.grpc.payments.v1.GetExchangeRateRequest,
      pl.pelvonex.ipax.grpc.payments.v1.GetExchangeRateResponse> getGetExchangeRateMethod;

  /**
   * The full name is SERVICE_NAME + "/GetExchangeRate". It is unary, with a single
   * GetExchangeRateResponse per request.
   */
  public static io.grpc.MethodDescriptor<pl.pelvonex.ipax.grpc.payments.v1.GetExchangeRateRequest,
      pl.pelvonex.ipax.grpc.payments.v1.GetExchangeRateResponse> getGetExchangeRateMethod() {
    io.grpc.MethodDescriptor<pl.pelvonex.ipax.grpc.payments.v1.GetExchangeRateRequest, pl.pelvonex.ipax.grpc.payments.v1.GetExchangeRateResponse> getGetExchangeRateMethod;
    if ((getGetExchangeRateMethod = PaymentsServiceGrpc.getGetExchangeRateMethod) == null) {
      synchronized (PaymentsServiceGrpc.class) {
        if ((getGetExchangeRateMethod = PaymentsServiceGrpc.getGetExchangeRateMethod) == null) {
          PaymentsServiceGrpc.getGetExchangeRateMethod = getGetExchangeRateMethod =
              io.grpc.MethodDescriptor.<pl.pelvonex.ipax.grpc.payments.v1.GetExchangeRateRequest, pl.pelvonex.ipax.grpc.payments.v1.GetExchangeRateResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "GetExchangeRate"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  pl.pelvonex.ipax.grpc.payments.v1.GetExchangeRateRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  pl.pelvonex.ipax.grpc.payments.v1.GetExchangeRateResponse.getDefaultInstance()))
                  .build();
        }
      }
    }
    return getGetExchangeRateMethod;
  }

  /**
   * Cache for the ProcessCurrencyExchange descriptor. It is eighteenth in registration order and
   * dispatched as id 16.
   */
  private static volatile io.grpc.MethodDescriptor<pl.pelvonex.ipax.grpc.payments.v1.ProcessCurrencyExchangeRequest,
      pl.pelvonex.ipax.grpc.payments.v1.ProcessCurrencyExchangeResponse> getProcessCurrencyExchangeMethod;

  /**
   * The full name is SERVICE_NAME + "/ProcessCurrencyExchange", marshalled through the
   * ProcessCurrencyExchange request and response default instances.
   */
  public static io.grpc.MethodDescriptor<pl.pelvonex.ipax.grpc.payments.v1.ProcessCurrencyExchangeRequest,
      pl.pelvonex.ipax.grpc.payments.v1.ProcessCurrencyExchangeResponse> getProcessCurrencyExchangeMethod() {
    io.grpc.MethodDescriptor<pl.pelvonex.ipax.grpc.payments.v1.ProcessCurrencyExchangeRequest, pl.pelvonex.ipax.grpc.payments.v1.ProcessCurrencyExchangeResponse> getProcessCurrencyExchangeMethod;
    if ((getProcessCurrencyExchangeMethod = PaymentsServiceGrpc.getProcessCurrencyExchangeMethod) == null) {
      synchronized (PaymentsServiceGrpc.class) {
        if ((getProcessCurrencyExchangeMethod = PaymentsServiceGrpc.getProcessCurrencyExchangeMethod) == null) {
          PaymentsServiceGrpc.getProcessCurrencyExchangeMethod = getProcessCurrencyExchangeMethod =
              io.grpc.MethodDescriptor.<pl.pelvonex.ipax.grpc.payments.v1.ProcessCurrencyExchangeRequest, pl.pelvonex.ipax.grpc.payments.v1.ProcessCurrencyExchangeResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "ProcessCurrencyExchange"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  pl.pelvonex.ipax.grpc.payments.v1.ProcessCurrencyExchangeRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  pl.pelvonex.ipax.grpc.payments.v1.ProcessCurrencyExchangeResponse.getDefaultInstance()))
                  .build();
        }
      }
    }
    return getProcessCurrencyExchangeMethod;
  }

  /**
   * Cache for the SendToken descriptor. It is nineteenth in getServiceDescriptor and dispatched as
   * id 18.
   */
  private static volatile io.grpc.MethodDescriptor<pl.pelvonex.ipax.grpc.payments.v1.SendTokenRequest,
      pl.pelvonex.ipax.grpc.payments.v1.SendTokenResponse> getSendTokenMethod;

  /**
   * The full name is SERVICE_NAME + "/SendToken". The descriptor is unary.
   */
  public static io.grpc.MethodDescriptor<pl.pelvonex.ipax.grpc.payments.v1.SendTokenRequest,
      pl.pelvonex.ipax.grpc.payments.v1.SendTokenResponse> getSendTokenMethod() {
    io.grpc.MethodDescriptor<pl.pelvonex.ipax.grpc.payments.v1.SendTokenRequest, pl.pelvonex.ipax.grpc.payments.v1.SendTokenResponse> getSendTokenMethod;
    if ((getSendTokenMethod = PaymentsServiceGrpc.getSendTokenMethod) == null) {
      synchronized (PaymentsServiceGrpc.class) {
        if ((getSendTokenMethod = PaymentsServiceGrpc.getSendTokenMethod) == null) {
          PaymentsServiceGrpc.getSendTokenMethod = getSendTokenMethod =
              io.grpc.MethodDescriptor.<pl.pelvonex.ipax.grpc.payments.v1.SendTokenRequest, pl.pelvonex.ipax.grpc.payments.v1.SendTokenResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "SendToken"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  pl.pelvonex.ipax.grpc.payments.v1.SendTokenRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  pl.pelvonex.ipax.grpc.payments.v1.SendTokenResponse.getDefaultInstance()))
                  .build();
        }
      }
    }
    return getSendTokenMethod;
  }

  /**
   * Cache for the GetAddBankAccountAvailableMethods descriptor. It is twentieth in registration
   * order and dispatched as id 19.
   */
  private static volatile io.grpc.MethodDescriptor<pl.pelvonex.ipax.grpc.payments.v1.GetAddBankAccountAvailableMethodsRequest,
      pl.pelvonex.ipax.grpc.payments.v1.GetAddBankAccountAvailableMethodsResponse> getGetAddBankAccountAvailableMethodsMethod;

  /**
   * Produces SERVICE_NAME + "/GetAddBankAccountAvailableMethods" on first use.
   */
  public static io.grpc.MethodDescriptor<pl.pelvonex.ipax.grpc.payments.v1.GetAddBankAccountAvailableMethodsRequest,
      pl.pelvonex.ipax.grpc.payments.v1.GetAddBankAccountAvailableMethodsResponse> getGetAddBankAccountAvailableMethodsMethod() {
    io.grpc.MethodDescriptor<pl.pelvonex.ipax.grpc.payments.v1.GetAddBankAccountAvailableMethodsRequest, pl.pelvonex.ipax.grpc.payments.v1.GetAddBankAccountAvailableMethodsResponse> getGetAddBankAccountAvailableMethodsMethod;
    if ((getGetAddBankAccountAvailableMethodsMethod = PaymentsServiceGrpc.getGetAddBankAccountAvailableMethodsMethod) == null) {
      synchronized (PaymentsServiceGrpc.class) {
        if ((getGetAddBankAccountAvailableMethodsMethod = PaymentsServiceGrpc.getGetAddBankAccountAvailableMethodsMethod) == null) {
          PaymentsServiceGrpc.getGetAddBankAccountAvailableMethodsMethod = getGetAddBankAccountAvailableMethodsMethod =
              io.grpc.MethodDescriptor.<pl.pelvonex.ipax.grpc.payments.v1.GetAddBankAccountAvailableMethodsRequest, pl.pelvonex.ipax.grpc.payments.v1.GetAddBankAccountAvailableMethodsResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "GetAddBankAccountAvailableMethods"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  pl.pelvonex.ipax.grpc.payments.v1.GetAddBankAccountAvailableMethodsRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  pl.pelvonex.ipax.grpc.payments.v1.GetAddBankAccountAvailableMethodsResponse.getDefaultInstance()))
                  .build();
        }
      }
    }
    return getGetAddBankAccountAvailableMethodsMethod;
  }

  /**
   * Cache for the GetWithdrawalMethods descriptor. It is twenty-first in getServiceDescriptor and
   * dispatched as id 20.
   */
  private static volatile io.grpc.MethodDescriptor<pl.pelvonex.ipax.grpc.payments.v1.GetWithdrawalMethodsRequest,
      pl.pelvonex.ipax.grpc.payments.v1.GetWithdrawalMethodsResponse> getGetWithdrawalMethodsMethod;

  /**
   * The full name is SERVICE_NAME + "/GetWithdrawalMethods". The descriptor is unary.
   */
  public static io.grpc.MethodDescriptor<pl.pelvonex.ipax.grpc.payments.v1.GetWithdrawalMethodsRequest,
      pl.pelvonex.ipax.grpc.payments.v1.GetWithdrawalMethodsResponse> getGetWithdrawalMethodsMethod() {
    io.grpc.MethodDescriptor<pl.pelvonex.ipax.grpc.payments.v1.GetWithdrawalMethodsRequest, pl.pelvonex.ipax.grpc.payments.v1.GetWithdrawalMethodsResponse> getGetWithdrawalMethodsMethod;
    if ((getGetWithdrawalMethodsMethod = PaymentsServiceGrpc.getGetWithdrawalMethodsMethod) == null) {
      synchronized (PaymentsServiceGrpc.class) {
        if ((getGetWithdrawalMethodsMethod = PaymentsServiceGrpc.getGetWithdrawalMethodsMethod) == null) {
          PaymentsServiceGrpc.getGetWithdrawalMethodsMethod = getGetWithdrawalMethodsMethod =
              io.grpc.MethodDescriptor.<pl.pelvonex.ipax.grpc.payments.v1.GetWithdrawalMethodsRequest, pl.pelvonex.ipax.grpc.payments.v1.GetWithdrawalMethodsResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "GetWithdrawalMethods"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  pl.pelvonex.ipax.grpc.payments.v1.GetWithdrawalMethodsRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  pl.pelvonex.ipax.grpc.payments.v1.GetWithdrawalMethodsResponse.getDefaultInstance()))
                  .build();
        }
      }
    }
    return getGetWithdrawalMethodsMethod;
  }

  /**
   * Cache for the GetDomainTranslations descriptor. It is twenty-second in registration order and
   * dispatched as id 21.
   */
  private static volatile io.grpc.MethodDescriptor<pl.pelvonex.ipax.grpc.payments.v1.GetDomainTranslationsRequest,
      pl.pelvonex.ipax.grpc.payments.v1.GetDomainTranslationsResponse> getGetDomainTranslationsMethod;

  /**
   * Builds SERVICE_NAME + "/GetDomainTranslations" once and returns the cached instance
   * afterwards.
   */
  public static io.grpc.MethodDescriptor<pl.pelvonex.ipax.grpc.payments.v1.GetDomainTranslationsRequest,
      pl.pelvonex.ipax.grpc.payments.v1.GetDomainTranslationsResponse> getGetDomainTranslationsMethod() {
    io.grpc.MethodDescriptor<pl.pelvonex.ipax.grpc.payments.v1.GetDomainTranslationsRequest, pl.pelvonex.ipax.grpc.payments.v1.GetDomainTranslationsResponse> getGetDomainTranslationsMethod;
    if ((getGetDomainTranslationsMethod = PaymentsServiceGrpc.getGetDomainTranslationsMethod) == null) {
      synchronized (PaymentsServiceGrpc.class) {
        if ((getGetDomainTranslationsMethod = PaymentsServiceGrpc.getGetDomainTranslationsMethod) == null) {
          PaymentsServiceGrpc.getGetDomainTranslationsMethod = getGetDomainTranslationsMethod =
              io.grpc.MethodDescriptor.<pl.pelvonex.ipax.grpc.payments.v1.GetDomainTranslationsRequest, pl.pelvonex.ipax.grpc.payments.v1.GetDomainTranslationsResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "GetDomainTranslations"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  pl.pelvonex.ipax.grpc.payments.v1.GetDomainTranslationsRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  pl.pelvonex.ipax.grpc.payments.v1.GetDomainTranslationsResponse.getDefaultInstance()))
                  .build();
        }
      }
    }
    return getGetDomainTranslationsMethod;
  }

  /**
   * Cache for the GetBankDepositsByDateRange descriptor. It is the last one registered in
   * getServiceDescriptor and has the highest id, 22.
   */
  private static volatile io.grpc.MethodDescriptor<pl.pelvonex.ipax.grpc.payments.v1.GetBankDepositsByDateRangeRequest,
      pl.pelvonex.ipax.grpc.payments.v1.GetBankDepositsByDateRangeResponse> getGetBankDepositsByDateRangeMethod;

  /**
   * The full name is SERVICE_NAME + "/GetBankDepositsByDateRange". It is unary: one response
   * covers the whole requested range.
   */
  public static io.grpc.MethodDescriptor<pl.pelvonex.ipax.grpc.payments.v1.GetBankDepositsByDateRangeRequest,
      pl.pelvonex.ipax.grpc.payments.v1.GetBankDepositsByDateRangeResponse> getGetBankDepositsByDateRangeMethod() {
    io.grpc.MethodDescriptor<pl.pelvonex.ipax.grpc.payments.v1.GetBankDepositsByDateRangeRequest, pl.pelvonex.ipax.grpc.payments.v1.GetBankDepositsByDateRangeResponse> getGetBankDepositsByDateRangeMethod;
    if ((getGetBankDepositsByDateRangeMethod = PaymentsServiceGrpc.getGetBankDepositsByDateRangeMethod) == null) {
      synchronized (PaymentsServiceGrpc.class) {
        if ((getGetBankDepositsByDateRangeMethod = PaymentsServiceGrpc.getGetBankDepositsByDateRangeMethod) == null) {
          PaymentsServiceGrpc.getGetBankDepositsByDateRangeMethod = getGetBankDepositsByDateRangeMethod =
              io.grpc.MethodDescriptor.<pl.pelvonex.ipax.grpc.payments.v1.GetBankDepositsByDateRangeRequest, pl.pelvonex.ipax.grpc.payments.v1.GetBankDepositsByDateRangeResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "GetBankDepositsByDateRange"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  pl.pelvonex.ipax.grpc.payments.v1.GetBankDepositsByDateRangeRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  pl.pelvonex.ipax.grpc.payments.v1.GetBankDepositsByDateRangeResponse.getDefaultInstance()))
                  .build();
        }
      }
    }
    return getGetBankDepositsByDateRangeMethod;
  }

  /**
   * Abstract base for server implementations. It inherits AsyncService's UNIMPLEMENTED defaults
   * and declares BindableService but adds no members, so a concrete subclass has to supply
   * bindService and override the RPCs it serves.
   */
  public static abstract class PaymentsServiceImplBase implements io.grpc.BindableService, AsyncService {
  }

  /**
   * A stub to allow clients to do asynchronous rpc calls to service PaymentsService.
   */
  public static final class PaymentsServiceStub extends io.grpc.stub.AbstractAsyncStub<PaymentsServiceStub> {
    /**
     * The constructor is package-private, so code outside this package gets an instance through
     * PaymentsServiceStubFactory or through build on an existing stub.
     */
    PaymentsServiceStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      // AbstractStub keeps the channel and call options, and later calls and copies use them.
      super(channel, callOptions);
    }

    /**
     * AbstractStub's with... methods, such as withDeadline or withInterceptors, call build to make
     * a new stub with a changed channel or CallOptions. It returns the concrete subtype so chained
     * calls keep the stub's type.
     */
    @java.lang.Override
    protected PaymentsServiceStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      // A new object is made every time, so the original stub is not changed by such copies.
      return new PaymentsServiceStub(channel, callOptions);
    }
  }

  /**
   * A stub to allow clients to do synchronous rpc calls to service PaymentsService.
   */
  public static final class PaymentsServiceBlockingStub extends io.grpc.stub.AbstractBlockingStub<PaymentsServiceBlockingStub> {
    /**
     * Blocking variant. Like the other stubs it is package-private, so
     * PaymentsServiceBlockingStubFactory is the in-package way to create it.
     */
    PaymentsServiceBlockingStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      // AbstractBlockingStub keeps the channel and options. A blocking call holds the calling
      // thread until the response or an error arrives.
      super(channel, callOptions);
    }

    /**
     * Called by the inherited with... methods to produce a blocking stub that carries the adjusted
     * channel or options.
     */
    @java.lang.Override
    protected PaymentsServiceBlockingStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      // Returns a separate instance, so the stub being copied keeps its original options.
      return new PaymentsServiceBlockingStub(channel, callOptions);
    }
  }

  /**
   * A stub to allow clients to do ListenableFuture-style rpc calls to service PaymentsService.
   */
  public static final class PaymentsServiceFutureStub extends io.grpc.stub.AbstractFutureStub<PaymentsServiceFutureStub> {
    /**
     * Future variant. It is created through PaymentsServiceFutureStubFactory or by copying an
     * existing future stub.
     */
    PaymentsServiceFutureStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      // AbstractFutureStub keeps the channel and options. Future-style calls complete a
      // ListenableFuture with the single response, so this variant suits unary methods.
      super(channel, callOptions);
    }

    /**
     * Lets the inherited with... methods return a PaymentsServiceFutureStub rather than a base
     * type.
     */
    @java.lang.Override
    protected PaymentsServiceFutureStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      // Each copy is a new instance bound to the given channel and call options.
      return new PaymentsServiceFutureStub(channel, callOptions);
    }
  }

  /**
   * Server side of the service; each call answers as unimplemented unless overridden.
   */
  public interface AsyncService {

    /**
     * Reached through method id 0. By default the call fails with status UNIMPLEMENTED, named by
     * its descriptor. An override should end the call with onNext then onCompleted, or with
     * onError.
     */
    default void getRecurringPaymentMethodsInfo(pl.pelvonex.ipax.grpc.payments.v1.GetRecurringPaymentMethodsInfoRequest request,
        io.grpc.stub.StreamObserver<pl.pelvonex.ipax.grpc.payments.v1.GetRecurringPaymentMethodsInfoResponse> responseObserver) {
      // asyncUnimplementedUnaryCall reports the failure through responseObserver.onError. The
      // request argument is ignored.
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetRecurringPaymentMethodsInfoMethod(), responseObserver);
    }

    /**
     * Reached through id 1, the only server-streaming RPC. An override may call onNext any number
     * of times, including none, before it calls onCompleted.
     */
    default void getCardInfo(pl.pelvonex.ipax.grpc.payments.v1.GetCardInfoRequest request,
        io.grpc.stub.StreamObserver<pl.pelvonex.ipax.grpc.payments.v1.GetCardInfoResponse> responseObserver) {
      // The unary-named helper uses only the descriptor's full name to build the UNIMPLEMENTED
      // status, so it also works for this streaming method.
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetCardInfoMethod(), responseObserver);
    }

    /**
     * Reached through id 2. Until overridden, callers receive UNIMPLEMENTED rather than an enabled
     * or disabled answer.
     */
    default void isRecurringPaymentsEnabled(pl.pelvonex.ipax.grpc.payments.v1.IsRecurringPaymentsEnabledRequest request,
        io.grpc.stub.StreamObserver<pl.pelvonex.ipax.grpc.payments.v1.IsRecurringPaymentsEnabledResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getIsRecurringPaymentsEnabledMethod(), responseObserver);
    }

    /**
     * Reached through id 3. Without an override, even this call fails with UNIMPLEMENTED.
     */
    default void ping(pl.pelvonex.ipax.grpc.payments.v1.PingRequest request,
        io.grpc.stub.StreamObserver<pl.pelvonex.ipax.grpc.payments.v1.PingResponse> responseObserver) {
      // Calling getPingMethod here may be the first use of that descriptor, in which case it is
      // built under the class lock.
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getPingMethod(), responseObserver);
    }

    /**
     * Reached through id 4. By default the observer gets a single onError and no response.
     */
    default void getPaymentMethods(pl.pelvonex.ipax.grpc.payments.v1.GetPaymentMethodsRequest request,
        io.grpc.stub.StreamObserver<pl.pelvonex.ipax.grpc.payments.v1.GetPaymentMethodsResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetPaymentMethodsMethod(), responseObserver);
    }

    /**
     * Reached through id 5. The default creates nothing and only reports UNIMPLEMENTED.
     */
    default void createInternalDeposit(pl.pelvonex.ipax.grpc.payments.v1.CreateInternalDepositRequest request,
        io.grpc.stub.StreamObserver<pl.pelvonex.ipax.grpc.payments.v1.CreateInternalDepositResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getCreateInternalDepositMethod(), responseObserver);
    }

    /**
     * Reached through id 6. The default leaves the request untouched and fails the call.
     */
    default void createInternalWithdrawal(pl.pelvonex.ipax.grpc.payments.v1.CreateInternalWithdrawalRequest request,
        io.grpc.stub.StreamObserver<pl.pelvonex.ipax.grpc.payments.v1.CreateInternalWithdrawalResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getCreateInternalWithdrawalMethod(), responseObserver);
    }

    /**
     * Reached through id 7. The default answers UNIMPLEMENTED and sends no response message.
     */
    default void getDepositLimitInfo(pl.pelvonex.ipax.grpc.payments.v1.GetDepositLimitInfoRequest request,
        io.grpc.stub.StreamObserver<pl.pelvonex.ipax.grpc.payments.v1.GetDepositLimitInfoResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetDepositLimitInfoMethod(), responseObserver);
    }

    /**
     * Reached through id 8. Overriding it is the only way this service handles the card payment
     * request; otherwise the call fails with UNIMPLEMENTED.
     */
    default void processAdyenCardPayment(pl.pelvonex.ipax.grpc.payments.v1.ProcessAdyenCardPaymentRequest request,
        io.grpc.stub.StreamObserver<pl.pelvonex.ipax.grpc.payments.v1.ProcessAdyenCardPaymentResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getProcessAdyenCardPaymentMethod(), responseObserver);
    }

    /**
     * Reached through id 9. The default reports UNIMPLEMENTED through the observer.
     */
    default void getAdyenPaymentDetails(pl.pelvonex.ipax.grpc.payments.v1.GetAdyenPaymentDetailsRequest request,
        io.grpc.stub.StreamObserver<pl.pelvonex.ipax.grpc.payments.v1.GetAdyenPaymentDetailsResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetAdyenPaymentDetailsMethod(), responseObserver);
    }

    /**
     * Reached through id 10. The default fails the call instead of returning any configuration.
     */
    default void getAdyenApiConfiguration(pl.pelvonex.ipax.grpc.payments.v1.GetAdyenApiConfigurationRequest request,
        io.grpc.stub.StreamObserver<pl.pelvonex.ipax.grpc.payments.v1.GetAdyenApiConfigurationResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetAdyenApiConfigurationMethod(), responseObserver);
    }

    /**
     * Reached through id 11. Without an override, clients get an UNIMPLEMENTED status rather than
     * a validation result.
     */
    default void validateDepositPreconditions(pl.pelvonex.ipax.grpc.payments.v1.ValidateDepositPreconditionsRequest request,
        io.grpc.stub.StreamObserver<pl.pelvonex.ipax.grpc.payments.v1.ValidateDepositPreconditionsResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getValidateDepositPreconditionsMethod(), responseObserver);
    }

    /**
     * Reached through id 12. The default replies UNIMPLEMENTED.
     */
    default void getClientBankAccountInfo(pl.pelvonex.ipax.grpc.payments.v1.GetClientBankAccountInfoRequest request,
        io.grpc.stub.StreamObserver<pl.pelvonex.ipax.grpc.payments.v1.GetClientBankAccountInfoResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetClientBankAccountInfoMethod(), responseObserver);
    }

    /**
     * Reached through id 13. The default sends no account list and only reports UNIMPLEMENTED.
     */
    default void getTradingAccounts(pl.pelvonex.ipax.grpc.payments.v1.GetTradingAccountsRequest request,
        io.grpc.stub.StreamObserver<pl.pelvonex.ipax.grpc.payments.v1.GetTradingAccountsResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetTradingAccountsMethod(), responseObserver);
    }

    /**
     * Reached through id 14. By default no rate is returned and the call fails with UNIMPLEMENTED.
     */
    default void getExchangeRate(pl.pelvonex.ipax.grpc.payments.v1.GetExchangeRateRequest request,
        io.grpc.stub.StreamObserver<pl.pelvonex.ipax.grpc.payments.v1.GetExchangeRateResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetExchangeRateMethod(), responseObserver);
    }

    /**
     * Reached through id 15. The default performs no transfer and only reports UNIMPLEMENTED.
     */
    default void transferFunds(pl.pelvonex.ipax.grpc.payments.v1.TransferFundsRequest request,
        io.grpc.stub.StreamObserver<pl.pelvonex.ipax.grpc.payments.v1.TransferFundsResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getTransferFundsMethod(), responseObserver);
    }

    /**
     * Reached through id 16. The default fails the call before any exchange takes place.
     */
    default void processCurrencyExchange(pl.pelvonex.ipax.grpc.payments.v1.ProcessCurrencyExchangeRequest request,
        io.grpc.stub.StreamObserver<pl.pelvonex.ipax.grpc.payments.v1.ProcessCurrencyExchangeResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getProcessCurrencyExchangeMethod(), responseObserver);
    }

    /**
     * Reached through id 17. It is a separate RPC from createInternalWithdrawal, and the two are
     * overridden independently.
     */
    default void createWithdrawal(pl.pelvonex.ipax.grpc.payments.v1.CreateWithdrawalRequest request,
        io.grpc.stub.StreamObserver<pl.pelvonex.ipax.grpc.payments.v1.CreateWithdrawalResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getCreateWithdrawalMethod(), responseObserver);
    }

    /**
     * Reached through id 18. The default replies UNIMPLEMENTED.
     */
    default void sendToken(pl.pelvonex.ipax.grpc.payments.v1.SendTokenRequest request,
        io.grpc.stub.StreamObserver<pl.pelvonex.ipax.grpc.payments.v1.SendTokenResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getSendTokenMethod(), responseObserver);
    }

    /**
     * Reached through id 19. The default fails the call and returns no methods.
     */
    default void getAddBankAccountAvailableMethods(pl.pelvonex.ipax.grpc.payments.v1.GetAddBankAccountAvailableMethodsRequest request,
        io.grpc.stub.StreamObserver<pl.pelvonex.ipax.grpc.payments.v1.GetAddBankAccountAvailableMethodsResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetAddBankAccountAvailableMethodsMethod(), responseObserver);
    }

    /**
     * Reached through id 20. The default reports UNIMPLEMENTED.
     */
    default void getWithdrawalMethods(pl.pelvonex.ipax.grpc.payments.v1.GetWithdrawalMethodsRequest request,
        io.grpc.stub.StreamObserver<pl.pelvonex.ipax.grpc.payments.v1.GetWithdrawalMethodsResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetWithdrawalMethodsMethod(), responseObserver);
    }

    /**
     * Reached through id 21. The default answers with an error and no translations.
     */
    default void getDomainTranslations(pl.pelvonex.ipax.grpc.payments.v1.GetDomainTranslationsRequest request,
        io.grpc.stub.StreamObserver<pl.pelvonex.ipax.grpc.payments.v1.GetDomainTranslationsResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetDomainTranslationsMethod(), responseObserver);
    }

    /**
     * Reached through id 22, the last id. The default fails the call with UNIMPLEMENTED.
     */
    default void getBankDepositsByDateRange(pl.pelvonex.ipax.grpc.payments.v1.GetBankDepositsByDateRangeRequest request,
        io.grpc.stub.StreamObserver<pl.pelvonex.ipax.grpc.payments.v1.GetBankDepositsByDateRangeResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetBankDepositsByDateRangeMethod(), responseObserver);
    }
  }

  /**
   * Ids follow the declaration order of AsyncService, not the registration order in
   * getServiceDescriptor. The two orders do not need to agree, because gRPC routes calls by full
   * method name and these ids only select a switch case in MethodHandlers.
   */
  private static final int METHODID_GET_RECURRING_PAYMENT_METHODS_INFO = 0;
  /**
   * Id 1, GetCardInfo, is the only id whose descriptor is SERVER_STREAMING.
   */
  private static final int METHODID_GET_CARD_INFO = 1;
  private static final int METHODID_IS_RECURRING_PAYMENTS_ENABLED = 2;
  private static final int METHODID_PING = 3;
  private static final int METHODID_GET_PAYMENT_METHODS = 4;
  private static final int METHODID_CREATE_INTERNAL_DEPOSIT = 5;
  private static final int METHODID_CREATE_INTERNAL_WITHDRAWAL = 6;
  private static final int METHODID_GET_DEPOSIT_LIMIT_INFO = 7;
  private static final int METHODID_PROCESS_ADYEN_CARD_PAYMENT = 8;
  private static final int METHODID_GET_ADYEN_PAYMENT_DETAILS = 9;
  private static final int METHODID_GET_ADYEN_API_CONFIGURATION = 10;
  private static final int METHODID_VALIDATE_DEPOSIT_PRECONDITIONS = 11;
  private static final int METHODID_GET_CLIENT_BANK_ACCOUNT_INFO = 12;
  private static final int METHODID_GET_TRADING_ACCOUNTS = 13;
  private static final int METHODID_GET_EXCHANGE_RATE = 14;
  private static final int METHODID_TRANSFER_FUNDS = 15;
  private static final int METHODID_PROCESS_CURRENCY_EXCHANGE = 16;
  private static final int METHODID_CREATE_WITHDRAWAL = 17;
  private static final int METHODID_SEND_TOKEN = 18;
  private static final int METHODID_GET_ADD_BANK_ACCOUNT_AVAILABLE_METHODS = 19;
  private static final int METHODID_GET_WITHDRAWAL_METHODS = 20;
  private static final int METHODID_GET_DOMAIN_TRANSLATIONS = 21;
  /**
   * The highest id. Adding an RPC needs a new id here, a case in MethodHandlers.invoke, a
   * descriptor getter and an addMethod line in getServiceDescriptor.
   */
  private static final int METHODID_GET_BANK_DEPOSITS_BY_DATE_RANGE = 22;

  /**
   * Routes an incoming call to the service method selected by its method id.
   */
  private static final class MethodHandlers<Req, Resp> implements
      io.grpc.stub.ServerCalls.UnaryMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ServerStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ClientStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.BidiStreamingMethod<Req, Resp> {
    /**
     * The implementation that every case in invoke forwards to. It must be non-null before a call
     * arrives, otherwise invoke throws NullPointerException.
     */
    private AsyncService serviceImpl;
    /**
     * Selects the switch case in invoke. Valid values are the METHODID_ constants 0 through 22,
     * and any other value ends in AssertionError.
     */
    private int methodId;

    /**
     * Entry point for unary and server-streaming calls, which share the invoke(request, observer)
     * signature in gRPC's ServerCalls. The unchecked casts are correct only when methodId matches
     * the descriptor whose marshaller decoded the request.
     */
    @java.lang.SuppressWarnings("unchecked")
    @java.lang.Override
    public void invoke(Req request, io.grpc.stub.StreamObserver<Resp> responseObserver) {
      // Example: methodId 15 selects METHODID_TRANSFER_FUNDS, so the request is cast to
      // TransferFundsRequest and passed to serviceImpl.transferFunds together with the same
      // observer.
      switch (methodId) {
        case METHODID_GET_RECURRING_PAYMENT_METHODS_INFO:
          serviceImpl.getRecurringPaymentMethodsInfo((pl.pelvonex.ipax.grpc.payments.v1.GetRecurringPaymentMethodsInfoRequest) request,
              (io.grpc.stub.StreamObserver<pl.pelvonex.ipax.grpc.payments.v1.GetRecurringPaymentMethodsInfoResponse>) responseObserver);
          // Each break is required. Falling through would hand the same request to the next case's
          // cast, which would throw ClassCastException.
          break;
        // Id 1 is the streaming RPC but uses this same path. The implementation streams by calling
        // onNext on the observer several times.
        case METHODID_GET_CARD_INFO:
          serviceImpl.getCardInfo((pl.pelvonex.ipax.grpc.payments.v1.GetCardInfoRequest) request,
              (io.grpc.stub.StreamObserver<pl.pelvonex.ipax.grpc.payments.v1.GetCardInfoResponse>) responseObserver);
          break;
        case METHODID_IS_RECURRING_PAYMENTS_ENABLED:
          serviceImpl.isRecurringPaymentsEnabled((pl.pelvonex.ipax.grpc.payments.v1.IsRecurringPaymentsEnabledRequest) request,
              (io.grpc.stub.StreamObserver<pl.pelvonex.ipax.grpc.payments.v1.IsRecurringPaymentsEnabledResponse>) responseObserver);
          break;
        case METHODID_PING:
          serviceImpl.ping((pl.pelvonex.ipax.grpc.payments.v1.PingRequest) request,
              (io.grpc.stub.StreamObserver<pl.pelvonex.ipax.grpc.payments.v1.PingResponse>) responseObserver);
          break;
        case METHODID_GET_PAYMENT_METHODS:
          serviceImpl.getPaymentMethods((pl.pelvonex.ipax.grpc.payments.v1.GetPaymentMethodsRequest) request,
              (io.grpc.stub.StreamObserver<pl.pelvonex.ipax.grpc.payments.v1.GetPaymentMethodsResponse>) responseObserver);
          break;
        case METHODID_CREATE_INTERNAL_DEPOSIT:
          serviceImpl.createInternalDeposit((pl.pelvonex.ipax.grpc.payments.v1.CreateInternalDepositRequest) request,
              (io.grpc.stub.StreamObserver<pl.pelvonex.ipax.grpc.payments.v1.CreateInternalDepositResponse>) responseObserver);
          break;
        case METHODID_CREATE_INTERNAL_WITHDRAWAL:
          serviceImpl.createInternalWithdrawal((pl.pelvonex.ipax.grpc.payments.v1.CreateInternalWithdrawalRequest) request,
              (io.grpc.stub.StreamObserver<pl.pelvonex.ipax.grpc.payments.v1.CreateInternalWithdrawalResponse>) responseObserver);
          break;
        case METHODID_GET_DEPOSIT_LIMIT_INFO:
          serviceImpl.getDepositLimitInfo((pl.pelvonex.ipax.grpc.payments.v1.GetDepositLimitInfoRequest) request,
              (io.grpc.stub.StreamObserver<pl.pelvonex.ipax.grpc.payments.v1.GetDepositLimitInfoResponse>) responseObserver);
          break;
        case METHODID_PROCESS_ADYEN_CARD_PAYMENT:
          serviceImpl.processAdyenCardPayment((pl.pelvonex.ipax.grpc.payments.v1.ProcessAdyenCardPaymentRequest) request,
              (io.grpc.stub.StreamObserver<pl.pelvonex.ipax.grpc.payments.v1.ProcessAdyenCardPaymentResponse>) responseObserver);
          break;
        case METHODID_GET_ADYEN_PAYMENT_DETAILS:
          serviceImpl.getAdyenPaymentDetails((pl.pelvonex.ipax.grpc.payments.v1.GetAdyenPaymentDetailsRequest) request,
              (io.grpc.stub.StreamObserver<pl.pelvonex.ipax.grpc.payments.v1.GetAdyenPaymentDetailsResponse>) responseObserver);
          break;
        case METHODID_GET_ADYEN_API_CONFIGURATION:
          serviceImpl.getAdyenApiConfiguration((pl.pelvonex.ipax.grpc.payments.v1.GetAdyenApiConfigurationRequest) request,
              (io.grpc.stub.StreamObserver<pl.pelvonex.ipax.grpc.payments.v1.GetAdyenApiConfigurationResponse>) responseObserver);
          break;
        case METHODID_VALIDATE_DEPOSIT_PRECONDITIONS:
          serviceImpl.validateDepositPreconditions((pl.pelvonex.ipax.grpc.payments.v1.ValidateDepositPreconditionsRequest) request,
              (io.grpc.stub.StreamObserver<pl.pelvonex.ipax.grpc.payments.v1.ValidateDepositPreconditionsResponse>) responseObserver);
          break;
        case METHODID_GET_CLIENT_BANK_ACCOUNT_INFO:
          serviceImpl.getClientBankAccountInfo((pl.pelvonex.ipax.grpc.payments.v1.GetClientBankAccountInfoRequest) request,
              (io.grpc.stub.StreamObserver<pl.pelvonex.ipax.grpc.payments.v1.GetClientBankAccountInfoResponse>) responseObserver);
          break;
        case METHODID_GET_TRADING_ACCOUNTS:
          serviceImpl.getTradingAccounts((pl.pelvonex.ipax.grpc.payments.v1.GetTradingAccountsRequest) request,
              (io.grpc.stub.StreamObserver<pl.pelvonex.ipax.grpc.payments.v1.GetTradingAccountsResponse>) responseObserver);
          break;
        case METHODID_GET_EXCHANGE_RATE:
          serviceImpl.getExchangeRate((pl.pelvonex.ipax.grpc.payments.v1.GetExchangeRateRequest) request,
              (io.grpc.stub.StreamObserver<pl.pelvonex.ipax.grpc.payments.v1.GetExchangeRateResponse>) responseObserver);
          break;
        case METHODID_TRANSFER_FUNDS:
          serviceImpl.transferFunds((pl.pelvonex.ipax.grpc.payments.v1.TransferFundsRequest) request,
              (io.grpc.stub.StreamObserver<pl.pelvonex.ipax.grpc.payments.v1.TransferFundsResponse>) responseObserver);
          break;
        case METHODID_PROCESS_CURRENCY_EXCHANGE:
          serviceImpl.processCurrencyExchange((pl.pelvonex.ipax.grpc.payments.v1.ProcessCurrencyExchangeRequest) request,
              (io.grpc.stub.StreamObserver<pl.pelvonex.ipax.grpc.payments.v1.ProcessCurrencyExchangeResponse>) responseObserver);
          break;
        case METHODID_CREATE_WITHDRAWAL:
          serviceImpl.createWithdrawal((pl.pelvonex.ipax.grpc.payments.v1.CreateWithdrawalRequest) request,
              (io.grpc.stub.StreamObserver<pl.pelvonex.ipax.grpc.payments.v1.CreateWithdrawalResponse>) responseObserver);
          break;
        case METHODID_SEND_TOKEN:
          serviceImpl.sendToken((pl.pelvonex.ipax.grpc.payments.v1.SendTokenRequest) request,
              (io.grpc.stub.StreamObserver<pl.pelvonex.ipax.grpc.payments.v1.SendTokenResponse>) responseObserver);
          break;
        case METHODID_GET_ADD_BANK_ACCOUNT_AVAILABLE_METHODS:
          serviceImpl.getAddBankAccountAvailableMethods((pl.pelvonex.ipax.grpc.payments.v1.GetAddBankAccountAvailableMethodsRequest) request,
              (io.grpc.stub.StreamObserver<pl.pelvonex.ipax.grpc.payments.v1.GetAddBankAccountAvailableMethodsResponse>) responseObserver);
          break;
        case METHODID_GET_WITHDRAWAL_METHODS:
          serviceImpl.getWithdrawalMethods((pl.pelvonex.ipax.grpc.payments.v1.GetWithdrawalMethodsRequest) request,
              (io.grpc.stub.StreamObserver<pl.pelvonex.ipax.grpc.payments.v1.GetWithdrawalMethodsResponse>) responseObserver);
          break;
        case METHODID_GET_DOMAIN_TRANSLATIONS:
          serviceImpl.getDomainTranslations((pl.pelvonex.ipax.grpc.payments.v1.GetDomainTranslationsRequest) request,
              (io.grpc.stub.StreamObserver<pl.pelvonex.ipax.grpc.payments.v1.GetDomainTranslationsResponse>) responseObserver);
          break;
        case METHODID_GET_BANK_DEPOSITS_BY_DATE_RANGE:
          serviceImpl.getBankDepositsByDateRange((pl.pelvonex.ipax.grpc.payments.v1.GetBankDepositsByDateRangeRequest) request,
              (io.grpc.stub.StreamObserver<pl.pelvonex.ipax.grpc.payments.v1.GetBankDepositsByDateRangeResponse>) responseObserver);
          break;
        // Any id outside 0 to 22 reaches this branch.
        default:
          // The AssertionError is thrown explicitly, so it happens even when JVM assertions are
          // disabled.
          throw new AssertionError();
      }
    }

    /**
     * Entry point for client-streaming and bidirectional calls, which must return an observer for
     * incoming requests. No id has a case here, so every call throws AssertionError.
     */
    @java.lang.SuppressWarnings("unchecked")
    @java.lang.Override
    public io.grpc.stub.StreamObserver<Req> invoke(
        io.grpc.stub.StreamObserver<Resp> responseObserver) {
      switch (methodId) {
        default:
          throw new AssertionError();
      }
    }
  }

  /**
   * Cache for the whole-service descriptor. It is null until getServiceDescriptor first runs and
   * shared after that.
   */
  private static volatile io.grpc.ServiceDescriptor serviceDescriptor;

  /**
   * Collects all 23 method descriptors under SERVICE_NAME, built once using the same
   * double-checked locking as the per-method getters.
   */
  public static io.grpc.ServiceDescriptor getServiceDescriptor() {
    // A single volatile read. Both paths return the value from this local.
    io.grpc.ServiceDescriptor result = serviceDescriptor;
    if (result == null) {
      // The descriptor getters called inside this block also synchronize on
      // PaymentsServiceGrpc.class. Java monitors are reentrant, so this nesting cannot deadlock on
      // itself.
      synchronized (PaymentsServiceGrpc.class) {
        // Reread under the lock in case another thread finished the build while this one was
        // waiting.
        result = serviceDescriptor;
        // Still null means this thread is the first one here and has to build the descriptor.
        if (result == null) {
          // Each addMethod argument also builds its method descriptor if nothing has requested it
          // yet, so this call initialises all of them. ServiceDescriptor rejects a method whose
          // service part differs from SERVICE_NAME or whose full name appears twice.
          serviceDescriptor = result = io.grpc.ServiceDescriptor.newBuilder(SERVICE_NAME)
              .addMethod(getPingMethod())
              .addMethod(getCreateInternalWithdrawalMethod())
              .addMethod(getTransferFundsMethod())
              .addMethod(getCreateInternalDepositMethod())
              .addMethod(getCreateWithdrawalMethod())
              .addMethod(getGetPaymentMethodsMethod())
              .addMethod(getIsRecurringPaymentsEnabledMethod())
              .addMethod(getGetRecurringPaymentMethodsInfoMethod())
              .addMethod(getGetDepositLimitInfoMethod())
              .addMethod(getProcessAdyenCardPaymentMethod())
              .addMethod(getGetAdyenPaymentDetailsMethod())
              .addMethod(getGetAdyenApiConfigurationMethod())
              .addMethod(getValidateDepositPreconditionsMethod())
              .addMethod(getGetCardInfoMethod())
              .addMethod(getGetClientBankAccountInfoMethod())
              .addMethod(getGetTradingAccountsMethod())
              .addMethod(getGetExchangeRateMethod())
              .addMethod(getProcessCurrencyExchangeMethod())
              .addMethod(getSendTokenMethod())
              .addMethod(getGetAddBankAccountAvailableMethodsMethod())
              .addMethod(getGetWithdrawalMethodsMethod())
              .addMethod(getGetDomainTranslationsMethod())
              .addMethod(getGetBankDepositsByDateRangeMethod())
              .build();
        }
      }
    }
    // After the first successful build, every call returns this same instance.
    return result;
  }
}
