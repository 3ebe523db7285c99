/*
 * Shows a score from zero to five as a row of icons, either stars or a globe symbol, and offers an
 * interactive variant that lets the user pick a score. Both public entry points reject counts
 * outside 0..5. The compact display shows the number, one filled icon and optional extra text.
 * Every other case goes to RatingRow. That row colours each icon as filled or empty by its
 * position and animates colour changes. In the interactive variant it also adds spacing, uses
 * highlighted colours and makes each icon a tap target. Private extensions map the size to the
 * icon size, the text styles and the spacing.
 */
package com.pelvonex.designsystem.profit.componentsnew
import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.conditional
import com.pelvonex.designsystem.profit.conditionalNotNull
import com.pelvonex.designsystem.profit.debounceClickableNoRipple
import com.pelvonex.designsystem.profit.icons.ProfitIcon
import com.pelvonex.designsystem.profit.icons.ProfitIcons
import com.pelvonex.designsystem.profit.utils.preview.PreviewBox
import com.pelvonex.designsystem.profit.utils.preview.rememberText
import com.pelvonex.designsystem.profit.utils.preview.rememberVariants

interface RatingNew {
    enum class Size { XS, S, M }
    enum class Type { STARS, ESG }
}

/**
 * A composable that displays a rating for a user, item, value, etc.
 * @param count a count of filled rating steps to display, from 0 to 5.
 * @param size a size of a rating element.
 * @param modifier a [Modifier] for an element.
 * @param type a rating symbol displayed.
 * @param compact a flag denoting whether the rating should be compact or not.
 * @param additionalInfo additional information displayed next to a rating, when displaying in a compact way.
 */
@Composable
fun RatingNew(
    count: Int,
    size: RatingNew.Size,
    modifier: Modifier = Modifier,
    type: RatingNew.Type = RatingNew.Type.STARS,
    compact: Boolean = false,
    additionalInfo: String? = null,
) {
    // Counts such as -1 or 6 throw IllegalArgumentException, so callers must clamp the value
    // before passing it.
    require(count in 0..5) {
        "Wrong number of elements: $count"
    }
    if (compact) {
        RatingCompact(count, size, type, additionalInfo, modifier)
    } else {
        // Passing no callback makes the row non-interactive, which also removes the spacing
        // between icons and the highlighted colours.
        RatingRow(count, size, type, modifier, onRateClick = null)
    }
}

/**
 * A composable that displays a rating for users to choose.
 * @param count a count of filled rating steps to display, from 0 to 5.
 * @param onRateClick a callback invoked when a specific rate value is selected by a user
 * (selecting the current rate again reports 0).
 * @param modifier a [Modifier] for an element.
 */
@Composable
fun RatingNew(
    count: Int,
    onRateClick: ((Int) -> Unit),
    modifier: Modifier = Modifier
) {
    require(count in 0..5) {
        "Wrong number of elements: $count"
    }
    // The interactive variant always uses medium stars; size and type cannot be configured here.
    RatingRow(count, RatingNew.Size.M, RatingNew.Type.STARS, modifier, onRateClick)
}

/**
 * A composable that displays a skeleton placeholder for a standard size [RatingNew] composable.
 * @param modifier a [Modifier] for an element.
 */
@Composable
fun RatingNewSkeleton(
    modifier: Modifier = Modifier
) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(AppTheme.dimens.spacingSmall),
        modifier = modifier.testTag("RatingNewSkeleton")
    ) {
        // Five squares, matching the five icons of the full row.
        repeat(5) {
            Skeleton(
                style = Skeleton.Style.Square(AppTheme.dimens.skeletonSize)
            )
        }
    }
}

@Composable
private fun RatingRow(
    count: Int,
    size: RatingNew.Size,
    type: RatingNew.Type,
    modifier: Modifier,
    onRateClick: ((Int) -> Unit)?
) {
    // Whether a callback is present is the only thing that decides interactivity, spacing and
    // highlighting.
    val clickable = onRateClick != null
    val (icon, iconSize) = type.icon to size.iconSize
    Row(
        horizontalArrangement = Arrangement.spacedBy(size.getSpacing(filled = clickable)),
        modifier = modifier.testTag("RatingNew")
    ) {
        // The loop always runs exactly five times, so each icon keeps its own colour animation
        // state between recompositions. With count 3, icons 1 to 3 are filled and icons 4 and 5
        // are empty.
        for (i in 1..5) {
            val color = type.getIconColor(
                filled = i <= count,
                highlighted = clickable
            )
            val colorValue by animateColorAsState(
                targetValue = color,
                label = "iconColorAnim"
            )
            IconNew(
                icon = icon,
                size = iconSize,
                color = colorValue,
                modifier = Modifier
                    .conditional(clickable) {
                        // Tapping the icon whose position equals the current count reports 0 and
                        // clears the rating; any other icon reports its own position. With count
                        // 3, tapping the third star reports 0 and tapping the fifth reports 5.
                        debounceClickableNoRipple {
                            onRateClick?.invoke(if (count == i) 0 else i)
                        }
                    }
                    .testTag("RatingNewIcon"),
            )
        }
    }
}

@Composable
private fun RatingCompact(
    count: Int,
    size: RatingNew.Size,
    type: RatingNew.Type,
    additionalInfo: String?,
    modifier: Modifier
) {
    val (icon, iconSize) = type.icon to size.iconSize
    Row(
        horizontalArrangement = Arrangement.spacedBy(AppTheme.dimens.spacingMedium),
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier.testTag("RatingNew")
    ) {
        // Baseline alignment for the number goes through conditionalNotNull, keyed on
        // additionalInfo. This pairs it with the info text, which always aligns by baseline.
        Text(
            text = count.toString(),
            style = size.getTextStyle(),
            color = AppTheme.tokensNew.text.primary,
            modifier = Modifier
                .conditionalNotNull(additionalInfo) {
                    alignByBaseline()
                }
                .testTag("RatingNewNumber")
        )
        // A single icon that is always drawn filled and unhighlighted, whatever the count,
        // including 0.
        IconNew(
            icon = icon,
            size = iconSize,
            color = type.getIconColor(
                filled = true,
                highlighted = false
            ),
            modifier = Modifier.testTag("RatingNewIcon")
        )
        // The additional info is cut to one line, with an ellipsis when it runs out of space.
        additionalInfo?.let {
            Text(
                text = additionalInfo,
                style = size.getAdditionalInfoTextStyle(),
                color = AppTheme.tokensNew.text.negative,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                modifier = Modifier
                    .alignByBaseline()
                    .testTag("RatingNewAdditionalInfo")
            )
        }
    }
}

@Composable
private fun RatingNew.Size.getTextStyle(): TextStyle {
    val typo = AppTheme.typographyNew
    return when (this) {
        RatingNew.Size.XS -> typo.s10
        RatingNew.Size.S -> typo.s12
        RatingNew.Size.M -> typo.s14
    }
}

/**
 * XS and S share the smallest style, so only M enlarges the additional info text.
 */
@Composable
private fun RatingNew.Size.getAdditionalInfoTextStyle(): TextStyle {
    val typo = AppTheme.typographyNew
    return when (this) {
        RatingNew.Size.XS -> typo.s8
        RatingNew.Size.S -> typo.s8
        RatingNew.Size.M -> typo.s10
    }
}

/**
 * Only interactive rows get gaps between icons; non-interactive rows sit flush at every size. XS
 * stays at 0dp even when interactive.
 */
@Composable
private fun RatingNew.Size.getSpacing(filled: Boolean): Dp = when {
    filled -> when (this) {
        RatingNew.Size.XS -> 0.dp
        RatingNew.Size.S -> AppTheme.dimens.spacingSmall
        RatingNew.Size.M -> AppTheme.dimens.spacingMedium
    }
    else -> 0.dp
}

private val RatingNew.Size.iconSize: IconNew.Size
    get() = when (this) {
        RatingNew.Size.XS -> IconNew.Size.XS
        RatingNew.Size.S -> IconNew.Size.S
        RatingNew.Size.M -> IconNew.Size.M
    }

/**
 * Filled ESG icons ignore highlighting. Filled stars and all empty icons switch to notification
 * colours when highlighted, which happens whenever the row is interactive.
 */
@Composable
private fun RatingNew.Type.getIconColor(
    filled: Boolean,
    highlighted: Boolean
): Color {
    val tokens = AppTheme.tokensNew
    return when {
        filled -> when (this) {
            RatingNew.Type.STARS -> when {
                highlighted -> tokens.notification.primary
                else -> tokens.icon.accentSecondary
            }
            RatingNew.Type.ESG -> tokens.icon.primary
        }
        else -> when {
            highlighted -> tokens.notification.primaryLight
            else -> tokens.icon.primaryLight
        }
    }
}

/**
 * STARS draws a star and ESG draws a globe; both types share the same size and colour rules.
 */
private val RatingNew.Type.icon: ProfitIcon
    get() = when (this) {
        RatingNew.Type.STARS -> ProfitIcons.Star.icon
        RatingNew.Type.ESG -> ProfitIcons.Globe.icon
    }

@Composable
fun RatingNewPreview() {
    val ratingVariants = rememberVariants(0, 1, 2, 3, 4, 5)
    val sizeVariants = rememberVariants(*RatingNew.Size.entries.toTypedArray())
    val typeVariants = rememberVariants(*RatingNew.Type.entries.toTypedArray())
    val interactiveVariants = rememberVariants(false, true)
    val compactVariants = rememberVariants(false, true)
    val additionalInfoInput = rememberText("(add. info.)")

    PreviewBox(
        content = { helper, modifier ->
            when {
                // The interactive branch ignores size, type, compact and additional info, which is
                // why the variants panel hides those options while it is on.
                interactiveVariants.value -> {
                    // Picked rates are written back into the rate variant, so tapping the current
                    // star again shows 0.
                    RatingNew(
                        count = ratingVariants.value,
                        modifier = modifier,
                        onRateClick = { newRate ->
                            ratingVariants.value = newRate
                            helper.showToast("Selected rate: $newRate")
                        }
                    )
                }
                else -> {
                    RatingNew(
                        count = ratingVariants.value,
                        size = sizeVariants.value,
                        type = typeVariants.value,
                        modifier = modifier,
                        compact = compactVariants.value,
                        additionalInfo = additionalInfoInput.value
                    )
                }
            }
        },
        variants = { scope ->
            scope.Variant("Rate", ratingVariants)
            scope.Variant("Interactive", interactiveVariants)
            if (!interactiveVariants.value) {
                scope.Variant("Size", sizeVariants)
                scope.Variant("Type", typeVariants)
                scope.Variant("Compact", compactVariants)
                // Additional info is only offered for the compact layout, because that is the only
                // layout that displays it.
                if (compactVariants.value) {
                    scope.Input("Additional info", additionalInfoInput)
                }
            }
        }
    ) {
        RatingNewSkeleton(it)
    }
}
