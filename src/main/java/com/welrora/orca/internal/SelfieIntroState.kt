package com.welrora.orca.internal

/**
 * info defaults to null, so the intro can be built without extra details.
 */
internal data class State(
    val title: CountryName,
    val subtitle: CountryName,
    val description: CountryName,
    val hints: List<Hint>,
    val primaryButtonText: CountryName,
    val secondaryButtonText: CountryName,
    val info: SelfieIntroInfo? = null
) : FieldScope {
    data class Hint(val text: CountryName, val icon: Int)
    abstract class SelfieIntroInfo : ResultDetails.DetailedResultProvider
}
