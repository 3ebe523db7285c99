/*
 * Binds the line width picker of charts_menu_line_width: five TextViews, lineWidth1 to lineWidth5,
 * under a LinearLayout root. inflate creates the layout and passes its root to bind. bind looks up
 * the five ids in order inside a labeled block and throws a NullPointerException naming the first
 * missing one; otherwise it casts the root and returns the binding.
 */
package com.pelvonex.xmobile2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.pelvonex.xmobile2.R;

/**
 * View binding of charts_menu_line_width.xml: the root and every view with an id.
 */
public final class ChartsMenuLineWidthBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind requires the layout root to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView lineWidth1;

  @NonNull
  public final TextView lineWidth2;

  @NonNull
  public final TextView lineWidth3;

  @NonNull
  public final TextView lineWidth4;

  @NonNull
  public final TextView lineWidth5;

  private ChartsMenuLineWidthBinding(@NonNull LinearLayout rootView, @NonNull TextView lineWidth1, @NonNull TextView lineWidth2, @NonNull TextView lineWidth3, @NonNull TextView lineWidth4, @NonNull TextView lineWidth5) {
    this.rootView = rootView;
    this.lineWidth1 = lineWidth1;
    this.lineWidth2 = lineWidth2;
    this.lineWidth3 = lineWidth3;
    this.lineWidth4 = lineWidth4;
    this.lineWidth5 = lineWidth5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChartsMenuLineWidthBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is attached nowhere and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChartsMenuLineWidthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done by addView below, and parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.charts_menu_line_width, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChartsMenuLineWidthBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the missing view; for
    // example, if lineWidth4 is missing, three lookups pass and the fourth sets the id reported.
    missingId: {
      id = R.id.lineWidth1;
      TextView lineWidth1 = ViewBindings.findChildViewById(rootView, id);
      if (lineWidth1 == null) {
        break missingId;
      }

      id = R.id.lineWidth2;
      TextView lineWidth2 = ViewBindings.findChildViewById(rootView, id);
      if (lineWidth2 == null) {
        break missingId;
      }

      id = R.id.lineWidth3;
      TextView lineWidth3 = ViewBindings.findChildViewById(rootView, id);
      if (lineWidth3 == null) {
        break missingId;
      }

      id = R.id.lineWidth4;
      TextView lineWidth4 = ViewBindings.findChildViewById(rootView, id);
      if (lineWidth4 == null) {
        break missingId;
      }

      id = R.id.lineWidth5;
      TextView lineWidth5 = ViewBindings.findChildViewById(rootView, id);
      if (lineWidth5 == null) {
        break missingId;
      }

      // Reached only when all five TextViews exist; the root cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ChartsMenuLineWidthBinding((LinearLayout) rootView, lineWidth1, lineWidth2, lineWidth3, lineWidth4, lineWidth5);
    }
    // getResourceName gives the id's package:type/name form, so the message names the missing
    // width option.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
