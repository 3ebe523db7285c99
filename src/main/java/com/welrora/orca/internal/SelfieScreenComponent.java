/*
 * Exposes the selfie intro view model and coordinator, plus builders for two child components.
 */
package com.welrora.orca.internal;

public interface SelfieScreenComponent {
  SelfieIntroViewModel selfieIntroViewModel();

  SelfieNavigationCoordinator selfieNavigationCoordinator();

  interface Builder {
    SelfieScreenComponent build();
  }

  ScreenComponent.Builder screenComponentBuilder();

  DependencyComponent.Builder dependencyComponentBuilder();
}
