package com.pelvonex.browseview.ui.adapter.sections

import androidx.recyclerview.widget.DiffUtil

/**
 * A section is the same section when its type and title are; its content when every field is
 * equal.
 */
internal object SectionsDiffCallback : DiffUtil.ItemCallback<ISectionItem>() {
    override fun areItemsTheSame(oldItem: ISectionItem, newItem: ISectionItem): Boolean =
        oldItem.viewType == newItem.viewType && oldItem.title == newItem.title

    override fun areContentsTheSame(oldItem: ISectionItem, newItem: ISectionItem): Boolean =
        oldItem == newItem
}
