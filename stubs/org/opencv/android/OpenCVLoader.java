// Stand-in for OpenCV's Android org.opencv.android.OpenCVLoader (not in the desktop jar): the
// natives come from org.bytedeco's opencv_java for the host; there is no OpenCV Manager.
package org.opencv.android;

import android.content.Context;
import android.util.Log;

import org.bytedeco.javacpp.Loader;

public class OpenCVLoader {

    /** Loads the natives the org.opencv classes are bound to; false if they cannot load. */
    public static boolean initDebug() {
        try {
            Loader.load(org.bytedeco.opencv.opencv_java.class);
            return true;
        } catch (Throwable t) {
            Log.e("OpenCVLoader", "Cannot load the OpenCV natives", t);
            return false;
        }
    }

    /** No OpenCV Manager on this host: the callback is told that initialisation failed. */
    public static boolean initAsync(String version, Context appContext, LoaderCallbackInterface callback) {
        callback.onManagerConnected(LoaderCallbackInterface.INIT_FAILED);
        return false;
    }
}
