/*
 * Checks screens reached from buttons by reading the texts they show and the URLs their WebViews
 * load. text(View) flattens a view tree into one string that contains() checks can search. open()
 * builds whichever screen the app started last. url() reads what web_view last loaded. Each test
 * logs the test account in first, so URLs built from the account carry its stored id and name.
 */
package com.lanbemex.jz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanbemex.jz.activity.BaoMingFinshActivity;
import com.lanbemex.jz.activity.JzxqActivity;
import com.lanbemex.jz.activity.MainActivity;
import com.lanbemex.jz.activity.OrderenActivity;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest extends AppTest {
    /**
     * Walks the tree depth-first and appends each TextView's text followed by "|"; a TextView that
     * is also a ViewGroup adds its own text and then its children's.
     */
    static String text(View v) {
        String s = v instanceof TextView t ? t.getText() + "|" : "";
        if (v instanceof ViewGroup g) for (int i = 0; i < g.getChildCount(); i++) s += text(g.getChildAt(i));
        return s;
    }

    /**
     * Throws NullPointerException when nothing was started, so each call must follow a tap that
     * opens a screen.
     */
    static Activity open() throws Exception {
        Intent i = started();
        return launch(Class.forName(i.getComponent().getClassName()).asSubclass(Activity.class), i);
    }

    static String url(Activity a) {
        return shadowOf((WebView) a.findViewById(R.id.web_view)).getLastLoadedUrl();
    }

    @Test
    public void statusAndTextScreensOpenFromTheirButtons() throws Exception {
        login();
        MainActivity m = launch(MainActivity.class, null);
        View d = ShadowDialog.getLatestDialog().findViewById(R.id.user_http);
        int msg = R.id.tab_message, me = R.id.tab_user;
        // Each row is tab, trigger, then expected texts. Tab 0 marks a trigger that is the view d
        // in the launch dialog; otherwise the trigger is an id inside that tab's fragment.
        Object[][] rows = {{0, d, "用户协议", m.getString(R.string.user_agreement_text)},
                {msg, R.id.user_xttz, "通知消息", "暂无消息"}, {msg, R.id.user_gzyy, "工作邀约", "暂无消息"},
                {msg, R.id.jz_must_know, "兼职须知", m.getString(R.string.jz_must_know_text)},
                {me, R.id.ly_ylq, "已录取"}, {me, R.id.ly_ydg, "已到岗"}, {me, R.id.ly_ywc, "已完成"},
                {me, R.id.lay_teacher, "关于我们", m.getString(R.string.about_our_text)},
                {me, R.id.lay_yszc, "隐私政策", m.getString(R.string.privacy_policy_text)},
                {me, R.id.lay_agent, "意见反馈"}};
        for (Object[] r : rows) {
            // Checking the RadioGroup switches tabs; the user tab's fragment is tagged "tab2" and
            // the message tab's "tab1".
            if (r[1] instanceof Integer id) {
                ((RadioGroup) m.findViewById(R.id.main_tabs)).check((int) r[0]);
                click(m.getSupportFragmentManager().findFragmentByTag(r[0].equals(me) ? "tab2" : "tab1")
                        .getView().findViewById(id));
            } else click((View) r[1]);
            // Collects every text under the new screen's content view and requires each expected
            // string in it, with the full text shown on failure.
            String s = text(open().findViewById(android.R.id.content));
            for (int k = 2; k < r.length; k++) assertTrue(s, s.contains((String) r[k]));
        }
    }

    @Test
    public void feedbackIsSentAndRefusedWhenEmpty() {
        login();
        OrderenActivity a = launch(OrderenActivity.class, null);
        click(a.findViewById(R.id.feedback_send));
        // 500 ms of real time with the looper running leaves room for any answer to an empty send,
        // so the toast is checked only after it could arrive.
        long t = System.currentTimeMillis() + 500;
        await(() -> System.currentTimeMillis() > t);
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());
        ((EditText) a.findViewById(R.id.feedback_content)).setText("好用");
        click(a.findViewById(R.id.feedback_send));
        await(a::isFinishing);
        assertEquals("反馈成功", ShadowToast.getTextOfLatestToast());
        // The server stores the feedback with the logged-in user id 1 and the text exactly as
        // typed.
        assertEquals("[{\"id\":1,\"content\":\"好用\"}]", server.feedback().toString());
    }

    @Test
    public void webScreenLoadsTheChatRowBannerAndOnlineServiceUrls() throws Exception {
        // setFirstOpen(true) is stored before launch; the service address set here is the base of
        // the chat URL below.
        var sp = login();
        sp.setFirstOpen(true);
        sp.setKfAdress("http://203.0.113.10/");
        MainActivity m = launch(MainActivity.class, null);
        // Taps home row 0 only to discard the screen it starts; the 1 s clock advance then lets
        // timed callbacks run before the banner is read.
        click(row(m.findViewById(R.id.recycler_view1), 0));
        started();
        sleep(1000);
        Banner<?, ?> b = m.findViewById(R.id.mBanner);
        await(() -> b.getAdapter() instanceof BannerImageAdapter);
        // Banner pages are rows of the RecyclerView inside ViewPager2; the page at adapter
        // position 1 opens the web screen with its ad link.
        click(row((RecyclerView) b.getViewPager2().getChildAt(0), 1));
        assertEquals("http://ad.example/summer-jobs", url(open()));
        // Jumping without animation lays out page 3 at once, so its row can be found and tapped.
        b.setCurrentItem(3, false);
        click(row((RecyclerView) b.getViewPager2().getChildAt(0), 3));
        assertEquals(1, opened(JzxqActivity.class).getIntExtra("id", 0));
        ((RadioGroup) m.findViewById(R.id.main_tabs)).check(R.id.tab_message);
        click(row(m.findViewById(R.id.recycler_view3), 0));
        Activity w = open();
        assertTrue(text(w.findViewById(R.id.mTitle)).contains("在线客服"));
        // The URL is the stored address plus a path with business_id 1, visiter_id u1 and
        // visiter_name test, the values login() stored.
        assertEquals("http://203.0.113.10/index/index/home/business_id/1/special/1/visiter_id/u1/visiter_name/test/post_id/165.html", url(w));
        // A contact screen of type 美洽客服 opens its zxkf link in the web screen.
        click(launch(BaoMingFinshActivity.class, new Intent().putExtra("type", "美洽客服")
                .putExtra("zxkf", "http://kf.example/chat/6")).findViewById(R.id.bm_fz));
        assertEquals("http://kf.example/chat/6", url(open()));
    }
}
