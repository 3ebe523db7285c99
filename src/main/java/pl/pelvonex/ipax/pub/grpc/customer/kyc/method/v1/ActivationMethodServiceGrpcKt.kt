/*
 * Kotlin coroutine client and server bindings for one unary gRPC call that returns activation
 * methods. The stub sends each request over its channel with its stored call options through
 * ClientCalls.unaryRpc, suspending until a single response or an error status arrives. The
 * abstract server base answers with UNIMPLEMENTED unless a subclass overrides the method.
 */
package pl.pelvonex.ipax.pub.grpc.customer.kyc.method.v1

import io.grpc.kotlin.StubFor

object ActivationMethodServiceGrpcKt {
  @StubFor(pl.pelvonex.ipax.pub.grpc.customer.kyc.method.v1.ActivationMethodServiceGrpc::class)
  public class ActivationMethodServiceCoroutineStub constructor(
    channel: io.grpc.Channel,
    callOptions: io.grpc.CallOptions = io.grpc.CallOptions.DEFAULT
  ) : io.grpc.kotlin.AbstractCoroutineStub<ActivationMethodServiceCoroutineStub>(channel,
      callOptions) {
    /**
     * AbstractCoroutineStub calls build whenever an option is changed, so the inherited
     * with-option methods return a new stub of this type on the same channel.
     */
    override fun build(channel: io.grpc.Channel, callOptions: io.grpc.CallOptions):
        ActivationMethodServiceCoroutineStub = ActivationMethodServiceCoroutineStub(channel,
        callOptions)

    /**
     * Each call gets a fresh empty Metadata unless headers are given, and a non-OK status reaches
     * the caller as a thrown StatusException.
     */
    public suspend fun getActivationMethods(request: GetActivationMethodsRequest, headers:
        io.grpc.Metadata = io.grpc.Metadata()): GetActivationMethodsResponse = io.grpc.kotlin.ClientCalls.unaryRpc(
        channel,
        ActivationMethodServiceGrpc.getGetActivationMethodsMethod(),
        request,
        callOptions,
        headers
    )
  }

  /**
   * Server-side base for the pl.pelvonex.ipax.pub.grpc.customer.kyc.method.v1
   * .ActivationMethodService service; every method fails with UNIMPLEMENTED until overridden.
   */
  public abstract class ActivationMethodServiceCoroutineImplBase :
      io.grpc.kotlin.AbstractCoroutineServerImpl() {
    public open suspend fun getActivationMethods(request: GetActivationMethodsRequest):
        GetActivationMethodsResponse = throw
        io.grpc.StatusException(io.grpc.Status.UNIMPLEMENTED.withDescription("Method pl.pelvonex.ipax.pub.grpc.customer.kyc.method.v1.ActivationMethodService.GetActivationMethods is unimplemented"))
  }
}
