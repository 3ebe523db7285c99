/*
 * Holds the TabLayout and ViewPager2 of wallet_fragment together with its LinearLayout root.
 * inflate creates the tree and passes it to bind. bind requires both ids among the root's
 * descendants and otherwise throws NullPointerException with the resource name of the first one
 * missing.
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
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import com.pelvonex.xmobile2.R;

/**
 * View binding of wallet_fragment.xml (wallet: the tabs of its four pages above their pager): the root and every view with an id.
 */
public final class WalletFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout walletTabs;

  @NonNull
  public final ViewPager2 walletPager;

  private WalletFragmentBinding(@NonNull LinearLayout rootView, @NonNull TabLayout walletTabs, @NonNull ViewPager2 walletPager) {
    this.rootView = rootView;
    this.walletTabs = walletTabs;
    this.walletPager = walletPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WalletFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WalletFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. With attachToParent true it must not be
    // null, because addView is then called on it.
    View root = inflater.inflate(R.layout.wallet_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WalletFragmentBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress, so a break leaves it on the missing id; walletTabs is
    // checked before walletPager.
    int id;
    missingId: {
      id = R.id.walletTabs;
      TabLayout walletTabs = ViewBindings.findChildViewById(rootView, id);
      if (walletTabs == null) {
        break missingId;
      }

      id = R.id.walletPager;
      ViewPager2 walletPager = ViewBindings.findChildViewById(rootView, id);
      if (walletPager == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; a view whose root is of another type throws
      // ClassCastException here.
      return new WalletFragmentBinding((LinearLayout) rootView, walletTabs, walletPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
