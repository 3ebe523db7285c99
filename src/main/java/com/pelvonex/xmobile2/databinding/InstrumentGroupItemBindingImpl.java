/*
 * Looks up the group row's views once, then renders the current row on each rebind. setGroup, or
 * setVariable with the row's id, stores the row, marks all bindings dirty and requests a rebind.
 * executeBindings clears the flags first and then writes the views from the row. Between a set and
 * that pass, hasPendingBindings reports true.
 */
package com.pelvonex.xmobile2.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.pelvonex.xmobile2.R;
import com.pelvonex.xmobile2.ui.instrumentgroups.InstrumentGroupRow;

/**
 * Maps the views of instrument_group_item by id and binds the row: its name, the drag handle of a
 * movable group, the delete button of a removable one, and the dimming of rows behind the dragged
 * one.
 */
public class InstrumentGroupItemBindingImpl extends InstrumentGroupItemBinding {
  /** The variable id the adapter binds the row under. */
  private static final int GROUP_VARIABLE_ID = 13;

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 3 follow the root at slot 0, so mapBindings below allocates four entries.
    sViewsWithIds.put(R.id.dragHandle, 1);
    sViewsWithIds.put(R.id.groupName, 2);
    sViewsWithIds.put(R.id.deleteButton, 3);
  }

  private long mDirtyFlags = -1L;

  public InstrumentGroupItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private InstrumentGroupItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[2], (ImageView) bindings[3]);
    ((View) bindings[0]).setTag(null);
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
    if (GROUP_VARIABLE_ID == variableId) {
      setGroup((InstrumentGroupRow) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setGroup(@Nullable InstrumentGroupRow group) {
    this.mGroup = group;
    synchronized (this) {
      // Same effect as invalidateAll: with every bit set, the next pass treats everything as
      // changed.
      mDirtyFlags = -1L;
    }
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
    InstrumentGroupRow group = mGroup;
    // A null row leaves the views as they were last bound.
    if (group == null) {
      return;
    }
    groupName.setText(group.getName());
    // INVISIBLE keeps each icon's space, so the names line up whether or not a row can be moved or
    // removed.
    dragHandle.setVisibility(group.isMovable() ? View.VISIBLE : View.INVISIBLE);
    deleteButton.setVisibility(group.isRemovable() ? View.VISIBLE : View.INVISIBLE);
    // isInBackground true gives 0.5 and false restores 1, so a reused row view never keeps the
    // dimming from an earlier row.
    getRoot().setAlpha(group.isInBackground() ? 0.5f : 1f);
    // The activated state lets state-list drawables on the root mark the indicated row; setting it
    // on every pass also clears it on rows that are no longer indicated.
    getRoot().setActivated(group.isIndicated());
  }
}
