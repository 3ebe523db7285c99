/*
 * Supplies exactly one LocationItem: Granted when the injected check returns true, otherwise a new
 * Denied item.
 */
package com.welrora.orca.internal

internal class LocationRequirementProvider(
    private val isLocationRequiredUseCase: () -> Boolean
) : ItemsSource {

    override fun getItems(): List<LocationItem> {

        return when (isLocationRequiredUseCase()) {
            true -> listOf(LocationItem.Granted)
            else -> listOf(LocationItem.Denied())
        }
    }
}
