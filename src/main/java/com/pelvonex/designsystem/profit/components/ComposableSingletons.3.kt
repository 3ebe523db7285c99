package com.pelvonex.designsystem.profit.components

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.componentsnew.BadgeNew
import com.pelvonex.designsystem.profit.componentsnew.separatorNew
import com.pelvonex.designsystem.profit.text.ReturnValue

import kotlinx.collections.immutable.toImmutableList

/**
 * Each composable lambda is a field of a Kotlin object, so it is created once and the same
 * instance is reused on every composition.
 */
@OptIn(ExperimentalFoundationApi::class)
object `ComposableSingletons$TabBarKt` {
    val divider: @Composable () -> Unit = {
        HorizontalDivider(
            thickness = AppTheme.dimensions.dividerThickness,
            color = AppTheme.tokens.dividerColor
        )
    }
    /**
     * Called with indices 0 to pageCount - 1, so the three-page pager shows "Page: 0" to "Page:
     * 2". The fixed 120.dp height gives every page the same size.
     */
    val pageContent: @Composable PagerScope.(Int) -> Unit = { page ->
        Text(
            text = "Page: $page",
            modifier = Modifier.fillMaxWidth().height(120.dp)
        )
    }
    /**
     * The page count is passed as a lambda, and the remembered state keeps the current page across
     * recompositions.
     */
    val tabBarPreview: @Composable () -> Unit = {
        val pagerState = rememberPagerState { 3 }
        HorizontalPager(state = pagerState, pageContent = pageContent)
    }
}

object `ComposableSingletons$TableKt` {
    // Shows every table type with the same rows, separated from each other.
    val tablePreview: @Composable () -> Unit = {
        val tableRows = (1..7).map {
            // The rows are rebuilt on every composition but always have the same content: "Label
            // 1" to "Label 7", each with one identical long value.
            Table.Details(
                label = "Label $it",
                value = ReturnValue.Default("Very very very long table details")
            )
        }.toImmutableList()
        Column {
            table(
                type = Table.Type.CheckboxPlusBadge(
                    label = "Badge",
                    style = BadgeNew.Style.BUY,
                    isEnabled = true,
                    onCheckChange = {}
                ),
                tableRows = tableRows
            )
            separatorNew()
            table(
                type = Table.Type.CheckboxPlusBadge(
                    label = "Badge",
                    style = BadgeNew.Style.BUY,
                    isEnabled = true,
                    onCheckChange = {}
                ),
                tableRows = tableRows,
                showStroke = true
            )
            separatorNew()
            table(
                type = Table.Type.Badge(
                    label = "Badge",
                    badgeStyle = BadgeNew.Style.BUY
                ),
                tableRows = tableRows,
                isEnabled = false
            )
            separatorNew()
            table(
                type = Table.Type.Simple,
                tableRows = tableRows
            )
            separatorNew()
            table(
                type = Table.Type.Simple,
                tableRows = tableRows,
                showStroke = true
            )
            separatorNew()
            // Here showStroke is set on the checkbox type, not on the table, and the checkbox is
            // disabled.
            table(
                type = Table.Type.CheckboxPlusBadge(
                    label = "Badge",
                    style = BadgeNew.Style.BUY,
                    isEnabled = false,
                    onCheckChange = {},
                    showStroke = false
                ),
                tableRows = tableRows
            )
        }
    }
}

object `ComposableSingletons$WarningBarKt` {
    val warningBarPreview: @Composable () -> Unit = {
        WarningBar(
            message = "Very very very very very very very very very very very very very very very long message",
            modifier = Modifier.fillMaxWidth()
        )
    }
}
