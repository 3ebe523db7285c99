/*
 * Immutable snapshot of an upload queue: finished and idle flags, an int progress, and two error
 * flags. equals, hashCode and toString all cover the five fields, so two snapshots built from the
 * same values compare equal and hash alike.
 */
package com.welrora.orca.internal;

public final class UploadQueueStatus {
  private final boolean finished;

  private final boolean idle;

  /**
   * Stored exactly as passed; the constructor applies no range check, so any int, including a
   * negative one, is accepted.
   */
  private final int progress;

  private final boolean hasRecoverableErrors;

  private final boolean hasNonRecoverableErrors;

  public UploadQueueStatus(boolean finished, boolean idle, int progress,
      boolean hasRecoverableErrors, boolean hasNonRecoverableErrors) {
    this.finished = finished;
    this.idle = idle;
    this.progress = progress;
    this.hasRecoverableErrors = hasRecoverableErrors;
    this.hasNonRecoverableErrors = hasNonRecoverableErrors;
  }

  public final boolean getHasNonRecoverableErrors() {
    return this.hasNonRecoverableErrors;
  }

  public final boolean getHasRecoverableErrors() {
    return this.hasRecoverableErrors;
  }

  public final boolean getIdle() {
    return this.idle;
  }

  public final int getProgress() {
    return this.progress;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    // The instanceof test also returns false for null, before any field is read.
    if (!(other instanceof UploadQueueStatus)) return false;
    UploadQueueStatus that = (UploadQueueStatus) other;
    // Compares the fields in declaration order and stops at the first mismatch.
    if (this.finished != that.finished) return false;
    if (this.idle != that.idle) return false;
    if (this.progress != that.progress) return false;
    if (this.hasRecoverableErrors != that.hasRecoverableErrors) return false;
    return this.hasNonRecoverableErrors == that.hasNonRecoverableErrors;
  }

  @Override
  public int hashCode() {
    // Folds the fields in declaration order with multiplier 31. For example, all flags false and
    // progress 0 start from 1237, the hash of false, and end at 1,179,286,528.
    int result = Boolean.hashCode(this.finished);
    result = 31 * result + Boolean.hashCode(this.idle);
    result = 31 * result + Integer.hashCode(this.progress);
    result = 31 * result + Boolean.hashCode(this.hasRecoverableErrors);
    result = 31 * result + Boolean.hashCode(this.hasNonRecoverableErrors);
    return result;
  }

  @Override
  public String toString() {
    return "UploadQueueStatus(finished=" + this.finished + ", idle=" + this.idle + ", progress=" + this.progress + ", hasRecoverableErrors=" + this.hasRecoverableErrors + ", hasNonRecoverableErrors=" + this.hasNonRecoverableErrors + ")";
  }
}
