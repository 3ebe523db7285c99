/*
 * Renders an instrument row: an optional logo, then a column whose top row holds an optional
 * market-state indicator, the name and up to two badges, and whose optional bottom part holds a
 * subtitle, a colored change value and a profit badge. InstrumentNameNew lays out the outer Row
 * and decides where the indicator goes, then passes the rest to Content, which splits into
 * ElementsTop and ElementsBottom. ValueElements and Badges map the model types onto ValueTextNew
 * and BadgeNew styles. The enabled flag is passed down to every piece so all of them switch to
 * disabled colors together. A matching skeleton and an interactive preview complete the component.
 */
package com.pelvonex.designsystem.profit.componentsnew
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.R
import com.pelvonex.designsystem.profit.conditionalNotNull
import com.pelvonex.designsystem.profit.icons.ProfitImageType
import com.pelvonex.designsystem.profit.utils.indicator.BadgeIndicator
import com.pelvonex.designsystem.profit.utils.indicator.addBadgeIndicator
import com.pelvonex.designsystem.profit.utils.preview.PreviewBox
import com.pelvonex.designsystem.profit.utils.preview.rememberText
import com.pelvonex.designsystem.profit.utils.preview.rememberVariants

/**
 * Instrument name component for displaying instrument information.
 *
 * Described by [Type], [Value], and [Logo] parameters.
 *
 * @see InstrumentLogoNew.Type
 */
interface InstrumentNameNew {
    /**
     * Logo configuration for instrument display.
     *
     * @property type Content type (image, text, or default)
     * @property size Size of the logo
     */
    class Logo(
        val type: InstrumentLogoNew.Type,
        val size: InstrumentLogoNew.Size,
    ) {
        /**
         * Equality is by value: two Logo instances match when both type and size are equal, so
         * Logo(Type.Default, Size.M) equals another Logo(Type.Default, Size.M) even though they
         * are different objects; the Type subclasses are data classes or data objects, so
         * comparing type is structural too.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Logo) return false

            if (type != other.type) return false
            if (size != other.size) return false

            return true
        }

        /**
         * Combines the two field hashes as 31 * type.hashCode() + size.hashCode(), which keeps it
         * consistent with equals: equal type and size always give equal hashes.
         */
        override fun hashCode(): Int {
            var result = type.hashCode()
            result = 31 * result + size.hashCode()
            return result
        }

        /**
         * Produces text such as Logo(type=Default, size=M), built from each field's own toString.
         */
        override fun toString(): String =
            "Logo(" +
                "type=$type, " +
                "size=$size" +
                ")"
    }

    /**
     * Defines the content combination of the instrument name component.
     *
     * @see NoBadge
     * @see Badge
     * @see TwoBadges
     */
    sealed class Type {
        /** Variant without badges. */
        data object NoBadge : Type()

        /**
         * Variant with one badge.
         *
         * @property badgeText Text displayed in badge
         */
        data class Badge(
            val badgeText: String,
        ) : Type()

        /**
         * Variant with two badges.
         *
         * @property firstBadgeText First badge text
         * @property secondBadgeText Second badge text
         * @property secondBadgeStyle Second badge style
         */
        data class TwoBadges(
            val firstBadgeText: String,
            val secondBadgeText: String,
            val secondBadgeStyle: BadgeNew.Style,
        ) : Type()
    }

    /**
     * Direction of a value's change. ValueElements maps it to a ValueTextNew type for the change
     * text and to a BadgeNew style for the profit badge, with ZERO becoming
     * ValueTextNew.Type.DEFAULT and BadgeNew.Style.ZERO.
     */
    enum class ChangeType {
        PROFIT,
        ZERO,
        LOSS,
    }

    /**
     * Text value with change indicator.
     *
     * @property text Text to display
     * @property type Change indicator ([ChangeType.PROFIT], [ChangeType.ZERO], [ChangeType.LOSS])
     */
    class Value(
        val text: String,
        val type: ChangeType,
    ) {
        /**
         * Same structural equality as Logo: equal text and equal type make two Value instances
         * equal, regardless of identity.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Value) return false

            if (text != other.text) return false
            if (type != other.type) return false

            return true
        }

        /**
         * Computed as 31 * text.hashCode() + type.hashCode(), so Value instances that are equal
         * always hash equally.
         */
        override fun hashCode(): Int {
            var result = text.hashCode()
            result = 31 * result + type.hashCode()
            return result
        }

        override fun toString(): String =
            "Value(" +
                "text=$text, " +
                "type=$type" +
                ")"
    }

    /**
     * Horizontal placement of the whole component. toHorizontalAlignment turns LEFT into
     * Alignment.Start and CENTER into Alignment.CenterHorizontally.
     */
    enum class Align {
        LEFT,
        CENTER;
    }
}

/**
 * Shows an instrument's name with an optional logo, market-state indicator, badges, subtitle,
 * change and profit. When a logo is given, the indicator goes on the logo's bottom-end corner;
 * otherwise it goes before the name, so it never appears in both places. maxLines limits only the
 * subtitle, because the name is always kept to one line.
 */
@Composable
fun InstrumentNameNew(
    name: String,
    modifier: Modifier = Modifier,
    type: InstrumentNameNew.Type = InstrumentNameNew.Type.NoBadge,
    logo: InstrumentNameNew.Logo? = null,
    state: BadgeIndicator.MarketState? = null,
    subtitle: String? = null,
    maxLines: Int = 1,
    change: InstrumentNameNew.Value? = null,
    profit: InstrumentNameNew.Value? = null,
    align: InstrumentNameNew.Align = InstrumentNameNew.Align.LEFT,
    enabled: Boolean = true,
) {
    // The same alignment drives both the Row arrangement here and the Column alignment inside
    // Content. With CENTER, the logo-plus-text group is centered in the row and each text line is
    // centered within the column.
    val horizontalAlignment = align.toHorizontalAlignment()
    // spacedBy with an alignment puts logoSpacing between the logo and the text. When the Row is
    // wider than its children, it also positions the whole group by that alignment.
    val arrangement = Arrangement.spacedBy(AppTheme.dimens.logoSpacing, horizontalAlignment)

    Row(
        horizontalArrangement = arrangement,
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier.testTag("InstrumentNameNew"),
    ) {
        // Without a logo nothing is drawn before the text, and the row holds only Content.
        if (logo != null) {
            InstrumentLogoNew(
                type = logo.type,
                size = logo.size,
                modifier = Modifier
                    .conditionalNotNull(state) {
                        // The indicator size follows the logo size through toIndicatorSize (for
                        // example, Size.XM gives BadgeIndicator.Size.L), and it is anchored at
                        // BOTTOM_END of the logo.
                        Modifier.addBadgeIndicator(
                            marketState = it,
                            size = logo.size.toIndicatorSize(),
                            position = BadgeIndicator.Position.BOTTOM_END,
                            enabled = enabled,
                        )
                    }
                    .testTag("InstrumentNameNewLogo"),
                enabled = enabled,
            )
        }
        Content(
            name = name,
            type = type,
            // With a logo the indicator is drawn on the logo instead of next to the name
            state = if (logo == null) state else null,
            horizontalAlignment = horizontalAlignment,
            subtitle = subtitle,
            maxLines = maxLines,
            change = change,
            profit = profit,
            enabled = enabled,
        )
    }
}

/**
 * Stacks the top elements and then the bottom elements, separated by rowSpacing. The bottom
 * elements are added only when at least one of subtitle, change or profit is given.
 */
@Composable
private fun Content(
    name: String,
    type: InstrumentNameNew.Type,
    state: BadgeIndicator.MarketState?,
    horizontalAlignment: Alignment.Horizontal,
    subtitle: String?,
    maxLines: Int,
    change: InstrumentNameNew.Value?,
    profit: InstrumentNameNew.Value?,
    enabled: Boolean,
) {
    val verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.rowSpacing)
    Column(verticalArrangement = verticalArrangement, horizontalAlignment = horizontalAlignment) {
        ElementsTop(name = name, type = type, state = state, enabled = enabled)
        // Without this check, an empty ElementsBottom would still be a child of the spaced Column
        // and would add a rowSpacing gap under the name.
        if (
            subtitle != null ||
            change != null ||
            profit != null
        ) {
            ElementsBottom(
                subtitle = subtitle,
                maxLines = maxLines,
                change = change,
                profit = profit,
                horizontalAlignment = horizontalAlignment,
                enabled = enabled,
            )
        }
    }
}

/**
 * Builds the first line: indicator, name, then badges, separated by itemSpacing and vertically
 * centered.
 */
@Composable
private fun ElementsTop(
    name: String,
    type: InstrumentNameNew.Type,
    state: BadgeIndicator.MarketState?,
    enabled: Boolean,
) {
    val horizontal = Arrangement.spacedBy(AppTheme.dimens.itemSpacing)
    Row(horizontalArrangement = horizontal, verticalAlignment = Alignment.CenterVertically) {
        if (state != null) {
            BadgeIndicatorBox(state = state, enabled = enabled)
        }
        // weight(1f, fill = false) lets the name shrink to the width left after the indicator and
        // badges and end in an ellipsis. It does not stretch when the name is short, so the badges
        // are never pushed out of the row.
        Text(
            text = name,
            modifier = Modifier
                .weight(weight = 1f, fill = false)
                .testTag("InstrumentNameNewName"),
            color = if (enabled) {
                AppTheme.tokensNew.text.primary
            } else {
                AppTheme.tokensNew.text.disabled
            },
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = AppTheme.typographyNew.title,
        )
        // Skipping NoBadge avoids an empty Badges row, which would still add an itemSpacing gap
        // after the name.
        if (type !is InstrumentNameNew.Type.NoBadge) {
            Badges(type = type, enabled = enabled)
        }
    }
}

/**
 * Renders the subtitle above the change/profit row. Content only calls this when at least one of
 * the three is non-null.
 */
@Composable
private fun ElementsBottom(
    subtitle: String?,
    maxLines: Int,
    change: InstrumentNameNew.Value?,
    profit: InstrumentNameNew.Value?,
    horizontalAlignment: Alignment.Horizontal,
    enabled: Boolean,
) {

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = horizontalAlignment,
    ) {
        if (subtitle != null) {
            // The public maxLines applies here, so a subtitle may wrap (for example, up to 2 lines
            // with maxLines = 2) before it is ellipsized.
            Text(
                text = subtitle,
                modifier = Modifier.testTag("InstrumentNameNewSubtitle"),
                color = if (enabled) {
                    AppTheme.tokensNew.text.secondary
                } else {
                    AppTheme.tokensNew.text.disabled
                },
                overflow = TextOverflow.Ellipsis,
                maxLines = maxLines,
                style = AppTheme.typographyNew.subtitle,
            )
        }
        if (change != null || profit != null) {
            ValueElements(change = change, profit = profit, enabled = enabled)
        }
    }
}

/**
 * Lays out the change text first, then the profit badge, in one row. Either one may be absent, but
 * ElementsBottom does not call this when both are null.
 */
@Composable
private fun ValueElements(
    change: InstrumentNameNew.Value?,
    profit: InstrumentNameNew.Value?,
    enabled: Boolean,
) {
    val arrangement = Arrangement.spacedBy(AppTheme.dimens.itemSpacing)
    Row(horizontalArrangement = arrangement, verticalAlignment = Alignment.CenterVertically) {
        change?.let {
            valueTextNewCore(
                text = it.text,
                size = ValueTextNew.Size.S,
                modifier = Modifier.testTag("InstrumentNameNewChange"),
                type = when (it.type) {
                    // ZERO is shown with the DEFAULT ValueTextNew type, while the profit badge
                    // below uses its own ZERO style.
                    InstrumentNameNew.ChangeType.PROFIT -> ValueTextNew.Type.PROFIT
                    InstrumentNameNew.ChangeType.ZERO -> ValueTextNew.Type.DEFAULT
                    InstrumentNameNew.ChangeType.LOSS -> ValueTextNew.Type.LOSS
                },
                enabled = enabled,
            )
        }
        profit?.let {
            BadgeNew(
                text = it.text,
                style = when (it.type) {
                    InstrumentNameNew.ChangeType.PROFIT -> BadgeNew.Style.PROFIT
                    InstrumentNameNew.ChangeType.ZERO -> BadgeNew.Style.ZERO
                    InstrumentNameNew.ChangeType.LOSS -> BadgeNew.Style.LOSS
                },
                modifier = Modifier.testTag("InstrumentNameNewProfitBadge"),
                enabled = enabled,
            )
        }
    }
}

/**
 * Draws the standalone indicator used when there is no logo: an empty Box of indicatorSize whose
 * modifier paints the indicator at its center. This indicator is always BadgeIndicator.Size.M.
 */
@Composable
private fun BadgeIndicatorBox(
    state: BadgeIndicator.MarketState,
    enabled: Boolean,
) {
    val dimensions = AppTheme.dimens
    val modifier = Modifier
        .size(dimensions.indicatorSize)
        .addBadgeIndicator(
            marketState = state,
            size = BadgeIndicator.Size.M,
            position = BadgeIndicator.Position.CENTER,
            enabled = enabled,
        )
        .testTag("InstrumentNameNewIndicator")
    Box(modifier = modifier)
}

/**
 * Renders one DEFAULT-styled badge for Badge. For TwoBadges it renders a DEFAULT first badge
 * followed by a second badge in the caller's chosen style.
 */
@Composable
private fun Badges(
    type: InstrumentNameNew.Type,
    enabled: Boolean,
) {
    val arrangement = Arrangement.spacedBy(AppTheme.dimens.itemSpacing)
    Row(horizontalArrangement = arrangement) {
        when (type) {
            is InstrumentNameNew.Type.Badge -> BadgeNew(
                text = type.badgeText,
                style = BadgeNew.Style.DEFAULT,
                modifier = Modifier.testTag("InstrumentNameNewBadge"),
                enabled = enabled,
            )

            is InstrumentNameNew.Type.TwoBadges -> {
                BadgeNew(
                    text = type.firstBadgeText,
                    style = BadgeNew.Style.DEFAULT,
                    modifier = Modifier.testTag("InstrumentNameNewFirstBadge"),
                    enabled = enabled,
                )
                BadgeNew(
                    text = type.secondBadgeText,
                    style = type.secondBadgeStyle,
                    modifier = Modifier.testTag("InstrumentNameNewSecondBadge"),
                    enabled = enabled,
                )
            }

            // ElementsTop never calls this with NoBadge; the branch only keeps the when exhaustive
            // over the sealed Type.
            InstrumentNameNew.Type.NoBadge -> Unit
        }
    }
}

/**
 * Placeholder with the same outer shape as InstrumentNameNew with a logo: a logo skeleton, then a
 * column with a title-height bar plus a badge skeleton and a subtitle-height bar. Both bars are
 * 56.dp wide, and the spacing uses the same dimens as the real component.
 */
@Composable
fun InstrumentNameNewSkeleton(
    modifier: Modifier = Modifier,
) {
    val arrangement = Arrangement.spacedBy(AppTheme.dimens.logoSpacing)
    Row(
        horizontalArrangement = arrangement,
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier.testTag("InstrumentNameNewSkeleton"),
    ) {
        InstrumentLogoNewSkeleton()
        Column(
            verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.rowSpacing),
            horizontalAlignment = Alignment.Start,
        ) {
            val horizontal = Arrangement.spacedBy(AppTheme.dimens.itemSpacing)
            Row(horizontalArrangement = horizontal, verticalAlignment = Alignment.CenterVertically) {
                Skeleton(textStyle = AppTheme.typographyNew.title, modifier = Modifier.width(56.dp))
                BadgeNewSkeleton()
            }
            Skeleton(
                textStyle = AppTheme.typographyNew.subtitle,
                modifier = Modifier.width(56.dp),
            )
        }
    }
}

private fun InstrumentNameNew.Align.toHorizontalAlignment(): Alignment.Horizontal = when (this) {
    InstrumentNameNew.Align.LEFT -> Alignment.Start
    InstrumentNameNew.Align.CENTER -> Alignment.CenterHorizontally
}

/**
 * Maps the logo size to an indicator size, with XM and L sharing BadgeIndicator.Size.L.
 */
private fun InstrumentLogoNew.Size.toIndicatorSize(): BadgeIndicator.Size = when (this) {
    InstrumentLogoNew.Size.S -> BadgeIndicator.Size.S
    InstrumentLogoNew.Size.M -> BadgeIndicator.Size.M
    InstrumentLogoNew.Size.XM,
    InstrumentLogoNew.Size.L -> BadgeIndicator.Size.L
}

/**
 * Interactive preview in which each rememberVariants or rememberText holder feeds one argument of
 * InstrumentNameNew, and the variants block exposes a control for each holder.
 */
@Composable
fun InstrumentNameNewPreview() {
    val type = rememberVariants(
        InstrumentNameNew.Type.NoBadge,
        InstrumentNameNew.Type.Badge("Badge"),
        InstrumentNameNew.Type.TwoBadges("Badge", "Badge", BadgeNew.Style.BUY),
    ) {
        // Maps each type variant to the label string shown for it.
        when (it) {
            InstrumentNameNew.Type.NoBadge -> "No badge"
            is InstrumentNameNew.Type.Badge -> "Single badge"
            is InstrumentNameNew.Type.TwoBadges -> "2 badges"
        }
    }
    val align = rememberVariants(*InstrumentNameNew.Align.entries.toTypedArray())
    val name = rememberText("Ins. name")
    val subtitle = rememberText("Subtitle")
    val changeType = rememberVariants(*InstrumentNameNew.ChangeType.entries.toTypedArray())
    val changeText = rememberText("ValueText")
    val profitType = rememberVariants(*InstrumentNameNew.ChangeType.entries.toTypedArray())
    val profitText = rememberText("Badge")
    val enabled = rememberVariants(true, false)
    val logoVisible = rememberVariants(true, false)
    val logoSize = rememberVariants(*InstrumentLogoNew.Size.entries.toTypedArray())
    val indicatorVisible = rememberVariants(true, false)
    val subtitleVisible = rememberVariants(true, false)
    val changeVisible = rememberVariants(true, false)
    val profitVisible = rememberVariants(true, false)

    PreviewBox(
        content = { _, modifier ->
            InstrumentNameNew(
                name = name.value ?: "",
                modifier = modifier,
                type = type.value,
                logo = if (logoVisible.value) {
                    // The preview logo is always an Image from a drawable resource with the
                    // default Icon placeholder; only its size varies.
                    InstrumentNameNew.Logo(
                        type = InstrumentLogoNew.Type.Image(
                            image = ProfitImageType.Res(R.drawable.Bl),
                        ),
                        size = logoSize.value,
                    )
                } else {
                    null
                },
                state = if (indicatorVisible.value) {
                    BadgeIndicator.MarketState.OPEN
                } else {
                    null
                },
                subtitle = if (subtitleVisible.value) subtitle.value else null,
                change = if (changeVisible.value) {
                    InstrumentNameNew.Value(
                        text = changeText.value ?: "",
                        type = changeType.value,
                    )
                } else {
                    null
                },
                profit = if (profitVisible.value) {
                    InstrumentNameNew.Value(
                        text = profitText.value ?: "",
                        type = profitType.value,
                    )
                } else {
                    null
                },
                align = align.value,
                enabled = enabled.value,
            )
        },
        variants = { scope ->
            scope.Input("Name", name)
            scope.Variant("Type", type)
            scope.Variant("Show instrument logo", logoVisible)
            if (logoVisible.value) {
                // Dependent controls, such as the logo size, are offered only while their feature
                // toggle is on.
                scope.Variant("Instrument logo size", logoSize)
            }
            scope.Variant("Show indicator", indicatorVisible)
            scope.Variant("Show subtitle", subtitleVisible)
            if (subtitleVisible.value) {
                scope.Input("Subtitle", subtitle)
            }
            scope.Variant("Show change", changeVisible)
            if (changeVisible.value) {
                scope.Variant("Change Type", changeType)
                scope.Input("Change text", changeText)
            }
            scope.Variant("Show profit", profitVisible)
            if (profitVisible.value) {
                scope.Variant("Profit Type", profitType)
                scope.Input("Profit text", profitText)
            }
            scope.Variant("Alignment", align)
            scope.Variant("Enabled", enabled)
        },
    ) { InstrumentNameNewSkeleton(it) }
}
