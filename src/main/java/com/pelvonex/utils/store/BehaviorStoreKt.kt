/*
 * Edits a copy of the stored list, then publishes it; needs a value.
 */
package com.pelvonex.utils.store

fun <T> BehaviorStore<List<T>>.update(block: (MutableList<T>) -> Unit) {
    val newList = this.getValue().toMutableList()
    block.invoke(newList)
    accept(newList)
}
