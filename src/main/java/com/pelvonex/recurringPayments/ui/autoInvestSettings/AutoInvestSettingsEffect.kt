/*
 * Sealed root for the auto-invest settings screen's MVI effects; this file declares no subtypes.
 */
package com.pelvonex.recurringPayments.ui.autoInvestSettings

import com.pelvonex.architecture.flow.mvi.MviEffect

sealed interface AutoInvestSettingsEffect : MviEffect
