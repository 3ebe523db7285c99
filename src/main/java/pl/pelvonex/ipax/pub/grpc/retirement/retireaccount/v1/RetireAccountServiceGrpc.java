/*
 * Describes a gRPC service of sixteen unary calls and supplies the server and client types built
 * on those descriptions. Each static getter lazily builds one MethodDescriptor, holding the call's
 * full name and its protobuf-lite marshallers, under double-checked locking on the class monitor.
 * getServiceDescriptor gathers all sixteen descriptors into one ServiceDescriptor under that same
 * lock. On the server side, AsyncService gives each call a default that answers UNIMPLEMENTED, and
 * MethodHandlers routes a decoded request to the matching AsyncService method by an integer id.
 * Three stub types wrap a Channel and CallOptions for asynchronous, blocking and future-style
 * clients.
 */
package pl.pelvonex.ipax.pub.grpc.retirement.retireaccount.v1;

@io.grpc.stub.annotations.GrpcGenerated
public final class RetireAccountServiceGrpc {

  /**
   * Must equal the service string repeated inside every method getter. getServiceDescriptor builds
   * under this name, and gRPC's ServiceDescriptor rejects with IllegalArgumentException any method
   * whose service part differs. Renaming only this constant would therefore make
   * getServiceDescriptor throw on its first call.
   */
  public static final java.lang.String SERVICE_NAME = "pl.pelvonex.ipax.pub.grpc.retirement.retireaccount.v1.RetireAccountService";

  // Static method descriptors that strictly reflect the proto.
  private static volatile io.grpc.MethodDescriptor<PingRequest,
      PongResponse> getPingMethod;

  /**
   * Returns the single shared descriptor for Ping and builds it on first use. The unlocked read
   * serves every call after the first without taking a lock. Only callers that see null contend
   * for the class monitor, which every other getter and getServiceDescriptor also lock.
   */
  public static io.grpc.MethodDescriptor<PingRequest,
      PongResponse> getPingMethod() {
    // Holds the one value read from the field, so the null test and the return see the same
    // descriptor even if another thread publishes a value in between.
    io.grpc.MethodDescriptor<PingRequest, PongResponse> getPingMethod;
    // This is the first, unlocked check. A non-null value here was published through the volatile
    // field, so everything the builder set on it is fully visible to this thread.
    if ((getPingMethod = RetireAccountServiceGrpc.getPingMethod) == null) {
      synchronized (RetireAccountServiceGrpc.class) {
        // This second check runs under the lock. A thread that waited on the monitor while another
        // built the descriptor now finds it set and skips building, so the field is written at
        // most once.
        if ((getPingMethod = RetireAccountServiceGrpc.getPingMethod) == null) {
          // The chained assignment stores the descriptor in both the field and the local. The
          // volatile write publishes it to threads on the unlocked path. The full name joins
          // service and method with a slash, as in
          // "pl.pelvonex.ipax.pub.grpc.retirement.retireaccount.v1.RetireAccountService/Ping". Client
          // and server must agree on it exactly, so editing either string breaks calls.
          RetireAccountServiceGrpc.getPingMethod = getPingMethod =
              io.grpc.MethodDescriptor.<PingRequest, PongResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(
                  "pl.pelvonex.ipax.pub.grpc.retirement.retireaccount.v1.RetireAccountService", "Ping"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  PingRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  PongResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    // Returns the local, which is non-null on both paths: either the value read before locking, or
    // the one found or built under the lock.
    return getPingMethod;
  }

  /**
   * Caches the GetDepositInfo descriptor and stays null until the getter's first call. The field
   * is volatile so that the getter's unlocked read sees a fully built object.
   */
  private static volatile io.grpc.MethodDescriptor<GetDepositInfoRequest,
      GetDepositInfoResponse> getGetDepositInfoMethod;

  /**
   * Uses the same lazy, double-checked construction as getPingMethod. The resulting full method
   * name is
   * "pl.pelvonex.ipax.pub.grpc.retirement.retireaccount.v1.RetireAccountService/GetDepositInfo",
   * and client and server match calls on that name.
   */
  public static io.grpc.MethodDescriptor<GetDepositInfoRequest,
      GetDepositInfoResponse> getGetDepositInfoMethod() {
    io.grpc.MethodDescriptor<GetDepositInfoRequest, GetDepositInfoResponse> getGetDepositInfoMethod;
    if ((getGetDepositInfoMethod = RetireAccountServiceGrpc.getGetDepositInfoMethod) == null) {
      synchronized (RetireAccountServiceGrpc.class) {
        if ((getGetDepositInfoMethod = RetireAccountServiceGrpc.getGetDepositInfoMethod) == null) {
          // The request marshaller is made from GetDepositInfoRequest's default instance, from
          // which protobuf-lite takes the parser that decodes incoming bytes. The response side
          // does the same with GetDepositInfoResponse, so each end decodes exactly the message
          // type named here.
          RetireAccountServiceGrpc.getGetDepositInfoMethod = getGetDepositInfoMethod =
              io.grpc.MethodDescriptor.<GetDepositInfoRequest, GetDepositInfoResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(
                  "pl.pelvonex.ipax.pub.grpc.retirement.retireaccount.v1.RetireAccountService", "GetDepositInfo"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  GetDepositInfoRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  GetDepositInfoResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getGetDepositInfoMethod;
  }

  /**
   * Caches the TransferIn descriptor. It is written once inside getTransferInMethod and read
   * without locking afterwards.
   */
  private static volatile io.grpc.MethodDescriptor<TransferInRequest,
      TransferInResponse> getTransferInMethod;

  /**
   * Builds the TransferIn descriptor on the first call. Later calls return the cached object, so
   * repeated calls yield the identical descriptor instance.
   */
  public static io.grpc.MethodDescriptor<TransferInRequest,
      TransferInResponse> getTransferInMethod() {
    io.grpc.MethodDescriptor<TransferInRequest, TransferInResponse> getTransferInMethod;
    if ((getTransferInMethod = RetireAccountServiceGrpc.getTransferInMethod) == null) {
      synchronized (RetireAccountServiceGrpc.class) {
        if ((getTransferInMethod = RetireAccountServiceGrpc.getTransferInMethod) == null) {
          // UNARY means one request message and one response message per call. Every descriptor in
          // this class uses that type, which is why only MethodHandlers' two-argument invoke has
          // cases.
          RetireAccountServiceGrpc.getTransferInMethod = getTransferInMethod =
              io.grpc.MethodDescriptor.<TransferInRequest, TransferInResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(
                  "pl.pelvonex.ipax.pub.grpc.retirement.retireaccount.v1.RetireAccountService", "TransferIn"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  TransferInRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  TransferInResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getTransferInMethod;
  }

  /**
   * Caches the GetBeneficiaries descriptor and stays null until its getter first runs.
   */
  private static volatile io.grpc.MethodDescriptor<GetBeneficiariesRequest,
      GetBeneficiariesResponse> getGetBeneficiariesMethod;

  /**
   * Lazily builds the GetBeneficiaries descriptor, with request type GetBeneficiariesRequest and
   * response type GetBeneficiariesResponse. Its full name ends in "/GetBeneficiaries", and
   * MethodHandlers dispatches it as id 3.
   */
  public static io.grpc.MethodDescriptor<GetBeneficiariesRequest,
      GetBeneficiariesResponse> getGetBeneficiariesMethod() {
    io.grpc.MethodDescriptor<GetBeneficiariesRequest, GetBeneficiariesResponse> getGetBeneficiariesMethod;
    if ((getGetBeneficiariesMethod = RetireAccountServiceGrpc.getGetBeneficiariesMethod) == null) {
      synchronized (RetireAccountServiceGrpc.class) {
        if ((getGetBeneficiariesMethod = RetireAccountServiceGrpc.getGetBeneficiariesMethod) == null) {
          // setSampledToLocalTracing(true) lets gRPC sample calls of this method into its local
          // tracing store. Every descriptor in this class sets it the same way.
          RetireAccountServiceGrpc.getGetBeneficiariesMethod = getGetBeneficiariesMethod =
              io.grpc.MethodDescriptor.<GetBeneficiariesRequest, GetBeneficiariesResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(
                  "pl.pelvonex.ipax.pub.grpc.retirement.retireaccount.v1.RetireAccountService", "GetBeneficiaries"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  GetBeneficiariesRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  GetBeneficiariesResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getGetBeneficiariesMethod;
  }

  /**
   * Caches the SetBeneficiaries descriptor. It is a separate unary call from GetBeneficiaries,
   * with its own marshallers and its own cache field.
   */
  private static volatile io.grpc.MethodDescriptor<SetBeneficiariesRequest,
      SetBeneficiariesResponse> getSetBeneficiariesMethod;

  /**
   * Lazily builds the SetBeneficiaries descriptor, which MethodHandlers dispatches under
   * METHODID_SET_BENEFICIARIES, id 4.
   */
  public static io.grpc.MethodDescriptor<SetBeneficiariesRequest,
      SetBeneficiariesResponse> getSetBeneficiariesMethod() {
    io.grpc.MethodDescriptor<SetBeneficiariesRequest, SetBeneficiariesResponse> getSetBeneficiariesMethod;
    if ((getSetBeneficiariesMethod = RetireAccountServiceGrpc.getSetBeneficiariesMethod) == null) {
      synchronized (RetireAccountServiceGrpc.class) {
        if ((getSetBeneficiariesMethod = RetireAccountServiceGrpc.getSetBeneficiariesMethod) == null) {
          // Both marshallers come from default instances, so building the descriptor needs no
          // request data. That lets getServiceDescriptor create it before any call arrives.
          RetireAccountServiceGrpc.getSetBeneficiariesMethod = getSetBeneficiariesMethod =
              io.grpc.MethodDescriptor.<SetBeneficiariesRequest, SetBeneficiariesResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(
                  "pl.pelvonex.ipax.pub.grpc.retirement.retireaccount.v1.RetireAccountService", "SetBeneficiaries"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  SetBeneficiariesRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  SetBeneficiariesResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getSetBeneficiariesMethod;
  }

  private static volatile io.grpc.MethodDescriptor<GetManageConfigurationRequest,
      GetManageConfigurationResponse> getGetManageConfigurationMethod;

  /**
   * Lazily builds the GetManageConfiguration descriptor. MethodHandlers reaches the matching
   * service method through METHODID_GET_MANAGE_CONFIGURATION, id 5.
   */
  public static io.grpc.MethodDescriptor<GetManageConfigurationRequest,
      GetManageConfigurationResponse> getGetManageConfigurationMethod() {
    io.grpc.MethodDescriptor<GetManageConfigurationRequest, GetManageConfigurationResponse> getGetManageConfigurationMethod;
    if ((getGetManageConfigurationMethod = RetireAccountServiceGrpc.getGetManageConfigurationMethod) == null) {
      synchronized (RetireAccountServiceGrpc.class) {
        if ((getGetManageConfigurationMethod = RetireAccountServiceGrpc.getGetManageConfigurationMethod) == null) {
          // The full name joins the service string and "GetManageConfiguration" with a slash. Its
          // service part must equal SERVICE_NAME for getServiceDescriptor to accept the
          // descriptor.
          RetireAccountServiceGrpc.getGetManageConfigurationMethod = getGetManageConfigurationMethod =
              io.grpc.MethodDescriptor.<GetManageConfigurationRequest, GetManageConfigurationResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(
                  "pl.pelvonex.ipax.pub.grpc.retirement.retireaccount.v1.RetireAccountService", "GetManageConfiguration"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  GetManageConfigurationRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  GetManageConfigurationResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getGetManageConfigurationMethod;
  }

  private static volatile io.grpc.MethodDescriptor<GetReturnDataRequest,
      GetReturnDataResponse> getGetReturnDataMethod;

  /**
   * Lazily builds the GetReturnData descriptor, which MethodHandlers dispatches as id 6.
   */
  public static io.grpc.MethodDescriptor<GetReturnDataRequest,
      GetReturnDataResponse> getGetReturnDataMethod() {
    io.grpc.MethodDescriptor<GetReturnDataRequest, GetReturnDataResponse> getGetReturnDataMethod;
    if ((getGetReturnDataMethod = RetireAccountServiceGrpc.getGetReturnDataMethod) == null) {
      synchronized (RetireAccountServiceGrpc.class) {
        if ((getGetReturnDataMethod = RetireAccountServiceGrpc.getGetReturnDataMethod) == null) {
          RetireAccountServiceGrpc.getGetReturnDataMethod = getGetReturnDataMethod =
              io.grpc.MethodDescriptor.<GetReturnDataRequest, GetReturnDataResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(
                  "pl.pelvonex.ipax.pub.grpc.retirement.retireaccount.v1.RetireAccountService", "GetReturnData"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  GetReturnDataRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  GetReturnDataResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getGetReturnDataMethod;
  }

  private static volatile io.grpc.MethodDescriptor<CreateFullReturnRequest,
      CreateFullReturnResponse> getCreateFullReturnMethod;

  /**
   * Lazily builds the CreateFullReturn descriptor, whose full name ends in "/CreateFullReturn" and
   * whose dispatch id is 7.
   */
  public static io.grpc.MethodDescriptor<CreateFullReturnRequest,
      CreateFullReturnResponse> getCreateFullReturnMethod() {
    io.grpc.MethodDescriptor<CreateFullReturnRequest, CreateFullReturnResponse> getCreateFullReturnMethod;
    if ((getCreateFullReturnMethod = RetireAccountServiceGrpc.getCreateFullReturnMethod) == null) {
      synchronized (RetireAccountServiceGrpc.class) {
        if ((getCreateFullReturnMethod = RetireAccountServiceGrpc.getCreateFullReturnMethod) == null) {
          // Only the thread holding the lock writes the field. Any thread reading it afterwards
          // gets this same descriptor object.
          RetireAccountServiceGrpc.getCreateFullReturnMethod = getCreateFullReturnMethod =
              io.grpc.MethodDescriptor.<CreateFullReturnRequest, CreateFullReturnResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(
                  "pl.pelvonex.ipax.pub.grpc.retirement.retireaccount.v1.RetireAccountService", "CreateFullReturn"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  CreateFullReturnRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  CreateFullReturnResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getCreateFullReturnMethod;
  }

  private static volatile io.grpc.MethodDescriptor<CreatePartialReturnRequest,
      CreatePartialReturnResponse> getCreatePartialReturnMethod;

  /**
   * Lazily builds the CreatePartialReturn descriptor, which is dispatched as id 8. It is distinct
   * from CreateFullReturn in both name and message types.
   */
  public static io.grpc.MethodDescriptor<CreatePartialReturnRequest,
      CreatePartialReturnResponse> getCreatePartialReturnMethod() {
    io.grpc.MethodDescriptor<CreatePartialReturnRequest, CreatePartialReturnResponse> getCreatePartialReturnMethod;
    if ((getCreatePartialReturnMethod = RetireAccountServiceGrpc.getCreatePartialReturnMethod) == null) {
      synchronized (RetireAccountServiceGrpc.class) {
        if ((getCreatePartialReturnMethod = RetireAccountServiceGrpc.getCreatePartialReturnMethod) == null) {
          RetireAccountServiceGrpc.getCreatePartialReturnMethod = getCreatePartialReturnMethod =
              io.grpc.MethodDescriptor.<CreatePartialReturnRequest, CreatePartialReturnResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(
                  "pl.pelvonex.ipax.pub.grpc.retirement.retireaccount.v1.RetireAccountService", "CreatePartialReturn"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  CreatePartialReturnRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  CreatePartialReturnResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getCreatePartialReturnMethod;
  }

  private static volatile io.grpc.MethodDescriptor<GetReturnTaxRequest,
      GetReturnTaxResponse> getGetReturnTaxMethod;

  /**
   * Lazily builds the GetReturnTax descriptor, which is dispatched as id 9.
   */
  public static io.grpc.MethodDescriptor<GetReturnTaxRequest,
      GetReturnTaxResponse> getGetReturnTaxMethod() {
    io.grpc.MethodDescriptor<GetReturnTaxRequest, GetReturnTaxResponse> getGetReturnTaxMethod;
    if ((getGetReturnTaxMethod = RetireAccountServiceGrpc.getGetReturnTaxMethod) == null) {
      synchronized (RetireAccountServiceGrpc.class) {
        if ((getGetReturnTaxMethod = RetireAccountServiceGrpc.getGetReturnTaxMethod) == null) {
          // The response marshaller uses GetReturnTaxResponse's default instance, so a client
          // decodes every reply to this call as that type.
          RetireAccountServiceGrpc.getGetReturnTaxMethod = getGetReturnTaxMethod =
              io.grpc.MethodDescriptor.<GetReturnTaxRequest, GetReturnTaxResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(
                  "pl.pelvonex.ipax.pub.grpc.retirement.retireaccount.v1.RetireAccountService", "GetReturnTax"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  GetReturnTaxRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  GetReturnTaxResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getGetReturnTaxMethod;
  }

  private static volatile io.grpc.MethodDescriptor<GetPartialReturnConsentsRequest,
      GetPartialReturnConsentsResponse> getGetPartialReturnConsentsMethod;

  /**
   * Lazily builds the GetPartialReturnConsents descriptor, which is dispatched as id 10.
   */
  public static io.grpc.MethodDescriptor<GetPartialReturnConsentsRequest,
      GetPartialReturnConsentsResponse> getGetPartialReturnConsentsMethod() {
    io.grpc.MethodDescriptor<GetPartialReturnConsentsRequest, GetPartialReturnConsentsResponse> getGetPartialReturnConsentsMethod;
    if ((getGetPartialReturnConsentsMethod = RetireAccountServiceGrpc.getGetPartialReturnConsentsMethod) == null) {
      synchronized (RetireAccountServiceGrpc.class) {
        if ((getGetPartialReturnConsentsMethod = RetireAccountServiceGrpc.getGetPartialReturnConsentsMethod) == null) {
          RetireAccountServiceGrpc.getGetPartialReturnConsentsMethod = getGetPartialReturnConsentsMethod =
              io.grpc.MethodDescriptor.<GetPartialReturnConsentsRequest, GetPartialReturnConsentsResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(
                  "pl.pelvonex.ipax.pub.grpc.retirement.retireaccount.v1.RetireAccountService", "GetPartialReturnConsents"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  GetPartialReturnConsentsRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  GetPartialReturnConsentsResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getGetPartialReturnConsentsMethod;
  }

  private static volatile io.grpc.MethodDescriptor<GetFullReturnConsentsRequest,
      GetFullReturnConsentsResponse> getGetFullReturnConsentsMethod;

  /**
   * Lazily builds the GetFullReturnConsents descriptor, which is dispatched as id 11.
   */
  public static io.grpc.MethodDescriptor<GetFullReturnConsentsRequest,
      GetFullReturnConsentsResponse> getGetFullReturnConsentsMethod() {
    io.grpc.MethodDescriptor<GetFullReturnConsentsRequest, GetFullReturnConsentsResponse> getGetFullReturnConsentsMethod;
    if ((getGetFullReturnConsentsMethod = RetireAccountServiceGrpc.getGetFullReturnConsentsMethod) == null) {
      synchronized (RetireAccountServiceGrpc.class) {
        if ((getGetFullReturnConsentsMethod = RetireAccountServiceGrpc.getGetFullReturnConsentsMethod) == null) {
          RetireAccountServiceGrpc.getGetFullReturnConsentsMethod = getGetFullReturnConsentsMethod =
              io.grpc.MethodDescriptor.<GetFullReturnConsentsRequest, GetFullReturnConsentsResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(
                  "pl.pelvonex.ipax.pub.grpc.retirement.retireaccount.v1.RetireAccountService", "GetFullReturnConsents"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  GetFullReturnConsentsRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  GetFullReturnConsentsResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getGetFullReturnConsentsMethod;
  }

  private static volatile io.grpc.MethodDescriptor<GetWithdrawalDataRequest,
      GetWithdrawalDataResponse> getGetWithdrawalDataMethod;

  /**
   * Lazily builds the GetWithdrawalData descriptor, which is dispatched as id 12.
   */
  public static io.grpc.MethodDescriptor<GetWithdrawalDataRequest,
      GetWithdrawalDataResponse> getGetWithdrawalDataMethod() {
    io.grpc.MethodDescriptor<GetWithdrawalDataRequest, GetWithdrawalDataResponse> getGetWithdrawalDataMethod;
    if ((getGetWithdrawalDataMethod = RetireAccountServiceGrpc.getGetWithdrawalDataMethod) == null) {
      synchronized (RetireAccountServiceGrpc.class) {
        if ((getGetWithdrawalDataMethod = RetireAccountServiceGrpc.getGetWithdrawalDataMethod) == null) {
          RetireAccountServiceGrpc.getGetWithdrawalDataMethod = getGetWithdrawalDataMethod =
              io.grpc.MethodDescriptor.<GetWithdrawalDataRequest, GetWithdrawalDataResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(
                  "pl.pelvonex.ipax.pub.grpc.retirement.retireaccount.v1.RetireAccountService", "GetWithdrawalData"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  GetWithdrawalDataRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  GetWithdrawalDataResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getGetWithdrawalDataMethod;
  }

  private static volatile io.grpc.MethodDescriptor<CreatePartialWithdrawalRequest,
      CreatePartialWithdrawalResponse> getCreatePartialWithdrawalMethod;

  /**
   * Lazily builds the CreatePartialWithdrawal descriptor, which is dispatched as id 13.
   */
  public static io.grpc.MethodDescriptor<CreatePartialWithdrawalRequest,
      CreatePartialWithdrawalResponse> getCreatePartialWithdrawalMethod() {
    io.grpc.MethodDescriptor<CreatePartialWithdrawalRequest, CreatePartialWithdrawalResponse> getCreatePartialWithdrawalMethod;
    if ((getCreatePartialWithdrawalMethod = RetireAccountServiceGrpc.getCreatePartialWithdrawalMethod) == null) {
      synchronized (RetireAccountServiceGrpc.class) {
        if ((getCreatePartialWithdrawalMethod = RetireAccountServiceGrpc.getCreatePartialWithdrawalMethod) == null) {
          // If build throws, for example on an invalid name, nothing has been stored yet because
          // the field is assigned only after build returns. The field stays null and the next call
          // tries again.
          RetireAccountServiceGrpc.getCreatePartialWithdrawalMethod = getCreatePartialWithdrawalMethod =
              io.grpc.MethodDescriptor.<CreatePartialWithdrawalRequest, CreatePartialWithdrawalResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(
                  "pl.pelvonex.ipax.pub.grpc.retirement.retireaccount.v1.RetireAccountService", "CreatePartialWithdrawal"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  CreatePartialWithdrawalRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  CreatePartialWithdrawalResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getCreatePartialWithdrawalMethod;
  }

  private static volatile io.grpc.MethodDescriptor<CreateFullWithdrawalRequest,
      CreateFullWithdrawalResponse> getCreateFullWithdrawalMethod;

  /**
   * Lazily builds the CreateFullWithdrawal descriptor, which is dispatched as id 14.
   */
  public static io.grpc.MethodDescriptor<CreateFullWithdrawalRequest,
      CreateFullWithdrawalResponse> getCreateFullWithdrawalMethod() {
    io.grpc.MethodDescriptor<CreateFullWithdrawalRequest, CreateFullWithdrawalResponse> getCreateFullWithdrawalMethod;
    if ((getCreateFullWithdrawalMethod = RetireAccountServiceGrpc.getCreateFullWithdrawalMethod) == null) {
      synchronized (RetireAccountServiceGrpc.class) {
        if ((getCreateFullWithdrawalMethod = RetireAccountServiceGrpc.getCreateFullWithdrawalMethod) == null) {
          RetireAccountServiceGrpc.getCreateFullWithdrawalMethod = getCreateFullWithdrawalMethod =
              io.grpc.MethodDescriptor.<CreateFullWithdrawalRequest, CreateFullWithdrawalResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(
                  "pl.pelvonex.ipax.pub.grpc.retirement.retireaccount.v1.RetireAccountService", "CreateFullWithdrawal"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  CreateFullWithdrawalRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  CreateFullWithdrawalResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getCreateFullWithdrawalMethod;
  }

  private static volatile io.grpc.MethodDescriptor<CloseAccountRequest,
      CloseAccountResponse> getCloseAccountMethod;

  /**
   * Lazily builds the CloseAccount descriptor, the sixteenth and last, which is dispatched as id
   * 15.
   */
  public static io.grpc.MethodDescriptor<CloseAccountRequest,
      CloseAccountResponse> getCloseAccountMethod() {
    io.grpc.MethodDescriptor<CloseAccountRequest, CloseAccountResponse> getCloseAccountMethod;
    if ((getCloseAccountMethod = RetireAccountServiceGrpc.getCloseAccountMethod) == null) {
      synchronized (RetireAccountServiceGrpc.class) {
        if ((getCloseAccountMethod = RetireAccountServiceGrpc.getCloseAccountMethod) == null) {
          // The chained assignment evaluates the whole builder chain first. Only the finished
          // descriptor reaches the field, so readers never see a partly configured one.
          RetireAccountServiceGrpc.getCloseAccountMethod = getCloseAccountMethod =
              io.grpc.MethodDescriptor.<CloseAccountRequest, CloseAccountResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(
                  "pl.pelvonex.ipax.pub.grpc.retirement.retireaccount.v1.RetireAccountService", "CloseAccount"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  CloseAccountRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  CloseAccountResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getCloseAccountMethod;
  }

  /**
   * Defines the server-side contract, with one method per call; each method takes the decoded
   * request and a StreamObserver for the reply. Every method has a default that answers with
   * status UNIMPLEMENTED through ServerCalls.asyncUnimplementedUnaryCall, so an implementation
   * overrides only the calls it serves. An override must end the call on the observer, normally
   * with onNext followed by onCompleted, or else with onError.
   */
  public interface AsyncService {

    /**
     * The Ping default ignores the request. The client receives UNIMPLEMENTED naming the full
     * method name taken from getPingMethod.
     */
    default void ping(PingRequest request,
        io.grpc.stub.StreamObserver<PongResponse> responseObserver) {
      // This may be the first use of the Ping descriptor, in which case getPingMethod builds it
      // now under the class lock.
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getPingMethod(), responseObserver);
    }

    default void getDepositInfo(GetDepositInfoRequest request,
        io.grpc.stub.StreamObserver<GetDepositInfoResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetDepositInfoMethod(), responseObserver);
    }

    default void transferIn(TransferInRequest request,
        io.grpc.stub.StreamObserver<TransferInResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getTransferInMethod(), responseObserver);
    }

    default void getBeneficiaries(GetBeneficiariesRequest request,
        io.grpc.stub.StreamObserver<GetBeneficiariesResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetBeneficiariesMethod(), responseObserver);
    }

    default void setBeneficiaries(SetBeneficiariesRequest request,
        io.grpc.stub.StreamObserver<SetBeneficiariesResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getSetBeneficiariesMethod(), responseObserver);
    }

    default void getManageConfiguration(GetManageConfigurationRequest request,
        io.grpc.stub.StreamObserver<GetManageConfigurationResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetManageConfigurationMethod(), responseObserver);
    }

    default void getReturnData(GetReturnDataRequest request,
        io.grpc.stub.StreamObserver<GetReturnDataResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetReturnDataMethod(), responseObserver);
    }

    default void createFullReturn(CreateFullReturnRequest request,
        io.grpc.stub.StreamObserver<CreateFullReturnResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getCreateFullReturnMethod(), responseObserver);
    }

    default void createPartialReturn(CreatePartialReturnRequest request,
        io.grpc.stub.StreamObserver<CreatePartialReturnResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getCreatePartialReturnMethod(), responseObserver);
    }

    default void getReturnTax(GetReturnTaxRequest request,
        io.grpc.stub.StreamObserver<GetReturnTaxResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetReturnTaxMethod(), responseObserver);
    }

    default void getPartialReturnConsents(GetPartialReturnConsentsRequest request,
        io.grpc.stub.StreamObserver<GetPartialReturnConsentsResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetPartialReturnConsentsMethod(), responseObserver);
    }

    default void getFullReturnConsents(GetFullReturnConsentsRequest request,
        io.grpc.stub.StreamObserver<GetFullReturnConsentsResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetFullReturnConsentsMethod(), responseObserver);
    }

    default void getWithdrawalData(GetWithdrawalDataRequest request,
        io.grpc.stub.StreamObserver<GetWithdrawalDataResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetWithdrawalDataMethod(), responseObserver);
    }

    default void createPartialWithdrawal(CreatePartialWithdrawalRequest request,
        io.grpc.stub.StreamObserver<CreatePartialWithdrawalResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getCreatePartialWithdrawalMethod(), responseObserver);
    }

    default void createFullWithdrawal(CreateFullWithdrawalRequest request,
        io.grpc.stub.StreamObserver<CreateFullWithdrawalResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getCreateFullWithdrawalMethod(), responseObserver);
    }

    /**
     * Like every default here, closeAccount has no side effect. An implementation that omits an
     * override still compiles and fails only at call time, with UNIMPLEMENTED.
     */
    default void closeAccount(CloseAccountRequest request,
        io.grpc.stub.StreamObserver<CloseAccountResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getCloseAccountMethod(), responseObserver);
    }
  }

  /**
   * Base class for the server implementation of the service RetireAccountService.
   */
  public static abstract class RetireAccountServiceImplBase
      implements io.grpc.BindableService, AsyncService {
  }

  /**
   * A stub to allow clients to do asynchronous rpc calls to service RetireAccountService.
   */
  public static final class RetireAccountServiceStub
      extends io.grpc.stub.AbstractAsyncStub<RetireAccountServiceStub> {
    /**
     * The constructor is package-private, so only code in this package can create the stub, for
     * example the StubFactory classes. The channel and options go to the gRPC base class, which
     * keeps them for the stub's calls.
     */
    RetireAccountServiceStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * AbstractStub's with-methods, such as withDeadline, call build with the existing channel and
     * changed CallOptions. Returning a new RetireAccountServiceStub keeps the stub's type through
     * such chains and leaves the original stub unchanged.
     */
    @java.lang.Override
    protected RetireAccountServiceStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new RetireAccountServiceStub(channel, callOptions);
    }
  }

  /**
   * A stub to allow clients to do synchronous rpc calls to service RetireAccountService.
   */
  public static final class RetireAccountServiceBlockingStub
      extends io.grpc.stub.AbstractBlockingStub<RetireAccountServiceBlockingStub> {
    /**
     * Like the asynchronous stub's constructor, this one is package-private and hands the channel
     * and options to the blocking base class.
     */
    RetireAccountServiceBlockingStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * Returns a new blocking stub, so each withDeadline or similar call yields a separate stub
     * with its own CallOptions.
     */
    @java.lang.Override
    protected RetireAccountServiceBlockingStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new RetireAccountServiceBlockingStub(channel, callOptions);
    }
  }

  /**
   * A stub to allow clients to do ListenableFuture-style rpc calls to service RetireAccountService.
   */
  public static final class RetireAccountServiceFutureStub
      extends io.grpc.stub.AbstractFutureStub<RetireAccountServiceFutureStub> {
    /**
     * This package-private constructor stores the channel and options in the future-stub base
     * class.
     */
    RetireAccountServiceFutureStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * AbstractStub calls this when options change. The original future stub is never modified.
     */
    @java.lang.Override
    protected RetireAccountServiceFutureStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new RetireAccountServiceFutureStub(channel, callOptions);
    }
  }

  /**
   * These ids select the case in MethodHandlers.invoke and run from 0 to 15 in the same order as
   * the addMethod calls in getServiceDescriptor. Each value must be distinct, because two equal
   * constants would become duplicate case labels, which Java rejects at compile time.
   */
  private static final int METHODID_PING = 0;
  private static final int METHODID_GET_DEPOSIT_INFO = 1;
  private static final int METHODID_TRANSFER_IN = 2;
  private static final int METHODID_GET_BENEFICIARIES = 3;
  private static final int METHODID_SET_BENEFICIARIES = 4;
  private static final int METHODID_GET_MANAGE_CONFIGURATION = 5;
  private static final int METHODID_GET_RETURN_DATA = 6;
  private static final int METHODID_CREATE_FULL_RETURN = 7;
  private static final int METHODID_CREATE_PARTIAL_RETURN = 8;
  private static final int METHODID_GET_RETURN_TAX = 9;
  private static final int METHODID_GET_PARTIAL_RETURN_CONSENTS = 10;
  private static final int METHODID_GET_FULL_RETURN_CONSENTS = 11;
  private static final int METHODID_GET_WITHDRAWAL_DATA = 12;
  private static final int METHODID_CREATE_PARTIAL_WITHDRAWAL = 13;
  private static final int METHODID_CREATE_FULL_WITHDRAWAL = 14;
  /**
   * This is the highest id, 15, so there are sixteen calls in all. A new call needs a new id, a
   * case in the unary invoke switch, a descriptor getter and an addMethod entry.
   */
  private static final int METHODID_CLOSE_ACCOUNT = 15;

  /**
   * Adapts an AsyncService to gRPC's server call handlers by implementing all four ServerCalls
   * method interfaces. The two-argument invoke serves unary and server-streaming calls. The
   * one-argument invoke serves client-streaming and bidirectional calls and would have to return
   * an observer for incoming requests.
   */
  private static final class MethodHandlers<Req, Resp> implements
      io.grpc.stub.ServerCalls.UnaryMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ServerStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ClientStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.BidiStreamingMethod<Req, Resp> {
    /**
     * Holds the service each call is forwarded to. invoke dereferences it without a check, so it
     * must be set before any call arrives.
     */
    private AsyncService serviceImpl;
    /**
     * Chooses which AsyncService method invoke calls. It is expected to be one of the METHODID
     * constants, from 0 to 15.
     */
    private int methodId;

    /**
     * This is the unary entry point. The casts are unchecked because Req and Resp are erased, and
     * they hold only when this handler's methodId matches the descriptor it was registered with.
     * For example, methodId 2 routes to transferIn and casts the request to TransferInRequest; if
     * the handler were paired with the Ping descriptor, that cast would throw ClassCastException.
     */
    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public void invoke(Req request, io.grpc.stub.StreamObserver<Resp> responseObserver) {
      switch (methodId) {
        // For id 0, Ping, the request and observer pass through unchanged. The service method, not
        // this switch, completes the call.
        case METHODID_PING:
          serviceImpl.ping((PingRequest) request,
              (io.grpc.stub.StreamObserver<PongResponse>) responseObserver);
          break;
        case METHODID_GET_DEPOSIT_INFO:
          serviceImpl.getDepositInfo((GetDepositInfoRequest) request,
              (io.grpc.stub.StreamObserver<GetDepositInfoResponse>) responseObserver);
          break;
        case METHODID_TRANSFER_IN:
          serviceImpl.transferIn((TransferInRequest) request,
              (io.grpc.stub.StreamObserver<TransferInResponse>) responseObserver);
          break;
        case METHODID_GET_BENEFICIARIES:
          serviceImpl.getBeneficiaries((GetBeneficiariesRequest) request,
              (io.grpc.stub.StreamObserver<GetBeneficiariesResponse>) responseObserver);
          break;
        case METHODID_SET_BENEFICIARIES:
          serviceImpl.setBeneficiaries((SetBeneficiariesRequest) request,
              (io.grpc.stub.StreamObserver<SetBeneficiariesResponse>) responseObserver);
          break;
        case METHODID_GET_MANAGE_CONFIGURATION:
          serviceImpl.getManageConfiguration((GetManageConfigurationRequest) request,
              (io.grpc.stub.StreamObserver<GetManageConfigurationResponse>) responseObserver);
          break;
        case METHODID_GET_RETURN_DATA:
          serviceImpl.getReturnData((GetReturnDataRequest) request,
              (io.grpc.stub.StreamObserver<GetReturnDataResponse>) responseObserver);
          break;
        case METHODID_CREATE_FULL_RETURN:
          serviceImpl.createFullReturn((CreateFullReturnRequest) request,
              (io.grpc.stub.StreamObserver<CreateFullReturnResponse>) responseObserver);
          break;
        case METHODID_CREATE_PARTIAL_RETURN:
          serviceImpl.createPartialReturn((CreatePartialReturnRequest) request,
              (io.grpc.stub.StreamObserver<CreatePartialReturnResponse>) responseObserver);
          break;
        case METHODID_GET_RETURN_TAX:
          serviceImpl.getReturnTax((GetReturnTaxRequest) request,
              (io.grpc.stub.StreamObserver<GetReturnTaxResponse>) responseObserver);
          break;
        case METHODID_GET_PARTIAL_RETURN_CONSENTS:
          serviceImpl.getPartialReturnConsents((GetPartialReturnConsentsRequest) request,
              (io.grpc.stub.StreamObserver<GetPartialReturnConsentsResponse>) responseObserver);
          break;
        case METHODID_GET_FULL_RETURN_CONSENTS:
          serviceImpl.getFullReturnConsents((GetFullReturnConsentsRequest) request,
              (io.grpc.stub.StreamObserver<GetFullReturnConsentsResponse>) responseObserver);
          break;
        case METHODID_GET_WITHDRAWAL_DATA:
          serviceImpl.getWithdrawalData((GetWithdrawalDataRequest) request,
              (io.grpc.stub.StreamObserver<GetWithdrawalDataResponse>) responseObserver);
          break;
        case METHODID_CREATE_PARTIAL_WITHDRAWAL:
          serviceImpl.createPartialWithdrawal((CreatePartialWithdrawalRequest) request,
              (io.grpc.stub.StreamObserver<CreatePartialWithdrawalResponse>) responseObserver);
          break;
        case METHODID_CREATE_FULL_WITHDRAWAL:
          serviceImpl.createFullWithdrawal((CreateFullWithdrawalRequest) request,
              (io.grpc.stub.StreamObserver<CreateFullWithdrawalResponse>) responseObserver);
          break;
        case METHODID_CLOSE_ACCOUNT:
          serviceImpl.closeAccount((CloseAccountRequest) request,
              (io.grpc.stub.StreamObserver<CloseAccountResponse>) responseObserver);
          break;
        // Reached only for an id outside 0 to 15. The AssertionError marks a handler whose id
        // matches no call.
        default:
          throw new AssertionError();
      }
    }

    /**
     * This is the entry point for client-streaming and bidirectional calls. Every descriptor in
     * this class is UNARY, so no id has a case here and any call throws AssertionError.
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
   * Caches the ServiceDescriptor and stays null until getServiceDescriptor first runs. It is
   * volatile for the same publication reason as the method descriptor fields.
   */
  private static volatile io.grpc.ServiceDescriptor serviceDescriptor;

  /**
   * Returns the one ServiceDescriptor listing all sixteen methods and builds it on the first call.
   * The lock and double check mirror the method getters, and the result is kept in
   * serviceDescriptor.
   */
  public static io.grpc.ServiceDescriptor getServiceDescriptor() {
    // A single volatile read serves the fast path, so later calls return without locking.
    io.grpc.ServiceDescriptor result = serviceDescriptor;
    if (result == null) {
      synchronized (RetireAccountServiceGrpc.class) {
        // The field is read again under the lock, since another thread may have finished building
        // it while this one waited.
        result = serviceDescriptor;
        if (result == null) {
          // Each getter called here takes the same class monitor again, and because Java monitors
          // are reentrant this nested locking cannot deadlock. build checks that every method's
          // service name equals SERVICE_NAME and that no full name repeats, and throws
          // IllegalArgumentException otherwise. Adding the same getter twice would therefore fail
          // here.
          serviceDescriptor = result = io.grpc.ServiceDescriptor.newBuilder(SERVICE_NAME)
              .addMethod(getPingMethod())
              .addMethod(getGetDepositInfoMethod())
              .addMethod(getTransferInMethod())
              .addMethod(getGetBeneficiariesMethod())
              .addMethod(getSetBeneficiariesMethod())
              .addMethod(getGetManageConfigurationMethod())
              .addMethod(getGetReturnDataMethod())
              .addMethod(getCreateFullReturnMethod())
              .addMethod(getCreatePartialReturnMethod())
              .addMethod(getGetReturnTaxMethod())
              .addMethod(getGetPartialReturnConsentsMethod())
              .addMethod(getGetFullReturnConsentsMethod())
              .addMethod(getGetWithdrawalDataMethod())
              .addMethod(getCreatePartialWithdrawalMethod())
              .addMethod(getCreateFullWithdrawalMethod())
              .addMethod(getCloseAccountMethod())
              .build();
        }
      }
    }
    // The result is non-null on every path: either the cached value or the one built under the
    // lock.
    return result;
  }
}
