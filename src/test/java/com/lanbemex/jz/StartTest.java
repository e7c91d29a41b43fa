/*
 * Covers start-up and log-in against the StubServer. The first test follows the launcher splash as
 * it stores the service id and address, waits about one second, and opens log-in when logged out
 * or the main screen when logged in. It then switches through the three tabs. The second test
 * walks the log-in form from empty input to the server's refusal to success. It checks that only
 * success stores the account and opens the main screen.
 */
package com.lanbemex.jz;

import static org.junit.Assert.*;

import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.lanbemex.jz.activity.LoginActivity;
import com.lanbemex.jz.activity.MainActivity;
import com.lanbemex.jz.activity.WelcomeActivity;
import com.lanbemex.jz.fragment.MessageFragment;
import com.lanbemex.jz.fragment.QMainFragment;
import com.lanbemex.jz.fragment.QUserFragment;
import com.lanbemex.jz.util.SpUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class StartTest extends AppTest {
    // Launcher splash: domain lookup, 1 s, log-in screen when logged out, else the main screen with its tabs.
    @Test
    public void splashThenTabs() {
        Application app = RuntimeEnvironment.getApplication();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(WelcomeActivity.class.getName(), launcher.getComponent().getClassName());
        launch(WelcomeActivity.class, launcher);
        SharedPreferences sp = app.getSharedPreferences("jz_sp", 0);
        // kfId becomes 1 once the domain lookup has answered; the address comes in the same
        // answer.
        await(() -> sp.getInt("kfId", 0) == 1);
        assertEquals("http://203.0.113.10/", sp.getString("kfAdress", ""));
        // At 900 ms nothing has started, and the next 100 ms opens the log-in screen, so the
        // hand-off comes at 1 s.
        sleep(900);
        assertNull(started());
        sleep(100);
        opened(LoginActivity.class);
        login();
        // The same launcher Intent, now logged in, leads to MainActivity after 1 s.
        launch(WelcomeActivity.class, launcher);
        sleep(1000);
        Intent main = opened(MainActivity.class);
        MainActivity m = launch(MainActivity.class, main);
        int[] tabs = {R.id.tab_message, R.id.tab_user, R.id.tab_home};
        int[] lists = {R.id.recycler_view3, R.id.mRecyclerView, R.id.recycler_view1};
        Class<?>[] types = {MessageFragment.class, QUserFragment.class, QMainFragment.class};
        for (int i = 0; i < 3; i++) {
            click(m.findViewById(tabs[i]));
            // (i + 1) % 3 gives tags tab1, tab2, tab0 for the message, user and home tabs.
            Fragment f = m.getSupportFragmentManager().findFragmentByTag("tab" + (i + 1) % 3);
            assertTrue(types[i].isInstance(f) && f.isVisible());
            // Each tab's list must already have a layout manager once the tab shows.
            assertNotNull(((RecyclerView) f.getView().findViewById(lists[i])).getLayoutManager());
        }
    }

    // Log in: empty fields and the server's refusal store nothing; success stores the account and opens the main screen.
    @Test
    public void logIn() {
        LoginActivity a = launch(LoginActivity.class, null);
        EditText name = a.findViewById(R.id.et_username);
        EditText pass = a.findViewById(R.id.et_password);
        View button = a.findViewById(R.id.btn_login);
        pass.setText("123456");
        // A filled password with an empty name is refused locally with 请输入用户名.
        click(button);
        assertEquals("请输入用户名", ShadowToast.getTextOfLatestToast());
        name.setText("test");
        pass.setText("");
        click(button);
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        pass.setText("bad");
        // Only this attempt reaches the server; its refusal stores nothing and starts no screen.
        click(button);
        await(() -> "用户名或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        SpUtil sp = new SpUtil(a);
        assertFalse(sp.isLogin());
        assertNull(started());
        pass.setText("123456");
        click(button);
        // Success finishes the log-in screen, opens MainActivity and stores name test, id 1 and
        // id_str u1.
        await(a::isFinishing);
        opened(MainActivity.class);
        assertTrue(sp.isLogin());
        assertEquals("test", sp.getUsername());
        assertEquals(1, sp.getUserId());
        assertEquals("u1", sp.getId_str());
    }
}
