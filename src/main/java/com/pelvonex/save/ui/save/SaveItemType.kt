/*
 * Defines the rows of the save list, each with a key: a feature row takes its key from its feature
 * type, and the single header row uses a fixed string.
 */
package com.pelvonex.save.ui.save

import com.pelvonex.save.domain.model.SaveFeatureType
import com.pelvonex.save.domain.model.SaveSummary

internal sealed interface SaveItemType {
  val key: String

  data class SummaryOrAdvertisement(
    val summary: SaveSummary?,
    val featureType: SaveFeatureType,
  ) : SaveItemType {
    override val key: String = featureType.key
  }

  data object NewProductsHeader : SaveItemType {
    override val key: String = "NewProductsHeader"
  }
}
