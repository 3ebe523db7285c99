/*
 * Holds direct references to the views of a closed position's detail screen. inflate creates the
 * layout and hands its root to bind. bind looks up each required id below the root in a fixed
 * order; the first one not found stops the chain and is named in a NullPointerException. Only when
 * all are found does it call the private constructor, so every public field is non-null once an
 * instance exists, and the instance keeps no state beyond these references.
 */
package com.pelvonex.xmobile2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.pelvonex.xmobile2.R;

/**
 * View binding of history_position_details_fragment.xml: the root and every view with an id.
 */
public final class HistoryPositionDetailsFragmentBinding implements ViewBinding {
  /**
   * Typed ScrollView because bind casts the layout root to it; a layout whose root has another
   * type fails with ClassCastException in bind, after all lookups succeed.
   */
  @NonNull
  private final ScrollView rootView;
  /**
   * backButton and sideIcon are the only ImageView fields; every other view field is a TextView,
   * matching the types bind assigns.
   */
  @NonNull
  public final ImageView backButton;
  @NonNull
  public final TextView displayName;
  @NonNull
  public final TextView displayAssetClass;
  @NonNull
  public final TextView description;
  @NonNull
  public final ImageView sideIcon;
  @NonNull
  public final TextView sideLabel;
  @NonNull
  public final TextView volume;
  @NonNull
  public final TextView openPrice;
  @NonNull
  public final TextView closePrice;
  @NonNull
  public final TextView profit;
  @NonNull
  public final TextView netProfit;
  @NonNull
  public final TextView openTime;
  @NonNull
  public final TextView closeTime;
  @NonNull
  public final TextView expiration;
  @NonNull
  public final TextView rollover;
  @NonNull
  public final TextView commission;
  @NonNull
  public final TextView margin;
  @NonNull
  public final TextView swap;
  @NonNull
  public final TextView positionId;
  /**
   * positionId and orderId are separate views, bound from historyDetailsPositionId and
   * historyDetailsOrderId.
   */
  @NonNull
  public final TextView orderId;
  @NonNull
  public final TextView stopLoss;
  @NonNull
  public final TextView takeProfit;
  @NonNull
  public final TextView comment;
  @NonNull
  public final TextView nominalValue;
  @NonNull
  public final TextView openOrigin;
  @NonNull
  public final TextView closeOrigin;
  /**
   * openConversion and closeConversion, like openOrigin and closeOrigin, come as open/close pairs,
   * each bound from its own id.
   */
  @NonNull
  public final TextView openConversion;
  @NonNull
  public final TextView closeConversion;
  @NonNull
  public final TextView currencyPair;
  @NonNull
  public final TextView stcWarning;
  @NonNull
  public final TextView source;
  /**
   * Private, so instances come only from bind, which has checked each argument for null.
   */
  private HistoryPositionDetailsFragmentBinding(@NonNull ScrollView rootView, @NonNull ImageView backButton, @NonNull TextView displayName, @NonNull TextView displayAssetClass, @NonNull TextView description, @NonNull ImageView sideIcon, @NonNull TextView sideLabel, @NonNull TextView volume, @NonNull TextView openPrice, @NonNull TextView closePrice, @NonNull TextView profit, @NonNull TextView netProfit, @NonNull TextView openTime, @NonNull TextView closeTime, @NonNull TextView expiration, @NonNull TextView rollover, @NonNull TextView commission, @NonNull TextView margin, @NonNull TextView swap, @NonNull TextView positionId, @NonNull TextView orderId, @NonNull TextView stopLoss, @NonNull TextView takeProfit, @NonNull TextView comment, @NonNull TextView nominalValue, @NonNull TextView openOrigin, @NonNull TextView closeOrigin, @NonNull TextView openConversion, @NonNull TextView closeConversion, @NonNull TextView currencyPair, @NonNull TextView stcWarning, @NonNull TextView source) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.displayName = displayName;
    this.displayAssetClass = displayAssetClass;
    this.description = description;
    this.sideIcon = sideIcon;
    this.sideLabel = sideLabel;
    this.volume = volume;
    this.openPrice = openPrice;
    this.closePrice = closePrice;
    this.profit = profit;
    this.netProfit = netProfit;
    this.openTime = openTime;
    this.closeTime = closeTime;
    this.expiration = expiration;
    this.rollover = rollover;
    this.commission = commission;
    this.margin = margin;
    this.swap = swap;
    this.positionId = positionId;
    this.orderId = orderId;
    this.stopLoss = stopLoss;
    this.takeProfit = takeProfit;
    this.comment = comment;
    this.nominalValue = nominalValue;
    this.openOrigin = openOrigin;
    this.closeOrigin = closeOrigin;
    this.openConversion = openConversion;
    this.closeConversion = closeConversion;
    this.currencyPair = currencyPair;
    this.stcWarning = stcWarning;
    this.source = source;
  }

  /**
   * Returns the ScrollView root, narrowing ViewBinding's View return type.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static HistoryPositionDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root comes back detached and its XML layout params are not
    // resolved against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HistoryPositionDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the root's layout params are built for that
    // parent, while attaching is done separately by addView.
    View root = inflater.inflate(R.layout.history_position_details_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HistoryPositionDetailsFragmentBinding bind(@NonNull View rootView) {
    // id always holds the id being looked up, so when a lookup fails and breaks out, it still
    // names the missing view for the error message.
    int id;
    // The labeled block stands in for nested ifs: any break jumps past the return to the error
    // path.
    missingId: {
      id = R.id.historyDetailsBackButton;
      // findChildViewById searches the root's children and their descendants but not the root
      // itself, returning null on no match; when two descendants share an id, the one under the
      // earliest child wins. The generic result is cast to the variable's type, so a view of
      // another class at this id throws ClassCastException.
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      // Field names drop the historyDetails prefix of their ids: historyDetailsDisplayName binds
      // to displayName, and so on down the list.
      id = R.id.historyDetailsDisplayName;
      TextView displayName = ViewBindings.findChildViewById(rootView, id);
      if (displayName == null) {
        break missingId;
      }

      id = R.id.historyDetailsDisplayAssetClass;
      TextView displayAssetClass = ViewBindings.findChildViewById(rootView, id);
      if (displayAssetClass == null) {
        break missingId;
      }

      id = R.id.historyDetailsDescription;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      // As with backButton, the ImageView type of sideIcon is checked by this assignment.
      id = R.id.historyDetailsSideIcon;
      ImageView sideIcon = ViewBindings.findChildViewById(rootView, id);
      if (sideIcon == null) {
        break missingId;
      }

      id = R.id.historyDetailsSideLabel;
      TextView sideLabel = ViewBindings.findChildViewById(rootView, id);
      if (sideLabel == null) {
        break missingId;
      }

      id = R.id.historyDetailsVolume;
      TextView volume = ViewBindings.findChildViewById(rootView, id);
      if (volume == null) {
        break missingId;
      }

      id = R.id.historyDetailsOpenPrice;
      TextView openPrice = ViewBindings.findChildViewById(rootView, id);
      if (openPrice == null) {
        break missingId;
      }

      id = R.id.historyDetailsClosePrice;
      TextView closePrice = ViewBindings.findChildViewById(rootView, id);
      if (closePrice == null) {
        break missingId;
      }

      id = R.id.historyDetailsProfit;
      TextView profit = ViewBindings.findChildViewById(rootView, id);
      if (profit == null) {
        break missingId;
      }

      // Lookup order only decides which missing id is reported: if both netProfit and swap are
      // absent, the message names netProfit.
      id = R.id.historyDetailsNetProfit;
      TextView netProfit = ViewBindings.findChildViewById(rootView, id);
      if (netProfit == null) {
        break missingId;
      }

      id = R.id.historyDetailsOpenTime;
      TextView openTime = ViewBindings.findChildViewById(rootView, id);
      if (openTime == null) {
        break missingId;
      }

      id = R.id.historyDetailsCloseTime;
      TextView closeTime = ViewBindings.findChildViewById(rootView, id);
      if (closeTime == null) {
        break missingId;
      }

      id = R.id.historyDetailsExpiration;
      TextView expiration = ViewBindings.findChildViewById(rootView, id);
      if (expiration == null) {
        break missingId;
      }

      id = R.id.historyDetailsRollover;
      TextView rollover = ViewBindings.findChildViewById(rootView, id);
      if (rollover == null) {
        break missingId;
      }

      id = R.id.historyDetailsCommission;
      TextView commission = ViewBindings.findChildViewById(rootView, id);
      if (commission == null) {
        break missingId;
      }

      id = R.id.historyDetailsMargin;
      TextView margin = ViewBindings.findChildViewById(rootView, id);
      if (margin == null) {
        break missingId;
      }

      id = R.id.historyDetailsSwap;
      TextView swap = ViewBindings.findChildViewById(rootView, id);
      if (swap == null) {
        break missingId;
      }

      id = R.id.historyDetailsPositionId;
      TextView positionId = ViewBindings.findChildViewById(rootView, id);
      if (positionId == null) {
        break missingId;
      }

      id = R.id.historyDetailsOrderId;
      TextView orderId = ViewBindings.findChildViewById(rootView, id);
      if (orderId == null) {
        break missingId;
      }

      id = R.id.historyDetailsStopLoss;
      TextView stopLoss = ViewBindings.findChildViewById(rootView, id);
      if (stopLoss == null) {
        break missingId;
      }

      id = R.id.historyDetailsTakeProfit;
      TextView takeProfit = ViewBindings.findChildViewById(rootView, id);
      if (takeProfit == null) {
        break missingId;
      }

      // The comment view is bound to field comment; its id must be present in the layout, and a
      // hidden view still counts as found.
      id = R.id.historyDetailsComment;
      TextView comment = ViewBindings.findChildViewById(rootView, id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.historyDetailsNominalValue;
      TextView nominalValue = ViewBindings.findChildViewById(rootView, id);
      if (nominalValue == null) {
        break missingId;
      }

      id = R.id.historyDetailsOpenOrigin;
      TextView openOrigin = ViewBindings.findChildViewById(rootView, id);
      if (openOrigin == null) {
        break missingId;
      }

      id = R.id.historyDetailsCloseOrigin;
      TextView closeOrigin = ViewBindings.findChildViewById(rootView, id);
      if (closeOrigin == null) {
        break missingId;
      }

      id = R.id.historyDetailsOpenConversion;
      TextView openConversion = ViewBindings.findChildViewById(rootView, id);
      if (openConversion == null) {
        break missingId;
      }

      id = R.id.historyDetailsCloseConversion;
      TextView closeConversion = ViewBindings.findChildViewById(rootView, id);
      if (closeConversion == null) {
        break missingId;
      }

      id = R.id.historyDetailsCurrencyPair;
      TextView currencyPair = ViewBindings.findChildViewById(rootView, id);
      if (currencyPair == null) {
        break missingId;
      }

      // stcWarning is required like the rest; a layout without it makes bind throw rather than
      // leave the field null.
      id = R.id.historyDetailsStcWarning;
      TextView stcWarning = ViewBindings.findChildViewById(rootView, id);
      if (stcWarning == null) {
        break missingId;
      }

      id = R.id.historyDetailsSource;
      TextView source = ViewBindings.findChildViewById(rootView, id);
      if (source == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null; the root cast happens last.
      return new HistoryPositionDetailsFragmentBinding((ScrollView) rootView, backButton, displayName, displayAssetClass, description, sideIcon, sideLabel, volume, openPrice, closePrice, profit, netProfit, openTime, closeTime, expiration, rollover, commission, margin, swap, positionId, orderId, stopLoss, takeProfit, comment, nominalValue, openOrigin, closeOrigin, openConversion, closeConversion, currencyPair, stcWarning, source);
    }
    // getResourceName gives the full package:type/entry name of the missing id, for example ending
    // in id/historyDetailsSource when only the last lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never get a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
