/*
 * Gives typed access to a RecyclerView and an EmptyView under the LinearLayout root of
 * pending_orders_list_fragment. inflate creates the tree and bind resolves both ids. The binding
 * is built only when both views exist, and otherwise bind throws a NullPointerException naming the
 * missing id. Which of the two views is shown is left to the caller.
 */
package com.pelvonex.xmobile2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.pelvonex.xmobile2.R;
import com.pelvonex.xui.empty.EmptyView;

/**
 * View binding of pending_orders_list_fragment.xml (wallet: the pending orders list): the root and every view with an id.
 */
public final class PendingOrdersListFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView pendingOrdersList;

  /**
   * This view comes from the com.pelvonex.xui.empty package. If the view with this id is of
   * another class, bind fails with ClassCastException.
   */
  @NonNull
  public final EmptyView pendingOrdersEmptyView;

  private PendingOrdersListFragmentBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView pendingOrdersList, @NonNull EmptyView pendingOrdersEmptyView) {
    this.rootView = rootView;
    this.pendingOrdersList = pendingOrdersList;
    this.pendingOrdersEmptyView = pendingOrdersEmptyView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PendingOrdersListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params are built from a parent, and the root comes back
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PendingOrdersListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root the parent's layout params.
    // addView then attaches it only if attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.pending_orders_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PendingOrdersListFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each assignment to id precedes its lookup, so a break reports the first missing view: the
    // list is checked before the empty view.
    missingId: {
      id = R.id.pendingOrdersList;
      RecyclerView pendingOrdersList = ViewBindings.findChildViewById(rootView, id);
      if (pendingOrdersList == null) {
        break missingId;
      }

      id = R.id.pendingOrdersEmptyView;
      EmptyView pendingOrdersEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (pendingOrdersEmptyView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new PendingOrdersListFragmentBinding((LinearLayout) rootView, pendingOrdersList, pendingOrdersEmptyView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
