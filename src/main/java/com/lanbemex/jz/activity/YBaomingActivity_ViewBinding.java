/*
 * Finds YBaomingActivity's title bar, placeholder layout, list, refresh layout and typeHasDate
 * layout in the given view tree and stores them in the activity's fields. unbind clears those
 * fields again; no click listeners are set here.
 */
package com.lanbemex.jz.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbemex.jz.R;

import krt.wid.util.MTitle;

public class YBaomingActivity_ViewBinding implements Unbinder {
  private YBaomingActivity target;

  @UiThread
  public YBaomingActivity_ViewBinding(YBaomingActivity target) {
    // Uses the window's decor view as the search root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YBaomingActivity_ViewBinding(YBaomingActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if the id is missing or the view has another type,
    // and the message names the field.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.mTitle, "field 'mTitle'", MTitle.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    target.typeHasDate = Utils.findRequiredViewAsType(source, R.id.type_has_date, "field 'typeHasDate'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YBaomingActivity target = this.target;
    // Calling unbind twice throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the bound views.
    target.mTitle = null;
    target.layout = null;
    target.recyclerView = null;
    target.swipeLayout = null;
    target.typeHasDate = null;
  }
}
