/*
 * Arranges SkeletonItem placeholders in a Column. A 16dp-high top row splits its width by weight
 * into three items separated by spacers, and one more item below fills the remaining height with
 * 16dp padding.
 */
package com.pelvonex.trading.cashorderconfirmation.ui.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
internal fun SkeletonItemLambda() {
    Column(
        modifier = Modifier.fillMaxSize(),
    ) {
        // The weights add up to 11 (items 5, 3 and 1, spacers 1 and 1). The items therefore get
        // 5/11, 3/11 and 1/11 of the width, and each spacer gets 1/11.
        Row(
            modifier = Modifier
                .height(16.dp)
                .fillMaxWidth(),
        ) {
            SkeletonItem(Modifier.fillMaxHeight().weight(5f))
            Spacer(Modifier.weight(1f))
            SkeletonItem(Modifier.fillMaxHeight().weight(3f))
            Spacer(Modifier.weight(1f))
            SkeletonItem(Modifier.fillMaxHeight().weight(1f))
        }
        // weight(1f) gives this item all the height the Column has left after the 16dp row. The
        // padding insets it by 16dp on every side.
        SkeletonItem(
            modifier = Modifier
                .fillMaxSize()
                .padding(16.dp)
                .weight(1f),
        )
    }
}
