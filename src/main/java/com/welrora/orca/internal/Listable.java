package com.welrora.orca.internal;

import java.util.List;

/**
 * items() returns a raw List, so callers cast the elements themselves.
 */
public interface Listable {
  public abstract List items();
}
