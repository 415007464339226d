/*
 * Gives typed access to the a_markhotstock layout, which consists of a BaseBar title bar, a
 * SlidingTabLayout and a ViewPager, and provides the inflate and bind factories for that layout.
 * The binding only holds the tab strip and the pager. Nothing here links them, so the code that
 * uses this binding has to give the pager its adapter and connect it to the tab layout.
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

public abstract class MarkHotStockBinding extends ViewDataBinding {
  @NonNull
  public final BaseBar titleBar;

  /**
   * The SlidingTabLayout from the FlycoTabLayout library is paired with the classic ViewPager
   * below, not with ViewPager2.
   */
  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  protected MarkHotStockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseBar titleBar, SlidingTabLayout tabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static MarkHotStockBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and attachToRoot false, giving a detached tree.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MarkHotStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MarkHotStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All the inflate paths end here or in the deprecated two-argument overload, and both pass the
    // a_markhotstock id to inflateInternal.
    return ViewDataBinding.inflateInternal(inflater, R.layout.a_markhotstock, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MarkHotStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.a_markhotstock, null, false, component);
  }

  public static MarkHotStockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MarkHotStockBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks which binding is made for view, and the result is cast to
    // MarkHotStockBinding.
    return (MarkHotStockBinding)bind(component, view, R.layout.a_markhotstock);
  }
}
