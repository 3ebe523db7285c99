package com.pelvonex.activation.personal.data.provider

import pl.pelvonex.ipax.pub.grpc.onboarding.activation.personaldata.v1.PersonalDetailsServiceOuterClass.ConfigResponse
import pl.pelvonex.ipax.pub.grpc.onboarding.activation.personaldata.v1.PersonalDetailsServiceOuterClass.SendEmailResponse
import pl.pelvonex.ipax.pub.grpc.onboarding.activation.personaldata.v1.PersonalDetailsServiceOuterClass.SendNameResponse
import pl.pelvonex.ipax.pub.grpc.onboarding.activation.personaldata.v1.PersonalDetailsServiceOuterClass.SendPhoneNumberResponse
import pl.pelvonex.ipax.pub.grpc.onboarding.activation.personaldata.v1.PersonalDetailsServiceOuterClass.StartProcessResponse

/**
 * Suspending calls for the personal data steps of activation. Every call except startProcess takes
 * a processId, and the three configuration calls share one ConfigResponse type.
 */
interface IPersonalDataProvider {
    suspend fun startProcess(): StartProcessResponse
    suspend fun sendPhoneNumber(processId: String, phoneNumber: String): SendPhoneNumberResponse
    suspend fun nameConfiguration(processId: String): ConfigResponse
    suspend fun sendName(
        processId: String,
        firstName: String,
        lastName: String
    ): SendNameResponse

    suspend fun phoneNumberConfiguration(processId: String): ConfigResponse
    suspend fun sendEmail(processId: String, email: String): SendEmailResponse
    suspend fun emailConfiguration(processId: String): ConfigResponse
}
