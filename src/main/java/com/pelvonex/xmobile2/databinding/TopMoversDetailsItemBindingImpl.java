/*
 * Binds one top movers row. Setting data or actions stores the value and calls invalidateAll,
 * which marks everything dirty and schedules a rebind. executeBindings then copies the item's
 * name, movement, movement color and opacity onto the views. A click listener on the row root
 * forwards taps to the actions object along with the current item. Nothing observes fields inside
 * an item, so changes to it show only after setData is called again.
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
import com.pelvonex.xmobile2.ui.topmovers.topmoversdetails.ITopMoversDetailsItemRowActions;
import com.pelvonex.xmobile2.ui.topmovers.topmoversdetails.TopMoversDetailsItem;
import com.pelvonex.xui.extensions.ViewExtKt;

/**
 * Maps the views of top_movers_details_item by id and binds its variables.
 */
public class TopMoversDetailsItemBindingImpl extends TopMoversDetailsItemBinding {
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

  private long mDirtyFlags = -1L;

  public TopMoversDetailsItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: the root at index 0 and the two text views, which the constructor casts from
    // indices 1 and 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private TopMoversDetailsItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2]);
    ((View) bindings[0]).setTag(null);
    ((View) bindings[1]).setTag(null);
    ((View) bindings[2]).setTag(null);
    setRootTag(root);
    // The listener reads mActions and mData at click time, so it uses whatever was set last. A tap
    // before both are set does nothing.
    root.setOnClickListener(v -> {
      if (mActions != null && mData != null) {
        mActions.onItemClick(mData);
      }
    });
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
    // An id that matches neither constant falls through to return false, which tells the caller
    // the variable does not belong to this layout.
    if (DATA_ID == variableId) {
      setData((TopMoversDetailsItem) variable);
      return true;
    }
    if (ACTIONS_ID == variableId) {
      setActions((ITopMoversDetailsItemRowActions) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setData(@Nullable TopMoversDetailsItem data) {
    this.mData = data;
    // Any change to either variable invalidates every binding, not just the views that depend on
    // it.
    invalidateAll();
  }

  @Override
  public void setActions(@Nullable ITopMoversDetailsItemRowActions actions) {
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
      mDirtyFlags = 0;
    }
    // Both values are read once into locals, so one pass works with a single consistent item even
    // if a setter runs meanwhile.
    TopMoversDetailsItem data = mData;
    ITopMoversDetailsItemRowActions actions = mActions;
    // With a null item the views keep the text, color and alpha from the previous bind, which
    // matters when rows are recycled.
    if (data != null) {
      topMoversName.setText(data.getFriendlyName());
      topMoversMovement.setText(data.getMovement());
      // The item's movement color is used as a theme attribute and is resolved against the root's
      // context into the color passed to setTextColor.
      topMoversMovement.setTextColor(ViewExtKt.resolveThemeAttr(getRoot().getContext(), data.getMovementColor()));
      // Opacity is applied to the whole row, so it fades the name and movement together.
      getRoot().setAlpha(data.getOpacity());
    }
  }
}
