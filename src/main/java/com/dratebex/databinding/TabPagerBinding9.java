/*
 * Declares the two view fields of the a_gsxd layout, a SlidingTabLayout2 and a ViewPager2, and
 * static methods to inflate that layout or bind an existing view. Overloads without a component
 * forward DataBindingUtil's default component to the deprecated ones. Those hand the layout id to
 * ViewDataBinding, which builds the concrete subclass whose constructor sets both fields once.
 */
package com.dratebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.flyco.tablayout.SlidingTabLayout2;

public abstract class TabPagerBinding9 extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final SlidingTabLayout2 tabLayout;

  @androidx.annotation.NonNull
  public final ViewPager2 viewPager;

  /**
   * The superclass constructor receives the component, root and observed-field count before the
   * two views are stored.
   */
  protected TabPagerBinding9(Object _bindingComponent, View _root, int _localFieldCount,
      SlidingTabLayout2 tabLayout, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @androidx.annotation.NonNull
  public static TabPagerBinding9 inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Resolves to the two-argument overload, so the view is inflated with no parent and not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static TabPagerBinding9 inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach flag and only fills in the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static TabPagerBinding9 inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.inflateInternal(inflater, com.dratebex.R.layout.a_gsxd, root, attachToRoot, component);
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static TabPagerBinding9 inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, com.dratebex.R.layout.a_gsxd, null, false, component);
  }

  public static TabPagerBinding9 bind(@androidx.annotation.NonNull View view) {
    // Binds a view already inflated from a_gsxd with the default component, without inflating
    // again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TabPagerBinding9 bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The cast narrows the binding that ViewDataBinding builds for the layout id.
    return (TabPagerBinding9)ViewDataBinding.bind(component, view, com.dratebex.R.layout.a_gsxd);
  }
}
