/*
 * Yields an ErrorMapper2 from ErrorPopupModule2.createErrorPopupStateBuilder; it needs no
 * providers, so get() just asks the stored module again each time.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConfigFactory2 implements Factory {
    private final ErrorPopupModule2 module;

    public ConfigFactory2(ErrorPopupModule2 reportingModule) {
        this.module = reportingModule;
    }

    public static ConfigFactory2 create(ErrorPopupModule2 reportingModule) {
        return new ConfigFactory2(reportingModule);
    }

    /**
     * Static form usable without a factory; a null from the module throws NullPointerException via
     * checkNotNullFromProvides.
     */
    public static ErrorMapper2 provideErrorMapper(ErrorPopupModule2 reportingModule) {
        return (ErrorMapper2) Preconditions.checkNotNullFromProvides(reportingModule.createErrorPopupStateBuilder());
    }

    @Override
    public ErrorMapper2 get() {
        return provideErrorMapper(this.module);
    }
}
