package pl.pelvonex.ipax.pub.grpc.onboarding.activation.mifid.v1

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
import pl.pelvonex.ipax.pub.grpc.onboarding.activation.mifid.v1.MifidServiceGrpc.getServiceDescriptor

/**
 * Holder for Kotlin coroutine-based client and server APIs for pl.pelvonex.ipax.pub.grpc.onboarding.activation.mifid.v1.MifidService.
 */
public object MifidServiceGrpcKt {
  /**
   * Base class for server implementations; methods not overridden fail with UNIMPLEMENTED.
   */
  public abstract class MifidServiceCoroutineImplBase(
    coroutineContext: CoroutineContext = EmptyCoroutineContext,
  ) : AbstractCoroutineServerImpl(coroutineContext) {
    /**
     * An RPC left without an override fails with UNIMPLEMENTED, and the description gives the full
     * method name.
     */
    public open suspend fun getNextMifidStep(request: MifidStepRequest): MifidStepResponse = throw
        StatusException(UNIMPLEMENTED.withDescription("Method pl.pelvonex.ipax.pub.grpc.onboarding.activation.mifid.v1.MifidService.getNextMifidStep is unimplemented"))

    /**
     * Overriding only getNextMifidStep still leaves this answering UNIMPLEMENTED.
     */
    public open suspend fun startMifid(request: StartMifidRequest): StartMifidResponse = throw
        StatusException(UNIMPLEMENTED.withDescription("Method pl.pelvonex.ipax.pub.grpc.onboarding.activation.mifid.v1.MifidService.startMifid is unimplemented"))

    /**
     * This is final, so behaviour changes only through the overridden RPC methods, reached
     * virtually through the method references. startMifid is registered before getNextMifidStep,
     * unlike the order they are declared in. Lookup is by method name, so this order does not
     * matter. build() throws if a descriptor method is left unbound or bound twice, so this list
     * must match the service.
     */
    final override fun bindService(): ServerServiceDefinition = builder(getServiceDescriptor())
      .addMethod(unaryServerMethodDefinition(
        context = this.context,
        descriptor = MifidServiceGrpc.getStartMifidMethod(),
        implementation = ::startMifid
      ))
      .addMethod(unaryServerMethodDefinition(
        context = this.context,
        descriptor = MifidServiceGrpc.getGetNextMifidStepMethod(),
        implementation = ::getNextMifidStep
      )).build()
  }

  /**
   * A stub for issuing RPCs to a(n) pl.pelvonex.ipax.pub.grpc.onboarding.activation.mifid.v1.MifidService service as suspending
   * coroutines.
   */
  @StubFor(MifidServiceGrpc::class)
  public class MifidServiceCoroutineStub(
    channel: Channel,
    callOptions: CallOptions = DEFAULT,
  ) : AbstractCoroutineStub<MifidServiceCoroutineStub>(channel, callOptions) {
    /**
     * Copies made with new call options, such as a deadline, are built here. It must pass on the
     * given channel and options and return this concrete stub type.
     */
    override fun build(channel: Channel, callOptions: CallOptions): MifidServiceCoroutineStub
        = MifidServiceCoroutineStub(channel, callOptions)

    /**
     * Executes this RPC and returns the response message, suspending until the RPC completes
     * with [`Status.OK`][io.grpc.Status].  If the RPC completes with another status, a
     * corresponding
     * [StatusException] is thrown.  If this coroutine is cancelled, the RPC is also cancelled
     * with the corresponding exception as a cause.
     *
     * @param request The request message to send to the server.
     *
     * @param headers Metadata to attach to the request.  Most users will not need this.
     *
     * @return The single response from the server.
     */
    public suspend fun getNextMifidStep(request: MifidStepRequest, headers: Metadata = Metadata()):
        MifidStepResponse = unaryRpc(
      channel,
      MifidServiceGrpc.getGetNextMifidStepMethod(),
      request,
      callOptions,
      headers
    )

    /**
     * Executes this RPC and returns the response message, suspending until the RPC completes
     * with [`Status.OK`][io.grpc.Status].  If the RPC completes with another status, a
     * corresponding
     * [StatusException] is thrown.  If this coroutine is cancelled, the RPC is also cancelled
     * with the corresponding exception as a cause.
     *
     * @param request The request message to send to the server.
     *
     * @param headers Metadata to attach to the request.  Most users will not need this.
     *
     * @return The single response from the server.
     */
    public suspend fun startMifid(request: StartMifidRequest, headers: Metadata = Metadata()):
        StartMifidResponse = unaryRpc(
      channel,
      MifidServiceGrpc.getStartMifidMethod(),
      request,
      callOptions,
      headers
    )
  }
}
