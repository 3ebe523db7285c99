/*
 * Tells the list differ that two price-alert rows are the same item when their subscription ids
 * match.
 */
package com.pelvonex.xmobile2.ui.neworderlegacy.pricealerts

import android.text.TextUtils

import com.pelvonex.architecture.ui.view.xml.BaseDiffCallback

object PriceAlertDiffCallback : BaseDiffCallback<PriceAlertRow>() {

    override fun areItemsTheSame(oldItem: PriceAlertRow, newItem: PriceAlertRow): Boolean =
        TextUtils.equals(oldItem.subscriptionId, newItem.subscriptionId)

}
