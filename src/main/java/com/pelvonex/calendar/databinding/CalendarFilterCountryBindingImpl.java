/*
 * Concrete data binding of the country row. The constructor maps the inflated tree into a
 * four-slot array, with the root at slot 0 and the three views with ids at slots 1 to 3. It passes
 * slots 1 to 3 to the base class and ties the binding to the root. The layout has no variables or
 * observed fields, so binding only manages the dirty flag: invalidateAll sets one bit and requests
 * a rebind, and executeBindings clears it.
 */
package com.pelvonex.calendar.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelvonex.calendar.R;

/**
 * Concrete binding of the country row. The root carries the tag "layout/calendar_filter_country_0"
 * that DataBinderMapperImpl checks; the three views are found by their ids.
 */
public class CalendarFilterCountryBindingImpl extends CalendarFilterCountryBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Maps each view id to its slot in the array that mapBindings fills. These slot numbers must
    // match the indexes cast in the private constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.calendarFilterCountryImage, 1);
    sViewsWithIds.put(R.id.calendarFilterCountryCheckMark, 2);
    sViewsWithIds.put(R.id.calendarFilterCountryName, 3);
  }

  @NonNull
  private final LinearLayout mboundView0;

  /**
   * Starts with every bit set, so hasPendingBindings reports true until the first executeBindings.
   * invalidateAll then narrows the flag to a single bit.
   */
  private long mDirtyFlags = -1L;

  public CalendarFilterCountryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private CalendarFilterCountryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (AppCompatImageView) bindings[2]
        , (TextView) bindings[3]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the root's layout tag once it has been mapped. setRootTag then links this binding to
    // the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // The layout declares no variables.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
