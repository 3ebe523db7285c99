/*
 * Wraps the charts_menu_third_add_shape tree as an object holding its LinearLayout root and three
 * TextViews: rectangle, circle and triangle. inflate builds the tree, optionally adds it to a
 * parent, and passes it to bind. bind checks the three ids in that order before constructing.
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
 * View binding of charts_menu_third_add_shape.xml: the root and every view with an id.
 */
public final class ChartsMenuThirdAddShapeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView menuThirdShapeRectangle;

  @NonNull
  public final TextView menuThirdShapeCircle;

  @NonNull
  public final TextView menuThirdShapeTriangle;

  /**
   * Private, so every instance comes from bind with three views already checked for null.
   */
  private ChartsMenuThirdAddShapeBinding(@NonNull LinearLayout rootView, @NonNull TextView menuThirdShapeRectangle, @NonNull TextView menuThirdShapeCircle, @NonNull TextView menuThirdShapeTriangle) {
    this.rootView = rootView;
    this.menuThirdShapeRectangle = menuThirdShapeRectangle;
    this.menuThirdShapeCircle = menuThirdShapeCircle;
    this.menuThirdShapeTriangle = menuThirdShapeTriangle;
  }

  /**
   * Returns the root bind received, cast to LinearLayout; it is not the parent passed to inflate.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChartsMenuThirdAddShapeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach set to false and then adds the view manually, so bind always receives the
   * layout's root. A true attachToParent needs a non-null parent.
   */
  @NonNull
  public static ChartsMenuThirdAddShapeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.charts_menu_third_add_shape, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChartsMenuThirdAddShapeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.menuThirdShapeRectangle;
      TextView menuThirdShapeRectangle = ViewBindings.findChildViewById(rootView, id);
      if (menuThirdShapeRectangle == null) {
        break missingId;
      }

      id = R.id.menuThirdShapeCircle;
      TextView menuThirdShapeCircle = ViewBindings.findChildViewById(rootView, id);
      if (menuThirdShapeCircle == null) {
        break missingId;
      }

      // Last of three checks. For example, a layout with Rectangle and Circle but no Triangle
      // passes two checks and reports menuThirdShapeTriangle.
      id = R.id.menuThirdShapeTriangle;
      TextView menuThirdShapeTriangle = ViewBindings.findChildViewById(rootView, id);
      if (menuThirdShapeTriangle == null) {
        break missingId;
      }

      return new ChartsMenuThirdAddShapeBinding((LinearLayout) rootView, menuThirdShapeRectangle, menuThirdShapeCircle, menuThirdShapeTriangle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
