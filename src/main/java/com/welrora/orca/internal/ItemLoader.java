/*
 * Contract for loading a raw List of items from a given file path.
 */
package com.welrora.orca.internal;

import java.util.List;

public interface ItemLoader {
    List loadItems(String filePath);
}
