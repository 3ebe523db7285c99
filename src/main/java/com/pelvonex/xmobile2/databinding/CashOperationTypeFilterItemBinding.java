/*
 * Gives typed access to the check box and name of a type row in the cash operations filter.
 * inflate builds the layout and calls bind, which finds both views below the root and returns an
 * instance holding them. A missing view stops bind with a NullPointerException naming its id.
 */
package com.pelvonex.xmobile2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.pelvonex.xmobile2.R;

/**
 * View binding of cash_operation_type_filter_item.xml (wallet cash operations filter: a type row (its check and name)): the root and every view with an id.
 */
public final class CashOperationTypeFilterItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox typeCheckbox;

  @NonNull
  public final TextView typeName;

  private CashOperationTypeFilterItemBinding(@NonNull LinearLayout rootView, @NonNull CheckBox typeCheckbox, @NonNull TextView typeName) {
    this.rootView = rootView;
    this.typeCheckbox = typeCheckbox;
    this.typeName = typeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CashOperationTypeFilterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CashOperationTypeFilterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only to resolve layout parameters; adding to it happens here,
    // so the method always returns the row's own root.
    View root = inflater.inflate(R.layout.cash_operation_type_filter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CashOperationTypeFilterItemBinding bind(@NonNull View rootView) {
    // Set before each lookup so the failure path can name the view that was not found; for
    // example, a row lacking typeName reports that id.
    int id;
    missingId: {
      id = R.id.typeCheckbox;
      CheckBox typeCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (typeCheckbox == null) {
        break missingId;
      }

      id = R.id.typeName;
      TextView typeName = ViewBindings.findChildViewById(rootView, id);
      if (typeName == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast throws ClassCastException.
      return new CashOperationTypeFilterItemBinding((LinearLayout) rootView, typeCheckbox, typeName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
