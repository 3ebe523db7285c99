/*
 * Abstracts the reset call as a Single that emits one status per email.
 */
package com.pelvonex.login.ui.passwordreset.data.repository

import com.pelvonex.login.ui.passwordreset.data.ResetPasswordStatus
import io.reactivex.rxjava3.core.Single

interface IPasswordResetRepository {
    fun resetPassword(email: String): Single<ResetPasswordStatus>
}
