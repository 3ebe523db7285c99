/*
 * Binds the add-to-group dialog layout to typed fields for its title, close button, list and add
 * and navigate buttons. Callers use inflate, which loads the layout detached, optionally adds it
 * to a parent and hands the root to bind; bind can also wrap a root inflated elsewhere. bind looks
 * each view up by id under the root, in field order, and stops at the first one not found. The
 * constructor is private, so every instance comes from bind with all five views present.
 */
package com.pelvonex.instrumentGroups.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvonex.instrumentGroups.R;

/**
 * View binding of instrument_add_to_group_dialog.xml: the root and every view with an id.
 */
public final class InstrumentAddToGroupDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Button addButton;

  @NonNull
  public final Button navigateButton;

  private InstrumentAddToGroupDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView title, @NonNull ImageView closeButton, @NonNull RecyclerView recyclerView, @NonNull Button addButton, @NonNull Button navigateButton) {
    this.rootView = rootView;
    this.title = title;
    this.closeButton = closeButton;
    this.recyclerView = recyclerView;
    this.addButton = addButton;
    this.navigateButton = navigateButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InstrumentAddToGroupDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root has no parent and no layout params
    // taken from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InstrumentAddToGroupDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so that inflate returns the dialog's own root rather than the parent;
    // parent only supplies layout params. When attachToParent is true, parent must not be null or
    // addView fails.
    View root = inflater.inflate(R.layout.instrument_add_to_group_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InstrumentAddToGroupDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id that was
    // not found. For example, if the title is present but closeButton is not, id is
    // R.id.closeButton when the message is built.
    missingId: {
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.addButton;
      Button addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.navigateButton;
      Button navigateButton = ViewBindings.findChildViewById(rootView, id);
      if (navigateButton == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type throws ClassCastException here.
      return new InstrumentAddToGroupDialogBinding((LinearLayout) rootView, title, closeButton, recyclerView, addButton, navigateButton);
    }
    // getResourceName turns the missing id into its full resource name, so the exception names the
    // absent view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
