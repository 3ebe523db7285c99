/*
 * Draws a preview slot from the stored slot, which must be assigned before invoke, or the lateinit
 * access throws.
 */
package com.pelvonex.designsystem.profit2.utils.preview

import androidx.compose.runtime.Composable

private class DefaultHelperSlotScopedLambda {
    lateinit var slot: SlotSize

    @Composable
    operator fun invoke(value: Any?) {
        previewSlot(this.slot)
    }
}
