/*
 * Defines how the personal-details gRPC request messages are built, so callers depend on this
 * contract rather than on the generated protobuf builders directly.
 */
package com.pelvonex.activation.personal.data.request

import pl.pelvonex.ipax.pub.grpc.onboarding.activation.personaldata.v1.PersonalDetailsServiceOuterClass

internal interface IPersonalRequestFactory {
    /**
     * Takes no process id, because this request is the one that creates the process; every other
     * builder needs the id returned by it.
     */
    fun buildStartProcessRequest(): PersonalDetailsServiceOuterClass.StartProcessRequest
    fun buildSendNameRequest(processId: String, firstName: String, lastName: String): PersonalDetailsServiceOuterClass.SendNameRequest
    fun buildSendEmailRequest(processId: String, email: String): PersonalDetailsServiceOuterClass.SendEmailRequest
    fun buildSendPhoneNumberRequest(processId: String, phoneNumber: String): PersonalDetailsServiceOuterClass.SendPhoneNumberRequest
    fun buildConfigRequest(processId: String): PersonalDetailsServiceOuterClass.ConfigRequest
}
