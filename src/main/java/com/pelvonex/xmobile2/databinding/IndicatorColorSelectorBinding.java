/*
 * View binding for the color selector layout. inflate creates the view tree, and bind finds the
 * scroll view and the color list under the root and returns them together with the root. If either
 * view is missing, bind throws a NullPointerException naming that view's resource.
 */
package com.pelvonex.xmobile2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.pelvonex.xmobile2.R;

/**
 * View binding of indicator_color_selector.xml: the root and every view with an id.
 */
public final class IndicatorColorSelectorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HorizontalScrollView colorScroll;

  @NonNull
  public final LinearLayout colorList;

  private IndicatorColorSelectorBinding(@NonNull LinearLayout rootView, @NonNull HorizontalScrollView colorScroll, @NonNull LinearLayout colorList) {
    this.rootView = rootView;
    this.colorScroll = colorScroll;
    this.colorList = colorList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IndicatorColorSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent; nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IndicatorColorSelectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here, and attaching happens separately below; with
    // attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.indicator_color_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IndicatorColorSelectorBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so on break it names the first view not found. For
    // example, if colorScroll is found and colorList is not, the message names colorList.
    missingId: {
      id = R.id.colorScroll;
      // findChildViewById searches beneath rootView, not rootView itself.
      HorizontalScrollView colorScroll = ViewBindings.findChildViewById(rootView, id);
      if (colorScroll == null) {
        break missingId;
      }

      id = R.id.colorList;
      LinearLayout colorList = ViewBindings.findChildViewById(rootView, id);
      if (colorList == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or the cast throws.
      return new IndicatorColorSelectorBinding((LinearLayout) rootView, colorScroll, colorList);
    }
    // The resource name, not the raw number, goes into the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
