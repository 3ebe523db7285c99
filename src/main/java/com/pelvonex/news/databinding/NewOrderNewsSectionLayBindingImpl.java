/*
 * Binds INewsSectionViewModel to the news section. The only bound behaviour is the show-more click
 * listener, so the binding observes no fields and rebinds only when setViewModel or invalidateAll
 * marks it dirty. executeBindings takes and clears the flags under the lock, then sets or removes
 * the listener.
 */
package com.pelvonex.news.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvonex.news.BR;
import com.pelvonex.news.INewsSectionViewModel;
import com.pelvonex.news.R;

/**
 * The show-more button calls refreshNews. Dirty bits: 0x1 view model, 0x2 everything.
 */
public class NewOrderNewsSectionLayBindingImpl extends NewOrderNewsSectionLayBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Index 2 of the bindings array is the recycler view, found by its id; index 1 is
    // newsShowMore.
    sViewsWithIds.put(R.id.newsRecyclerView, 2);
  }

  /**
   * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x2.
   */
  private long mDirtyFlags = -1;

  public NewOrderNewsSectionLayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private NewOrderNewsSectionLayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means nothing is observed, which matches onFieldChange always
    // returning false.
    super(bindingComponent, root, 0, (TextView) bindings[1], (RecyclerView) bindings[2]);
    ((View) bindings[0]).setTag(null);
    newsShowMore.setTag(null);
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
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Any variable id other than viewModel is refused with false.
    if (BR.viewModel == variableId) {
      setViewModel((INewsSectionViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable INewsSectionViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    final INewsSectionViewModel viewModel = mViewModel;
    // Mask 0x3 runs on a view model change or a full invalidation; a null view model removes the
    // listener.
    if ((dirtyFlags & 0x3L) != 0) {
      newsShowMore.setOnClickListener(viewModel == null ? null : v -> viewModel.refreshNews());
    }
  }
}
