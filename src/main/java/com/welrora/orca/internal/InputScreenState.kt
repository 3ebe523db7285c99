/*
 * Immutable snapshot of a text-input screen in which only name and title lack defaults, so callers
 * must supply both, and changes are made by copying with new field values.
 */
package com.welrora.orca.internal

internal data class InputScreenState(
    val name: String,
    val inputTitle: TextResource = TextResource.Empty,
    val inputPlaceholder: TextResource = TextResource.Empty,
    val primaryButtonState: ButtonState2 = ButtonState2(),
    val secondaryButtonState: ButtonState2 = ButtonState2(),
    val input: String = "",
    val title: TextResource,
    val inputState: FieldStatus = FieldStatus.UNFOCUSED,
    val statusText: TextResource = TextResource.Empty,
    val warningMessage: TextResource? = null,
    val suggestions: List<TextResource> = listOf(),
) : ScreenState2 {

    /**
     * Prints every constructor field in declaration order under the prefix "State(", the same
     * prefix LoadingScreenState uses, so the printed text alone does not tell the two screen types
     * apart.
     */
    override fun toString(): String =
        "State(name=$name, inputTitle=$inputTitle, inputPlaceholder=$inputPlaceholder, " +
            "primaryButtonState=$primaryButtonState, secondaryButtonState=$secondaryButtonState, input=$input, " +
            "title=$title, inputState=$inputState, statusText=$statusText, warningMessage=$warningMessage, " +
            "suggestions=$suggestions)"
}
