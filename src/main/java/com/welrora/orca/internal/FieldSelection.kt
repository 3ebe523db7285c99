package com.welrora.orca.internal

/**
 * An item the user can pick from a list; [name] is what the list shows.
 */
interface FieldSelection {
    val name: TextResource
}

/**
 * A country the user can pick, by its alpha-3 [code].
 */
data class CommandPayload(
    val code: String,
    override val name: TextResource,
) : FieldSelection {
    val countryCode: String get() = code
}
