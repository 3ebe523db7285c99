/*
 * Declares the suspend calls for the personal-data activation flow: starting a process, then
 * per-process calls that fetch name, phone and email configuration or send those values. Every
 * call except startProcess takes a processId string.
 */
package com.pelvonex.activation.personal.data.provider

import pl.pelvonex.ipax.pub.grpc.onboarding.activation.personaldata.v1.PersonalDetailsServiceOuterClass.EmailConfigResponse
import pl.pelvonex.ipax.pub.grpc.onboarding.activation.personaldata.v1.PersonalDetailsServiceOuterClass.NameConfigResponse
import pl.pelvonex.ipax.pub.grpc.onboarding.activation.personaldata.v1.PersonalDetailsServiceOuterClass.PhoneNumberConfigResponse
import pl.pelvonex.ipax.pub.grpc.onboarding.activation.personaldata.v1.PersonalDetailsServiceOuterClass.SendDataResponse
import pl.pelvonex.ipax.pub.grpc.onboarding.activation.personaldata.v1.PersonalDetailsServiceOuterClass.StartProcessResponse

interface IPersonalDataProvider {
    /**
     * Takes no arguments, so it is the only call that can be made before a processId is known.
     */
    suspend fun startProcess(): StartProcessResponse
    suspend fun sendPhoneNumber(processId: String, phoneNumber: String): SendDataResponse
    suspend fun nameConfiguration(processId: String): NameConfigResponse
    /**
     * The first and last name travel as separate strings in one call.
     */
    suspend fun sendName(
        processId: String,
        firstName: String,
        lastName: String
    ): SendDataResponse

    suspend fun phoneNumberConfiguration(processId: String): PhoneNumberConfigResponse
    suspend fun sendEmail(processId: String, email: String): SendDataResponse
    suspend fun emailConfiguration(processId: String): EmailConfigResponse
}
