/*
 * Holds everything the selfie intro screen shows: title texts, icon hints, two button labels, and
 * optional detailed result info that defaults to null.
 */
package com.welrora.orca.internal

internal data class SelfieIntroState(
    val title: TextResource,
    val subtitle: TextResource,
    val description: TextResource,
    val hints: List<Hint>,
    val primaryButtonText: TextResource,
    val secondaryButtonText: TextResource,
    val info: SelfieIntroInfo? = null
) : ScreenState2 {
    data class Hint(val text: TextResource, val icon: Int)
    abstract class SelfieIntroInfo : ResultProvider.DetailedResultProvider
}
