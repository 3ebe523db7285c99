/*
 * Builds the two-factor authentication settings row as a Flow. It emits a FORCED row first, then
 * one row for the state fetched from the MFA use case, and turns any failure into a fallback row.
 * Each state fills a different slot of the row, and the toggle action posts a navigation event
 * only when switched on.
 */
package com.pelvonex.settings.domain.usecase

import com.pelvonex.architecture.rx.base.SingleLiveEvent
import com.pelvonex.authenticationCommon.IMfaStateUseCase
import com.pelvonex.authenticationCommon.domain.model.mfaCurrentStatus.MfaState
import com.pelvonex.authenticationCommon.exception.MfaUnavailableException
import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.localizations.R
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.navigationCenter.navigation.ui.direction.authentication.TwoFactorAuthenticationFlagDirection
import com.pelvonex.settings.ui.view.TwoFactorAuthenticationSettingsRow
import com.pelvonex.settings.ui.view.UserSettingsRow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import javax.inject.Inject

class GetTwoFactorAuthenticationSettingsRow @Inject constructor(
    private val mfaState: IMfaStateUseCase,
    private val stringFormatter: IStringFormatter,
    private val logger: ILogger
) {

    /**
     * The first Boolean is ignored, and turning the switch off does nothing.
     */
    private fun getAction(
        navigation: SingleLiveEvent<in TwoFactorAuthenticationFlagDirection>
    ): (Boolean, Boolean) -> Unit = { _, isChecked ->
        if (isChecked) {
            navigation.postValue(TwoFactorAuthenticationFlagDirection)
        }
    }

    /**
     * Fallback for unexpected errors, which fills the twoFactorNotAvailable slot with a title, a
     * description and details.
     */
    private fun createSettingsRow(): TwoFactorAuthenticationSettingsRow {
        return TwoFactorAuthenticationSettingsRow(
            twoFactorNotAvailable = UserSettingsRow(
                title = stringFormatter.getString(R.string.BW),
                description = stringFormatter.getString(R.string.AW),
                details = stringFormatter.getString(R.string.zW)
            )
        )
    }

    operator fun invoke(
        navigation: SingleLiveEvent<in TwoFactorAuthenticationFlagDirection>
    ): Flow<TwoFactorAuthenticationSettingsRow> {
        return flow {
            emit(mfaState.getMfaState())
        }
            .onStart {
                // Emitted before the real state is fetched, so collectors get a row without an
                // action at once.
                emit(MfaState.FORCED)
            }
            .map { status ->
                val settingsRowData = UserSettingsRow(
                    title = stringFormatter.getString(R.string.BW),
                    description = stringFormatter.getString(R.string.yW)
                )
                when (status) {
                    MfaState.FORCED -> TwoFactorAuthenticationSettingsRow(
                        twoFactorAvailable = settingsRowData
                    )

                    // Both states share the error slot, and isChecked follows the state: DISABLED
                    // gives an unchecked switch with the same action as ENABLED.
                    MfaState.ENABLED, MfaState.DISABLED -> TwoFactorAuthenticationSettingsRow(
                        error = settingsRowData.copy(
                            isChecked = status == MfaState.ENABLED,
                            action = getAction(navigation)
                        )
                    )

                    MfaState.LEAD -> TwoFactorAuthenticationSettingsRow(
                        twoFactorLead = settingsRowData.copy(
                            action = getAction(navigation)
                        )
                    )
                }
            }
            .catch {
                // catch also covers failures in the map step and string lookups, not only in
                // getMfaState, and the flow completes after its emit.
                logger.logDebugException(it)
                if (it is MfaUnavailableException) {
                    // When MFA is unavailable, the row is built with no arguments, so no slot is
                    // passed in.
                    emit(TwoFactorAuthenticationSettingsRow())
                } else {
                    emit(createSettingsRow())
                }
            }
    }
}
