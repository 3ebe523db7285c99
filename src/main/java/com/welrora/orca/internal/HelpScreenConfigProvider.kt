package com.welrora.orca.internal

import com.welrora.sdk.R

internal class HelpScreenConfigProvider : LoadingStateProvider {

    override val loadingState: LoadingOrDoneState.LoadingState = LoadingOrDoneState.LoadingState(
        title = TextResource.StringRef(R.string.Ba),
        subtitle = TextResource.StringRef(R.string.Da),
        animationResId = R.raw.b
    )

    /**
     * Each read returns a new lambda that ignores its receiver and differs from loadingState only
     * in subtitle.
     */
    val primaryMapper: LoadingOrDoneState.() -> LoadingOrDoneState.LoadingState
        get() = {
            LoadingOrDoneState.LoadingState(
                title = TextResource.StringRef(R.string.Ba),
                subtitle = TextResource.StringRef(R.string.Ea),
                animationResId = R.raw.b
            )
        }

    /**
     * The done state always has an empty subtitle, whatever the receiver state.
     */
    val secondaryMapper: LoadingOrDoneState.() -> LoadingOrDoneState.DoneState
        get() = {
            LoadingOrDoneState.DoneState(
                title = TextResource.StringRef(R.string.Ca),
                subtitle = TextResource.Empty,
                animationResId = R.raw.b
            )
        }
}
