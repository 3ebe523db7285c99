package com.pelvonex.xmobile2.ui.detailslist

import com.pelvonex.architecture.ui.view.xml.BaseDiffCallback

/**
 * A details row is the same row while its type is; its contents are compared by equality.
 */
object DetailsDiff : BaseDiffCallback<DetailsItem>() {

    override fun areItemsTheSame(oldItem: DetailsItem, newItem: DetailsItem) = oldItem.type == newItem.type
}
