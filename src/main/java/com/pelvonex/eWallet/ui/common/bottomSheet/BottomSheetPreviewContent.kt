/*
 * Holds sample bottom sheets as vals of type @Composable () -> Unit, each rendering
 * ResultBottomSheet or DefinitionBottomSheet with fixed English text and no-op callbacks. Because
 * they are composable lambdas, a caller must invoke them inside composition. They are grouped by
 * the sheet they render, and the nested objects are internal to the module.
 */
package com.pelvonex.eWallet.ui.common.bottomSheet

import androidx.compose.runtime.Composable

internal object BottomSheetPreviewContent {
    /**
     * There is one sample per ResultBottomSheetState case used here: Success, Error.Default and
     * Error.Retry.
     */
    internal object ResultBottomSheetContent {
        val success: @Composable () -> Unit = {
            ResultBottomSheet(
                state = ResultBottomSheetState.Success,
                title = "The exchange order has been placed",
                description = "Funds will be credited to your account in a few seconds.",
                buttonText = "Got it",
                onDismissClick = {}
            )
        }

        val error: @Composable () -> Unit = {
            ResultBottomSheet(
                state = ResultBottomSheetState.Error.Default,
                title = "Operation failed",
                description = "An error occurred while processing your operation. Please try again or contact Customer Support.",
                buttonText = "Got it",
                onDismissClick = {}
            )
        }

        /**
         * Error.Retry takes its own lambda in addition to onDismissClick, and both are empty in
         * this sample.
         */
        val retry: @Composable () -> Unit = {
            ResultBottomSheet(
                state = ResultBottomSheetState.Error.Retry { },
                title = "Oops, an issue occurred while opening the account",
                description = "The issue should be resolved promptly. Please try again now or come back later",
                buttonText = "Try again",
                onDismissClick = {}
            )
        }
    }

    internal object DefinitionBottomSheetContent {
        /**
         * The trailing braces fill DefinitionBottomSheet's last function parameter with a lambda
         * that does nothing.
         */
        val iban: @Composable () -> Unit = {
            DefinitionBottomSheet(
                header = "IBAN",
                description = "An IBAN is an international account number standard that includes a two-letter country code prefix, check digits, and a local account number, making it distinct from standard account numbers. To make a correct transfer, remember to include the country code (e.g., PL, GB, DE).",
                buttonText = "Got It"
            ) {}
        }
    }
}
