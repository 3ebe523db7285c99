package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConfigFactory2 implements Factory {
    private final ErrorReportingModule module;

    public ConfigFactory2(ErrorReportingModule reportingModule) {
        this.module = reportingModule;
    }

    public static ConfigFactory2 create(ErrorReportingModule reportingModule) {
        return new ConfigFactory2(reportingModule);
    }

    /**
     * Needs only the module, so this factory holds no providers.
     */
    public static ErrorMapper2 provideErrorMapper(ErrorReportingModule reportingModule) {
        return (ErrorMapper2) Preconditions.d(reportingModule.createErrorMapper());
    }

    @Override
    public ErrorMapper2 get() {
        // Calls createErrorMapper again on every get().
        return provideErrorMapper(this.module);
    }
}
