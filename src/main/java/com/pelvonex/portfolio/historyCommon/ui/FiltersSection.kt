/*
 * Draws a filter summary row with a title and subtitle stacked on the left and, on the right,
 * either a small loader or a chevron icon. The selected flag drives both colour and interactivity:
 * unselected text and icon use disabled tokens, and the chevron gets no click handler. Only the
 * chevron receives onClick, so the text column is not clickable, and while loading there is no
 * click target at all. Fixed test tags mark each element for UI tests.
 */
package com.pelvonex.portfolio.historyCommon.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.tooling.preview.Preview
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.ThemedContent
import com.pelvonex.designsystem.profit.conditional
import com.pelvonex.designsystem.profit.debounceClickable
import com.pelvonex.designsystem.profit.componentsnew.IconNew
import com.pelvonex.designsystem.profit.componentsnew.LoaderNew
import com.pelvonex.designsystem.profit.icons.ProfitIcons

/**
 * A filter summary row with a title and a subtitle, followed by a clickable chevron,
 * or by a loader while loading.
 */
@Composable
fun FiltersSection(
    title: String,
    subtitle: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    selected: Boolean = true,
    loading: Boolean = false,
) {
    // SpaceBetween pushes the text column to the start and the loader or chevron to the end of the
    // width given by modifier.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Column(
            verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.textSpacing),
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                modifier = Modifier.testTag("FilterSectionTitle"),
                text = title,
                style = AppTheme.typographyNew.title,
                color = if (selected) AppTheme.tokensNew.text.primary else AppTheme.tokensNew.text.disabled,
            )
            Text(
                modifier = Modifier.testTag("FilterSectionSubtitle"),
                text = subtitle,
                style = AppTheme.typographyNew.subtitle,
                color = if (selected) AppTheme.tokensNew.text.secondary else AppTheme.tokensNew.text.disabled,
            )
        }

        // Loading replaces the chevron entirely, so its click handler is absent until loading is
        // false again.
        if (loading) {
            LoaderNew(
                Modifier.testTag("FilterSectionLoader"),
                LoaderNew.Size.S,
                AppTheme.tokensNew.accent.primary,
                AppTheme.tokensNew.icon.disabled,
            )
        } else {
            // The chevron is padded from the text by iconSpacing, and debounceClickable is added
            // only when selected.
            IconNew(
                icon = ProfitIcons.RightChevron.icon,
                size = IconNew.Size.M,
                modifier = Modifier
                    .padding(start = AppTheme.dimens.iconSpacing)
                    .conditional(selected) { debounceClickable(onClick = onClick) }
                    .testTag("FilterSectionIcon"),
                color = if (selected) null else AppTheme.tokensNew.icon.disabled
            )
        }
    }
}

@Preview
@Composable
private fun FiltersSectionPreview() {
    ThemedContent {
        // Relies on the defaults selected = true and loading = false, so it shows the enabled
        // chevron state.
        FiltersSection("Label", "Sub description", {}, Modifier)
    }
}
