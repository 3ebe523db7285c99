/*
 * Supplies a raw List, so its elements reach callers as Object.
 */
package com.welrora.orca.internal;

import java.util.List;

public interface ItemsSource {
  List getItems();
}
