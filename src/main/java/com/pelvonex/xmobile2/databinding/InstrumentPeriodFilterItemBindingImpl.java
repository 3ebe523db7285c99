/*
 * Shows a period row and reports taps on it. A three-slot mapBindings array supplies the root,
 * name and selection views; the constructor clears their tags, tags the root, installs a click
 * listener on it and calls invalidateAll. Setting data or actions stores the value and requests a
 * rebind, and executeBindings clears the flags and, for non-null data, writes the period name and
 * shows the selection mark only when the row is selected. The listener reads mData and mActions at
 * tap time, so values set after construction still apply.
 */
package com.pelvonex.xmobile2.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.pelvonex.xmobile2.R;
import com.pelvonex.xmobile2.ui.hotinstruments.filter.period.IInstrumentPeriodFilterRowActions;
import com.pelvonex.xmobile2.ui.hotinstruments.filter.period.InstrumentPeriodFilterRow;

/**
 * Maps the views of instrument_period_filter_item by id and binds its variables.
 */
public class InstrumentPeriodFilterItemBindingImpl extends InstrumentPeriodFilterItemBinding {
  /** Variable id of "data". */
  private static final int DATA_ID = 4;

  /** Variable id of "actions". */
  private static final int ACTIONS_ID = 1;

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = null;
  }

  private long mDirtyFlags = -1L;

  public InstrumentPeriodFilterItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: the root in 0, periodName in 1 and periodSelected in 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private InstrumentPeriodFilterItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2]);
    ((View) bindings[0]).setTag(null);
    ((View) bindings[1]).setTag(null);
    ((View) bindings[2]).setTag(null);
    setRootTag(root);
    // A tap sends the row's current name and selected flag; for a selected row that is (name,
    // true). The row does not flip the flag itself, and the mark changes only when new data is
    // set.
    root.setOnClickListener(v -> {
      if (mActions != null && mData != null) {
        mActions.onPeriodToggled(mData.getPeriodName(), mData.isSelected());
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
    // DATA_ID (4) goes to setData and ACTIONS_ID (1) to setActions; any other id returns false.
    if (DATA_ID == variableId) {
      // A value of the wrong type throws ClassCastException here.
      setData((InstrumentPeriodFilterRow) variable);
      return true;
    }
    if (ACTIONS_ID == variableId) {
      setActions((IInstrumentPeriodFilterRowActions) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setData(@Nullable InstrumentPeriodFilterRow data) {
    // Every set, even of the same object, marks all flags dirty.
    this.mData = data;
    invalidateAll();
  }

  @Override
  public void setActions(@Nullable IInstrumentPeriodFilterRowActions actions) {
    this.mActions = actions;
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // The flags are cleared before the fields are read, so a set that lands during the pass
      // leaves the binding dirty and requests another rebind.
      mDirtyFlags = 0;
    }
    InstrumentPeriodFilterRow data = mData;
    IInstrumentPeriodFilterRowActions actions = mActions;
    // With null data both views keep their previous state.
    if (data != null) {
      periodName.setText(data.getPeriodName());
      // INVISIBLE keeps the mark's space reserved, so changing the selection does not change the
      // row's measured layout.
      periodSelected.setVisibility(data.isSelected() ? View.VISIBLE : View.INVISIBLE);
    }
  }
}
