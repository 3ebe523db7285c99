/*
 * Supplies one lazy-list item for the intro screen: an informational notification. Its title and
 * description come from localized string resources, and the description is passed through simple()
 * before display. Bottom padding equal to the theme's content spacing separates it from whatever
 * follows.
 */
package com.pelvonex.retirement.ui.beneficiariesIntro

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.componentsnew.ContentNotificationNew
import com.pelvonex.designsystem.profit.utils.text.simple
import com.pelvonex.localizations.R
import com.pelvonex.xui.compose.lokaliseString

/**
 * The LazyItemScope receiver means this can only be invoked as item content inside a lazy list.
 */
internal val itemContentLambda: @Composable LazyItemScope.() -> Unit = {
    ContentNotificationNew(
        type = ContentNotificationNew.Type.INFO,
        title = lokaliseString(R.string.beneficiaries_intro_info_title),
        description = lokaliseString(R.string.beneficiaries_intro_info_text).simple(),
        modifier = Modifier.padding(bottom = AppTheme.dimens.contentSpacing)
    )
}
