package com.welrora.orca.internal

/**
 * The presentation is a lambda, so equality compares lambda references, not what they produce.
 */
internal data class SuggestionNationality(
    override val name: TextResource,
    override val presentation: () -> Any,
) : FlowItem
