/*
 * Binds indicator_line_width_buttons: a LinearLayout root with five ImageViews under ids b, c, d,
 * e and f. bind checks them in that order, and the first one missing is the one named in the
 * thrown NullPointerException. No instance is built unless all five are present.
 * IndicatorLineWidthEditBinding.bind also builds this binding, passing it the child it found under
 * its own id b as the root.
 */
package com.pelvonex.xmobile2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.pelvonex.xmobile2.R;

/**
 * View binding of indicator_line_width_buttons.xml: the root and every view with an id.
 */
public final class IndicatorLineWidthButtonsBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which returns it as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView b;

  @NonNull
  public final ImageView c;

  @NonNull
  public final ImageView d;

  @NonNull
  public final ImageView e;

  @NonNull
  public final ImageView f;

  /**
   * Five parameters of the same type, so argument order alone decides which ImageView goes into
   * which field; swapped arguments still compile.
   */
  private IndicatorLineWidthButtonsBinding(@NonNull LinearLayout rootView, @NonNull ImageView b, @NonNull ImageView c, @NonNull ImageView d, @NonNull ImageView e, @NonNull ImageView f) {
    this.rootView = rootView;
    this.b = b;
    this.c = c;
    this.d = d;
    this.e = e;
    this.f = f;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IndicatorLineWidthButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IndicatorLineWidthButtonsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; bind then runs on the new root whether or not it was added to
    // parent.
    View root = inflater.inflate(R.layout.indicator_line_width_buttons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IndicatorLineWidthButtonsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Worked case: if d is absent, the b and c lookups succeed, id is set to d's id, the lookup
      // returns null, and the break reports d; e and f are never searched.
      id = R.id.b;
      ImageView b = ViewBindings.findChildViewById(rootView, id);
      if (b == null) {
        break missingId;
      }

      id = R.id.c;
      ImageView c = ViewBindings.findChildViewById(rootView, id);
      if (c == null) {
        break missingId;
      }

      id = R.id.d;
      ImageView d = ViewBindings.findChildViewById(rootView, id);
      if (d == null) {
        break missingId;
      }

      id = R.id.e;
      ImageView e = ViewBindings.findChildViewById(rootView, id);
      if (e == null) {
        break missingId;
      }

      id = R.id.f;
      ImageView f = ViewBindings.findChildViewById(rootView, id);
      if (f == null) {
        break missingId;
      }

      // The cast to LinearLayout happens last, so a wrong root type only shows once every child id
      // has resolved.
      return new IndicatorLineWidthButtonsBinding((LinearLayout) rootView, b, c, d, e, f);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is thrown with a message built from the missing id's resource name, not
    // from a null dereference.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
