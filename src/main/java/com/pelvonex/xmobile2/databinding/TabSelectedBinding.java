/*
 * Wraps the FrameLayout root of tab_selected; the binding exposes only that root, created by
 * inflate or checked and cast by bind.
 */
package com.pelvonex.xmobile2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvonex.xmobile2.R;

/**
 * View binding of tab_selected.xml, the custom view of a selected tab.
 */
public final class TabSelectedBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private TabSelectedBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching the view anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; the attachToParent branch adds it to parent afterwards.
    View root = inflater.inflate(R.layout.tab_selected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabSelectedBinding bind(@NonNull View rootView) {
    // Rejects a null view explicitly despite the annotation.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The layout's root must be a FrameLayout or this cast fails.
    return new TabSelectedBinding((FrameLayout) rootView);
  }
}
