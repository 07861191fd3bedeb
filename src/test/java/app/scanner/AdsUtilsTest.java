package app.scanner;

import android.content.Context;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import com.zendelin.gscanner.NativeFriendlyRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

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
        shadowOf(Looper.getMainLooper()).idle();

        int errors = 0;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("AdsUtils")) {
            if (item.type == Log.ERROR && item.msg.startsWith("onError")) {
                errors++;
            }
        }
        assertEquals(3, errors);
        assertEquals(2, bannerLayout.getChildCount());
        assertEquals(0f, fab.getTranslationY(), 0f);
    }
}
