/*
 * Lays out a ValueText that takes the free width, with an edit control at the end chosen by the
 * EditRowVariant subtype. The Button variant gives a small ButtonNew with the variant's text,
 * style and state. The Icon variant gives a medium InstrumentLogo of its image. Both controls get
 * the same onClick.
 */
package com.pelvonex.designsystem.profit.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.componentsnew.ButtonNew

/**
 * A value with what edits it at the end of the row: a button, or the current image, which is
 * tapped to edit. Both call onClick.
 */
@Composable
fun EditRow(
    editRowVariant: EditRowVariant,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .testTag("EditRow"),
        horizontalArrangement = Arrangement.spacedBy(AppTheme.dimens.spacingMedium),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) gives the value whatever width the trailing control leaves; the control keeps
        // its own width.
        ValueText(viewState = editRowVariant.valueTextViewState, modifier = Modifier.weight(1f))
        when (editRowVariant) {
            is EditRowVariant.Button -> ButtonNew(
                text = editRowVariant.buttonText,
                style = editRowVariant.buttonStyle,
                size = ButtonNew.Size.S,
                onClick = onClick,
                state = editRowVariant.buttonState,
            )
            is EditRowVariant.Icon -> InstrumentLogo(
                image = editRowVariant.image,
                size = InstrumentLogoSize.M,
                onClick = onClick,
            )
        }
    }
}
