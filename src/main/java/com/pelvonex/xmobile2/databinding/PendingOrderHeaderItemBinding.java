/*
 * Gives typed access to the five id-bearing views of a pending-order group header row: a checkbox,
 * three text views and an overlay held as a plain View, all under a LinearLayout root. Control
 * runs one way. inflate creates the tree and passes it to bind, and bind looks up each view and
 * constructs the binding only once all five are found. No state is shared between instances, and
 * every field is final, so a binding never switches to other views.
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
 * View binding of pending_order_header_item.xml (wallet pending orders: an instrument's group row): the root and every view with an id.
 */
public final class PendingOrderHeaderItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The checkbox is exposed as is; this class adds no listener and keeps no checked state of its
   * own.
   */
  @NonNull
  public final CheckBox pendingPositionHeaderItemCheckbox;

  @NonNull
  public final TextView pendingPositionHeaderItemName;

  @NonNull
  public final TextView pendingPositionHeaderItemAssetClass;

  @NonNull
  public final TextView pendingPositionHeaderItemDescription;

  /**
   * Declared as View, so only View methods are available without a cast, and bind accepts whatever
   * widget type carries this id.
   */
  @NonNull
  public final View pendingPositionHeaderItemOverlay;

  /**
   * Private, and called only from bind after every lookup has returned a non-null view.
   */
  private PendingOrderHeaderItemBinding(@NonNull LinearLayout rootView, @NonNull CheckBox pendingPositionHeaderItemCheckbox, @NonNull TextView pendingPositionHeaderItemName, @NonNull TextView pendingPositionHeaderItemAssetClass, @NonNull TextView pendingPositionHeaderItemDescription, @NonNull View pendingPositionHeaderItemOverlay) {
    this.rootView = rootView;
    this.pendingPositionHeaderItemCheckbox = pendingPositionHeaderItemCheckbox;
    this.pendingPositionHeaderItemName = pendingPositionHeaderItemName;
    this.pendingPositionHeaderItemAssetClass = pendingPositionHeaderItemAssetClass;
    this.pendingPositionHeaderItemDescription = pendingPositionHeaderItemDescription;
    this.pendingPositionHeaderItemOverlay = pendingPositionHeaderItemOverlay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PendingOrderHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes a null parent, so no layout params come from a parent and the root is
    // returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PendingOrderHeaderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that bind receives the inflated root itself. With true,
    // the inflater would return the parent instead. The root is attached by hand below when the
    // caller asks.
    View root = inflater.inflate(R.layout.pending_order_header_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PendingOrderHeaderItemBinding bind(@NonNull View rootView) {
    int id;
    // Every step sets id before searching, so a break leaves the id of the first missing view for
    // the error message. The order is checkbox, name, asset class, description, overlay.
    missingId: {
      id = R.id.pendingPositionHeaderItemCheckbox;
      CheckBox pendingPositionHeaderItemCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (pendingPositionHeaderItemCheckbox == null) {
        break missingId;
      }

      id = R.id.pendingPositionHeaderItemName;
      TextView pendingPositionHeaderItemName = ViewBindings.findChildViewById(rootView, id);
      if (pendingPositionHeaderItemName == null) {
        break missingId;
      }

      id = R.id.pendingPositionHeaderItemAssetClass;
      TextView pendingPositionHeaderItemAssetClass = ViewBindings.findChildViewById(rootView, id);
      if (pendingPositionHeaderItemAssetClass == null) {
        break missingId;
      }

      id = R.id.pendingPositionHeaderItemDescription;
      TextView pendingPositionHeaderItemDescription = ViewBindings.findChildViewById(rootView, id);
      if (pendingPositionHeaderItemDescription == null) {
        break missingId;
      }

      id = R.id.pendingPositionHeaderItemOverlay;
      // findChildViewById searches the descendants of rootView, not rootView itself, so an id
      // placed on the root would not be found here.
      View pendingPositionHeaderItemOverlay = ViewBindings.findChildViewById(rootView, id);
      if (pendingPositionHeaderItemOverlay == null) {
        break missingId;
      }

      return new PendingOrderHeaderItemBinding((LinearLayout) rootView, pendingPositionHeaderItemCheckbox, pendingPositionHeaderItemName, pendingPositionHeaderItemAssetClass, pendingPositionHeaderItemDescription, pendingPositionHeaderItemOverlay);
    }
    // getResourceName turns the integer id into its full resource name, so the message names the
    // view rather than a number. Throwing here keeps bind's @NonNull result.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
