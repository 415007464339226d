/*
 * Declares the three views of the view_counter layout as public final fields: a TextView, a
 * SlidingTabLayout2 and a ViewPager2. It also offers static methods that inflate that layout or
 * bind a view already inflated from it. The class is abstract, so inflate and bind return an
 * instance of a concrete subclass, which fills these fields through the protected constructor.
 * Each overload without a component argument supplies DataBindingUtil's default component and
 * delegates to the deprecated overload that takes one.
 */
package com.dratebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.flyco.tablayout.SlidingTabLayout2;
import com.dratebex.R;

public abstract class ViewCounterBinding extends ViewDataBinding {
  @NonNull
  public final TextView logout;

  @NonNull
  public final SlidingTabLayout2 tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  protected ViewCounterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView logout, SlidingTabLayout2 tabLayout, ViewPager2 viewPager) {
    // _localFieldCount is passed to the base class unchanged. The three views are set only here,
    // since the fields are final.
    super(_bindingComponent, _root, _localFieldCount);
    this.logout = logout;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ViewCounterBinding inflate(@NonNull LayoutInflater inflater) {
    // This goes through the two-argument overload, so the layout is inflated with no parent and is
    // not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewCounterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewCounterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Only this overload lets the caller give a parent and choose whether to attach. Both
    // deprecated inflate overloads end in inflateInternal with the view_counter layout id.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_counter, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewCounterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the caller has to add the returned root view to a
    // container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_counter, null, false, component);
  }

  public static ViewCounterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewCounterBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind builds the binding registered for the view_counter layout over the
    // given view, and the cast narrows the result to this type.
    return (ViewCounterBinding)ViewDataBinding.bind(component, view, R.layout.view_counter);
  }
}
