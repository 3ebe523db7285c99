/*
 * Wraps the design-system bottom sheet in a fixed two-button layout. It shows a title and a
 * description built from bodyText with simple(), then stacks a full-width primary button above a
 * full-width ghost-danger button. Callers supply all text and both click handlers; only the
 * modifier has a default, and it applies to the outer sheet alone.
 */
package com.pelvonex.onboardingCommon.components.bottomsheets

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.pelvonex.designsystem.profit.componentsnew.BottomSheet
import com.pelvonex.designsystem.profit.componentsnew.ButtonNew
import com.pelvonex.designsystem.profit.utils.text.simple

@Composable
public fun BottomSheet(
    headerTitle: String,
    bodyText: String,
    buttonText: String,
    secondaryButtonText: String,
    onButtonClick: () -> Unit,
    onSecondaryButtonClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The named arguments title and description match only the imported design-system BottomSheet,
    // so this call resolves to that component, not to this function of the same name.
    BottomSheet(
        modifier = modifier,
        title = headerTitle,
        description = bodyText.simple(),
    ) {
        Column {
            ButtonNew(
                modifier = Modifier.fillMaxWidth(),
                text = buttonText,
                style = ButtonNew.Style.PRIMARY,
                size = ButtonNew.Size.L,
                onClick = onButtonClick,
            )
            // Uses the same size and width as the primary button, with GHOST_DANGER style for the
            // secondary action.
            ButtonNew(
                modifier = Modifier.fillMaxWidth(),
                text = secondaryButtonText,
                style = ButtonNew.Style.GHOST_DANGER,
                size = ButtonNew.Size.L,
                onClick = onSecondaryButtonClick,
            )
        }
    }
}
