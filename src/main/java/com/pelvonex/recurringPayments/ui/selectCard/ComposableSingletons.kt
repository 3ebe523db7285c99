/*
 * Holds composable lambdas for the select-card screen as fields of one object, so each lambda is
 * built once and then reused. The header and spacer take a LazyItemScope receiver so they can
 * serve as lazy-list items. The notification takes an AnimatedVisibilityScope receiver, and the
 * last lambda renders the whole page. Texts come from localized string resources and spacing from
 * AppTheme dimens.
 */
package com.pelvonex.recurringPayments.ui.selectCard

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.ui.Modifier
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.componentsnew.ContentNotificationNew
import com.pelvonex.designsystem.profit.componentsnew.SectionHeaderNewWithoutSubtitle
import com.pelvonex.designsystem.profit.utils.text.TextData
import com.pelvonex.localizations.R
import com.pelvonex.xui.compose.lokaliseString

internal object ComposableSingletons {
    /**
     * Section title with bottom padding, used as a lazy-list item.
     */
    val sectionHeaderLambda: @Composable (LazyItemScope.() -> Unit) =
        { SectionHeaderNewWithoutSubtitle(
            text = TextData.Simple(lokaliseString(R.string.select_card_section_header)),
            modifier = Modifier
                .padding(bottom = AppTheme.dimens.titleBottomPadding)
        ) }

    /**
     * Info notification stretched to full width, meant as the content of an animated visibility
     * block.
     */
    val contentNotificationLambda: @Composable (AnimatedVisibilityScope.() -> Unit) =
        { ContentNotificationNew(
            type = ContentNotificationNew.Type.INFO,
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = AppTheme.dimens.notificationSpacing),
            description = TextData.Simple(lokaliseString(R.string.select_card_info_notification)),
        ) }

    val spacerLambda: @Composable (LazyItemScope.() -> Unit) =
        { Spacer(Modifier.height(AppTheme.dimens.spacerHeight)) }

    /**
     * Renders the page in the NoCard state with a handler that ignores every event.
     */
    val selectCardPageLambda: @Composable (() -> Unit) =
        {
            SelectCardPage(
                state = SelectCardState.NoCard,
                onEvent = { },
            )
        }
}
