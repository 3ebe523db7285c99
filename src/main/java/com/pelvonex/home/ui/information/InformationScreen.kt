/*
 * Renders a full-screen list of title and description entries from InformationState inside a
 * Scaffold, with a top bar and a bottom button. The top bar's back icon and the bottom button both
 * send InformationEvent.OnBackClick through onNewEvent, so the caller decides what leaving means.
 * The screen keeps no state of its own and redraws from the items the state carries.
 */
package com.pelvonex.home.ui.information

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.collections.immutable.persistentListOf

import com.pelvonex.designsystem.profit2.components.Button
import com.pelvonex.designsystem.profit2.components.SectionHeaderWithSubtitle
import com.pelvonex.designsystem.profit2.components.Topbar
import com.pelvonex.designsystem.profit2.foundation.Icons
import com.pelvonex.designsystem.profit2.foundation.Theme
import com.pelvonex.designsystem.profit2.foundation.icon
import com.pelvonex.designsystem.profit2.utils.preview.ComponentPreview
import com.pelvonex.designsystem.profit2.utils.text.toDecoratableString
import com.pelvonex.localizations.R
import com.pelvonex.xui.compose.AppThemePreview
import com.pelvonex.xui.compose.lokaliseString

/**
 * Draws one entry as a section header above secondary-coloured body text. The caller's modifier
 * carries the top padding, which depends on the entry's position, while the bottom spacingS is
 * added here so every entry has the same gap below it.
 */
@Composable
private fun InfoItem(title: String, description: String, modifier: Modifier) {
    Column(
        modifier = modifier.padding(bottom = Theme.dimens.spacingS)
    ) {
        SectionHeaderWithSubtitle(
            text = title.toDecoratableString()
        )

        Text(
            text = description,
            style = Theme.typography.bodyMedium,
            color = Theme.colors.textSecondary
        )
    }
}

@Composable
internal fun InformationScreen(
    state: InformationState,
    onNewEvent: (InformationEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    // The Scaffold's paddingValues reserve room for the top bar and the bottom button, so the list
    // applies them before its own side margins; without them the first and last entries would sit
    // under the bars.
    Scaffold(
        modifier = modifier,
        topBar = {
            Topbar(
                title = lokaliseString(R.string.Jh),
                startIcons = persistentListOf(
                    Topbar.Icon(Icons.Back.icon, onClick = { onNewEvent(InformationEvent.OnBackClick) })
                )
            )
        },
        bottomBar = {
            Button(
                text = lokaliseString(R.string.yh),
                style = Button.Style.PRIMARY,
                size = Button.Size.MEDIUM_600,
                onClick = { onNewEvent(InformationEvent.OnBackClick) },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(Theme.dimens.spacingS)
            )
        },
        containerColor = Theme.colors.backgrounds.primary
    ) { paddingValues ->
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues)
                .padding(start = Theme.dimens.spacingS, end = Theme.dimens.spacingS)
        ) {
            // Only the entry at index 0 gets spacingL above it, to separate the list from the top
            // bar; each later entry relies on the previous entry's bottom spacingS. An empty items
            // list leaves the space between the bars blank.
            itemsIndexed(state.items) { index, item ->
                InfoItem(
                    title = item.title,
                    description = item.description,
                    modifier = Modifier.padding(top = if (index == 0) Theme.dimens.spacingL else 0.dp)
                )
            }
        }
    }
}

@ComponentPreview
@Composable
private fun InformationScreenPreview() = AppThemePreview {

}
