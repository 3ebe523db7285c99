/*
 * View binding for min_max_lay. bind looks up six required child views by id under the root and
 * builds the binding from them, or throws naming the first view it cannot find. Both inflate
 * overloads inflate the layout and delegate to bind. The one-argument overload passes no parent,
 * and the three-argument one may add the root to a parent first. The result holds only view
 * references, with no variables or binding pass.
 */
package com.pelvonex.xmobile2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.pelvonex.bigdecimal.ui.BigDecimalNoPipsTextView;
import com.pelvonex.xmobile2.R;

/**
 * View binding of min_max_lay.xml: the root and every view with an id.
 */
public final class MinMaxLayBinding implements ViewBinding {
  /**
   * Private, and returned by getRoot as the ConstraintLayout that bind received.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView minLabel;

  @NonNull
  public final TextView currentLabel;

  @NonNull
  public final TextView maxLabel;

  @NonNull
  public final BigDecimalNoPipsTextView minValue;

  @NonNull
  public final BigDecimalNoPipsTextView maxValue;

  @NonNull
  public final View currentIndicator;

  /**
   * Only bind calls this, after every lookup has succeeded, so no field is null.
   */
  private MinMaxLayBinding(@NonNull ConstraintLayout rootView, @NonNull TextView minLabel, @NonNull TextView currentLabel, @NonNull TextView maxLabel, @NonNull BigDecimalNoPipsTextView minValue, @NonNull BigDecimalNoPipsTextView maxValue, @NonNull View currentIndicator) {
    this.rootView = rootView;
    this.minLabel = minLabel;
    this.currentLabel = currentLabel;
    this.maxLabel = maxLabel;
    this.minValue = minValue;
    this.maxValue = maxValue;
    this.currentIndicator = currentIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MinMaxLayBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MinMaxLayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attach stays false. The root is added only when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.min_max_lay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MinMaxLayBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this block, skipping the constructor and reaching the throw.
    missingId: {
      // id is set before each lookup so that, on failure, it holds the first view not found;
      // lookups go in declaration order.
      id = R.id.minLabel;
      TextView minLabel = ViewBindings.findChildViewById(rootView, id);
      if (minLabel == null) {
        break missingId;
      }

      id = R.id.currentLabel;
      TextView currentLabel = ViewBindings.findChildViewById(rootView, id);
      if (currentLabel == null) {
        break missingId;
      }

      id = R.id.maxLabel;
      TextView maxLabel = ViewBindings.findChildViewById(rootView, id);
      if (maxLabel == null) {
        break missingId;
      }

      id = R.id.minValue;
      BigDecimalNoPipsTextView minValue = ViewBindings.findChildViewById(rootView, id);
      if (minValue == null) {
        break missingId;
      }

      id = R.id.maxValue;
      BigDecimalNoPipsTextView maxValue = ViewBindings.findChildViewById(rootView, id);
      if (maxValue == null) {
        break missingId;
      }

      id = R.id.currentIndicator;
      // currentIndicator is typed as a plain View, so any view class with this id satisfies the
      // lookup.
      View currentIndicator = ViewBindings.findChildViewById(rootView, id);
      if (currentIndicator == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new MinMaxLayBinding((ConstraintLayout) rootView, minLabel, currentLabel, maxLabel, minValue, maxValue, currentIndicator);
    }
    // The resource name of the failing id goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
