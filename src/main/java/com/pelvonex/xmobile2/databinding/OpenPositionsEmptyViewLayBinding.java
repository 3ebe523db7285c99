/*
 * Wraps the root of the empty-list row. inflate creates the row and optionally attaches it, and
 * bind only checks the root and casts it.
 */
package com.pelvonex.xmobile2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.pelvonex.xmobile2.R;

/**
 * View binding of open_positions_empty_view_lay.xml (wallet open positions and pending orders: the empty list row): the root and every view with an id.
 */
public final class OpenPositionsEmptyViewLayBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Only the root is stored; bind looks up no children.
   */
  private OpenPositionsEmptyViewLayBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OpenPositionsEmptyViewLayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OpenPositionsEmptyViewLayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so the return value is the row itself; attaching is done by hand below
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.open_positions_empty_view_lay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OpenPositionsEmptyViewLayBinding bind(@NonNull View rootView) {
    // Without this check, a null root would pass the cast and yield a binding with no root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // A root that is not a FrameLayout throws ClassCastException.
    return new OpenPositionsEmptyViewLayBinding((FrameLayout) rootView);
  }
}
