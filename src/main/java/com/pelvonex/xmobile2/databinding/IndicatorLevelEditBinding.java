/*
 * Gives typed access to the views of the indicator_level_edit layout: a BigDecimalEditView value
 * editor and a delete ImageView under a LinearLayout root. Each inflate overload builds the view
 * tree and passes it to bind. bind looks up every required child and throws if one is absent, so
 * an instance only exists once all of its views have been found.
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
import com.pelvonex.bigdecimal.ui.BigDecimalEditView;
import com.pelvonex.xmobile2.R;

/**
 * View binding of indicator_level_edit.xml: the root and every view with an id.
 */
public final class IndicatorLevelEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BigDecimalEditView valueEdit;

  @NonNull
  public final ImageView deleteButton;

  /**
   * Private, so bind is the only way to get an instance, and every field it sets has already
   * passed bind's null check.
   */
  private IndicatorLevelEditBinding(@NonNull LinearLayout rootView, @NonNull BigDecimalEditView valueEdit, @NonNull ImageView deleteButton) {
    this.rootView = rootView;
    this.valueEdit = valueEdit;
    this.deleteButton = deleteButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IndicatorLevelEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IndicatorLevelEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.indicator_level_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IndicatorLevelEditBinding bind(@NonNull View rootView) {
    int id;
    // On a failed lookup, the labeled block jumps straight to the error path with id still holding
    // the id that was not found.
    missingId: {
      id = R.id.valueEdit;
      BigDecimalEditView valueEdit = ViewBindings.findChildViewById(rootView, id);
      if (valueEdit == null) {
        break missingId;
      }

      id = R.id.deleteButton;
      ImageView deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      // The root is cast only after both children are found, so a root that is not a LinearLayout
      // fails with ClassCastException instead of the missing-view message.
      return new IndicatorLevelEditBinding((LinearLayout) rootView, valueEdit, deleteButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
