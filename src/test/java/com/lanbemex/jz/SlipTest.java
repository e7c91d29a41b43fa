/*
 * Checks that tapping the splash and then letting its timer pass opens the main screen once, not
 * twice.
 */
package com.lanbemex.jz;

import static org.junit.Assert.assertNull;

import com.lanbemex.jz.activity.MainActivity;
import com.lanbemex.jz.activity.WelcomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SlipTest extends AppTest {
    @Test
    public void tapOnSplashOpensTheMainScreenOnly() {
        WelcomeActivity splash = launch(WelcomeActivity.class, null);
        click(splash.findViewById(R.id.clayout));
        // 2 s covers the splash timer, so a second start from it would be queued too.
        sleep(2000);
        opened(MainActivity.class);
        // Nothing after that single MainActivity start may be queued.
        assertNull(started());
    }
}
