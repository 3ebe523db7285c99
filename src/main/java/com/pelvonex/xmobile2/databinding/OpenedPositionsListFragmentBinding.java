/*
 * Gives typed access to the open positions fragment's list and empty view. inflate builds the
 * layout detached, attaches it on request and binds it. bind requires both views and throws with
 * the resource name of the first missing id.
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
 * View binding of opened_positions_list_fragment.xml (wallet: the open positions list): the root and every view with an id.
 */
public final class OpenedPositionsListFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up first in bind, so when both views are missing the error names the list.
   */
  @NonNull
  public final RecyclerView openedPositionsList;

  @NonNull
  public final EmptyView openedPositionsEmptyView;

  private OpenedPositionsListFragmentBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView openedPositionsList, @NonNull EmptyView openedPositionsEmptyView) {
    this.rootView = rootView;
    this.openedPositionsList = openedPositionsList;
    this.openedPositionsEmptyView = openedPositionsEmptyView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OpenedPositionsListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout_ attributes on the root get no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OpenedPositionsListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.opened_positions_list_fragment, parent, false);
    // A true value needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OpenedPositionsListFragmentBinding bind(@NonNull View rootView) {
    // Set before each lookup, so the throw below reports the view that was not found.
    int id;
    missingId: {
      id = R.id.openedPositionsList;
      RecyclerView openedPositionsList = ViewBindings.findChildViewById(rootView, id);
      if (openedPositionsList == null) {
        break missingId;
      }

      id = R.id.openedPositionsEmptyView;
      // The cast is unchecked: a view with this id of another type throws ClassCastException here.
      EmptyView openedPositionsEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (openedPositionsEmptyView == null) {
        break missingId;
      }

      // The cast fails unless the layout's root is a LinearLayout.
      return new OpenedPositionsListFragmentBinding((LinearLayout) rootView, openedPositionsList, openedPositionsEmptyView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix joined to the full resource name, for example
    // com.pelvonex.xmobile2:id/openedPositionsEmptyView.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
