/*
 * Draws one square, clickable icon cell whose outline width and colour follow its selected flag.
 */
package com.pelvonex.savingsportfolio.ui.chooseicon

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import com.pelvonex.designsystem.profit.AppTheme

/**
 * Drawable resource id of the icon and whether this cell is the current choice; equal states
 * compare equal as a data class.
 */
@Immutable
data class SavingsPortfolioIconBoxViewState(
    @DrawableRes val icon: Int,
    val isSelected: Boolean,
)

/**
 * One square cell of the icon grid: the icon centred in a rounded box, outlined more strongly when
 * it is the selected one.
 */
@Composable
fun SavingsPortfolioIconBox(
    state: SavingsPortfolioIconBoxViewState,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    /**
     * One shape for both clip and border, so the outline follows the same rounded corners as the
     * clipped content.
     */
    val shape = RoundedCornerShape(AppTheme.dimens.cornerRadius)
    /**
     * Modifier order matters: clip comes before clickable so the press ripple stays inside the
     * corners, and padding comes after clickable so the padded area still takes taps. Selected
     * draws a pix3 outline in the brand colour, otherwise a one-wide outline in the divider
     * colour.
     */
    Box(
        modifier = modifier
            .aspectRatio(1f)
            .clip(shape)
            .border(
                width = if (state.isSelected) AppTheme.dimens.pix3 else AppTheme.dimens.one,
                color = if (state.isSelected) AppTheme.tokensNew.text.brand else AppTheme.tokensNew.divider.primary,
                shape = shape,
            )
            .clickable(onClick = onClick)
            .padding(AppTheme.dimens.spacingMedium),
        contentAlignment = Alignment.Center,
    ) {
        // No content description, so accessibility services get no label from the image.
        Image(painter = painterResource(id = state.icon), contentDescription = null)
    }
}
