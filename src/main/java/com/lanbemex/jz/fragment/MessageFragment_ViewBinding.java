/*
 * Connects MessageFragment's annotated view fields and click handler to views in an inflated
 * layout. The constructor looks up each id under source, casts it to the field's type and stores
 * it on the target. For clickable ids it also keeps the View and attaches a debouncing listener
 * that forwards to target.onClick. unbind undoes this: it nulls the target's fields, detaches
 * every listener it attached, and refuses to run twice.
 */
package com.lanbemex.jz.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanbemex.jz.R;
import com.youth.banner.Banner;

public class MessageFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; a null value marks the bindings as already cleared.
   */
  private MessageFragment target;

  /**
   * Only views given a click listener are kept here, so unbind can detach exactly those listeners.
   */
  private View lyWdtdViewRef;
  private View lySkgwViewRef;
  private View lyZszpViewRef;
  private View userXttzViewRef;
  private View userGzyyViewRef;
  private View userLxzsViewRef;
  private View userZxkfViewRef;
  private View jzMustKnowViewRef;
  private View lyYwcViewRef;
  private View pushListViewRef;

  /**
   * The layout must already be inflated under source, because findRequiredView throws if an id is
   * missing and the fragment cannot then be bound.
   */
  public MessageFragment_ViewBinding(final MessageFragment target, View source) {
    this.target = target;

    View view;
    // The description string appears only in the exception message when the view is missing.
    view = Utils.findRequiredView(source, R.id.ly_wdtd, "field 'lyWdtd' and method 'onClick'");
    target.lyWdtd = Utils.castView(view, R.id.ly_wdtd, "field 'lyWdtd'", LinearLayout.class);
    lyWdtdViewRef = view;
    // The debouncing listener ignores further clicks until it re-enables itself, so a quick double
    // tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_skgw, "field 'lySkgw' and method 'onClick'");
    target.lySkgw = Utils.castView(view, R.id.ly_skgw, "field 'lySkgw'", LinearLayout.class);
    lySkgwViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_zszp, "field 'lyZszp' and method 'onClick'");
    target.lyZszp = Utils.castView(view, R.id.ly_zszp, "field 'lyZszp'", LinearLayout.class);
    lyZszpViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without a click handler are found and cast in one call and are not kept in a ViewRef
    // field.
    target.userTz = Utils.findRequiredViewAsType(source, R.id.user_tz, "field 'userTz'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.user_xttz, "field 'userXttz' and method 'onClick'");
    target.userXttz = Utils.castView(view, R.id.user_xttz, "field 'userXttz'", LinearLayout.class);
    userXttzViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.imageTop = Utils.findRequiredViewAsType(source, R.id.image_top, "field 'imageTop'", ImageView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.imageRight = Utils.findRequiredViewAsType(source, R.id.image_right, "field 'imageRight'", ImageView.class);
    target.topLine = Utils.findRequiredViewAsType(source, R.id.topLine, "field 'topLine'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.user_gzyy, "field 'userGzyy' and method 'onClick'");
    target.userGzyy = Utils.castView(view, R.id.user_gzyy, "field 'userGzyy'", LinearLayout.class);
    userGzyyViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_lxzs, "field 'userLxzs' and method 'onClick'");
    target.userLxzs = Utils.castView(view, R.id.user_lxzs, "field 'userLxzs'", LinearLayout.class);
    userLxzsViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.userPhoto = Utils.findRequiredViewAsType(source, R.id.user_photo, "field 'userPhoto'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.user_zxkf, "field 'userZxkf' and method 'onClick'");
    target.userZxkf = Utils.castView(view, R.id.user_zxkf, "field 'userZxkf'", LinearLayout.class);
    userZxkfViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.jz_must_know, "field 'jzMustKnow' and method 'onClick'");
    target.jzMustKnow = Utils.castView(view, R.id.jz_must_know, "field 'jzMustKnow'", TextView.class);
    jzMustKnowViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view3, "field 'recyclerView'", RecyclerView.class);
    target.viewFull = Utils.findRequiredViewAsType(source, R.id.view_full, "field 'viewFull'", RelativeLayout.class);
    target.viewNull = Utils.findRequiredViewAsType(source, R.id.view_null, "field 'viewNull'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ly_ywc, "field 'lyYwc' and method 'onClick'");
    target.lyYwc = Utils.castView(view, R.id.ly_ywc, "field 'lyYwc'", LinearLayout.class);
    lyYwcViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // push_list has a handler but no field, so this reference is the only one kept for it.
    view = Utils.findRequiredView(source, R.id.push_list, "method 'onClick'");
    pushListViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // target is read into a local and the field is cleared before the fields are nulled, so a
    // second unbind fails on the null check.
    MessageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the fragment from holding views after its layout is gone; they are
    // valid only between construction and unbind.
    target.lyWdtd = null;
    target.lySkgw = null;
    target.lyZszp = null;
    target.userTz = null;
    target.userXttz = null;
    target.imageTop = null;
    target.banner = null;
    target.imageRight = null;
    target.topLine = null;
    target.userGzyy = null;
    target.userLxzs = null;
    target.userPhoto = null;
    target.userZxkf = null;
    target.jzMustKnow = null;
    target.recyclerView = null;
    target.viewFull = null;
    target.viewNull = null;
    target.lyYwc = null;

    // Each anonymous listener captures target, so it is removed to stop the views from holding the
    // fragment.
    lyWdtdViewRef.setOnClickListener(null);
    lyWdtdViewRef = null;
    lySkgwViewRef.setOnClickListener(null);
    lySkgwViewRef = null;
    lyZszpViewRef.setOnClickListener(null);
    lyZszpViewRef = null;
    userXttzViewRef.setOnClickListener(null);
    userXttzViewRef = null;
    userGzyyViewRef.setOnClickListener(null);
    userGzyyViewRef = null;
    userLxzsViewRef.setOnClickListener(null);
    userLxzsViewRef = null;
    userZxkfViewRef.setOnClickListener(null);
    userZxkfViewRef = null;
    jzMustKnowViewRef.setOnClickListener(null);
    jzMustKnowViewRef = null;
    lyYwcViewRef.setOnClickListener(null);
    lyYwcViewRef = null;
    pushListViewRef.setOnClickListener(null);
    pushListViewRef = null;
  }
}
