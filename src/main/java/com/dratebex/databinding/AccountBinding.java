/*
 * Gives typed access to the tab strip and the pager of the f_account layout. Callers get an
 * instance from bind for an existing view or from inflate for a new one. Every overload ends in
 * the base class with the f_account id and, when none is passed, the default component.
 */
package com.dratebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.dratebex.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class AccountBinding extends ViewDataBinding {
  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final ViewPager pager;

  protected AccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SlidingTabLayout tabLayout, ViewPager pager) {
    // The base class receives the component and root view before the two view references are
    // stored. Both fields are final and are set only here.
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.pager = pager;
  }

  public static AccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccountBinding bind(@NonNull View view, @Nullable Object component) {
    // Casting requires the binding produced for f_account to be of this class; otherwise a
    // ClassCastException is thrown.
    return (AccountBinding)bind(component, view, R.layout.f_account);
  }

  @NonNull
  public static AccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (AccountBinding)inflateInternal(inflater, R.layout.f_account, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false inflates the views detached, so the caller has to add the root to a
    // container itself.
    return (AccountBinding)inflateInternal(inflater, R.layout.f_account, null, false, component);
  }
}
