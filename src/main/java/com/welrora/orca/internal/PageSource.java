package com.welrora.orca.internal;

import java.util.List;

/**
 * Returns the items for one request, as many as numberOfItems asks for.
 */
public interface PageSource {
  List<Integer> getPage(int numberOfItems);
}
