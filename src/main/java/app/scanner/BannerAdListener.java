/*
 * Banner listener that only logs: a failure as an error with its message and code, and a load as a
 * debug line. Clicks and impressions are ignored.
 */
package app.scanner;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;

public final class BannerAdListener implements AdListener {

  @Override
  public void onError(final Ad ad, final AdError adError) {
    Log.e("AdsUtils", "onError >> " + adError.getErrorMessage() + " - " + adError.getErrorCode());
  }

  @Override
  public void onAdLoaded(final Ad ad) {
    Log.d("AdsUtils", "onAdLoaded");
  }

  @Override
  public void onAdClicked(final Ad ad) {

  }

  @Override
  public void onLoggingImpression(final Ad ad) {

  }
}
