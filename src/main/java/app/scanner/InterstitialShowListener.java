/*
 * Shows its interstitial as soon as the load completes, so AdsUtils.showInterstitialAd both loads
 * and displays the ad in one step. The placement id is kept only for the log line. On error
 * nothing is shown, and the click, impression, display and dismiss callbacks do nothing.
 */
package app.scanner;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

public final class InterstitialShowListener implements InterstitialAdListener {

  public final String placementId;
  public final InterstitialAd interstitialAd;

  public InterstitialShowListener(final String placementId, final InterstitialAd interstitialAd) {
    this.placementId = placementId;
    this.interstitialAd = interstitialAd;
  }

  @Override
  public void onError(final Ad ad, final AdError adError) {
    Log.e("AdsUtils", "onError interstitial >> " + adError.getErrorMessage() + " - " + adError.getErrorCode());
  }

  @Override
  public void onAdLoaded(final Ad ad) {
    Log.d("AdsUtils", "onAdLoaded - " + placementId);
    interstitialAd.show();
  }

  @Override
  public void onAdClicked(final Ad ad) {

  }

  @Override
  public void onLoggingImpression(final Ad ad) {

  }

  @Override
  public void onInterstitialDisplayed(final Ad ad) {

  }

  @Override
  public void onInterstitialDismissed(final Ad ad) {

  }
}
