/*
 * Connects BaoMingFinshActivity to its views: a constructor looks up each id in the source view,
 * writes the view into the activity's field and hooks bm_fz's click to the activity's onClick, and
 * unbind later undoes all of it. The bm_fz view is kept in its own field only so unbind can detach
 * its listener.
 */
package com.lanbemex.jz.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanbemex.jz.R;

import krt.wid.util.MTitle;

/**
 * Binds the five views of BaoMingFinshActivity and routes clicks on bm_fz to its onClick.
 */
public class BaoMingFinshActivity_ViewBinding implements Unbinder {
  private BaoMingFinshActivity target;

  private View bmFzClickView;

  @UiThread
  public BaoMingFinshActivity_ViewBinding(BaoMingFinshActivity target) {
    // With no source given, the whole window is searched, so the activity's content must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaoMingFinshActivity_ViewBinding(final BaoMingFinshActivity target, View source) {
    this.target = target;

    View view;
    target.baomingLxfs = Utils.findRequiredViewAsType(source, R.id.baoming_lxfs, "field 'baomingLxfs'", TextView.class);
    // One lookup feeds both the bmFz field and the click hook; a missing id fails at once with the
    // quoted text.
    view = Utils.findRequiredView(source, R.id.bm_fz, "field 'bmFz' and method 'onClick'");
    target.bmFz = Utils.castView(view, R.id.bm_fz, "field 'bmFz'", TextView.class);
    bmFzClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.mTitle, "field 'mTitle'", MTitle.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.baomingTitle = Utils.findRequiredViewAsType(source, R.id.baoming_title, "field 'baomingTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaoMingFinshActivity target = this.target;
    // A second unbind throws instead of passing quietly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.baomingLxfs = null;
    target.bmFz = null;
    target.mTitle = null;
    target.recyclerView = null;
    target.baomingTitle = null;

    bmFzClickView.setOnClickListener(null);
    bmFzClickView = null;
  }
}
