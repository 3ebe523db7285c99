/*
 * Shows both EditRowVariant cases in a centred column spaced by the theme's editRowSpacing. Each
 * variant wraps a ValueTextViewState holding a ReturnValue.Default value and a label. The Button
 * case adds text and a ButtonNew style; the Icon case adds an image resource. Both rows get an
 * empty lambda as EditRow's second argument.
 */
package com.pelvonex.designsystem.profit.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.R
import com.pelvonex.designsystem.profit.componentsnew.ButtonNew
import com.pelvonex.designsystem.profit.icons.ProfitImageType
import com.pelvonex.designsystem.profit.icons.unwrapResId
import com.pelvonex.designsystem.profit.text.ReturnValue

object `ComposableSingletons$EditRowKt` {
    val `lambda-1`: @Composable () -> Unit = {
        Column(
            verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.editRowSpacing),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The Button variant uses ButtonNew's SECONDARY style for its Edit button beside the
            // named value.
            EditRow(EditRowVariant.Button(
                valueTextViewState = ValueTextViewState(
                    value = ReturnValue.Default("Portfolio #1"),
                    label = "Portfolio name",
                ),
                buttonText = "Edit",
                buttonStyle = ButtonNew.Style.SECONDARY,
            ), {})
            // Icon variant with a drawable as its image.
            EditRow(EditRowVariant.Icon(
                valueTextViewState = ValueTextViewState(
                    value = ReturnValue.Default("Star"),
                    label = "Portfolio icon",
                ),
                image = R.drawable.oh.unwrapResId(),
            ), {})
        }
    }
}
