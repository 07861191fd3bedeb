/*
 * Camera screen that opens the device camera through the injected presenter and shows a live
 * preview. It captures pages in single-document, batch or ID-card mode. The mode lives in boolean
 * fields set by the show*Mode methods, and the Uri lists collect batch and card captures until
 * they are handed back to the presenter. Captured bytes go from onPictureTaken to the presenter.
 * The CameraView methods here then open EditActivity or DocumentDetailsActivity, or update the
 * batch and card UI. onPause releases the camera, and onResume reopens it whenever camera is null.
 */
package com.zendelin.gscanner.ui.camera;

import android.content.Context;
import android.content.Intent;
import android.hardware.Camera;
import android.media.MediaActionSound;
import android.net.Uri;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.TabLayout;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.ui.base.BaseActivity;
import app.camera.ui.CameraLoaderCallback;
import app.camera.ui.CameraPresenter;
import app.camera.ui.CameraPreview;
import app.camera.ui.CameraView;
import app.camera.ui.FlashModeListener;
import app.camera.ui.PictureSizeListener;
import app.camera.ui.SettingsCloseAnimatorListener;
import app.camera.ui.SettingsOpenAnimatorListener;
import app.camera.ui.ShutterClickListener;
import app.ui.edit.BaseDialogHandler;
import app.scanner.CameraUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;

import com.bestapp.gscanner.R;
import com.zendelin.gscanner.ui.documentdetails.DocumentDetailsActivity;
import com.zendelin.gscanner.ui.edit_document.EditActivity;

import org.opencv.android.LoaderCallbackInterface;
import org.opencv.android.OpenCVLoader;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class CameraActivity extends BaseActivity implements Camera.PictureCallback, CameraView, TabLayout.OnTabSelectedListener {

    private static final String TAG = "CameraActivity";

    @Inject
    public CameraPresenter<CameraView> presenter;

    @BindView(R.id.layout_settings)
    public ConstraintLayout mSettingsLayout;
    @BindView(R.id.btn_grid)
    public ImageButton mGridButton;
    @BindView(R.id.btn_resolution)
    public ImageButton mResolutionsButton;
    @BindView(R.id.btn_flash)
    public ImageButton mFlashButton;
    @BindView(R.id.btn_batch_mode)
    public ImageButton mBatchModeImageButton;
    @BindView(R.id.btn_singleMode)
    public ImageButton mSingleModeImageButton;
    @BindView(R.id.btn_open_gallery)
    public ImageButton mGalleryImageButton;

    @BindView(R.id.camera_preview)
    public FrameLayout mCameraPreviewLayout;
    @BindView(R.id.relativeLayout2)
    public RelativeLayout mMainCameraLayout;
    @BindView(R.id.image_batch)
    public ImageView mBatchImageView;
    @BindView(R.id.image_done)
    public ImageView mDoneImageView;
    @BindView(R.id.text_batch_count)
    public TextView mBatchCountTextView;
    @BindView(R.id.text_card)
    public TextView mCardTextView;
    @BindView(R.id.tabs_layout)
    public TabLayout mTabLayout;

    /**
     * Null whenever the camera is released; onResume tests this to decide whether to reopen it.
     */
    public Camera camera;
    public CameraPreview preview;

    /**
     * Filled in initialize. Its width is the distance the settings panel slides in toggleSettings.
     */
    public DisplayMetrics displayMetrics;

    /**
     * addingToDocument and the two ids come from the launching intent and are passed to the
     * presenter and to EditActivity. An id of -1 means none.
     */
    public boolean addingToDocument;
    /**
     * Single capture is singleMode true with batchMode false. Batch capture is singleMode and
     * batchMode both true. Card capture is cardMode true with singleMode false. While
     * settingsEnabled is false, toggleSettings does nothing.
     */
    public boolean batchMode = false;
    public boolean settingsOpen = false;

    public boolean singleMode = true;
    public boolean cardMode = false;
    public boolean settingsEnabled = true;
    public int currentFolderId = -1;
    public int currentDocumentId = -1;
    /**
     * Card capture completes once cardUris reaches two entries.
     */
    public ArrayList<Uri> batchUris = new ArrayList<>();
    public ArrayList<Uri> cardUris = new ArrayList<>();
    /**
     * Index of the last filtered picture size. It is set in onCameraReady when no valid saved
     * index is given, and showPictureSizes uses it to preselect a button.
     */
    public int defaultPictureSize = 0;
    public ImageButton captureButton;
    public MediaActionSound sound = new MediaActionSound();

    /**
     * Created in initialize, before the first initOpenCv call.
     */
    public BaseDialogHandler loaderCallback;

    public static Intent createIntent(Context context) {
        return new Intent(context, CameraActivity.class);
    }

    /**
     * Called from initialize and again on every onResume, so on first launch it runs twice.
     */
    public final void initOpenCv() {
        if (!OpenCVLoader.initDebug()) {
            Log.d(TAG, "Internal OpenCV library not found. Using OpenCV Manager for initialization");
            OpenCVLoader.initAsync("", this, loaderCallback);
        }
        else {
            Log.d(TAG, "OpenCV library found inside package. Using it!");
            loaderCallback.onManagerConnected(LoaderCallbackInterface.SUCCESS);
        }
    }

    /**
     * Also drops the preview view, so the next onResume sees camera as null and reopens it. Does
     * nothing if the camera is already released.
     */
    public final void releaseCamera() {
        if (camera != null) {
            camera.stopPreview();
            camera.release();
            camera = null;
            preview = null;
            mCameraPreviewLayout.removeAllViews();
        }
    }

    /**
     * Must run after view binding, since it moves mSettingsLayout and fills mTabLayout.
     */
    public void initialize() {
        displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

        // Parks the settings panel one screen width to the left, off screen.
        mSettingsLayout.setTranslationX(- displayMetrics.widthPixels);

        // Each extra is read only when present, so missing extras keep the defaults of false and
        // -1.
        if (getIntent() != null) {
            if (getIntent().hasExtra("extra_is_adding_2_doc")) {
                addingToDocument = getIntent().getBooleanExtra("extra_is_adding_2_doc", false);
            }
            if (getIntent().hasExtra("extra_current_folder_id")) {
                currentFolderId = getIntent().getIntExtra("extra_current_folder_id", -1);
            }
            if (getIntent().hasExtra("extra_current_document_id")) {
                currentDocumentId = getIntent().getIntExtra("extra_current_document_id", -1);
            }
        }

        setupTabs();

        loaderCallback = new CameraLoaderCallback(this, this);
        initOpenCv();
    }

    /**
     * Tab positions 0 and 1 match the switch in onTabSelected. The listener is registered after
     * the tabs are added, so TabLayout's automatic selection of the first tab does not reach
     * onTabSelected.
     */
    public final void setupTabs() {
        TabLayout.Tab docsTab = mTabLayout.newTab();
        docsTab.setText(R.string.title_docs);
        mTabLayout.addTab(docsTab);
        TabLayout.Tab idCardTab = mTabLayout.newTab();
        idCardTab.setText(R.string.title_id_card);
        mTabLayout.addTab(idCardTab);
        mTabLayout.setTabMode(TabLayout.MODE_FIXED);
        mTabLayout.addOnTabSelectedListener(this);
    }

    @OnClick({R.id.btn_singleMode})
    public void onSingleModeClicked() {
        presenter.onSingleModeClicked();
    }

    /**
     * Applies the flash mode and picture size to the given camera, then attaches a new
     * CameraPreview and wires the shutter button. pictureSize indexes the filtered size list. With
     * five sizes, for example, index 2 picks the third size, while -1, or any index of 5 or more,
     * falls back to index 4 and stores 4 in defaultPictureSize.
     */
    @Override
    public void onCameraReady(Camera camera, int flashMode, int pictureSize) {
        this.camera = camera;

        CameraUtils.setFlashMode(this, this.camera, flashMode);

        List<Camera.Size> filteredPictureSizes = CameraUtils.getFilteredPictureSizes(this.camera);

        Camera.Size selectedSize;
        if ((pictureSize < filteredPictureSizes.size()) && (pictureSize != -1)) {
            selectedSize = filteredPictureSizes.get(pictureSize);
            Log.d(TAG, "picture size : " + selectedSize.width + "" + selectedSize.height);
        }
        else {
            this.defaultPictureSize = filteredPictureSizes.size() - 1;
            selectedSize = filteredPictureSizes.get(this.defaultPictureSize);
        }

        // Settings take effect only when the changed Parameters are written back through
        // setParameters.
        Camera.Parameters parameters = this.camera.getParameters();
        parameters.setPictureSize(selectedSize.width, selectedSize.height);
        this.camera.setParameters(parameters);

        // Create the preview view and add it to the preview layout.
        preview = new CameraPreview(this, this.camera);
        mCameraPreviewLayout.addView(preview);

        // The shutter listener is attached only here, once a camera exists.
        captureButton = findViewById(R.id.btn_capture);

        captureButton
                .setOnClickListener(new ShutterClickListener(this));
    }

    /**
     * Passes one image to EditActivity, with folder and document ids only when they are not -1,
     * and closes this screen. Gallery picks from onActivityResult also arrive here.
     */
    @Override
    public void showPreviewImage(Uri imageUri) {
        Intent intent = EditActivity.createIntent(this);
        if (currentFolderId != -1) {
            intent.putExtra("extra_current_folder_id", currentFolderId);
        }
        if (currentDocumentId != -1) {
            intent.putExtra("extra_current_document_id", currentDocumentId);
        }
        intent.putExtra("extra_is_adding_2_doc", addingToDocument);
        intent.putExtra("extra_image_uri", imageUri.toString());
        intent.putExtra("extra_is_from_camera", true);
        finish();
        startActivity(intent);
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    /**
     * Removing the tabs after a capture stops the mode from being switched. The first Uri hides
     * the gallery button and changes the hint to the back-page text. The second Uri passes both to
     * presenter.onCardModeDone.
     */
    @Override
    public void showCardImage(Uri imageUri) {
        mTabLayout.removeAllTabs();

        cardUris.add(imageUri);

        if (cardUris != null && cardUris.size() > 0) {
            mGalleryImageButton.setVisibility(View.INVISIBLE);
            mCardTextView.setText(R.string.title_back_page);
        }

        if (cardUris.size() == 2) {
            presenter.onCardModeDone(cardUris);
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    /**
     * The first batch page shows the done button and hides the mode and gallery buttons. The
     * thumbnail shows the newest page, and the counter shows the list size, e.g. "3" after three
     * captures.
     */
    @Override
    public void showBatchImage(Uri imageUri) {
        mTabLayout.removeAllTabs();

        batchUris.add(imageUri);

        if (batchUris != null && batchUris.size() > 0) {
            mDoneImageView.setVisibility(View.VISIBLE);
            mBatchModeImageButton.setVisibility(View.INVISIBLE);
            mSingleModeImageButton.setVisibility(View.INVISIBLE);
            mGalleryImageButton.setVisibility(View.INVISIBLE);
        }

        Glide.with(this)
                .load(imageUri)
                .into(mBatchImageView);

        mBatchCountTextView.setText(batchUris.size() + "");
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        int tabPosition = tab.getPosition();

        switch (tabPosition) {
            case 0:
                presenter.onDocumentTabSelected();
                break;
            case 1:
                presenter.onCardTabSelected();
                break;
        }
    }

    /**
     * Request code 107 links this chooser to onActivityResult.
     */
    public void pickImageFromGallery() {
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        startActivityForResult(Intent.createChooser(intent,
                getString(R.string.title_select_picture)),
                107);
    }

    @Override
    public void showSavedDocumentId(int lastSavedDocumentId) {
        Intent intent = DocumentDetailsActivity.createIntent(this);
        intent.putExtra("extra_document_id", lastSavedDocumentId);
        startActivity(intent);
        finish();
    }

    /**
     * Builds a popup with one radio button per size label, using the loop index as the button id.
     * A saved index other than -1 is checked; otherwise the button at defaultPictureSize is
     * checked. PictureSizeListener receives the filtered size list.
     */
    @Override
    public void showPictureSizes(int pictureSizeIndex) {
        LinearLayout rootLayout = new LinearLayout(this);
        rootLayout.setPadding(16, 16, 16, 16);
        rootLayout.setBackground(getResources().getDrawable(R.color.transparent_black));
        rootLayout.setOrientation(LinearLayout.VERTICAL);

        List<Camera.Size> filteredSizeList = CameraUtils.getFilteredPictureSizes(camera);
        List<String> supportedSizeLabels = CameraUtils.getSupportedSizeLabels(camera);

        final RadioGroup radioGroup = new RadioGroup(this);

        //add radio buttons here in radioGroup
        for (int i = 0; i < supportedSizeLabels.size(); i ++) {
            String sizeLabel = supportedSizeLabels.get(i);
            RadioButton radioButton = new RadioButton(this);
            radioButton.setId(i);
            radioButton.setTextColor(getResources().getColor(R.color.white));
            radioButton.setPadding(8, 8, 8, 8);
            radioButton.setText(sizeLabel);
            radioGroup.addView(radioButton);
            if (pictureSizeIndex != -1 && pictureSizeIndex == i) {
                //set default check
                radioButton.setChecked(true);
            }
            else if (pictureSizeIndex == -1 && defaultPictureSize == i) {
                radioButton.setChecked(true);
            }
        }

        radioGroup.setOnCheckedChangeListener(new PictureSizeListener(this, filteredSizeList));

        rootLayout.addView(radioGroup);
        //radio buttons added to linearLayout

        // create the popup window
        PopupWindow popupWindow;
        popupWindow = new PopupWindow(this);
        popupWindow.setContentView(rootLayout);

        popupWindow.setFocusable(true);

        // show the popup window
        rootLayout.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));

        // The unspecified measure gives the popup's natural height. The negative offset lifts the
        // popup above the anchor by that height plus the panel height: a 300 px popup and a 120 px
        // panel give -420.
        popupWindow.showAsDropDown(mResolutionsButton, 0, -(rootLayout.getMeasuredHeight() + mSettingsLayout.getHeight()));
    }

    /**
     * Checks the radio button for the index: 0 auto, 1 on, 2 off, 3 torch. Any other index leaves
     * none checked. The popup is placed with the same measure-and-lift offset as showPictureSizes.
     */
    @Override
    public void showFlashModes(int flashModeIndex) {
        // create the popup window
        boolean focusable = true;
        PopupWindow popupWindow;
        popupWindow = new PopupWindow(this);

        // inflate the layout of the popup window
        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        View popupView = inflater.inflate(R.layout.partial_flash_modes, null);
        final RadioGroup radioGroup = popupView.findViewById(R.id.radio_group_flash_modes);

        switch (flashModeIndex) {
            case 0:
                ((RadioButton) radioGroup.findViewById(R.id.radio_flash_auto)).setChecked(true);
                break;
            case 1:
                ((RadioButton) radioGroup.findViewById(R.id.radio_flash_on)).setChecked(true);
                break;
            case 2:
                ((RadioButton) radioGroup.findViewById(R.id.radio_flash_off)).setChecked(true);
                break;
            case 3:
                ((RadioButton) radioGroup.findViewById(R.id.radio_flash_torch)).setChecked(true);
                break;
        }

        radioGroup.setOnCheckedChangeListener(new FlashModeListener(this));

        popupWindow.setContentView(popupView);
        popupWindow.setFocusable(focusable);

        // show the popup window
        popupView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        popupWindow.showAsDropDown(mFlashButton, 0, -(popupView.getMeasuredHeight() + mSettingsLayout.getHeight()));
    }

    /**
     * batchMode keeps its last value, so returning to document mode restores single or batch
     * capture as it was.
     */
    @Override
    public void showDocumentMode() {
        mBatchModeImageButton.setVisibility(View.VISIBLE);
        mSingleModeImageButton.setVisibility(View.VISIBLE);
        mGalleryImageButton.setVisibility(View.VISIBLE);

        singleMode = true;
        cardMode = false;

        mCardTextView.setVisibility(View.INVISIBLE);
    }

    /**
     * Only batchMode and the button tints change. singleMode stays true, which onPictureTaken
     * relies on.
     */
    @Override
    public void showBatchMode() {
        batchMode = true;
        mSingleModeImageButton.setColorFilter(getResources().getColor(R.color.white));
        mBatchModeImageButton.setColorFilter(getResources().getColor(R.color.colorAccent));
    }

    @Override
    public void showSingleMode() {
        batchMode = false;
        mSingleModeImageButton.setColorFilter(getResources().getColor(R.color.colorAccent));
        mBatchModeImageButton.setColorFilter(getResources().getColor(R.color.white));
    }

    /**
     * Only gallery picks with request code 107 are handled. A picked image goes straight to
     * showPreviewImage, as if it had been captured.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 107) {
            if (resultCode == RESULT_OK) {
                if ((data == null) || (data.getData() == null)) {
                    return;
                }
                Uri selectedImage = data.getData();
                showPreviewImage(selectedImage);
            }
        }
    }

    @OnClick({R.id.btn_batch_mode})
    public void onBatchModeClicked() {
        presenter.onBatchModeClicked();
    }

    @OnClick({R.id.image_done})
    public void onBatchButtonDoneClicked() {
        presenter.onImagesSelected(batchUris);
    }

    /**
     * Order matters here. The layout must be set before binding, and injection must fill presenter
     * before attachView. initialize needs the bound views.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_camera);

        getComponent().injectCameraActivity(this);
        setUnbinder(ButterKnife.bind(this));

        presenter.attachView(this);

        initialize();
    }

    @OnClick({R.id.btn_flash})
    public void onFlashClicked() {
        presenter.onFlashClicked();
    }

    @OnClick({R.id.btn_grid})
    public void onGridClicked() {
        presenter.onGridClicked();
    }

    @Override
    public void onPause() {
        super.onPause();
        releaseCamera();
    }

    @Override
    public void onDestroy() {
        sound.release();
        super.onDestroy();
    }

    /**
     * Routes the captured bytes by mode. The camera stops its preview after a picture, so the
     * batch and card branches restart it for the next shot, while single mode leaves it stopped.
     * The shutter is re-enabled in every case, even when no branch matches.
     */
    @Override
    public void onPictureTaken(byte[] data, Camera camera) {
        Log.d(TAG, "OnPictureTaken ");

        sound.play(MediaActionSound.SHUTTER_CLICK);

        if (singleMode && !batchMode) {
            presenter.onPictureTaken(this, data);
        }
        else if (singleMode && batchMode) {
            presenter.onPictureTakenBatchMode(this, data);

            CameraActivity.this.camera.startPreview();
        }
        else if (cardMode) {
            presenter.onPictureTakenCardMode(this, data);

            CameraActivity.this.camera.startPreview();
        }

        captureButton.setEnabled(true);
    }

    @OnClick({R.id.btn_resolution})
    public void onResolutionClicked() {
        presenter.onResolutionClicked();
    }

    /**
     * Asks the presenter to open the camera only when none is held, passing the document context
     * taken from the intent.
     */
    @Override
    public void onResume() {
        super.onResume();
        initOpenCv();

        if (camera == null) {
            presenter.openCamera(this, addingToDocument, currentFolderId, currentDocumentId);
        }
    }

    @OnClick({R.id.btn_camera_settings})
    public void onSettingsClick() {
        presenter.onSettingsClicked();
    }

    @OnClick({R.id.btn_open_gallery})
    public void openGalleryClicked() {
        pickImageFromGallery();
    }

    /**
     * Needs preview, which exists only after onCameraReady. invalidate makes the grid change
     * redraw.
     */
    @Override
    public void toggleGrid() {
        if (preview.isGridEnabled()) {
            preview.setGrid(false);
        }
        else {
            preview.setGrid(true);
        }
        preview.invalidate();
    }

    /**
     * Returns null while the camera is released.
     */
    public static Camera getCamera(CameraActivity context) {
        return context.camera;
    }

    /**
     * Slides the panel one screen width right when closed, from -width to 0, and back left when
     * open, over 500 ms. settingsOpen flips when the animation starts, not when it ends.
     */
    @Override
    public void toggleSettings() {
        if (!settingsEnabled) {
            return;
        }
        if (!settingsOpen) {
            mSettingsLayout.animate().translationXBy(displayMetrics.widthPixels).setListener(new SettingsOpenAnimatorListener(this)).setDuration(500).start();
            settingsOpen = true;
        }
        else {
            mSettingsLayout.animate().translationXBy(- displayMetrics.widthPixels).setListener(new SettingsCloseAnimatorListener(this)).setDuration(500).start();
            settingsOpen = false;
        }
    }

    /**
     * Returns the same value it stores.
     */
    public static boolean setControlsEnabled(CameraActivity context, boolean settingsEnabled) {
        context.settingsEnabled = settingsEnabled;
        return settingsEnabled;
    }

    /**
     * Card mode hides the mode and gallery buttons, shows the card hint, and sends captures to the
     * card branch of onPictureTaken.
     */
    @Override
    public void showCardMode() {
        mBatchModeImageButton.setVisibility(View.INVISIBLE);
        mSingleModeImageButton.setVisibility(View.INVISIBLE);
        mGalleryImageButton.setVisibility(View.INVISIBLE);

        cardMode = true;
        singleMode = false;

        mCardTextView.setVisibility(View.VISIBLE);
    }
}
