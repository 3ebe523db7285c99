/*
 * The constructor locates the root and three text views, clears their tags and schedules a first
 * pass. Each setter stores its value, marks everything dirty and schedules another pass, and
 * executeBindings copies the item's title, values and bottom-value visibility into the views.
 * mDirtyFlags, guarded by this, tells the library whether a pass is still owed.
 */
package com.pelvonex.xmobile2.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.pelvonex.xmobile2.R;
import com.pelvonex.xmobile2.ui.instrumentinfo2.basic.info.InformationItem;
import com.pelvonex.xui.list.IItemActions;

/**
 * Maps the views of basic_info_information_item by id and binds its variables.
 */
public class BasicInfoInformationItemBindingImpl extends BasicInfoInformationItemBinding {
  /** Variable id of "data". */
  private static final int DATA_ID = 4;

  /** Variable id of "actions". */
  private static final int ACTIONS_ID = 1;

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = null;
  }

  /**
   * Starts with every bit set so the first pass always runs; executeBindings resets it to 0.
   */
  private long mDirtyFlags = -1L;

  public BasicInfoInformationItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Asks for four views with no id map, so each is located by its binding tag in the layout;
    // index 0 is the root and 1 to 3 are the three text views, in the order super receives them.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private BasicInfoInformationItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 0 observed fields: nothing here is observable, which is why onFieldChange returns false.
    super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[3]);
    ((View) bindings[0]).setTag(null);
    ((View) bindings[1]).setTag(null);
    ((View) bindings[2]).setTag(null);
    ((View) bindings[3]).setTag(null);
    // Stores this binding on the root view, where the library looks it up for that view.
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
    if (DATA_ID == variableId) {
      setData((InformationItem) variable);
      return true;
    }
    if (ACTIONS_ID == variableId) {
      setActions((IItemActions) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setData(@Nullable InformationItem data) {
    this.mData = data;
    invalidateAll();
  }

  @Override
  public void setActions(@Nullable IItemActions actions) {
    this.mActions = actions;
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Flags are cleared before the fields are read, so a setter called during the pass marks the
      // binding dirty again instead of being lost.
      mDirtyFlags = 0;
    }
    InformationItem data = mData;
    IItemActions actions = mActions;
    // The views are written only when data is non-null.
    if (data != null) {
      informationTitle.setText(data.getTitle());
      informationTopValue.setText(data.getTopValue());
      informationBottomValue.setText(data.getBottomValue());
      // GONE rather than INVISIBLE, so a hidden bottom value takes no space in the row.
      informationBottomValue.setVisibility(data.getBottomValueVisible() ? View.VISIBLE : View.GONE);
    }
  }
}
