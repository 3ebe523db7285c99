package com.welrora.orca.internal;

import com.welrora.sdk.R;

public final class TinIntroConfigProvider extends IntroConfigBase {

    private final IntroState introState;

    public TinIntroConfigProvider() {
        TextResource.StringCatalog catalog = TextResource.catalog;
        // Built once in the constructor, so getIntroState() always returns this same instance. The
        // arguments are positional.
        this.introState = new IntroState(
            "tin_intro",
            catalog.ref(R.string.Gc),
            catalog.ref(R.string.Lc),
            catalog.ref(R.string.Ic),
            R.raw.R,
            catalog.ref(R.string.m7),
            catalog.ref(R.string.q7),
            false
        );
    }

    @Override
    public IntroState getIntroState() {
        return introState;
    }
}
