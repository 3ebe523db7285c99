/*
 * Shows short Android toasts with the given context and turns a variant whose current value is a
 * SlotSize into a composable lambda that draws a Slot of that size.
 */
package com.pelvonex.designsystem.profit.utils.preview

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.Composable
import com.pelvonex.designsystem.profit.utils.playground.Slot

internal class DefaultHelper(
    private val context: Context,
) : PreviewBox.Helper {
    override fun showToast(
        text: String
    ) {
        Toast.makeText(
            context,
            text,
            Toast.LENGTH_SHORT,
        ).show()
    }

    override fun PreviewBox.Variants<*>.slotScoped(): (@Composable Any?.() -> Unit)? {
        // A null value yields no slot lambda; a non-null value that is not a SlotSize fails this
        // cast.
        val size = (value as SlotSize?)
            ?: return null
        return {
            Slot(size)
        }
    }

    override fun PreviewBox.Variants<*>.slot(): (@Composable () -> Unit)? {
        val size = (value as SlotSize?)
            ?: return null
        return {
            Slot(size)
        }
    }
}
