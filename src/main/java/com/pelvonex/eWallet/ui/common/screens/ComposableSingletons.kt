package com.pelvonex.eWallet.ui.common.screens

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.R
import com.pelvonex.designsystem.profit.componentsnew.IconNew
import com.pelvonex.designsystem.profit.componentsnew.IconNewWithIcon
import com.pelvonex.designsystem.profit.icons.ProfitIcons

/**
 * Each composable here is held once in a val, so every use shares the same lambda instance instead
 * of building a new one.
 */
object ComposableSingletons {
    object ChooseCurrencyScreenKt {
        // Right chevron centered in an icon-sized box.
        val lambda1: @Composable () -> Unit = {
            Box(
                modifier = Modifier.size(AppTheme.dimens.iconSize_L),
                contentAlignment = Alignment.Center,
            ) {
                // The medium icon sits inside a box sized to the large icon size, so the chevron
                // is centered with even space around it.
                IconNewWithIcon(
                    ProfitIcons.RightChevron.icon,
                    IconNew.Size.M,
                    tint = AppTheme.tokensNew.colors.iconTint,
                )
            }
        }
    }

    object EWalletResultScreenKt {
        val `eWalletResultLambda-1`: @Composable () -> Unit = {
            eWalletResultScreen(
                resource = R.drawable.Vl,
                title = "We are creating your eWallet",
                subtitle =
                    "It may take a few minutes. You will receive notification when its complete.",
                buttonText = "Back to home page",
                onButtonClick = { },
            )
        }

        /**
         * This has the same content as lambda 1, but adds a visible toolbar whose back click does
         * nothing.
         */
        val `eWalletResultLambda-2`: @Composable () -> Unit = {
            eWalletResultScreen(
                toolbarState =
                    EWalletOrderResultToolbarState.Visible(
                        backClick = { },
                    ),
                resource = R.drawable.Vl,
                title = "We are creating your eWallet",
                subtitle =
                    "It may take a few minutes. You will receive notification when its complete.",
                buttonText = "Back to home page",
                onButtonClick = { },
            )
        }

        /**
         * This covers the case where a personal-data verification must finish before an eWallet
         * account can be created.
         */
        val `eWalletResultLambda-3`: @Composable () -> Unit = {
            eWalletResultScreen(
                resource = R.drawable.sk,
                title = "We are updating your data",
                subtitle =
                    "Recently, you've updated personal data. Verification in progress. You'll receive a notification when it's complete. Then you can create eWallet account.",
                buttonText = "Back to home page",
                onButtonClick = { },
            )
        }
    }
}
