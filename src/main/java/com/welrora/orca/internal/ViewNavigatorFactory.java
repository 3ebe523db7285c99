/*
 * Dagger factory yielding an Observer2 from FeatureModule.provideViewNavigator, given a
 * NavigationCoordinator3. get() reads the coordinator from its raw provider, casts it and
 * delegates to the static provideViewNavigator, which may also be called directly with a
 * coordinator.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Each get() reads a NavigationCoordinator3 and asks FeatureModule for a Observer2. This
 * class keeps no result.
 */
public final class ViewNavigatorFactory implements Factory<Observer2> {

    private final FeatureModule module;
    private final Provider navigationCoordinatorProvider;

    public ViewNavigatorFactory(FeatureModule documentModule, Provider navigationCoordinatorProvider) {
        this.module = documentModule;
        this.navigationCoordinatorProvider = navigationCoordinatorProvider;
    }

    public static Observer2 provideViewNavigator(
        FeatureModule documentModule,
        NavigationCoordinator3 navigationCoordinator3) {
        // If the module returns null, checkNotNullFromProvides throws, so get() never returns a
        // null Observer2.
        return (Observer2) Preconditions.checkNotNullFromProvides(
            documentModule.provideViewNavigator(navigationCoordinator3));
    }

    public static ViewNavigatorFactory create(FeatureModule documentModule, Provider navigationCoordinatorProvider) {
        return new ViewNavigatorFactory(documentModule, navigationCoordinatorProvider);
    }

    @Override
    public Observer2 get() {
        // The cast throws a ClassCastException if the provider yields anything but a
        // NavigationCoordinator3.
        return provideViewNavigator(this.module, (NavigationCoordinator3) this.navigationCoordinatorProvider.get());
    }
}
