package com.zendelin.gscanner;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;

/**
 * Robolectric runner that leaves OpenCV/JavaCPP classes to the normal class loader, so their
 * JNI methods stay bound to the one copy of the native library that the JVM can load
 * (a JNI library binds to a single class loader; Robolectric's sandbox loader would otherwise
 * load a second copy of org.opencv.core.Mat with unbound natives).
 * org.opencv.android is still acquired by the sandbox: it references android.graphics.Bitmap.
 */
public class NativeFriendlyRunner extends RobolectricTestRunner {
    public NativeFriendlyRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    @Override
    protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
        InstrumentationConfiguration.Builder b =
                new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method));
        for (String p : new String[] {"org.bytedeco.", "org.opencv.core.", "org.opencv.imgproc.",
                "org.opencv.imgcodecs.", "org.opencv.utils.", "org.opencv.features2d.",
                "org.opencv.calib3d.", "org.opencv.video.", "org.opencv.objdetect.", "org.opencv.photo.",
                "org.opencv.ml.", "org.opencv.dnn."}) {
            b.doNotAcquirePackage(p);
        }
        // packagesToNotAcquire is not part of InstrumentationConfiguration.equals(), so without a
        // change to a compared field Robolectric would reuse a sandbox made by the plain runner.
        b.doNotAcquireClass(NativeFriendlyRunner.class.getName() + "$SandboxKey");
        return b.build();
    }
}
