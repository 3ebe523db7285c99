package com.pelvonex.architecture.ui.view.xml

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil

/**
 * Items are the same by the subclass's rule; the same item's contents are the same when the
 * items are equal.
 */
abstract class BaseDiffCallback<T : Any> : DiffUtil.ItemCallback<T>() {

    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: T, newItem: T): Boolean = oldItem == newItem
}
