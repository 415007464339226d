/*
 * Turns an inflated f_found tree into its binding. The public constructor has mapBindings fill a
 * 24-slot array, using the id-to-slot table built in the static block. The private constructor
 * casts slots 1 to 23 into the 23 FoundBinding arguments in that order, keeps slot 0 as the root
 * LinearLayout and registers itself on the root. The rest only toggles mDirtyFlags under the
 * instance lock, because there are no variables or observed fields to apply.
 */
package com.dratebex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dratebex.R;

/**
 * Binds R.layout.f_found: slot 0 is the root LinearLayout, the other slots follow the constructor of
 * FoundBinding.
 */
public class FoundBindingImpl extends FoundBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Numbers 1 to 23 index the array that mapBindings fills, and must agree with the cast at the
    // same position in the constructor below.
    sViewsWithIds.put(R.id.appbar, 1);
    sViewsWithIds.put(R.id.banner, 2);
    sViewsWithIds.put(R.id.header_layout, 3);
    sViewsWithIds.put(R.id.indicator_view, 4);
    sViewsWithIds.put(R.id.plate_title, 5);
    sViewsWithIds.put(R.id.live_layout, 6);
    sViewsWithIds.put(R.id.bold_text, 7);
    sViewsWithIds.put(R.id.message, 8);
    sViewsWithIds.put(R.id.message_badge, 9);
    sViewsWithIds.put(R.id.more_plate, 10);
    sViewsWithIds.put(R.id.network_tip, 11);
    sViewsWithIds.put(R.id.recommend_list, 12);
    sViewsWithIds.put(R.id.image_view, 13);
    sViewsWithIds.put(R.id.refresh_layout, 14);
    sViewsWithIds.put(R.id.tab_layout, 15);
    sViewsWithIds.put(R.id.din_text, 16);
    sViewsWithIds.put(R.id.recommend_title, 17);
    sViewsWithIds.put(R.id.recommend_container, 18);
    sViewsWithIds.put(R.id.search, 19);
    // vp and vp_menu are both ViewPager2, and several slots are LinearLayout or FrameLayout.
    // Swapping such numbers still passes every cast but hands the superclass fields the wrong
    // views.
    sViewsWithIds.put(R.id.vp, 20);
    sViewsWithIds.put(R.id.vp_menu, 21);
    sViewsWithIds.put(R.id.loading_indicator, 22);
    sViewsWithIds.put(R.id.din_text_second, 23);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  private long mDirtyFlags = -1;

  public FoundBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 24 is root slot 0 plus the 23 ids above. An id mapped to slot 24 would not fit this array.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
  }

  private FoundBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.google.android.material.appbar.AppBarLayout) bindings[1]
        , (com.zhpan.bannerview.BannerViewPager) bindings[2]
        , (android.widget.LinearLayout) bindings[3]
        , (views.skinView.SkinIndicatorView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.LinearLayout) bindings[6]
        , (views.FakeBoldTextView) bindings[7]
        , (android.widget.FrameLayout) bindings[8]
        , (skin.support.widget.SkinCompatTextView) bindings[9]
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.LinearLayout) bindings[11]
        , (androidx.recyclerview.widget.RecyclerView) bindings[12]
        , (android.widget.ImageView) bindings[13]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[14]
        , (com.flyco.tablayout.SlidingTabLayout2) bindings[15]
        , (views.DinTextView) bindings[16]
        , (android.widget.TextView) bindings[17]
        , (android.widget.LinearLayout) bindings[18]
        , (android.widget.FrameLayout) bindings[19]
        , (androidx.viewpager2.widget.ViewPager2) bindings[20]
        , (androidx.viewpager2.widget.ViewPager2) bindings[21]
        , (com.wang.avi.AVLoadingIndicatorView) bindings[22]
        , (views.DinTextView) bindings[23]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty, so hasPendingBindings reports true until the first executeBindings
    // runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // The lock pairs this write with the read in hasPendingBindings and the clear in
    // executeBindings, so a call from another thread sees a consistent value.
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable field is registered, since the count passed to super is 0, so there is never a
    // change to react to.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
