/*
 * Composes a deprecated profile-photo popup in a centred column: a title, a ProfilePhoto, an
 * optional count, an optional text input and the buttons. Sealed input and button types decide
 * which parts appear. Text edits go back through the input's onValueChange as a copy of its data
 * with the new value. The caller therefore owns the text and must pass the updated data back for
 * it to display.
 */
package com.pelvonex.designsystem.profit.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.componentsnew.ButtonNew

/**
 * A popup around a profile photo: the title, the photo, the number of stored images when given,
 * an optional input (brought into view through [bringIntoViewRequester]) and its buttons, the
 * first of several as the primary one.
 */
@Deprecated("")
@Composable
fun PopupProfilePhoto(
    title: String,
    numberStoredImages: Int?,
    profilePhoto: ProfilePhotoViewState,
    input: PopupProfilePhotoInput,
    info: PopupProfilePhotoButtons,
    modifier: Modifier = Modifier,
    bringIntoViewRequester: BringIntoViewRequester? = null,
) {
    Column(
        modifier = modifier.padding(AppTheme.dimens.popupPadding),
        verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.popupSpacing),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(text = title, style = AppTheme.typography.title, color = AppTheme.tokens.textPrimary)
        ProfilePhoto(viewState = profilePhoto)
        // A null count hides the line, while 0 still shows "0".
        numberStoredImages?.let {
            Text(text = it.toString(), style = AppTheme.typography.caption, color = AppTheme.tokens.textSecondary)
        }
        // The field appears only for the Input variant. Each keystroke sends input.data copied
        // with value replaced. The bring-into-view modifier is attached only when a requester is
        // given, otherwise the modifier is left as is.
        if (input is PopupProfilePhotoInput.Input) {
            Input(
                data = input.data,
                onValueChange = { input.onValueChange(input.data.copy(value = it)) },
                modifier = Modifier
                    .fillMaxWidth()
                    .let { if (bringIntoViewRequester != null) it.bringIntoViewRequester(bringIntoViewRequester) else it },
            )
        }
        // A One is itself the button and is wrapped in a single-element list. More supplies its
        // list in data, so both cases share the loop below.
        val buttons = when (info) {
            is PopupProfilePhotoButtons.One -> listOf(info)
            is PopupProfilePhotoButtons.More -> info.data
        }
        // Index 0 gets PRIMARY and every later button SECONDARY, so three buttons render as
        // primary, secondary, secondary. The enabled flag maps to ButtonNew's ENABLED or DISABLED
        // state.
        buttons.forEachIndexed { index, button ->
            ButtonNew(
                text = button.text,
                style = if (index == 0) ButtonNew.Style.PRIMARY else ButtonNew.Style.SECONDARY,
                size = ButtonNew.Size.L,
                onClick = button.onClick,
                modifier = Modifier.fillMaxWidth(),
                state = if (button.enabled) ButtonNew.State.ENABLED else ButtonNew.State.DISABLED,
            )
        }
    }
}
