/*
 * Binds the a_xgrg layout, which holds a BaseBar, a SlidingTabLayout and a ViewPager, and keeps
 * one final field for each. The static factories either inflate the layout or bind an existing
 * tree of it, always passing R.layout.a_xgrg before casting. Callers typically connect tabBar to
 * viewPager themselves; nothing in this class links the two.
 */
package com.dratebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.dratebex.R;

import views.BaseBar;

public abstract class TabPagerBinding3 extends ViewDataBinding {
  @NonNull
  public final BaseBar titleBar;

  @NonNull
  public final SlidingTabLayout tabBar;

  @NonNull
  public final ViewPager viewPager;

  protected TabPagerBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      BaseBar baseBar, SlidingTabLayout tabLayout, ViewPager viewPager) {
    // Parameter names differ from the fields they fill: baseBar becomes titleBar and tabLayout
    // becomes tabBar. The base constructor runs first with the root and the local field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = baseBar;
    this.tabBar = tabLayout;
    this.viewPager = viewPager;
  }

  public static TabPagerBinding3 bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TabPagerBinding3 bindView(@NonNull View view, @Nullable Object component) {
    // Uses R.layout.a_xgrg as the layout id, so the view passed in must come from that layout for
    // the cast to this class to hold.
    return (TabPagerBinding3)bind(component, view, R.layout.a_xgrg);
  }

  @NonNull
  public static TabPagerBinding3 inflateView(@NonNull LayoutInflater inflater) {
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TabPagerBinding3 inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TabPagerBinding3 inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (TabPagerBinding3)inflateInternal(inflater, R.layout.a_xgrg, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TabPagerBinding3 inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false yields a detached tree, whose root element's layout
    // parameters are applied only once it is added to a parent.
    return (TabPagerBinding3)inflateInternal(inflater, R.layout.a_xgrg, null, false, component);
  }
}
