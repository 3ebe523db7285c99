package com.welrora.orca.internal;

import androidx.lifecycle.ViewModelStoreOwner;

/** The view models of a screen: capture, start and review, which share one ScreenState. */
public interface ViewModelComponent3 {
  ViewModelStoreOwner viewModelStoreOwner();

  CaptureViewModel captureViewModel();

  StartViewModel startViewModel();

  ScreenState screenState();

  ReviewViewModel reviewViewModel();

  interface Builder {
    ViewModelComponent3 build();
  }
}
