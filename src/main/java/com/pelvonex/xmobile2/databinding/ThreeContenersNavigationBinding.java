/*
 * Looks up the six required children of three_conteners_navigation under its ConstraintLayout root
 * and holds them as public fields, the top banner as its own nested binding. bind runs the lookups
 * in a fixed order inside a labeled block; the first null breaks out while id still names that
 * view, and the code after the block turns that id into a resource name for the exception. The
 * constructor runs only when every lookup succeeds, so a binding holds no null view.
 */
package com.pelvonex.xmobile2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvonex.statusBar.ui.accountSummary.AccountSummaryBridge;
import com.pelvonex.topBanner.databinding.TopBannerLayoutBinding;
import com.pelvonex.xmobile2.R;

/**
 * View binding of three_conteners_navigation.xml, the launcher's layout: the status bar and the
 * top banner over the navigation host, and the bottom navigation container under it.
 */
public final class ThreeContenersNavigationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as the private root, exposed as a public field as well.
   */
  @NonNull
  public final ConstraintLayout activityRoot;

  @NonNull
  public final AccountSummaryBridge statusBar;

  /**
   * Binding of the included top banner layout rather than its raw view.
   */
  @NonNull
  public final TopBannerLayoutBinding topBanner;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final FragmentContainerView navHostFragment;

  @NonNull
  public final View bottomViewDivider;

  @NonNull
  public final FrameLayout bottomView;

  private ThreeContenersNavigationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AccountSummaryBridge statusBar, @NonNull TopBannerLayoutBinding topBanner,
      @NonNull Guideline guideline, @NonNull FragmentContainerView navHostFragment,
      @NonNull View bottomViewDivider, @NonNull FrameLayout bottomView) {
    this.rootView = rootView;
    // The root doubles as activityRoot, so both fields point at one view.
    this.activityRoot = rootView;
    this.statusBar = statusBar;
    this.topBanner = topBanner;
    this.guideline = guideline;
    this.navHostFragment = navHostFragment;
    this.bottomViewDivider = bottomViewDivider;
    this.bottomView = bottomView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ThreeContenersNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThreeContenersNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; when attachToParent is true the root is added to parent afterwards.
    View root = inflater.inflate(R.layout.three_conteners_navigation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThreeContenersNavigationBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, read after the block to report which view was
    // absent.
    int id;
    missingId: {
      id = R.id.statusBar;
      // Searches the root's descendants for the id and returns null when none matches; the result
      // type comes from the assignment.
      AccountSummaryBridge statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.topBanner;
      // Fetched as a plain View because its children are bound through the banner's own binding.
      View topBanner = ViewBindings.findChildViewById(rootView, id);
      if (topBanner == null) {
        break missingId;
      }
      // The banner's binding checks its own children and fails on its own terms if one is absent.
      TopBannerLayoutBinding binding_topBanner = TopBannerLayoutBinding.bind(topBanner);

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.navHostFragment;
      FragmentContainerView navHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (navHostFragment == null) {
        break missingId;
      }

      id = R.id.bottomViewDivider;
      View bottomViewDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomViewDivider == null) {
        break missingId;
      }

      id = R.id.bottomView;
      FrameLayout bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all children are found.
      return new ThreeContenersNavigationBinding((ConstraintLayout) rootView, statusBar,
          binding_topBanner, guideline, navHostFragment, bottomViewDivider, bottomView);
    }
    // getResourceName yields a package-qualified name such as com.pelvonex.xmobile2:id/bottomView,
    // so the message names the layout entry that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
