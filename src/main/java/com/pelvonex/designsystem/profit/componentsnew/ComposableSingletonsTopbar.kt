/*
 * Holds shared composable lambdas for the top bar. Two of them draw placeholder Slots whose sizes
 * come from slotSize, using 36.dp and 999.dp with 24.dp. The third passes its Modifier to
 * renderTopbarSkeleton.
 */
package com.pelvonex.designsystem.profit.componentsnew

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.pelvonex.designsystem.profit.utils.playground.Slot
import com.pelvonex.designsystem.profit.utils.preview.slotSize

internal object ComposableSingletonsTopbar {
    internal val `lambda-1`: @Composable () -> Unit = {
        Slot(size = 36.dp.slotSize(24.dp))
    }

    /**
     * Differs from lambda-1 only in the first dp value given to slotSize.
     */
    internal val `lambda-2`: @Composable () -> Unit = {
        Slot(size = 999.dp.slotSize(24.dp))
    }

    internal val `lambda-3`: @Composable (Modifier) -> Unit = { it ->
        var modifier: Modifier = it
        renderTopbarSkeleton(modifier = modifier)
    }
}
