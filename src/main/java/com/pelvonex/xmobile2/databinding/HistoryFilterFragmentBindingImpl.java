/*
 * Connects an IHistoryFilterViewModel to the filter layout. setFilterViewModel (or setVariable
 * with the filterViewModel id) stores the model and marks everything dirty. The base class then
 * calls executeBindings, which fetches the model's two LiveData, registers them in local field
 * slots 0 and 1, and copies their current values into the range text and the apply button's
 * enabled state. A later emission from either LiveData arrives in onFieldChange, which sets that
 * slot's dirty bit and asks for another pass. Click listeners are installed once and read
 * whichever model is current.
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
import com.pelvonex.xmobile2.R;
import com.pelvonex.xmobile2.ui.wallet.history.historyfilter.IHistoryFilterViewModel;

/**
 * Binds history_filter_fragment: the range text follows dateRangeTextLiveData, the apply button is
 * enabled while loadingLiveData is true (the range's instruments are loaded), and the search and
 * apply buttons call openInstrumentSearch and apply. The LiveData are observed with the lifecycle
 * owner.
 */
public class HistoryFilterFragmentBindingImpl extends HistoryFilterFragmentBinding {
  /** Variable id of "filterViewModel". */
  private static final int FILTER_VIEW_MODEL_VARIABLE_ID = 6;

  /**
   * These are slot indices for updateLiveDataRegistration; the super call passes 2 so slots 0 and
   * 1 exist, and onFieldChange turns slot n into dirty bit 1 << n.
   */
  private static final int FIELD_DATE_RANGE_TEXT = 0;
  private static final int FIELD_LOADED = 1;

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Maps each view id to its index in the array that mapBindings fills: 7 slots, index 0 for the
    // root and 1 through 6 for these views, in the order the super call casts them.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.dateSpinner, 1);
    sViewsWithIds.put(R.id.dateRangeText, 2);
    sViewsWithIds.put(R.id.badgesLabel, 3);
    sViewsWithIds.put(R.id.badgesContainer, 4);
    sViewsWithIds.put(R.id.instrumentSearchButton, 5);
    sViewsWithIds.put(R.id.applyButton, 6);
  }

  private long mDirtyFlags = -1L;

  public HistoryFilterFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private HistoryFilterFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 2, (FrameLayout) bindings[0], (Spinner) bindings[1], (TextView) bindings[2],
        (TextView) bindings[3], (LinearLayout) bindings[4], (Button) bindings[5], (Button) bindings[6]);
    this.frameContainer.setTag(null);
    setRootTag(root);
    // The model is read at click time, so a model set later needs no new listener; with no model
    // the click does nothing.
    instrumentSearchButton.setOnClickListener(v -> {
      IHistoryFilterViewModel viewModel = mFilterViewModel;
      if (viewModel != null) {
        viewModel.openInstrumentSearch();
      }
    });
    applyButton.setOnClickListener(v -> {
      IHistoryFilterViewModel viewModel = mFilterViewModel;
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
    if (FILTER_VIEW_MODEL_VARIABLE_ID == variableId) {
      setFilterViewModel((IHistoryFilterViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setFilterViewModel(@Nullable IHistoryFilterViewModel filterViewModel) {
    this.mFilterViewModel = filterViewModel;
    // Invalidating makes the next executeBindings move both LiveData registrations to the new
    // model's LiveData.
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    synchronized (this) {
      // Example: a change on the loaded LiveData (slot 1) ORs in 2; returning true asks the base
      // class to rebind.
      mDirtyFlags |= 1L << localFieldId;
    }
    return true;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Flags are cleared before reading, and every pass rebinds both views whichever bit was set.
      mDirtyFlags = 0;
    }
    IHistoryFilterViewModel viewModel = mFilterViewModel;
    LiveData<String> dateRange = viewModel == null ? null : viewModel.getDateRangeTextLiveData();
    updateLiveDataRegistration(FIELD_DATE_RANGE_TEXT, dateRange);
    // With no model both slots are registered with null, dropping any earlier observation, the
    // text is cleared and the button disabled.
    LiveData<Boolean> loaded = viewModel == null ? null : viewModel.getLoadingLiveData();
    updateLiveDataRegistration(FIELD_LOADED, loaded);

    dateRangeText.setText(dateRange == null ? null : dateRange.getValue());
    // Boolean.TRUE.equals keeps a null or false value from enabling the button.
    applyButton.setEnabled(loaded != null && Boolean.TRUE.equals(loaded.getValue()));
  }
}
