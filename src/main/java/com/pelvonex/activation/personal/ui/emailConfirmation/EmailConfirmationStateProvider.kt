/*
 * Supplies one all-default preview state, so the preview shows the title and buttons without body
 * text.
 */
package com.pelvonex.activation.personal.ui.emailConfirmation

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

class EmailConfirmationStateProvider : PreviewParameterProvider<EmailConfirmationState> {
    override val values: Sequence<EmailConfirmationState> = sequenceOf(EmailConfirmationState())
}
