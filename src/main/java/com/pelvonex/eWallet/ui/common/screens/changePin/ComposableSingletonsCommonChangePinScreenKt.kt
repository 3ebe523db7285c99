/*
 * Two composable lambdas each build ChangePinTexts from localized string resources and render
 * CommonChangePinScreen with two empty strings, a Success resource holding "1234", and four empty
 * callback lambdas. Neither lambda shares state with the other.
 */
package com.pelvonex.eWallet.ui.common.screens.changePin

import androidx.compose.runtime.Composable
import com.pelvonex.localizations.R
import com.pelvonex.utils.coroutines.Resource
import com.pelvonex.xui.compose.lokaliseString

// Preview content for the change-PIN screen; the two previews differ only in the fourth flag.
internal object ComposableSingletonsCommonChangePinScreenKt {
    @JvmField
    val firstPreviewLambda: @Composable () -> Unit = {
        val texts = ChangePinTexts(
            lokaliseString(R.string.change_pin_header),
            lokaliseString(R.string.change_pin_subtitle),
            lokaliseString(R.string.change_pin_confirmation_header),
            lokaliseString(R.string.change_pin_confirmation_subtitle),
            lokaliseString(R.string.change_pin_mismatch_error),
        )
        CommonChangePinScreen(
            "",
            "",
            Resource.Success("1234"),
            false,
            true,
            texts,
            {},
            {},
            {},
            {},
        )
    }

    /**
     * The texts are rebuilt from the resources on every composition. This lambda passes true as
     * the fourth argument.
     */
    @JvmField
    val secondPreviewLambda: @Composable () -> Unit = {
        val texts = ChangePinTexts(
            lokaliseString(R.string.change_pin_header),
            lokaliseString(R.string.change_pin_subtitle),
            lokaliseString(R.string.change_pin_confirmation_header),
            lokaliseString(R.string.change_pin_confirmation_subtitle),
            lokaliseString(R.string.change_pin_mismatch_error),
        )
        CommonChangePinScreen(
            "",
            "",
            Resource.Success("1234"),
            true,
            true,
            texts,
            {},
            {},
            {},
            {},
        )
    }
}
