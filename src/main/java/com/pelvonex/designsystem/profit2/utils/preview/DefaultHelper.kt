/*
 * Android preview helper that shows short toasts and turns a SlotSize variant value into slot
 * content.
 */
package com.pelvonex.designsystem.profit2.utils.preview

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.Composable

internal class DefaultHelper(
    private val context: Context
) : PreviewBox.Helper {
    override fun showToast(text: String) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
    }

    override fun PreviewBox.Variants<*>.contentFor(): @Composable (() -> Unit)? {
        // Null yields no content; a non-null value that is not a SlotSize throws
        // ClassCastException.
        val slot = value as SlotSize? ?: return null
        return {
            previewSlot(slot)
        }
    }
}
