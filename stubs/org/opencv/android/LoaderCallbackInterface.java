// Stand-in for OpenCV's Android org.opencv.android.LoaderCallbackInterface (not in the desktop jar).
package org.opencv.android;

public interface LoaderCallbackInterface {
    int SUCCESS = 0;
    int INIT_FAILED = 0xff;

    void onManagerConnected(int status);

    void onPackageInstall(int operation, InstallCallbackInterface callback);
}
