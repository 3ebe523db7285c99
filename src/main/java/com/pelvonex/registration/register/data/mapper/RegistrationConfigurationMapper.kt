/*
 * Translates the gRPC configuration response into the domain RegistrationConfiguration, picking a
 * success or an exception result from the protobuf oneof case. On success it copies consents and
 * password regex rules one-for-one in list order, and it requires encryption data to be present.
 * On failure it maps the server's exception code to a domain ExceptionCode. An unexpected oneof
 * case, including RESULT_NOT_SET, or an unexpected code throws IllegalStateException, so callers
 * get either a populated model or an exception.
 */
package com.pelvonex.registration.register.data.mapper

import com.pelvonex.registration.register.domain.model.ConfigurationResult
import com.pelvonex.registration.register.domain.model.ConsentData
import com.pelvonex.registration.register.domain.model.EncryptionData
import com.pelvonex.registration.register.domain.model.ExceptionCode
import com.pelvonex.registration.register.domain.model.PasswordRegexValidation
import com.pelvonex.registration.register.domain.model.RegistrationConfiguration
import pl.pelvonex.ipax.pub.grpc.registrationform.registration.v2.ConfigurationExceptionCode
import pl.pelvonex.ipax.pub.grpc.registrationform.registration.v2.ConfigurationResponse

internal fun ConfigurationResponse.toRegistrationConfiguration(): RegistrationConfiguration {
    val result = when (resultCase) {
        ConfigurationResponse.ResultCase.SUCCESS -> {
            val data = success
            // The has-check tells an absent message apart from a set one; protobuf getters return
            // an empty default instance when the field is unset, which would otherwise pass an
            // empty public key and key version into the domain.
            val encryptionData = if (data.hasEncryptionData()) {
                data.encryptionData
            } else {
                error("Encryption data is missing")
            }
            ConfigurationResult.Success(
                consents = data.consentsList.map { consentData ->
                    ConsentData(
                        key = consentData.key,
                        text = consentData.text,
                        version = consentData.version,
                        required = consentData.required,
                    )
                },
                encryptionData = EncryptionData(
                    keyVersion = encryptionData.keyVersion,
                    publicKey = encryptionData.publicKey,
                ),
                captchaEnabled = data.captchaEnabled,
                passwordRegexValidations = data.passwordRegexesList.map {
                    PasswordRegexValidation(
                        value = it.value,
                        description = it.description,
                    )
                },
            )
        }
        ConfigurationResponse.ResultCase.FAILED -> {
            val data = failed
            // The NOT_SET code is mapped to a domain value rather than rejected, so a failure
            // carrying the default code still yields an Exception result with its message.
            val exceptionCode = when (data.code) {
                ConfigurationExceptionCode.CONFIGURATION_EXCEPTION_CODE_NOT_SET -> ExceptionCode.CONFIGURATION_NOT_SET
                ConfigurationExceptionCode.CONFIGURATION_EXCEPTION_CODE_NEW_ONBOARDING_NOT_SUPPORTED -> ExceptionCode.CONFIGURATION_NEW_ONBOARDING_NOT_SUPPORTED
                else -> error("Unknown exception code: ${data.code}")
            }
            ConfigurationResult.Exception(
                code = exceptionCode,
                message = data.message,
            )
        }
        else -> error("Unknown result type: ${resultCase.name}")
    }
    return RegistrationConfiguration(configurationResult = result)
}
