/*
 * Binds indicator_numeric_param_edit: a title TextView and a BigDecimalEditView value editor
 * inside a LinearLayout root. Callers inflate or bind once and then work through the two final
 * fields. bind checks titleView before valueEdit and rejects a tree missing either one, with a
 * NullPointerException naming the first one absent.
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
import com.pelvonex.bigdecimal.ui.BigDecimalEditView;
import com.pelvonex.xmobile2.R;

/**
 * View binding of indicator_numeric_param_edit.xml: the root and every view with an id.
 */
public final class IndicatorNumericParamEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final BigDecimalEditView valueEdit;

  /**
   * Reached only from bind, which has already found both views.
   */
  private IndicatorNumericParamEditBinding(@NonNull LinearLayout rootView, @NonNull TextView titleView, @NonNull BigDecimalEditView valueEdit) {
    this.rootView = rootView;
    this.titleView = titleView;
    this.valueEdit = valueEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IndicatorNumericParamEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IndicatorNumericParamEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached; when attachToParent is true the root is added to parent
    // afterwards, so parent must not be null then.
    View root = inflater.inflate(R.layout.indicator_numeric_param_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IndicatorNumericParamEditBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is reassigned before each lookup so that, on a break, it names exactly the view that
      // failed.
      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.valueEdit;
      // The assignment carries an implicit cast to BigDecimalEditView, so a view of another class
      // under this id throws ClassCastException, not the missing-view error.
      BigDecimalEditView valueEdit = ViewBindings.findChildViewById(rootView, id);
      if (valueEdit == null) {
        break missingId;
      }

      return new IndicatorNumericParamEditBinding((LinearLayout) rootView, titleView, valueEdit);
    }
    // getResourceName throws Resources.NotFoundException for an id that is not a known resource;
    // otherwise it yields a name like package:id/valueEdit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
