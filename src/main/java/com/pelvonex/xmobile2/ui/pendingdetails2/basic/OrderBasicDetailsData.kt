/*
 * Ready-to-display values for the basic order details view: resource ids and texts.
 */
package com.pelvonex.xmobile2.ui.pendingdetails2.basic

class OrderBasicDetailsData(
    val typeBackground: Int,
    val typeText: String,
    val typeColor: Int,
    val lotsText: String,
    val openPrice: String
)
