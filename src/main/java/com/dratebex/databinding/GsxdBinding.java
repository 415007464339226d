package com.dratebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratebex.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for f_gsxd. It has a header, a RecyclerView inside a SmartRefreshLayout, and footer
 * text, but no title bar field.
 */
public abstract class GsxdBinding extends ViewDataBinding {

  @m0_2
  public final LinearLayout headerLayout;

  @m0_2
  public final RecyclerView recyclerView;

  @m0_2
  public final SmartRefreshLayout refreshLayout;

  @m0_2
  public final TextView footerText;

  /**
   * The four parameters have distinct types, so the compiler catches a misordered call. Each field
   * is assigned once and never changed.
   */
  protected GsxdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout headerLayout, RecyclerView recyclerView, SmartRefreshLayout refreshLayout,
      TextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLayout = headerLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.footerText = footerText;
  }

  public static GsxdBinding bindView(@m0_2 View root) {
    return bindView(root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GsxdBinding bindView(@m0_2 View root,
      @o0_2 Object bindingComponent) {
    // The cast assumes root was inflated from f_gsxd, because the layout id alone decides which
    // binding is built.
    return (GsxdBinding) ViewDataBinding.bind(bindingComponent, root, R.layout.f_gsxd);
  }

  @m0_2
  public static GsxdBinding inflateView(@m0_2 LayoutInflater inflater) {
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @m0_2
  public static GsxdBinding inflateView(@m0_2 LayoutInflater inflater,
      @o0_2 ViewGroup root, boolean attachToRoot) {
    // Routes through the deprecated four-argument overload with the default component, which may
    // be null.
    return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @m0_2
  public static GsxdBinding inflateView(@m0_2 LayoutInflater inflater,
      @o0_2 ViewGroup root, boolean attachToRoot,
      @o0_2 Object bindingComponent) {
    return (GsxdBinding) ViewDataBinding.inflateInternal(inflater, R.layout.f_gsxd, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @m0_2
  public static GsxdBinding inflateView(@m0_2 LayoutInflater inflater,
      @o0_2 Object bindingComponent) {
    return (GsxdBinding) ViewDataBinding.inflateInternal(inflater, R.layout.f_gsxd, null, false, bindingComponent);
  }
}
