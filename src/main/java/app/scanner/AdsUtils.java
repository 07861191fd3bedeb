/*
 * Builds ad views, starts loading each one with a listener, and lets the listener react to the
 * result. Both banner methods create a fixed-height banner, start the load and add it to the
 * container right away, so it is in the layout before any ad arrives. The sliding variant passes
 * the banner and a second view to BannerSlideListener.
 */
package app.scanner;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;

public final class AdsUtils {

  public static AdView createBannerAd(final Context context, final String placementId, final ViewGroup viewGroup) {
    final AdView adView = new AdView(context, placementId, AdSize.BANNER_HEIGHT_50);
    adView.loadAd(adView.buildLoadAdConfig().withAdListener(new BannerAdListener()).build());
    viewGroup.addView(adView);
    return adView;
  }

  public static AdView createSlidingBannerAd(final Context context, final String placementId, final ViewGroup viewGroup, final View editTermsButton) {
    final AdView adView = new AdView(context, placementId, AdSize.BANNER_HEIGHT_50);
    adView.loadAd(adView.buildLoadAdConfig().withAdListener(new BannerSlideListener(editTermsButton, adView)).build());
    viewGroup.addView(adView);
    return adView;
  }

  /**
   * Nothing is returned and no reference is kept here: the InterstitialShowListener holds the ad
   * and shows it as soon as it loads.
   */
  public static void showInterstitialAd(final Context context, final String placementId) {
    Log.d("AdsUtils", "FB ad id : " + placementId);
    final InterstitialAd interstitialAd = new InterstitialAd(context, placementId);
    interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(new InterstitialShowListener(placementId, interstitialAd))
        .build());
  }
}
