/*
 * Binds the charts_menu_second_edit_shape_line_width tree, whose only id-named child is the root
 * of a nested layout wrapped by ChartsMenuLineWidthBinding. bind finds that child and passes it to
 * the nested binding's bind. It then stores the resulting nested binding rather than the child
 * view.
 */
package com.pelvonex.xmobile2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.pelvonex.xmobile2.R;

/**
 * View binding of charts_menu_second_edit_shape_line_width.xml: the root and every view with an id.
 */
public final class ChartsMenuSecondEditShapeLineWidthBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the nested binding object, not a View, so the nested layout's views are reached through
   * it.
   */
  @NonNull
  public final ChartsMenuLineWidthBinding lineWidthLay;

  private ChartsMenuSecondEditShapeLineWidthBinding(@NonNull LinearLayout rootView, @NonNull ChartsMenuLineWidthBinding lineWidthLay) {
    this.rootView = rootView;
    this.lineWidthLay = lineWidthLay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChartsMenuSecondEditShapeLineWidthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChartsMenuSecondEditShapeLineWidthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.charts_menu_second_edit_shape_line_width, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChartsMenuSecondEditShapeLineWidthBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.lineWidthLay;
      // Looked up as a plain View because it is only handed to the nested bind, never stored as a
      // view here.
      View lineWidthLay = ViewBindings.findChildViewById(rootView, id);
      if (lineWidthLay == null) {
        break missingId;
      }
      // An exception thrown by the nested bind passes straight through. This class's missing-id
      // path covers only a null lineWidthLay.
      ChartsMenuLineWidthBinding binding_lineWidthLay = ChartsMenuLineWidthBinding.bind(lineWidthLay);

      return new ChartsMenuSecondEditShapeLineWidthBinding((LinearLayout) rootView, binding_lineWidthLay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
