/*
 * Shows a title above a description row with a copy button. The copy button puts the description,
 * with whitespace removed, on the clipboard. A remembered isCopied flag then swaps the button for
 * a short confirmation text. An effect keyed on that flag clears it after one second, which brings
 * the button back. The flag is the only state, and it lives only while this cell stays in
 * composition.
 */
package com.pelvonex.eWallet.ui.common.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.text.AnnotatedString
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.componentsnew.ButtonIconNew
import com.pelvonex.designsystem.profit.icons.ProfitIcons
import com.pelvonex.localizations.R
import com.pelvonex.xui.compose.lokaliseString
import kotlinx.coroutines.delay

@Composable
fun DetailListCell(title: String, description: String, fillDescription: Boolean = false) {
    val clipboardManager = LocalClipboardManager.current

    // Drives which branch the row shows; remember keeps it across recompositions, so the
    // confirmation survives redraws during its one-second window.
    var isCopied by remember { mutableStateOf(false) }

    Column {
        // Only the title sits in the SelectionContainer, so the description text can only be taken
        // through the copy button.
        SelectionContainer {
            Text(text = title, style = AppTheme.typographyNew.smallBold, color = AppTheme.tokensNew.text.secondary)
        }

        Row(
            modifier = Modifier,
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(AppTheme.dimens.small),
        ) {
            // With fillDescription false, the text takes just its own width up to the space left
            // and the button sits right after it; with true, it fills the row and the button is
            // pushed to the end.
            Text(
                text = description,
                style = AppTheme.typographyNew.bodyMedium,
                color = AppTheme.tokensNew.text.primary,
                modifier = Modifier.weight(1f, fill = fillDescription),
            )
            if (isCopied) {
                Text(
                    text = lokaliseString(R.string.W8),
                    style = AppTheme.typographyNew.small,
                    color = AppTheme.tokensNew.text.success,
                    modifier = Modifier.padding(vertical = AppTheme.dimens.extremelySmall),
                )
                // Starts when the confirmation appears; setting the flag false removes this
                // branch, so the effect leaves composition and the button returns.
                LaunchedEffect(isCopied) {
                    delay(1000)
                    isCopied = false
                }
            } else {
                // For example, a description "1234 5678 90" is copied as "1234567890".
                ButtonIconNew(
                    icon = ProfitIcons.Copy.icon,
                    style = ButtonIconNew.Style.GHOST_COMPACT,
                    size = ButtonIconNew.Size.M,
                    onClick = {
                        // copy the description without any whitespace
                        clipboardManager.setText(
                            AnnotatedString(description.filterNot { it.isWhitespace() }),
                        )
                        isCopied = true
                    },
                )
            }
        }
    }
}
