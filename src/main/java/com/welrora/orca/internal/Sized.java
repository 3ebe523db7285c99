package com.welrora.orca.internal;

/**
 * count() is the only member this adds to PopupModel.
 */
public interface Sized extends PopupModel {
  public abstract int count();
}
