/*
 * Concrete top banner binding: the public constructor collects the layout's views with
 * mapBindings() into a four-slot array, and the private one hands those slots to the base fields.
 * A single dirty-flag word tracks whether a rebind is pending. The layout has no variables or
 * observed fields, so executeBindings() only clears the flags.
 */
package com.pelvonex.topBanner.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelvonex.topBanner.R;

public class TopBannerLayoutBindingImpl extends TopBannerLayoutBinding {
  private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot 0 goes to the root view, read as rootLayout below, so these ids take slots 1 to 3 and
    // mapBindings() is asked for 4.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.textView, 1);
    sViewsWithIds.put(R.id.constraintLayout, 2);
    sViewsWithIds.put(R.id.imageButton, 3);
  }

  private final ConstraintLayout rootLayout;

  public TopBannerLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, INCLUDES, sViewsWithIds));
  }

  private TopBannerLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The casts must follow the slot numbers above: 3 is the image button, 2 the constraint layout
    // and 1 the text view. The 0 passed here means there are no observable fields.
    super(bindingComponent, root, 0, (AppCompatImageButton) bindings[3], (ConstraintLayout) bindings[2], (TextView) bindings[1]);
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Clears the root's layout tag, which the mapper has already checked, before setRootTag() ties
    // the root to this binding.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any nonzero flag counts as pending. The initial value of all ones keeps this true until
      // executeBindings() clears it.
      if(mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Resets the flags to a single bit before requestRebind() runs.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  private  long mDirtyFlags = 0xffffffffffffffffL;
}
