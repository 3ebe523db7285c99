/*
 * Places caller content at the start of a row, next to a column that holds a clickable decorated
 * text and, when args are supplied, a helper text beneath it. The row spaces its children by
 * dimen4Dp3 and centres them vertically, while the column pads them vertically and centres them
 * horizontally. When the args carry no state, the helper state falls back to stateFor(isError,
 * isEnabled). The preview renders the layout inside ThemeWrapper with an empty sized box as
 * content.
 */
package com.pelvonex.designsystem.profit2.utils.layouts

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.tooling.preview.Preview
import com.pelvonex.designsystem.profit2.components.HelperText
import com.pelvonex.designsystem.profit2.components.stateFor
import com.pelvonex.designsystem.profit2.foundation.Theme
import com.pelvonex.designsystem.profit2.foundation.ThemeWrapper
import com.pelvonex.designsystem.profit2.utils.text.DecoratableString
import com.pelvonex.designsystem.profit2.utils.text.TextInteractive
import com.pelvonex.designsystem.profit2.utils.text.decoratableString

@Composable
internal fun HelperTextLayout(
    text: DecoratableString,
    isEnabled: Boolean,
    isError: Boolean,
    args: HelperText.Args?,
    rootTag: String,
    onTextClick: () -> Unit,
    content: @Composable () -> Unit,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(Theme.dimens.dimen4Dp3),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Content is emitted first, so it always sits before the text column, as the preview's
        // sized box does.
        content()
        Column(
            modifier = Modifier.padding(
                vertical = Theme.dimens.dimen4Dp3
            ),
            verticalArrangement = Arrangement.spacedBy(Theme.dimens.dimen8Dp3),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The tag is rootTag with "Text" appended, so the preview's text is tagged
            // "CheckboxWithLabelText".
            TextInteractive(
                text = text,
                style = Theme.typography.bodyMedium,
                modifier = Modifier.testTag(rootTag + "Text"),
                enabled = isEnabled,
                onClick = onTextClick
            )
            // With null args only the text is shown, so the column holds a single item and its
            // spacing has no effect.
            if (args != null) {
                // An explicit state on the args wins over the one derived from the layout's flags
                HelperText(
                    text = args.text,
                    state = args.state ?: stateFor(isError, isEnabled),
                    badgeIndicator = args.badgeIndicator
                )
            }
        }
    }
}

@Composable
@Preview
private fun HelperTextLayoutPreview() {
    ThemeWrapper {
        // The preview args give WARNING, so the state derived from isError and isEnabled is not
        // used here.
        HelperTextLayout(
            text = "Sample text".decoratableString(),
            isEnabled = true,
            isError = false,
            args = HelperText.Args(
                text = "Helper text".decoratableString(),
                state = HelperText.State.WARNING
            ),
            rootTag = "CheckboxWithLabel",
            onTextClick = {},
            content = { Box(modifier = Modifier.size(Theme.dimens.dimen16Dp2)) }
        )
    }
}
