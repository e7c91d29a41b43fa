/*
 * Covers the job flows against the StubServer: detail and sign-up, the contact screen for each
 * contact type, and the collected-jobs list. Robolectric records started Intents in a queue
 * instead of launching them. next() waits for the next one, last() drains the queue to the newest,
 * and screens are built from these Intents by hand. list() and detail() wait on the main looper
 * until server answers have filled the views, so assertions only read loaded data.
 */
package com.lanbemex.jz;

import static android.Manifest.permission.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lanbemex.jz.activity.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class JobTest extends AppTest {

    /**
     * The one-element array lets the lambda store the Intent it polled, since a lambda can only
     * capture effectively final locals.
     */
    static Intent next() {
        Intent[] r = {null};
        await(() -> (r[0] = started()) != null);
        return r[0];
    }

    /**
     * Drains every queued Intent and returns the newest, or null if none was queued; earlier ones
     * are discarded.
     */
    static Intent last() {
        Intent i = null;
        for (Intent n; (n = started()) != null; ) i = n;
        return i;
    }

    /**
     * Waits for exactly n items, not at least n, so a list that is still growing or too long times
     * out.
     */
    static RecyclerView list(Activity a, int n) {
        RecyclerView rv = a.findViewById(R.id.recycler_view);
        await(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == n);
        return rv;
    }

    /**
     * A non-empty title means the detail answer for this id has arrived and been bound.
     */
    static JzxqActivity detail(int id) {
        JzxqActivity a = launch(JzxqActivity.class, new Intent().putExtra("id", id));
        await(() -> text(a, R.id.jz_title).length() > 0);
        return a;
    }

    // Detail shown; sign-up logged out opens login; logged in it opens the contact screen and is listed.
    @Test
    public void detailSignUpOutThenInListed() {
        JzxqActivity a = detail(3);
        String s = "";
        // Joins the six field texts, each followed by "|", so one assertion checks all six in
        // order.
        for (int id : new int[]{R.id.jz_title, R.id.jz_price, R.id.jz_pay_type, R.id.jz_company, R.id.jz_address, R.id.jz_description}) s += text(a, id) + "|";
        assertEquals("地铁口传单派发|120元/天|日结|深圳示例广告公司|广东省深圳市福田区某地铁站C出口|在指定地铁口派发门店开业传单，统一发放马甲，工作结束现场结算。|", s);
        click(a.findViewById(R.id.jz_baoming));
        // Logged out, the sign-up button leads to LoginActivity.
        assertEquals(LoginActivity.class.getName(), last().getComponent().getClassName());
        login();
        // Opens the signed-up list once and waits for its layout to show before the sign-up below.
        Activity y = launch(YBaomingActivity.class, null);
        await(() -> y.findViewById(R.id.layout).getVisibility() == View.VISIBLE);
        click(a.findViewById(R.id.jz_baoming));
        Intent i = next();
        // The contact screen opens with type 手机号 and the phone number, compared together as one
        // string.
        assertEquals(BaoMingFinshActivity.class.getName() + "手机号13800000000", i.getComponent().getClassName() + i.getStringExtra("type") + i.getStringExtra("Phone"));
        YBaomingActivity b = launch(YBaomingActivity.class, null);
        // After the sign-up, the signed-up list holds exactly one row, job 3.
        View r = row(list(b, 1), 0);
        assertEquals("地铁口传单派发", text(r, R.id.item_title));
        // Pulled to refresh; the row shown is tapped right after the refresh starts, before its answer arrives.
        ((SwipeRefreshLayout.OnRefreshListener) ReflectionHelpers.getField(b.findViewById(R.id.swipeLayout), "mListener")).onRefresh();
        // The tap is queued 1000 ms ahead on the main looper, and the sleep below advances the
        // clock just far enough to run it.
        new Handler(Looper.getMainLooper()).postDelayed(r::performClick, 1000);
        sleep(1000);
        // The tapped row still opens the detail of job 3.
        assertEquals(3, last().getIntExtra("id", 0));
    }

    // Each contact type reached by a sign-up: screen texts, its button, then the five recommended jobs.
    @Test
    public void eachContactTypeScreenButtonAndRecommended() {
        login();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE);
        ClipboardManager cb = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Activity.CLIPBOARD_SERVICE);
        // Each row holds the job id, expected title, expected contact text, the toast after the
        // button (null for none), and a substring of the last started Intent's URI ("" when none
        // is expected).
        String[][] t = {
                {"1", "请加QQ联系商家，完成录取", "10000003", "本机未安装QQ应用", ""},
                {"2", "请加微信联系商家，完成录取", "job_example_01", "复制成功", "com.tencent.mm"},
                {"3", "请拨打手机号联系商家，完成录取", "13800000000", null, "tel:13800000000#Intent;action=android.intent.action.DIAL"},
                {"4", "请添加公众号联系商家，完成录取", "优品兼职示例号", "复制成功", "com.tencent.mm"},
                {"6", "点击联系在线客服", "在线客服", null, "WebActivityActivity;S.url=http%3A%2F%2Fkf.example%2Fchat%2F6"},
                {"5", "请保存二维码,并在微信扫一扫相册打开二维码", "微信二维码", "图片保存成功!!", "com.tencent.mm"}};
        BaoMingFinshActivity b = null;
        for (String[] e : t) {
            // Signs up for the row's job, then builds the contact screen from the Intent that this
            // started.
            click(detail(Integer.parseInt(e[0])).findViewById(R.id.jz_baoming));
            b = launch(BaoMingFinshActivity.class, next());
            assertEquals(e[1] + e[2], text(b, R.id.baoming_title) + text(b, R.id.baoming_lxfs));
            // Clears earlier toasts so a row with null expects that this button showed none.
            ShadowToast.reset();
            click(b.findViewById(R.id.bm_fz));
            // Type 5 opens a QR dialog; the save button is tapped only after the image has loaded.
            if (e[0].equals("5")) {
                ImageView qr = ShadowDialog.getLatestDialog().findViewById(R.id.text_for_erwei);
                await(() -> qr.getDrawable() != null);
                click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_no_bc_ss));
            }
            assertEquals(e[3], ShadowToast.getTextOfLatestToast());
            // For rows that report 复制成功, the clipboard must hold exactly the contact text shown.
            if ("复制成功".equals(e[3])) assertEquals(e[2], cb.getPrimaryClip().getItemAt(0).getText().toString());
            Intent i = last();
            // A null Intent becomes "", which contains only "", so the QQ row passes only when
            // nothing was started.
            assertTrue(e[4], (i == null ? "" : i.toUri(0)).contains(e[4]));
        }
        // Across all six rows, exactly one content insert is recorded: the saved QR image.
        assertEquals(1, shadowOf(b.getContentResolver()).getInsertStatements().size());
        // The last contact screen lists five recommended jobs, and row 2 opens job 3.
        click(row(list(b, 5), 2));
        assertEquals(3, next().getIntExtra("id", 0));
        // Built with no extras, the contact screen's button starts nothing.
        click(launch(BaoMingFinshActivity.class, null).findViewById(R.id.bm_fz));
        assertNull(started());
    }

    // Collected jobs listed; delete removes one at the server, then the last leaves the empty text.
    @Test
    public void collectListDelete() {
        login();
        // Collects jobs 1 and 3, waiting for the 收藏成功 toast each time before the next.
        for (int id : new int[]{1, 3}) {
            ShadowToast.reset();
            click(launch(JzxqActivity.class, new Intent().putExtra("id", id)).findViewById(R.id.jz_collect));
            await(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        }
        RecyclerView rv = list(launch(MyCollectionActivity.class, null), 2);
        // Deleting row 0 must reach the server, since the count drops to 1 and a fresh screen
        // below still lists only one.
        click(row(rv, 0).findViewById(R.id.delect_shoucang));
        await(() -> rv.getAdapter().getItemCount() == 1);
        assertEquals("地铁口传单派发", text(row(rv, 0), R.id.item_title));
        Activity m = launch(MyCollectionActivity.class, null);
        click(row(list(m, 1), 0).findViewById(R.id.delect_shoucang));
        // After the last delete, the empty-state text becomes visible.
        await(() -> m.findViewById(R.id.tv_empty).getVisibility() == View.VISIBLE);
    }
}
