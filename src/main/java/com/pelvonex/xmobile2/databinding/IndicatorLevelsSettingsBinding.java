/*
 * Binds the indicator_levels_settings layout: a nested binding built from the child with id b, and
 * a LinearLayout with id c. bind finds b first and passes it to
 * IndicatorAddLevelButtonBinding.bind before it looks up c. Any exception from that nested bind
 * therefore surfaces before c is checked. A missing id at this level throws NullPointerException
 * naming that id.
 */
package com.pelvonex.xmobile2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.pelvonex.xmobile2.R;

/**
 * View binding of indicator_levels_settings.xml: the root and every view with an id.
 */
public final class IndicatorLevelsSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the nested binding object built from the child, not the raw child view.
   */
  @NonNull
  public final IndicatorAddLevelButtonBinding b;

  @NonNull
  public final LinearLayout c;

  private IndicatorLevelsSettingsBinding(@NonNull LinearLayout rootView, @NonNull IndicatorAddLevelButtonBinding b, @NonNull LinearLayout c) {
    this.rootView = rootView;
    this.b = b;
    this.c = c;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IndicatorLevelsSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IndicatorLevelsSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and the root is added manually only when attachToParent
    // is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.indicator_levels_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IndicatorLevelsSettingsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.b;
      // Typed as plain View because it is only handed on to the nested bind.
      View b = ViewBindings.findChildViewById(rootView, id);
      if (b == null) {
        break missingId;
      }
      IndicatorAddLevelButtonBinding binding_b = IndicatorAddLevelButtonBinding.bind(b);

      id = R.id.c;
      // The generic result is cast to LinearLayout on assignment, so a view of another type under
      // id c throws ClassCastException here.
      LinearLayout c = ViewBindings.findChildViewById(rootView, id);
      if (c == null) {
        break missingId;
      }

      return new IndicatorLevelsSettingsBinding((LinearLayout) rootView, binding_b, c);
    }
    // getResourceName gives the id in package:type/entry form, so the message ends with something
    // like id/c.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
