/*
 * Exposes four views of the f_minewarninglist layout, among them a LinearLayout stored as
 * emptyView, a RecyclerView and a SmartRefreshLayout. The protected constructor sets the final
 * fields once. The abstract class is obtained only through its static bind and inflate methods,
 * which return a concrete subclass. The component-free methods forward
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads, which end in
 * ViewDataBinding.bind or inflateInternal with R.layout.f_minewarninglist.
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

import com.dratebex.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class MineWarningListBinding extends ViewDataBinding {
  /**
   * Typed LinearLayout, so it can hold child views of its own.
   */
  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView textViewI;

  /**
   * The positional arguments map as follows: emptyView keeps its name, recyclerViewG becomes
   * recyclerView, refreshLayoutH becomes refreshLayout and textViewI keeps its name. Every
   * parameter has a different type, so a swap would not compile.
   */
  protected MineWarningListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout emptyView, RecyclerView recyclerViewG, SmartRefreshLayout refreshLayoutH,
      TextView textViewI) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.recyclerView = recyclerViewG;
    this.refreshLayout = refreshLayoutH;
    this.textViewI = textViewI;
  }

  public static MineWarningListBinding bindView(@NonNull View root) {
    return bindViewWithComponent(root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineWarningListBinding bindViewWithComponent(@NonNull View root,
      @Nullable Object bindingComponent) {
    // The cast narrows bind's ViewDataBinding result to this class.
    return (MineWarningListBinding) ViewDataBinding.bind(bindingComponent, root, R.layout.f_minewarninglist);
  }

  @NonNull
  public static MineWarningListBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MineWarningListBinding inflateViewWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is false, a non-null parent only supplies layout params. When it is
    // true, the root is also added to parent.
    return inflateViewWithParentAndComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MineWarningListBinding inflateViewWithParentAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<MineWarningListBinding>inflateInternal(inflater, R.layout.f_minewarninglist, parent, attachToParent, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static MineWarningListBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent and false, the root comes back unattached, and LayoutInflater has no
    // parent to build layout params from its attributes.
    return ViewDataBinding.<MineWarningListBinding>inflateInternal(inflater, R.layout.f_minewarninglist, null, false, bindingComponent);
  }
}
