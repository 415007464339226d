/*
 * Exposes the views of the f_cfd_account layout as final fields, among them an AppBarLayout, a
 * CommonTabLayout, a SmartRefreshLayout, two RecyclerViews, a CheckBox, frames, text views and a
 * divider. Instances are created by inflating the layout or by binding an existing root. The
 * component-free overloads fill in DataBindingUtil's default component and forward to the
 * component-taking overloads. Those call the inherited ViewDataBinding helpers with the
 * f_cfd_account layout id.
 */
package com.dratebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.tablayout.CommonTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.dratebex.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import views.FakeBoldTextView;

public abstract class CfdAccountBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final FrameLayout firstFrame;

  @NonNull
  public final FrameLayout secondFrame;

  @NonNull
  public final LinearLayout linearContainer;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final RecyclerView firstRecycler;

  @NonNull
  public final RecyclerView secondRecycler;

  /**
   * This is a pull-to-refresh container from the SmartRefreshLayout library.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final CommonTabLayout tabLayout;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final FakeBoldTextView boldText;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final TextView fourthText;

  @NonNull
  public final TextView fifthText;

  @NonNull
  public final TextView sixthText;

  @NonNull
  public final View divider;

  /**
   * Seventeen view arguments follow the three base arguments. Several share a type, such as
   * firstRecycler and secondRecycler or the six TextViews, so swapping their order would still
   * compile but wire the wrong views.
   */
  protected CfdAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, CheckBox checkBox, FrameLayout firstFrame, FrameLayout secondFrame,
      LinearLayout linearContainer, TextView firstText, RecyclerView firstRecycler,
      RecyclerView secondRecycler, SmartRefreshLayout refreshLayout, CommonTabLayout tabLayout,
      TextView secondText, FakeBoldTextView boldText, TextView thirdText, TextView fourthText,
      TextView fifthText, TextView sixthText, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.checkBox = checkBox;
    this.firstFrame = firstFrame;
    this.secondFrame = secondFrame;
    this.linearContainer = linearContainer;
    this.firstText = firstText;
    this.firstRecycler = firstRecycler;
    this.secondRecycler = secondRecycler;
    this.refreshLayout = refreshLayout;
    this.tabLayout = tabLayout;
    this.secondText = secondText;
    this.boldText = boldText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
    this.fifthText = fifthText;
    this.sixthText = sixthText;
    this.divider = divider;
  }

  public static CfdAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static CfdAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // The unqualified bind call resolves to the inherited static ViewDataBinding.bind(Object,
    // View, int), not to this class's overloads, because only that method takes a layout id. The
    // cast fixes its generic result to this type.
    return (CfdAccountBinding)bind(component, view, R.layout.f_cfd_account);
  }

  @NonNull
  public static CfdAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CfdAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static CfdAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The unqualified inflateInternal resolves to the inherited helper, as bind does. With
    // attachToParent true the new tree is added to parent at once; with false, parent only shapes
    // the root's LayoutParams and may be null.
    return (CfdAccountBinding)inflateInternal(inflater, R.layout.f_cfd_account, parent, attachToParent, component);
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static CfdAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root comes back detached and without parent-derived
    // LayoutParams.
    return (CfdAccountBinding)inflateInternal(inflater, R.layout.f_cfd_account, null, false, component);
  }
}
