/*
 * Describes a screen with a title, description and animation resource, in a loading or a done
 * variant that carry the same three fields.
 */
package com.welrora.orca.internal

internal interface LoadingOrDoneState : ScreenState2 {
    val title: TextResource
    val description: TextResource
    val animationRes: Int

    data class LoadingState(
        override val title: TextResource,
        override val description: TextResource,
        override val animationRes: Int
    ) : LoadingOrDoneState

    data class DoneState(
        override val title: TextResource,
        override val description: TextResource,
        override val animationRes: Int
    ) : LoadingOrDoneState
}
