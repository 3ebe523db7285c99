/*
 * Backs a ViewModel property with a SavedStateHandle entry keyed by the property's name, so reads
 * and writes share that key.
 */
package com.pelvonex.architecture.flow.base

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * A delegate for SavedStateHandle
 */
class SavedStateHandleDelegate<T>(
    private val savedStateHandle: SavedStateHandle,
    /**
     * Returned when [SavedStateHandle] has no value for the property
     */
    private val defaultValue: T
) : ReadWriteProperty<ViewModel, T> {

    override fun getValue(thisRef: ViewModel, property: KProperty<*>): T {
        // A stored null also yields defaultValue, because the elvis operator cannot tell a missing
        // key from a null entry.
        return savedStateHandle.get<T>(property.name) ?: defaultValue
    }

    override fun setValue(thisRef: ViewModel, property: KProperty<*>, value: T) {
        // Writing null stores null under the key, so the next read returns defaultValue.
        savedStateHandle.set(property.name, value)
    }
}
