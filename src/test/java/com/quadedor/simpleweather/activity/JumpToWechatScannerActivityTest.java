/*
 * Checks both outcomes of JumpToWechatScannerActivity, depending on whether a matching scanner
 * activity is registered. When one is, it must be started for a result. When none is, a toast must
 * be shown and nothing started.
 */
package com.quadedor.simpleweather.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class JumpToWechatScannerActivityTest {

    @Test
    public void startsInstalledScannerForResult() {
        ComponentName scanner = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
        // Registers the component with a VIEW filter in the shadow package manager, so the
        // activity under test can resolve it as if it were installed.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(scanner);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addIntentFilterForActivity(scanner, new IntentFilter(Intent.ACTION_VIEW));

        JumpToWechatScannerActivity activity = Robolectric.buildActivity(JumpToWechatScannerActivity.class).setup().get();

        // Reads the first activity started for a result. Its component, VIEW action, the boolean
        // extra and request code 1 must all match what the activity builds.
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(scanner, started.intent.getComponent());
        assertEquals(Intent.ACTION_VIEW, started.intent.getAction());
        assertTrue(started.intent.getBooleanExtra("LauncherUI.From.Scaner.Shortcut", false));
        assertEquals(1, started.requestCode);
        // On the success path no toast may appear.
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void toastsWhenScannerIsNotInstalled() {
        // Robolectric resets its state between tests, so without the registration above no scanner
        // resolves, and the fallback path with its toast runs.
        JumpToWechatScannerActivity activity = Robolectric.buildActivity(JumpToWechatScannerActivity.class).setup().get();

        assertNull(shadowOf(activity).getNextStartedActivityForResult());
        assertEquals("未安装微信～", ShadowToast.getTextOfLatestToast());
    }
}
