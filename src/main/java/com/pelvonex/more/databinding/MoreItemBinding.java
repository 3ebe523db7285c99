/*
 * Abstract binding for one menu item layout, holding its Compose view, its title text view and a
 * bindable MenuRow. The parent More binding feeds each item through setMenuRow.
 */
package com.pelvonex.more.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.pelvonex.more.ui.list.MenuRow;

public abstract class MoreItemBinding extends ViewDataBinding {
  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final AppCompatTextView titleView;

  /**
   * Set through setMenuRow, which the parent calls with null when its view model or row LiveData
   * is missing.
   */
  @Bindable
  protected MenuRow mMenuRow;

  protected MoreItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ComposeView composeView, AppCompatTextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.composeView = composeView;
    this.titleView = titleView;
  }

  public abstract void setMenuRow(@Nullable MenuRow menuRow);
}
