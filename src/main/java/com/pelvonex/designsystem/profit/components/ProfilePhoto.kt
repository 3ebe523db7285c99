/*
 * Renders a tappable large avatar with link-coloured text beneath it, driven by
 * ProfilePhotoViewState. PopupProfilePhoto places it under its title.
 */
package com.pelvonex.designsystem.profit.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.debounceClickable

/**
 * imageType picks the avatar; text is the action under it, and tapping either calls onClick.
 */
data class ProfilePhotoViewState(
    val imageType: AvatarType,
    val text: String,
    val onClick: () -> Unit,
)

@Composable
fun ProfilePhoto(
    viewState: ProfilePhotoViewState,
    modifier: Modifier = Modifier,
) {
    /**
     * The click sits on the whole column, so the avatar and the text form one target, and taps go
     * through debounceClickable rather than plain clickable.
     */
    Column(
        modifier = modifier.debounceClickable(onClick = viewState.onClick),
        verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.itemSpacing),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The avatar size is always L, whatever modifier the caller passes.
        Avatar(type = viewState.imageType, size = AvatarSize.L)
        Text(
            text = viewState.text,
            color = AppTheme.tokens.textLink,
            style = AppTheme.typography.body,
        )
    }
}
