/*
 * Shows a bottom sheet with a title, a plain body text and one full-width primary button whose
 * click goes straight to the caller. A private preview renders it with placeholder strings.
 */
package com.pelvonex.eWallet.ui.common.bottomSheet

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.pelvonex.designsystem.profit.componentsnew.BottomSheet
import com.pelvonex.designsystem.profit.componentsnew.ButtonNew
import com.pelvonex.designsystem.profit.utils.text.simple
import com.pelvonex.designsystem.profit2.utils.preview.ComponentPreview
import com.pelvonex.xui.compose.AppThemePreview

/**
 * No onClose is passed to BottomSheet, so onButtonClick is the only callback this composable
 * supplies.
 */
@Composable
fun DefinitionBottomSheet(
    header: String,
    description: String,
    buttonText: String,
    onButtonClick: () -> Unit,
) {
    // The description is converted with simple() into the design-system text type before it
    // reaches bodyText, while the header goes in as a raw String title.
    BottomSheet(
        title = header,
        footerSlot = {
            ButtonNew(
                text = buttonText,
                style = ButtonNew.Style.PRIMARY,
                size = ButtonNew.Size.L,
                onClick = onButtonClick,
                modifier = Modifier.fillMaxWidth(),
            )
        },
        bodyText = description.simple(),
    )
}

@Composable
@ComponentPreview
private fun Preview() {
    AppThemePreview {
        DefinitionBottomSheet(
            header = "header",
            description = "description",
            buttonText = "buttonText",
            onButtonClick = {
                // Preview empty click
            },
        )
    }
}
