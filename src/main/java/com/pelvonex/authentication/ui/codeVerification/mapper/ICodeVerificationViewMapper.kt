/*
 * Contract for building the code-verification screen state from two-factor starter data. The
 * implementation returns either content or an error state.
 */
package com.pelvonex.authentication.ui.codeVerification.mapper

import com.pelvonex.authentication.domain.model.twoFactorAuthenticationStarterData.TwoFactorAuthenticationStarterData
import com.pelvonex.authentication.ui.codeVerification.CodeVerificationState

interface ICodeVerificationViewMapper {
    fun map(starterData: TwoFactorAuthenticationStarterData): CodeVerificationState
}
