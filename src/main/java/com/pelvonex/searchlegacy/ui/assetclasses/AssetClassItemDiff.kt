/*
 * Tells the list differ that two rows are the same item when their category names match, compared
 * null-safely by TextUtils.equals.
 */
package com.pelvonex.searchlegacy.ui.assetclasses

import android.text.TextUtils

import com.pelvonex.architecture.ui.view.xml.BaseDiffCallback

object AssetClassItemDiff : BaseDiffCallback<AssetClassItem>() {
    override fun areItemsTheSame(oldItem: AssetClassItem, newItem: AssetClassItem): Boolean = TextUtils.equals(oldItem.assetCategoryName, newItem.assetCategoryName)
}
