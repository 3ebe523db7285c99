package com.pelvonex.xmobile2.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import com.pelvonex.xmobile2.R;
import com.pelvonex.xmobile2.ui.pricealert.IPriceAlertViewModel;

/**
 * Maps the views of price_alert_fragment by id; the title follows the view model's title, the
 * confirm button its enabled state and confirms through it.
 */
public class PriceAlertFragmentBindingImpl extends PriceAlertFragmentBinding {
  private static final int FIELD_TITLE = 0;
  private static final int FIELD_ENABLED = 1;

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.guideline, 1);
    sViewsWithIds.put(R.id.chart_layout, 2);
    sViewsWithIds.put(R.id.chart_container, 3);
    sViewsWithIds.put(R.id.chartOverlay, 4);
    sViewsWithIds.put(R.id.chartScrollView, 5);
    sViewsWithIds.put(R.id.priceAlertTitle, 6);
    sViewsWithIds.put(R.id.priceAlertConfirm, 7);
  }

  private long mDirtyFlags = -1L;

  public PriceAlertFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private PriceAlertFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 2, (FrameLayout) bindings[3], (FrameLayout) bindings[2],
        (View) bindings[4], (NestedScrollView) bindings[5], (Guideline) bindings[1],
        (Button) bindings[7], (ConstraintLayout) bindings[0], (TextView) bindings[6]);
    this.priceAlertRoot.setTag(null);
    setRootTag(root);
    priceAlertConfirm.setOnClickListener(v -> {
      IPriceAlertViewModel viewModel = mViewModel;
      if (viewModel != null) {
        viewModel.onConfirm();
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
    return false;
  }

  @Override
  public void setViewModel(@Nullable IPriceAlertViewModel viewModel) {
    this.mViewModel = viewModel;
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    synchronized (this) {
      mDirtyFlags |= 1L << localFieldId;
    }
    return true;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
    IPriceAlertViewModel viewModel = mViewModel;
    LiveData<CharSequence> title = viewModel == null ? null : viewModel.getTitleLiveData();
    updateLiveDataRegistration(FIELD_TITLE, title);
    LiveData<Boolean> enabled = viewModel == null ? null : viewModel.getEnabledLiveData();
    updateLiveDataRegistration(FIELD_ENABLED, enabled);

    priceAlertTitle.setText(title == null ? null : title.getValue());
    priceAlertConfirm.setEnabled(enabled != null && Boolean.TRUE.equals(enabled.getValue()));
  }
}
