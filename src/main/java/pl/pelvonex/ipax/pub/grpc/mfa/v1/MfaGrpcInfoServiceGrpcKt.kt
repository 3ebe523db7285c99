package pl.pelvonex.ipax.pub.grpc.mfa.v1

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
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import pl.pelvonex.ipax.pub.grpc.mfa.v1.MfaGrpcInfoServiceGrpc.getServiceDescriptor

/**
 * Holds the coroutine client stub and the server base for MfaGrpcInfoService.
 */
public object MfaGrpcInfoServiceGrpcKt {
  /**
   * A stub for issuing RPCs to a(n) MfaGrpcInfoService service as suspending coroutines.
   */
  @StubFor(MfaGrpcInfoServiceGrpc::class)
  public class MfaGrpcInfoServiceCoroutineStub @JvmOverloads constructor(
    channel: Channel,
    callOptions: CallOptions = DEFAULT,
  ) : AbstractCoroutineStub<MfaGrpcInfoServiceCoroutineStub>(channel, callOptions) {
    /**
     * The inherited option copiers rebuild through here, so copies keep this type with the given
     * channel and options.
     */
    override fun build(channel: Channel, callOptions: CallOptions): MfaGrpcInfoServiceCoroutineStub
        = MfaGrpcInfoServiceCoroutineStub(channel, callOptions)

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
    public suspend
        /**
         * A fresh Metadata is made for each call when headers are omitted. Deadlines and other
         * call options come from this stub's callOptions.
         */
        fun getClientsPhoneNumberFromSfReplica(request: GetClientsPhoneNumberFromSfReplicaRequest,
        headers: Metadata = Metadata()): GetClientsPhoneNumberFromSfReplicaResponse = unaryRpc(
      channel,
      MfaGrpcInfoServiceGrpc.getGetClientsPhoneNumberFromSfReplicaMethod(),
      request,
      callOptions,
      headers
    )
  }

  /**
   * Skeletal implementation of the MfaGrpcInfoService service based on Kotlin coroutines.
   */
  public abstract class MfaGrpcInfoServiceCoroutineImplBase(
    coroutineContext: CoroutineContext = EmptyCoroutineContext,
  ) : AbstractCoroutineServerImpl(coroutineContext) {
    /**
     * Returns the response to an RPC for
     * MfaGrpcInfoService.getClientsPhoneNumberFromSfReplica.
     *
     * If this method fails with a [StatusException], the RPC will fail with the corresponding
     * [io.grpc.Status].  If this method fails with
     * a [java.util.concurrent.CancellationException], the RPC will fail
     * with status `Status.CANCELLED`.  If this method fails for any other reason, the RPC will
     * fail with `Status.UNKNOWN` with the exception as a cause.
     *
     * @param request The request from the client.
     */
    public open suspend
        /**
         * Override this. The bound reference in bindService calls it through virtual dispatch on
         * each request, in the context passed to the constructor.
         */
        fun getClientsPhoneNumberFromSfReplica(request: GetClientsPhoneNumberFromSfReplicaRequest):
        GetClientsPhoneNumberFromSfReplicaResponse = throw
        /**
         * When this is not overridden, the call fails with UNIMPLEMENTED and this full method name
         * in the description.
         */
        StatusException(UNIMPLEMENTED.withDescription("Method pl.pelvonex.ipax.pub.grpc.mfa.v1.MfaGrpcInfoService.getClientsPhoneNumberFromSfReplica is unimplemented"))

    /**
     * build() rejects a definition whose descriptor lists a method that was not added here, so
     * every method in the service descriptor needs its own addMethod entry.
     */
    final override fun bindService(): ServerServiceDefinition = builder(getServiceDescriptor())
      .addMethod(unaryServerMethodDefinition(
      context = this.context,
      descriptor = MfaGrpcInfoServiceGrpc.getGetClientsPhoneNumberFromSfReplicaMethod(),
      implementation = ::getClientsPhoneNumberFromSfReplica
    )).build()
  }
}
