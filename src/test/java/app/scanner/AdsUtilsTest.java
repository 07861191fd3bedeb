/*
 * Robolectric tests of AdsUtils and BannerSlideListener with no ad service. The first checks that
 * three ad requests each log one onError under the AdsUtils tag while the layout and the button
 * stay put. The second calls the slide listener directly with repeated load events.
 */
package app.scanner;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.zendelin.gscanner.NativeFriendlyRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Every ad load fails (no ad service here): the failures are only logged and nothing moves. */
@RunWith(NativeFriendlyRunner.class)
public class AdsUtilsTest {

    @Test
    public void adLoadsEndInOnErrorAndLeaveTheScreenAsItIs() {
        Context context = RuntimeEnvironment.getApplication();
        FrameLayout bannerLayout = new FrameLayout(context);
        View fab = new View(context);

        AdsUtils.createBannerAd(context, "YOUR_BANNER_PLACEMENT_ID", bannerLayout);
        AdsUtils.createSlidingBannerAd(context, "YOUR_BANNER_PLACEMENT_ID", bannerLayout, fab);
        AdsUtils.showInterstitialAd(context, "");
        // Idling the main looper runs any queued callbacks, so their log lines exist before they
        // are counted.
        shadowOf(Looper.getMainLooper()).idle();

        int errors = 0;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("AdsUtils")) {
            if (item.type == Log.ERROR && item.msg.startsWith("onError")) {
                errors++;
            }
        }
        // One onError per request: two banners and one interstitial.
        assertEquals(3, errors);
        // Both banner calls leave their view in the same layout, so two children remain after the
        // failures.
        assertEquals(2, bannerLayout.getChildCount());
        assertEquals(0f, fab.getTranslationY(), 0f);
    }

    @Test
    public void everyBannerLoadKeepsTheViewOneBannerHeightUp() {
        Context context = RuntimeEnvironment.getApplication();
        AdView adView = new AdView(context, "YOUR_BANNER_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);
        // Laying out at 320 by 50 gives the banner its 50-pixel height.
        adView.layout(0, 0, 320, 50);
        View fab = new View(context);
        Robolectric.setupActivity(Activity.class).setContentView(fab);
        BannerSlideListener listener = new BannerSlideListener(fab, adView);
        for (int load = 0; load < 2; load++) {
            listener.onAdLoaded(adView);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        // The shift does not add up across loads: after two loads the view sits at -50, one banner
        // height, not -100.
        assertEquals(-50f, fab.getTranslationY(), 0f);
    }
}
