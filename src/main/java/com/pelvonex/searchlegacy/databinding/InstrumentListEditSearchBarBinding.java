/*
 * Holds the search bar's back button, text field and clear button together with the current view
 * model for a subclass to bind. The constructor hands the binding component, root and local field
 * count to ViewDataBinding, and getViewModel returns whatever the subclass's setViewModel stored.
 */
package com.pelvonex.searchlegacy.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import com.pelvonex.searchlegacy.ui.searchbar.ISearchBarViewModel;

/**
 * Data binding of instrument_list_edit_search_bar: a back button, the search field and a clear
 * button, bound to the search bar's view model.
 */
public abstract class InstrumentListEditSearchBarBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final AppCompatEditText searchTextField;

  @NonNull
  public final AppCompatImageView clearButton;

  /**
   * Null until a view model is set. The subclass's click, focus and text listeners read this field
   * at event time and ignore the event while it is null.
   */
  @Nullable
  protected ISearchBarViewModel viewModel;

  protected InstrumentListEditSearchBarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView backButton, AppCompatEditText searchTextField,
      AppCompatImageView clearButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.searchTextField = searchTextField;
    this.clearButton = clearButton;
  }

  public abstract void setViewModel(@Nullable ISearchBarViewModel viewModel);

  @Nullable
  public ISearchBarViewModel getViewModel() {
    return viewModel;
  }
}
