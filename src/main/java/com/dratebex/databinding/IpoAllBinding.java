package com.dratebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratebex.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * View holder for R.layout.f_ipo_all. Instances come only from the factories below, which cast the
 * subclass matched to that layout id.
 */
public abstract class IpoAllBinding extends ViewDataBinding {
  /**
   * This is a nested binding; views of the included layout are reached through it rather than
   * directly.
   */
  @m0_2
  public final EmptyViewBinding headerBinding;

  @m0_2
  public final RecyclerView recyclerView;

  @m0_2
  public final SmartRefreshLayout refreshLayout;

  protected IpoAllBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyViewBinding headerBinding, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout) {
    // The super call is required first. Each final field is then assigned once.
    super(_bindingComponent, _root, _localFieldCount);
    this.headerBinding = headerBinding;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @m0_2
  public static IpoAllBinding inflateView(@m0_2 LayoutInflater inflater) {
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @m0_2
  public static IpoAllBinding inflateViewWithParent(@m0_2 LayoutInflater inflater,
      @o0_2 ViewGroup root, boolean attachToRoot) {
    return inflateViewWithParentAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @m0_2
  public static IpoAllBinding inflateViewWithParentAndComponent(@m0_2 LayoutInflater inflater,
      @o0_2 ViewGroup root, boolean attachToRoot, @o0_2 Object component) {
    // The cast holds only while R.layout.f_ipo_all maps to this type's subclass.
    return (IpoAllBinding)ViewDataBinding.inflateInternal(inflater, R.layout.f_ipo_all, root, attachToRoot, component);
  }

  @Deprecated
  @m0_2
  public static IpoAllBinding inflateViewWithComponent(@m0_2 LayoutInflater inflater,
      @o0_2 Object component) {
    // A null parent and a false flag leave the returned root unattached.
    return (IpoAllBinding)ViewDataBinding.inflateInternal(inflater, R.layout.f_ipo_all, null, false, component);
  }

  public static IpoAllBinding bindView(@m0_2 View view) {
    return bindViewWith(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IpoAllBinding bindViewWith(@m0_2 View view, @o0_2 Object component) {
    // Binding fails unless the view is the root of an f_ipo_all layout.
    return (IpoAllBinding)ViewDataBinding.bind(component, view, R.layout.f_ipo_all);
  }
}
