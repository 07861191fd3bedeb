/*
 * Test screen that loads OpenCV when created. Tapping the image lets the user pick a picture from
 * any content provider. The picture is passed through ScannerUtils.scanDocument, and the result is
 * shown in the same ImageView. onCreate builds loaderCallback before initOpenCv, because
 * initOpenCv hands it to the loader.
 */
package com.zendelin.gscanner.test;

import android.support.v7.app.AppCompatActivity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.widget.ImageView;

import app.scanner.detect.ScannerUtils;
import app.scanner.detect.TestActivityHelper;
import app.ui.edit.BaseDialogHandler;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bestapp.gscanner.R;

import org.opencv.android.LoaderCallbackInterface;
import org.opencv.android.OpenCVLoader;

import java.io.IOException;

public class TestActivity extends AppCompatActivity {

    @BindView(R.id.image)
    public ImageView mImage;

    public BaseDialogHandler loaderCallback;

    /**
     * When initDebug loads the OpenCV copy packed in the app, SUCCESS is reported to the callback
     * at once. Otherwise OpenCV Manager loads the library asynchronously and reports through the
     * same callback.
     */
    public final void initOpenCv() {
        if (!OpenCVLoader.initDebug()) {
            Log.d("TestActivity", "Internal OpenCV library not found. Using OpenCV Manager for initialization");
            OpenCVLoader.initAsync(  "", this, loaderCallback);
        }
        else {
            Log.d("TestActivity", "OpenCV library found inside package. Using it!");
            loaderCallback.onManagerConnected(LoaderCallbackInterface.SUCCESS);
        }
    }

    /**
     * Prints a four-row star pyramid to standard output. Row r gets 4 - r leading spaces and 2r -
     * 1 stars, so row 1 is three spaces and one star, and row 4 is seven stars. The newline comes
     * before each row, so output starts with a blank line.
     */
    public final void printPyramid () {
        int rows, spaces, star;
        //Outer loop to print the number of rows
        for(rows = 1; rows <= 4; rows++) {
            System.out.println();
            // the leading spaces, then the stars of this row
            for (spaces = 4 - rows; spaces >= 1; spaces--) {
                System.out.print(" ");
            }
            for (star = 1; star <= (2 * rows - 1); star++) {
                System.out.print("*");
            }
        }

    }

    @OnClick({R.id.image})
    public void onImageClicked() {
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        startActivityForResult(Intent.createChooser(intent,
                getString(R.string.title_select_picture)),
                18);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request code 18 matches the chooser started in onImageClicked. A cancelled pick, or a
        // result without a Uri, leaves the image unchanged.
        if (requestCode == 18) {
            if (resultCode == RESULT_OK) {
                if ((data == null) || (data.getData() == null)) {
                    return;
                }
                try {
                    Uri selectedImage = data.getData();
                    Bitmap bitmap = MediaStore.Images.Media.getBitmap(this.getContentResolver(), selectedImage);

                    Bitmap imageBitmap = ScannerUtils.scanDocument(bitmap);
                    mImage.setImageBitmap(imageBitmap);
                }
                catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test);

        ButterKnife.bind(this);

        loaderCallback = new TestActivityHelper(this, this);
        initOpenCv();

        printPyramid();
    }
}
