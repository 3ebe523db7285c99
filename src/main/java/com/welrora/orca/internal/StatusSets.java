/*
 * Classifies UploadState values by membership in two fixed sets; the public checks delegate to
 * private helpers that test the sets.
 */
package com.welrora.orca.internal;

import java.util.Set;

import kotlin.collections.SetsKt;

/**
 * Groups of upload states.
 */
public abstract class StatusSets {

  /**
   * Shares no state with finalStatuses, so no state counts as both retryable and final.
   */
  private static final Set<UploadState> retryableStatuses = SetsKt.setOf(new UploadState[] {UploadState.Initial,
      UploadState.RecoverableFailure});

  private static final Set<UploadState> finalStatuses = SetsKt.setOf(new UploadState[] {UploadState.Uploaded,
      UploadState.Skipped, UploadState.NonRecoverableFailure});

  /**
   * For example, Skipped returns true here while isRetryable(Skipped) returns false.
   */
  public static final boolean isFinal(UploadState status) {
    return containsFinal(status);
  }

  public static final boolean isRetryable(UploadState status) {
    return containsRetryable(status);
  }

  private static final boolean containsFinal(UploadState status) {
    return finalStatuses.contains(status);
  }

  private static final boolean containsRetryable(UploadState status) {
    return retryableStatuses.contains(status);
  }
}
