package pl.pelvonex.ipax.pub.grpc.trusteddevices.v1

import io.grpc.CallOptions
import io.grpc.Channel
import io.grpc.Metadata
import io.grpc.ServerServiceDefinition
import io.grpc.Status
import io.grpc.StatusException
import io.grpc.kotlin.AbstractCoroutineServerImpl
import io.grpc.kotlin.AbstractCoroutineStub
import io.grpc.kotlin.ClientCalls
import io.grpc.kotlin.ServerCalls
import io.grpc.kotlin.StubFor

/**
 * Holder for Kotlin coroutine-based client and server APIs for pl.pelvonex.ipax.pub.grpc.trusteddevices.v1.TrustedDevicesService.
 */
object TrustedDevicesServiceGrpcKt {
  abstract class TrustedDevicesServiceCoroutineImplBase : AbstractCoroutineServerImpl() {
    /**
     * Returns the response to an RPC for pl.pelvonex.ipax.pub.grpc.trusteddevices.v1.TrustedDevicesService.GetTrustedDevices.
     *
     * If this method fails with a [StatusException], the RPC will fail with the corresponding
     * [Status].  If this method fails with a [java.util.concurrent.CancellationException], the RPC
     * will fail
     * with status `Status.CANCELLED`.  If this method fails for any other reason, the RPC will
     * fail with `Status.UNKNOWN` with the exception used as a cause.
     */
    open suspend fun getTrustedDevices(request: GetTrustedDevicesRequest): GetTrustedDevicesResponse = throw StatusException(Status.UNIMPLEMENTED.withDescription("Method pl.pelvonex.ipax.pub.grpc.trusteddevices.v1.TrustedDevicesService.GetTrustedDevices is unimplemented"))

    /**
     * Returns the response to an RPC for pl.pelvonex.ipax.pub.grpc.trusteddevices.v1.TrustedDevicesService.AddTrustedDevice.
     *
     * If this method fails with a [StatusException], the RPC will fail with the corresponding
     * [Status].  If this method fails with a [java.util.concurrent.CancellationException], the RPC
     * will fail
     * with status `Status.CANCELLED`.  If this method fails for any other reason, the RPC will
     * fail with `Status.UNKNOWN` with the exception used as a cause.
     */
    open suspend fun addTrustedDevice(request: AddTrustedDeviceRequest): AddTrustedDeviceResponse = throw StatusException(Status.UNIMPLEMENTED.withDescription("Method pl.pelvonex.ipax.pub.grpc.trusteddevices.v1.TrustedDevicesService.AddTrustedDevice is unimplemented"))

    /**
     * Returns the response to an RPC for pl.pelvonex.ipax.pub.grpc.trusteddevices.v1.TrustedDevicesService.DeleteTrustedDevice.
     *
     * If this method fails with a [StatusException], the RPC will fail with the corresponding
     * [Status].  If this method fails with a [java.util.concurrent.CancellationException], the RPC
     * will fail
     * with status `Status.CANCELLED`.  If this method fails for any other reason, the RPC will
     * fail with `Status.UNKNOWN` with the exception used as a cause.
     */
    open suspend fun deleteTrustedDevice(request: DeleteTrustedDeviceRequest): DeleteTrustedDeviceResponse = throw StatusException(Status.UNIMPLEMENTED.withDescription("Method pl.pelvonex.ipax.pub.grpc.trusteddevices.v1.TrustedDevicesService.DeleteTrustedDevice is unimplemented"))

    /**
     * Returns the response to an RPC for pl.pelvonex.ipax.pub.grpc.trusteddevices.v1.TrustedDevicesService.DeleteAllTrustedDevices.
     *
     * If this method fails with a [StatusException], the RPC will fail with the corresponding
     * [Status].  If this method fails with a [java.util.concurrent.CancellationException], the RPC
     * will fail
     * with status `Status.CANCELLED`.  If this method fails for any other reason, the RPC will
     * fail with `Status.UNKNOWN` with the exception used as a cause.
     */
    open suspend fun deleteAllTrustedDevices(request: DeleteAllTrustedDevicesRequest): DeleteAllTrustedDevicesResponse = throw StatusException(Status.UNIMPLEMENTED.withDescription("Method pl.pelvonex.ipax.pub.grpc.trusteddevices.v1.TrustedDevicesService.DeleteAllTrustedDevices is unimplemented"))

    /**
     * Returns the response to an RPC for pl.pelvonex.ipax.pub.grpc.trusteddevices.v1.TrustedDevicesService.IsFingerprintTrusted.
     *
     * If this method fails with a [StatusException], the RPC will fail with the corresponding
     * [Status].  If this method fails with a [java.util.concurrent.CancellationException], the RPC
     * will fail
     * with status `Status.CANCELLED`.  If this method fails for any other reason, the RPC will
     * fail with `Status.UNKNOWN` with the exception used as a cause.
     */
    open suspend fun isFingerprintTrusted(request: IsFingerprintTrustedRequest): IsFingerprintTrustedResponse = throw StatusException(Status.UNIMPLEMENTED.withDescription("Method pl.pelvonex.ipax.pub.grpc.trusteddevices.v1.TrustedDevicesService.IsFingerprintTrusted is unimplemented"))

    /**
     * Returns the response to an RPC for pl.pelvonex.ipax.pub.grpc.trusteddevices.v1.TrustedDevicesService.UpdateTrustedDevices.
     *
     * If this method fails with a [StatusException], the RPC will fail with the corresponding
     * [Status].  If this method fails with a [java.util.concurrent.CancellationException], the RPC
     * will fail
     * with status `Status.CANCELLED`.  If this method fails for any other reason, the RPC will
     * fail with `Status.UNKNOWN` with the exception used as a cause.
     */
    open suspend fun updateTrustedDevices(request: UpdateTrustedDevicesRequest): UpdateTrustedDevicesResponse = throw StatusException(Status.UNIMPLEMENTED.withDescription("Method pl.pelvonex.ipax.pub.grpc.trusteddevices.v1.TrustedDevicesService.UpdateTrustedDevices is unimplemented"))

    // Registers every RPC of the service with its coroutine implementation above.
    final override fun bindService(): ServerServiceDefinition = ServerServiceDefinition.builder(TrustedDevicesServiceGrpc.getServiceDescriptor())
      .addMethod(ServerCalls.unaryServerMethodDefinition(
      context = this.context,
      descriptor = TrustedDevicesServiceGrpc.getGetTrustedDevicesMethod(),
      implementation = ::getTrustedDevices
    ))
      .addMethod(ServerCalls.unaryServerMethodDefinition(
      context = this.context,
      descriptor = TrustedDevicesServiceGrpc.getIsFingerprintTrustedMethod(),
      implementation = ::isFingerprintTrusted
    ))
      .addMethod(ServerCalls.unaryServerMethodDefinition(
      context = this.context,
      descriptor = TrustedDevicesServiceGrpc.getUpdateTrustedDevicesMethod(),
      implementation = ::updateTrustedDevices
    ))
      .addMethod(ServerCalls.unaryServerMethodDefinition(
      context = this.context,
      descriptor = TrustedDevicesServiceGrpc.getDeleteTrustedDeviceMethod(),
      implementation = ::deleteTrustedDevice
    ))
      .addMethod(ServerCalls.unaryServerMethodDefinition(
      context = this.context,
      descriptor = TrustedDevicesServiceGrpc.getAddTrustedDeviceMethod(),
      implementation = ::addTrustedDevice
    ))
      .addMethod(ServerCalls.unaryServerMethodDefinition(
      context = this.context,
      descriptor = TrustedDevicesServiceGrpc.getDeleteAllTrustedDevicesMethod(),
      implementation = ::deleteAllTrustedDevices
    )).build()
  }

  /**
   * A stub for issuing RPCs to a(n) pl.pelvonex.ipax.pub.grpc.trusteddevices.v1.TrustedDevicesService
   * server with kotlin coroutines.
   */
  @StubFor(TrustedDevicesServiceGrpc::class)
  class TrustedDevicesServiceCoroutineStub @JvmOverloads constructor(
    channel: Channel,
    callOptions: CallOptions = CallOptions.DEFAULT
  ) : AbstractCoroutineStub<TrustedDevicesServiceCoroutineStub>(channel, callOptions) {
    /**
     * A stub holds its channel and CallOptions and does not change them afterwards. The with-style
     * methods inherited from AbstractCoroutineStub, such as setting a deadline or adding
     * interceptors, call build to create a new stub with the changed options and leave this one as
     * it was. A deadline set that way applies to every RPC made through the new stub, so a
     * per-call deadline needs its own derived stub. The headers parameter of each RPC below
     * defaults to a new, empty Metadata created for that call, so headers never carry over from
     * one call to the next. Each call suspends until the server sends a final status. A status
     * other than OK is thrown as a StatusException, and cancelling the calling coroutine cancels
     * the RPC.
     */
    override fun build(channel: Channel, callOptions: CallOptions): TrustedDevicesServiceCoroutineStub = TrustedDevicesServiceCoroutineStub(channel, callOptions)

    /**
     * Executes this RPC and returns the response message, suspending until the RPC completes
     * with [`Status.OK`][Status].  If the RPC completes with another status, a corresponding
     * [StatusException] is thrown.  If this coroutine is cancelled, the RPC is also cancelled
     * with the corresponding exception as a cause.
     *
     * @param request The request message to send to the server.
     *
     * @param headers Metadata to attach to the request.  Most users will not need this.
     *
     * @return The single response from the server.
     */
    suspend fun getTrustedDevices(request: GetTrustedDevicesRequest,
        headers: io.grpc.Metadata = io.grpc.Metadata()): GetTrustedDevicesResponse = ClientCalls.unaryRpc(
      channel,
      TrustedDevicesServiceGrpc.getGetTrustedDevicesMethod(),
      request,
      callOptions,
      headers
    )
    /**
     * Executes this RPC and returns the response message, suspending until the RPC completes
     * with [`Status.OK`][Status].  If the RPC completes with another status, a corresponding
     * [StatusException] is thrown.  If this coroutine is cancelled, the RPC is also cancelled
     * with the corresponding exception as a cause.
     *
     * @param request The request message to send to the server.
     *
     * @param headers Metadata to attach to the request.  Most users will not need this.
     *
     * @return The single response from the server.
     */
    suspend fun addTrustedDevice(request: AddTrustedDeviceRequest,
        headers: io.grpc.Metadata = io.grpc.Metadata()): AddTrustedDeviceResponse = ClientCalls.unaryRpc(
      channel,
      TrustedDevicesServiceGrpc.getAddTrustedDeviceMethod(),
      request,
      callOptions,
      headers
    )
    /**
     * Executes this RPC and returns the response message, suspending until the RPC completes
     * with [`Status.OK`][Status].  If the RPC completes with another status, a corresponding
     * [StatusException] is thrown.  If this coroutine is cancelled, the RPC is also cancelled
     * with the corresponding exception as a cause.
     *
     * @param request The request message to send to the server.
     *
     * @param headers Metadata to attach to the request.  Most users will not need this.
     *
     * @return The single response from the server.
     */
    suspend fun deleteTrustedDevice(request: DeleteTrustedDeviceRequest,
        headers: io.grpc.Metadata = io.grpc.Metadata()): DeleteTrustedDeviceResponse = ClientCalls.unaryRpc(
      channel,
      TrustedDevicesServiceGrpc.getDeleteTrustedDeviceMethod(),
      request,
      callOptions,
      headers
    )
    /**
     * Executes this RPC and returns the response message, suspending until the RPC completes
     * with [`Status.OK`][Status].  If the RPC completes with another status, a corresponding
     * [StatusException] is thrown.  If this coroutine is cancelled, the RPC is also cancelled
     * with the corresponding exception as a cause.
     *
     * @param request The request message to send to the server.
     *
     * @param headers Metadata to attach to the request.  Most users will not need this.
     *
     * @return The single response from the server.
     */
    suspend fun deleteAllTrustedDevices(request: DeleteAllTrustedDevicesRequest,
        headers: io.grpc.Metadata = io.grpc.Metadata()): DeleteAllTrustedDevicesResponse = ClientCalls.unaryRpc(
      channel,
      TrustedDevicesServiceGrpc.getDeleteAllTrustedDevicesMethod(),
      request,
      callOptions,
      headers
    )
    /**
     * Executes this RPC and returns the response message, suspending until the RPC completes
     * with [`Status.OK`][Status].  If the RPC completes with another status, a corresponding
     * [StatusException] is thrown.  If this coroutine is cancelled, the RPC is also cancelled
     * with the corresponding exception as a cause.
     *
     * @param request The request message to send to the server.
     *
     * @param headers Metadata to attach to the request.  Most users will not need this.
     *
     * @return The single response from the server.
     */
    suspend fun isFingerprintTrusted(request: IsFingerprintTrustedRequest,
        headers: io.grpc.Metadata = io.grpc.Metadata()): IsFingerprintTrustedResponse = ClientCalls.unaryRpc(
      channel,
      TrustedDevicesServiceGrpc.getIsFingerprintTrustedMethod(),
      request,
      callOptions,
      headers
    )
    /**
     * Executes this RPC and returns the response message, suspending until the RPC completes
     * with [`Status.OK`][Status].  If the RPC completes with another status, a corresponding
     * [StatusException] is thrown.  If this coroutine is cancelled, the RPC is also cancelled
     * with the corresponding exception as a cause.
     *
     * @param request The request message to send to the server.
     *
     * @param headers Metadata to attach to the request.  Most users will not need this.
     *
     * @return The single response from the server.
     */
    suspend fun updateTrustedDevices(request: UpdateTrustedDevicesRequest,
        headers: io.grpc.Metadata = io.grpc.Metadata()): UpdateTrustedDevicesResponse = ClientCalls.unaryRpc(
      channel,
      TrustedDevicesServiceGrpc.getUpdateTrustedDevicesMethod(),
      request,
      callOptions,
      headers
    )
  }
}
