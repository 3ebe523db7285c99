/*
 * Wraps the provider's Android news view for an instrument in Compose, full width with the theme's
 * section top padding.
 */
package com.pelvonex.neworder.common.components.legacy.news

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import com.pelvonex.architecture.ui.fragment.compose.SingleActivityComposeFragment
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.news.INewsViewProvider

@Composable
fun News(
    newsViewProvider: INewsViewProvider,
    instrumentId: String,
    fragment: SingleActivityComposeFragment,
    modifier: Modifier = Modifier
) {
    // The factory runs only when the view is created and update is empty, so a changed
    // instrumentId does not refresh it.
    AndroidView(
        factory = { context -> newsViewProvider.createNewsView(context, instrumentId, fragment) },
        modifier = modifier
            .fillMaxWidth()
            .padding(top = AppTheme.dimens.sectionTopPadding),
        update = {}
    )
}
