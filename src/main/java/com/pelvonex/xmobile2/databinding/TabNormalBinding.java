/*
 * Wraps the FrameLayout root of tab_normal: inflate creates the view and bind checks and casts it,
 * with no child views looked up.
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
 * View binding of tab_normal.xml, the custom view of a normal tab.
 */
public final class TabNormalBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private TabNormalBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabNormalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the root's layout params have no parent
    // to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view below keeps LayoutInflater from attaching it while still
    // using parent to build layout params.
    View root = inflater.inflate(R.layout.tab_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabNormalBinding bind(@NonNull View rootView) {
    // Guards callers that ignore the annotation; the message names the argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // Throws ClassCastException if the layout's root is not a FrameLayout.
    return new TabNormalBinding((FrameLayout) rootView);
  }
}
