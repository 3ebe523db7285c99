package com.welrora.orca.internal;

/**
 * The QES flow's graph; ScreenContract builds on it.
 */
public interface QesFlowComponent {
  interface Builder {
    QesFlowComponent build();
  }
}
