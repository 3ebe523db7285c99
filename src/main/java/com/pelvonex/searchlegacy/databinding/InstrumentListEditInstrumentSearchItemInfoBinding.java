/*
 * Declares the views and variables of one search row so the layout can be bound through this type.
 * InstrumentListEditInstrumentSearchItemInfoBindingImpl stores the variables and writes them to
 * the views.
 */
package com.pelvonex.searchlegacy.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import com.pelvonex.searchlegacy.ui.instruments.adapter.ISearchInstrumentRowActions;
import com.pelvonex.searchlegacy.ui.instruments.adapter.SearchInstrumentItem;

/**
 * Data binding of instrument_list_edit_instrument_search_item_info: the texts of a search row and
 * its add-to-group button.
 */
public abstract class InstrumentListEditInstrumentSearchItemInfoBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatTextView priceText;

  @NonNull
  public final AppCompatImageView addButton;

  /**
   * Either variable may be null; the Impl then skips the texts or ignores the button click.
   */
  @Nullable
  protected ISearchInstrumentRowActions rowActions;

  @Nullable
  protected SearchInstrumentItem item;

  /**
   * _localFieldCount is how many observable fields the binding watches; the Impl passes 0.
   */
  protected InstrumentListEditInstrumentSearchItemInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView titleText, AppCompatTextView subtitleText,
      AppCompatTextView priceText, AppCompatImageView addButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.priceText = priceText;
    this.addButton = addButton;
  }

  /**
   * Implementations store the value, mark it dirty and schedule a rebind.
   */
  public abstract void setRowActions(@Nullable ISearchInstrumentRowActions rowActions);

  public abstract void setItem(@Nullable SearchInstrumentItem item);
}
