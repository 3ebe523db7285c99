/*
 * Provides coroutine client and server bindings for a gRPC service with two unary calls: checking
 * a deposit for compliance and fetching transfer details. The client stub sends each request
 * through unaryRpc over its channel, with its stored call options and per-call headers, and
 * suspends until the single response arrives. The server base class registers both method
 * descriptors from KYCBankTransferServiceGrpc against overridable suspend functions when the
 * service is bound.
 */
package pl.pelvonex.ipax.pub.grpc.customer.kyc.banktransfer.v1

import io.grpc.CallOptions
import io.grpc.CallOptions.DEFAULT
import io.grpc.Channel
import io.grpc.Metadata
import io.grpc.ServerServiceDefinition
import io.grpc.ServerServiceDefinition.builder
import io.grpc.Status.UNIMPLEMENTED
import io.grpc.StatusException
import io.grpc.kotlin.AbstractCoroutineServerImpl
import io.grpc.kotlin.AbstractCoroutineStub
import io.grpc.kotlin.ClientCalls.unaryRpc
import io.grpc.kotlin.ServerCalls.unaryServerMethodDefinition
import io.grpc.kotlin.StubFor
import pl.pelvonex.ipax.pub.grpc.customer.kyc.banktransfer.v1.KYCBankTransferServiceGrpc.getServiceDescriptor

/**
 * Holds the stub and base class as nested types; the object itself keeps no state.
 */
object KYCBankTransferServiceGrpcKt {
  /**
   * Coroutine client stub for the KYC bank transfer service.
   */
  @StubFor(KYCBankTransferServiceGrpc::class)
  class KYCBankTransferServiceCoroutineStub constructor(
    channel: Channel,
    callOptions: CallOptions = DEFAULT,
  ) : AbstractCoroutineStub<KYCBankTransferServiceCoroutineStub>(channel, callOptions) {
    /**
     * AbstractCoroutineStub calls this to make copies with changed options, such as a deadline, so
     * each copy keeps this stub type.
     */
    override fun build(channel: Channel, callOptions: CallOptions):
        KYCBankTransferServiceCoroutineStub = KYCBankTransferServiceCoroutineStub(channel,
        callOptions)

    /**
     * Verifies that a particular bank transfer satisfies the compliance requirements.
     */
    suspend fun complianceDepositVerification(request: ComplianceDepositVerificationRequest,
        headers: Metadata = Metadata()): ComplianceDepositVerificationResponse = unaryRpc(
      channel,
      KYCBankTransferServiceGrpc.getComplianceDepositVerificationMethod(),
      request,
      callOptions,
      headers
    )
    /**
     * Gets the details of a transfer.
     */
    suspend fun getTransferDetails(request: GetTransferDetailsRequest, headers: Metadata =
        Metadata()): GetTransferDetailsResponse = unaryRpc(
      channel,
      KYCBankTransferServiceGrpc.getGetTransferDetailsMethod(),
      request,
      callOptions,
      headers
    )
  }

  /**
   * Base class for coroutine implementations of the KYC bank transfer service.
   * Methods that are not overridden fail with UNIMPLEMENTED.
   */
  abstract class KYCBankTransferServiceCoroutineImplBase : AbstractCoroutineServerImpl() {
    /**
     * Verifies that a particular bank transfer satisfies the compliance requirements.
     */
    open suspend
        /**
         * Subclasses override this; otherwise the thrown StatusException reaches the client as
         * status UNIMPLEMENTED instead of a response.
         */
        fun complianceDepositVerification(request: ComplianceDepositVerificationRequest):
        ComplianceDepositVerificationResponse = throw
        StatusException(UNIMPLEMENTED.withDescription("Method pl.pelvonex.ipax.pub.grpc.customer.kyc.banktransfer.v1.KYCBankTransferService.ComplianceDepositVerification is unimplemented"))

    /**
     * Gets the details of a transfer.
     */
    open suspend fun getTransferDetails(request: GetTransferDetailsRequest):
        GetTransferDetailsResponse = throw
        StatusException(UNIMPLEMENTED.withDescription("Method pl.pelvonex.ipax.pub.grpc.customer.kyc.banktransfer.v1.KYCBankTransferService.GetTransferDetails is unimplemented"))

    /**
     * The method references dispatch virtually, so overriding an open method is enough to serve
     * it; each call runs in this server's context, and this method is final so subclasses cannot
     * change the registration.
     */
    final override fun bindService(): ServerServiceDefinition =
        builder(getServiceDescriptor())
      .addMethod(
        unaryServerMethodDefinition(
      context = this.context,
      descriptor = KYCBankTransferServiceGrpc.getComplianceDepositVerificationMethod(),
      implementation = ::complianceDepositVerification
    ))
      .addMethod(
        unaryServerMethodDefinition(
      context = this.context,
      descriptor = KYCBankTransferServiceGrpc.getGetTransferDetailsMethod(),
      implementation = ::getTransferDetails
    )).build()
  }
}
