package com.welrora.orca.internal;

/**
 * A picker (of a country or document) with its own state; each build of the builder starts anew.
 */
public interface PickerComponent {
  PickerViewModel pickerViewModel();

  interface Builder {
    PickerComponent build();
  }
}
