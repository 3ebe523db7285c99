/*
 * Draws a horizontal bar split into weighted segments and, when any section has a title, a legend
 * below it. Bar keeps a running sum of section percents. Each section whose percent lies in (0, 1]
 * becomes a rounded Line weighted by that value inside a Row, and any remainder below 1 becomes a
 * neutral filler line. Colours come from the section or from a palette cycled by list index, and
 * Table uses the same index so legend icons match their segments. BarSkeleton is the loading
 * placeholder.
 */
package com.pelvonex.designsystem.profit2.components

import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextOverflow
import com.pelvonex.designsystem.profit2.foundation.Icons
import com.pelvonex.designsystem.profit2.foundation.Theme
import com.pelvonex.designsystem.profit2.utils.preview.PreviewBox
import com.pelvonex.designsystem.profit2.utils.preview.rememberVariants
import com.pelvonex.designsystem.profit2.utils.text.decoratableString
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import com.pelvonex.designsystem.profit2.foundation.icon

/**
 * percent is used as a fraction of 1, not 0–100: 0.25 gives a segment with a quarter of the
 * weight, while 25 would be skipped as invalid.
 */
interface Bar {

    /**
     * A single section of a bar with a percentage width.
     *
     * @property percent Percentage width of this section
     * @property color Optional color
     * @property title Optional title
     * @property value Optional value
     */
    data class Section(
        val percent: Float,
        val color: Color? = null,
        val title: String? = null,
        val value: String? = null,
    )
}

@Composable
fun Bar(
    sections: ImmutableList<Bar.Section>,
    modifier: Modifier = Modifier,
) {
    // Only titled sections make a table; a value with no title is never shown.
    val hasTable = sections.any { it.title != null }
    // A plain local reset on every composition; it collects every section's percent, including
    // ones that are not drawn.
    var endFraction = 0f
    Column(
        modifier = modifier.testTag("Bar"),
        verticalArrangement = Arrangement.spacedBy(Theme.dimens.dimen8Dp3),
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.spacedBy(Theme.dimens.dimen8Dp3)
        ) {
            // Example: percents 0.3 and 0.5 give lines weighted 0.3 and 0.5 and a 0.2 filler. A
            // skipped section (0 or above 1) still counts toward endFraction and still consumes a
            // palette index.
            sections.forEachIndexed { i, section ->
                endFraction += section.percent
                section
                    .percent
                    .takeIf(Float::isValidFraction)
                    ?.let {
                        Line(
                            fraction = it,
                            color = section.color ?: sectionColor(i),
                        )
                    }
            }
            // Fills the part of the bar not covered by any section
            (1 - endFraction).takeIf(Float::isValidFraction)?.let {
                Line(
                    fraction = it,
                    color = Theme.tokens.surfaceActiveMedium.enabled,
                )
            }
        }
        if (hasTable) {
            Table(sections)
        }
    }
}

@Composable
private fun RowScope.Line(
    fraction: Float,
    color: Color,
) {
    // weight() rejects non-positive values, which isValidFraction rules out; the Row shares its
    // width, minus the spacing, among lines in proportion to their weights.
    Box(
        modifier = Modifier
            .height(Theme.dimens.dimen8Dp2)
            .weight(fraction)
            .background(
                color = color,
                shape = CircleShape
            )
    )
}

@Composable
private fun Table(sections: ImmutableList<Bar.Section>) {
    Column {
        // After filtering, `i` counts only titled sections for the test tags, while the default
        // colour uses the position in the full list so it matches the bar.
        sections
            .withIndex()
            .filter { it.value.title != null }
            .forEachIndexed { i, (index, section) ->
                SectionRow(
                    text = section.title.orEmpty().decoratableString(),
                    size = SectionRow.Size.SMALL_175,
                    startSlot = {
                        Icon(
                            icon = Icons.Wait.icon,
                            size = Icon.Size.SMALL_300,
                            modifier = Modifier.testTag("BarSectionIcon$i"),
                            color = section.color ?: sectionColor(index),
                        )
                    },
                    extraSlot = section.value?.let { value ->
                        @Composable {
                            // The value is kept to one line, ellipsized when too long.
                            Text(
                                text = value,
                                modifier = Modifier.testTag("BarSectionValue$i"),
                                color = Theme.tokens.onSurfaceMedium.enabled,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1,
                                style = Theme.typography.bodySmall,
                            )
                        }
                    },
                )
            }
    }
}


/**
 * Nine colours; the tenth section wraps back to the first.
 */
private val palette = listOf(
    Color(0xFF2C8DFB),
    Color(0xFF9F6DC2),
    Color(0xFF3FAFA2),
    Color(0xFF10BF66),
    Color(0xFFFBBF24),
    Color(0xFFFC8F57),
    Color(0xFFEA2E74),
    Color(0xFFA22C36),
    Color(0xFF768094),
)

/**
 * e.g. index 10 gives palette[1].
 */
private fun sectionColor(index: Int): Color = palette[index % palette.size]

/**
 * NaN fails both comparisons, so it is treated as invalid.
 */
private fun Float.isValidFraction(): Boolean = this > 0 && this <= 1

@Composable
fun BarSkeleton(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier.testTag("BarSkeleton"),
        verticalArrangement = Arrangement.spacedBy(Theme.dimens.dimen8Dp3),
        horizontalAlignment = Alignment.Start,
    ) {
        skeletonStyled(
            style = Theme.dimens.dimen8Dp2.rectangleSkeleton,
            modifier = Modifier.fillMaxWidth(),
        )
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // A fixed six placeholder rows, whatever the real section count.
            repeat(6) { SectionRowSkeleton(Modifier.fillMaxWidth()) }
        }
    }
}

@Preview
@Composable
fun BarPreview() {
    val sectionsCount = rememberVariants(*(1..9).toList().toTypedArray(),
    )
    val showTable = rememberVariants(*arrayOf(true, false),
    )
    PreviewBox(
        content = { modifier ->
            Bar(
                sections = (0..<sectionsCount.value)
                    .map { i ->
                        val percent = 1f / sectionsCount.value
                        Bar.Section(
                            percent = percent,
                            title = "Section $i".takeIf { showTable.value },
                            value = String.format("%.2f", percent * 100).plus("%")
                                .takeIf { showTable.value }
                        )
                    }.toImmutableList(),
                modifier = modifier
            )
        },
        variants = {
            showVariants("Count", sectionsCount)
            showVariants("Table", showTable)
        },
    )
}
