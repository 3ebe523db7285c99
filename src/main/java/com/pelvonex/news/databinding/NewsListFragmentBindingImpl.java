/*
 * Concrete binding for the news list screen that turns the view model's two LiveData values into
 * header and progress visibility and wires up the back button. Setting the view model, or a change
 * in a watched LiveData, only marks bits in mDirtyFlags and requests a rebind. executeBindings
 * later takes and clears those bits under the object lock and updates only the views whose bits
 * are set. LiveData slot 0 holds pagingData and slot 1 holds consentEvents, and both are
 * registered again whenever the view model is replaced or everything is invalidated.
 */
package com.pelvonex.news.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvonex.news.BR;
import com.pelvonex.news.R;
import com.pelvonex.news.ui.INewsListViewModel;

/**
 * The header shows while pagingData holds true, the progress bar while consentEvents does; the
 * back button calls refresh. Dirty bits: 0x1 pagingData, 0x2 consentEvents, 0x4 view model, 0x8
 * everything.
 */
public class NewsListFragmentBindingImpl extends NewsListFragmentBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // These ids map to slots 4, 5 and 6 of the array that mapBindings fills, which the constructor
    // casts to newsFrame, newsList and the consent container.
    sViewsWithIds.put(R.id.newsFrame, 4);
    sViewsWithIds.put(R.id.newsList, 5);
    sViewsWithIds.put(R.id.news_consent_dialog_view, 6);
  }

  /**
   * -1 sets every bit before the constructor runs; the constructor's invalidateAll then narrows it
   * to 0x8.
   */
  private long mDirtyFlags = -1;

  public NewsListFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 7 is the size of the bindings array: the root plus six views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private NewsListFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 2 matches the two LiveData slots, 0 and 1, used by updateLiveDataRegistration.
    super(bindingComponent, root, 2,
        (LinearLayout) bindings[1],
        (ImageView) bindings[2],
        (ProgressBar) bindings[3],
        (FrameLayout) bindings[4],
        (RecyclerView) bindings[5],
        (FrameLayout) bindings[6]);
    ((View) bindings[0]).setTag(null);
    // Clearing the tags removes the binding markers that mapBindings used to find these views.
    newsHeader.setTag(null);
    newsBackButton.setTag(null);
    newsProgress.setTag(null);
    setRootTag(root);
    // Marks everything dirty, so the first executeBindings pass sets every view.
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
      setViewModel((INewsListViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable INewsListViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized (this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only whole-object changes on slots 0 and 1 count: slot 0 sets bit 0x1 and slot 1 sets bit
    // 0x2, which match the masks used in executeBindings.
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
      // Reading and clearing the flags in one locked step means a change that arrives during the
      // update sets a fresh bit and schedules another pass, so it is not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    final INewsListViewModel viewModel = mViewModel;
    LiveData<?> pagingData = viewModel == null ? null : viewModel.getPagingData();
    LiveData<?> consentEvents = viewModel == null ? null : viewModel.getConsentEvents();
    // 0xc is the view-model bit (0x4) or the all bit (0x8); only these cases can change the
    // LiveData sources or the click target.
    if ((dirtyFlags & 0xcL) != 0) {
      updateLiveDataRegistration(0, pagingData);
      updateLiveDataRegistration(1, consentEvents);
      newsBackButton.setOnClickListener(viewModel == null ? null : v -> viewModel.refresh());
    }
    // 0xd adds pagingData's own bit 0x1 to 0xc. A new pagingData value alone (flags 0x1) therefore
    // redraws only the header, since 0x1 & 0xc and 0x1 & 0xe are both 0.
    if ((dirtyFlags & 0xdL) != 0) {
      // A null view model, a missing LiveData, or any value other than Boolean.TRUE hides the
      // header.
      boolean visible = pagingData != null && Boolean.TRUE.equals(pagingData.getValue());
      newsHeader.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
    // 0xe covers consentEvents (0x2), the view model and the all bit; flags of 0x2 alone skip the
    // first two blocks.
    if ((dirtyFlags & 0xeL) != 0) {
      boolean loading = consentEvents != null && Boolean.TRUE.equals(consentEvents.getValue());
      newsProgress.setVisibility(loading ? View.VISIBLE : View.GONE);
    }
  }
}
