package com.welrora.orca.internal

import com.welrora.sdk.R

/**
 * The state the location screen shows while the location is fetched.
 */
internal class DefaultLocationStateProvider : LocationStateProvider {
    override val initialState: LoadingOrDoneState = LoadingOrDoneState.LoadingState(
        title = TextResource.StringRef(R.string.orca_location_title),
        description = TextResource.StringRef(R.string.orca_location_description),
        animationRes = R.raw.loading_animation,
    )
}
