/*
 * View binding of the three impact dots, whose layout is merged into a parent given by the caller
 * instead of having a root of its own. inflate adds the dots to that parent and then binds against
 * it, so getRoot returns the parent, not a view from the layout. bind finds the first, second and
 * third dot by id and throws a NullPointerException naming the first one that is absent.
 */
package com.pelvonex.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvonex.calendar.R;

/**
 * View binding of impact_dots.xml, a merge layout: its three dots are inflated straight into the
 * given parent, which is the binding's root.
 */
public final class ImpactDotsBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView firstDot;

  @NonNull
  public final ImageView secondDot;

  @NonNull
  public final ImageView thirdDot;

  private ImpactDotsBinding(@NonNull View rootView, @NonNull ImageView firstDot,
      @NonNull ImageView secondDot, @NonNull ImageView thirdDot) {
    this.rootView = rootView;
    this.firstDot = firstDot;
    this.secondDot = secondDot;
    this.thirdDot = thirdDot;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ImpactDotsBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // The check still runs despite @NonNull, since Java callers can pass null. A merge layout
    // cannot be inflated without a parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the merged dots directly to parent, so bind must search
    // the parent.
    inflater.inflate(R.layout.impact_dots, parent);
    return bind(parent);
  }

  @NonNull
  public static ImpactDotsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.firstDot;
      ImageView firstDot = ViewBindings.findChildViewById(rootView, id);
      if (firstDot == null) {
        break missingId;
      }

      id = R.id.secondDot;
      ImageView secondDot = ViewBindings.findChildViewById(rootView, id);
      if (secondDot == null) {
        break missingId;
      }

      id = R.id.thirdDot;
      ImageView thirdDot = ViewBindings.findChildViewById(rootView, id);
      if (thirdDot == null) {
        break missingId;
      }

      // rootView is kept as any View, since a merge layout has no root type of its own to cast to.
      return new ImpactDotsBinding(rootView, firstDot, secondDot, thirdDot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
