package com.welrora.orca.internal;

import com.welrora.sdk.R;

public final class TinIntroScreen implements InitialStateProvider<IntroState> {
    private final IntroState tinIntroConfig;

    public TinIntroScreen() {
        TextResource.StringRef headline = new TextResource.StringRef(R.string.Gc);
        TextResource.StringRef subTitle = new TextResource.StringRef(R.string.Kc);
        TextResource.StringRef description = new TextResource.StringRef(R.string.Hc);
        TextResource.StringRef primaryCta = new TextResource.StringRef(R.string.m7);
        TextResource.StringRef secondaryCta = new TextResource.StringRef(R.string.q7);
        // Built once in the constructor, so getInitialState always returns the same object.
        // Arguments follow the order of IntroState's constructor.
        tinIntroConfig = new IntroState("tin_intro", headline, subTitle, description,  R.raw.R, primaryCta, secondaryCta, false);
    }

    @Override
    public IntroState getInitialState() {
        return this.tinIntroConfig;
    }
}
