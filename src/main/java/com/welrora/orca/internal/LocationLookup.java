/*
 * Declares seven lookups that each map a query string to a LocationMatch; findPair also takes a
 * suffix.
 */
package com.welrora.orca.internal;

public interface LocationLookup {
  LocationMatch findByKeyword(String query);

  LocationMatch findOne(String query);

  LocationMatch findPair(String query, String suffix);

  LocationMatch findByLabel(String query);

  LocationMatch findByKey(String query);

  LocationMatch findByName(String query);

  LocationMatch findByCode(String query);
}
