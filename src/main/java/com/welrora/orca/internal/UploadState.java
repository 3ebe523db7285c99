package com.welrora.orca.internal;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * The declaration order fixes ordinal() and the order of entries. Inserting or reordering
 * constants shifts both.
 */
public enum UploadState {
  Initial,

  Waiting,

  InProgress,

  RecoverableFailure,

  NonRecoverableFailure,

  Skipped,

  Uploaded;

  /**
   * Built once from values() when the class initialises.
   */
  private static final EnumEntries<UploadState> entries = EnumEntriesKt.enumEntries(values());
}
