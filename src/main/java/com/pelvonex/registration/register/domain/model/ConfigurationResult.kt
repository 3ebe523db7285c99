/*
 * Parcelable outcome of loading registration configuration: either an ExceptionCode with a
 * message, or a Success bundling consents, encryption key data, a captcha flag and password regex
 * rules.
 */
package com.pelvonex.registration.register.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class ConfigurationResult : Parcelable {

    @Parcelize
    data class Exception(
        val code: ExceptionCode,
        val message: String
    ) : ConfigurationResult()

    @Parcelize
    data class Success(
        val consents: List<ConsentData>,
        val encryptionData: EncryptionData,
        val captchaEnabled: Boolean,
        val passwordRegexValidations: List<PasswordRegexValidation>
    ) : ConfigurationResult()
}
