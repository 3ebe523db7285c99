package com.welrora.orca.internal;

import com.welrora.sdk.R;

public final class TinIntroConfigProvider implements InitialStateProvider<IntroState> {

    private final IntroState introState;

    public TinIntroConfigProvider() {
        // Built once in the constructor, so getInitialState() always returns this same instance. The
        // arguments are positional.
        this.introState = new IntroState(
            "tin_intro",
            new TextResource.StringRef(R.string.Gc),
            new TextResource.StringRef(R.string.Lc),
            new TextResource.StringRef(R.string.Ic),
            R.raw.R,
            new TextResource.StringRef(R.string.m7),
            new TextResource.StringRef(R.string.q7),
            false
        );
    }

    @Override
    public IntroState getInitialState() {
        return introState;
    }
}
