package pl.pelvonex.ipax.pub.grpc.registrationform.registration.v2

import io.grpc.CallOptions
import io.grpc.CallOptions.DEFAULT
import io.grpc.Channel
import io.grpc.Metadata
import io.grpc.ServerServiceDefinition
import io.grpc.Status
import io.grpc.Status.UNIMPLEMENTED
import io.grpc.StatusException
import io.grpc.kotlin.AbstractCoroutineServerImpl
import io.grpc.kotlin.AbstractCoroutineStub
import io.grpc.kotlin.ClientCalls.unaryRpc
import io.grpc.kotlin.ServerCalls.unaryServerMethodDefinition
import io.grpc.kotlin.StubFor

/**
 * Holder for Kotlin coroutine-based client and server APIs for pl.pelvonex.ipax.pub.grpc.registrationform.registration.v2.RegistrationService.
 */
object RegistrationServiceGrpcKt {
  /**
   * A stub for issuing RPCs to a(n) pl.pelvonex.ipax.pub.grpc.registrationform.registration.v2.RegistrationService service as suspending coroutines.
   */
  @StubFor(RegistrationServiceGrpc::class)
  class RegistrationServiceCoroutineStub @JvmOverloads constructor(
    channel: Channel,
    callOptions: CallOptions = DEFAULT
  ) : AbstractCoroutineStub<RegistrationServiceCoroutineStub>(channel, callOptions) {
    /**
     * AbstractCoroutineStub calls build whenever a copy with changed call options is made, such as
     * a new deadline. Returning this concrete type keeps register, checkEmailStatus and
     * getConfiguration reachable on every copy. A copy shares the channel and is never registered
     * anywhere, so building one is cheap.
     */
    override fun build(channel: Channel, callOptions: CallOptions): RegistrationServiceCoroutineStub =
        RegistrationServiceCoroutineStub(channel, callOptions)

    /**
     * Executes this RPC and returns the response message, suspending until the RPC completes
     * with [`Status.OK`][Status].  If the RPC completes with another status, a corresponding
     * [StatusException] is thrown  If this coroutine is cancelled, the RPC is also cancelled
     * with the corresponding exception as a cause.
     *
     * @param request The request message to send to the server.
     *
     * @param headers Metadata to attach to the request.  Most users will not need this.
     *
     * @return The single response from the server.
     */
    suspend fun register(request: RegisterRequest, headers: Metadata = Metadata()): RegisterResponse =
      unaryRpc(
        channel,
        RegistrationServiceGrpc.getRegisterMethod(),
        request,
        callOptions,
        headers
      )
    /**
     * Executes this RPC and returns the response message, suspending until the RPC completes
     * with [`Status.OK`][Status].  If the RPC completes with another status, a corresponding
     * [StatusException] is thrown  If this coroutine is cancelled, the RPC is also cancelled
     * with the corresponding exception as a cause.
     *
     * @param request The request message to send to the server.
     *
     * @param headers Metadata to attach to the request.  Most users will not need this.
     *
     * @return The single response from the server.
     */
    suspend fun checkEmailStatus(request: EmailRequest, headers: Metadata = Metadata()):
        EmailResponse = unaryRpc(
      channel,
      RegistrationServiceGrpc.getCheckEmailStatusMethod(),
      request,
      callOptions,
      headers
    )
    /**
     * Executes this RPC and returns the response message, suspending until the RPC completes
     * with [`Status.OK`][Status].  If the RPC completes with another status, a corresponding
     * [StatusException] is thrown  If this coroutine is cancelled, the RPC is also cancelled
     * with the corresponding exception as a cause.
     *
     * @param request The request message to send to the server.
     *
     * @param headers Metadata to attach to the request.  Most users will not need this.
     *
     * @return The single response from the server.
     */
    suspend fun getConfiguration(request: GetConfigurationRequest, headers: Metadata = Metadata()):
        ConfigurationResponse = unaryRpc(
      channel,
      RegistrationServiceGrpc.getGetConfigurationMethod(),
      request,
      callOptions,
      headers
    )
  }

  /**
   * Skeletal implementation of the pl.pelvonex.ipax.pub.grpc.registrationform.registration.v2.RegistrationService service based on Kotlin coroutines.
   */
  abstract class RegistrationServiceCoroutineImplBase : AbstractCoroutineServerImpl() {
    /**
     * Returns the response to an RPC for pl.pelvonex.ipax.pub.grpc.registrationform.registration.v2.RegistrationService.Register.
     *
     * If this method fails with a [StatusException], the RPC will fail with the corresponding
     * [io.grpc.Status].  If this method fails with a [java.util.concurrent.CancellationException],
     * the RPC will fail
     * with status `Status.CANCELLED` If this method fails for any other reason, the RPC will
     * fail with `Status.UNKNOWN` with the exception as a cause.
     *
     * @param request The request from the client.
     */
    open suspend fun register(request: RegisterRequest): RegisterResponse = throw
        /**
         * Subclasses override only the RPCs they serve. Any method left as is fails every call of
         * that RPC with UNIMPLEMENTED. It is thrown as a StatusException, so the client sees
         * UNIMPLEMENTED rather than the UNKNOWN used for other exceptions.
         */
        StatusException(UNIMPLEMENTED.withDescription("Method pl.pelvonex.ipax.pub.grpc.registrationform.registration.v2.RegistrationService.Register is unimplemented"))

    /**
     * Returns the response to an RPC for pl.pelvonex.ipax.pub.grpc.registrationform.registration.v2.RegistrationService.CheckEmailStatus.
     *
     * If this method fails with a [StatusException], the RPC will fail with the corresponding
     * [io.grpc.Status].  If this method fails with a [java.util.concurrent.CancellationException],
     * the RPC will fail
     * with status `Status.CANCELLED` If this method fails for any other reason, the RPC will
     * fail with `Status.UNKNOWN` with the exception as a cause.
     *
     * @param request The request from the client.
     */
    open suspend fun checkEmailStatus(request: EmailRequest):
        EmailResponse = throw
        /**
         * The response type is the nested EmailResponse, unlike the
         * top-level types of the other two methods. The client stub's checkEmailStatus returns the
         * same type, so a change to it must be made on both sides. Failing with UNIMPLEMENTED here
         * is the same behavior as register when not overridden.
         */
        StatusException(UNIMPLEMENTED.withDescription("Method pl.pelvonex.ipax.pub.grpc.registrationform.registration.v2.RegistrationService.CheckEmailStatus is unimplemented"))

    /**
     * Returns the response to an RPC for pl.pelvonex.ipax.pub.grpc.registrationform.registration.v2.RegistrationService.GetConfiguration.
     *
     * If this method fails with a [StatusException], the RPC will fail with the corresponding
     * [io.grpc.Status].  If this method fails with a [java.util.concurrent.CancellationException],
     * the RPC will fail
     * with status `Status.CANCELLED` If this method fails for any other reason, the RPC will
     * fail with `Status.UNKNOWN` with the exception as a cause.
     *
     * @param request The request from the client.
     */
    open suspend fun getConfiguration(request: GetConfigurationRequest): ConfigurationResponse
        = throw
        /**
         * The status description names the fully qualified service and the method, so a client can
         * tell which RPC lacks an implementation. The same default applies to every method of this
         * base class. An override replaces it entirely and needs no call to super.
         */
        StatusException(UNIMPLEMENTED.withDescription("Method pl.pelvonex.ipax.pub.grpc.registrationform.registration.v2.RegistrationService.GetConfiguration is unimplemented"))

    final override fun bindService(): ServerServiceDefinition =
        ServerServiceDefinition.builder(RegistrationServiceGrpc.getServiceDescriptor())
      .addMethod(unaryServerMethodDefinition(
      context = this.context,
      descriptor = RegistrationServiceGrpc.getRegisterMethod(),
      implementation = ::register
    ))
      .addMethod(unaryServerMethodDefinition(
      context = this.context,
      descriptor = RegistrationServiceGrpc.getCheckEmailStatusMethod(),
      implementation = ::checkEmailStatus
    ))
      .addMethod(unaryServerMethodDefinition(
      context = this.context,
      descriptor = RegistrationServiceGrpc.getGetConfigurationMethod(),
      implementation = ::getConfiguration
    )).build()
  }
}
