/*
 * One asset-class row: the shown category name and its click callback.
 */
package com.pelvonex.searchlegacy.ui.assetclasses

data class AssetClassItem(val assetCategoryName: String, val action: () -> Unit)
