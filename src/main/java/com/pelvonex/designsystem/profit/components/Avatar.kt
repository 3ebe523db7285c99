/*
 * Draws a circular avatar at one of three theme sizes, as a Glide-loaded remote image, a letter on
 * a coloured circle, or a bundled placeholder drawable. Avatar resolves the size from the theme
 * once and hands it to the private helpers. A failed image load falls back to the same placeholder
 * used for the empty type.
 */
package com.pelvonex.designsystem.profit.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp

import com.skydoves.landscapist.glide.GlideImage
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.R
import com.pelvonex.designsystem.profit.ThemedContent
import com.pelvonex.designsystem.profit.avatar.AvatarColor

@Composable
fun Avatar(type: AvatarType, size: AvatarSize, modifier: Modifier = Modifier) {

    // This one size feeds every branch below, so the image, the letter circle and the placeholder
    // all match for a given AvatarSize.
    val height = when (size) {
        AvatarSize.L -> AppTheme.dimens.avatarSizeL
        AvatarSize.M -> AppTheme.dimens.avatarSizeM
        AvatarSize.S -> AppTheme.dimens.avatarSizeS
    }
    when (type) {
        is AvatarType.AvatarUploaded -> {

            // The failure slot gets the caller's bare modifier, not the clipped and backgrounded
            // chain built here, and sizes it itself through EmptyAvatar.
            GlideImage(
                imageModel = { type.avatarUrl },
                modifier = modifier
                    .size(height)
                    .clip(CircleShape)
                    .background(AppTheme.tokens.avatarBackground),
                failure = { EmptyAvatar(height, modifier) }
            )
        }

        is AvatarType.AvatarUsername -> UsernameAvatar(size, type.avatarColor, type.letter, modifier.size(height))

        is AvatarType.AvatarEmpty -> EmptyAvatar(height, modifier)
    }
}

@Preview(showBackground = true, showSystemUi = false)
@Composable
fun AvatarPreview() {
    ThemedContent {
        // Wrapping in ThemedContent lets the AppTheme dimens, tokens and typography resolve in the
        // preview.
        Avatar(AvatarType.AvatarEmpty, size = AvatarSize.L)
    }
}

@Suppress("DEPRECATION")
@Composable
private fun EmptyAvatar(size: Dp, modifier: Modifier) {
    Image(
        painter = painterResource(R.drawable.avatar_empty),
        contentDescription = null,
        modifier = modifier.size(size)
    )
}

/**
 * Suppression covers the deprecated AvatarSize parameter.
 */
@Suppress("DEPRECATION")
@Composable
private fun UsernameAvatar(size: AvatarSize, avatarColor: AvatarColor, letter: String, modifier: Modifier) {
    // Text style follows the same size enum as the outer dimension, so the letter scales with its
    // circle.
    val style = when (size) {
        AvatarSize.L -> AppTheme.typography.avatarLetterStyleL
        AvatarSize.M -> AppTheme.typography.avatarLetterStyleM
        AvatarSize.S -> AppTheme.typography.avatarLetterStyleS
    }
    // AvatarColor holds resource ids, resolved to colours here for the circle and the letter.
    val background = colorResource(avatarColor.background)
    val letterColor = colorResource(avatarColor.letter)
    // The caller already applied size(height), so fillMaxWidth stays within that fixed width and
    // the circle background sits behind the centred letter.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .background(background, CircleShape),
        contentAlignment = Alignment.Center
    ) {
        Text(text = letter, color = letterColor, style = style)
    }
}
