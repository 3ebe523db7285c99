/*
 * Declares an empty abstract DiffUtil callback, marked deprecated, that adds nothing to
 * DiffUtil.Callback.
 */
package com.pelvonex.xmobile2.utils.listview

import androidx.recyclerview.widget.DiffUtil

@Deprecated("This let's add bugs to definitions of 'equals'. It is easier to override getOldListSize and getNewListSize in order to avoid getting 0. So better to avoid this class")
abstract class ListDiffCallback : DiffUtil.Callback()
