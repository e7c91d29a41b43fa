/*
 * Connects QMainFragment's layout views to its fields and click handler. The constructor finds
 * each required view in source by id, stores it in the matching fragment field and gives the four
 * category tiles a debounced listener that forwards to target.onClick. It keeps those four tiles
 * in its own fields so unbind can detach their listeners after clearing the fragment's fields.
 * Calling unbind a second time throws.
 */
package com.lanbemex.jz.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dreamlive.upmarqueeview.UPMarqueeView;
import com.lanbemex.jz.R;
import com.youth.banner.Banner;

public class QMainFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind; unbind nulls it, which is how a repeated call is detected.
   */
  private QMainFragment target;

  /**
   * Each of these four fields keeps one category tile (lay_rm, lay_qyzz, lay_xyzp, lay_cdpf in
   * that order) only so unbind can remove its click listener.
   */
  private View view7f09015a;

  private View view7f090159;

  private View view7f09015e;

  private View view7f090157;

  public QMainFragment_ViewBinding(final QMainFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from source, using the description string in
    // its message.
    view = Utils.findRequiredView(source, R.id.lay_rm, "field 'layRm' and method 'onClick'");
    target.layRm = Utils.castView(view, R.id.lay_rm, "field 'layRm'", LinearLayout.class);
    view7f09015a = view;
    // The debouncing listener drops rapid repeated taps before forwarding to the fragment's
    // onClick, so one tap starts at most one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_qyzz, "field 'layQyzz' and method 'onClick'");
    target.layQyzz = Utils.castView(view, R.id.lay_qyzz, "field 'layQyzz'", LinearLayout.class);
    view7f090159 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_xyzp, "field 'layXyzp' and method 'onClick'");
    target.layXyzp = Utils.castView(view, R.id.lay_xyzp, "field 'layXyzp'", LinearLayout.class);
    view7f09015e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_cdpf, "field 'layCdpf' and method 'onClick'");
    target.layCdpf = Utils.castView(view, R.id.lay_cdpf, "field 'layCdpf'", LinearLayout.class);
    view7f090157 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These three views have no click handler, so they are found and cast in one step and no
    // reference is kept here.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view1, "field 'recyclerView'", RecyclerView.class);
    target.upview1 = Utils.findRequiredViewAsType(source, R.id.upview1, "field 'upview1'", UPMarqueeView.class);
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.mBanner, "field 'mBanner'", Banner.class);
  }

  @Override
  public void unbind() {
    QMainFragment target = this.target;
    // The target was nulled by an earlier unbind, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fragment's fields drops its references to the views.
    target.layRm = null;
    target.layQyzz = null;
    target.layXyzp = null;
    target.layCdpf = null;
    target.recyclerView = null;
    target.upview1 = null;
    target.mBanner = null;

    // Removing each listener releases the listener's reference to the fragment.
    view7f09015a.setOnClickListener(null);
    view7f09015a = null;
    view7f090159.setOnClickListener(null);
    view7f090159 = null;
    view7f09015e.setOnClickListener(null);
    view7f09015e = null;
    view7f090157.setOnClickListener(null);
    view7f090157 = null;
  }
}
