// Stand-in for OpenCV's Android org.opencv.android.InstallCallbackInterface (not in the desktop jar).
package org.opencv.android;

public interface InstallCallbackInterface {
    int NEW_INSTALLATION = 0;
    int INSTALLATION_PROGRESS = 1;

    void install();

    void cancel();

    void wait_install();
}
