package com.pelvonex.social.ui.gopublicpopup

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.pelvonex.designsystem.profit.componentsnew.ButtonNew
import com.pelvonex.designsystem.profit2.components.BottomSheet
import com.pelvonex.designsystem.profit2.utils.text.toDecoratableString
import com.pelvonex.localizations.R
import com.pelvonex.xui.compose.lokaliseString

/**
 * The go-public sheet: what a public profile means, and a button that makes the profile public
 * (disabled while the request runs). Closing the sheet sends its close event.
 */
@Composable
internal fun MakeMyProfilePublicPopup(
    state: MakeMyProfilePublicPopupState,
    onNewEvent: (MakeMyProfilePublicPopupEvent) -> Unit,
) {
    BottomSheet(
        title = lokaliseString(R.string.go_public_popup_title),
        body = lokaliseString(R.string.go_public_popup_description).toDecoratableString(),
        onClose = { onNewEvent(MakeMyProfilePublicPopupEvent.OnCloseMakeMyProfilePublicBottomSheet) },
        footer = {
            ButtonNew(
                text = lokaliseString(R.string.go_public_popup_button),
                style = ButtonNew.Style.PRIMARY,
                size = ButtonNew.Size.L,
                state = if (state.isMakePublicButtonEnabled) ButtonNew.State.ENABLED else ButtonNew.State.DISABLED,
                onClick = { onNewEvent(MakeMyProfilePublicPopupEvent.OnMakeMyProfilePublicClick) },
                modifier = Modifier.fillMaxWidth(),
            )
        },
    )
}

/**
 * Acts on one effect of the sheet, then clears it: the already-public toast, the close, or the
 * general error alert.
 */
@Composable
internal fun MyProfileGoPublicBottomSheetContent(
    effect: Any?,
    showSuccessMessage: () -> Unit,
    onFinish: () -> Unit,
    showErrorMessage: () -> Unit,
    clearEffect: () -> Unit,
) {
    when (effect) {
        MakeMyProfilePublicPopupEffect.ShowProfileAlreadyPublicToast -> {
            showSuccessMessage()
            clearEffect()
            onFinish()
        }
        MakeMyProfilePublicPopupEffect.CloseMakeMyProfilePublicBottomSheet -> {
            clearEffect()
            onFinish()
        }
        MakeMyProfilePublicPopupEffect.ShowGeneralErrorAlerter -> {
            showErrorMessage()
            clearEffect()
        }
        else -> {}
    }
}
