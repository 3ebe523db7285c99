/*
 * Setters record the new value, set its dirty bit under a lock and ask for a rebind.
 * executeBindings later takes and clears the bits in one locked step and writes only what they
 * call for. The click listener is attached only on a full invalidate and reads the current actions
 * and item when tapped.
 */
package com.pelvonex.searchlegacy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.pelvonex.searchlegacy.BR;
import com.pelvonex.searchlegacy.R;
import com.pelvonex.searchlegacy.generated.callback.OnClickListener;
import com.pelvonex.searchlegacy.ui.instruments.adapter.ISearchInstrumentRowActions;
import com.pelvonex.searchlegacy.ui.instruments.adapter.SearchInstrumentItem;

/**
 * Shows the item's friendly name, asset category and description (the last only when the item
 * says so) and its add-to-group icon; the icon's click goes to the row actions with the item.
 * Dirty bits: 0x1 row actions, 0x2 item, 0x4 everything.
 */
public class InstrumentListEditInstrumentSearchItemInfoBindingImpl extends InstrumentListEditInstrumentSearchItemInfoBinding implements OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Each view id maps to its slot in the array that mapBindings fills; slot 0 is the root.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.titleText, 1);
    sViewsWithIds.put(R.id.subtitleText, 2);
    sViewsWithIds.put(R.id.priceText, 3);
    sViewsWithIds.put(R.id.addButton, 4);
  }

  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  private final View.OnClickListener addButtonClickListener;

  /**
   * Starts with every bit set; the constructor's invalidateAll narrows it to 0x4.
   */
  private long dirtyFlags = -1;

  public InstrumentListEditInstrumentSearchItemInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private InstrumentListEditInstrumentSearchItemInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (AppCompatTextView) bindings[1]
        , (AppCompatTextView) bindings[2]
        , (AppCompatTextView) bindings[3]
        , (AppCompatImageView) bindings[4]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Clears the tag the layout used to mark the root for binding, then tags the root with this
    // binding for later lookup.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Id 1 comes back as the index in onClickAt, which ignores it because only one listener
    // exists.
    addButtonClickListener = new OnClickListener(this, 1);
    // Leaves 0x4 pending: the first pass attaches the click listener and, with no item yet, writes
    // no text.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are watched, so no change is handled.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BR.actions == variableId) {
      setRowActions((ISearchInstrumentRowActions) variable);
    } else if (BR.item == variableId) {
      setItem((SearchInstrumentItem) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setRowActions(@Nullable ISearchInstrumentRowActions rowActions) {
    this.rowActions = rowActions;
    synchronized(this) {
      // Bit 0x1 alone changes no view: executeBindings checks only 0x6 and 0x4, and clicks read
      // this field directly.
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.actions);
    super.requestRebind();
  }

  @Override
  public void setItem(@Nullable SearchInstrumentItem item) {
    this.item = item;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  @Override
  public final void onClickAt(int index, View view) {
    // Read once into locals so the null check and the call see the same values; a tap before both
    // are set is dropped.
    ISearchInstrumentRowActions rowActions = this.rowActions;
    SearchInstrumentItem item = this.item;
    if (rowActions != null && item != null) {
      rowActions.onItemClicked(item);
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    // Taken and reset under the setters' lock, so a bit set during this pass is kept for the next
    // one.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    SearchInstrumentItem item = this.item;
    // 0x6 catches an item change or a full invalidate: flags 0x1 skip this block, while 0x2 or 0x6
    // rewrite the views. A null item leaves the previous texts in place.
    if ((dirtyFlags & 0x6L) != 0 && item != null) {
      TextViewBindingAdapter.setText(this.titleText, item.getInstrumentFriendlyName());
      TextViewBindingAdapter.setText(this.subtitleText, item.getAssetCategoryName());
      TextViewBindingAdapter.setText(this.priceText, item.getInstrumentDescription());
      this.priceText.setVisibility(item.isDescriptionVisible() ? View.VISIBLE : View.GONE);
      this.addButton.setImageResource(item.getAddToGroupIcon());
    }
    // Set only on invalidateAll, since the listener object never changes.
    if ((dirtyFlags & 0x4L) != 0) {
      this.addButton.setOnClickListener(this.addButtonClickListener);
    }
  }
}
