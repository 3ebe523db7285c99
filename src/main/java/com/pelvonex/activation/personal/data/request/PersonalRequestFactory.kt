/*
 * Builds each personal-details gRPC request from the generated protobuf builders, one method per
 * message type. Each method creates a fresh builder, copies its arguments into the matching fields
 * and calls build, so no state is kept between calls. Process-scoped requests all set the same
 * process id field, while the start request instead identifies the platform.
 */
package com.pelvonex.activation.personal.data.request

import javax.inject.Inject

import pl.pelvonex.ipax.pub.grpc.onboarding.activation.personaldata.v1.PersonalDetailsServiceOuterClass

/**
 * The constructor takes no arguments, so injection can create it freely; being internal, it is
 * visible only within its module.
 */
internal class PersonalRequestFactory @Inject constructor() : IPersonalRequestFactory{
    /**
     * A single config request type is shared by the email, name and phone-number configuration
     * lookups, and only the process id distinguishes it.
     */
    override fun buildConfigRequest(processId: String): PersonalDetailsServiceOuterClass.ConfigRequest =
        PersonalDetailsServiceOuterClass.ConfigRequest
            .newBuilder()
            .setProcessId(processId)
            .build()

    override fun buildSendEmailRequest(processId: String, email: String): PersonalDetailsServiceOuterClass.SendEmailRequest =
        PersonalDetailsServiceOuterClass.SendEmailRequest
            .newBuilder()
            .setProcessId(processId)
            .setEmail(email)
            .build()

    /**
     * First and last name travel as separate fields of one message rather than as a combined
     * string.
     */
    override fun buildSendNameRequest(processId: String, firstName: String, lastName: String): PersonalDetailsServiceOuterClass.SendNameRequest =
        PersonalDetailsServiceOuterClass.SendNameRequest
            .newBuilder()
            .setProcessId(processId)
            .setFirstName(firstName)
            .setLastName(lastName)
            .build()

    override fun buildSendPhoneNumberRequest(processId: String, phoneNumber: String): PersonalDetailsServiceOuterClass.SendPhoneNumberRequest =
        PersonalDetailsServiceOuterClass.SendPhoneNumberRequest
            .newBuilder()
            .setProcessId(processId)
            .setPhoneNumber(phoneNumber)
            .build()

    /**
     * The platform is fixed to the Android enum value, so every start request built here reports
     * the same platform.
     */
    override fun buildStartProcessRequest(): PersonalDetailsServiceOuterClass.StartProcessRequest =
        PersonalDetailsServiceOuterClass.StartProcessRequest
            .newBuilder()
            .setPlatform(PersonalDetailsServiceOuterClass.Platform.PLATFORM_ANDROID)
            .build()
}
