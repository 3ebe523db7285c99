/*
 * Defines fixed composable lambdas for the home screen: a one-line title, a spacer and a skeleton
 * block for lazy list items, and a preview that renders HomeScreen with sample account data. Each
 * lambda reads its sizes, typography and colours from Theme when it runs, so all of them follow
 * the active theme.
 */
package com.pelvonex.home.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow

import com.pelvonex.designsystem.profit2.components.ValueText
import com.pelvonex.designsystem.profit2.foundation.Theme
import com.pelvonex.designsystem.profit2.utils.text.decoratableString
import com.pelvonex.home.ui.component.block.BlockSkeleton
import com.pelvonex.home.ui.model.AccountSummaryState
import com.pelvonex.homeCommon.ui.component.AccountSummary
import com.pelvonex.homeCommon.ui.component.AccountSummaryValue
import com.pelvonex.localizations.R
import com.pelvonex.xui.compose.lokaliseString

import kotlinx.collections.immutable.toPersistentList

/**
 * Each lambda is a val created once when the object initialises, so every caller receives the same
 * instance instead of a new lambda per call.
 */
internal object ComposableSingletonsHomeScreen {
    /**
     * The title is limited to one line and ends with an ellipsis when it is wider than the space
     * given, so a long localised string cannot push the layout taller.
     */
    val titleLambda: @Composable () -> Unit = {
        val style = Theme.typography.titleSmall
        val color = Theme.colors.text.primary
        Text(
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            text = lokaliseString(R.string.yi),
            style = style,
            color = color,
        )
    }

    /**
     * Spacer between lazy list items, with its height taken from Theme.dimens.itemSpacing.
     */
    val spacerItem: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.height(Theme.dimens.itemSpacing))
    }

    /**
     * Loading placeholder whose bottom padding equals itemSpacing, so stacked skeletons keep the
     * same gap as rows separated by spacerItem.
     */
    val blockItem: @Composable LazyItemScope.() -> Unit = {
        BlockSkeleton(modifier = Modifier.padding(bottom = Theme.dimens.itemSpacing))
    }

    /**
     * Preview with fixed content: amounts are preformatted strings such as "13 000.43", all three
     * rows use ValueText.Type.PROFIT, and onNewEvent discards every event, so interactions change
     * nothing.
     */
    val accountSummaryPreview: @Composable () -> Unit = {
        HomeScreen(
            state = HomeState(
                accountSummaryState = AccountSummaryState.Content.AccountSummary(
                    content = AccountSummary.State(
                        value = "170 000",
                        currency = "USD",
                        values = arrayOf(
                            AccountSummary.ValueRow(
                                title = "Free funds".decoratableString(),
                                accountSummaryValue = AccountSummaryValue("13 000.43", ValueText.Type.PROFIT)
                            ),
                            AccountSummary.ValueRow(
                                title = "Profit".decoratableString(),
                                accountSummaryValue = AccountSummaryValue("+1 000.13", ValueText.Type.PROFIT)
                            ),
                            AccountSummary.ValueRow(
                                title = "Margin level".decoratableString(),
                                accountSummaryValue = AccountSummaryValue("300.00%", ValueText.Type.PROFIT)
                            )
                        ).toPersistentList()
                    )
                )
            ),
            onNewEvent = { }
        )
    }
}
