/*
 * Supplies the selfie intro's fixed starting state, made of string resource references.
 */
package com.welrora.orca.internal

import com.welrora.sdk.R

/**
 * The state the selfie intro screen opens with.
 */
internal class KycTheme : InitialStateProvider<SelfieIntroState> {
    /**
     * Built once when the KycTheme is constructed and then reused; hints start as an empty list.
     */
    override val initialState: SelfieIntroState = SelfieIntroState(
        title = TextResource.StringRef(R.string.orca_selfie_intro_title),
        subtitle = TextResource.StringRef(R.string.orca_selfie_intro_subtitle),
        description = TextResource.StringRef(R.string.orca_selfie_intro_description),
        hints = emptyList(),
        primaryButtonText = TextResource.StringRef(R.string.orca_start),
        secondaryButtonText = TextResource.StringRef(R.string.orca_cancel),
    )
}
