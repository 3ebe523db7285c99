/*
 * Sends a reset request, made of the email plus the device's ISO country code, through the service
 * provider. It then converts the response into the status type the view model reads.
 */
package com.pelvonex.login.ui.passwordreset.data.repository

import javax.inject.Inject
import com.pelvonex.login.ui.passwordreset.data.ResetPasswordStatus
import com.pelvonex.login.ui.passwordreset.data.service.IPasswordResetServiceProvider
import com.pelvonex.login.ui.passwordreset.data.service.PasswordResetService
import com.pelvonex.login.ui.passwordreset.data.service.request.ResetPasswordRequest
import com.pelvonex.login.ui.passwordreset.data.service.response.ResetPasswordResponse
import com.pelvonex.utils.android.ILocaleProvider

class PasswordResetRepository @Inject constructor(
    private val serviceProvider: IPasswordResetServiceProvider,
    private val localeProvider: ILocaleProvider
) : IPasswordResetRepository {

    /**
     * Copies title, message and error field for field, so callers never see the network response
     * type.
     */
    private fun ResetPasswordResponse.toStatus() = ResetPasswordStatus(title, message, error)

    /**
     * The country code is read on every call rather than stored when the repository is built.
     */
    override fun resetPassword(email: String) =
        serviceProvider.callSingle(PasswordResetService::resetPassword, ResetPasswordRequest(email, localeProvider.getIsoCountryCode()))
            .map { it.toStatus() }
}
