// Stand-in for the Facebook Audience Network SDK's com.facebook.ads.AdSize.
package com.facebook.ads;

public class AdSize {
    /** Full width, 50 dp high. */
    public static final AdSize BANNER_HEIGHT_50 = new AdSize();
}
