/*
 * Gives typed access to the ten views of a cash operation row, so code filling a row needs no
 * lookups of its own. inflate builds the layout and delegates to bind. bind searches below the
 * root for each id in a fixed order and either returns an instance holding all ten or throws at
 * the first missing one. Instances keep no state besides the stored view references.
 */
package com.pelvonex.xmobile2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.pelvonex.bigdecimal.ui.BigDecimalNoPipsTextView;
import com.pelvonex.xmobile2.R;

/**
 * View binding of cash_operations_default_item.xml (wallet cash operations: an operation row (ticket, name, asset class, description, amount and currency, type, date, time, comment)): the root and every view with an id.
 */
public final class CashOperationsDefaultItemBinding implements ViewBinding {
  /**
   * Reachable only through getRoot; bind ensures it is a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cashOperationTicket;

  @NonNull
  public final TextView nameSymbolValue;

  @NonNull
  public final TextView cashOperationAssetClass;

  @NonNull
  public final TextView cashOperationInstrumentDescription;

  /**
   * Typed as BigDecimalNoPipsTextView, so the layout must declare that class for this id; a plain
   * TextView there would fail the assignment in bind with ClassCastException.
   */
  @NonNull
  public final BigDecimalNoPipsTextView amountValue;

  @NonNull
  public final TextView profitAmountValue;

  @NonNull
  public final TextView typeValue;

  @NonNull
  public final TextView cashOperationDate;

  @NonNull
  public final TextView cashOperationTime;

  @NonNull
  public final TextView cashOperationComment;

  private CashOperationsDefaultItemBinding(@NonNull LinearLayout rootView, @NonNull TextView cashOperationTicket, @NonNull TextView nameSymbolValue, @NonNull TextView cashOperationAssetClass, @NonNull TextView cashOperationInstrumentDescription, @NonNull BigDecimalNoPipsTextView amountValue, @NonNull TextView profitAmountValue, @NonNull TextView typeValue, @NonNull TextView cashOperationDate, @NonNull TextView cashOperationTime, @NonNull TextView cashOperationComment) {
    this.rootView = rootView;
    this.cashOperationTicket = cashOperationTicket;
    this.nameSymbolValue = nameSymbolValue;
    this.cashOperationAssetClass = cashOperationAssetClass;
    this.cashOperationInstrumentDescription = cashOperationInstrumentDescription;
    this.amountValue = amountValue;
    this.profitAmountValue = profitAmountValue;
    this.typeValue = typeValue;
    this.cashOperationDate = cashOperationDate;
    this.cashOperationTime = cashOperationTime;
    this.cashOperationComment = cashOperationComment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CashOperationsDefaultItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater builds no layout parameters for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CashOperationsDefaultItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent for layout parameters only, then attached afterwards, so the
    // returned root is the row and not the parent. A true attachToParent needs a non-null parent,
    // or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.cash_operations_default_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CashOperationsDefaultItemBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup; after a break it names the view that was missing.
    int id;
    missingId: {
      id = R.id.cashOperationTicket;
      // findChildViewById searches the root's descendants, not the root itself. The order below
      // decides which id is reported when several are missing: a row lacking both
      // cashOperationDate and cashOperationComment reports cashOperationDate.
      TextView cashOperationTicket = ViewBindings.findChildViewById(rootView, id);
      if (cashOperationTicket == null) {
        break missingId;
      }

      id = R.id.nameSymbolValue;
      TextView nameSymbolValue = ViewBindings.findChildViewById(rootView, id);
      if (nameSymbolValue == null) {
        break missingId;
      }

      id = R.id.cashOperationAssetClass;
      TextView cashOperationAssetClass = ViewBindings.findChildViewById(rootView, id);
      if (cashOperationAssetClass == null) {
        break missingId;
      }

      id = R.id.cashOperationInstrumentDescription;
      TextView cashOperationInstrumentDescription = ViewBindings.findChildViewById(rootView, id);
      if (cashOperationInstrumentDescription == null) {
        break missingId;
      }

      id = R.id.amountValue;
      BigDecimalNoPipsTextView amountValue = ViewBindings.findChildViewById(rootView, id);
      if (amountValue == null) {
        break missingId;
      }

      id = R.id.profitAmountValue;
      TextView profitAmountValue = ViewBindings.findChildViewById(rootView, id);
      if (profitAmountValue == null) {
        break missingId;
      }

      id = R.id.typeValue;
      TextView typeValue = ViewBindings.findChildViewById(rootView, id);
      if (typeValue == null) {
        break missingId;
      }

      id = R.id.cashOperationDate;
      TextView cashOperationDate = ViewBindings.findChildViewById(rootView, id);
      if (cashOperationDate == null) {
        break missingId;
      }

      id = R.id.cashOperationTime;
      TextView cashOperationTime = ViewBindings.findChildViewById(rootView, id);
      if (cashOperationTime == null) {
        break missingId;
      }

      id = R.id.cashOperationComment;
      TextView cashOperationComment = ViewBindings.findChildViewById(rootView, id);
      if (cashOperationComment == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed; any other root type than LinearLayout fails
      // this cast.
      return new CashOperationsDefaultItemBinding((LinearLayout) rootView, cashOperationTicket, nameSymbolValue, cashOperationAssetClass, cashOperationInstrumentDescription, amountValue, profitAmountValue, typeValue, cashOperationDate, cashOperationTime, cashOperationComment);
    }
    // getResourceName gives the full package, type and entry name, so the message identifies the
    // id without ambiguity.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
