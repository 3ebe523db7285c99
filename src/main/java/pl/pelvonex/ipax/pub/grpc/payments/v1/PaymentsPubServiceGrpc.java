/*
 * Defines the gRPC contract of a payments service with nineteen RPCs: one lazily built
 * MethodDescriptor per RPC, a ServiceDescriptor grouping them, three client stub types and the
 * server-side AsyncService interface. Each descriptor getter builds its descriptor once under the
 * PaymentsPubServiceGrpc class monitor and caches it in a volatile field. getServiceDescriptor
 * takes that same monitor and calls all nineteen getters. On the server, MethodHandlers maps a
 * numeric method id to the matching AsyncService method, casting the request to that RPC's message
 * class. Eighteen RPCs are unary, GetCardInfo streams replies from the server, and none streams
 * requests.
 */
package pl.pelvonex.ipax.pub.grpc.payments.v1;

import com.google.protobuf.Empty;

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

import pl.pelvonex.ipax.grpc.payments.v1.CreateWithdrawalResponse;
import pl.pelvonex.ipax.grpc.payments.v1.GetAddBankAccountAvailableMethodsResponse;
import pl.pelvonex.ipax.grpc.payments.v1.GetAdyenApiConfigurationResponse;
import pl.pelvonex.ipax.grpc.payments.v1.GetBankDepositsByDateRangeRequest;
import pl.pelvonex.ipax.grpc.payments.v1.GetBankDepositsByDateRangeResponse;
import pl.pelvonex.ipax.grpc.payments.v1.GetClientBankAccountInfoResponse;
import pl.pelvonex.ipax.grpc.payments.v1.GetDomainTranslationsResponse;
import pl.pelvonex.ipax.grpc.payments.v1.GetExchangeRateResponse;
import pl.pelvonex.ipax.grpc.payments.v1.GetPaymentMethodsResponse;
import pl.pelvonex.ipax.grpc.payments.v1.GetTradingAccountsResponse;
import pl.pelvonex.ipax.grpc.payments.v1.GetWithdrawalMethodsResponse;
import pl.pelvonex.ipax.grpc.payments.v1.ProcessCurrencyExchangeResponse;
import pl.pelvonex.ipax.grpc.payments.v1.SendTokenResponse;
import pl.pelvonex.ipax.grpc.payments.v1.TransferFundsResponse;

/**
 * Client and server bindings for PaymentsPubService. Every full method name is
 * "pl.pelvonex.ipax.pub.grpc.payments.v1.PaymentsPubService/" plus the RPC name, for example
 * ".../GetCardInfo". Client and server must agree on it exactly, or the server rejects the call as
 * unimplemented.
 */
@GrpcGenerated
public final class PaymentsPubServiceGrpc {

  /**
   * Becomes the ServiceDescriptor's name in getServiceDescriptor. The descriptor getters repeat
   * this text as a literal rather than reading this constant, so a rename must change the constant
   * and all nineteen literals together, or the ServiceDescriptor builder rejects the methods.
   */
  public static final java.lang.String SERVICE_NAME = "pl.pelvonex.ipax.pub.grpc.payments.v1.PaymentsPubService";
   /**
    * Null until first requested. Being volatile, a descriptor written inside the lock is seen
    * fully built by threads that read it without taking the lock.
    */
   private static volatile MethodDescriptor<GetRecurringPaymentMethodsInfoRequest, GetRecurringPaymentMethodsInfoResponse> recurringPaymentMethodsInfoDescriptor;

   /**
    * Returns the one shared descriptor for this RPC by double-checked locking. The unlocked read
    * serves every call after the first. The second read inside the lock stops two threads that
    * both saw null from each building and publishing a separate descriptor.
    */
   public static MethodDescriptor<GetRecurringPaymentMethodsInfoRequest, GetRecurringPaymentMethodsInfoResponse> getGetRecurringPaymentMethodsInfoMethod() {
      // Local copy, so the fast path reads the volatile field only once.
      MethodDescriptor<GetRecurringPaymentMethodsInfoRequest, GetRecurringPaymentMethodsInfoResponse> descriptor;
      if ((descriptor = recurringPaymentMethodsInfoDescriptor) == null) {
         // Every getter and getServiceDescriptor lock this same class object, so first-time builds
         // of different descriptors also run one at a time.
         synchronized(PaymentsPubServiceGrpc.class) {
            if ((descriptor = recurringPaymentMethodsInfoDescriptor) == null) {
               // UNARY means one request and one reply. Each ProtoLiteUtils marshaller uses the
               // message's default instance to parse incoming bytes into that class. The chained
               // assignment stores the result in both the field and the local, so the return needs
               // no second volatile read.
               recurringPaymentMethodsInfoDescriptor = descriptor = MethodDescriptor.<GetRecurringPaymentMethodsInfoRequest, GetRecurringPaymentMethodsInfoResponse>newBuilder()
                  .setType(MethodDescriptor.MethodType.UNARY)
                  .setFullMethodName(MethodDescriptor.generateFullMethodName("pl.pelvonex.ipax.pub.grpc.payments.v1.PaymentsPubService", "GetRecurringPaymentMethodsInfo"))
                  .setSampledToLocalTracing(true)
                  .setRequestMarshaller(ProtoLiteUtils.marshaller(GetRecurringPaymentMethodsInfoRequest.getDefaultInstance()))
                  .setResponseMarshaller(ProtoLiteUtils.marshaller(GetRecurringPaymentMethodsInfoResponse.getDefaultInstance()))
                  .build();
            }
         }
      }

      // Never null: either the first read found a descriptor or the locked block built one.
      return descriptor;
   }

   /**
    * Cached GetCardInfo descriptor; the only cached descriptor in this class whose type is not
    * UNARY.
    */
   private static volatile MethodDescriptor<GetCardInfoRequest, GetCardInfoResponse> cardInfoDescriptor;

   /**
    * Builds a SERVER_STREAMING descriptor: the client sends one GetCardInfoRequest and may receive
    * any number of GetCardInfoResponse messages before completion. MethodHandlers still serves it
    * through invoke(request, observer), because the unary and server-streaming ServerCalls
    * interfaces share that signature.
    */
   public static MethodDescriptor<GetCardInfoRequest, GetCardInfoResponse> getGetCardInfoMethod() {
      MethodDescriptor<GetCardInfoRequest, GetCardInfoResponse> descriptor;
      if ((descriptor = cardInfoDescriptor) == null) {
         synchronized(PaymentsPubServiceGrpc.class) {
            if ((descriptor = cardInfoDescriptor) == null) {
               cardInfoDescriptor = descriptor = MethodDescriptor.<GetCardInfoRequest, GetCardInfoResponse>newBuilder()
                  .setType(MethodDescriptor.MethodType.SERVER_STREAMING)
                  .setFullMethodName(MethodDescriptor.generateFullMethodName("pl.pelvonex.ipax.pub.grpc.payments.v1.PaymentsPubService", "GetCardInfo"))
                  .setSampledToLocalTracing(true)
                  .setRequestMarshaller(ProtoLiteUtils.marshaller(GetCardInfoRequest.getDefaultInstance()))
                  .setResponseMarshaller(ProtoLiteUtils.marshaller(GetCardInfoResponse.getDefaultInstance()))
                  .build();
            }
         }
      }

      return descriptor;
   }

   /**
    * Stays null until this getter, the matching AsyncService default or getServiceDescriptor first
    * asks for it.
    */
   private static volatile MethodDescriptor<IsRecurringPaymentsEnabledRequest, IsRecurringPaymentsEnabledResponse> isRecurringPaymentsEnabledDescriptor;

   /**
    * Unary; case 2 of MethodHandlers.invoke casts incoming requests to
    * IsRecurringPaymentsEnabledRequest before dispatching.
    */
   public static MethodDescriptor<IsRecurringPaymentsEnabledRequest, IsRecurringPaymentsEnabledResponse> getIsRecurringPaymentsEnabledMethod() {
      MethodDescriptor<IsRecurringPaymentsEnabledRequest, IsRecurringPaymentsEnabledResponse> descriptor;
      if ((descriptor = isRecurringPaymentsEnabledDescriptor) == null) {
         synchronized(PaymentsPubServiceGrpc.class) {
            if ((descriptor = isRecurringPaymentsEnabledDescriptor) == null) {
               isRecurringPaymentsEnabledDescriptor = descriptor = MethodDescriptor.<IsRecurringPaymentsEnabledRequest, IsRecurringPaymentsEnabledResponse>newBuilder()
                  .setType(MethodDescriptor.MethodType.UNARY)
                  .setFullMethodName(MethodDescriptor.generateFullMethodName("pl.pelvonex.ipax.pub.grpc.payments.v1.PaymentsPubService", "IsRecurringPaymentsEnabled"))
                  .setSampledToLocalTracing(true)
                  .setRequestMarshaller(ProtoLiteUtils.marshaller(IsRecurringPaymentsEnabledRequest.getDefaultInstance()))
                  .setResponseMarshaller(ProtoLiteUtils.marshaller(IsRecurringPaymentsEnabledResponse.getDefaultInstance()))
                  .build();
            }
         }
      }

      return descriptor;
   }

   /**
    * Same lazy, volatile caching as the fields above; written at most once.
    */
   private static volatile MethodDescriptor<GetPaymentMethodsRequest, GetPaymentMethodsResponse> paymentMethodsDescriptor;

   /**
    * Unary; dispatched by case 3 to getPaymentMethods, and the fourth method added to the
    * ServiceDescriptor.
    */
   public static MethodDescriptor<GetPaymentMethodsRequest, GetPaymentMethodsResponse> getGetPaymentMethodsMethod() {
      MethodDescriptor<GetPaymentMethodsRequest, GetPaymentMethodsResponse> descriptor;
      if ((descriptor = paymentMethodsDescriptor) == null) {
         synchronized(PaymentsPubServiceGrpc.class) {
            if ((descriptor = paymentMethodsDescriptor) == null) {
               paymentMethodsDescriptor = descriptor = MethodDescriptor.<GetPaymentMethodsRequest, GetPaymentMethodsResponse>newBuilder()
                  .setType(MethodDescriptor.MethodType.UNARY)
                  .setFullMethodName(MethodDescriptor.generateFullMethodName("pl.pelvonex.ipax.pub.grpc.payments.v1.PaymentsPubService", "GetPaymentMethods"))
                  .setSampledToLocalTracing(true)
                  .setRequestMarshaller(ProtoLiteUtils.marshaller(GetPaymentMethodsRequest.getDefaultInstance()))
                  .setResponseMarshaller(ProtoLiteUtils.marshaller(GetPaymentMethodsResponse.getDefaultInstance()))
                  .build();
            }
         }
      }

      return descriptor;
   }

   /**
    * The first of the descriptors whose request type is google.protobuf.Empty.
    */
   private static volatile MethodDescriptor<Empty, GetDepositLimitInfoResponse> depositLimitInfoDescriptor;

   /**
    * Request is google.protobuf.Empty, so clients send a message with no fields. Its request
    * marshaller is built from Empty's default instance, and case 4 casts the request to Empty.
    */
   public static MethodDescriptor<Empty, GetDepositLimitInfoResponse> getGetDepositLimitInfoMethod() {
      MethodDescriptor<Empty, GetDepositLimitInfoResponse> descriptor;
      if ((descriptor = depositLimitInfoDescriptor) == null) {
         synchronized(PaymentsPubServiceGrpc.class) {
            if ((descriptor = depositLimitInfoDescriptor) == null) {
               depositLimitInfoDescriptor = descriptor = MethodDescriptor.<Empty, GetDepositLimitInfoResponse>newBuilder()
                  .setType(MethodDescriptor.MethodType.UNARY)
                  .setFullMethodName(MethodDescriptor.generateFullMethodName("pl.pelvonex.ipax.pub.grpc.payments.v1.PaymentsPubService", "GetDepositLimitInfo"))
                  .setSampledToLocalTracing(true)
                  .setRequestMarshaller(ProtoLiteUtils.marshaller(Empty.getDefaultInstance()))
                  .setResponseMarshaller(ProtoLiteUtils.marshaller(GetDepositLimitInfoResponse.getDefaultInstance()))
                  .build();
            }
         }
      }

      return descriptor;
   }

   /**
    * Cached descriptor behind case 5 of MethodHandlers.invoke.
    */
   private static volatile MethodDescriptor<ProcessAdyenCardPaymentRequest, ProcessAdyenCardPaymentResponse> processAdyenCardPaymentDescriptor;

   /**
    * Unary; case 5 of MethodHandlers.invoke serves it, and it is the sixth addMethod in
    * getServiceDescriptor.
    */
   public static MethodDescriptor<ProcessAdyenCardPaymentRequest, ProcessAdyenCardPaymentResponse> getProcessAdyenCardPaymentMethod() {
      MethodDescriptor<ProcessAdyenCardPaymentRequest, ProcessAdyenCardPaymentResponse> descriptor;
      if ((descriptor = processAdyenCardPaymentDescriptor) == null) {
         synchronized(PaymentsPubServiceGrpc.class) {
            if ((descriptor = processAdyenCardPaymentDescriptor) == null) {
               processAdyenCardPaymentDescriptor = descriptor = MethodDescriptor.<ProcessAdyenCardPaymentRequest, ProcessAdyenCardPaymentResponse>newBuilder()
                  .setType(MethodDescriptor.MethodType.UNARY)
                  .setFullMethodName(MethodDescriptor.generateFullMethodName("pl.pelvonex.ipax.pub.grpc.payments.v1.PaymentsPubService", "ProcessAdyenCardPayment"))
                  .setSampledToLocalTracing(true)
                  .setRequestMarshaller(ProtoLiteUtils.marshaller(ProcessAdyenCardPaymentRequest.getDefaultInstance()))
                  .setResponseMarshaller(ProtoLiteUtils.marshaller(ProcessAdyenCardPaymentResponse.getDefaultInstance()))
                  .build();
            }
         }
      }

      return descriptor;
   }

   /**
    * Cached descriptor behind case 6 of MethodHandlers.invoke.
    */
   private static volatile MethodDescriptor<GetAdyenPaymentDetailsRequest, GetAdyenPaymentDetailsResponse> adyenPaymentDetailsDescriptor;

   /**
    * Unary; reaches the server implementation through case 6, which casts to this RPC's request
    * class.
    */
   public static MethodDescriptor<GetAdyenPaymentDetailsRequest, GetAdyenPaymentDetailsResponse> getGetAdyenPaymentDetailsMethod() {
      MethodDescriptor<GetAdyenPaymentDetailsRequest, GetAdyenPaymentDetailsResponse> descriptor;
      if ((descriptor = adyenPaymentDetailsDescriptor) == null) {
         synchronized(PaymentsPubServiceGrpc.class) {
            if ((descriptor = adyenPaymentDetailsDescriptor) == null) {
               adyenPaymentDetailsDescriptor = descriptor = MethodDescriptor.<GetAdyenPaymentDetailsRequest, GetAdyenPaymentDetailsResponse>newBuilder()
                  .setType(MethodDescriptor.MethodType.UNARY)
                  .setFullMethodName(MethodDescriptor.generateFullMethodName("pl.pelvonex.ipax.pub.grpc.payments.v1.PaymentsPubService", "GetAdyenPaymentDetails"))
                  .setSampledToLocalTracing(true)
                  .setRequestMarshaller(ProtoLiteUtils.marshaller(GetAdyenPaymentDetailsRequest.getDefaultInstance()))
                  .setResponseMarshaller(ProtoLiteUtils.marshaller(GetAdyenPaymentDetailsResponse.getDefaultInstance()))
                  .build();
            }
         }
      }

      return descriptor;
   }

   /**
    * Cached descriptor with an Empty request, behind case 7.
    */
   private static volatile MethodDescriptor<Empty, GetAdyenApiConfigurationResponse> adyenApiConfigurationDescriptor;

   /**
    * Takes Empty, so the reply can depend on nothing the client sends; dispatched by case 7.
    */
   public static MethodDescriptor<Empty, GetAdyenApiConfigurationResponse> getGetAdyenApiConfigurationMethod() {
      MethodDescriptor<Empty, GetAdyenApiConfigurationResponse> descriptor;
      if ((descriptor = adyenApiConfigurationDescriptor) == null) {
         synchronized(PaymentsPubServiceGrpc.class) {
            if ((descriptor = adyenApiConfigurationDescriptor) == null) {
               adyenApiConfigurationDescriptor = descriptor = MethodDescriptor.<Empty, GetAdyenApiConfigurationResponse>newBuilder()
                  .setType(MethodDescriptor.MethodType.UNARY)
                  .setFullMethodName(MethodDescriptor.generateFullMethodName("pl.pelvonex.ipax.pub.grpc.payments.v1.PaymentsPubService", "GetAdyenApiConfiguration"))
                  .setSampledToLocalTracing(true)
                  .setRequestMarshaller(ProtoLiteUtils.marshaller(Empty.getDefaultInstance()))
                  .setResponseMarshaller(ProtoLiteUtils.marshaller(GetAdyenApiConfigurationResponse.getDefaultInstance()))
                  .build();
            }
         }
      }

      return descriptor;
   }

   /**
    * Cached descriptor with an Empty request, behind case 8.
    */
   private static volatile MethodDescriptor<Empty, GetTradingAccountsResponse> tradingAccountsDescriptor;

   /**
    * Unary with an Empty request and a GetTradingAccountsResponse reply; case 8 dispatches it to
    * getTradingAccounts.
    */
   public static MethodDescriptor<Empty, GetTradingAccountsResponse> getGetTradingAccountsMethod() {
      MethodDescriptor<Empty, GetTradingAccountsResponse> descriptor;
      if ((descriptor = tradingAccountsDescriptor) == null) {
         synchronized(PaymentsPubServiceGrpc.class) {
            if ((descriptor = tradingAccountsDescriptor) == null) {
               tradingAccountsDescriptor = descriptor = MethodDescriptor.<Empty, GetTradingAccountsResponse>newBuilder()
                  .setType(MethodDescriptor.MethodType.UNARY)
                  .setFullMethodName(MethodDescriptor.generateFullMethodName("pl.pelvonex.ipax.pub.grpc.payments.v1.PaymentsPubService", "GetTradingAccounts"))
                  .setSampledToLocalTracing(true)
                  .setRequestMarshaller(ProtoLiteUtils.marshaller(Empty.getDefaultInstance()))
                  .setResponseMarshaller(ProtoLiteUtils.marshaller(GetTradingAccountsResponse.getDefaultInstance()))
                  .build();
            }
         }
      }

      return descriptor;
   }

   /**
    * Cached descriptor behind case 9.
    */
   private static volatile MethodDescriptor<GetExchangeRateRequest, GetExchangeRateResponse> exchangeRateDescriptor;

   /**
    * Unary; for example, a server call whose method id is 9 casts its request to
    * GetExchangeRateRequest and calls getExchangeRate.
    */
   public static MethodDescriptor<GetExchangeRateRequest, GetExchangeRateResponse> getGetExchangeRateMethod() {
      MethodDescriptor<GetExchangeRateRequest, GetExchangeRateResponse> descriptor;
      if ((descriptor = exchangeRateDescriptor) == null) {
         synchronized(PaymentsPubServiceGrpc.class) {
            if ((descriptor = exchangeRateDescriptor) == null) {
               exchangeRateDescriptor = descriptor = MethodDescriptor.<GetExchangeRateRequest, GetExchangeRateResponse>newBuilder()
                  .setType(MethodDescriptor.MethodType.UNARY)
                  .setFullMethodName(MethodDescriptor.generateFullMethodName("pl.pelvonex.ipax.pub.grpc.payments.v1.PaymentsPubService", "GetExchangeRate"))
                  .setSampledToLocalTracing(true)
                  .setRequestMarshaller(ProtoLiteUtils.marshaller(GetExchangeRateRequest.getDefaultInstance()))
                  .setResponseMarshaller(ProtoLiteUtils.marshaller(GetExchangeRateResponse.getDefaultInstance()))
                  .build();
            }
         }
      }

      return descriptor;
   }

   /**
    * Cached descriptor behind case 10.
    */
   private static volatile MethodDescriptor<TransferFundsRequest, TransferFundsResponse> transferFundsDescriptor;

   /**
    * Unary; dispatched by case 10 to transferFunds, the eleventh method added to the
    * ServiceDescriptor.
    */
   public static MethodDescriptor<TransferFundsRequest, TransferFundsResponse> getTransferFundsMethod() {
      MethodDescriptor<TransferFundsRequest, TransferFundsResponse> descriptor;
      if ((descriptor = transferFundsDescriptor) == null) {
         synchronized(PaymentsPubServiceGrpc.class) {
            if ((descriptor = transferFundsDescriptor) == null) {
               transferFundsDescriptor = descriptor = MethodDescriptor.<TransferFundsRequest, TransferFundsResponse>newBuilder()
                  .setType(MethodDescriptor.MethodType.UNARY)
                  .setFullMethodName(MethodDescriptor.generateFullMethodName("pl.pelvonex.ipax.pub.grpc.payments.v1.PaymentsPubService", "TransferFunds"))
                  .setSampledToLocalTracing(true)
                  .setRequestMarshaller(ProtoLiteUtils.marshaller(TransferFundsRequest.getDefaultInstance()))
                  .setResponseMarshaller(ProtoLiteUtils.marshaller(TransferFundsResponse.getDefaultInstance()))
                  .build();
            }
         }
      }

      return descriptor;
   }

   /**
    * Cached descriptor behind case 11.
    */
   private static volatile MethodDescriptor<ProcessCurrencyExchangeRequest, ProcessCurrencyExchangeResponse> processCurrencyExchangeDescriptor;

   /**
    * Unary; case 11 casts to ProcessCurrencyExchangeRequest and calls processCurrencyExchange.
    */
   public static MethodDescriptor<ProcessCurrencyExchangeRequest, ProcessCurrencyExchangeResponse> getProcessCurrencyExchangeMethod() {
      MethodDescriptor<ProcessCurrencyExchangeRequest, ProcessCurrencyExchangeResponse> descriptor;
      if ((descriptor = processCurrencyExchangeDescriptor) == null) {
         synchronized(PaymentsPubServiceGrpc.class) {
            if ((descriptor = processCurrencyExchangeDescriptor) == null) {
               processCurrencyExchangeDescriptor = descriptor = MethodDescriptor.<ProcessCurrencyExchangeRequest, ProcessCurrencyExchangeResponse>newBuilder()
                  .setType(MethodDescriptor.MethodType.UNARY)
                  .setFullMethodName(MethodDescriptor.generateFullMethodName("pl.pelvonex.ipax.pub.grpc.payments.v1.PaymentsPubService", "ProcessCurrencyExchange"))
                  .setSampledToLocalTracing(true)
                  .setRequestMarshaller(ProtoLiteUtils.marshaller(ProcessCurrencyExchangeRequest.getDefaultInstance()))
                  .setResponseMarshaller(ProtoLiteUtils.marshaller(ProcessCurrencyExchangeResponse.getDefaultInstance()))
                  .build();
            }
         }
      }

      return descriptor;
   }

   /**
    * Cached descriptor behind case 12.
    */
   private static volatile MethodDescriptor<CreateWithdrawalRequest, CreateWithdrawalResponse> createWithdrawalDescriptor;

   /**
    * Unary. CreateWithdrawalRequest is not imported, so it resolves from this package, while
    * CreateWithdrawalResponse is imported from pl.pelvonex.ipax.grpc.payments.v1. Moving either
    * class means updating both this class's imports and the marshallers. Served by case 12.
    */
   public static MethodDescriptor<CreateWithdrawalRequest, CreateWithdrawalResponse> getCreateWithdrawalMethod() {
      MethodDescriptor<CreateWithdrawalRequest, CreateWithdrawalResponse> descriptor;
      if ((descriptor = createWithdrawalDescriptor) == null) {
         synchronized(PaymentsPubServiceGrpc.class) {
            if ((descriptor = createWithdrawalDescriptor) == null) {
               createWithdrawalDescriptor = descriptor = MethodDescriptor.<CreateWithdrawalRequest, CreateWithdrawalResponse>newBuilder()
                  .setType(MethodDescriptor.MethodType.UNARY)
                  .setFullMethodName(MethodDescriptor.generateFullMethodName("pl.pelvonex.ipax.pub.grpc.payments.v1.PaymentsPubService", "CreateWithdrawal"))
                  .setSampledToLocalTracing(true)
                  .setRequestMarshaller(ProtoLiteUtils.marshaller(CreateWithdrawalRequest.getDefaultInstance()))
                  .setResponseMarshaller(ProtoLiteUtils.marshaller(CreateWithdrawalResponse.getDefaultInstance()))
                  .build();
            }
         }
      }

      return descriptor;
   }

   /**
    * Cached descriptor with an Empty request, behind case 13.
    */
   private static volatile MethodDescriptor<Empty, GetClientBankAccountInfoResponse> clientBankAccountInfoDescriptor;

   /**
    * Unary with an Empty request; case 13 dispatches it to getClientBankAccountInfo.
    */
   public static MethodDescriptor<Empty, GetClientBankAccountInfoResponse> getGetClientBankAccountInfoMethod() {
      MethodDescriptor<Empty, GetClientBankAccountInfoResponse> descriptor;
      if ((descriptor = clientBankAccountInfoDescriptor) == null) {
         synchronized(PaymentsPubServiceGrpc.class) {
            if ((descriptor = clientBankAccountInfoDescriptor) == null) {
               clientBankAccountInfoDescriptor = descriptor = MethodDescriptor.<Empty, GetClientBankAccountInfoResponse>newBuilder()
                  .setType(MethodDescriptor.MethodType.UNARY)
                  .setFullMethodName(MethodDescriptor.generateFullMethodName("pl.pelvonex.ipax.pub.grpc.payments.v1.PaymentsPubService", "GetClientBankAccountInfo"))
                  .setSampledToLocalTracing(true)
                  .setRequestMarshaller(ProtoLiteUtils.marshaller(Empty.getDefaultInstance()))
                  .setResponseMarshaller(ProtoLiteUtils.marshaller(GetClientBankAccountInfoResponse.getDefaultInstance()))
                  .build();
            }
         }
      }

      return descriptor;
   }

   /**
    * Cached descriptor behind case 14.
    */
   private static volatile MethodDescriptor<SendTokenRequest, SendTokenResponse> sendTokenDescriptor;

   /**
    * Unary; case 14 casts to SendTokenRequest and calls sendToken.
    */
   public static MethodDescriptor<SendTokenRequest, SendTokenResponse> getSendTokenMethod() {
      MethodDescriptor<SendTokenRequest, SendTokenResponse> descriptor;
      if ((descriptor = sendTokenDescriptor) == null) {
         synchronized(PaymentsPubServiceGrpc.class) {
            if ((descriptor = sendTokenDescriptor) == null) {
               sendTokenDescriptor = descriptor = MethodDescriptor.<SendTokenRequest, SendTokenResponse>newBuilder()
                  .setType(MethodDescriptor.MethodType.UNARY)
                  .setFullMethodName(MethodDescriptor.generateFullMethodName("pl.pelvonex.ipax.pub.grpc.payments.v1.PaymentsPubService", "SendToken"))
                  .setSampledToLocalTracing(true)
                  .setRequestMarshaller(ProtoLiteUtils.marshaller(SendTokenRequest.getDefaultInstance()))
                  .setResponseMarshaller(ProtoLiteUtils.marshaller(SendTokenResponse.getDefaultInstance()))
                  .build();
            }
         }
      }

      return descriptor;
   }

   /**
    * Cached descriptor with an Empty request, behind case 15.
    */
   private static volatile MethodDescriptor<Empty, GetAddBankAccountAvailableMethodsResponse> addBankAccountAvailableMethodsDescriptor;

   /**
    * Unary with an Empty request; case 15 dispatches it to getAddBankAccountAvailableMethods.
    */
   public static MethodDescriptor<Empty, GetAddBankAccountAvailableMethodsResponse> getGetAddBankAccountAvailableMethodsMethod() {
      MethodDescriptor<Empty, GetAddBankAccountAvailableMethodsResponse> descriptor;
      if ((descriptor = addBankAccountAvailableMethodsDescriptor) == null) {
         synchronized(PaymentsPubServiceGrpc.class) {
            if ((descriptor = addBankAccountAvailableMethodsDescriptor) == null) {
               addBankAccountAvailableMethodsDescriptor = descriptor = MethodDescriptor.<Empty, GetAddBankAccountAvailableMethodsResponse>newBuilder()
                  .setType(MethodDescriptor.MethodType.UNARY)
                  .setFullMethodName(MethodDescriptor.generateFullMethodName("pl.pelvonex.ipax.pub.grpc.payments.v1.PaymentsPubService", "GetAddBankAccountAvailableMethods"))
                  .setSampledToLocalTracing(true)
                  .setRequestMarshaller(ProtoLiteUtils.marshaller(Empty.getDefaultInstance()))
                  .setResponseMarshaller(ProtoLiteUtils.marshaller(GetAddBankAccountAvailableMethodsResponse.getDefaultInstance()))
                  .build();
            }
         }
      }

      return descriptor;
   }

   /**
    * Cached descriptor with an Empty request, behind case 16.
    */
   private static volatile MethodDescriptor<Empty, GetWithdrawalMethodsResponse> withdrawalMethodsDescriptor;

   /**
    * Unary with an Empty request; case 16 dispatches it to getWithdrawalMethods.
    */
   public static MethodDescriptor<Empty, GetWithdrawalMethodsResponse> getGetWithdrawalMethodsMethod() {
      MethodDescriptor<Empty, GetWithdrawalMethodsResponse> descriptor;
      if ((descriptor = withdrawalMethodsDescriptor) == null) {
         synchronized(PaymentsPubServiceGrpc.class) {
            if ((descriptor = withdrawalMethodsDescriptor) == null) {
               withdrawalMethodsDescriptor = descriptor = MethodDescriptor.<Empty, GetWithdrawalMethodsResponse>newBuilder()
                  .setType(MethodDescriptor.MethodType.UNARY)
                  .setFullMethodName(MethodDescriptor.generateFullMethodName("pl.pelvonex.ipax.pub.grpc.payments.v1.PaymentsPubService", "GetWithdrawalMethods"))
                  .setSampledToLocalTracing(true)
                  .setRequestMarshaller(ProtoLiteUtils.marshaller(Empty.getDefaultInstance()))
                  .setResponseMarshaller(ProtoLiteUtils.marshaller(GetWithdrawalMethodsResponse.getDefaultInstance()))
                  .build();
            }
         }
      }

      return descriptor;
   }

   /**
    * Cached descriptor behind case 17.
    */
   private static volatile MethodDescriptor<GetDomainTranslationsRequest, GetDomainTranslationsResponse> domainTranslationsDescriptor;

   /**
    * Unary; case 17 casts to GetDomainTranslationsRequest and calls getDomainTranslations.
    */
   public static MethodDescriptor<GetDomainTranslationsRequest, GetDomainTranslationsResponse> getGetDomainTranslationsMethod() {
      MethodDescriptor<GetDomainTranslationsRequest, GetDomainTranslationsResponse> descriptor;
      if ((descriptor = domainTranslationsDescriptor) == null) {
         synchronized(PaymentsPubServiceGrpc.class) {
            if ((descriptor = domainTranslationsDescriptor) == null) {
               domainTranslationsDescriptor = descriptor = MethodDescriptor.<GetDomainTranslationsRequest, GetDomainTranslationsResponse>newBuilder()
                  .setType(MethodDescriptor.MethodType.UNARY)
                  .setFullMethodName(MethodDescriptor.generateFullMethodName("pl.pelvonex.ipax.pub.grpc.payments.v1.PaymentsPubService", "GetDomainTranslations"))
                  .setSampledToLocalTracing(true)
                  .setRequestMarshaller(ProtoLiteUtils.marshaller(GetDomainTranslationsRequest.getDefaultInstance()))
                  .setResponseMarshaller(ProtoLiteUtils.marshaller(GetDomainTranslationsResponse.getDefaultInstance()))
                  .build();
            }
         }
      }

      return descriptor;
   }

   /**
    * Cached descriptor behind case 18, the highest method id.
    */
   private static volatile MethodDescriptor<GetBankDepositsByDateRangeRequest, GetBankDepositsByDateRangeResponse> bankDepositsByDateRangeDescriptor;

   /**
    * Unary; the last descriptor added in getServiceDescriptor and the last case, 18, in
    * MethodHandlers.invoke.
    */
   public static MethodDescriptor<GetBankDepositsByDateRangeRequest, GetBankDepositsByDateRangeResponse> getGetBankDepositsByDateRangeMethod() {
      MethodDescriptor<GetBankDepositsByDateRangeRequest, GetBankDepositsByDateRangeResponse> descriptor;
      if ((descriptor = bankDepositsByDateRangeDescriptor) == null) {
         synchronized(PaymentsPubServiceGrpc.class) {
            if ((descriptor = bankDepositsByDateRangeDescriptor) == null) {
               bankDepositsByDateRangeDescriptor = descriptor = MethodDescriptor.<GetBankDepositsByDateRangeRequest, GetBankDepositsByDateRangeResponse>newBuilder()
                  .setType(MethodDescriptor.MethodType.UNARY)
                  .setFullMethodName(MethodDescriptor.generateFullMethodName("pl.pelvonex.ipax.pub.grpc.payments.v1.PaymentsPubService", "GetBankDepositsByDateRange"))
                  .setSampledToLocalTracing(true)
                  .setRequestMarshaller(ProtoLiteUtils.marshaller(GetBankDepositsByDateRangeRequest.getDefaultInstance()))
                  .setResponseMarshaller(ProtoLiteUtils.marshaller(GetBankDepositsByDateRangeResponse.getDefaultInstance()))
                  .build();
            }
         }
      }

      return descriptor;
   }

   /**
    * Server base class that inherits every unimplemented default from AsyncService. It declares no
    * bindService itself, so a concrete subclass must supply bindService as well as override the
    * RPCs it actually serves.
    */
   public abstract static class PaymentsPubServiceImplBase implements BindableService, PaymentsPubServiceGrpc.AsyncService {
   }

   /**
    * Asynchronous client. The constructor is package-private, so code elsewhere gets an instance
    * through a StubFactory such as PaymentsPubServiceGrpc$1.
    */
   public static final class PaymentsPubServiceStub extends AbstractAsyncStub<PaymentsPubServiceStub> {
      /**
       * Passes the channel and options to AbstractStub, which keeps them for every call made
       * through this stub.
       */
      PaymentsPubServiceStub(Channel channel, CallOptions callOptions) {
         super(channel, callOptions);
      }

      /**
       * AbstractStub calls build whenever a with... method needs a copy with changed call options,
       * so the copy keeps this concrete stub type.
       */
      @Override
      protected PaymentsPubServiceStub build(Channel channel, CallOptions callOptions) {
         return new PaymentsPubServiceStub(channel, callOptions);
      }
   }

   /**
    * Blocking client: each call holds the calling thread until the server replies or fails.
    */
   public static final class PaymentsPubServiceBlockingStub extends AbstractBlockingStub<PaymentsPubServiceBlockingStub> {
      /**
       * Package-private, like the other stub constructors; PaymentsPubServiceGrpc$2 builds
       * instances from outside this class.
       */
      PaymentsPubServiceBlockingStub(Channel channel, CallOptions callOptions) {
         super(channel, callOptions);
      }

      /**
       * Used by AbstractStub to make option-changed copies that are still
       * PaymentsPubServiceBlockingStub.
       */
      @Override
      protected PaymentsPubServiceBlockingStub build(Channel channel, CallOptions callOptions) {
         return new PaymentsPubServiceBlockingStub(channel, callOptions);
      }
   }

   /**
    * Future-based client: calls return without waiting, and the result arrives through the
    * returned future.
    */
   public static final class PaymentsPubServiceFutureStub extends AbstractFutureStub<PaymentsPubServiceFutureStub> {
      /**
       * Package-private; PaymentsPubServiceGrpc$3 is the factory that builds it.
       */
      PaymentsPubServiceFutureStub(Channel channel, CallOptions callOptions) {
         super(channel, callOptions);
      }

      /**
       * Used by AbstractStub to make option-changed copies that are still
       * PaymentsPubServiceFutureStub.
       */
      @Override
      protected PaymentsPubServiceFutureStub build(Channel channel, CallOptions callOptions) {
         return new PaymentsPubServiceFutureStub(channel, callOptions);
      }
   }

   /**
    * Server-side dispatcher: each instance serves one RPC, chosen by methodId. It implements all
    * four ServerCalls shapes so one class fits any ServerCalls helper. Unary and server-streaming
    * share invoke(request, observer), while client-streaming and bidi-streaming share
    * invoke(observer).
    */
   private static final class MethodHandlers<Req, Resp> implements ServerCalls.UnaryMethod<Req, Resp>, ServerCalls.ServerStreamingMethod<Req, Resp>, ServerCalls.ClientStreamingMethod<Req, Resp>, ServerCalls.BidiStreamingMethod<Req, Resp> {
      /**
       * Selects a case below: 0 is GetRecurringPaymentMethodsInfo and 18 is
       * GetBankDepositsByDateRange, following the same order in which getServiceDescriptor adds
       * the descriptors.
       */
      private int methodId;
      /**
       * The implementation every dispatched call is forwarded to.
       */
      private AsyncService serviceImpl;

      /**
       * Handles both unary calls and the server-streaming GetCardInfo: the observer receives one
       * reply, or for case 1 any number of replies, from the implementation.
       */
      @Override
      public void invoke(Req request, StreamObserver<Resp> responseObserver) {
         // Each case downcasts the request to its RPC's request class and passes the observer as a
         // raw StreamObserver, which skips the generic type check. The id must therefore belong to
         // the descriptor whose marshaller parsed the request; otherwise the cast throws
         // ClassCastException.
         switch(this.methodId) {
         // Id 0 matches the first addMethod in getServiceDescriptor.
         case 0:
            this.serviceImpl.getRecurringPaymentMethodsInfo((GetRecurringPaymentMethodsInfoRequest)request, (StreamObserver) responseObserver);
            return;
         case 1:
            // Server-streaming RPC: the implementation may call onNext on the observer several
            // times before onCompleted.
            this.serviceImpl.getCardInfo((GetCardInfoRequest)request, (StreamObserver) responseObserver);
            return;
         case 2:
            this.serviceImpl.isRecurringPaymentsEnabled((IsRecurringPaymentsEnabledRequest)request, (StreamObserver) responseObserver);
            return;
         case 3:
            this.serviceImpl.getPaymentMethods((GetPaymentMethodsRequest)request, (StreamObserver) responseObserver);
            return;
         case 4:
            // Empty-request RPCs cast to Empty, matching the Empty marshaller in their
            // descriptors.
            this.serviceImpl.getDepositLimitInfo((Empty)request, (StreamObserver) responseObserver);
            return;
         case 5:
            this.serviceImpl.processAdyenCardPayment((ProcessAdyenCardPaymentRequest)request, (StreamObserver) responseObserver);
            return;
         case 6:
            this.serviceImpl.getAdyenPaymentDetails((GetAdyenPaymentDetailsRequest)request, (StreamObserver) responseObserver);
            return;
         case 7:
            this.serviceImpl.getAdyenApiConfiguration((Empty)request, (StreamObserver) responseObserver);
            return;
         case 8:
            this.serviceImpl.getTradingAccounts((Empty)request, (StreamObserver) responseObserver);
            return;
         case 9:
            this.serviceImpl.getExchangeRate((GetExchangeRateRequest)request, (StreamObserver) responseObserver);
            return;
         case 10:
            // Id 10 dispatches to transferFunds.
            this.serviceImpl.transferFunds((TransferFundsRequest)request, (StreamObserver) responseObserver);
            return;
         case 11:
            this.serviceImpl.processCurrencyExchange((ProcessCurrencyExchangeRequest)request, (StreamObserver) responseObserver);
            return;
         case 12:
            // Id 12 dispatches to createWithdrawal.
            this.serviceImpl.createWithdrawal((CreateWithdrawalRequest)request, (StreamObserver) responseObserver);
            return;
         case 13:
            this.serviceImpl.getClientBankAccountInfo((Empty)request, (StreamObserver) responseObserver);
            return;
         case 14:
            this.serviceImpl.sendToken((SendTokenRequest)request, (StreamObserver) responseObserver);
            return;
         case 15:
            this.serviceImpl.getAddBankAccountAvailableMethods((Empty)request, (StreamObserver) responseObserver);
            return;
         case 16:
            this.serviceImpl.getWithdrawalMethods((Empty)request, (StreamObserver) responseObserver);
            return;
         case 17:
            this.serviceImpl.getDomainTranslations((GetDomainTranslationsRequest)request, (StreamObserver) responseObserver);
            return;
         case 18:
            // Id 18 is the highest id with a case.
            this.serviceImpl.getBankDepositsByDateRange((GetBankDepositsByDateRangeRequest)request, (StreamObserver) responseObserver);
            return;
         // An id outside 0 to 18 has no RPC.
         default:
            // AssertionError signals a handler built with an id this switch does not know.
            throw new AssertionError();
         }
      }

      /**
       * Entry point for request-streaming calls, required by the client-streaming and
       * bidi-streaming interfaces.
       */
      @Override
      public StreamObserver<Req> invoke(StreamObserver<Resp> responseObserver) {
         // No case exists because no descriptor here is CLIENT_STREAMING or BIDI_STREAMING, so
         // every id ends in the AssertionError.
         switch(this.methodId) {
         default:
            throw new AssertionError();
         }
      }
   }

   /**
    * Server-side contract for the service. Each default ignores the request and passes that RPC's
    * own descriptor and the observer to ServerCalls.asyncUnimplementedUnaryCall. Override a method to actually serve that
    * RPC.
    */
   public interface AsyncService {
      /**
       * Without an override the client receives status UNIMPLEMENTED, and the request argument is
       * unused. Calling the getter here may be the first use, building and caching the descriptor
       * under the class lock.
       */
      default void getRecurringPaymentMethodsInfo(GetRecurringPaymentMethodsInfoRequest request, StreamObserver<GetRecurringPaymentMethodsInfoResponse> responseObserver) {
         ServerCalls.asyncUnimplementedUnaryCall(PaymentsPubServiceGrpc.getGetRecurringPaymentMethodsInfoMethod(), responseObserver);
      }

      /**
       * asyncUnimplementedUnaryCall only reports an error on the observer, so it also works as the
       * default for this server-streaming RPC.
       */
      default void getCardInfo(GetCardInfoRequest request, StreamObserver<GetCardInfoResponse> responseObserver) {
         ServerCalls.asyncUnimplementedUnaryCall(PaymentsPubServiceGrpc.getGetCardInfoMethod(), responseObserver);
      }

      default void isRecurringPaymentsEnabled(IsRecurringPaymentsEnabledRequest request, StreamObserver<IsRecurringPaymentsEnabledResponse> responseObserver) {
         ServerCalls.asyncUnimplementedUnaryCall(PaymentsPubServiceGrpc.getIsRecurringPaymentsEnabledMethod(), responseObserver);
      }

      default void getPaymentMethods(GetPaymentMethodsRequest request, StreamObserver<GetPaymentMethodsResponse> responseObserver) {
         ServerCalls.asyncUnimplementedUnaryCall(PaymentsPubServiceGrpc.getGetPaymentMethodsMethod(), responseObserver);
      }

      /**
       * An override of this or any other Empty-request method receives no client fields to read.
       */
      default void getDepositLimitInfo(Empty request, StreamObserver<GetDepositLimitInfoResponse> responseObserver) {
         ServerCalls.asyncUnimplementedUnaryCall(PaymentsPubServiceGrpc.getGetDepositLimitInfoMethod(), responseObserver);
      }

      default void processAdyenCardPayment(ProcessAdyenCardPaymentRequest request, StreamObserver<ProcessAdyenCardPaymentResponse> responseObserver) {
         ServerCalls.asyncUnimplementedUnaryCall(PaymentsPubServiceGrpc.getProcessAdyenCardPaymentMethod(), responseObserver);
      }

      default void getAdyenPaymentDetails(GetAdyenPaymentDetailsRequest request, StreamObserver<GetAdyenPaymentDetailsResponse> responseObserver) {
         ServerCalls.asyncUnimplementedUnaryCall(PaymentsPubServiceGrpc.getGetAdyenPaymentDetailsMethod(), responseObserver);
      }

      default void getAdyenApiConfiguration(Empty request, StreamObserver<GetAdyenApiConfigurationResponse> responseObserver) {
         ServerCalls.asyncUnimplementedUnaryCall(PaymentsPubServiceGrpc.getGetAdyenApiConfigurationMethod(), responseObserver);
      }

      default void getTradingAccounts(Empty request, StreamObserver<GetTradingAccountsResponse> responseObserver) {
         ServerCalls.asyncUnimplementedUnaryCall(PaymentsPubServiceGrpc.getGetTradingAccountsMethod(), responseObserver);
      }

      default void getExchangeRate(GetExchangeRateRequest request, StreamObserver<GetExchangeRateResponse> responseObserver) {
         ServerCalls.asyncUnimplementedUnaryCall(PaymentsPubServiceGrpc.getGetExchangeRateMethod(), responseObserver);
      }

      /**
       * An override must complete the call on responseObserver, by onNext followed by onCompleted
       * or by onError, or the client keeps waiting.
       */
      default void transferFunds(TransferFundsRequest request, StreamObserver<TransferFundsResponse> responseObserver) {
         ServerCalls.asyncUnimplementedUnaryCall(PaymentsPubServiceGrpc.getTransferFundsMethod(), responseObserver);
      }

      default void processCurrencyExchange(ProcessCurrencyExchangeRequest request, StreamObserver<ProcessCurrencyExchangeResponse> responseObserver) {
         ServerCalls.asyncUnimplementedUnaryCall(PaymentsPubServiceGrpc.getProcessCurrencyExchangeMethod(), responseObserver);
      }

      default void createWithdrawal(CreateWithdrawalRequest request, StreamObserver<CreateWithdrawalResponse> responseObserver) {
         ServerCalls.asyncUnimplementedUnaryCall(PaymentsPubServiceGrpc.getCreateWithdrawalMethod(), responseObserver);
      }

      default void getClientBankAccountInfo(Empty request, StreamObserver<GetClientBankAccountInfoResponse> responseObserver) {
         ServerCalls.asyncUnimplementedUnaryCall(PaymentsPubServiceGrpc.getGetClientBankAccountInfoMethod(), responseObserver);
      }

      default void sendToken(SendTokenRequest request, StreamObserver<SendTokenResponse> responseObserver) {
         ServerCalls.asyncUnimplementedUnaryCall(PaymentsPubServiceGrpc.getSendTokenMethod(), responseObserver);
      }

      default void getAddBankAccountAvailableMethods(Empty request, StreamObserver<GetAddBankAccountAvailableMethodsResponse> responseObserver) {
         ServerCalls.asyncUnimplementedUnaryCall(PaymentsPubServiceGrpc.getGetAddBankAccountAvailableMethodsMethod(), responseObserver);
      }

      default void getWithdrawalMethods(Empty request, StreamObserver<GetWithdrawalMethodsResponse> responseObserver) {
         ServerCalls.asyncUnimplementedUnaryCall(PaymentsPubServiceGrpc.getGetWithdrawalMethodsMethod(), responseObserver);
      }

      default void getDomainTranslations(GetDomainTranslationsRequest request, StreamObserver<GetDomainTranslationsResponse> responseObserver) {
         ServerCalls.asyncUnimplementedUnaryCall(PaymentsPubServiceGrpc.getGetDomainTranslationsMethod(), responseObserver);
      }

      /**
       * Default for the last RPC, id 18 in MethodHandlers.
       */
      default void getBankDepositsByDateRange(GetBankDepositsByDateRangeRequest request, StreamObserver<GetBankDepositsByDateRangeResponse> responseObserver) {
         ServerCalls.asyncUnimplementedUnaryCall(PaymentsPubServiceGrpc.getGetBankDepositsByDateRangeMethod(), responseObserver);
      }
   }

  /**
   * Cached service descriptor, using the same volatile double-checked caching as the method
   * descriptors.
   */
  private static volatile io.grpc.ServiceDescriptor serviceDescriptor;

  /**
   * Groups all nineteen method descriptors under SERVICE_NAME. It holds the class monitor while
   * calling each getter, and the getters take the same monitor again; Java monitors are reentrant,
   * so this nesting cannot deadlock. The builder rejects a method whose service part differs from
   * SERVICE_NAME or a full method name added twice.
   */
  public static io.grpc.ServiceDescriptor getServiceDescriptor() {
    // A single volatile read; once the descriptor is built, later calls return here without
    // locking.
    io.grpc.ServiceDescriptor result = serviceDescriptor;
    if (result == null) {
      synchronized (PaymentsPubServiceGrpc.class) {
        // Re-read inside the lock, because another thread may have finished the build while this
        // one waited.
        result = serviceDescriptor;
        if (result == null) {
          // Lists the methods in this addMethod order, which matches the MethodHandlers ids 0 to
          // 18.
          serviceDescriptor = result = io.grpc.ServiceDescriptor.newBuilder(SERVICE_NAME)
              .addMethod(getGetRecurringPaymentMethodsInfoMethod())
              .addMethod(getGetCardInfoMethod())
              .addMethod(getIsRecurringPaymentsEnabledMethod())
              .addMethod(getGetPaymentMethodsMethod())
              .addMethod(getGetDepositLimitInfoMethod())
              .addMethod(getProcessAdyenCardPaymentMethod())
              .addMethod(getGetAdyenPaymentDetailsMethod())
              .addMethod(getGetAdyenApiConfigurationMethod())
              .addMethod(getGetTradingAccountsMethod())
              .addMethod(getGetExchangeRateMethod())
              .addMethod(getTransferFundsMethod())
              .addMethod(getProcessCurrencyExchangeMethod())
              .addMethod(getCreateWithdrawalMethod())
              .addMethod(getGetClientBankAccountInfoMethod())
              .addMethod(getSendTokenMethod())
              .addMethod(getGetAddBankAccountAvailableMethodsMethod())
              .addMethod(getGetWithdrawalMethodsMethod())
              .addMethod(getGetDomainTranslationsMethod())
              .addMethod(getGetBankDepositsByDateRangeMethod())
              .build();
        }
      }
    }
    // Non-null on every path: either the unlocked read, the locked re-read or the build set it.
    return result;
  }
}
