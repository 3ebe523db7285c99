/*
 * Wraps a charts_menu_second_add_drawing view tree in an object whose fields hold its LinearLayout
 * root and six child views found by id. Both inflate overloads end in bind. bind looks up each id
 * once and stops at the first one absent. Only when all six are found does it call the private
 * constructor, so an instance never holds a null reference.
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
 * View binding of charts_menu_second_add_drawing.xml: the root and every view with an id.
 */
public final class ChartsMenuSecondAddDrawingBinding implements ViewBinding {
  /**
   * Kept as the concrete LinearLayout so getRoot can return that type. bind casts the root it is
   * given to LinearLayout, so a root of another class fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView menuSecondDrawingText;

  @NonNull
  public final TextView menuSecondDrawingLine;

  @NonNull
  public final TextView menuSecondDrawingShape;

  @NonNull
  public final TextView menuSecondDrawingFib;

  @NonNull
  public final View menuSecondDrawingSpacer;

  @NonNull
  public final View menuSecondDrawingItemsSeparator;

  private ChartsMenuSecondAddDrawingBinding(@NonNull LinearLayout rootView, @NonNull TextView menuSecondDrawingText, @NonNull TextView menuSecondDrawingLine, @NonNull TextView menuSecondDrawingShape, @NonNull TextView menuSecondDrawingFib, @NonNull View menuSecondDrawingSpacer, @NonNull View menuSecondDrawingItemsSeparator) {
    this.rootView = rootView;
    this.menuSecondDrawingText = menuSecondDrawingText;
    this.menuSecondDrawingLine = menuSecondDrawingLine;
    this.menuSecondDrawingShape = menuSecondDrawingShape;
    this.menuSecondDrawingFib = menuSecondDrawingFib;
    this.menuSecondDrawingSpacer = menuSecondDrawingSpacer;
    this.menuSecondDrawingItemsSeparator = menuSecondDrawingItemsSeparator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChartsMenuSecondAddDrawingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so it returns the layout's own root rather than the
   * parent. Attaching is then done separately with addView. A true attachToParent with a null
   * parent throws a NullPointerException at addView.
   */
  @NonNull
  public static ChartsMenuSecondAddDrawingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.charts_menu_second_add_drawing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChartsMenuSecondAddDrawingBinding bind(@NonNull View rootView) {
    // Assigned before each lookup so that, after a break, it still holds the id that was not
    // found.
    int id;
    missingId: {
      id = R.id.menuSecondDrawingText;
      // Searches the views below rootView. The generic result is checked against TextView at this
      // assignment, so an id on a view of another class throws a ClassCastException here.
      TextView menuSecondDrawingText = ViewBindings.findChildViewById(rootView, id);
      if (menuSecondDrawingText == null) {
        break missingId;
      }

      id = R.id.menuSecondDrawingLine;
      TextView menuSecondDrawingLine = ViewBindings.findChildViewById(rootView, id);
      if (menuSecondDrawingLine == null) {
        break missingId;
      }

      id = R.id.menuSecondDrawingShape;
      TextView menuSecondDrawingShape = ViewBindings.findChildViewById(rootView, id);
      if (menuSecondDrawingShape == null) {
        break missingId;
      }

      id = R.id.menuSecondDrawingFib;
      TextView menuSecondDrawingFib = ViewBindings.findChildViewById(rootView, id);
      if (menuSecondDrawingFib == null) {
        break missingId;
      }

      id = R.id.menuSecondDrawingSpacer;
      View menuSecondDrawingSpacer = ViewBindings.findChildViewById(rootView, id);
      if (menuSecondDrawingSpacer == null) {
        break missingId;
      }

      id = R.id.menuSecondDrawingItemsSeparator;
      View menuSecondDrawingItemsSeparator = ViewBindings.findChildViewById(rootView, id);
      if (menuSecondDrawingItemsSeparator == null) {
        break missingId;
      }

      return new ChartsMenuSecondAddDrawingBinding((LinearLayout) rootView, menuSecondDrawingText, menuSecondDrawingLine, menuSecondDrawingShape, menuSecondDrawingFib, menuSecondDrawingSpacer, menuSecondDrawingItemsSeparator);
    }
    // Turns the numeric id into its resource name for the message. For example, if only
    // menuSecondDrawingShape is absent, the two lookups before it succeed and this line reports
    // that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
