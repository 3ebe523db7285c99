/*
 * Treats two open position rows as the same list item when their openPositionId strings are equal.
 * TextUtils.equals also returns true when both strings are null.
 */
package com.pelvonex.xmobile2.ui.neworderlegacy.openpositions

import android.text.TextUtils
import com.pelvonex.architecture.ui.view.xml.BaseDiffCallback

object OpenPositionDiffCallback : BaseDiffCallback<OpenPositionRow>() {
    override fun areItemsTheSame(oldItem: OpenPositionRow, newItem: OpenPositionRow): Boolean =
        TextUtils.equals(oldItem.openPositionId, newItem.openPositionId)
}
