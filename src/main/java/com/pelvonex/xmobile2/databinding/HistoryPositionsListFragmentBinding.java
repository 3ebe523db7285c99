/*
 * Holds direct references to the history positions list screen: a summary view, the RecyclerView
 * of rows and an empty-state view. inflate creates history_positions_list_fragment, and bind
 * resolves the three ids below its root in order. A missing id makes bind throw a
 * NullPointerException that names the first one not found. The private constructor is reached only
 * with all three found.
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
 * View binding of history_positions_list_fragment.xml (wallet history: the closed positions list with its summary): the root and every view with an id.
 */
public final class HistoryPositionsListFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind's assignments cast each found view to its field type, so a view of another class at that
   * id throws ClassCastException.
   */
  @NonNull
  public final SummaryView historyPositionsSummary;

  @NonNull
  public final RecyclerView historyPositionsList;

  @NonNull
  public final EmptyView historyPositionsEmptyView;

  private HistoryPositionsListFragmentBinding(@NonNull LinearLayout rootView, @NonNull SummaryView historyPositionsSummary, @NonNull RecyclerView historyPositionsList, @NonNull EmptyView historyPositionsEmptyView) {
    this.rootView = rootView;
    this.historyPositionsSummary = historyPositionsSummary;
    this.historyPositionsList = historyPositionsList;
    this.historyPositionsEmptyView = historyPositionsEmptyView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HistoryPositionsListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root, since no parent is given.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HistoryPositionsListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent but not attached, so layout params fit the parent; addView
    // attaches only when asked.
    View root = inflater.inflate(R.layout.history_positions_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HistoryPositionsListFragmentBinding bind(@NonNull View rootView) {
    // id tracks the current lookup so the error path can name it.
    int id;
    missingId: {
      id = R.id.historyPositionsSummary;
      SummaryView historyPositionsSummary = ViewBindings.findChildViewById(rootView, id);
      if (historyPositionsSummary == null) {
        break missingId;
      }

      id = R.id.historyPositionsList;
      RecyclerView historyPositionsList = ViewBindings.findChildViewById(rootView, id);
      if (historyPositionsList == null) {
        break missingId;
      }

      // If only the empty view is missing, the message names historyPositionsEmptyView after the
      // first two lookups passed.
      id = R.id.historyPositionsEmptyView;
      EmptyView historyPositionsEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (historyPositionsEmptyView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all three views are found.
      return new HistoryPositionsListFragmentBinding((LinearLayout) rootView, historyPositionsSummary, historyPositionsList, historyPositionsEmptyView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
