package com.welrora.orca.internal

import com.welrora.sdk.R

internal class HelpScreenConfigProvider : InitialStateProvider<LoadingOrDoneState> {

    override val initialState: LoadingOrDoneState.LoadingState = LoadingOrDoneState.LoadingState(
        title = TextResource.StringRef(R.string.Ba),
        description = TextResource.StringRef(R.string.Da),
        animationRes = R.raw.b
    )

    /**
     * Each read returns a new lambda that ignores its receiver and differs from initialState only
     * in description.
     */
    val primaryMapper: LoadingOrDoneState.() -> LoadingOrDoneState.LoadingState
        get() = {
            LoadingOrDoneState.LoadingState(
                title = TextResource.StringRef(R.string.Ba),
                description = TextResource.StringRef(R.string.Ea),
                animationRes = R.raw.b
            )
        }

    /**
     * The done state always has an empty description, whatever the receiver state.
     */
    val secondaryMapper: LoadingOrDoneState.() -> LoadingOrDoneState.DoneState
        get() = {
            LoadingOrDoneState.DoneState(
                title = TextResource.StringRef(R.string.Ca),
                description = TextResource.Empty,
                animationRes = R.raw.b
            )
        }
}
