package com.pelvonex.xmobile2.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.pelvonex.xmobile2.R;
import com.pelvonex.xmobile2.ui.positiondetails.IPositionDetailsViewModel;
import com.pelvonex.xmobile2.ui.positiondetails.basic.BasicDetailsView;
import com.pelvonex.xmobile2.ui.view.ClosedMarketBarView;

/**
 * Maps the views of O0 by id; the fragment fills them from the view model, so nothing is bound
 * here.
 */
public class PositionDetailsFragmentBindingImpl extends PositionDetailsFragmentBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.chartGuideline, 1);
    sViewsWithIds.put(R.id.A0, 2);
    sViewsWithIds.put(R.id.chartOverlay, 3);
    sViewsWithIds.put(R.id.scrollView, 4);
    sViewsWithIds.put(R.id.contentContainer, 5);
    sViewsWithIds.put(R.id.closedMarketBar, 6);
    sViewsWithIds.put(R.id.basicDetailsView, 7);
    sViewsWithIds.put(R.id.detailsToggle, 8);
    sViewsWithIds.put(R.id.detailsDivider, 9);
    sViewsWithIds.put(R.id.detailsRecyclerView, 10);
    sViewsWithIds.put(R.id.modifyButton, 11);
  }

  private long mDirtyFlags = -1L;

  public PositionDetailsFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private PositionDetailsFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (BasicDetailsView) bindings[7], (Guideline) bindings[1],
        (FrameLayout) bindings[2], (View) bindings[3], (ClosedMarketBarView) bindings[6],
        (LinearLayout) bindings[5], (View) bindings[9], (RecyclerView) bindings[10],
        (TextView) bindings[8], (AppCompatTextView) bindings[11], (ConstraintLayout) bindings[0],
        (NestedScrollView) bindings[4]);
    this.rootLayout.setTag(null);
    setRootTag(root);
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
  public void setViewModel(@Nullable IPositionDetailsViewModel viewModel) {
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
  }
}
