/*
 * Supplies the IRegistrationNavigation binding for Dagger by passing a RegistrationNavigation,
 * taken from its provider, through the module's providesRegistrationNavigation method. get()
 * fetches the navigation again on each call and delegates to the static helper.
 */
package com.pelvonex.xmobile2.di.module.navi;

import com.pelvonex.registration.common.ui.navigation.IRegistrationNavigation;
import com.pelvonex.xmobile2.navigation.RegistrationNavigation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ActivityNavigationModule_ProvidesRegistrationNavigationFactory implements Factory<IRegistrationNavigation> {
    private ActivityNavigationModule module;

    private Provider navigationProvider;

    public ActivityNavigationModule_ProvidesRegistrationNavigationFactory(ActivityNavigationModule module, Provider<RegistrationNavigation> navigationProvider) {
        this.module = module;
        this.navigationProvider = navigationProvider;
    }

    public static ActivityNavigationModule_ProvidesRegistrationNavigationFactory create(ActivityNavigationModule module, Provider<RegistrationNavigation> navigationProvider) {
        return new ActivityNavigationModule_ProvidesRegistrationNavigationFactory(module, navigationProvider);
    }

    /**
     * Static so a component can call the module method without a factory object;
     * checkNotNullFromProvides throws if the module returns null, because the binding is not
     * nullable.
     */
    public static IRegistrationNavigation providesRegistrationNavigation(ActivityNavigationModule instance, RegistrationNavigation navigation) {
        return Preconditions.checkNotNullFromProvides(instance.providesRegistrationNavigation(navigation));
    }

    @Override
    public IRegistrationNavigation get() {
        // The field is a raw Provider, so its result must be cast; each call asks the provider
        // again, so how often a new RegistrationNavigation is built depends on that provider.
        return providesRegistrationNavigation(module, (RegistrationNavigation) navigationProvider.get());
    }
}
