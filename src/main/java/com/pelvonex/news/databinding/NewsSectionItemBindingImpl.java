/*
 * Concrete binding for a news section row. setHeaderNavigator stores the row, marks bit 0x1 and
 * requests a rebind; executeBindings then copies the row's date, label, title, body, RTL alignment
 * and click handler onto the views. Nothing is observed, so updates come only from setting the row
 * again or from invalidating. The dirty flags are read and cleared under the object lock before
 * any view is touched.
 */
package com.pelvonex.news.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelvonex.news.BR;
import com.pelvonex.news.ui.newsSection.NewsListItemRow;
import com.pelvonex.xui.extensions.bindings.BindingsKt;

/**
 * The row shows its date, type label (when visible), title and body, right-aligned for
 * right-to-left text; a tap runs the row's onClick. Dirty bits: 0x1 row, 0x2 actions, 0x4
 * everything.
 */
public class NewsSectionItemBindingImpl extends NewsSectionItemBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  /**
   * The root view is kept as a field because the click listener is set on it.
   */
  @NonNull
  private final View mboundView0;

  /**
   * -1 marks every bit until invalidateAll in the constructor sets it to 0x4.
   */
  private long mDirtyFlags = -1;

  public NewsSectionItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 5 slots: the root plus four text views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private NewsSectionItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0,
        (TextView) bindings[1],
        (TextView) bindings[2],
        (TextView) bindings[3],
        (TextView) bindings[4]);
    mboundView0 = (View) bindings[0];
    mboundView0.setTag(null);
    newsSectionDate.setTag(null);
    newsSectionTypeLabel.setTag(null);
    newsSectionTitle.setTag(null);
    newsSectionBody.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Ids are compared against the generated BR constants; an unknown id returns false and sets
    // nothing.
    if (BR.headerNavigator == variableId) {
      setHeaderNavigator((NewsListItemRow) variable);
      return true;
    }
    if (BR.actions == variableId) {
      setActions(variable);
      return true;
    }
    return false;
  }

  @Override
  public void setHeaderNavigator(@Nullable NewsListItemRow headerNavigator) {
    this.mHeaderNavigator = headerNavigator;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.headerNavigator);
    super.requestRebind();
  }

  @Override
  public void setActions(@Nullable Object actions) {
    this.mActions = actions;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    final NewsListItemRow row = mHeaderNavigator;
    // 0x5 is the row bit (0x1) or the all bit (0x4); when the row is null, no view is touched.
    if ((dirtyFlags & 0x5L) != 0 && row != null) {
      // The lambda captures this row, so a row set later replaces the listener only on the next
      // pass.
      mboundView0.setOnClickListener(v -> row.getOnClick().invoke());
      newsSectionDate.setText(row.getDate());
      // GONE makes a hidden label take no space; its text is still set either way.
      newsSectionTypeLabel.setVisibility(row.isTypeLabelVisible() ? View.VISIBLE : View.GONE);
      newsSectionTypeLabel.setText(row.getTypeLabelText());
      newsSectionTitle.setText(row.getTitle());
      newsSectionBody.setText(row.getBody());
      // Applied only to title and body; date and label keep the alignment from their layout.
      BindingsKt.setRtlAlignment(newsSectionTitle, row.isRtl());
      BindingsKt.setRtlAlignment(newsSectionBody, row.isRtl());
    }
  }
}
