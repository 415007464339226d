package com.dratebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratebex.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * View holder for R.layout.f_ycjorderlist. It is abstract; every factory returns the subclass
 * matched to that layout id, cast to this type.
 */
public abstract class YcjOrderListBinding extends ViewDataBinding {
  @m0_2
  public final ImageView backImage;

  @m0_2
  public final LinearLayout searchLayout;

  @m0_2
  public final TextView titleText;

  @m0_2
  public final ImageView filterImage;

  @m0_2
  public final ImageView sortImage;

  @m0_2
  public final RecyclerView orderList;

  @m0_2
  public final EditText searchInput;

  @m0_2
  public final TextView countText;

  @m0_2
  public final ImageView refreshImage;

  @m0_2
  public final SmartRefreshLayout refreshLayout;

  @m0_2
  public final RelativeLayout bottomLayout;

  protected YcjOrderListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backImage, LinearLayout searchLayout, TextView titleText, ImageView filterImage,
      ImageView sortImage, RecyclerView orderList, EditText searchInput, TextView countText,
      ImageView refreshImage, SmartRefreshLayout refreshLayout, RelativeLayout bottomLayout) {
    // Java requires the super call first. The final fields then keep the same views for the whole
    // life of the binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.backImage = backImage;
    this.searchLayout = searchLayout;
    this.titleText = titleText;
    this.filterImage = filterImage;
    this.sortImage = sortImage;
    this.orderList = orderList;
    this.searchInput = searchInput;
    this.countText = countText;
    this.refreshImage = refreshImage;
    this.refreshLayout = refreshLayout;
    this.bottomLayout = bottomLayout;
  }

  @m0_2
  public static YcjOrderListBinding inflateView(@m0_2 LayoutInflater inflater) {
    // Equivalent to the component variant with DataBindingUtil's default component. The root is
    // returned without a parent.
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @m0_2
  public static YcjOrderListBinding inflateViewWithParent(@m0_2 LayoutInflater inflater,
      @o0_2 ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated views are added to root, and the binding still
    // refers to this layout's views. With a null root, the flag has no effect.
    return inflateViewWithParentAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @m0_2
  public static YcjOrderListBinding inflateViewWithParentAndComponent(@m0_2 LayoutInflater inflater,
      @o0_2 ViewGroup root, boolean attachToRoot, @o0_2 Object component) {
    // The cast holds only while R.layout.f_ycjorderlist maps to a subclass of this class. A
    // different id throws ClassCastException.
    return (YcjOrderListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.f_ycjorderlist, root, attachToRoot, component);
  }

  @Deprecated
  @m0_2
  public static YcjOrderListBinding inflateViewWithComponent(@m0_2 LayoutInflater inflater,
      @o0_2 Object component) {
    // A null parent means no parent layout params are applied, and the root is returned detached.
    return (YcjOrderListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.f_ycjorderlist, null, false, component);
  }

  public static YcjOrderListBinding bindView(@m0_2 View view) {
    return bindViewWith(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static YcjOrderListBinding bindViewWith(@m0_2 View view, @o0_2 Object component) {
    // The view passed in must be the root of an f_ycjorderlist layout, or the bind fails.
    return (YcjOrderListBinding)ViewDataBinding.bind(component, view, R.layout.f_ycjorderlist);
  }
}
