/*
 * Supplies an ErrorMapper2 from ErrorPopupModule2.createErrorPopupStateBuilder. Every get() goes
 * through the static helper and calls the module again, keeping no instance. A null module result
 * is reported as a NullPointerException.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ErrorPopupStateBuilderFactory implements Factory<ErrorMapper2> {
    private final ErrorPopupModule2 module;

    public ErrorPopupStateBuilderFactory(ErrorPopupModule2 errorPopupModule) {
        this.module = errorPopupModule;
    }

    public static ErrorPopupStateBuilderFactory create(ErrorPopupModule2 errorPopupModule) {
        return new ErrorPopupStateBuilderFactory(errorPopupModule);
    }

    /**
     * Needs only the module; the result is cast to ErrorMapper2.
     */
    public static ErrorMapper2 provideErrorPopupStateBuilder(ErrorPopupModule2 errorPopupModule) {
        return (ErrorMapper2) Preconditions.checkNotNullFromProvides(errorPopupModule.createErrorPopupStateBuilder());
    }

    /**
     * No provider is resolved here, so this call never triggers other bindings.
     */
    @Override
    public ErrorMapper2 get() {
        return provideErrorPopupStateBuilder(this.module);
    }
}
