package com.welrora.orca.internal;

import com.welrora.core.CountryNetworkModel;
import java.util.List;

/**
 * Returns the CountryNetworkModel.Document items for one page, chosen by an int index.
 */
public interface PageSource {
  List<CountryNetworkModel.Document> getPage(int page);
}
