/*
 * Loaded Discover state that combines titles, search placeholder text, and persistent lists of
 * sections and collections.
 */
package com.pelvonex.retirement.ui.discover

import kotlinx.collections.immutable.PersistentList

data class DiscoverContent(
  override val toolbarTitle: String,
  val collectionsSectionTitle: String,
  val searchPlaceHolder: String,
  val sections: PersistentList<DiscoverSectionState>,
  val collections: PersistentList<DiscoverCollectionState>,
) : DiscoverState
