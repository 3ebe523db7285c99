package com.welrora.orca.internal;

import java.util.List;

/**
 * Returns the DocumentInfo items for one page, chosen by an int index.
 */
public interface PageSource {
  List<DocumentInfo> getPage(int page);
}
