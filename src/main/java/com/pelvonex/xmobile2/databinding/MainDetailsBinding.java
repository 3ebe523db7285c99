/*
 * View binding for main_details. bind searches the root's children for five required views by id
 * and builds the binding from them. If one is missing, bind throws with that view's resource name.
 * inflate inflates the layout, optionally adds it to a parent, then calls bind. The binding only
 * holds references and has no binding pass or state beyond them.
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
 * View binding of main_details.xml: the root and every view with an id.
 */
public final class MainDetailsBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which returns the same LinearLayout that bind
   * received.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView typeLabel;

  @NonNull
  public final BigDecimalNoPipsTextView lotsValue;

  @NonNull
  public final BigDecimalNoPipsTextView openPriceValue;

  @NonNull
  public final BigDecimalNoPipsTextView profitValue;

  @NonNull
  public final TextView currencyLabel;

  private MainDetailsBinding(@NonNull LinearLayout rootView, @NonNull TextView typeLabel, @NonNull BigDecimalNoPipsTextView lotsValue, @NonNull BigDecimalNoPipsTextView openPriceValue, @NonNull BigDecimalNoPipsTextView profitValue, @NonNull TextView currencyLabel) {
    this.rootView = rootView;
    this.typeLabel = typeLabel;
    this.lotsValue = lotsValue;
    this.openPriceValue = openPriceValue;
    this.profitValue = profitValue;
    this.currencyLabel = currencyLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the root takes layout params from the
    // parent without being added yet. It is added below only when attachToParent is true, and that
    // path needs a non-null parent.
    View root = inflater.inflate(R.layout.main_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainDetailsBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump past the constructor to the error path.
    missingId: {
      // id is assigned before each lookup so that, on failure, it names the first view not found;
      // lookups run in declaration order.
      id = R.id.typeLabel;
      TextView typeLabel = ViewBindings.findChildViewById(rootView, id);
      if (typeLabel == null) {
        break missingId;
      }

      id = R.id.lotsValue;
      BigDecimalNoPipsTextView lotsValue = ViewBindings.findChildViewById(rootView, id);
      if (lotsValue == null) {
        break missingId;
      }

      id = R.id.openPriceValue;
      BigDecimalNoPipsTextView openPriceValue = ViewBindings.findChildViewById(rootView, id);
      if (openPriceValue == null) {
        break missingId;
      }

      id = R.id.profitValue;
      BigDecimalNoPipsTextView profitValue = ViewBindings.findChildViewById(rootView, id);
      if (profitValue == null) {
        break missingId;
      }

      id = R.id.currencyLabel;
      TextView currencyLabel = ViewBindings.findChildViewById(rootView, id);
      if (currencyLabel == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout and throws ClassCastException otherwise.
      return new MainDetailsBinding((LinearLayout) rootView, typeLabel, lotsValue, openPriceValue, profitValue, currencyLabel);
    }
    // getResourceName turns the missing id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
