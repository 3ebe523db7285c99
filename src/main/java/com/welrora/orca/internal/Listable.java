package com.welrora.orca.internal;

import java.util.List;

/**
 * Builds the upload requests of a step: one DocumentTypeList per request.
 */
public interface Listable {
  public abstract List<DocumentTypeList> items();
}
