/*
 * Binds indicator_line_width_edit: a TextView with id c and, under id b, a nested
 * IndicatorLineWidthButtonsBinding. bind resolves c, then finds the b child and passes it to
 * IndicatorLineWidthButtonsBinding.bind. That bind casts the child to LinearLayout and requires
 * five ImageViews inside it. A gap at either level throws NullPointerException, and the message
 * names the absent id from whichever layout lacked it.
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
 * View binding of indicator_line_width_edit.xml: the root and every view with an id.
 */
public final class IndicatorLineWidthEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView c;

  @NonNull
  public final IndicatorLineWidthButtonsBinding b;

  /**
   * The parameters come in lookup order, c then b, which is the reverse of the field declarations;
   * the names, not the positions, link them.
   */
  private IndicatorLineWidthEditBinding(@NonNull LinearLayout rootView, @NonNull TextView c, @NonNull IndicatorLineWidthButtonsBinding b) {
    this.rootView = rootView;
    this.c = c;
    this.b = b;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IndicatorLineWidthEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IndicatorLineWidthEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation; attaching is done separately and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.indicator_line_width_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IndicatorLineWidthEditBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.c;
      TextView c = ViewBindings.findChildViewById(rootView, id);
      if (c == null) {
        break missingId;
      }

      id = R.id.b;
      // Kept as plain View because the nested bind does the cast to its own root type.
      View b = ViewBindings.findChildViewById(rootView, id);
      if (b == null) {
        break missingId;
      }
      // The nested bind throws on its own, so a missing ImageView inside this child is reported by
      // its own id, for example e, not by b.
      IndicatorLineWidthButtonsBinding binding_b = IndicatorLineWidthButtonsBinding.bind(b);

      // The root cast runs after the nested bind succeeds; a non-LinearLayout root therefore
      // surfaces only once both levels are complete.
      return new IndicatorLineWidthEditBinding((LinearLayout) rootView, c, binding_b);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
