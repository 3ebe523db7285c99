/*
 * Renders a bottom sheet with a large image state item built from a drawable resource id, a title
 * and a description, plus one full-width primary button that calls onCloseClick. The
 * isInfoBottomSheet flag decides only whether the sheet's own onClose gets that same callback or
 * null.
 */
package com.pelvonex.authentication.ui.flagBottomSheet.bottomSheets

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.componentsnew.BottomSheet
import com.pelvonex.designsystem.profit.componentsnew.ButtonNew
import com.pelvonex.designsystem.profit.componentsnew.StateItem
import com.pelvonex.designsystem.profit.icons.ProfitImageType
import com.pelvonex.designsystem.profit.utils.text.simple

/**
 * The footer button dismisses the sheet in both variants. iconRes is wrapped as an image resource,
 * and the description goes through simple() before StateItem receives it.
 */
@Composable
fun InfoOrErrorBottomSheet(
    title: String,
    description: String,
    buttonLabel: String,
    iconRes: Int,
    onCloseClick: () -> Unit,
    isInfoBottomSheet: Boolean,

    modifier: Modifier = Modifier,
) {
    // When isInfoBottomSheet is false, onClose receives null, so in the error variant the footer
    // button is the only route to onCloseClick.
    BottomSheet(
        modifier = modifier,
        onClose = actionForInfoSheet(
            isInfoBottomSheet = isInfoBottomSheet,
            action = onCloseClick
        ),
        bodySlot = {
            StateItem(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = AppTheme.dimens.spacingMedium),
                title = title,
                description = description.simple(),
                size = StateItem.Size.L,
                graphicType = StateItem.GraphicType.Image(ProfitImageType.Res(iconRes)),
            )
        },
        footerSlot = {
            ButtonNew(
                modifier = Modifier.fillMaxWidth(),
                text = buttonLabel,
                style = ButtonNew.Style.PRIMARY,
                size = ButtonNew.Size.L,
                onClick = onCloseClick
            )
        }
    )
}

// Only the info variant shows a close action in the sheet itself.
private fun actionForInfoSheet(isInfoBottomSheet: Boolean, action: () -> Unit) = if (isInfoBottomSheet) action else null
