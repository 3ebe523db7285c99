/*
 * Gives typed access to the action row of a pending-order group: a ClosedMarketBarView from the
 * app's own view package and two buttons, under a LinearLayout root. inflate builds the row and
 * always passes it to bind, which resolves each id and constructs the binding only when all three
 * exist. The binding holds final references only and attaches no listeners, so callers wire up the
 * buttons themselves.
 */
package com.pelvonex.xmobile2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.pelvonex.xmobile2.R;
import com.pelvonex.xmobile2.ui.view.ClosedMarketBarView;

/**
 * View binding of pending_orders_action_item.xml (wallet pending orders: the closed-market bar and the modify and delete buttons of a group): the root and every view with an id.
 */
public final class PendingOrdersActionItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The lookup result is assigned to this custom type, so if the view with this id is of another
   * class, bind throws ClassCastException instead of returning.
   */
  @NonNull
  public final ClosedMarketBarView closedMarketBar;

  @NonNull
  public final Button modifyButton;

  @NonNull
  public final Button deleteButton;

  /**
   * Reached only from bind, once every view has been found.
   */
  private PendingOrdersActionItemBinding(@NonNull LinearLayout rootView, @NonNull ClosedMarketBarView closedMarketBar, @NonNull Button modifyButton, @NonNull Button deleteButton) {
    this.rootView = rootView;
    this.closedMarketBar = closedMarketBar;
    this.modifyButton = modifyButton;
    this.deleteButton = deleteButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PendingOrdersActionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PendingOrdersActionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflated root is what bind receives. Attachment happens
    // just after this, and only on request.
    View root = inflater.inflate(R.layout.pending_orders_action_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PendingOrdersActionItemBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search, so on a break it names the first missing view. The order
    // is bar, modify, delete.
    missingId: {
      id = R.id.closedMarketBar;
      ClosedMarketBarView closedMarketBar = ViewBindings.findChildViewById(rootView, id);
      if (closedMarketBar == null) {
        break missingId;
      }

      id = R.id.modifyButton;
      Button modifyButton = ViewBindings.findChildViewById(rootView, id);
      if (modifyButton == null) {
        break missingId;
      }

      id = R.id.deleteButton;
      Button deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      return new PendingOrdersActionItemBinding((LinearLayout) rootView, closedMarketBar, modifyButton, deleteButton);
    }
    // The full resource name from getResources turns the failing id into a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
