/*
 * Creates InAppReviewDialog objects with its no-argument constructor; get() and the static
 * newInstance both build a fresh dialog on every call.
 */
package com.pelvonex.rate.ui.dialog.review;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InAppReviewDialog_Factory implements Factory<InAppReviewDialog> {
  @Override
  public InAppReviewDialog get() {
    return newInstance();
  }

  public static InAppReviewDialog newInstance() {
    return new InAppReviewDialog();
  }

  /**
   * Holds one factory instance, created only when this holder class is first initialised.
   */
  private static final class InstanceHolder {
    private static final InAppReviewDialog_Factory INSTANCE = new InAppReviewDialog_Factory();
  }
}
