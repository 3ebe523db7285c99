/*
 * Gives typed access to the summary, list and empty view of the cash operations screen. inflate
 * builds the layout and passes it to bind, which finds the three views below the root in order and
 * stores them with the root. The first id not found ends bind with a NullPointerException naming
 * it.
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
import com.pelvonex.xmobile2.ui.view.summary.SummaryView;
import com.pelvonex.xui.empty.EmptyView;

/**
 * View binding of cash_operations_list_fragment.xml (wallet: the cash operations list with its summary): the root and every view with an id.
 */
public final class CashOperationsListFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SummaryView cashOperationsSummary;

  /**
   * The binding only holds this list; setting its adapter is left to the caller.
   */
  @NonNull
  public final RecyclerView cashOperationsList;

  @NonNull
  public final EmptyView cashOperationsEmptyView;

  private CashOperationsListFragmentBinding(@NonNull LinearLayout rootView, @NonNull SummaryView cashOperationsSummary, @NonNull RecyclerView cashOperationsList, @NonNull EmptyView cashOperationsEmptyView) {
    this.rootView = rootView;
    this.cashOperationsSummary = cashOperationsSummary;
    this.cashOperationsList = cashOperationsList;
    this.cashOperationsEmptyView = cashOperationsEmptyView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CashOperationsListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CashOperationsListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters; attaching happens separately so the returned
    // view is the screen's own root. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.cash_operations_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CashOperationsListFragmentBinding bind(@NonNull View rootView) {
    // Updated before every lookup; after a failed one it holds the missing view's id, for example
    // R.id.cashOperationsList when the list is absent.
    int id;
    missingId: {
      id = R.id.cashOperationsSummary;
      SummaryView cashOperationsSummary = ViewBindings.findChildViewById(rootView, id);
      if (cashOperationsSummary == null) {
        break missingId;
      }

      id = R.id.cashOperationsList;
      RecyclerView cashOperationsList = ViewBindings.findChildViewById(rootView, id);
      if (cashOperationsList == null) {
        break missingId;
      }

      id = R.id.cashOperationsEmptyView;
      EmptyView cashOperationsEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (cashOperationsEmptyView == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; any other root type throws ClassCastException.
      return new CashOperationsListFragmentBinding((LinearLayout) rootView, cashOperationsSummary, cashOperationsList, cashOperationsEmptyView);
    }
    // Turns the numeric id into its resource name so the message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
