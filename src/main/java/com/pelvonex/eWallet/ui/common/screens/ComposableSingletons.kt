/*
 * Holds fixed composable lambdas as properties of nested objects, so each is built once when its
 * object initializes and then reused. One draws a secondary-coloured right chevron. Three render
 * EWalletResultScreen with hard-coded text, drawables and no-op click handlers, differing only in
 * toolbar state, image and wording. They share no state and can be invoked in any order.
 */
package com.pelvonex.eWallet.ui.common.screens

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.R
import com.pelvonex.designsystem.profit.componentsnew.IconNew
import com.pelvonex.designsystem.profit.icons.ProfitIcons

object ComposableSingletons {
    object ChooseCurrencyScreenLambdas {
        // Right chevron centered in an icon-sized box.
        val lambda1: @Composable () -> Unit = {
            Box(
                modifier = Modifier.size(AppTheme.dimens.iconSizeM),
                contentAlignment = Alignment.Center,
            ) {
                // The surrounding box fixes the layout footprint at the theme's iconSizeM,
                // whatever size the icon itself draws at.
                IconNew(
                    ProfitIcons.RightChevron.icon,
                    IconNew.Size.M,
                    color = AppTheme.tokensNew.icon.secondary,
                )
            }
        }
    }

    object EWalletResultScreenLambdas {
        /**
         * State is left out here, so EWalletResultScreen's own default toolbar state applies.
         */
        val `eWalletResultLambda-1`: @Composable () -> Unit = {
            EWalletResultScreen(
                imageRes = R.drawable.Vl,
                header = "We are creating your eWallet",
                subheader =
                    "It may take a few minutes. You will receive notification when its complete.",
                buttonText = "Back to home page",
                onButtonClick = { },
            )
        }

        /**
         * Same image and text as lambda-1, but with an explicitly visible toolbar whose back click
         * does nothing.
         */
        val `eWalletResultLambda-2`: @Composable () -> Unit = {
            EWalletResultScreen(
                state =
                    EWalletOrderResultToolbarState.Visible(
                        backClick = { },
                    ),
                imageRes = R.drawable.Vl,
                header = "We are creating your eWallet",
                subheader =
                    "It may take a few minutes. You will receive notification when its complete.",
                buttonText = "Back to home page",
                onButtonClick = { },
            )
        }

        /**
         * Covers the case where personal data is being updated, with a different drawable and
         * longer subheader, and again uses the default toolbar state.
         */
        val `eWalletResultLambda-3`: @Composable () -> Unit = {
            EWalletResultScreen(
                imageRes = R.drawable.sk,
                header = "We are updating your data",
                subheader =
                    "Recently, you've updated personal data. Verification in progress. You'll receive a notification when it's complete. Then you can create eWallet account.",
                buttonText = "Back to home page",
                onButtonClick = { },
            )
        }
    }
}
