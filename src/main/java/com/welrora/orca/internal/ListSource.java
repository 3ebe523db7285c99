package com.welrora.orca.internal;

import java.util.List;

/**
 * Offers read and append access to DocumentInfo items; nothing here removes an item.
 */
public interface ListSource {
  List<DocumentInfo> getItems();

  void addItem(DocumentInfo item);
}
