/*
 * Gives typed access to four views of the f_gsxd layout, among them a RecyclerView and a
 * SmartRefreshLayout, each held in a public final field. A caller gets an instance by inflating
 * f_gsxd with inflateView or by binding to an existing root with bindView. Overloads that omit the
 * binding component fetch DataBindingUtil.getDefaultComponent() and forward to the deprecated
 * variant that takes one explicitly.
 */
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

public abstract class GsxdBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView footerText;

  /**
   * The four views arrive in parameter order and are each assigned once, and _localFieldCount is
   * passed to ViewDataBinding unchanged.
   */
  protected GsxdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout emptyLayout, RecyclerView recyclerView, SmartRefreshLayout refreshLayout,
      TextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyLayout = emptyLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.footerText = footerText;
  }

  public static GsxdBinding bindView(@NonNull View root) {
    return bindView(root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GsxdBinding bindView(@NonNull View root,
      @Nullable Object bindingComponent) {
    // Creates the binding for root under the f_gsxd layout id; a result of any other binding class
    // makes this cast throw ClassCastException.
    return (GsxdBinding) ViewDataBinding.bind(bindingComponent, root, R.layout.f_gsxd);
  }

  @NonNull
  public static GsxdBinding inflateView(@NonNull LayoutInflater inflater) {
    // Resolves to the two-argument overload below, which inflates with no parent and does not
    // attach the new root.
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GsxdBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot keep their LayoutInflater meaning; only the default component is added
    // here.
    return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GsxdBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return (GsxdBinding) ViewDataBinding.inflateInternal(inflater, R.layout.f_gsxd, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static GsxdBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (GsxdBinding) ViewDataBinding.inflateInternal(inflater, R.layout.f_gsxd, null, false, bindingComponent);
  }
}
