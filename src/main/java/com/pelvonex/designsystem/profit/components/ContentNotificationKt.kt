/*
 * Lays out a centred column of ContentNotification samples, spaced by the theme's notification
 * spacing, as one composable lambda held in a singleton. Each entry pairs a text with an INFO or
 * WARNING type. Underlined spans are written as inline u tags. Only entries whose text has such a
 * span pass an onLinkClick handler; the others leave it out, so that parameter must have a
 * default. Every handler is an empty lambda.
 */
package com.pelvonex.designsystem.profit.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import com.pelvonex.designsystem.profit.AppTheme

object `ComposableSingletons$ContentNotificationKt` {
    val `lambda-1`: @Composable () -> Unit = {
        Column(
            verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.notificationSpacing),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // INFO sample whose underlined span closes the sentence, so it gets both a link
            // handler and a row click handler.
            ContentNotification(
                data = ContentNotificationViewState(
                    text = "Allocation differs substantialy from the target. <u>Rebalance portfolio</u>",
                    type = ContentNotificationType.INFO,
                ),
                onLinkClick = {},
                onClick = {},
            )
            // Plain INFO text with no span, so onLinkClick is left to its default.
            ContentNotification(
                data = ContentNotificationViewState(text = "Your funds are being rebalanced", type = ContentNotificationType.INFO),
                onClick = {},
            )
            ContentNotification(
                data = ContentNotificationViewState(
                    text = "Minimum investment: 350 EUR. <u>Top up your portfolio</u>",
                    type = ContentNotificationType.WARNING,
                ),
                onLinkClick = {},
                onClick = {},
            )
            // Underlined span at the very start of the text, paired with the middle case below to
            // cover spans at the start, middle and end.
            ContentNotification(
                data = ContentNotificationViewState(
                    text = "<u>Span</u> starts this text.",
                    type = ContentNotificationType.WARNING,
                ),
                onLinkClick = {},
                onClick = {},
            )
            ContentNotification(
                data = ContentNotificationViewState(
                    text = "This is a <u>span</u> in the middle.",
                    type = ContentNotificationType.WARNING,
                ),
                onLinkClick = {},
                onClick = {},
            )
            // Long WARNING text with no span and no link handler, the longest text in the column.
            ContentNotification(
                data = ContentNotificationViewState(
                    text = "You have reached the maximum number of 10 Savings Portfolio. To open a new one, please close at least one of the already open first.",
                    type = ContentNotificationType.WARNING,
                ),
                onClick = {},
            )
        }
    }
}
