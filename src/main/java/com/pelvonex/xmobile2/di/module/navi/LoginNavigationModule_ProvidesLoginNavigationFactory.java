/*
 * Supplies the ILoginNavigation binding: get() wraps each of two providers in a Lazy and hands
 * both to the module's providesLoginNavigation, then null-checks the result. Neither provider is
 * queried until a Lazy's get() is called by the module or the navigation it returns.
 */
package com.pelvonex.xmobile2.di.module.navi;

import com.pelvonex.architecture.ui.fragment.xml.superFragment.ILoginNavigation;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class LoginNavigationModule_ProvidesLoginNavigationFactory implements Factory<ILoginNavigation> {
    private LoginNavigationModule module;

    private Provider lazyProvider;

    private Provider secondLazyProvider;

    public LoginNavigationModule_ProvidesLoginNavigationFactory(LoginNavigationModule module, Provider lazyProvider, Provider secondLazyProvider) {
        this.module = module;
        this.lazyProvider = lazyProvider;
        this.secondLazyProvider = secondLazyProvider;
    }

    public static LoginNavigationModule_ProvidesLoginNavigationFactory create(LoginNavigationModule module, Provider lazyProvider, Provider secondLazyProvider) {
        return new LoginNavigationModule_ProvidesLoginNavigationFactory(module, lazyProvider, secondLazyProvider);
    }

    public static ILoginNavigation providesLoginNavigation(LoginNavigationModule instance, Lazy lazy, Lazy secondLazy) {
        // Throws if the module method returns null, so a null navigation never reaches injection
        // sites.
        return Preconditions.checkNotNullFromProvides(instance.providesLoginNavigation(lazy, secondLazy));
    }

    @Override
    public ILoginNavigation get() {
        // DoubleCheck.lazy makes each Lazy resolve its provider at most once and then cache the
        // value; new wrappers are built on every get(), so that caching holds per returned
        // navigation, not across calls.
        return providesLoginNavigation(module, DoubleCheck.lazy(lazyProvider), DoubleCheck.lazy(secondLazyProvider));
    }
}
