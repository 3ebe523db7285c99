/*
 * Component interface exposing two coordinators, built through its nested parameterless Builder.
 */
package com.welrora.orca.internal;

public interface ScreenComponent5 {
  CountrySelectCoordinator getPresenter();

  ContactDetailsCoordinator getView();

  interface Builder {
    ScreenComponent5 build();
  }
}
