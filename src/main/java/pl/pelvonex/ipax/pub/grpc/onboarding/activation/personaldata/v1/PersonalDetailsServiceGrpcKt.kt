/*
 * Exposes the personal-details service (one start call, six configuration reads and six data
 * submissions) to Kotlin coroutines on both sides of a gRPC connection. On the server side, a
 * subclass of the abstract base overrides the suspend handlers it supports. bindService then hands
 * each handler to grpc-kotlin with its method descriptor from PersonalDetailsServiceGrpc. An
 * incoming request is decoded, passed to the handler in the base's coroutine context, and its
 * return value is sent back. On the client side, the stub turns each call into a single unaryRpc
 * over its channel and call options, suspending until the one response or an error status arrives.
 */
package pl.pelvonex.ipax.pub.grpc.onboarding.activation.personaldata.v1

import io.grpc.CallOptions
import io.grpc.CallOptions.DEFAULT
import io.grpc.Channel
import io.grpc.Metadata
import io.grpc.ServerServiceDefinition
import io.grpc.Status.UNIMPLEMENTED
import io.grpc.StatusException
import io.grpc.kotlin.AbstractCoroutineServerImpl
import io.grpc.kotlin.AbstractCoroutineStub
import io.grpc.kotlin.ClientCalls.unaryRpc
import io.grpc.kotlin.ServerCalls.unaryServerMethodDefinition
import io.grpc.kotlin.StubFor
import pl.pelvonex.ipax.pub.grpc.onboarding.activation.personaldata.v1.PersonalDetailsServiceOuterClass.ConfigRequest
import pl.pelvonex.ipax.pub.grpc.onboarding.activation.personaldata.v1.PersonalDetailsServiceOuterClass.AddressConfigResponse
import pl.pelvonex.ipax.pub.grpc.onboarding.activation.personaldata.v1.PersonalDetailsServiceOuterClass.BirthDateConfigResponse
import pl.pelvonex.ipax.pub.grpc.onboarding.activation.personaldata.v1.PersonalDetailsServiceOuterClass.EmailConfigResponse
import pl.pelvonex.ipax.pub.grpc.onboarding.activation.personaldata.v1.PersonalDetailsServiceOuterClass.NameConfigResponse
import pl.pelvonex.ipax.pub.grpc.onboarding.activation.personaldata.v1.PersonalDetailsServiceOuterClass.PhoneNumberConfigResponse
import pl.pelvonex.ipax.pub.grpc.onboarding.activation.personaldata.v1.PersonalDetailsServiceOuterClass.PhoneVerificationConfigResponse
import pl.pelvonex.ipax.pub.grpc.onboarding.activation.personaldata.v1.PersonalDetailsServiceOuterClass.SendAddressRequest
import pl.pelvonex.ipax.pub.grpc.onboarding.activation.personaldata.v1.PersonalDetailsServiceOuterClass.SendDataResponse
import pl.pelvonex.ipax.pub.grpc.onboarding.activation.personaldata.v1.PersonalDetailsServiceOuterClass.SendBirthDateRequest
import pl.pelvonex.ipax.pub.grpc.onboarding.activation.personaldata.v1.PersonalDetailsServiceOuterClass.SendEmailRequest
import pl.pelvonex.ipax.pub.grpc.onboarding.activation.personaldata.v1.PersonalDetailsServiceOuterClass.SendNameRequest
import pl.pelvonex.ipax.pub.grpc.onboarding.activation.personaldata.v1.PersonalDetailsServiceOuterClass.SendPhoneNumberRequest
import pl.pelvonex.ipax.pub.grpc.onboarding.activation.personaldata.v1.PersonalDetailsServiceOuterClass.SendPhoneVerificationRequest
import pl.pelvonex.ipax.pub.grpc.onboarding.activation.personaldata.v1.PersonalDetailsServiceOuterClass.StartProcessRequest
import pl.pelvonex.ipax.pub.grpc.onboarding.activation.personaldata.v1.PersonalDetailsServiceOuterClass.StartProcessResponse

/**
 * Only a namespace: the server base and the client stub share no state, so either can be used
 * without the other.
 */
object PersonalDetailsServiceGrpcKt {
  /**
   * Extend this and override the handlers to serve. Because bindService registers all thirteen
   * methods whether or not they are overridden, a missing override answers with UNIMPLEMENTED at
   * call time rather than failing when the service is bound. The empty argument list leaves the
   * coroutine context at the AbstractCoroutineServerImpl default.
   */
  public abstract class PersonalDetailsServiceCoroutineImplBase(
    ) : AbstractCoroutineServerImpl() {
    /**
     * Throwing StatusException, rather than some other exception, lets grpc-kotlin close the call
     * with exactly this status and description. An override can throw its own StatusException the
     * same way to send a chosen status and message to the client.
     */
    public open suspend fun startProcess(request: StartProcessRequest): StartProcessResponse =
            throw StatusException(UNIMPLEMENTED.withDescription("Method pl.pelvonex.ipax.pub.grpc.onboarding.activation.personaldata.v1.PersonalDetailsService.StartProcess is unimplemented"))

    /**
     * All six configuration RPCs share ConfigRequest; each answers with its own configuration
     * message, as in PersonalDetailsServiceGrpc.
     */
    public open suspend fun emailConfiguration(request: ConfigRequest): EmailConfigResponse =
            throw StatusException(UNIMPLEMENTED.withDescription("Method pl.pelvonex.ipax.pub.grpc.onboarding.activation.personaldata.v1.PersonalDetailsService.EmailConfiguration is unimplemented"))

    /**
     * Each configuration handler is bound to its own descriptor, so leaving this one out only
     * makes NameConfiguration calls fail with UNIMPLEMENTED; the other configuration calls are
     * unaffected.
     */
    public open suspend fun nameConfiguration(request: ConfigRequest): NameConfigResponse =
            throw StatusException(UNIMPLEMENTED.withDescription("Method pl.pelvonex.ipax.pub.grpc.onboarding.activation.personaldata.v1.PersonalDetailsService.NameConfiguration is unimplemented"))

    public open suspend fun phoneNumberConfiguration(request: ConfigRequest): PhoneNumberConfigResponse =
            throw StatusException(UNIMPLEMENTED.withDescription("Method pl.pelvonex.ipax.pub.grpc.onboarding.activation.personaldata.v1.PersonalDetailsService.PhoneNumberConfiguration is unimplemented"))

    /**
     * The request carries nothing that marks it as a phone-verification request; the server
     * reaches this handler only through the descriptor bindService pairs it with.
     */
    public open suspend fun phoneVerificationConfiguration(request: ConfigRequest): PhoneVerificationConfigResponse =
            throw StatusException(UNIMPLEMENTED.withDescription("Method pl.pelvonex.ipax.pub.grpc.onboarding.activation.personaldata.v1.PersonalDetailsService.PhoneVerificationConfiguration is unimplemented"))

    public open suspend fun addressConfiguration(request: ConfigRequest): AddressConfigResponse =
            throw StatusException(UNIMPLEMENTED.withDescription("Method pl.pelvonex.ipax.pub.grpc.onboarding.activation.personaldata.v1.PersonalDetailsService.AddressConfiguration is unimplemented"))

    public open suspend fun birthDateConfiguration(request: ConfigRequest): BirthDateConfigResponse =
            throw StatusException(UNIMPLEMENTED.withDescription("Method pl.pelvonex.ipax.pub.grpc.onboarding.activation.personaldata.v1.PersonalDetailsService.BirthDateConfiguration is unimplemented"))

    /**
     * The six send handlers each take their own request type but all return SendDataResponse, so a
     * subclass can build that reply in one shared place for all of them.
     */
    public open suspend fun sendEmail(request: SendEmailRequest): SendDataResponse =
            throw StatusException(UNIMPLEMENTED.withDescription("Method pl.pelvonex.ipax.pub.grpc.onboarding.activation.personaldata.v1.PersonalDetailsService.SendEmail is unimplemented"))

    public open suspend fun sendName(request: SendNameRequest): SendDataResponse =
            throw StatusException(UNIMPLEMENTED.withDescription("Method pl.pelvonex.ipax.pub.grpc.onboarding.activation.personaldata.v1.PersonalDetailsService.SendName is unimplemented"))

    public open suspend fun sendPhoneNumber(request: SendPhoneNumberRequest): SendDataResponse =
            throw StatusException(UNIMPLEMENTED.withDescription("Method pl.pelvonex.ipax.pub.grpc.onboarding.activation.personaldata.v1.PersonalDetailsService.SendPhoneNumber is unimplemented"))

    /**
     * Same default as every handler here: without an override the client sees UNIMPLEMENTED, with
     * this method's full name in the description.
     */
    public open suspend fun sendPhoneVerification(request: SendPhoneVerificationRequest): SendDataResponse =
            throw StatusException(UNIMPLEMENTED.withDescription("Method pl.pelvonex.ipax.pub.grpc.onboarding.activation.personaldata.v1.PersonalDetailsService.SendPhoneVerification is unimplemented"))

    public open suspend fun sendAddress(request: SendAddressRequest): SendDataResponse =
            throw StatusException(UNIMPLEMENTED.withDescription("Method pl.pelvonex.ipax.pub.grpc.onboarding.activation.personaldata.v1.PersonalDetailsService.SendAddress is unimplemented"))

    /**
     * Like every handler here this is a suspend function. The call stays open until it returns or
     * throws, and its coroutine is tied to that call, so a cancelled call reaches the handler as
     * coroutine cancellation.
     */
    public open suspend fun sendBirthDate(request: SendBirthDateRequest): SendDataResponse =
            throw StatusException(UNIMPLEMENTED.withDescription("Method pl.pelvonex.ipax.pub.grpc.onboarding.activation.personaldata.v1.PersonalDetailsService.SendBirthDate is unimplemented"))

    // Registers every RPC of the service with the matching handler above.
    override fun bindService(): ServerServiceDefinition = ServerServiceDefinition.builder(PersonalDetailsServiceGrpc.getServiceDescriptor())
      .addMethod(unaryServerMethodDefinition(
      context = this.context,
      descriptor = PersonalDetailsServiceGrpc.getStartProcessMethod(),
      implementation = ::startProcess
    ))
      .addMethod(unaryServerMethodDefinition(
      context = this.context,
      descriptor = PersonalDetailsServiceGrpc.getEmailConfigurationMethod(),
      implementation = ::emailConfiguration
    ))
      .addMethod(unaryServerMethodDefinition(
      context = this.context,
      descriptor = PersonalDetailsServiceGrpc.getPhoneNumberConfigurationMethod(),
      implementation = ::phoneNumberConfiguration
    ))
      .addMethod(unaryServerMethodDefinition(
      context = this.context,
      descriptor = PersonalDetailsServiceGrpc.getPhoneVerificationConfigurationMethod(),
      implementation = ::phoneVerificationConfiguration
    ))
      .addMethod(unaryServerMethodDefinition(
      context = this.context,
      descriptor = PersonalDetailsServiceGrpc.getNameConfigurationMethod(),
      implementation = ::nameConfiguration
    ))
      .addMethod(unaryServerMethodDefinition(
      context = this.context,
      descriptor = PersonalDetailsServiceGrpc.getBirthDateConfigurationMethod(),
      implementation = ::birthDateConfiguration
    ))
      .addMethod(unaryServerMethodDefinition(
      context = this.context,
      descriptor = PersonalDetailsServiceGrpc.getAddressConfigurationMethod(),
      implementation = ::addressConfiguration
    ))
      .addMethod(unaryServerMethodDefinition(
      context = this.context,
      descriptor = PersonalDetailsServiceGrpc.getSendEmailMethod(),
      implementation = ::sendEmail
    ))
      .addMethod(unaryServerMethodDefinition(
      context = this.context,
      descriptor = PersonalDetailsServiceGrpc.getSendPhoneNumberMethod(),
      implementation = ::sendPhoneNumber
    ))
      .addMethod(unaryServerMethodDefinition(
      context = this.context,
      descriptor = PersonalDetailsServiceGrpc.getSendPhoneVerificationMethod(),
      implementation = ::sendPhoneVerification
    ))
      .addMethod(unaryServerMethodDefinition(
      context = this.context,
      descriptor = PersonalDetailsServiceGrpc.getSendNameMethod(),
      implementation = ::sendName
    ))
      .addMethod(unaryServerMethodDefinition(
      context = this.context,
      descriptor = PersonalDetailsServiceGrpc.getSendBirthDateMethod(),
      implementation = ::sendBirthDate
    ))
      .addMethod(unaryServerMethodDefinition(
      context = this.context,
      descriptor = PersonalDetailsServiceGrpc.getSendAddressMethod(),
      implementation = ::sendAddress
    )).build()
  }

  @StubFor(PersonalDetailsServiceGrpc::class)
  public class PersonalDetailsServiceCoroutineStub @JvmOverloads constructor(
    channel: Channel,
    callOptions: CallOptions = DEFAULT
  ) : AbstractCoroutineStub<PersonalDetailsServiceCoroutineStub>(channel, callOptions) {
    /**
     * AbstractCoroutineStub calls this whenever it makes a copy with changed options, such as a
     * deadline. Each copy is a new stub on the same channel, and the original keeps its own
     * options.
     */
    override fun build(channel: Channel, callOptions: CallOptions): PersonalDetailsServiceCoroutineStub = PersonalDetailsServiceCoroutineStub(channel, callOptions)

    /**
     * Suspends until the server's single response arrives. A non-OK status is thrown as
     * StatusException, and cancelling the calling coroutine cancels the RPC. When headers are
     * omitted, a fresh empty Metadata is made for that call, so headers from one call are never
     * carried into the next.
     */
    public suspend fun startProcess(request: StartProcessRequest, headers: Metadata = Metadata()): StartProcessResponse = unaryRpc(
      channel,
      PersonalDetailsServiceGrpc.getStartProcessMethod(),
      request,
      callOptions,
      headers
    )
    /**
     * Sends ConfigRequest under the EmailConfiguration descriptor. Since all six configuration
     * calls send the same message type, only the descriptor decides which configuration the server
     * returns.
     */
    public suspend fun emailConfiguration(request: ConfigRequest, headers: Metadata = Metadata()): EmailConfigResponse = unaryRpc(
      channel,
      PersonalDetailsServiceGrpc.getEmailConfigurationMethod(),
      request,
      callOptions,
      headers
    )
    public suspend fun nameConfiguration(request: ConfigRequest, headers: Metadata = Metadata()): NameConfigResponse = unaryRpc(
      channel,
      PersonalDetailsServiceGrpc.getNameConfigurationMethod(),
      request,
      callOptions,
      headers
    )
    /**
     * headers defaults to an empty Metadata here, as in the email and name configuration calls
     * above.
     */
    public suspend fun phoneNumberConfiguration(request: ConfigRequest, headers: Metadata = Metadata()): PhoneNumberConfigResponse = unaryRpc(
      channel,
      PersonalDetailsServiceGrpc.getPhoneNumberConfigurationMethod(),
      request,
      callOptions,
      headers
    )
    /**
     * headers has no default here, so callers must pass a Metadata, for example Metadata() when no
     * headers are wanted. The same holds for the address and birth-date configuration calls below.
     */
    public suspend fun phoneVerificationConfiguration(request: ConfigRequest, headers: Metadata): PhoneVerificationConfigResponse = unaryRpc(
      channel,
      PersonalDetailsServiceGrpc.getPhoneVerificationConfigurationMethod(),
      request,
      callOptions,
      headers
    )
    public suspend fun addressConfiguration(request: ConfigRequest, headers: Metadata): AddressConfigResponse = unaryRpc(
      channel,
      PersonalDetailsServiceGrpc.getAddressConfigurationMethod(),
      request,
      callOptions,
      headers
    )
    /**
     * Completes the six configuration calls; like the two before it, it takes headers explicitly
     * and returns its own response type, BirthDateConfigResponse.
     */
    public suspend fun birthDateConfiguration(request: ConfigRequest, headers: Metadata): BirthDateConfigResponse = unaryRpc(
      channel,
      PersonalDetailsServiceGrpc.getBirthDateConfigurationMethod(),
      request,
      callOptions,
      headers
    )
    /**
     * sendAddress and sendBirthDate require headers explicitly, while sendEmail, sendName and
     * sendPhoneNumber default them to an empty Metadata.
     */
    public suspend fun sendAddress(request: SendAddressRequest, headers: Metadata): SendDataResponse = unaryRpc(
      channel,
      PersonalDetailsServiceGrpc.getSendAddressMethod(),
      request,
      callOptions,
      headers
    )
    public suspend fun sendBirthDate(request: SendBirthDateRequest, headers: Metadata): SendDataResponse = unaryRpc(
      channel,
      PersonalDetailsServiceGrpc.getSendBirthDateMethod(),
      request,
      callOptions,
      headers
    )
    /**
     * Every send call returns SendDataResponse, so the response alone does not show which data was
     * sent; the caller keeps track of which call produced it.
     */
    public suspend fun sendEmail(request: SendEmailRequest, headers: Metadata = Metadata()): SendDataResponse = unaryRpc(
      channel,
      PersonalDetailsServiceGrpc.getSendEmailMethod(),
      request,
      callOptions,
      headers
    )
    public suspend fun sendName(request: SendNameRequest, headers: Metadata = Metadata()): SendDataResponse = unaryRpc(
      channel,
      PersonalDetailsServiceGrpc.getSendNameMethod(),
      request,
      callOptions,
      headers
    )
    /**
     * headers defaults to an empty Metadata here, as for sendEmail and sendName.
     */
    public suspend fun sendPhoneNumber(request: SendPhoneNumberRequest,
        headers: Metadata = Metadata()): SendDataResponse = unaryRpc(
      channel,
      PersonalDetailsServiceGrpc.getSendPhoneNumberMethod(),
      request,
      callOptions,
      headers
    )
    /**
     * Requires explicit headers. The stub's callOptions, including a deadline set on a copy made
     * through build, apply to this call as they do to every other call on the stub.
     */
    public suspend fun sendPhoneVerification(request: SendPhoneVerificationRequest,
        headers: Metadata): SendDataResponse = unaryRpc(
      channel,
      PersonalDetailsServiceGrpc.getSendPhoneVerificationMethod(),
      request,
      callOptions,
      headers
    )
  }
}
