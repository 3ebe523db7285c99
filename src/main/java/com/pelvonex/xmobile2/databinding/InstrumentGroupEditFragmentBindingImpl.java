/*
 * Provides the data-binding library's binding for the edit screen's layout. It looks up the same
 * eight views by id into public fields, marks itself dirty and requests a rebind. It declares no
 * variables: setVariable returns false for every id, onFieldChange never asks for a rebind and
 * executeBindings only clears the dirty flags. All view state therefore comes from code that uses
 * the fields directly.
 */
package com.pelvonex.xmobile2.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.pelvonex.xmobile2.R;

/**
 * Data binding of instrument_group_edit_fragment for the app's data-binding mapper (its view binding InstrumentGroupEditFragmentBinding serves the edit screen): maps its views by id.
 */
public class InstrumentGroupEditFragmentBindingImpl extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView groupName;

  @NonNull
  public final ImageView addButton;

  @NonNull
  public final RecyclerView instrumentsList;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final ImageView emptyIcon;

  @NonNull
  public final TextView emptyMessage;

  @NonNull
  public final TextView emptyButton;

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Each number is the index at which mapBindings stores that view; index 0 holds the root,
    // which is why the array below has 9 entries for eight views.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.backButton, 1);
    sViewsWithIds.put(R.id.groupName, 2);
    sViewsWithIds.put(R.id.addButton, 3);
    sViewsWithIds.put(R.id.instrumentsList, 4);
    sViewsWithIds.put(R.id.emptyView, 5);
    sViewsWithIds.put(R.id.emptyIcon, 6);
    sViewsWithIds.put(R.id.emptyMessage, 7);
    sViewsWithIds.put(R.id.emptyButton, 8);
  }

  private long mDirtyFlags = -1L;

  public InstrumentGroupEditFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private InstrumentGroupEditFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The zero tells the base class there are no observable fields to track.
    super(bindingComponent, root, 0);
    // Each cast must match the view type in the layout, or construction throws ClassCastException.
    this.backButton = (ImageView) bindings[1];
    this.groupName = (TextView) bindings[2];
    this.addButton = (ImageView) bindings[3];
    this.instrumentsList = (RecyclerView) bindings[4];
    this.emptyView = (LinearLayout) bindings[5];
    this.emptyIcon = (ImageView) bindings[6];
    this.emptyMessage = (TextView) bindings[7];
    this.emptyButton = (TextView) bindings[8];
    ((View) bindings[0]).setTag(null);
    // Attaches this binding to the root so the library can find it from the view later; the line
    // above first clears the tag left by inflation.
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
    // False tells the caller that this layout has no variable with that id.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Clearing the flags is all a pass does here; hasPendingBindings then stays false until the
      // next invalidateAll.
      mDirtyFlags = 0;
    }
  }
}
