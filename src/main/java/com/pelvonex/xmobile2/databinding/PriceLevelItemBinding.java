/*
 * View binding for the merge layout price_level_item, whose views go straight into a parent. It
 * holds ten views: the bid and ask containers, prices and volumes, plus four bar and space views.
 * inflate adds the merged views to the given parent and then binds that parent, so getRoot returns
 * the parent and not a view of this layout. bind looks up the ten ids among the root's children in
 * a fixed order and builds the binding only when all of them are found. Otherwise it throws on the
 * first id that is missing.
 */
package com.pelvonex.xmobile2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.pelvonex.bigdecimal.ui.BigDecimalNoPipsTextView;
import com.pelvonex.xmobile2.R;

/**
 * View binding of price_level_item.xml (a merge layout): the parent and every view with an id.
 */
public final class PriceLevelItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout bidPriceContainer;

  @NonNull
  public final TextView bidVolume;

  @NonNull
  public final BigDecimalNoPipsTextView bidPrice;

  @NonNull
  public final LinearLayout askPriceContainer;

  @NonNull
  public final BigDecimalNoPipsTextView askPrice;

  @NonNull
  public final TextView askVolume;

  @NonNull
  public final View bidVolumeSpace;

  @NonNull
  public final View bidVolumeBar;

  @NonNull
  public final View askVolumeBar;

  @NonNull
  public final View askVolumeSpace;

  private PriceLevelItemBinding(@NonNull View rootView, @NonNull LinearLayout bidPriceContainer, @NonNull TextView bidVolume, @NonNull BigDecimalNoPipsTextView bidPrice, @NonNull LinearLayout askPriceContainer, @NonNull BigDecimalNoPipsTextView askPrice, @NonNull TextView askVolume, @NonNull View bidVolumeSpace, @NonNull View bidVolumeBar, @NonNull View askVolumeBar, @NonNull View askVolumeSpace) {
    this.rootView = rootView;
    this.bidPriceContainer = bidPriceContainer;
    this.bidVolume = bidVolume;
    this.bidPrice = bidPrice;
    this.askPriceContainer = askPriceContainer;
    this.askPrice = askPrice;
    this.askVolume = askVolume;
    this.bidVolumeSpace = bidVolumeSpace;
    this.bidVolumeBar = bidVolumeBar;
    this.askVolumeBar = askVolumeBar;
    this.askVolumeSpace = askVolumeSpace;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PriceLevelItemBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // @NonNull is not checked at run time, so this explicit check fails fast with the name
    // "parent" before anything is inflated. A merge layout cannot be inflated without a parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a parent and no attachToRoot argument, LayoutInflater attaches the merged views to
    // parent. A second call on the same parent adds a second set, and bind would find the views of
    // the first set.
    inflater.inflate(R.layout.price_level_item, parent);
    return bind(parent);
  }

  @NonNull
  public static PriceLevelItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so breaking out of this block leaves id
    // naming the missing view for the message below.
    missingId: {
      id = R.id.bidPriceContainer;
      // findChildViewById searches only inside rootView's children, not rootView itself. A
      // rootView that is not a ViewGroup therefore fails here, on the first id.
      LinearLayout bidPriceContainer = ViewBindings.findChildViewById(rootView, id);
      if (bidPriceContainer == null) {
        break missingId;
      }

      id = R.id.bidVolume;
      TextView bidVolume = ViewBindings.findChildViewById(rootView, id);
      if (bidVolume == null) {
        break missingId;
      }

      id = R.id.bidPrice;
      BigDecimalNoPipsTextView bidPrice = ViewBindings.findChildViewById(rootView, id);
      if (bidPrice == null) {
        break missingId;
      }

      id = R.id.askPriceContainer;
      LinearLayout askPriceContainer = ViewBindings.findChildViewById(rootView, id);
      if (askPriceContainer == null) {
        break missingId;
      }

      id = R.id.askPrice;
      BigDecimalNoPipsTextView askPrice = ViewBindings.findChildViewById(rootView, id);
      if (askPrice == null) {
        break missingId;
      }

      id = R.id.askVolume;
      TextView askVolume = ViewBindings.findChildViewById(rootView, id);
      if (askVolume == null) {
        break missingId;
      }

      id = R.id.bid_volume_space;
      View bidVolumeSpace = ViewBindings.findChildViewById(rootView, id);
      if (bidVolumeSpace == null) {
        break missingId;
      }

      id = R.id.bid_volume_bar;
      View bidVolumeBar = ViewBindings.findChildViewById(rootView, id);
      if (bidVolumeBar == null) {
        break missingId;
      }

      id = R.id.ask_volume_bar;
      View askVolumeBar = ViewBindings.findChildViewById(rootView, id);
      if (askVolumeBar == null) {
        break missingId;
      }

      id = R.id.ask_volume_space;
      View askVolumeSpace = ViewBindings.findChildViewById(rootView, id);
      if (askVolumeSpace == null) {
        break missingId;
      }

      return new PriceLevelItemBinding((View) rootView, bidPriceContainer, bidVolume, bidPrice, askPriceContainer, askPrice, askVolume, bidVolumeSpace, bidVolumeBar, askVolumeBar, askVolumeSpace);
    }
    // For example, if bidPrice is absent, id is R.id.bidPrice and the message ends with its
    // resource name, such as <package>:id/bidPrice.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
