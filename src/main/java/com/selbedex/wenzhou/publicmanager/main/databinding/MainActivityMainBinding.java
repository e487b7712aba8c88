/*
 * Binds the main_activity_main layout: a FrameLayout root holding a custom navigation view and a
 * ViewPager2. The inflate overloads create the tree and pass it to bind. bind finds both children
 * by ID, the navigation view first, and throws naming the first one missing.
 */
package com.selbedex.wenzhou.publicmanager.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.selbedex.wenzhou.publicmanager.main.R;
import com.selbedex.wenzhou.publicmanager.main.ui.customview.MainNavigationView;

public final class MainActivityMainBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MainNavigationView navigationView;

  @NonNull
  public final ViewPager2 viewpager;

  private MainActivityMainBinding(@NonNull FrameLayout rootView,
      @NonNull MainNavigationView navigationView, @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.navigationView = navigationView;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_activity_main, parent, false);
    // When attachToParent is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainActivityMainBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error naming its ID.
    int id;
    missingId: {
      id = R.id.navigation_view;
      MainNavigationView navigationView = ViewBindings.findChildViewById(rootView, id);
      if (navigationView == null) {
        break missingId;
      }

      // This lookup runs only after navigation_view was found. If both views are missing, the
      // error names navigation_view because it is searched first.
      id = R.id.viewpager;
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The cast expects a FrameLayout root. Any other root type throws a ClassCastException.
      return new MainActivityMainBinding((FrameLayout) rootView, navigationView, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
