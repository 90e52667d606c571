/*
 * Robolectric tests that launch the lite app's launcher activity and check what it shows. Each
 * test builds a fresh activity from the package's launch intent, then reads the root layout under
 * the content view. The first test checks the full-screen, title-less window, the FluteDots
 * listener and a game view that fills the layout. The others check the button pinned bottom-left
 * and the ad pinned bottom-right at two screen sizes, and that clicking the button opens a web
 * page.
 */
package com.almerex.flutedotslite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.almerex.flutedotsdesk.FluteDots;
import com.badlogic.gdx.utils.GdxNativesLoader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class FluteDotsAndroidTest {
        static {
                // No libGDX natives for Arm; the activity calls none.
                GdxNativesLoader.disableNativesLoading = true;
        }

        /**
         * Resolves the launcher entry from the manifest, so the tests fail if the manifest stops
         * pointing at the activity.
         */
        private static Intent launchIntent() {
                return RuntimeEnvironment.getApplication().getPackageManager()
                                .getLaunchIntentForPackage("com.almerex.flutedotslite");
        }

        private static FluteDotsAndroid launch() {
                // setup() runs create, start, resume and makes the activity visible, so layout has
                // run and views have real sizes.
                return Robolectric.buildActivity(FluteDotsAndroid.class, launchIntent()).setup().get();
        }

        private static ViewGroup layout(FluteDotsAndroid activity) {
                // Takes the activity's own root view, the first child of the content frame; this
                // cast fails if that root is not a ViewGroup.
                return (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        }

        private static void assertCorners(int buttonWidth, int adWidth, int adHeight) {
                FluteDotsAndroid activity = launch();
                ViewGroup layout = layout(activity);
                View button = layout.getChildAt(2);
                assertEquals(0, button.getLeft());
                assertEquals(layout.getHeight(), button.getBottom());
                assertEquals(buttonWidth, button.getWidth());
                // The ad is found by id, not by its position among the layout's children.
                View ad = activity.findViewById(394);
                assertEquals(layout.getWidth(), ad.getRight());
                assertEquals(layout.getHeight(), ad.getBottom());
                assertEquals(adWidth, ad.getWidth());
                assertEquals(adHeight, ad.getHeight());
        }

        @Test
        public void launcherStartsGameFullScreen() {
                assertEquals(FluteDotsAndroid.class.getName(), launchIntent().getComponent().getClassName());
                FluteDotsAndroid activity = launch();
                Window window = activity.getWindow();
                // FLAG_FULLSCREEN is one bit of the flags mask, so any other flags set alongside
                // it don't matter.
                assertTrue((window.getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
                assertTrue(window.hasFeature(Window.FEATURE_NO_TITLE));
                assertTrue(activity.getApplicationListener() instanceof FluteDots);
                ViewGroup layout = layout(activity);
                View game = layout.getChildAt(0);
                assertTrue(layout.getWidth() > 0);
                assertEquals(layout.getWidth(), game.getWidth());
                assertEquals(layout.getHeight(), game.getHeight());
        }

        @Test
        public void smallScreenGetsBannerAndNarrowButton() {
                // Default qualifiers give a small screen, which should get the 320 by 50 banner
                // and a 100-pixel button.
                assertCorners(100, 320, 50);
        }

        @Test
        @Config(qualifiers = "w1280dp-h800dp-land")
        public void wideScreenGetsIabBannerAndWideButton() {
                assertCorners(150, 468, 60);
        }

        @Test
        public void buttonOpensAppsPage() {
                FluteDotsAndroid activity = launch();
                layout(activity).getChildAt(2).performClick();
                // Returns null if the click started nothing, so the next line then fails the test.
                Intent started = shadowOf(activity).getNextStartedActivity();
                assertEquals(Intent.ACTION_VIEW, started.getAction());
                assertEquals("http://www.developer.example/index.php/apps", started.getDataString());
        }
}
