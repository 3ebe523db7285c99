/*
 * Binds the charts_menu_second_edit_shape_color tree to an object exposing its LinearLayout root
 * and a single HorizontalColorSelector. inflate delegates to bind, which throws instead of
 * building an instance when the selector is absent.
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
import com.pelvonex.xmobile2.ui.view.indicators.HorizontalColorSelector;

/**
 * View binding of charts_menu_second_edit_shape_color.xml: the root and every view with an id.
 */
public final class ChartsMenuSecondEditShapeColorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The view under colorPicker must be a HorizontalColorSelector or a subclass of it. Otherwise
   * the typed assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final HorizontalColorSelector colorPicker;

  private ChartsMenuSecondEditShapeColorBinding(@NonNull LinearLayout rootView, @NonNull HorizontalColorSelector colorPicker) {
    this.rootView = rootView;
    this.colorPicker = colorPicker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChartsMenuSecondEditShapeColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, addView places the root after the parent's existing children, and
   * parent must not be null.
   */
  @NonNull
  public static ChartsMenuSecondEditShapeColorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.charts_menu_second_edit_shape_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChartsMenuSecondEditShapeColorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With only one lookup, the error path can only ever report colorPicker.
      id = R.id.colorPicker;
      HorizontalColorSelector colorPicker = ViewBindings.findChildViewById(rootView, id);
      if (colorPicker == null) {
        break missingId;
      }

      // The root itself is not searched for colorPicker. It only has to be a LinearLayout for this
      // cast to succeed.
      return new ChartsMenuSecondEditShapeColorBinding((LinearLayout) rootView, colorPicker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
