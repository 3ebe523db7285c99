/*
 * Concrete binding of the dots layout with nothing to observe. It maps the views by id and passes
 * them to the parent constructor, and each binding hook either does nothing or reports no work.
 */
package com.pelvonex.unlock.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelvonex.unlock.R;

/**
 * The dots and the title carry no expressions; their owners set them.
 */
public class UnlockPasscodeDotsBindingImpl extends UnlockPasscodeDotsBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.passcodeTitle, 1);
    sViewsWithIds.put(R.id.dot1, 2);
    sViewsWithIds.put(R.id.dot2, 3);
    sViewsWithIds.put(R.id.dot3, 4);
    sViewsWithIds.put(R.id.dot4, 5);
  }

  public UnlockPasscodeDotsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots: the root at 0 and the five ids numbered 1 to 5 above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private UnlockPasscodeDotsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero observed fields. The dots take slots 2 to 5 and the title takes slot 1, as mapped in
    // sViewsWithIds.
    super(bindingComponent, root, 0,
        (ImageView) bindings[2],
        (ImageView) bindings[3],
        (ImageView) bindings[4],
        (ImageView) bindings[5],
        (TextView) bindings[1]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    return false;
  }

  @Override
  public void invalidateAll() {
    // Still schedules a rebind, though executeBindings below has nothing to set.
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // The layout declares no variables, so every id is rejected.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
  }
}
