/*
 * Holds one sentiment list entry as display-ready values: formatted strings, theme attribute and
 * drawable references, progress bar values and opacity.
 */
package com.pelvonex.xmobile2.ui.sentiment.list

import androidx.annotation.AttrRes
import androidx.annotation.DrawableRes
import java.util.LinkedHashMap

/**
 * The default analyticsParameters map is created for each instance and is mutable, so changing it
 * after construction changes equals and hashCode.
 */
data class SentimentRow(
  val instrumentId: String,
  val instrumentName: String,
  val instrumentFriendlyName: String,
  val isBuyersSide: Boolean,
  val buyersPercentage: String,
  val sellersPercentage: String,
  @AttrRes val buyersPercentageColor: Int,
  @AttrRes val sellersPercentageColor: Int,
  val priceChange: String,
  @AttrRes val priceChangeColor: Int,
  val logoUrl: String,
  val buyersProgress: Int,
  val sellersProgress: Int,
  @DrawableRes val addToGroupIcon: Int,
  @AttrRes val nameColorAttr: Int,
  val opacity: Float,
  val analyticsParameters: MutableMap<String, Any> = LinkedHashMap()
)
