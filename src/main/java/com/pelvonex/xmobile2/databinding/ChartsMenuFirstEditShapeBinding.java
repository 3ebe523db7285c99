/*
 * Binds the shape editing row: an ImageView for color and three TextViews for line width, remove
 * and done, under a LinearLayout root. bind looks up the four ids in a fixed order and throws a
 * NullPointerException naming the first one missing; otherwise it casts the root and builds the
 * binding. ChartsMenuBinding calls bind on its menuFirstEditShape child, so a missing view here
 * also makes that outer bind fail.
 */
package com.pelvonex.xmobile2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.pelvonex.xmobile2.R;

/**
 * View binding of charts_menu_first_edit_shape.xml: the root and every view with an id.
 */
public final class ChartsMenuFirstEditShapeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only ImageView of the four entries; bind fails with ClassCastException if the view with
   * this id is not an ImageView.
   */
  @NonNull
  public final ImageView menuFirstEditShapeColor;

  @NonNull
  public final TextView menuFirstEditShapeLineWidth;

  @NonNull
  public final TextView menuFirstEditShapeRemove;

  @NonNull
  public final TextView menuFirstEditShapeDone;

  private ChartsMenuFirstEditShapeBinding(@NonNull LinearLayout rootView, @NonNull ImageView menuFirstEditShapeColor, @NonNull TextView menuFirstEditShapeLineWidth, @NonNull TextView menuFirstEditShapeRemove, @NonNull TextView menuFirstEditShapeDone) {
    this.rootView = rootView;
    this.menuFirstEditShapeColor = menuFirstEditShapeColor;
    this.menuFirstEditShapeLineWidth = menuFirstEditShapeLineWidth;
    this.menuFirstEditShapeRemove = menuFirstEditShapeRemove;
    this.menuFirstEditShapeDone = menuFirstEditShapeDone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChartsMenuFirstEditShapeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChartsMenuFirstEditShapeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done below, and parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.charts_menu_first_edit_shape, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChartsMenuFirstEditShapeBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before the lookup, so breaking out leaves id naming the missing view; for
    // example, a missing menuFirstEditShapeRemove passes two lookups and stops on the third.
    missingId: {
      id = R.id.menuFirstEditShapeColor;
      ImageView menuFirstEditShapeColor = ViewBindings.findChildViewById(rootView, id);
      if (menuFirstEditShapeColor == null) {
        break missingId;
      }

      id = R.id.menuFirstEditShapeLineWidth;
      TextView menuFirstEditShapeLineWidth = ViewBindings.findChildViewById(rootView, id);
      if (menuFirstEditShapeLineWidth == null) {
        break missingId;
      }

      id = R.id.menuFirstEditShapeRemove;
      TextView menuFirstEditShapeRemove = ViewBindings.findChildViewById(rootView, id);
      if (menuFirstEditShapeRemove == null) {
        break missingId;
      }

      id = R.id.menuFirstEditShapeDone;
      TextView menuFirstEditShapeDone = ViewBindings.findChildViewById(rootView, id);
      if (menuFirstEditShapeDone == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the root cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ChartsMenuFirstEditShapeBinding((LinearLayout) rootView, menuFirstEditShapeColor, menuFirstEditShapeLineWidth, menuFirstEditShapeRemove, menuFirstEditShapeDone);
    }
    // getResourceName gives the id's package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
