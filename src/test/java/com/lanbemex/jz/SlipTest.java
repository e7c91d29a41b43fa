package com.lanbemex.jz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.lanbemex.jz.activity.MainActivity;
import com.lanbemex.jz.activity.WelcomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SlipTest extends AppTest {
    @Test
    public void tapOnSplashOpensTheMainScreenOnly() {
        WelcomeActivity splash = launch(WelcomeActivity.class, null);
        click(splash.findViewById(R.id.clayout));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(MainActivity.class.getName(), started().getComponent().getClassName());
        assertNull(started());
    }
}
