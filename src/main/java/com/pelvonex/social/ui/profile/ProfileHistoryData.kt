/*
 * Bundles history state, an optional pending effect and the callbacks the history UI uses to send
 * events, show toasts, clear the effect, go back and report unknown errors; internal keeps it
 * inside this module.
 */
package com.pelvonex.social.ui.profile

import androidx.compose.runtime.Immutable
import com.pelvonex.social.ui.profile.history.SocialHistoryEffect
import com.pelvonex.social.ui.profile.history.SocialHistoryEvent
import com.pelvonex.social.ui.profile.history.SocialHistoryState

@Immutable
internal data class ProfileHistoryData(
    val state: SocialHistoryState,
    val effect: SocialHistoryEffect?,
    val onNewEvent: (SocialHistoryEvent) -> Unit,
    val showInstrumentNotInOfferToast: () -> Unit,
    val showBondsFallbackToast: () -> Unit,
    val clearEffect: () -> Unit,
    val goBack: () -> Unit,
    val trackUnknownErrorAnalytics: () -> Unit,
)
