package com.welrora.orca.internal;

import com.welrora.sdk.R;

/**
 * Intro section of the proof of address flow.
 */
public final class PoaIntroSection implements InitialStateProvider<IntroState> {

    private final IntroState section;

    public PoaIntroSection() {
        // Built once per instance, so getInitialState always returns this same object.
        this.section = new IntroState(
            "poa_intro",
            new TextResource.StringRef(R.string.ob),
            new TextResource.StringRef(R.string.qb),
            new TextResource.StringRef(R.string.pb),
            R.raw.O,
            new TextResource.StringRef(R.string.m7),
            new TextResource.StringRef(R.string.q7),
            false
        );
    }

    @Override
    public IntroState getInitialState() {
        return this.section;
    }
}
