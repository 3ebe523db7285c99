package com.welrora.orca.internal

import androidx.lifecycle.ViewModel

/**
 * Keeps the objects a destination needs for as long as its view model store lives, one per key.
 */
internal class ViewModelHolder : ViewModel() {

    private val instances = mutableMapOf<String, Any>()

    @Suppress("UNCHECKED_CAST")
    fun <T : Any> getOrCreate(key: String, create: () -> T): T =
        instances.getOrPut(key, create) as T

    override fun onCleared() {
        instances.clear()
    }
}
