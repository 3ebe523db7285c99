package com.pelvonex.authentication.ui.flagBottomSheet

import androidx.compose.runtime.Composable
import com.pelvonex.authenticationCommon.domain.model.mfaCurrentStatus.MfaState
import com.pelvonex.localizations.R
import com.pelvonex.utils.extensions.replaceSpacesWithNbsp
import com.pelvonex.xui.compose.lokaliseString
import com.pelvonex.xui.compose.lokaliseStringWithValue

/**
 * Fixed sample states for FlagBottomSheetView, one lambda per state. Both callbacks are empty, so
 * taps in these renders do nothing.
 */
object FlagBottomSheetViewComposableSingletons {
    /**
     * Spaces in the phone number become non-breaking so the number stays on one line when the
     * description wraps.
     */
    val lambda1: @Composable () -> Unit = {
        FlagBottomSheetView(
            FlagBottomSheetState.Content(
                mfaState = MfaState.DISABLED,
                title = lokaliseString(R.string.v1),
                description = lokaliseStringWithValue(R.string.t1, "+48 123 456 789".replaceSpacesWithNbsp()),
                doNotShowAgainCheckBox = false
            ),
            {},
            {})
    }
    /**
     * Same DISABLED content as lambda1 but checked, and the description comes from u1 instead of
     * t1.
     */
    val lambda2: @Composable () -> Unit = {
        FlagBottomSheetView(
            FlagBottomSheetState.Content(
                mfaState = MfaState.DISABLED,
                title = lokaliseString(R.string.v1),
                description = lokaliseStringWithValue(R.string.u1, "+48 123 456 789".replaceSpacesWithNbsp()),
                doNotShowAgainCheckBox = true
            ),
            {},
            {})
    }
    /**
     * lambda3 and lambda4 differ only in the checkbox value.
     */
    val lambda3: @Composable () -> Unit = {
        FlagBottomSheetView(
            FlagBottomSheetState.Content(
                mfaState = MfaState.ENABLED,
                title = lokaliseString(R.string.q1),
                description = lokaliseString(R.string.j1),
                doNotShowAgainCheckBox = false
            ),
            {},
            {})
    }
    val lambda4: @Composable () -> Unit = {
        FlagBottomSheetView(
            FlagBottomSheetState.Content(
                mfaState = MfaState.ENABLED,
                title = lokaliseString(R.string.q1),
                description = lokaliseString(R.string.j1),
                doNotShowAgainCheckBox = true
            ),
            {},
            {})
    }
    /**
     * LEAD appears only with the checkbox unchecked.
     */
    val lambda5: @Composable () -> Unit = {
        FlagBottomSheetView(
            FlagBottomSheetState.Content(
                mfaState = MfaState.LEAD,
                title = lokaliseString(R.string.e1),
                description = lokaliseString(R.string.d1),
                doNotShowAgainCheckBox = false
            ),
            {},
            {})
    }
    /**
     * Loading and Error carry no title, description or checkbox value.
     */
    val lambda6: @Composable () -> Unit = {
        FlagBottomSheetView(
            FlagBottomSheetState.Loading,
            {},
            {})
    }
    val lambda7: @Composable () -> Unit = {
        FlagBottomSheetView(
            FlagBottomSheetState.Error,
            {},
            {})
    }
}
