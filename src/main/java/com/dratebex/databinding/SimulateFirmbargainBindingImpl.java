/*
 * Turns an inflated layout into typed view references: a static id-to-slot table lets mapBindings
 * walk the root into an array, and the private constructor casts each slot and hands it to the
 * parent class. No variables or observed fields exist, so a dirty flag is the only state:
 * invalidateAll raises it and schedules a rebind, and executeBindings just lowers it again.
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
 * Binds R.layout.a_simulate_firmbargain: slot 0 is the root LinearLayout, the other slots follow the constructor of
 * SimulateFirmbargainBinding.
 */
public class SimulateFirmbargainBindingImpl extends SimulateFirmbargainBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  /**
   * Shared by every instance and filled once at class load; each key is a view id and each value
   * its index in the bindings array.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots start at 1 because slot 0 is the root, so R.id.relative_layout_f lands in bindings[1],
    // the first view argument of the parent constructor.
    sViewsWithIds.put(R.id.relative_layout_f, 1);
    sViewsWithIds.put(R.id.add_num, 2);
    sViewsWithIds.put(R.id.relative_layout_h, 3);
    sViewsWithIds.put(R.id.add_price, 4);
    sViewsWithIds.put(R.id.image_view_j, 5);
    sViewsWithIds.put(R.id.asset_layout, 6);
    sViewsWithIds.put(R.id.text_view_l, 7);
    sViewsWithIds.put(R.id.base_bar_m, 8);
    sViewsWithIds.put(R.id.recycler_view_n, 9);
    sViewsWithIds.put(R.id.relative_layout_o, 10);
    sViewsWithIds.put(R.id.cut_num, 11);
    sViewsWithIds.put(R.id.relative_layout_v, 12);
    sViewsWithIds.put(R.id.cut_price, 13);
    sViewsWithIds.put(R.id.din_text_view_x, 14);
    sViewsWithIds.put(R.id.edit_num, 15);
    sViewsWithIds.put(R.id.edit_price, 16);
    sViewsWithIds.put(R.id.text_view_g2, 17);
    sViewsWithIds.put(R.id.relative_layout_h2, 18);
    sViewsWithIds.put(R.id.frame_layout_i2, 19);
    sViewsWithIds.put(R.id.tanhao, 20);
    sViewsWithIds.put(R.id.lx_layout, 21);
    sViewsWithIds.put(R.id.ping_text_view_l2, 22);
    sViewsWithIds.put(R.id.mc_name, 23);
    sViewsWithIds.put(R.id.mr, 24);
    sViewsWithIds.put(R.id.mr_name, 25);
    sViewsWithIds.put(R.id.fake_bold_text_view_p2, 26);
    sViewsWithIds.put(R.id.text_view_q2, 27);
    sViewsWithIds.put(R.id.text_view_r2, 28);
    sViewsWithIds.put(R.id.linear_layout_s2, 29);
    sViewsWithIds.put(R.id.frame_layout_t2, 30);
    sViewsWithIds.put(R.id.scroll_view_u2, 31);
    sViewsWithIds.put(R.id.text_view_v2, 32);
    sViewsWithIds.put(R.id.refresh_layout_w2, 33);
    sViewsWithIds.put(R.id.image_button_x2, 34);
    sViewsWithIds.put(R.id.text_view_y2, 35);
    sViewsWithIds.put(R.id.text_view_z2, 36);
    sViewsWithIds.put(R.id.frame_layout_a3, 37);
    sViewsWithIds.put(R.id.text_view_b3, 38);
    sViewsWithIds.put(R.id.din_text_view_c3, 39);
    sViewsWithIds.put(R.id.din_text_view_d3, 40);
    // Slot 41 is the highest, which is why the walk below is sized 42; a new id needs that count
    // raised and a matching constructor argument.
    sViewsWithIds.put(R.id.din_text_view_e3, 41);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  /**
   * Starts at -1, with all bits set, so the binding counts as pending even before the
   * constructor's invalidateAll narrows it to 1.
   */
  private long mDirtyFlags = -1;

  public SimulateFirmbargainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Size 42 covers slots 0 to 41; an id missing from the layout leaves its slot null, and that
    // null passes through its cast unchanged.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
  }

  private SimulateFirmbargainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 is the count of observable fields this binding watches, which matches onFieldChange
    // below; each cast must fit the view type in the layout, or construction fails with
    // ClassCastException.
    super(bindingComponent, root, 0
        , (android.widget.RelativeLayout) bindings[1]
        , (android.widget.FrameLayout) bindings[2]
        , (android.widget.RelativeLayout) bindings[3]
        , (android.widget.FrameLayout) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.RelativeLayout) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (views.BaseBar) bindings[8]
        , (androidx.recyclerview.widget.RecyclerView) bindings[9]
        , (android.widget.RelativeLayout) bindings[10]
        , (android.widget.FrameLayout) bindings[11]
        , (android.widget.RelativeLayout) bindings[12]
        , (android.widget.FrameLayout) bindings[13]
        , (views.DinTextView) bindings[14]
        , (views.DinEditText) bindings[15]
        , (views.DinEditText) bindings[16]
        , (android.widget.TextView) bindings[17]
        , (android.widget.RelativeLayout) bindings[18]
        , (android.widget.FrameLayout) bindings[19]
        , (android.widget.ImageView) bindings[20]
        , (android.widget.RelativeLayout) bindings[21]
        , (views.PingTextView) bindings[22]
        , (android.widget.TextView) bindings[23]
        , (android.widget.Button) bindings[24]
        , (android.widget.TextView) bindings[25]
        , (views.FakeBoldTextView) bindings[26]
        , (android.widget.TextView) bindings[27]
        , (android.widget.TextView) bindings[28]
        , (android.widget.LinearLayout) bindings[29]
        , (android.widget.FrameLayout) bindings[30]
        , (androidx.core.widget.NestedScrollView) bindings[31]
        , (android.widget.TextView) bindings[32]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[33]
        , (android.widget.ImageButton) bindings[34]
        , (android.widget.TextView) bindings[35]
        , (android.widget.TextView) bindings[36]
        , (android.widget.FrameLayout) bindings[37]
        , (android.widget.TextView) bindings[38]
        , (views.DinTextView) bindings[39]
        , (views.DinTextView) bindings[40]
        , (views.DinTextView) bindings[41]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the marker tag the walk read from the root, so the view's plain tag is left empty.
    this.mboundView0.setTag(null);
    // Stores this binding on the root so the library can return it from that view later.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  /**
   * True while any dirty bit remains, from invalidateAll until the next executeBindings; the flag
   * is read under the same lock its writers hold.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * Holds no variables, so any id and value are ignored and true comes back without storing
   * anything.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  /**
   * No field is observed, so a change never requests a rebind.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * Has no expressions to evaluate; clearing the flags is the whole pass and makes
   * hasPendingBindings false.
   */
  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
