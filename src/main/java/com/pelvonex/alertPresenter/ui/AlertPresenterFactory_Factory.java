/*
 * Provides AlertPresenterFactory objects, which need no dependencies. get() builds a new one
 * through the no-argument constructor on every call. InstanceHolder keeps one shared instance of
 * this provider class.
 */
package com.pelvonex.alertPresenter.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AlertPresenterFactory_Factory implements Factory<AlertPresenterFactory> {
    public static AlertPresenterFactory newInstance() {
        return new AlertPresenterFactory();
    }

    @Override // javax.inject.Provider
    public AlertPresenterFactory get() {
        return newInstance();
    }

    private static final class InstanceHolder {
        private static final AlertPresenterFactory_Factory INSTANCE = new AlertPresenterFactory_Factory();
    }
}
