/*
 * View binding that exposes only a root view: getRoot returns the stored rootView, and no child
 * views are bound.
 */
package com.pelvonex.onboarding.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActivityConfigurationBinding implements ViewBinding {
  @NonNull
  private View rootView;

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
