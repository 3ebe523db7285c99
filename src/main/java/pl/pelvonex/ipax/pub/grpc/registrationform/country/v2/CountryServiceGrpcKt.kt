/*
 * Serves and calls three unary country methods: suggest a country, list countries and confirm a
 * country. A server subclass overrides any of the three suspend handlers. bindService attaches all
 * three to one service definition, and each runs in the server's coroutine context. The client
 * stub keeps one channel and one set of call options. Each stub method makes one unaryRpc with
 * that method's descriptor and the caller's headers, then returns the single response after the
 * server replies.
 */
package pl.pelvonex.ipax.pub.grpc.registrationform.country.v2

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
import pl.pelvonex.ipax.pub.grpc.registrationform.country.v2.CountryServiceGrpc.getServiceDescriptor

/**
 * Coroutine-based server base and client stub for the country service
 */
public object CountryServiceGrpcKt {
  /**
   * Service for countries management
   */
  public abstract class CountryServiceCoroutineImplBase : AbstractCoroutineServerImpl() {
    /**
     * Get suggested client country
     */
    public open suspend fun getSuggestedCountry(request: GetSuggestedCountryRequest): GetSuggestedCountryResponse =
        throw
        /**
         * A handler that is not overridden fails the call with UNIMPLEMENTED status. This lets a
         * subclass implement only some of the three methods.
         */
        StatusException(UNIMPLEMENTED.withDescription("Method pl.pelvonex.ipax.pub.grpc.registrationform.country.v2.CountryService.GetSuggestedCountry is unimplemented"))

    /**
     * Get list of countries
     */
    public open suspend fun getCountries(request: GetCountriesRequest): GetCountriesResponse =
        throw
        /**
         * This falls back to the UNIMPLEMENTED status in the same way as the other two handlers.
         */
        StatusException(UNIMPLEMENTED.withDescription("Method pl.pelvonex.ipax.pub.grpc.registrationform.country.v2.CountryService.GetCountries is unimplemented"))

    /**
     * Confirm country
     */
    public open suspend fun confirmCountry(request: ConfirmCountryRequest): ConfirmCountryResponse =
        throw
        /**
         * This also fails with UNIMPLEMENTED unless a subclass overrides it.
         */
        StatusException(UNIMPLEMENTED.withDescription("Method pl.pelvonex.ipax.pub.grpc.registrationform.country.v2.CountryService.ConfirmCountry is unimplemented"))

    /**
     * The grpc-java builder checks the added methods against the service descriptor. So when the
     * service gains or loses a method, this chain must add each descriptor method exactly once, or
     * build() throws. Each method reference dispatches to the subclass override.
     */
    final override fun bindService(): ServerServiceDefinition = builder(getServiceDescriptor())
      .addMethod(unaryServerMethodDefinition(
        context = this.context,
        descriptor = CountryServiceGrpc.getGetSuggestedCountryMethod(),
        implementation = ::getSuggestedCountry
      ))
      .addMethod(unaryServerMethodDefinition(
        context = this.context,
        descriptor = CountryServiceGrpc.getGetCountriesMethod(),
        implementation = ::getCountries
      ))
      .addMethod(unaryServerMethodDefinition(
        context = this.context,
        descriptor = CountryServiceGrpc.getConfirmCountryMethod(),
        implementation = ::confirmCountry
      )).build()
  }

  /**
   * Service for countries management
   */
  @StubFor(CountryServiceGrpc::class)
  public class CountryServiceCoroutineStub @JvmOverloads constructor(
    channel: Channel,
    callOptions: CallOptions = DEFAULT
  ) : AbstractCoroutineStub<CountryServiceCoroutineStub>(channel, callOptions) {
    /**
     * Methods such as withDeadline on the base stub use this to return a new stub. The new stub
     * shares the channel but carries the updated call options, and the original stub is left
     * unchanged.
     */
    override fun build(channel: Channel, callOptions: CallOptions): CountryServiceCoroutineStub =
        CountryServiceCoroutineStub(channel, callOptions)

    /**
     * Get suggested client country
     */
    public suspend fun getSuggestedCountry(request: GetSuggestedCountryRequest, headers: Metadata =
        Metadata()): GetSuggestedCountryResponse = unaryRpc(
      channel = channel,
      method = CountryServiceGrpc.getGetSuggestedCountryMethod(),
      request = request,
      callOptions = callOptions,
      headers = headers
    )

    /**
     * Get list of countries
     */
    public suspend fun getCountries(request: GetCountriesRequest, headers: Metadata = Metadata()):
        GetCountriesResponse = unaryRpc(
      channel = channel,
      method = CountryServiceGrpc.getGetCountriesMethod(),
      request = request,
      callOptions = callOptions,
      headers = headers
    )

    /**
     * Confirm country
     */
    public suspend fun confirmCountry(request: ConfirmCountryRequest, headers: Metadata = Metadata()):
        ConfirmCountryResponse = unaryRpc(
      channel = channel,
      method = CountryServiceGrpc.getConfirmCountryMethod(),
      request = request,
      callOptions = callOptions,
      headers = headers
    )
  }
}
