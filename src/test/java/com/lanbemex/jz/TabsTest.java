/*
 * Drives the main screen's three tabs under Robolectric, checking what each shows logged out and
 * logged in and where each tap leads. Each test first sets the stored session through login() or
 * SpUtil, then launches MainActivity, taps views and uses await to wait for state that the
 * server's answers change. Server state carries over between the steps of one test. A click
 * counted on the home tab reorders the hot list, and a cancelled account makes the later account
 * check fail.
 */
package com.lanbemex.jz;

import static org.junit.Assert.*;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ViewFlipper;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanbemex.jz.activity.JzxqActivity;
import com.lanbemex.jz.activity.LoginActivity;
import com.lanbemex.jz.activity.MainActivity;
import com.lanbemex.jz.activity.TypeJskzActivity;
import com.lanbemex.jz.activity.UserHttpsActivity;
import com.lanbemex.jz.bean.WorkListBean;
import com.lanbemex.jz.util.SpUtil;
import com.lzy.okgo.OkGo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class TabsTest extends AppTest {

    // Home tab: privacy dialog (declined, asked again) and its links, the server's jobs and marquee, a row tap opens the job,
    // counts a click and reloads.
    @Test
    public void homeTab() {
        login().setAddress("北京市朝阳区");
        // The first launch shows the privacy dialog, and declining it must store false for
        // isFirstOpen.
        MainActivity m = launch(MainActivity.class, null);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_no_xian_ss));
        assertFalse(new SpUtil(m).isFirstOpen());
        m = launch(MainActivity.class, null);
        Dialog d = ShadowDialog.getLatestDialog();
        click(d.findViewById(R.id.user_http));
        // Both links open UserHttpsActivity and are told apart only by the tag extra: 1 for
        // user_http, 2 for user_hide.
        assertEquals(1, opened(UserHttpsActivity.class).getIntExtra("tag", 0));
        click(d.findViewById(R.id.user_hide));
        assertEquals(2, opened(UserHttpsActivity.class).getIntExtra("tag", 0));
        click(d.findViewById(R.id.btn_yes_xiaxian_ss));
        assertFalse(d.isShowing());
        // Accepting closes the dialog and stores true, where declining stored false.
        assertTrue(new SpUtil(m).isFirstOpen());
        RecyclerView rv = m.findViewById(R.id.recycler_view1);
        await(() -> rv.getAdapter() != null);
        assertEquals(12, rv.getAdapter().getItemCount());
        // Joins row 0's three text fields with "|" so that one assertion checks all three
        // together.
        assertEquals("广东省深圳市南...|10:00-18:00|日结", text(row(rv, 0), R.id.item_ms) + "|" + text(row(rv, 0), R.id.item_ms1) + "|" + text(row(rv, 0), R.id.item_ms2));
        ViewFlipper mq = m.findViewById(R.id.upview1);
        assertEquals(2, mq.getChildCount());
        assertEquals("地铁口传单派发\n120日结", text(mq.getChildAt(1), R.id.tv_mq1));
        // Kept so that the reload can be detected by the adapter being replaced rather than
        // refreshed in place.
        RecyclerView.Adapter<?> first = rv.getAdapter();
        click(row(rv, 5));
        assertEquals(6, opened(JzxqActivity.class).getIntExtra("id", 0));
        sleep(1000);
        await(() -> rv.getAdapter() != first);
        // The reload must replace the marquee's two views, not add to them.
        assertEquals(2, mq.getChildCount());
        // No call may still be running, so the click sent for row 5 has reached the server before
        // the hot list is fetched; otherwise the last assertion could race it.
        await(() -> OkGo.getOkHttpClient().dispatcher().runningCallsCount() == 0);
        click(m.findViewById(R.id.lay_rm));
        RecyclerView hot = launch(TypeJskzActivity.class, opened(TypeJskzActivity.class)).findViewById(R.id.recycler_view);
        await(() -> hot.getAdapter().getItemCount() > 0);
        // One click is counted for job 6 and none for any other job, so a list ranked by clicks
        // and then by id begins with 6, which is what this assertion expects.
        assertEquals(6, ((WorkListBean.DataBean) ((BaseQuickAdapter<?, ?>) hot.getAdapter()).getData().get(0)).getId());
    }

    // Messages tab: chat list (on push_list, every 3 s while shown); empty view; shortcuts to log in; toast; help dialog.
    @Test
    public void messagesTab() {
        SpUtil sp = login();
        // Only the path and query of this address matter to the stub server, which ignores the
        // host.
        sp.setKfAdress("http://203.0.113.10/");
        // Built by hand rather than through launch so that the test can pause and resume it later.
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity m = c.get();
        click(m.findViewById(R.id.tab_message));
        View f = m.getSupportFragmentManager().findFragmentByTag("tab1").getView();
        RecyclerView rv = f.findViewById(R.id.recycler_view3);
        await(() -> rv.getAdapter() != null);
        assertEquals(3, rv.getAdapter().getItemCount());
        View empty = f.findViewById(R.id.view_null);
        assertEquals(View.GONE, empty.getVisibility());
        // The server sends no chat rows for an empty visiter_id, so after this logout a refresh
        // through push_list should show the empty view.
        sp.setLogin(false);
        sp.setId_str("");
        click(f.findViewById(R.id.push_list));
        await(() -> empty.getVisibility() == View.VISIBLE);
        // Each of these six shortcuts must send a logged-out user to the log-in screen.
        for (int id : new int[]{R.id.ly_wdtd, R.id.ly_skgw, R.id.ly_zszp, R.id.user_xttz, R.id.user_gzyy, R.id.ly_ywc}) {
            click(f.findViewById(id));
            opened(LoginActivity.class);
        }
        // There is no tap here: restoring the id and waiting one 3 s poll period must bring the
        // rows back by polling alone.
        sp.setId_str("u1");
        sleep(3000);
        await(() -> empty.getVisibility() == View.GONE);
        click(f.findViewById(R.id.user_lxzs));
        assertEquals("此功能暂未开通,请耐心等待！", ShadowToast.getTextOfLatestToast());
        click(f.findViewById(R.id.user_zxkf));
        assertTrue(text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), android.R.id.message).contains("10000002"));
        // No polling while paused; it starts again on resume.
        c.pause();
        sp.setId_str("");
        sleep(3000);
        await(() -> OkGo.getOkHttpClient().dispatcher().runningCallsCount() == 0);
        sleep(10);
        // More than one poll period has passed since the pause and no call is left running, so the
        // empty view staying hidden shows that no poll ran.
        assertEquals(View.GONE, empty.getVisibility());
        // Polling starts again on resume, and the next poll, with the id still empty, brings back
        // the empty view.
        c.resume();
        sleep(3000);
        await(() -> empty.getVisibility() == View.VISIBLE);
    }

    // Me tab: header and menu logged out and in; item 5 logs out; cancel account, then the account check on resume logs out to the log-in screen.
    @Test
    public void meTab() {
        MainActivity m = launch(MainActivity.class, null);
        click(m.findViewById(R.id.tab_user));
        // Logged out, the header asks the user to log in and the menu has 7 rows, one more than
        // when logged in.
        assertEquals("请先登录", text(m.getWindow().getDecorView(), R.id.tv_name));
        assertEquals(7, ((RecyclerView) m.findViewById(R.id.mRecyclerView)).getAdapter().getItemCount());
        click(m.findViewById(R.id.join_us));
        assertEquals(Intent.ACTION_CHOOSER, started().getAction());
        // Row 6, the last logged-out row, must open the log-in screen and finish MainActivity.
        click(row(m.findViewById(R.id.mRecyclerView), 6));
        opened(LoginActivity.class);
        assertTrue(m.isFinishing());
        SpUtil sp = login();
        MainActivity m1 = launch(MainActivity.class, null);
        click(m1.findViewById(R.id.tab_user));
        // Logged in, row 5 clears the session at once and opens the log-in screen.
        click(row(m1.findViewById(R.id.mRecyclerView), 5));
        assertFalse(sp.isLogin());
        opened(LoginActivity.class);
        login();
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity m2 = c.get();
        click(m2.findViewById(R.id.tab_user));
        assertEquals("欢迎回来", text(m2.getWindow().getDecorView(), R.id.tv_name));
        assertEquals(6, ((RecyclerView) m2.findViewById(R.id.mRecyclerView)).getAdapter().getItemCount());
        click(m2.findViewById(R.id.lay_set));
        // Confirming cancels the account, which the stub server then holds as cancelled, and the
        // app logs out.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_yes_xiaxian_ss));
        await(() -> !sp.isLogin());
        opened(LoginActivity.class);
        // login() restores the local session, but the server still holds the account as cancelled.
        // The account check run on resume therefore answers code 0 with the toast's text, and the
        // app logs out and finishes.
        login();
        c.pause().resume();
        await(m2::isFinishing);
        assertEquals("账号已在别处登录或已注销，请重新登录", ShadowToast.getTextOfLatestToast());
        assertFalse(sp.isLogin());
        opened(LoginActivity.class);
    }
}
