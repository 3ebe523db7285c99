/*
 * Binds the instrument type dialog layout to typed fields for its list and its confirm and cancel
 * buttons. inflate loads the layout detached, optionally adds it to a parent, and passes the root
 * to bind. bind resolves the three ids in order and throws at the first one absent.
 */
package com.pelvonex.instrumentGroups.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvonex.instrumentGroups.R;

/**
 * View binding of instrument_type_dialog.xml: the root and every view with an id.
 */
public final class InstrumentTypeDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final Button cancelButton;

  private InstrumentTypeDialogBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerView, @NonNull Button confirmButton, @NonNull Button cancelButton) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.confirmButton = confirmButton;
    this.cancelButton = cancelButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InstrumentTypeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a root with no parent; the caller attaches it wherever needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InstrumentTypeDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's root, and adding it to the
    // parent is a separate, optional step.
    View root = inflater.inflate(R.layout.instrument_type_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InstrumentTypeDialogBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup that returns null breaks out here with id naming the failing view, for example
    // R.id.confirmButton when only the list exists.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.confirmButton;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.cancelButton;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      // Requires a LinearLayout root, or the cast throws.
      return new InstrumentTypeDialogBinding((LinearLayout) rootView, recyclerView, confirmButton, cancelButton);
    }
    // Builds the error from the resource name of the missing id so the message identifies the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
