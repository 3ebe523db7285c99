/*
 * Implements the personal-data calls by passing each one to
 * serviceProvider.withAuthorizedUnaryService, together with a coroutine stub method reference and
 * a request from requestFactory. Kotlin evaluates the request argument before
 * withAuthorizedUnaryService runs, so a failure in the factory is thrown before any service call.
 * The class keeps no state of its own beyond its two injected collaborators, so calls do not
 * depend on each other here.
 */
package com.pelvonex.activation.personal.data.provider

import com.pelvonex.activation.personal.data.request.IPersonalRequestFactory
import com.pelvonex.activation.personal.data.service.IPersonalServiceProvider
import javax.inject.Inject
import pl.pelvonex.ipax.pub.grpc.onboarding.activation.personaldata.v1.PersonalDetailsServiceGrpcKt.PersonalDetailsServiceCoroutineStub
import pl.pelvonex.ipax.pub.grpc.onboarding.activation.personaldata.v1.PersonalDetailsServiceOuterClass.EmailConfigResponse
import pl.pelvonex.ipax.pub.grpc.onboarding.activation.personaldata.v1.PersonalDetailsServiceOuterClass.NameConfigResponse
import pl.pelvonex.ipax.pub.grpc.onboarding.activation.personaldata.v1.PersonalDetailsServiceOuterClass.PhoneNumberConfigResponse
import pl.pelvonex.ipax.pub.grpc.onboarding.activation.personaldata.v1.PersonalDetailsServiceOuterClass.SendDataResponse
import pl.pelvonex.ipax.pub.grpc.onboarding.activation.personaldata.v1.PersonalDetailsServiceOuterClass.StartProcessResponse

/**
 * Internal, so other modules reach it only through IPersonalDataProvider, with both dependencies
 * supplied by injection.
 */
internal class PersonalDataProvider @Inject constructor(
    private val serviceProvider: IPersonalServiceProvider,
    private val requestFactory: IPersonalRequestFactory,
) : IPersonalDataProvider {

    /**
     * The factory method takes no arguments, so this request is built without any caller input.
     */
    override suspend fun startProcess(): StartProcessResponse =
        serviceProvider.withAuthorizedUnaryService(
            PersonalDetailsServiceCoroutineStub::startProcess,
            requestFactory.buildStartProcessRequest()
        )

    override suspend fun sendPhoneNumber(
        processId: String,
        phoneNumber: String
    ): SendDataResponse =
        serviceProvider.withAuthorizedUnaryService(
            PersonalDetailsServiceCoroutineStub::sendPhoneNumber,
            requestFactory.buildSendPhoneNumberRequest(processId, phoneNumber)
        )

    /**
     * Uses the same buildConfigRequest(processId) as phoneNumberConfiguration and
     * emailConfiguration. Only the stub method reference decides which configuration is asked for
     * and which response type comes back.
     */
    override suspend fun nameConfiguration(processId: String): NameConfigResponse =
        serviceProvider.withAuthorizedUnaryService(
            PersonalDetailsServiceCoroutineStub::nameConfiguration,
            requestFactory.buildConfigRequest(processId)
        )

    /**
     * firstName and lastName are passed to the factory in that order. Swapping the arguments would
     * send the names in the wrong fields.
     */
    override suspend fun sendName(
        processId: String,
        firstName: String,
        lastName: String
    ): SendDataResponse =
        serviceProvider.withAuthorizedUnaryService(
            PersonalDetailsServiceCoroutineStub::sendName,
            requestFactory.buildSendNameRequest(processId, firstName, lastName)
        )

    override suspend fun phoneNumberConfiguration(processId: String): PhoneNumberConfigResponse =
        serviceProvider.withAuthorizedUnaryService(
            PersonalDetailsServiceCoroutineStub::phoneNumberConfiguration,
            requestFactory.buildConfigRequest(processId)
        )

    /**
     * Like sendPhoneNumber, it returns the shared SendDataResponse type rather than a response
     * type of its own.
     */
    override suspend fun sendEmail(processId: String, email: String): SendDataResponse =
        serviceProvider.withAuthorizedUnaryService(
            PersonalDetailsServiceCoroutineStub::sendEmail,
            requestFactory.buildSendEmailRequest(processId, email)
        )

    /**
     * Its request is built the same way as the other two configuration calls.
     */
    override suspend fun emailConfiguration(processId: String): EmailConfigResponse =
        serviceProvider.withAuthorizedUnaryService(
            PersonalDetailsServiceCoroutineStub::emailConfiguration,
            requestFactory.buildConfigRequest(processId)
        )
}
