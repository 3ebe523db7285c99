/*
 * Binds the create-group dialog layout to typed fields for the name input, its surrounding layout
 * and the create and cancel buttons. inflate loads the layout without attaching it, adds it to the
 * parent only on request, then calls bind. bind finds each view by id in a fixed order and
 * constructs the binding only when all four are found. Otherwise it throws with the resource name
 * of the first missing view.
 */
package com.pelvonex.instrumentGroups.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvonex.instrumentGroups.R;

/**
 * View binding of instrument_create_new_group_dialog.xml: the root and every view with an id.
 */
public final class InstrumentCreateNewGroupDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputLayout groupNameLayout;

  @NonNull
  public final TextInputEditText groupName;

  @NonNull
  public final Button createButton;

  @NonNull
  public final Button cancelButton;

  private InstrumentCreateNewGroupDialogBinding(@NonNull LinearLayout rootView, @NonNull TextInputLayout groupNameLayout, @NonNull TextInputEditText groupName, @NonNull Button createButton, @NonNull Button cancelButton) {
    this.rootView = rootView;
    this.groupNameLayout = groupNameLayout;
    this.groupName = groupName;
    this.createButton = createButton;
    this.cancelButton = cancelButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InstrumentCreateNewGroupDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment; the caller places the returned
    // root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InstrumentCreateNewGroupDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating detached returns this layout's own root; addView below then attaches it, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.instrument_create_new_group_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InstrumentCreateNewGroupDialogBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup leaves id set to that view's id before the break, so the error after the block
    // names the right one. For example, a layout lacking groupName fails with R.id.groupName even
    // though groupNameLayout was found.
    missingId: {
      id = R.id.groupNameLayout;
      TextInputLayout groupNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (groupNameLayout == null) {
        break missingId;
      }

      id = R.id.groupName;
      TextInputEditText groupName = ViewBindings.findChildViewById(rootView, id);
      if (groupName == null) {
        break missingId;
      }

      id = R.id.createButton;
      Button createButton = ViewBindings.findChildViewById(rootView, id);
      if (createButton == null) {
        break missingId;
      }

      id = R.id.cancelButton;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top view is a LinearLayout; another type throws
      // ClassCastException.
      return new InstrumentCreateNewGroupDialogBinding((LinearLayout) rootView, groupNameLayout, groupName, createButton, cancelButton);
    }
    // Reached only through a break, so id is always the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
