package com.welrora.orca.internal

import com.welrora.sdk.R

/**
 * The states of the signature flow's intro screen: as it opens, and while the signature starts.
 */
internal class IntroStateProvider : InitialStateProvider<IntroState> {
    override val initialState: IntroState = IntroState(
        screenName = "qes_intro",
        title = TextResource.StringRef(R.string.orca_qes_intro_title),
        subtitle = TextResource.StringRef(R.string.orca_qes_intro_subtitle),
        description = TextResource.StringRef(R.string.orca_qes_intro_description),
        animationRes = R.raw.loading_animation,
        primaryButtonText = TextResource.StringRef(R.string.orca_start),
        secondaryButtonText = TextResource.StringRef(R.string.orca_cancel),
    )

    fun loading(isLoading: Boolean): (IntroState) -> IntroState = { it.copy(isLoading = isLoading) }
}
