package com.welrora.orca.internal;

/** A screen subcomponent of the KYC graph; nothing in the SDK calls a member of it. */
public interface ScreenComponent2 {
  interface Builder {
  }
}
