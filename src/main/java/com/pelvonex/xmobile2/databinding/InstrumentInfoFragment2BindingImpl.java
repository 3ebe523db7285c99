/*
 * Resolves the five views that have ids into the parent's fields, and keeps one dirty flag that
 * executeBindings only clears, since the layout declares no variables. The public constructor asks
 * mapBindings for a six-slot array in which slot 0 is the root and slots 1 to 5 follow
 * sViewsWithIds. invalidateAll sets every flag bit and requests a rebind, and executeBindings
 * resets the flags to 0, so hasPendingBindings stays false until the next invalidateAll.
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
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import com.pelvonex.xmobile2.R;

/**
 * Maps the views of instrument_info_fragment2 by id.
 */
public class InstrumentInfoFragment2BindingImpl extends InstrumentInfoFragment2Binding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Each id maps to its slot in the bindings array; for example, R.id.instrumentInfoTabs lands
    // in slot 4, which the private constructor casts to TabLayout.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.instrumentInfoBack, 1);
    sViewsWithIds.put(R.id.instrumentInfoTitle, 2);
    sViewsWithIds.put(R.id.instrumentInfoSubtitle, 3);
    sViewsWithIds.put(R.id.instrumentInfoTabs, 4);
    sViewsWithIds.put(R.id.instrumentInfoPager, 5);
  }

  /**
   * -1L sets all 64 bits, so a new binding reports pending bindings until its first
   * executeBindings.
   */
  private long mDirtyFlags = -1L;

  public InstrumentInfoFragment2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 6 is the root plus the five mapped views, and it must cover the highest slot used in
    // sViewsWithIds (5).
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private InstrumentInfoFragment2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[3], (TabLayout) bindings[4], (ViewPager2) bindings[5]);
    ((View) bindings[0]).setTag(null);
    // Stores this binding on the root view, so a later bind on the same view can find it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // The flag is read and written only under this object's lock, here, in hasPendingBindings and
    // in executeBindings.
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
    // The layout has no variables, so every id is refused with false.
    return false;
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
  }
}
