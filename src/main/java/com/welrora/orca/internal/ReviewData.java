/*
 * Read access to a review entry's label, status, description and untyped item list.
 */
package com.welrora.orca.internal;

import java.util.List;

public interface ReviewData {
  String getLabel();

  ReviewState.Content.Entry.Status getStatus();

  String getDescription();

  List getItems();
}
