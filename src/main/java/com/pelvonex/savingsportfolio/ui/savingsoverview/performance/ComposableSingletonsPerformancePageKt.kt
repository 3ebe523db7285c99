/*
 * Holds the fixed, data-free items of the performance page's lazy list as lambda values, so every
 * use shares the same instances instead of building new ones.
 */
package com.pelvonex.savingsportfolio.ui.savingsoverview.performance

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.components.SectionHeader
import com.pelvonex.localizations.R
import com.pelvonex.xui.compose.lokaliseString

/**
 * Static list items of the performance page.
 */
object ComposableSingletonsPerformancePageKt {

    /**
     * Section header for the period part; its test tag lets UI tests find it.
     */
    val periodHeader: @Composable LazyItemScope.() -> Unit = {
        SectionHeader(
            lokaliseString(R.string.performance_period_header),
            Modifier
                .padding(bottom = AppTheme.dimens.spacing)
                .testTag("PeriodHeader"),
        )
    }

    /**
     * Gap whose height equals the header's bottom padding.
     */
    val spacer: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.height(AppTheme.dimens.spacing))
    }
}
