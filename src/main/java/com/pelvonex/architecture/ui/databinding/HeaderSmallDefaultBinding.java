/*
 * Binding for a small header layout: it exposes the back button view and keeps the HeaderViewModel
 * that the concrete subclass reads when it fills the views.
 */
package com.pelvonex.architecture.ui.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.pelvonex.architecture.ui.utils.header.HeaderViewModel;

public abstract class HeaderSmallDefaultBinding extends ViewDataBinding {
  public final AppCompatImageView backButton;

  /**
   * Set only through setViewModel, which also marks the binding dirty.
   */
  protected HeaderViewModel mViewModel;

  protected HeaderSmallDefaultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView backButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
  }

  public abstract void setViewModel(HeaderViewModel viewModel);
}
