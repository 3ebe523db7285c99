/*
 * View binding of the filter screen. bind looks up each required child by id, in a fixed order,
 * and wraps the three impact rows in their own CalendarFilterImpactBinding. Only after every
 * lookup succeeds does it build the binding, casting the root to LinearLayout. A missing view
 * stops the search at the first failing id, and that id's resource name goes into a
 * NullPointerException.
 */
package com.pelvonex.calendar.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvonex.calendar.R;

/**
 * View binding of the filter screen's layout (calendar R.layout.c): the root, every view with an
 * id, and the three included impact rows.
 */
public final class CalendarFilterFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeButton;

  /**
   * Each impact row is a nested binding over an included layout. Its inner views are reached
   * through that binding, not through fields here.
   */
  @NonNull
  public final CalendarFilterImpactBinding impactLow;

  @NonNull
  public final CalendarFilterImpactBinding impactMedium;

  @NonNull
  public final CalendarFilterImpactBinding impactHigh;

  @NonNull
  public final Button selectAllButton;

  @NonNull
  public final RecyclerView countriesList;

  @NonNull
  public final Button applyButton;

  private CalendarFilterFragmentBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeButton,
      @NonNull CalendarFilterImpactBinding impactLow, @NonNull CalendarFilterImpactBinding impactMedium,
      @NonNull CalendarFilterImpactBinding impactHigh, @NonNull Button selectAllButton,
      @NonNull RecyclerView countriesList, @NonNull Button applyButton) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.impactLow = impactLow;
    this.impactMedium = impactMedium;
    this.impactHigh = impactHigh;
    this.selectAllButton = selectAllButton;
    this.countriesList = countriesList;
    this.applyButton = applyButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarFilterFragmentBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up. The error path after the labelled block reads it to
    // name the missing view.
    int id;
    // Breaking out of this block skips the return and falls through to the throw. So when several
    // views are absent, only the first one in lookup order is reported.
    missingId: {
      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.impactLow;
      View impactLow = ViewBindings.findChildViewById(rootView, id);
      if (impactLow == null) {
        break missingId;
      }
      // Binding the include here also checks its three inner views. If one of them is missing,
      // that bind throws for the inner id before the lookups below run.
      CalendarFilterImpactBinding binding_impactLow = CalendarFilterImpactBinding.bind(impactLow);

      id = R.id.impactMedium;
      View impactMedium = ViewBindings.findChildViewById(rootView, id);
      if (impactMedium == null) {
        break missingId;
      }
      CalendarFilterImpactBinding binding_impactMedium = CalendarFilterImpactBinding.bind(impactMedium);

      id = R.id.impactHigh;
      View impactHigh = ViewBindings.findChildViewById(rootView, id);
      if (impactHigh == null) {
        break missingId;
      }
      CalendarFilterImpactBinding binding_impactHigh = CalendarFilterImpactBinding.bind(impactHigh);

      id = R.id.selectAllButton;
      Button selectAllButton = ViewBindings.findChildViewById(rootView, id);
      if (selectAllButton == null) {
        break missingId;
      }

      id = R.id.countriesList;
      RecyclerView countriesList = ViewBindings.findChildViewById(rootView, id);
      if (countriesList == null) {
        break missingId;
      }

      id = R.id.applyButton;
      Button applyButton = ViewBindings.findChildViewById(rootView, id);
      if (applyButton == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new CalendarFilterFragmentBinding((LinearLayout) rootView, closeButton, binding_impactLow,
          binding_impactMedium, binding_impactHigh, selectAllButton, countriesList, applyButton);
    }
    // getResourceName gives the id in package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
