/*
 * Default-layout binding for an instrument search row: it passes the row's actions and item down
 * to the included info binding and turns a click on the row into an instrument selection. Setters
 * record a dirty bit and request a rebind; executeBindings later snapshots and clears the bits
 * under the lock, pushes only the changed values to infoBinding, then runs the info binding's
 * pending work at once. A lifecycle owner set here is forwarded to the info binding.
 */
package com.pelvonex.searchlegacy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.pelvonex.searchlegacy.BR;
import com.pelvonex.searchlegacy.R;
import com.pelvonex.searchlegacy.generated.callback.OnClickListener;
import com.pelvonex.searchlegacy.ui.instruments.adapter.ISearchInstrumentRowActions;
import com.pelvonex.searchlegacy.ui.instruments.adapter.SearchInstrumentItem;

public class InstrumentListEditInstrumentSearchItemBindingImpl extends InstrumentListEditInstrumentSearchItemBinding implements OnClickListener.Listener {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot 0, the root, includes the info layout, whose binding lands in slot 1 of the mapped
    // array; no other views are captured by id.
    sIncludes = new ViewDataBinding.IncludedLayouts(2);
    sIncludes.setIncludes(
        0, new String[] {"instrument_list_edit_instrument_search_item_info"}, new int[] {1}, new int[] {R.layout.instrumentListEditInstrumentSearchItemInfo});
    sViewsWithIds = null;
  }

  /**
   * Bits: 0x1 info binding changed, 0x2 logo binding changed, 0x4 rowActions set, 0x8 item set,
   * 0x10 full invalidation.
   */
  private long dirtyFlags = -1;
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  private final View.OnClickListener rowClickListener;

  public InstrumentListEditInstrumentSearchItemBindingImpl(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private InstrumentListEditInstrumentSearchItemBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // No logo binding is passed, so logoBinding stays null for this layout.
    super(bindingComponent, root, 2
        , null
        , (com.pelvonex.searchlegacy.databinding.InstrumentListEditInstrumentSearchItemInfoBinding) bindings[1]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setContainedBinding(this.infoBinding);
    setRootTag(root);
    // Created once with index 1 and this binding as callback; onClickAt does not look at the
    // index.
    rowClickListener = new OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the info binding counts too, because executeBindings here finishes it.
    if (infoBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only the 0x10 bit is set, yet every mask in executeBindings includes it, so all three
        // steps run on the next pass.
        dirtyFlags = 0x10L;
    }
    infoBinding.invalidateAll();
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeInfoBinding((com.pelvonex.searchlegacy.databinding.InstrumentListEditInstrumentSearchItemInfoBinding) object, fieldId);
      case 1 :
        return onChangeLogoBinding((com.pelvonex.searchlegacy.databinding.SearchInstrumentLogoLayoutBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeInfoBinding(InstrumentListEditInstrumentSearchItemInfoBinding InfoBinding, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeLogoBinding(SearchInstrumentLogoLayoutBinding LogoBinding, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    infoBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BR.actions == variableId) {
      setRowActions((ISearchInstrumentRowActions) variable);
    }
    else if (BR.item == variableId) {
      setItem((SearchInstrumentItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void onClickAt(int index, View view) {
    com.pelvonex.searchlegacy.ui.instruments.adapter.ISearchInstrumentRowActions rowActions = this.rowActions;
    com.pelvonex.searchlegacy.ui.instruments.adapter.SearchInstrumentItem item = this.item;

    // Fields were copied to locals so the null check and the call see the same values; with either
    // one unset a click does nothing.
    if (rowActions != null && item != null) {
      rowActions.onInstrumentSelected(item.getInstrumentId());
    }
  }

  public void setRowActions(@Nullable ISearchInstrumentRowActions rowActions) {
    this.rowActions = rowActions;
    synchronized(this) {
      dirtyFlags |= 0x4L;
    }
    // requestRebind schedules executeBindings, which applies the 0x4 bit set above.
    notifyPropertyChanged(BR.actions);
    super.requestRebind();
  }

  public void setItem(@Nullable SearchInstrumentItem item) {
    this.item = item;
    synchronized(this) {
      dirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    com.pelvonex.searchlegacy.ui.instruments.adapter.ISearchInstrumentRowActions rowActions = this.rowActions;
    com.pelvonex.searchlegacy.ui.instruments.adapter.SearchInstrumentItem item = this.item;

    if ((dirtyFlags & 0x10L) != 0) {
      this.rootLayout.setOnClickListener(this.rowClickListener);
    }
    // Example: after setItem alone the flags are 0x8, so 0x14 & 0x8 is 0 and rowActions is not
    // pushed again, while 0x18 & 0x8 is nonzero and the item is. After invalidateAll, 0x10 matches
    // all three masks.
    if ((dirtyFlags & 0x14L) != 0) {
        this.infoBinding.setRowActions(rowActions);
    }
    if ((dirtyFlags & 0x18L) != 0) {
        this.infoBinding.setItem(item);
    }
    // Runs the info binding's pending bindings now, so the values pushed above show in the same
    // pass.
    ViewDataBinding.executeBindingsOn(infoBinding);
  }
}
