package com.pelvonex.designsystem.profit.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.R
import com.pelvonex.designsystem.profit.componentsnew.ButtonNew
import com.pelvonex.designsystem.profit.icons.ProfitImageType
import com.pelvonex.designsystem.profit.icons.iconResource
import com.pelvonex.designsystem.profit.text.ReturnValue

object `ComposableSingletons$EditRowKt` {
    val `lambda-1`: @Composable () -> Unit = {
        Column(
            verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.editRowSpacing),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Button variant with a SECONDARY "Edit" button; the trailing empty lambda is the
            // second argument, given to both variants alike.
            EditRow(EditRowVariant.Button(
                valueViewState = ValueTextViewState(
                    value = "Portfolio #1",
                    label = ReturnValue.Default("Portfolio name"),
                ),
                buttonTitle = "Edit",
                style = ButtonNew.Style.SECONDARY,
            ), {})
            // Icon variant: the drawable goes through iconResource, then ProfitImageType.Res.of,
            // before being passed as resId.
            EditRow(EditRowVariant.Icon(
                valueViewState = ValueTextViewState(
                    value = "Star",
                    label = ReturnValue.Default("Portfolio icon"),
                ),
                resId = ProfitImageType.Res.of(iconResource(R.drawable.oh)),
            ), {})
        }
    }
}
