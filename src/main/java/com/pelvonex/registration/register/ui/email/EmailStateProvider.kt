/*
 * Feeds Compose previews four email states: the defaults, an unavailable email, a pending
 * registration, and one with a long error message.
 */
package com.pelvonex.registration.register.ui.email

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

class EmailStateProvider : PreviewParameterProvider<EmailState> {
    override val values: Sequence<EmailState> = sequenceOf(
        EmailState(),
        EmailState(
            isEmailNotAvailable = true,
        ),
        EmailState(
            isPendingRegistration = true,
        ),
        EmailState(errorMessage = "Lorem ipsum dolor sit amet, consectetur adipiscing elit."),
    )
}
