/*
 * Fills an instrument row of the detailed list from its item and routes taps and long presses to
 * the row actions. setItem sets the item bit and asks for a rebind, and invalidateAll sets the
 * full-rebind bit. executeBindings snapshots and clears the bits under the lock, redraws every
 * item-driven view when either bit is set, and installs both listeners only on a full rebind. Both
 * listeners read the item and actions when the user acts, so they follow later setItem and
 * setActions calls without being installed again.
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
import com.pelvonex.browseview.ui.adapter.detailsinstruments.DetailsListInstrumentItem;
import com.pelvonex.browseview.ui.adapter.detailsinstruments.IDetailsInstrumentRowActions;

public class ItemDetailsListInstrumentBindingImpl extends ItemDetailsListInstrumentBinding implements OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final View mboundView0;
  @NonNull
  private final View.OnClickListener mCallback1;
  private long mDirtyFlags;

  public ItemDetailsListInstrumentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots: the root, then the name, description and icon in the order the constructor below
    // casts them.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ItemDetailsListInstrumentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.ImageView) bindings[3]
    );
    this.mboundView0 = (View) bindings[0];
    this.mboundView0.setTag(null);
    this.tvName.setTag(null);
    this.tvDescription.setTag(null);
    this.ivAddToGroup.setTag(null);
    setRootTag(root);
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
      mDirtyFlags = 4L;
    }
    requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    // Taking and zeroing the flags under one lock means a setItem that runs during the pass adds
    // its bit for the next pass instead of being lost.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    DetailsListInstrumentItem item = this.mItem;
    if ((dirtyFlags & 0x6L) != 0 && item != null) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, item.getFriendlyName());
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescription, item.getFriendlyDescription());
      // GONE rather than INVISIBLE, so a hidden description takes no space in the row.
      this.tvDescription.setVisibility(item.getShowDescription() ? View.VISIBLE : View.GONE);
      // A zero resource id means no icon: the image is cleared rather than set, so the row does
      // not keep an icon from an item bound before.
      if (item.getAddToGroupIcon() != 0) {
        this.ivAddToGroup.setImageResource(item.getAddToGroupIcon());
      } else {
        this.ivAddToGroup.setImageDrawable(null);
      }
      // The opacity goes straight to the row's alpha, where 0 is fully transparent and 1 is
      // opaque.
      this.mboundView0.setAlpha(item.getOpacity());
    }
    if ((dirtyFlags & 0x4L) != 0) {
      this.mboundView0.setOnClickListener(this.mCallback1);
      this.mboundView0.setOnLongClickListener(view -> {
        // A long press opens the instrument; nothing happens without an item or actions.
        DetailsListInstrumentItem current = this.mItem;
        IDetailsInstrumentRowActions actions = this.mActions;
        if (current != null && actions != null) {
          actions.onInstrumentLongClick(current);
        }
        // Returning true consumes the long press even when no action was called, so the same press
        // is not also handled as a tap.
        return true;
      });
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BR.actions == variableId) {
      setActions((IDetailsInstrumentRowActions) variable);
    } else if (BR.item == variableId) {
      setItem((DetailsListInstrumentItem) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setActions(@Nullable IDetailsInstrumentRowActions actions) {
    this.mActions = actions;
  }

  @Override
  public void setItem(@Nullable DetailsListInstrumentItem item) {
    this.mItem = item;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  @Override
  public final void onViewClicked(int sourceId, View view) {
    // A null item or null actions make the click do nothing.
    DetailsListInstrumentItem item = this.mItem;
    IDetailsInstrumentRowActions actions = this.mActions;
    if (item != null && actions != null) {
      actions.onInstrumentClick(item);
    }
  }
}
