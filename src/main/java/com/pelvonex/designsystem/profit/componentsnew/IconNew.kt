package com.pelvonex.designsystem.profit.componentsnew
import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.icons.ProfitIcon
import com.pelvonex.designsystem.profit.icons.ProfitIcons
import com.pelvonex.designsystem.profit.utils.preview.PreviewBox
import com.pelvonex.designsystem.profit.utils.preview.rememberVariants

/**
 * Profit Icon
 */
interface IconNew {
	/**
	 * HelperText icons always use S, whatever the state.
	 */
	enum class Size {
		XS,
		S,
		M,
	}
}

/**
 * Icon composable that renders a drawable resource at the theme size matching [size].
 */
@Composable
fun IconNew(@DrawableRes resId: Int, size: IconNew.Size, modifier: Modifier = Modifier, contentDescription: String? = null) {
    // One drawable is scaled to every size and never tinted.
    Image(
        painter = painterResource(resId),
        contentDescription = contentDescription,
        modifier = modifier.applySizeWithTag(getSize(size))
    )
}

/**
 * Icon composable that renders the drawable of [icon] for the given [size], optionally tinted with [color].
 */
@Composable
fun IconNew(icon: ProfitIcon, size: IconNew.Size, modifier: Modifier = Modifier, color: Color? = null, contentDescription: String? = null) {
    
    // A null color leaves colorFilter null, so the drawable keeps its own colors.
    Image(
        painter = painterResource(getIconResId(size, icon)),
        contentDescription = contentDescription,
        modifier = modifier.applySizeWithTag(getSize(size)),
        colorFilter = color?.let { ColorFilter.tint(it) }
    )
}

/**
 * S takes the icon's own S drawable; XS and M draw the base resId.
 */
private fun getIconResId(size: IconNew.Size, icon: ProfitIcon): Int {
    // The when is exhaustive, so a new Size entry fails to compile until it is mapped here and in
    // getSize.
    return when (size) {
        IconNew.Size.XS -> icon.resId
        IconNew.Size.M -> icon.resId
        IconNew.Size.S -> icon.S
    }
}

/**
 * Composable only because it reads AppTheme.dimens.
 */
@Composable
private fun getSize(size: IconNew.Size): Dp {
    val dimens = AppTheme.dimens
    return when (size) {
        IconNew.Size.XS -> dimens.sizeXs
        IconNew.Size.M -> dimens.sizeM
        IconNew.Size.S -> dimens.sizeS
    }
}

/**
 * Applies fixed size constraint and a test tag to the icon.
 */
private fun Modifier.applySizeWithTag(size: Dp): Modifier = this
    .size(size)
    .testTag("IconNew")

/**
 * Skeleton placeholder shown in place of an icon while loading.
 *
 * @param modifier Optional modifier for the skeleton.
 */
@Composable
fun IconNewSkeleton(modifier: Modifier = Modifier) {
    // Always sized sizeS, whatever size the replaced icon uses.
    Skeleton(
        Skeleton.Style.Square(AppTheme.dimens.sizeS),
        modifier.testTag("IconNewSkeleton")
    )
}


@Preview
@Composable
fun IconNewPreview() {
    val variants = rememberVariants(*IconNew.Size.entries.toTypedArray())
    PreviewBox(
        { _, modifier ->
            IconNew(ProfitIcons.Globe.icon, variants.value, modifier)
        },
        {
            it.Variant("Size", variants)
        }
    ) { IconNewSkeleton(it) }
}
