/*
 * Checks the home tab's four category buttons. For each one, the test launches the intent the tap
 * produced and requires the list screen to show the given title and the expected first two job
 * ids. Tapping row 1 must then open the job detail for the second id. A final launch, with a title
 * that matches no category, must show the empty text.
 */
package com.lanbemex.jz;

import static com.lanbemex.jz.JobTest.*;
import static org.junit.Assert.*;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanbemex.jz.activity.*;
import com.lanbemex.jz.bean.WorkListBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TypeTest extends AppTest {
    /**
     * Returns the adapter's own data list for list(a, n), cast to the job type, so that callers
     * can read job ids directly.
     */
    static List<WorkListBean.DataBean> jobs(Activity a, int n) {
        return ((BaseQuickAdapter<WorkListBean.DataBean, ?>) list(a, n).getAdapter()).getData();
    }

    // The home tab's four buttons open their lists with the right title, jobs and row taps; empty says so.
    @Test
    public void homeButtonsOpenCategoryLists() {
        Activity m = launch(MainActivity.class, null);
        await(() -> started() != null);
        // The columns are the button, the screen it opens, the title, the number handed to list,
        // and the ids of rows 0 and 1. For example, the 校园招聘 row expects ids 2 then 5, and tapping
        // row 1 must open JzxqActivity with id 5.
        Object[][] t = {
                {R.id.lay_rm, TypeJskzActivity.class, "热门兼职", 12, 1, 2},
                {R.id.lay_xyzp, TypeActivity.class, "校园招聘", 3, 2, 5},
                {R.id.lay_qyzz, Type2Activity.class, "企业直招", 4, 1, 4},
                {R.id.lay_cdpf, Type2Activity.class, "传单派发", 2, 3, 9}};
        for (Object[] r : t) {
            click(m.findViewById((int) r[0]));
            Intent i = opened((Class<?>) r[1]);
            Activity a = launch((Class<Activity>) r[1], i);
            ArrayList<View> v = new ArrayList<>();
            // The title text must be found exactly once inside the title bar.
            a.findViewById(R.id.mTitle).findViewsWithText(v, (String) r[2], View.FIND_VIEWS_WITH_TEXT);
            assertEquals(1, v.size());
            List<WorkListBean.DataBean> d = jobs(a, (int) r[3]);
            // Both ids are joined as text, e.g. "25", so that one assertion covers both rows.
            assertEquals(r[4] + "" + r[5], d.get(0).getId() + "" + d.get(1).getId());
            click(row(list(a, (int) r[3]), 1));
            // The class name and the id are concatenated, e.g. JzxqActivity's name followed by 5,
            // and checked in one assertion. The variable i is reused for the next started intent.
            assertEquals(JzxqActivity.class.getName() + r[5], (i = next()).getComponent().getClassName() + i.getIntExtra("id", 0));
        }
        // This title matches no category, so the list should stay empty and show the empty text.
        Activity e = launch(TypeActivity.class, new Intent().putExtra("title", "无此类"));
        await(() -> e.findViewById(R.id.tv_empty).isShown());
        assertEquals("暂无该类兼职", text(e, R.id.tv_empty));
    }
}
