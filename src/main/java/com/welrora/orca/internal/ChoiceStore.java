/*
 * Gives selected, per-FirstFlow and default NavigationCoordinatorContract lookups, plus an id
 * setter.
 */
package com.welrora.orca.internal;

public interface ChoiceStore {
  NavigationCoordinatorContract getSelected();

  NavigationCoordinatorContract getSelectedWith(FirstFlow flow);

  void setId(String id);

  NavigationCoordinatorContract getDefault();
}
