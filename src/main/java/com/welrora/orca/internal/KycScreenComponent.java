/*
 * Exposes the BAV presenters and the NavigationCoordinator, with a Builder that produces the
 * component.
 */
package com.welrora.orca.internal;

public interface KycScreenComponent {
  BavPresenter getBavPresenter();

  BavStartIntroPresenter getBavStartIntroPresenter();

  NavigationCoordinator getNavigationCoordinator();

  public interface Builder {
    KycScreenComponent build();
  }
}
