/*
 * Draws one plan row: a fixed-size rounded logo from a resource or a URL, a caption-styled title
 * over a title-styled name, and an optional status badge at the end. The whole row fades through
 * alpha when disabled. The view state is marked Immutable, so Compose can skip redrawing the row
 * when an equal state comes again.
 */
package com.pelvonex.recurringPayments.ui.common

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.componentsnew.BadgeDecorative
import com.pelvonex.designsystem.profit.icons.ProfitImageType
import com.skydoves.landscapist.glide.GlideImage

/**
 * The plan an auto-invest pays into: a title over the plan's name, its image, and optionally the
 * auto-invest's status. A disabled state is drawn faded; a highlighted status uses the positive
 * badge colour, otherwise the neutral one.
 */
@Immutable
data class AutoInvestPortfolioAIStateViewState(
    val title: String,
    val name: String,
    val image: ProfitImageType,
    val status: String? = null,
    val isEnabled: Boolean = true,
    val isHighlighted: Boolean = true,
)

@Composable
fun AutoInvestPortfolioAIState(
    viewState: AutoInvestPortfolioAIStateViewState,
    modifier: Modifier = Modifier,
) {
    /**
     * Alpha applies to the whole row, meaning image, text and badge: a disabled row draws them all
     * at 0.3, that is 30% opacity.
     */
    Row(
        modifier = modifier.alpha(if (viewState.isEnabled) 1f else DISABLED_ALPHA),
        horizontalArrangement = Arrangement.spacedBy(AppTheme.dimens.itemSpacing),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Shared by both image kinds, so a resource and a loaded URL get the same size and corner
        // clip.
        val imageModifier = Modifier
            .size(AppTheme.dimens.logoSize)
            .clip(RoundedCornerShape(AppTheme.dimens.logoCornerRadius))
        // The resource image has no content description, so accessibility services treat it as
        // decorative and skip it.
        when (val image = viewState.image) {
            is ProfitImageType.Res -> Image(
                painter = painterResource(image.id),
                contentDescription = null,
                modifier = imageModifier,
            )
            is ProfitImageType.Url -> GlideImage(
                imageModel = { image.url },
                modifier = imageModifier,
            )
        }
        // Weight 1 lets the text take the width left after the image, so the badge sits at the
        // row's end.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.textSpacing),
        ) {
            Text(
                text = viewState.title,
                color = AppTheme.tokensNew.text.secondary,
                style = AppTheme.typographyNew.caption,
            )
            Text(
                text = viewState.name,
                color = AppTheme.tokensNew.text.primary,
                style = AppTheme.typographyNew.title,
            )
        }
        // With no status there is no badge, and the row ends with the text.
        viewState.status?.let { status ->
            BadgeDecorative(
                text = status,
                color = if (viewState.isHighlighted) BadgeDecorative.Color.CRYSTAL else BadgeDecorative.Color.GRAVEL,
            )
        }
    }
}

/**
 * Opacity of a disabled row.
 */
private const val DISABLED_ALPHA = 0.3f
