/*
 * Exposes the unary GetConfiguration call of ConfigurationService through coroutines. The client
 * stub sends one request with its CallOptions and caller-given headers, then suspends until a
 * single response or an error status arrives. The server base class routes incoming calls to an
 * overridable suspend function.
 */
package pl.pelvonex.ipax.pub.grpc.registrationform.v1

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
 * Holder for Kotlin coroutine-based client and server APIs for pl.pelvonex.ipax.pub.grpc.registrationform.v1.ConfigurationService.
 */
public object ConfigurationServiceGrpcKt {
  @StubFor(ConfigurationServiceGrpc::class)
  public class ConfigurationServiceCoroutineStub(
    channel: Channel,
    callOptions: CallOptions,
  ) : AbstractCoroutineStub<ConfigurationServiceCoroutineStub>(channel, callOptions) {
    /**
     * The base stub's helpers, such as withDeadline, call this to get a fresh stub with new
     * options on the same channel.
     */
    override fun build(channel: Channel, callOptions: CallOptions): ConfigurationServiceCoroutineStub =
        ConfigurationServiceCoroutineStub(channel, callOptions)

    public suspend fun getConfiguration(
      `request`: GetConfigurationRequest,
      headers: Metadata,
    ): GetConfigurationResponse = ClientCalls.unaryRpc(
      channel,
      ConfigurationServiceGrpc.getGetConfigurationMethod(),
      request,
      callOptions,
      headers,
    )
  }

  public abstract class ConfigurationServiceCoroutineImplBase : AbstractCoroutineServerImpl() {
    /**
     * By default this replies with an UNIMPLEMENTED status, which the client sees unless a
     * subclass overrides the function.
     */
    public open suspend fun getConfiguration(`request`: GetConfigurationRequest): GetConfigurationResponse =
        throw StatusException(Status.UNIMPLEMENTED.withDescription("Method pl.pelvonex.ipax.pub.grpc.registrationform.v1.ConfigurationService.GetConfiguration is unimplemented"))

    /**
     * Declared final so the binding stays fixed. ::getConfiguration dispatches to the subclass
     * override, and handlers run in the coroutine context given to the base class.
     */
    final override fun bindService(): ServerServiceDefinition =
        ServerServiceDefinition.builder(ConfigurationServiceGrpc.getServiceDescriptor())
          .addMethod(
            ServerCalls.unaryServerMethodDefinition(
              context = this.context,
              descriptor = ConfigurationServiceGrpc.getGetConfigurationMethod(),
              implementation = ::getConfiguration,
            ),
          ).build()
  }
}
