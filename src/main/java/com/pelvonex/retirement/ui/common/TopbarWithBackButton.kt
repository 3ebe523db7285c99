/*
 * Renders a design-system title top bar with a single back icon at its start, tagged for tests and
 * given an optional shadow.
 */
package com.pelvonex.retirement.ui.common

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.pelvonex.designsystem.profit.componentsnew.Topbar
import com.pelvonex.designsystem.profit.componentsnew.renderTitleTopbar
import com.pelvonex.designsystem.profit.icons.ProfitIcons

import kotlinx.collections.immutable.persistentListOf

@Composable
fun TopBarWithBackButton(
    onBackClick: () -> Unit,
    testTag: String,
    modifier: Modifier = Modifier,
    elevation: Dp = 0.dp,
    title: String? = null,
) {
    // A null title is shown as an empty string, and the test tag and shadow are chained after the
    // caller's modifier.
    renderTitleTopbar(
        title = title ?: "",
        modifier = modifier
            .testTag(testTag)
            .shadow(elevation),
        startElements = persistentListOf(
            Topbar.Element.Icon(
                ProfitIcons.Back.icon,
                onBackClick,
            )
        )
    )
}
