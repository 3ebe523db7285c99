/*
 * Renders a full-height status page with an image, title and description centred between two
 * flexible spacers, and an optional full-width primary button at the bottom. The button appears
 * only when buttonText is non-null and not blank, and onClick does nothing by default. A private
 * sample shows the page with a verification-in-progress example.
 */
package com.pelvonex.ixsafen.ui.common

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.R
import com.pelvonex.designsystem.profit.componentsnew.ButtonNew
import com.pelvonex.designsystem.profit.componentsnew.StateItem
import com.pelvonex.designsystem.profit.icons.ProfitImageType
import com.pelvonex.designsystem.profit.utils.text.simple
import com.pelvonex.xui.compose.AppThemePreview

@Composable
fun IxsafenStatusPage(
    @DrawableRes icon: Int,
    header: String,
    description: String,
    modifier: Modifier = Modifier,
    buttonText: String?,
    onClick: () -> Unit = {},
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // This spacer and the one below take equal weight, so leftover height splits evenly and
        // the state item sits midway above the button. The caller's modifier must give the column
        // a bounded height for this to work.
        Spacer(modifier = Modifier.weight(1f))

        StateItem(
            modifier = Modifier.padding(AppTheme.dimens.large),
            size = StateItem.Size.L,
            title = header,
            description = description.simple(),
            graphicType = StateItem.GraphicType.Image(
                image = ProfitImageType.Res(icon),
            ),
        )

        Spacer(modifier = Modifier.weight(1f))

        // Null, empty or whitespace-only text such as "  " hides the button, and then onClick can
        // never fire.
        buttonText?.let {
            if (it.isNotBlank()) {
                ButtonNew(
                    text = buttonText,
                    style = ButtonNew.Style.PRIMARY,
                    size = ButtonNew.Size.L,
                    onClick = onClick,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = AppTheme.dimens.medium)
                        .padding(bottom = AppTheme.dimens.large),
                )
            }
        }
    }
}

/**
 * This is a private sample rendering with fixed English text and a design-system drawable, and it
 * takes no parameters.
 */
@Composable
private fun IxsafenStatusPagePreview() {
    AppThemePreview {
        IxsafenStatusPage(
            icon = R.drawable.img_verification_in_progress,
            header = "Verification in progress",
            description = "We are in progress of verifying your data. This should only take a few minutes.",
            buttonText = "Explore the app",
            onClick = {},
        )
    }
}
