package com.pelvonex.activation.personal.data.provider

import com.pelvonex.activation.personal.data.request.IPersonalRequestFactory
import com.pelvonex.activation.personal.data.service.IPersonalServiceProvider
import pl.pelvonex.ipax.pub.grpc.onboarding.activation.personaldata.v1.PersonalDetailsServiceGrpcKt.PersonalDetailsServiceCoroutineStub
import pl.pelvonex.ipax.pub.grpc.onboarding.activation.personaldata.v1.PersonalDetailsServiceOuterClass.ConfigResponse
import pl.pelvonex.ipax.pub.grpc.onboarding.activation.personaldata.v1.PersonalDetailsServiceOuterClass.SendEmailResponse
import pl.pelvonex.ipax.pub.grpc.onboarding.activation.personaldata.v1.PersonalDetailsServiceOuterClass.SendNameResponse
import pl.pelvonex.ipax.pub.grpc.onboarding.activation.personaldata.v1.PersonalDetailsServiceOuterClass.SendPhoneNumberResponse
import pl.pelvonex.ipax.pub.grpc.onboarding.activation.personaldata.v1.PersonalDetailsServiceOuterClass.StartProcessResponse

/**
 * Each call pairs a coroutine stub method with a request from requestFactory and runs it through
 * withAuthorizedUnaryService. Nothing here validates arguments, catches errors or alters the
 * response, so empty strings are sent as given.
 */
class PersonalDataProvider(
    private val serviceProvider: IPersonalServiceProvider,
    private val requestFactory: IPersonalRequestFactory,
) : IPersonalDataProvider {

    /**
     * The request is built before withAuthorizedUnaryService runs, as in every method below, so a
     * failure in requestFactory throws before any service call.
     */
    override suspend fun startProcess(): StartProcessResponse =
        serviceProvider.withAuthorizedUnaryService(
            PersonalDetailsServiceCoroutineStub::startProcess,
            requestFactory.buildStartProcessRequest()
        )

    override suspend fun sendPhoneNumber(
        processId: String,
        phoneNumber: String
    ): SendPhoneNumberResponse =
        serviceProvider.withAuthorizedUnaryService(
            PersonalDetailsServiceCoroutineStub::sendPhoneNumber,
            requestFactory.buildSendPhoneNumberRequest(processId, phoneNumber)
        )

    /**
     * nameConfiguration, phoneNumberConfiguration and emailConfiguration all send
     * buildConfigRequest(processId). Only the stub method differs, so changing that request
     * changes all three.
     */
    override suspend fun nameConfiguration(processId: String): ConfigResponse =
        serviceProvider.withAuthorizedUnaryService(
            PersonalDetailsServiceCoroutineStub::nameConfiguration,
            requestFactory.buildConfigRequest(processId)
        )

    override suspend fun sendName(
        processId: String,
        firstName: String,
        lastName: String
    ): SendNameResponse =
        serviceProvider.withAuthorizedUnaryService(
            PersonalDetailsServiceCoroutineStub::sendName,
            requestFactory.buildSendNameRequest(processId, firstName, lastName)
        )

    override suspend fun phoneNumberConfiguration(processId: String): ConfigResponse =
        serviceProvider.withAuthorizedUnaryService(
            PersonalDetailsServiceCoroutineStub::phoneNumberConfiguration,
            requestFactory.buildConfigRequest(processId)
        )

    override suspend fun sendEmail(processId: String, email: String): SendEmailResponse =
        serviceProvider.withAuthorizedUnaryService(
            PersonalDetailsServiceCoroutineStub::sendEmail,
            requestFactory.buildSendEmailRequest(processId, email)
        )

    override suspend fun emailConfiguration(processId: String): ConfigResponse =
        serviceProvider.withAuthorizedUnaryService(
            PersonalDetailsServiceCoroutineStub::emailConfiguration,
            requestFactory.buildConfigRequest(processId)
        )
}
