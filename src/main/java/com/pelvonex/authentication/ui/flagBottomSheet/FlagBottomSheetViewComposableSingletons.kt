/*
 * Supplies fixed composable lambdas, each calling FlagBottomSheetView once with a hard-coded
 * FlagBottomSheetState and two empty lambdas as its callbacks. The Content cases pair an MfaState
 * with a title and a description. Most texts are resolved through lokaliseString. The DISABLED
 * descriptions use lokaliseStringWithValue, filled with a sample phone number that has first gone
 * through replaceSpacesWithNbsp. No state is shared between the lambdas, so they can be invoked in
 * any order.
 */
package com.pelvonex.authentication.ui.flagBottomSheet

import androidx.compose.runtime.Composable
import com.pelvonex.authenticationCommon.domain.model.mfaCurrentStatus.MfaState
import com.pelvonex.localizations.R
import com.pelvonex.utils.extensions.replaceSpacesWithNbsp
import com.pelvonex.xui.compose.lokaliseString
import com.pelvonex.xui.compose.lokaliseStringWithValue

/**
 * Each property is a val initialised once, so every lambda is a single instance that all callers
 * reuse.
 */
object FlagBottomSheetViewComposableSingletons {
    /**
     * This is the DISABLED case: the title comes from v1 and the description from t1, filled with
     * the sample number, and the main button is not loading.
     */
    val lambda1: @Composable () -> Unit = {
        FlagBottomSheetView(
            FlagBottomSheetState.Content(
                mfaState = MfaState.DISABLED,
                bottomSheetTitle = lokaliseString(R.string.v1),
                bottomSheetDescription = lokaliseStringWithValue(R.string.t1, "+48 123 456 789".replaceSpacesWithNbsp()),
                isMainButtonLoading = false
            ),
            {},
            {})
    }
    /**
     * Same DISABLED content as lambda1, but the description comes from u1 instead of t1.
     */
    val lambda2: @Composable () -> Unit = {
        FlagBottomSheetView(
            FlagBottomSheetState.Content(
                mfaState = MfaState.DISABLED,
                bottomSheetTitle = lokaliseString(R.string.v1),
                bottomSheetDescription = lokaliseStringWithValue(R.string.u1, "+48 123 456 789".replaceSpacesWithNbsp()),
                isMainButtonLoading = false
            ),
            {},
            {})
    }
    /**
     * This is the ENABLED case, with title q1 and description j1, and neither string takes a
     * value.
     */
    val lambda3: @Composable () -> Unit = {
        FlagBottomSheetView(
            FlagBottomSheetState.Content(
                mfaState = MfaState.ENABLED,
                bottomSheetTitle = lokaliseString(R.string.q1),
                bottomSheetDescription = lokaliseString(R.string.j1),
                isMainButtonLoading = false
            ),
            {},
            {})
    }
    /**
     * This builds exactly the same state as lambda3, so the two render identically.
     */
    val lambda4: @Composable () -> Unit = {
        FlagBottomSheetView(
            FlagBottomSheetState.Content(
                mfaState = MfaState.ENABLED,
                bottomSheetTitle = lokaliseString(R.string.q1),
                bottomSheetDescription = lokaliseString(R.string.j1),
                isMainButtonLoading = false
            ),
            {},
            {})
    }
    /**
     * This is the LEAD case, with title e1 and description d1.
     */
    val lambda5: @Composable () -> Unit = {
        FlagBottomSheetView(
            FlagBottomSheetState.Content(
                mfaState = MfaState.LEAD,
                bottomSheetTitle = lokaliseString(R.string.e1),
                bottomSheetDescription = lokaliseString(R.string.d1),
                isMainButtonLoading = false
            ),
            {},
            {})
    }
    /**
     * Loading and Error carry no title or description.
     */
    val lambda6: @Composable () -> Unit = {
        FlagBottomSheetView(
            FlagBottomSheetState.Loading,
            {},
            {})
    }
    /**
     * The callbacks are empty here too, so tapping the sheet in this state does nothing.
     */
    val lambda7: @Composable () -> Unit = {
        FlagBottomSheetView(
            FlagBottomSheetState.Error,
            {},
            {})
    }
}
