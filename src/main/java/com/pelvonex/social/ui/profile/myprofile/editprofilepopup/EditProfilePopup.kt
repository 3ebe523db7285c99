/*
 * Renders the edit-profile popup from an EditProfilePopupState and sends each user action upward
 * only as an EditProfilePopupEvent through onNewEvent. Private builders turn the state into the
 * design-system pieces: the avatar, the username input with its error, and the Save and Cancel
 * pair. HandleEditProfilePopupEffect separately maps one-shot effects to dismissal and alert
 * callbacks, then asks the caller to clear the effect.
 */
package com.pelvonex.social.ui.profile.myprofile.editprofilepopup

import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

import com.pelvonex.designsystem.profit.components.AvatarType
import com.pelvonex.designsystem.profit.components.ButtonsArrangementData
import com.pelvonex.designsystem.profit.components.InputData
import com.pelvonex.designsystem.profit.components.InputType
import com.pelvonex.designsystem.profit.components.PopupProfilePhoto
import com.pelvonex.designsystem.profit.components.PopupProfilePhotoButtons
import com.pelvonex.designsystem.profit.components.PopupProfilePhotoInput
import com.pelvonex.designsystem.profit.components.ProfilePhotoViewState
import com.pelvonex.designsystem.profit.componentsnew.ButtonNew
import com.pelvonex.designsystem.profit.utils.keyboard.Keyboard
import com.pelvonex.designsystem.profit.utils.keyboard.rememberKeyboardState
import com.pelvonex.localizations.R
import com.pelvonex.social.utils.username.UsernameError
import com.pelvonex.social.utils.username.getErrorMessage
import com.pelvonex.xui.compose.lokaliseString

import kotlinx.collections.immutable.persistentListOf

@Composable
internal fun EditProfilePopup(
    state: EditProfilePopupState,
    onNewEvent: (EditProfilePopupEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Remembered so the same requester survives recomposition; it is handed to PopupProfilePhoto
    // below, and this composable only triggers it.
    val bringIntoViewRequester = remember { BringIntoViewRequester() }
    val keyboardState = rememberKeyboardState()

    // Keyed on the keyboard state, so the effect restarts on every change; only a change to OPENED
    // scrolls the requester's content into view, and closing the keyboard does nothing.
    LaunchedEffect(keyboardState.value) {
        if (keyboardState.value == Keyboard.OPENED) {
            bringIntoViewRequester.bringIntoView()
        }
    }

    PopupProfilePhoto(
        title = lokaliseString(R.string.zR),
        numberStoredImages = null,
        profilePhoto = createProfilePhoto(state.avatarType),
        input = PopupProfilePhotoInput.Input(
            data = createInputFieldData(
                username = state.username,
                usernameError = state.usernameError
            ),
            onValueChange = { onNewEvent(EditProfilePopupEvent.OnUsernameChanged(it.value)) }
        ),
        info = createButtons(
            isSaveButtonEnabled = state.isSaveButtonEnabled,
            onNewEvent = onNewEvent
        ),
        modifier = modifier.testTag("EditProfilePopupProfilePhoto"),
        bringIntoViewRequester = bringIntoViewRequester,
    )
}

@Composable
fun HandleEditProfilePopupEffect(
    effect: EditProfilePopupEffect?,
    onDismiss: () -> Unit,
    showGeneralErrorAlerter: () -> Unit,
    showAvatarSizeErrorAlerter: () -> Unit,
    onClearEffect: () -> Unit,
) {
    // Callbacks run in a fixed order: dismiss first, then any alert, and onClearEffect last, so
    // the same effect is not handled again on the next recomposition; a null or any other effect
    // does nothing.
    when (effect) {
        EditProfilePopupEffect.CloseEditProfileBottomSheet -> {
            onDismiss()
            onClearEffect()
        }
        EditProfilePopupEffect.ClosePopupAndShowSaveErrorAlerter -> {
            onDismiss()
            showGeneralErrorAlerter()
            onClearEffect()
        }
        EditProfilePopupEffect.CloseAndShowAvatarSizeErrorAlerter -> {
            onDismiss()
            showAvatarSizeErrorAlerter()
            onClearEffect()
        }
        else -> Unit
    }
}

@Composable
private fun createButtons(
    isSaveButtonEnabled: Boolean,
    onNewEvent: (EditProfilePopupEvent) -> Unit,
): PopupProfilePhotoButtons.More {
    // Save comes first in the list and follows isSaveButtonEnabled; Cancel is always enabled and
    // sends the close event rather than dismissing the popup itself.
    val saveButton = PopupProfilePhotoButtons.One(
        text = lokaliseString(R.string.AR),
        onClick = { onNewEvent(EditProfilePopupEvent.OnSaveClick) },
        enabled = isSaveButtonEnabled
    )
    val cancelButton = PopupProfilePhotoButtons.One(
        text = lokaliseString(R.string.yR),
        onClick = { onNewEvent(EditProfilePopupEvent.OnCloseEditProfileBottomSheet) },
        enabled = true,
    )

    return PopupProfilePhotoButtons.More(
        data = persistentListOf(
            saveButton,
            cancelButton,
        )
    )
}

@Composable
private fun createInputFieldData(
    username: String,
    usernameError: UsernameError,
): InputData {
    // An empty message from getErrorMessage means no error and gives a plain input; any non-empty
    // text switches the field to InputType.ERROR and shows that text as its subtitle.
    val errorText = usernameError.getErrorMessage()
    return if (errorText.isEmpty()) {
        InputData(
            value = username,
            label = lokaliseString(R.string.BR),
        )
    } else {
        InputData(
            type = InputType.ERROR,
            value = username,
            label = lokaliseString(R.string.BR),
            subtitle = errorText
        )
    }
}

@Composable
private fun createProfilePhoto(avatarType: AvatarType): ProfilePhotoViewState {
    // The avatar is display-only here, with no caption text and a click handler that does nothing.
    return ProfilePhotoViewState(
        imageType = avatarType,
        text = "",
        onClick = { }
    )
}
