/*
 * Binds a themes section item to its row. Only the title text is written from the item; the two
 * chip groups are not filled here, and the actions are only stored. Bits in mDirtyFlags record
 * what changed: setItem and invalidateAll set bits and ask for a rebind, and executeBindings takes
 * and clears the bits under the lock before it writes the title.
 */
package com.pelvonex.browseview.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelvonex.browseview.BR;
import com.pelvonex.browseview.generated.callback.OnClickListener;

public class BrowseSectionThemeItemBindingImpl extends BrowseSectionThemeItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final View mboundView0;
  /**
   * Bit 0x2 marks a changed item and bit 0x4 a full rebind; 0 means nothing is pending, which is
   * what hasPendingBindings reports.
   */
  private long mDirtyFlags;

  public BrowseSectionThemeItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array has four slots: the root at index 0, then the title and the two chip groups in the
    // order the constructor below casts them.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private BrowseSectionThemeItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (com.pelvonex.browseview.ui.themes.BrowseViewChipGroup) bindings[2]
        , (com.pelvonex.browseview.ui.themes.BrowseViewChipGroup) bindings[3]
    );
    this.mboundView0 = (View) bindings[0];
    this.mboundView0.setTag(null);
    this.tvTitle.setTag(null);
    this.firstLineRecyclerview.setTag(null);
    this.secondLineRecyclerview.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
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
      mDirtyFlags = 4L;
    }
    requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.pelvonex.browseview.ui.adapter.sections.ISectionItem item = this.mItem;
    // Mask 0x6 covers both the item bit and the full-rebind bit, so the title is written after
    // setItem and after invalidateAll. With a null item the title keeps whatever text it had
    // before.
    if ((dirtyFlags & 0x6L) != 0 && item != null) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, item.getTitle());
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BR.actions == variableId) {
      setActions((com.pelvonex.browseview.ui.adapter.sections.ISectionItemActions) variable);
    } else if (BR.item == variableId) {
      setItem((com.pelvonex.browseview.ui.adapter.sections.ISectionItem) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setActions(@Nullable com.pelvonex.browseview.ui.adapter.sections.ISectionItemActions actions) {
    this.mActions = actions;
  }

  @Override
  public void setItem(@Nullable com.pelvonex.browseview.ui.adapter.sections.ISectionItem item) {
    this.mItem = item;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }
}
