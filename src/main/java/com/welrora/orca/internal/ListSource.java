package com.welrora.orca.internal;

import com.welrora.core.CountryNetworkModel;
import java.util.List;

/**
 * Offers read and append access to CountryNetworkModel.Document items; nothing here removes an item.
 */
public interface ListSource {
  List<CountryNetworkModel.Document> getItems();

  void addItem(CountryNetworkModel.Document item);
}
