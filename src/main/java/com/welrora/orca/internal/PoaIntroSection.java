package com.welrora.orca.internal;

import com.welrora.sdk.R;

/**
 * Intro section of the proof of address flow.
 */
public final class PoaIntroSection implements FormStateProvider {

    private final IntroState section;

    public PoaIntroSection() {
        CountryName.ResourceProvider tips = CountryName.RESOURCES;
        // Built once per instance, so getIntroState always returns this same object.
        this.section = new IntroState(
            "poa_intro",
            tips.text(R.string.ob),
            tips.text(R.string.qb),
            tips.text(R.string.pb),
            R.raw.O,
            tips.text(R.string.m7),
            tips.text(R.string.q7),
            false, 128, null
        );
    }

    @Override
    public IntroState getIntroState() {
        return this.section;
    }
}
