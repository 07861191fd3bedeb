// Stand-in for the Facebook Audience Network SDK's com.facebook.ads.Ad (an ad service: every load fails).
package com.facebook.ads;

public interface Ad {
    void destroy();
}
