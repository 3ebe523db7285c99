/*
 * Serves and calls carousel configuration as a single unary gRPC method. A server subclass
 * overrides the suspend handler, and bindService registers it under the service descriptor. The
 * client stub suspends in unaryRpc: it sends one request over its channel with its call options
 * and headers, then returns one response.
 */
package pl.pelvonex.ipax.pub.grpc.registrationform.carousel.v2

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
import pl.pelvonex.ipax.pub.grpc.registrationform.carousel.v2.CarouselServiceGrpc.getServiceDescriptor

/**
 * Coroutine-based server base and client stub for the carousel service
 */
public object CarouselServiceGrpcKt {
  /**
   * Service for carousel configuration management
   */
  public abstract class CarouselServiceCoroutineImplBase : AbstractCoroutineServerImpl() {
    /**
     * Get carousel configuration
     */
    public open suspend fun getCarouselConfiguration(request: GetCarouselRequest): CarouselResponse =
        throw
        /**
         * Unless a subclass overrides this, every call fails with UNIMPLEMENTED status carrying
         * the full method name, rather than hitting an unhandled error.
         */
        StatusException(UNIMPLEMENTED.withDescription("Method pl.pelvonex.ipax.pub.grpc.registrationform.carousel.v2.CarouselService.GetCarouselConfiguration is unimplemented"))

    /**
     * Final, so subclasses change behaviour only by overriding the handler. The method reference
     * still dispatches to that override, and the handler runs in this server's coroutine context.
     */
    final override fun bindService(): ServerServiceDefinition = builder(getServiceDescriptor())
      .addMethod(unaryServerMethodDefinition(
        context = this.context,
        descriptor = CarouselServiceGrpc.getGetCarouselConfigurationMethod(),
        implementation = ::getCarouselConfiguration
      )).build()
  }

  /**
   * Service for carousel configuration management
   */
  @StubFor(CarouselServiceGrpc::class)
  public class CarouselServiceCoroutineStub @JvmOverloads constructor(
    channel: Channel,
    callOptions: CallOptions = DEFAULT
  ) : AbstractCoroutineStub<CarouselServiceCoroutineStub>(channel, callOptions) {
    /**
     * The stub base class calls this to make a copy of the stub on the same channel that carries
     * changed call options, such as a deadline.
     */
    override fun build(channel: Channel, callOptions: CallOptions): CarouselServiceCoroutineStub =
        CarouselServiceCoroutineStub(channel, callOptions)

    /**
     * Get carousel configuration
     */
    public suspend fun getCarouselConfiguration(request: GetCarouselRequest, headers: Metadata =
        Metadata()): CarouselResponse = unaryRpc(
      channel = channel,
      method = CarouselServiceGrpc.getGetCarouselConfigurationMethod(),
      request = request,
      callOptions = callOptions,
      headers = headers
    )
  }
}
