/*
 * Holds one detailed-list instrument row: the name and description texts and the add-to-group
 * icon, plus the bindable item and row actions. inflate creates the row from its layout resource
 * through DataBindingUtil and returns the implementing class, which fills the views from the item
 * and sends taps and long presses to the actions.
 */
package com.pelvonex.browseview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvonex.browseview.R;
import com.pelvonex.browseview.ui.adapter.detailsinstruments.DetailsListInstrumentItem;
import com.pelvonex.browseview.ui.adapter.detailsinstruments.IDetailsInstrumentRowActions;

/**
 * Data binding of item_details_list_instrument.xml: one instrument row of the detailed list, with
 * its name, its description and the add-to-group icon.
 */
public abstract class ItemDetailsListInstrumentBinding extends ViewDataBinding {

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final ImageView ivAddToGroup;

  @Bindable
  protected DetailsListInstrumentItem mItem;

  @Bindable
  protected IDetailsInstrumentRowActions mActions;

  protected ItemDetailsListInstrumentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvName, TextView tvDescription, ImageView ivAddToGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
    this.tvDescription = tvDescription;
    this.ivAddToGroup = ivAddToGroup;
  }

  /**
   * Setting the item redraws the texts, the description visibility, the icon and the row opacity
   * on the next binding pass.
   */
  public abstract void setItem(@Nullable DetailsListInstrumentItem item);

  /**
   * Stored only; the actions are read when the row is tapped or long-pressed.
   */
  public abstract void setActions(@Nullable IDetailsInstrumentRowActions actions);

  @NonNull
  public static ItemDetailsListInstrumentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.item_details_list_instrument, root, attachToRoot);
  }
}
