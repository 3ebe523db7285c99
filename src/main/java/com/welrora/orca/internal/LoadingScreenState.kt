/*
 * Immutable loading-screen snapshot whose six fields are all required; progress is an unchecked
 * Int held beside a separate showProgress flag, printed under the shared "State(" prefix.
 */
package com.welrora.orca.internal

internal data class LoadingScreenState(
    val title: TextResource,
    val description: TextResource,
    val hint: TextResource,
    val button: TextResource,
    val progress: Int,
    val showProgress: Boolean,
) : ScreenState2 {

    override fun toString(): String =
        "State(title=$title, description=$description, hint=$hint, button=$button, progress=$progress, " +
            "showProgress=$showProgress)"
}
