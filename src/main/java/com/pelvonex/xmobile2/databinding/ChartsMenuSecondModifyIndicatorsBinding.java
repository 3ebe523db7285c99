/*
 * Wraps the charts_menu_second_modify_indicators tree as an object exposing its LinearLayout root,
 * two TextView headers and two RecyclerView lists. bind finds the four views in the order header,
 * list, header, list, and constructs the binding only when all are present. Both inflate overloads
 * end in bind. No adapter or layout manager is set on the lists here.
 */
package com.pelvonex.xmobile2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.pelvonex.xmobile2.R;

/**
 * View binding of charts_menu_second_modify_indicators.xml: the root and every view with an id.
 */
public final class ChartsMenuSecondModifyIndicatorsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView indicatorsListHeader;

  /**
   * Stored exactly as found. The caller has to give it a layout manager and an adapter before it
   * can show any rows.
   */
  @NonNull
  public final RecyclerView indicatorsList;

  @NonNull
  public final TextView drawingsListHeader;

  @NonNull
  public final RecyclerView drawingsList;

  private ChartsMenuSecondModifyIndicatorsBinding(@NonNull LinearLayout rootView, @NonNull TextView indicatorsListHeader, @NonNull RecyclerView indicatorsList, @NonNull TextView drawingsListHeader, @NonNull RecyclerView drawingsList) {
    this.rootView = rootView;
    this.indicatorsListHeader = indicatorsListHeader;
    this.indicatorsList = indicatorsList;
    this.drawingsListHeader = drawingsListHeader;
    this.drawingsList = drawingsList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Builds a detached tree; getRoot returns the LinearLayout to place in a container.
   */
  @NonNull
  public static ChartsMenuSecondModifyIndicatorsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChartsMenuSecondModifyIndicatorsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.charts_menu_second_modify_indicators, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChartsMenuSecondModifyIndicatorsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.indicatorsListHeader;
      TextView indicatorsListHeader = ViewBindings.findChildViewById(rootView, id);
      if (indicatorsListHeader == null) {
        break missingId;
      }

      id = R.id.indicatorsList;
      // A view under this id that is not a RecyclerView throws a ClassCastException at this
      // assignment, not the missing-id error.
      RecyclerView indicatorsList = ViewBindings.findChildViewById(rootView, id);
      if (indicatorsList == null) {
        break missingId;
      }

      id = R.id.drawingsListHeader;
      TextView drawingsListHeader = ViewBindings.findChildViewById(rootView, id);
      if (drawingsListHeader == null) {
        break missingId;
      }

      id = R.id.drawingsList;
      RecyclerView drawingsList = ViewBindings.findChildViewById(rootView, id);
      if (drawingsList == null) {
        break missingId;
      }

      return new ChartsMenuSecondModifyIndicatorsBinding((LinearLayout) rootView, indicatorsListHeader, indicatorsList, drawingsListHeader, drawingsList);
    }
    // Reached only by a break, when id holds the first of the four ids whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
