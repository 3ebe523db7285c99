/*
 * Supplies a ResultListener2 for Dagger injection by taking the presenter from a
 * WorkflowSessionFactory.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConfigProviderFactory implements Factory {
    private final WorkflowSessionFactory module;

    public ConfigProviderFactory(WorkflowSessionFactory workflowSessionFactory) {
        this.module = workflowSessionFactory;
    }

    public static ConfigProviderFactory create(WorkflowSessionFactory workflowSessionFactory) {
        return new ConfigProviderFactory(workflowSessionFactory);
    }

    public static ResultListener2 provideResultListener(WorkflowSessionFactory workflowSessionFactory) {
        // getPresenter() runs again on each call, since nothing is cached. A null result throws
        // NullPointerException, and a result that is not a ResultListener2 throws
        // ClassCastException.
        return (ResultListener2) Preconditions.checkNotNullFromProvides(workflowSessionFactory.getPresenter());
    }

    @Override
    public ResultListener2 get() {
        return provideResultListener(this.module);
    }
}
