/*
 * Holds two ready-made composable item lambdas for a lazy list: a centered loading placeholder and
 * a full-width light separator. Because they are properties of an object, each lambda is created
 * once, and the same instance is reused wherever it is referenced.
 */
package com.pelvonex.portfolio.pendingOrders.ui.instrumentPendingOrders

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.componentsnew.SeparatorNew
import com.pelvonex.designsystem.profit.componentsnew.StateItem
import com.pelvonex.designsystem.profit.utils.text.simple
import com.pelvonex.localizations.R
import com.pelvonex.xui.compose.lokaliseString

internal object ComposableSingletonsInstrumentPendingOrdersKt {

    /**
     * Pads with the theme's horizontal and vertical dimensions, then centers a small loader state
     * with a localized title and description.
     */
    val loadingItem: @Composable LazyItemScope.() -> Unit = {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = AppTheme.dimens.horizontalPadding,
                    vertical = AppTheme.dimens.verticalPadding
                ),
            contentAlignment = Alignment.Center
        ) {
            StateItem(
                title = lokaliseString(R.string.loading_state_title),
                description = lokaliseString(R.string.loading_state_description).simple(),
                graphicType = StateItem.GraphicType.Loader,
                size = StateItem.Size.S
            )
        }
    }

    /**
     * Takes the full width with the light separator style and adds no padding of its own.
     */
    val separatorItem: @Composable LazyItemScope.() -> Unit = {
        SeparatorNew(
            modifier = Modifier.fillMaxWidth(),
            type = SeparatorNew.Type.LIGHT
        )
    }
}
