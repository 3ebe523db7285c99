/*
 * Looks up the root and four views once, then runs a rebind cycle that only clears dirty flags,
 * because the layout has nothing to bind.
 */
package com.pelvonex.savingsportfolio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.pelvonex.bigdecimal.ui.edit.BigDecimalHorizontalChooserDialog;
import com.pelvonex.savingsportfolio.R;

/**
 * Concrete binding of the weight dialog's layout. It has no variables and no observed fields.
 */
public class BigDecimalDialogEdit2BindingImpl extends BigDecimalDialogEdit2Binding {
  private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

  /**
   * Maps view ids to their slots in the array that mapBindings returns.
   */
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slot 0 holds the root, slots 1 to 4 the named views.
    sViewsWithIds.put(R.id.descriptionText, 1);
    sViewsWithIds.put(R.id.valueChooser, 2);
    sViewsWithIds.put(R.id.cancelButton, 3);
    sViewsWithIds.put(R.id.confirmButton, 4);
  }

  private final LinearLayout rootLayout;

  public BigDecimalDialogEdit2BindingImpl(DataBindingComponent bindingComponent, View root) {
    // 5 is the array size: the root in slot 0 plus the four views with ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, INCLUDES, sViewsWithIds));
  }

  private BigDecimalDialogEdit2BindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (TextView) bindings[1], (BigDecimalHorizontalChooserDialog) bindings[2],
        (Button) bindings[3], (Button) bindings[4]);
    this.rootLayout = (LinearLayout) bindings[0];
    // Clears the root's layout tag, and setRootTag then records this binding on the root view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Marks the binding dirty so that a rebind is scheduled.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if(mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 1 is the only flag, since there are no variables or fields to track separately.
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
    // Reports any variable id as set while storing nothing; the layout declares no variables.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  /**
   * Starts with every bit set; the constructor's invalidateAll lowers it to 1.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
