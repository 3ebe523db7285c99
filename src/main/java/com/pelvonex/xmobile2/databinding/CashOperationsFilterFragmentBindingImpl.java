/*
 * The constructor maps the eight views, installs click listeners that forward to whichever model
 * is current, and schedules a first pass. Each pass re-registers the model's two LiveData in slots
 * 0 and 1 and writes their values into the views. A later change in either LiveData reaches
 * onFieldChange, which sets that slot's dirty bit and leads to another pass.
 */
package com.pelvonex.xmobile2.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import com.pelvonex.portfolio.ui.history.legacy.cashOperations.filters.ICashOperationsFilterViewModel;
import com.pelvonex.xmobile2.R;

/**
 * Binds cash_operations_filter_fragment: the range text follows dateRangeLabel, the apply button is
 * enabled while applyEnabled is true, and the type search, instrument search and apply buttons
 * call openTypeSearch, openInstrumentSearch and apply. The LiveData are observed with the
 * lifecycle owner.
 */
public class CashOperationsFilterFragmentBindingImpl extends CashOperationsFilterFragmentBinding {
  /** Variable id of "viewModel". */
  private static final int VIEW_MODEL_VARIABLE_ID = 25;

  /**
   * Slot numbers for updateLiveDataRegistration. onFieldChange turns slot n into dirty bit 1L <<
   * n, so slot 1 sets bit value 2. Both must stay below the field count of 2 passed to super.
   */
  private static final int FIELD_DATE_RANGE_LABEL = 0;
  private static final int FIELD_APPLY_ENABLED = 1;

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Maps each view id to its index in the bindings array. mapBindings fills indices 1 to 7 from
    // this map and index 0 with the root, matching the casts in the constructor; the count of 8
    // must cover them all.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.dateSpinner, 1);
    sViewsWithIds.put(R.id.dateRangeText, 2);
    sViewsWithIds.put(R.id.typeSearchButton, 3);
    sViewsWithIds.put(R.id.typeBadgesContainer, 4);
    sViewsWithIds.put(R.id.instrumentSearchButton, 5);
    sViewsWithIds.put(R.id.instrumentBadgesContainer, 6);
    sViewsWithIds.put(R.id.applyButton, 7);
  }

  private long mDirtyFlags = -1L;

  public CashOperationsFilterFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private CashOperationsFilterFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 2, (FrameLayout) bindings[0], (Spinner) bindings[1], (TextView) bindings[2],
        (Button) bindings[3], (LinearLayout) bindings[4], (Button) bindings[5], (LinearLayout) bindings[6],
        (Button) bindings[7]);
    this.frameContainer.setTag(null);
    setRootTag(root);
    // Each listener reads mViewModel when clicked, not when installed, and does nothing while it
    // is null.
    typeSearchButton.setOnClickListener(v -> {
      ICashOperationsFilterViewModel viewModel = mViewModel;
      if (viewModel != null) {
        viewModel.openTypeSearch();
      }
    });
    instrumentSearchButton.setOnClickListener(v -> {
      ICashOperationsFilterViewModel viewModel = mViewModel;
      if (viewModel != null) {
        viewModel.openInstrumentSearch();
      }
    });
    applyButton.setOnClickListener(v -> {
      ICashOperationsFilterViewModel viewModel = mViewModel;
      if (viewModel != null) {
        viewModel.apply();
      }
    });
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = -1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (VIEW_MODEL_VARIABLE_ID == variableId) {
      setViewModel((ICashOperationsFilterViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable ICashOperationsFilterViewModel viewModel) {
    this.mViewModel = viewModel;
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    synchronized (this) {
      // Returning true makes the base class request a rebind, so a LiveData update shows on the
      // next pass.
      mDirtyFlags |= 1L << localFieldId;
    }
    return true;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
    ICashOperationsFilterViewModel viewModel = mViewModel;
    // A null LiveData given to updateLiveDataRegistration drops any earlier observer in that slot,
    // so clearing or replacing the model stops updates from the old one.
    LiveData<String> dateRange = viewModel == null ? null : viewModel.getDateRangeLabel();
    updateLiveDataRegistration(FIELD_DATE_RANGE_LABEL, dateRange);
    LiveData<Boolean> applyEnabled = viewModel == null ? null : viewModel.getApplyEnabled();
    updateLiveDataRegistration(FIELD_APPLY_ENABLED, applyEnabled);

    // A null model, a null LiveData or a null value all give setText(null), which shows an empty
    // field.
    dateRangeText.setText(dateRange == null ? null : dateRange.getValue());
    // Enabled only when the LiveData exists and holds TRUE. A null LiveData, a null value or FALSE
    // all leave the button disabled.
    applyButton.setEnabled(applyEnabled != null && Boolean.TRUE.equals(applyEnabled.getValue()));
  }
}
