/*
 * Robolectric test of a first start: it accepts privacy on the splash, follows each started intent
 * into the guide and then the main screen, and checks stored flags and the tab bar on the way.
 */
package com.smart.dntz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.fragment.app.DialogFragment;

import cn.smart.base.utils.PreferenceHelper;

import com.smart.dntz.ui.activity.GuideActivity;
import com.smart.dntz.ui.activity.SplashActivity;

import java.util.Arrays;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.Backend;

/**
 * The start: App, the splash screen with the privacy consent, the guide on first start, the main
 * screen with its tabs.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @BeforeClass
    public static void startBackend() throws Exception {
        // Runs once for the class, before any activity here is built.
        Backend.shared().pointApp();
    }

    @Test
    public void firstStartWalksFromSplashThroughGuideToMainTabs() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // A missing "privacy" fragment makes the next line fail with a NullPointerException.
        DialogFragment privacy = (DialogFragment) splash.getSupportFragmentManager().findFragmentByTag("privacy");
        privacy.getDialog().findViewById(R.id.tv_agree).performClick();
        assertTrue(PreferenceHelper.getBoolean(SplashActivity.PRIVACY_AGREED_KEY, false));

        // Ten seconds for the splash against one for the guide, since the splash may wait on
        // background work before starting anything.
        Intent guideIntent = Screens.awaitNextActivity(splash, 10000);
        assertEquals(GuideActivity.class.getName(), guideIntent.getComponent().getClassName());
        assertEquals(Arrays.asList("guide-1.png", "guide-2.png"), guideIntent.getStringArrayListExtra(GuideActivity.imagesKey));

        // Robolectric only records started intents, so each next activity is built here from the
        // recorded one.
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class, guideIntent).setup().get();
        guide.findViewById(R.id.tv_skip).performClick();
        Intent mainIntent = Screens.awaitNextActivity(guide, 1000);
        assertEquals(MainActivity.class.getName(), mainIntent.getComponent().getClassName());
        assertTrue(PreferenceHelper.getBoolean("is_show_guide", false));

        MainActivity main = Robolectric.buildActivity(MainActivity.class, mainIntent).setup().get();
        List<String> texts = Screens.texts(main.getWindow().getDecorView());
        // The list is the failure message, showing all visible texts when a tab label is missing.
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("首页", "行情", "交易", "发现", "我的")));

        // Called statically, yet it must mark the transaction tab of this MainActivity as
        // selected.
        MainActivity.switchToTab(MainActivity.TAB_TRANSACTION);
        assertTrue(main.findViewById(R.id.tab_transaction).isSelected());
    }
}
