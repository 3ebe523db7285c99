/*
 * Holds one composable lambda that stacks four HistoryDetailRow instances in a Column: plain text,
 * a badge, text with additional info and subtitle, and a long text. Every row passes
 * HistoryDetailsTestTag.TYPE as its tag.
 */
package com.pelvonex.portfolio.historyCommon.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

import com.pelvonex.designsystem.profit.componentsnew.BadgeNew
import com.pelvonex.designsystem.profit.text.ReturnValue
import com.pelvonex.portfolio.historyCommon.ui.model.HistoryDetailsTestTag

object ComposableSingletonsHistoryDetailRowKt {
    public val `lambda-1`: Function2<Composer, Int, Any?> = composableLambdaInstance(
        212445810, false
    ) @Composable {
        Column {
                HistoryDetailRow(title = "Simple",
                type = HistoryDetailRow.Type.Text(text = ReturnValue.Default("Value"), tag = HistoryDetailsTestTag.TYPE))

                // The tag is the third argument of Type.Badge and is passed by position, after the
                // named text and style.
                HistoryDetailRow(title = "Badge",
                type = HistoryDetailRow.Type.Badge(text = "Buy", style = BadgeNew.Style.BUY, HistoryDetailsTestTag.TYPE))

                // The unnamed true fills the fourth parameter of Type.Text. Kotlin accepts it only
                // because the named arguments before it sit in their own positions.
                HistoryDetailRow(title = "Extended",
                type = HistoryDetailRow.Type.Text(
                    text = ReturnValue.Default("Value"),
                    additionalInfo = "Additional info",
                    subtitle = "Subtitle",
                    true,
                    tag = HistoryDetailsTestTag.TYPE))

                // This row reuses the title Simple. Its text is far too long for one line, and
                // singleLine = false lets it take more than one line.
                HistoryDetailRow(title = "Simple",
                type = HistoryDetailRow.Type.Text(
                    text = ReturnValue.Default("very very very very very very very very very very very very very very very long text"),
                    singleLine = false,
                    tag = HistoryDetailsTestTag.TYPE))
        }
    }
}
