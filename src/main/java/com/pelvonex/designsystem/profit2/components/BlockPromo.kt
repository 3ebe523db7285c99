/*
 * Renders a promotional card in a horizontal or vertical layout, each with a full-size or cropped
 * square image beside the title and subtitle. BlockPromo builds one modifier chain for clip,
 * background, click and test tag, and passes it to the layout chosen by type, which applies it
 * first on its root. Background color, ripple color and corner shape come from the Background enum
 * together with the orientation. enabled only switches token variants, drops the image to half
 * alpha and recolors the text. The preview exposes every enum value, and the skeleton is a
 * full-width placeholder.
 */
package com.pelvonex.designsystem.profit2.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.pelvonex.designsystem.profit.R
import com.pelvonex.designsystem.profit2.components.BlockPromo.Background
import com.pelvonex.designsystem.profit2.components.BlockPromo.ImageScale
import com.pelvonex.designsystem.profit2.components.BlockPromo.Type
import com.pelvonex.designsystem.profit2.foundation.Icons
import com.pelvonex.designsystem.profit2.foundation.ProfitImage
import com.pelvonex.designsystem.profit2.foundation.Theme
import com.pelvonex.designsystem.profit2.foundation.toRes
import com.pelvonex.designsystem.profit2.utils.modifiers.clickableDebounced
import com.pelvonex.designsystem.profit2.utils.preview.PreviewBox
import com.pelvonex.designsystem.profit2.utils.preview.rememberText
import com.pelvonex.designsystem.profit2.utils.preview.rememberVariants
import com.pelvonex.designsystem.profit2.utils.ripple.RippleWrapper
import com.pelvonex.designsystem.profit2.foundation.icon

/**
 * Namespace holding only the card's option enums.
 */
interface BlockPromo {
    /**
     * DEFAULT uses neutral surfaces and, in the horizontal layout, a border. The other four each
     * pick a weak decorative token, and on horizontal cards they also get the smaller corner
     * radius.
     */
    enum class Background {
        DEFAULT, AMARANTH, CRYSTAL, AMBER, AMETHYST
    }

    enum class Type {
        HORIZONTAL, VERTICAL
    }

    /**
     * FULL draws a padded square image inside the card. CROPPED draws a larger image shifted past
     * the card edge, so the root clip cuts part of it off.
     */
    enum class ImageScale {
        FULL, CROPPED
    }
}

/**
 * Builds the shared root modifier and dispatches on type. onCloseClick is passed only to the
 * horizontal layout, so it has no effect on vertical cards. maxLines limits only the subtitle.
 */
@Composable
fun BlockPromo(
    title: String,
    type: Type,
    image: ProfitImage,
    imageScale: ImageScale,
    modifier: Modifier = Modifier,
    subtitle: String? = null,
    maxLines: Int = 3,
    background: Background = Background.DEFAULT,
    onClick: (() -> Unit)? = null,
    onCloseClick: (() -> Unit)? = null,
    enabled: Boolean = true
) {
    val isVertical = type == Type.VERTICAL
    // clip precedes background and click, so both follow the shape from getCornerShape. Without
    // onClick the chain is left unchanged and the card is not clickable. The layouts append their
    // own border, size and padding after this chain, so the test tag stays on the root.
    val blockModifier = modifier
        .clip(getCornerShape(type, background))
        .background(getBackgroundColor(background, isVertical, enabled))
        .then(
            if (onClick != null) Modifier.clickableDebounced(enabled = enabled, onClick = onClick)
            else Modifier.then(Modifier)
        )
        .testTag("BlockPromo")
    // The ripple color is the pressed variant of the token behind the background, picked by the
    // same background and orientation pair.
    RippleWrapper(
        color = getRippleColor(background, isVertical),
        content = {
            when (type) {
                // The horizontal layout is the only one that receives background, which it needs
                // for the DEFAULT border, and onCloseClick.
                Type.HORIZONTAL -> BlockPromoHorizontal(
                    image,
                    imageScale,
                    background,
                    title,
                    subtitle,
                    maxLines,
                    onCloseClick,
                    enabled,
                    blockModifier
                )

                // The vertical layout has no close button and no border, whatever the background.
                Type.VERTICAL -> BlockPromoVertical(
                    image,
                    imageScale,
                    title,
                    subtitle,
                    maxLines,
                    enabled,
                    blockModifier
                )
            }
        },
    )
}

@Composable
fun BlockPromoPreview() {
    val background = rememberVariants(*Background.entries.toTypedArray())
    val imageScale = rememberVariants(*ImageScale.entries.toTypedArray())
    val type = rememberVariants(*Type.entries.toTypedArray())
    val title = rememberText("Title")
    val description = rememberText("Description.")
    // Spreading an explicit array into the vararg is the same as listing true and false.
    val closeIcon = rememberVariants(*arrayOf(true, false))
    val enabled = rememberVariants(*arrayOf(true, false))
    // Null title and description inputs become empty strings, so the subtitle always renders.
    // closeIcon switches onCloseClick between a handler and null, and null hides the close button.
    PreviewBox(
        content = {
            BlockPromo(
                title = title.value ?: "",
                subtitle = description.value ?: "",
                type = type.value,
                image = R.drawable.Bl.toRes(),
                imageScale = imageScale.value,
                background = background.value,
                onClick = { showToast("Block clicked.") },
                onCloseClick = if (closeIcon.value) {
                    { showToast("Close icon clicked.") }
                } else null,
                modifier = it,
                enabled = enabled.value
            )
        },
        variants = {
            showTextInput("Title", title)
            showTextInput("Description", description)
            showVariants("Type", type)
            showVariants("Background", background)
            showVariants("Image scale", imageScale)
            showVariants("Enabled", enabled)
            showVariants("Close icon", closeIcon)
        },
    )
}

@Composable
fun BlockPromoSkeleton(modifier: Modifier = Modifier) {
    // A full-width placeholder built from a 128.dp rectangle style, whatever the card type.
    skeletonStyled(128.dp.rectangleSkeleton, 
        modifier = modifier
            .fillMaxWidth()
            .testTag("BlockPromoSkeleton")
    )
}

@Composable
private fun BlockPromoHorizontal(
    image: ProfitImage,
    scale: ImageScale,
    background: Background,
    title: String,
    subtitle: String?,
    maxLines: Int,
    onCloseClick: (() -> Unit)?,
    enabled: Boolean,
    modifier: Modifier
) {
    // Only the DEFAULT background gets a border, and it uses the same shape getCornerShape returns
    // for the clip, so the outline follows the clipped edge. FULL pads the whole row. CROPPED
    // leaves the row unpadded so the image can reach the card's edges.
    Row(
        modifier = modifier
            .then(
                if (background == Background.DEFAULT) Modifier.border(
                    width = Theme.dimens.dimen1Dp,
                    color = Theme.tokens.borderActiveStrong.enabled,
                    shape = getCornerShape(Type.HORIZONTAL, background)
                )
                else Modifier.then(Modifier)
            )
            .then(
                if (scale == ImageScale.FULL) Modifier.padding(Theme.dimens.dimen16Dp3)
                else Modifier.then(Modifier)
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // With FULL the image leads the row as a dimen64Dp square, with end padding separating it
        // from the text and half alpha when disabled.
        if (scale == ImageScale.FULL) {
            Image(
                image, modifier = Modifier
                    .padding(end = Theme.dimens.dimen16Dp3)
                    .size(Theme.dimens.dimen64Dp)
                    .then(
                        if (!enabled) Modifier.alpha(0.5f)
                        else Modifier.then(Modifier)
                    ).testTag("BlockPromoImage"),
                ratio = Image.Ratio.RATIO_1_1
            )
        }

        // The inner row takes the width left by the image through weight(1f) and holds the texts
        // plus the optional close button.
        Row(
            modifier = Modifier.weight(1f),
            horizontalArrangement = Arrangement.spacedBy(Theme.dimens.dimen8Dp3),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The value from getImageRadius is passed as the title-to-subtitle spacing: dimen4Dp3
            // for FULL and dimen8Dp3 for CROPPED.
            Texts(
                title,
                enabled,
                subtitle,
                maxLines,
                getImageRadius(scale),
                modifier = Modifier
                    .weight(1f)
                    .then(
                        if (scale == ImageScale.CROPPED) {
                            // CROPPED has no row padding, so the text gets its own top and bottom
                            // padding here. offset then moves it right without changing its
                            // measured size, so the text is shifted rather than narrowed.
                            Modifier
                                .padding(
                                    top = Theme.dimens.dimen24Dp3,
                                    bottom = Theme.dimens.dimen24Dp3,
                                )
                                .offset(x = Theme.dimens.dimen16Dp3)
                        } else Modifier.then(Modifier)
                    )
            )
            // The close button appears only with FULL scale and a non-null handler; CROPPED never
            // shows it. When the card is disabled the button receives the DISABLED state.
            if (onCloseClick != null && scale == ImageScale.FULL) {
                ButtonIcon(
                    Icons.Close.icon,
                    size = ButtonIcon.Size.SMALL_400,
                    style = ButtonIcon.Style.GHOST_NEUTRAL_COMPACT,
                    onClick = onCloseClick,
                    modifier = Modifier.testTag("BlockPromoCloseIcon"),
                    state = if (enabled) ButtonIcon.State.ENABLED else ButtonIcon.State.DISABLED
                )
            }
        }

        // The CROPPED image trails the row as a dimen128Dp square and is offset right and down by
        // dimen16Dp3. The root clip cuts off the part pushed past the corner.
        if (scale == ImageScale.CROPPED) {
            Image(
                image = image,
                modifier = Modifier
                    .size(Theme.dimens.dimen128Dp)
                    .then(
                        if (!enabled) Modifier.alpha(0.5f)
                        else Modifier.then(Modifier)
                    )
                    .offset(
                        x = Theme.dimens.dimen16Dp3,
                        y = Theme.dimens.dimen16Dp3
                    ).testTag("BlockPromoImage"),
                ratio = Image.Ratio.RATIO_1_1
            )
        }
    }
}

@Composable
private fun BlockPromoVertical(
    image: ProfitImage,
    scale: ImageScale,
    title: String,
    subtitle: String?,
    maxLines: Int,
    enabled: Boolean,
    modifier: Modifier
) {
    // One padding value drives the column padding, the spacing and the CROPPED offsets, so
    // changing it keeps the vertical layout consistent.
    val paddingSize = Theme.dimens.dimen16Dp3
    // The vertical card is fixed at 164 dp wide. FULL pads every side, while CROPPED pads only the
    // end so the image can meet the start and top edges.
    Column(
        modifier = modifier
            .width(164.dp)
            .then(
                if (scale == ImageScale.CROPPED) Modifier.padding(end = paddingSize)
                else Modifier.padding(paddingSize)
            ),
        verticalArrangement = Arrangement.spacedBy(paddingSize),
        horizontalAlignment = Alignment.Start
    ) {
        // FULL uses a dimen64Dp image and CROPPED the larger dimen80Dp2.
        val imageSize = if (scale == ImageScale.FULL) Theme.dimens.dimen64Dp
        else Theme.dimens.dimen80Dp2
        // For CROPPED the image is shifted up and left by paddingSize, past the clipped edge.
        // offset does not move its layout slot, so the space it occupied stays reserved.
        Image(
            image, modifier = Modifier
                .size(imageSize)
                .then(
                    if (!enabled) Modifier.alpha(0.5f)
                    else Modifier.then(Modifier)
                )
                .then(
                    if (scale == ImageScale.CROPPED) Modifier.offset(
                        x = -paddingSize,
                        y = -paddingSize
                    )
                    else Modifier.then(Modifier)
                )
                .testTag("BlockPromoImage"),
            ratio = Image.Ratio.RATIO_1_1
        )
        // The title-to-subtitle spacing is always dimen4Dp3 here. For CROPPED the text gets start
        // padding in place of the missing column padding and is lifted by paddingSize to close the
        // gap left where the image slot stays.
        Texts(
            title,
            enabled, subtitle, maxLines, Theme.dimens.dimen4Dp3,
            Modifier.then(
                if (scale == ImageScale.CROPPED) {
                    Modifier
                        .padding(start = Theme.dimens.dimen16Dp3)
                        .offset(y = -paddingSize)
                } else Modifier.then(Modifier)
            )
        )
    }
}

@Composable
private fun Texts(
    title: String,
    enabled: Boolean,
    subtitle: String?,
    maxLines: Int,
    spacingSize: Dp,
    modifier: Modifier
) {
    // The title is held to one line and the subtitle to maxLines, both with an ellipsis. Disabled
    // uses the disabled variant of the same tokens.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(spacingSize),
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = title,
            modifier = Modifier.testTag("BlockPromoTitle"),
            style = Theme.typography.titleMedium,
            color = if (enabled) Theme.tokens.onSurfaceStrong.enabled else Theme.tokens.onSurfaceStrong.disabled,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
        subtitle?.let {
            Text(
                text = it,
                modifier = Modifier.testTag("BlockPromoSubtitle"),
                style = Theme.typography.bodyMedium,
                color = if (enabled) Theme.tokens.onSurfaceMedium.enabled else Theme.tokens.onSurfaceMedium.disabled,
                overflow = TextOverflow.Ellipsis,
                maxLines = maxLines
            )
        }
    }
}

/**
 * Only DEFAULT depends on orientation: vertical cards use the medium surface and horizontal cards
 * the strong one. Every branch then picks the enabled or disabled variant.
 */
@Composable
private fun getBackgroundColor(
    background: Background,
    isVertical: Boolean,
    enabled: Boolean
) =
    when (background) {
        Background.DEFAULT -> if (isVertical) Theme.tokens.surfaceActiveMedium
            .run { if (enabled) this.enabled else disabled }
        else Theme.tokens.surfaceActiveStrong
            .run { if (enabled) this.enabled else disabled }

        Background.AMARANTH -> Theme.tokens.decorativeActiveAmaranthWeak.run { if (enabled) this.enabled else disabled }

        Background.CRYSTAL -> Theme.tokens.decorativeActiveCrystalWeak.run { if (enabled) this.enabled else disabled }

        Background.AMBER -> Theme.tokens.decorativeActiveAmberWeak.run { if (enabled) this.enabled else disabled }

        Background.AMETHYST -> Theme.tokens.decorativeActiveAmethystWeak.run { if (enabled) this.enabled else disabled }
    }

/**
 * Pressed variant of the same token getBackgroundColor chooses for the given background and
 * orientation; enabled plays no part.
 */
@Composable
private fun getRippleColor(
    background: Background,
    isVertical: Boolean
) =
    when (background) {
        Background.DEFAULT -> if (isVertical) Theme.tokens.surfaceActiveMedium.pressed
        else Theme.tokens.surfaceActiveStrong.pressed
        Background.AMARANTH -> Theme.tokens.decorativeActiveAmaranthWeak.pressed
        Background.CRYSTAL -> Theme.tokens.decorativeActiveCrystalWeak.pressed
        Background.AMBER -> Theme.tokens.decorativeActiveAmberWeak.pressed
        Background.AMETHYST -> Theme.tokens.decorativeActiveAmethystWeak.pressed
    }

/**
 * Its result is used only as the spacing argument of Texts in the horizontal layout.
 */
private fun getImageRadius(scale: ImageScale) =
    when (scale) {
        ImageScale.FULL -> Theme.dimens.dimen4Dp3
        ImageScale.CROPPED -> Theme.dimens.dimen8Dp3
    }

/**
 * Colored horizontal cards get the dimen8Dp3 radius. Every vertical card and the DEFAULT
 * horizontal card get dimen16Dp3.
 */
private fun getCornerShape(type: Type, background: Background) =
    if (type == Type.HORIZONTAL && background != Background.DEFAULT) RoundedCornerShape(Theme.dimens.dimen8Dp3)
    else RoundedCornerShape(Theme.dimens.dimen16Dp3)
