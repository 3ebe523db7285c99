package com.welrora.orca.internal;

/** The view-model subcomponent of the KYC graph. */
public interface ViewModelComponent3 {
  interface Builder {
    ViewModelComponent3 build();
  }
}
