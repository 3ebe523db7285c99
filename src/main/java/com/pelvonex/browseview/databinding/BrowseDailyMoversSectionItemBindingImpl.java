/*
 * Concrete binding for the daily movers section. The constructor takes the six views that
 * mapBindings finds: the root at index 0, then title, tvSeeAll, dailyMovers and the two
 * RecyclerViews at 1 to 5. It clears their tags, registers the binding on the root and creates one
 * click callback. mDirtyFlags records what changed: bit 0x2 for the item and 0x4 for a full
 * rebind. executeBindings takes and clears the flags under the lock and applies them. The one
 * binding it applies is the "see all" click listener, which sends the current item to the actions.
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

public class BrowseDailyMoversSectionItemBindingImpl extends BrowseDailyMoversSectionItemBinding implements OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final View mboundView0;
  @NonNull
  private final View.OnClickListener mCallback1;
  private long mDirtyFlags;

  public BrowseDailyMoversSectionItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 6 is the number of views to map, matching indexes 0 to 5 used below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private BrowseDailyMoversSectionItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.LinearLayout) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
    );
    this.mboundView0 = (View) bindings[0];
    // Tags are cleared on each bound view. setRootTag then stores this binding on the root, so
    // DataBindingUtil.getBinding can find it.
    this.mboundView0.setTag(null);
    this.title.setTag(null);
    this.tvSeeAll.setTag(null);
    this.dailyMovers.setTag(null);
    this.winnersRecyclerview.setTag(null);
    this.losersRecyclerview.setTag(null);
    setRootTag(root);
    // Callback id 1 routes clicks to onViewClicked; with a single callback the id is not checked
    // there.
    this.mCallback1 = new OnClickListener(this, 1);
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
      // 4L is bit 0x4, the full-rebind flag, and the only one that attaches the click listener.
      mDirtyFlags = 4L;
    }
    requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      // Flags are taken and reset under the lock, so a setItem that races with this pass leaves
      // its bit for the next pass.
      mDirtyFlags = 0;
    }
    com.pelvonex.browseview.ui.adapter.sections.ISectionItem item = this.mItem;
    if ((dirtyFlags & 0x6L) != 0 && item != null) {
    }
    // Example: after setItem alone the flags are 0x2, and 0x2 & 0x4 is 0, so the listener is not
    // set again. It is attached once, after the constructor's invalidateAll.
    if ((dirtyFlags & 0x4L) != 0) {
      this.tvSeeAll.setOnClickListener(this.mCallback1);
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // BR.actions is 1 and BR.item is 2. Any other id returns false, so the caller knows this
    // layout has no such variable.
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
    // Sets no dirty bit and requests no rebind, because actions are only read when a click
    // arrives.
    this.mActions = actions;
  }

  @Override
  public void setItem(@Nullable com.pelvonex.browseview.ui.adapter.sections.ISectionItem item) {
    this.mItem = item;
    synchronized (this) {
      // OR keeps any pending 0x4 bit while adding the item bit 0x2.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  @Override
  public final void onViewClicked(int sourceId, View view) {
    // A null item or null actions make the click do nothing.
    com.pelvonex.browseview.ui.adapter.sections.ISectionItem item = this.mItem;
    com.pelvonex.browseview.ui.adapter.sections.ISectionItemActions actions = this.mActions;
    // Both are read at click time, so a later setItem or setActions applies to the next click
    // without rebinding.
    if (item != null && actions != null) {
      actions.openSectionDetails(item);
    }
  }
}
