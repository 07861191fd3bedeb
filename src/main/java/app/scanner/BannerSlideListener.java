/*
 * Banner listener that, once its banner loads, slides a second view upward by the banner's current
 * height so the two do not overlap. A load error is only logged and leaves the view where it was.
 */
package app.scanner;

import android.util.Log;
import android.view.View;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdView;

public final class BannerSlideListener implements AdListener {

  /**
   * The view that is shifted on load, usually a button placed just above where the banner appears.
   */
  public final View view;
  public final AdView adView;

  public BannerSlideListener(final View view, final AdView adView) {
    this.view = view;
    this.adView = adView;
  }

  @Override
  public void onError(final Ad ad, final AdError adError) {
    Log.e("AdsUtils", "onError >> " + adError.getErrorMessage() + " - " + adError.getErrorCode());
  }

  @Override
  public void onAdLoaded(final Ad ad) {
    Log.d("AdsUtils", "onAdLoaded");
    // Moves to a fixed offset, so a banner that loads again leaves the view where it is.
    view.animate()
        .translationY(-adView.getHeight());
  }

  @Override
  public void onAdClicked(final Ad ad) {

  }

  @Override
  public void onLoggingImpression(final Ad ad) {

  }
}
