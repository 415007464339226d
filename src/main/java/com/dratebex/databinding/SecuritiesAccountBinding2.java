/*
 * Gives typed access to three parts of the a_securitiesaccount layout, each in a public final
 * field: an IncludedBarBinding, a SlidingTabLayout and a ViewPager. inflateView creates the views
 * and bindView binds to a root already inflated from that layout. Overloads that omit the binding
 * component pass DataBindingUtil.getDefaultComponent() to the deprecated overloads, which call
 * ViewDataBinding and cast the result.
 */
package com.dratebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.flyco.tablayout.SlidingTabLayout;
import com.dratebex.R;

public abstract class SecuritiesAccountBinding2 extends ViewDataBinding {

  /**
   * An IncludedBarBinding, not a View; the views it covers are reached through that object's own
   * members.
   */
  @NonNull
  public final IncludedBarBinding titleBinding;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The three references are stored once in final fields in parameter order, and _localFieldCount
   * goes to ViewDataBinding unchanged.
   */
  protected SecuritiesAccountBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      IncludedBarBinding titleBinding, SlidingTabLayout tabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBinding = titleBinding;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  public static SecuritiesAccountBinding2 bindView(@NonNull View root) {
    return bindView(root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SecuritiesAccountBinding2 bindView(@NonNull View root,
      @Nullable Object bindingComponent) {
    // If ViewDataBinding returns a binding of any other class for root, this cast throws
    // ClassCastException.
    return (SecuritiesAccountBinding2) ViewDataBinding.bind(bindingComponent, root, R.layout.a_securitiesaccount);
  }

  @NonNull
  public static SecuritiesAccountBinding2 inflateView(@NonNull LayoutInflater inflater) {
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SecuritiesAccountBinding2 inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SecuritiesAccountBinding2 inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return (SecuritiesAccountBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.a_securitiesaccount, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static SecuritiesAccountBinding2 inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (SecuritiesAccountBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.a_securitiesaccount, null, false, bindingComponent);
  }
}
