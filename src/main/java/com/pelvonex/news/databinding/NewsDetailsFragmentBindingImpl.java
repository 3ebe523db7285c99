/*
 * Binds INewsDetailsViewModel to the article screen. setViewModel and invalidateAll mark dirty
 * bits and request a rebind, and onFieldChange marks a bit when an observed LiveData changes.
 * executeBindings takes and clears the flags under the lock, then writes only the view groups
 * whose bits are set: listeners and observation, the article texts, and the trade button's enabled
 * state.
 */
package com.pelvonex.news.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.pelvonex.news.BR;
import com.pelvonex.news.R;
import com.pelvonex.news.ui.details.INewsDetailsViewModel;
import com.pelvonex.news.ui.details.NewsDetailsItem;
import com.pelvonex.news.ui.details.NewsDetailsView;

/**
 * The article comes from newsItemLiveData, the trade button's state from tradeButtonEnabled; the
 * buttons call onBackClicked and onTradeClicked. Dirty bits: 0x1 article, 0x2 trade state, 0x4
 * view model, 0x8 everything.
 */
public class NewsDetailsFragmentBindingImpl extends NewsDetailsFragmentBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // The frame is found by id at index 6; unlike the other views, it gets no tag reset below,
    // since nothing is bound to it.
    sViewsWithIds.put(R.id.newsDetailsFrame, 6);
  }

  /**
   * Every bit is set until the constructor's invalidateAll replaces the value with 0x8.
   */
  private long mDirtyFlags = -1;

  public NewsDetailsFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private NewsDetailsFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two local fields: slot 0 for the article LiveData and slot 1 for the trade state, matching
    // bits 0x1 and 0x2.
    super(bindingComponent, root, 2,
        (ImageView) bindings[1],
        (TextView) bindings[2],
        (TextView) bindings[3],
        (NewsDetailsView) bindings[4],
        (Button) bindings[5],
        (FrameLayout) bindings[6]);
    ((View) bindings[0]).setTag(null);
    newsDetailsBack.setTag(null);
    newsDetailsTitle.setTag(null);
    newsDetailsTime.setTag(null);
    newsDetailsView.setTag(null);
    newsTradeButton.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (BR.viewModel == variableId) {
      setViewModel((INewsDetailsViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable INewsDetailsViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized (this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only the two LiveData slots report here. For example, a trade state change on slot 1 sets 1
    // << 1 = 0x2, so only the 0xe block runs again.
    if (fieldId != BR._all || localFieldId < 0 || localFieldId > 1) {
      return false;
    }
    synchronized (this) {
      mDirtyFlags |= 1L << localFieldId;
    }
    return true;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    final INewsDetailsViewModel viewModel = mViewModel;
    // Both LiveData are read from the current view model on every pass, and both are null when
    // there is no view model.
    LiveData<NewsDetailsItem> newsItem = viewModel == null ? null : viewModel.getNewsItemLiveData();
    LiveData<Boolean> tradeEnabled = viewModel == null ? null : viewModel.getTradeButtonEnabled();
    if ((dirtyFlags & 0xcL) != 0) {
      // Observation is re-pointed only when the view model changes or everything is invalidated;
      // once a lifecycle owner is set, later LiveData changes reach onFieldChange.
      updateLiveDataRegistration(0, newsItem);
      updateLiveDataRegistration(1, tradeEnabled);
      newsDetailsBack.setOnClickListener(viewModel == null ? null : v -> viewModel.onBackClicked());
      newsTradeButton.setOnClickListener(viewModel == null ? null : v -> viewModel.onTradeClicked());
    }
    // 0xd covers the article, the view model and everything.
    if ((dirtyFlags & 0xdL) != 0) {
      NewsDetailsItem item = newsItem == null ? null : newsItem.getValue();
      // A null article leaves the texts from the previous pass in place.
      if (item != null) {
        newsDetailsTitle.setText(item.getTitle());
        newsDetailsTime.setText(item.getTime());
        newsDetailsView.setRtlEnabled(item.isRtl());
        newsDetailsView.setBody(item.getBody());
      }
    }
    if ((dirtyFlags & 0xeL) != 0) {
      // A missing LiveData, an unset value or false all disable the button.
      newsTradeButton.setEnabled(tradeEnabled != null && Boolean.TRUE.equals(tradeEnabled.getValue()));
    }
  }
}
