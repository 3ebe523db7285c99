/*
 * Holds two composable lambdas as single shared instances. titleItem draws the page title as a
 * lazy-list item: full width, padded top and bottom with theme dimensions, and tagged
 * "ChooseStartOptionTitle" so tests can find it. pagePreview renders ChooseStartOptionPage with an
 * empty callback.
 */
package com.pelvonex.retirement.ui.chooseStartOption

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.localizations.R
import com.pelvonex.xui.compose.lokaliseString

internal object ComposableSingletonsChooseStartOptionPageKt {
    @JvmField
    val titleItem: @Composable LazyItemScope.() -> Unit = {
        Text(
            text = lokaliseString(R.string.ZG),
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    top = AppTheme.dimens.contentTopPadding,
                    bottom = AppTheme.dimens.bottomPadding,
                )
                .testTag("ChooseStartOptionTitle"),
            color = AppTheme.tokensNew.text.primary,
            style = AppTheme.typographyNew.title,
        )
    }

    @JvmField
    val pagePreview: @Composable () -> Unit = {
        ChooseStartOptionPage {}
    }
}
