package com.pelvonex.designsystem.profit.componentsnew

import com.pelvonex.designsystem.profit.icons.ProfitImageType
import androidx.annotation.VisibleForTesting
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import com.skydoves.landscapist.rememberDrawablePainter
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.R
import com.pelvonex.designsystem.profit.extensions.TextDrawable
import com.pelvonex.designsystem.profit.icons.ProfitIcons
import com.pelvonex.designsystem.profit.icons.unwrapResId
import com.pelvonex.designsystem.profit.utils.preview.PreviewBox
import com.pelvonex.designsystem.profit.utils.preview.rememberVariants

/**
 * Instrument logo component for displaying instrument icons or placeholders.
 *
 * ## Features
 * - Image logo: shows provided image, with placeholder fallback
 * - Text logo: shows text
 * - Default logo: standard placeholder
 *
 * @see InstrumentLogoNewType
 * @see InstrumentNameNew.Logo
 */
interface InstrumentLogoNew {
    /**
     * Content type of the logo component.
     *
     * - [Image]: displays an actual logo image
     * - [Text]: displays text
     * - [Default]: displays standard fallback
     *
     * @see Image
     * @see Text
     */
    sealed class Type {
        /**
         * Displays instrument logo image.
         *
         * @property image Logo image to display
         * @property placeholder Fallback placeholder (default: [Placeholder.Icon])
         */
        data class Image(
            val image: ProfitImageType,
            val placeholder: Placeholder = Placeholder.Icon,
        ) : Type()

        /**
         * Displays text.
         *
         * @property text Text to display
         */
        data class Text(
            val text: String,
        ) : Type()

        /** Displays default placeholder. */
        data object Default : Type()
    }

    /**
     * Fallback for [Type.Image]. An Image built without a placeholder gets [Icon]; [Text] shows
     * its own text instead.
     */
    sealed class Placeholder {
        data object Icon : Placeholder()
        data class Text(
            val text: String,
        ) : Placeholder()
    }

    /**
     * Size of the instrument logo.
     */
    enum class Size {
        /**
         * Constants run S, M, XM, L. Ordinal and compareTo follow this order, so reordering them
         * changes comparisons.
         */
        S,
        M,
        XM,
        L,
    }

    @Deprecated("Deprecated")
    sealed class ErrorPlaceholder {
        /**
         * Takes only a [ProfitImageType.Res], which is narrower than the image in [Type.Image].
         */
        data class Image(
            val image: ProfitImageType.Res,
        ) : ErrorPlaceholder()

        data class Text(
            val text: String,
        ) : ErrorPlaceholder()
    }
}

/**
 * This is composable because the dimensions are read from AppTheme in the current composition.
 */
@Composable
private fun InstrumentLogoNew.Size.getSize(): Dp {
    val dimens = AppTheme.dimens
    return when (this) {
        InstrumentLogoNew.Size.S -> dimens.logoSizeS
        InstrumentLogoNew.Size.M -> dimens.logoSizeM
        InstrumentLogoNew.Size.XM -> dimens.logoSizeXM
        InstrumentLogoNew.Size.L -> dimens.logoSizeL
    }
}

@Composable
private fun InstrumentLogoNew.Size.getCornerRadius(): Dp {
    val dimens = AppTheme.dimens
    return when (this) {
        InstrumentLogoNew.Size.S -> dimens.logoCornerRadiusS
        // M and XM share one corner radius, so XM differs from M only in its outer size.
        InstrumentLogoNew.Size.M, InstrumentLogoNew.Size.XM -> dimens.logoCornerRadiusM
        InstrumentLogoNew.Size.L -> dimens.logoCornerRadiusL
    }
}

@Composable
private fun InstrumentLogoNew.Size.getIconSize(): IconNew.Size = when (this) {
    // Each logo size picks the icon size drawn inside it. XM and L both use the M icon.
    InstrumentLogoNew.Size.S -> IconNew.Size.XS
    InstrumentLogoNew.Size.M -> IconNew.Size.S
    InstrumentLogoNew.Size.XM, InstrumentLogoNew.Size.L -> IconNew.Size.M
}

@Composable
private fun InstrumentLogoNew.Size.getTypography(): TextStyle {
    val typography = AppTheme.typographyNew
    return when (this) {
        // XM and L share the largest logo text style.
        InstrumentLogoNew.Size.S -> typography.logoTextS
        InstrumentLogoNew.Size.M -> typography.logoTextM
        InstrumentLogoNew.Size.XM, InstrumentLogoNew.Size.L -> typography.logoTextL
    }
}

/**
 * Instrument logo component based on Profit's design system.
 *
 * **Example:**
 * ```
 * InstrumentLogoNew(
 *   type = InstrumentLogoNew.Type.Text("XTB"),
 *   size = InstrumentLogoNew.Size.M,
 *   modifier = Modifier,
 *   enabled = true,
 * )
 * ```
 *
 * @property type: [InstrumentLogoNew.Type]
 * @property modifier [Modifier]
 * @property size: [InstrumentLogoNew.Size]
 * @property enabled: optional, if it's disabled it will apply 50% alpha.
 */
@Composable
fun InstrumentLogoNew(
    type: InstrumentLogoNew.Type,
    size: InstrumentLogoNew.Size,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
) {
    // The Image branch hands off to the placeholder overload, which builds its own modifier. The
    // other branches apply the logo modifier here.
    when (type) {
        is InstrumentLogoNew.Type.Image -> InstrumentLogoNew(
            image = type.image,
            size = size,
            modifier = modifier,
            placeholder = type.placeholder,
            enabled = enabled,
        )
        is InstrumentLogoNew.Type.Default -> IconContent(
            size = size,
            modifier = modifier.buildInstrumentLogoModifier(size, enabled).wrapContentSize(),
        )
        is InstrumentLogoNew.Type.Text -> TextContent(
            text = type.text,
            size = size,
            modifier = modifier.buildInstrumentLogoModifier(size, enabled).wrapContentSize(),
        )
        else -> Unit
    }
}

/**
 * Instrument logo component based on Profit's design system limited to only [ProfitImageType].
 *
 * @property image: [ProfitImageType]
 * @property modifier [Modifier]
 * @property size: [InstrumentLogoNew.Size]
 * @property placeholder: optional, shown while the image is loading or when it fails,
 *   default is [InstrumentLogoNew.Placeholder.Icon]
 * @property enabled: optional, if it's disabled it will apply 50% alpha.
 */
@Composable
fun InstrumentLogoNew(
    image: ProfitImageType,
    size: InstrumentLogoNew.Size,
    modifier: Modifier = Modifier,
    placeholder: InstrumentLogoNew.Placeholder = InstrumentLogoNew.Placeholder.Icon,
    enabled: Boolean = true,
) {
    // Loading and failure show the same placeholder, so the view does not change when a load
    // fails.
    Image(
        image = image,
        modifier = modifier.buildInstrumentLogoModifier(size, enabled),
        ratio = Image.Ratio.RATIO_1_1,
        loading = { PlaceholderContent(placeholder, size, Modifier.wrapContentSize()) },
        failure = { PlaceholderContent(placeholder, size, Modifier.wrapContentSize()) },
    )
}

/**
 * Instrument logo component based on Profit's design system limited to only [ProfitImageType].
 *
 * @property image: [ProfitImageType]
 * @property modifier [Modifier]
 * @property size: [InstrumentLogoNew.Size]
 * @property res: optional, the image shown while the image is loading.
 * @property placeholder: optional, the placeholder shown when loading the image fails.
 * @property enabled: optional, if it's disabled it will apply 50% alpha.
 * @property showBackground: optional, whether the rounded background is drawn.
 */
@Composable
fun InstrumentLogoNew(
    image: ProfitImageType,
    size: InstrumentLogoNew.Size,
    modifier: Modifier = Modifier,
    res: ProfitImageType.Res? = null,
    placeholder: InstrumentLogoNew.ErrorPlaceholder? = null,
    enabled: Boolean = true,
    showBackground: Boolean = true,
) {
    Image(
        image = image,
        modifier = modifier.buildInstrumentLogoModifier(size, enabled).composed {
            // The composed block is needed because the corner radius and the background colour are
            // read from AppTheme, which only works inside a composition.
            if (showBackground) {
                then(
                    Modifier.clip(RoundedCornerShape(size.getCornerRadius()))
                        .background(AppTheme.tokensNew.surface.logoBackground),
                )
            } else {
                // With showBackground false, the receiver is returned unchanged, so only the base
                // logo modifier applies.
                this
            }
        },
        ratio = Image.Ratio.RATIO_1_1,
        loading = {
            res?.let {
                // When res is null, nothing is drawn while loading, leaving only the modifier's
                // background visible.
                Image(
                    painter = painterResource(it.id),
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize(),
                )
            }
        },
        failure = {
            placeholder?.let {
                // This when has no else, so it must cover every ErrorPlaceholder subtype. Text is
                // drawn through TextDrawable, and rememberDrawablePainter keeps that painter
                // across recompositions.
                val painter = when (it) {
                    is InstrumentLogoNew.ErrorPlaceholder.Text ->
                        rememberDrawablePainter(TextDrawable(it.text))
                    is InstrumentLogoNew.ErrorPlaceholder.Image ->
                        painterResource(it.image.id)
                }
                // When placeholder is null, the error slot stays empty.
                Image(
                    painter = painter,
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize(),
                )
            }
        },
    )
}

/** Skeleton of the logo, sized as [InstrumentLogoNew.Size.L]. */
@Composable
fun InstrumentLogoNewSkeleton(modifier: Modifier = Modifier) {
    // The skeleton always uses the L logo dimension, whatever size the logo will later have.
    Skeleton(Skeleton.Style.Square(AppTheme.dimens.logoSizeL), modifier.testTag("InstrumentLogoNewSkeleton"))
}

@Composable
private fun PlaceholderContent(
    placeholder: InstrumentLogoNew.Placeholder,
    size: InstrumentLogoNew.Size,
    modifier: Modifier,
) {
    // Any other Placeholder subtype draws nothing.
    when (placeholder) {
        is InstrumentLogoNew.Placeholder.Icon -> IconContent(size, modifier)
        is InstrumentLogoNew.Placeholder.Text -> TextContent(placeholder.text, size, modifier)
        else -> Unit
    }
}

/** Fallback to signal the absence of an image.*/
@Composable
private fun IconContent(
    size: InstrumentLogoNew.Size,
    modifier: Modifier,
) {
    // The icon is tinted with the logo icon token rather than the default icon colour.
    IconNew(
        ProfitIcons.DollarPage.icon,
        size.getIconSize(),
        modifier,
        AppTheme.tokensNew.icon.logoIcon,
    )
}

/** Renders the text as given. */
@Composable
private fun TextContent(
    text: String,
    size: InstrumentLogoNew.Size,
    modifier: Modifier,
) = AppTheme.tokensNew.text.logoText.let { color ->
    Text(
        text = text,
        modifier = modifier,
        color = color,
        style = size.getTypography(),
    )
}

/** Usage of this private method reserved only for the opinionated composables.*/
private fun Modifier.buildInstrumentLogoModifier(
    size: InstrumentLogoNew.Size,
    enabled: Boolean,
): Modifier = composed {
    // Order matters here. Alpha comes first so the whole logo fades, including its background. The
    // size is fixed before clipping so the rounded corners follow the logo bounds, and the clip
    // comes before the background so the fill is rounded too.
    this.alpha(if (enabled) 1f else 0.5f)
        .size(size.getSize())
        .clip(RoundedCornerShape(size.getCornerRadius()))
        .background(AppTheme.tokensNew.surface.logoBackground)
        .testTag("InstrumentLogoNew")
}

@VisibleForTesting
@Preview
@Composable
fun InstrumentsLogoNewPreview() {
    // Each variant list is registered under its label below, so the preview can switch type, size
    // and enabled state on their own.
    val previewTypes = rememberVariants(*InstrumentLogoNewType.entries.toTypedArray())
    val previewSizes = rememberVariants(*InstrumentLogoNew.Size.entries.toTypedArray())
    val previewEnabled = rememberVariants(true, false)

    PreviewBox(
        { _, modifier ->
            InstrumentLogoNew(
                type = when (previewTypes.value) {
                    // These preview branches must cover every InstrumentLogoNewType entry, because
                    // the when has no else.
                    InstrumentLogoNewType.IMAGE -> InstrumentLogoNew.Type.Image(R.drawable.Bl.unwrapResId())
                    InstrumentLogoNewType.TEXT -> InstrumentLogoNew.Type.Text("XTB")
                    InstrumentLogoNewType.DEFAULT -> InstrumentLogoNew.Type.Default
                },
                size = previewSizes.value,
                modifier = modifier,
                enabled = previewEnabled.value,
            )
        },
        {
            it.Variant("Type", previewTypes)
            it.Variant("Size", previewSizes)
            it.Variant("Enabled", previewEnabled)
        },
    ) { InstrumentLogoNewSkeleton(it) }
}
