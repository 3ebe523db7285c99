/*
 * Wraps the charts_menu_third_add_fibonacci tree as an object holding its LinearLayout root and
 * two TextViews, menuThirdFibonacciLevels and menuThirdFibonacciTimeZones. The inflate overloads
 * produce the tree, and bind checks both ids before constructing the binding.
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
 * View binding of charts_menu_third_add_fibonacci.xml: the root and every view with an id.
 */
public final class ChartsMenuThirdAddFibonacciBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView menuThirdFibonacciLevels;

  @NonNull
  public final TextView menuThirdFibonacciTimeZones;

  /**
   * Private and only copies references. bind has already checked both views for null before
   * calling it.
   */
  private ChartsMenuThirdAddFibonacciBinding(@NonNull LinearLayout rootView, @NonNull TextView menuThirdFibonacciLevels, @NonNull TextView menuThirdFibonacciTimeZones) {
    this.rootView = rootView;
    this.menuThirdFibonacciLevels = menuThirdFibonacciLevels;
    this.menuThirdFibonacciTimeZones = menuThirdFibonacciTimeZones;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChartsMenuThirdAddFibonacciBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent to the inflater even when not attaching lets the root's layout_ attributes
   * become LayoutParams of the parent's type.
   */
  @NonNull
  public static ChartsMenuThirdAddFibonacciBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.charts_menu_third_add_fibonacci, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChartsMenuThirdAddFibonacciBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If this lookup fails, the second is never run, so the error names menuThirdFibonacciLevels
      // even when both are absent.
      id = R.id.menuThirdFibonacciLevels;
      TextView menuThirdFibonacciLevels = ViewBindings.findChildViewById(rootView, id);
      if (menuThirdFibonacciLevels == null) {
        break missingId;
      }

      id = R.id.menuThirdFibonacciTimeZones;
      TextView menuThirdFibonacciTimeZones = ViewBindings.findChildViewById(rootView, id);
      if (menuThirdFibonacciTimeZones == null) {
        break missingId;
      }

      return new ChartsMenuThirdAddFibonacciBinding((LinearLayout) rootView, menuThirdFibonacciLevels, menuThirdFibonacciTimeZones);
    }
    // NullPointerException is unchecked, so nothing forces callers to handle it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
