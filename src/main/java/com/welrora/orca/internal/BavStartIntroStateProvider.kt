package com.welrora.orca.internal

import com.welrora.sdk.R

/**
 * The bank account verification's intro screen.
 */
internal class BavStartIntroStateProvider : InitialStateProvider<IntroState> {
    override val initialState: IntroState = IntroState(
        screenName = "bav_intro",
        title = TextResource.StringRef(R.string.orca_bav_intro_title),
        subtitle = TextResource.StringRef(R.string.orca_bav_intro_subtitle),
        description = TextResource.StringRef(R.string.orca_bav_intro_description),
        animationRes = R.raw.loading_animation,
        primaryButtonText = TextResource.StringRef(R.string.orca_start),
        secondaryButtonText = TextResource.StringRef(R.string.orca_cancel),
    )
}

/**
 * Where the BAV intro leads, as effects of the BAV NavigationCoordinator: going on opens the bank
 * page (HttpEffect, no screen change), finishing asks whether to leave (DialogEffect).
 */
internal object BavStartIntroStateMapper : NavigationDestinations {
    override fun nextDestination(): FlowDelegate = HttpEffect

    override fun finishDestination(): FlowDelegate = DialogEffect
}
