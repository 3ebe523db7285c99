/*
 * Builds a CcrNavigationCoordinator through ScopeModule.createCcrNavigationCoordinator from a
 * DataBundle, an OutboundChannel, a FeatureGate and a PopupHandlerBuilder. get() pulls one value
 * from each typed provider, in that order. The static provideCcrNavigationCoordinator passes them
 * to the module and throws NullPointerException if it returns null. The constructor and create
 * only store the providers, so each get() resolves all four again.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * The CCR product's screens' navigation.
 */
public final class CcrNavigationCoordinatorFactory implements Factory<CcrNavigationCoordinator> {
  private final ScopeModule module;
  private final Provider<DataBundle> bundleProvider;
  private final Provider<OutboundChannel> navigationChannelProvider;
  private final Provider<FeatureGate> permissionCheckerProvider;
  private final Provider<PopupHandlerBuilder> popupHandlerBuilderProvider;

  public CcrNavigationCoordinatorFactory(ScopeModule module, Provider<DataBundle> bundleProvider, Provider<OutboundChannel> navigationChannelProvider, Provider<FeatureGate> permissionCheckerProvider, Provider<PopupHandlerBuilder> popupHandlerBuilderProvider) {
    this.module = module;
    this.bundleProvider = bundleProvider;
    this.navigationChannelProvider = navigationChannelProvider;
    this.permissionCheckerProvider = permissionCheckerProvider;
    this.popupHandlerBuilderProvider = popupHandlerBuilderProvider;
  }

  @Override
  public CcrNavigationCoordinator get() {
    // The providers are generic, so a mis-wired binding fails at compile time rather than as a
    // ClassCastException. A provider that throws stops the later ones from being asked, and the
    // module is not called.
    return provideCcrNavigationCoordinator(module, bundleProvider.get(), navigationChannelProvider.get(), permissionCheckerProvider.get(), popupHandlerBuilderProvider.get());
  }

  public static CcrNavigationCoordinatorFactory create(ScopeModule module, Provider<DataBundle> bundleProvider, Provider<OutboundChannel> navigationChannelProvider, Provider<FeatureGate> permissionCheckerProvider, Provider<PopupHandlerBuilder> popupHandlerBuilderProvider) {
    return new CcrNavigationCoordinatorFactory(module, bundleProvider, navigationChannelProvider, permissionCheckerProvider, popupHandlerBuilderProvider);
  }

  public static CcrNavigationCoordinator provideCcrNavigationCoordinator(ScopeModule module, DataBundle bundle, OutboundChannel navigationChannel, FeatureGate permissionChecker, PopupHandlerBuilder popupHandlerBuilder) {
    return Preconditions.checkNotNullFromProvides(module.createCcrNavigationCoordinator(bundle, navigationChannel, permissionChecker, popupHandlerBuilder));
  }
}
