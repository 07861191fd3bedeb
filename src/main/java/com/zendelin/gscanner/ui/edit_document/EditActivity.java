/*
 * Runs the screen for adjusting one scanned page. It reads ids and an image URI from the launching
 * intent and asks the injected presenter to load the image. The user can then rotate the image,
 * move or reset its four crop corners, crop it, pick an effect and save. The presenter does the
 * work and reports results back through the EditView methods here. The flag isEffectMode splits
 * the screen into two stages: before cropping, the corner view shows documentBitmap; after
 * cropping, the cropped view shows rotatedBitmap or effectBitmap. The five tabs drive both stages,
 * and the last tab either crops or processes depending on the stage.
 */
package com.zendelin.gscanner.ui.edit_document;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import app.cache.model.Folder;
import app.cache.model.Notebook;
import app.cache.model.Page;
import app.ui.base.BaseActivity;
import app.ui.edit.BaseDialogHandler;
import app.ui.edit.DismissClickListener;
import app.ui.edit.DismissDialogListener;
import app.ui.edit.EditDialogHandler;
import app.ui.edit.EditPresenterContract;
import app.ui.edit.EditView;
import app.ui.edit.ExitDialogListener;
import app.ui.edit.InitPointsRunnable;
import app.ui.edit.SaveDocumentClickListener;
import app.scanner.AdsUtils;
import app.scanner.ScannerUtils;

import com.bestapp.gscanner.R;
import com.zendelin.gscanner.ui.documentdetails.DocumentDetailsActivity;

import org.opencv.android.LoaderCallbackInterface;
import org.opencv.android.OpenCVLoader;

import java.util.List;

import javax.inject.Inject;

/**
 * Acts as the presenter's view and as its own tab listener, so every tab press, including a
 * repeated one, lands in handleTabSelected.
 */
public class EditActivity extends BaseActivity implements EditView, TabLayout.OnTabSelectedListener {

    @BindView(R.id.tabs_edit_document)
    public TabLayout mTabLayout;

    @BindView(R.id.image_document)
    public QuadrilateralSelectionImageView mDocumentImage;

    @BindView(R.id.image_cropped)
    public ImageView mCroppedImageView;

    @BindView(R.id.layout_effects)
    public HorizontalScrollView mLayoutEffect;

    @BindView(R.id.image_original)
    public ImageView mOriginalImageView;

    @BindView(R.id.image_lighten)
    public ImageView mLightenImageView;

    @BindView(R.id.image_gray)
    public ImageView mGrayImageView;

    @BindView(R.id.image_bw)
    public ImageView mBwImageView;

    @BindView(R.id.image_magic)
    public ImageView mMagicImageView;

    @Inject
    public EditPresenterContract<EditView> presenter;

    public Uri imageUri;
    /**
     * Created in readIntentExtras and passed to OpenCV as the loader callback, so it must exist
     * before any call to initOpenCv.
     */
    public BaseDialogHandler dialogHandler;
    /**
     * Stays null until initPoints first runs, and that null check is what limits the page's saved
     * corners to the first display.
     */
    public List<PointF> points;
    /**
     * The uncropped image shown in the corner view, and the source for cropping.
     */
    public Bitmap documentBitmap;
    /**
     * The cropped image after any rotations; effects are always computed from this bitmap, not
     * from the last effect result.
     */
    public Bitmap rotatedBitmap;
    /**
     * A copy of the crop scaled to 150 pixels high, used only to build effect thumbnails.
     */
    public Bitmap previewBitmap;
    /**
     * The bitmap currently shown in effect mode, which is what the last tab hands to processImage.
     */
    public Bitmap effectBitmap;
    public Folder folder;
    public Page page;
    public Notebook notebook;
    /**
     * Each id of -1 means the intent did not supply it.
     */
    public int folderId = -1;
    public int documentId = -1;
    public int imageId = -1;
    public boolean isEffectMode = false;
    /**
     * True when the corners were last reset to the view's defaults, false after corners were set
     * from saved or detected points.
     */
    public boolean cornersAtDefault = true;
    public boolean isAddingToDocument = false;
    public boolean isFromCamera = false;
    /**
     * Null while the plain crop is shown, otherwise one of four effect keys that stops the same
     * effect from being applied twice in a row.
     */
    public String currentEffect;

    /**
     * Callers add the extras that readIntentExtras looks for.
     */
    public static Intent createIntent(Context context) {
        return new Intent(context, EditActivity.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit);
        // Injection must come before attachView, and binding before readIntentExtras, because that
        // method touches the presenter and mTabLayout.
        getComponent().injectEditActivity(this);
        setUnbinder(ButterKnife.bind(this));
        presenter.attachView(this);
        readIntentExtras();
    }

    @Override
    public void onDestroy() {
        presenter.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs OpenCV setup on every resume, after the first run from readIntentExtras during
        // onCreate.
        initOpenCv();
    }

    // Uses the saved corners of a re-edited page when it first shows, otherwise detects them.
    public final void initPoints() {
        // After the first call, points is non-null, so every later call runs corner detection on
        // the current documentBitmap. This covers a rotation or toggling back from the default
        // corners. A saved list with any size other than 4 also falls through to detection.
        this.points = this.points == null && this.page != null && this.page.getPoints() != null && this.page.getPoints().size() == 4 ? ScannerUtils.toPointFList(this.page.getPoints()) : ScannerUtils.detectCorners(this.documentBitmap);
        this.mDocumentImage.setPoints(this.points);
        for (PointF p : this.points) {
            Log.d("EditActivityx", " PointF x :  " + p.x + "" + p.y);
        }
        // Marks the corners as non-default so the next toggle resets them to the view's own
        // defaults.
        this.cornersAtDefault = false;
    }


    /**
     * Either way, dialogHandler receives the loader result. The bundled library reports SUCCESS
     * directly, and otherwise the OpenCV Manager reports it asynchronously.
     */
    public final void initOpenCv() {
        if (!OpenCVLoader.initDebug()) {
            Log.d("EditActivityx", "Internal OpenCV library not found. Using OpenCV Manager for initialization");
            OpenCVLoader.initAsync("", this, this.dialogHandler);
            return;
        }
        Log.d("EditActivityx", "OpenCV library found inside package. Using it!");
        this.dialogHandler.onManagerConnected(LoaderCallbackInterface.SUCCESS);
    }

    /**
     * Each extra keeps its field's default when absent. The method then sets up the dialog
     * handler, OpenCV and the tabs before starting the image load, in that order.
     */
    public void readIntentExtras() {
        if (getIntent() != null && getIntent().hasExtra("extra_current_document_id")) {
            this.documentId = getIntent().getIntExtra("extra_current_document_id", -1);
        }
        if (getIntent() != null && getIntent().hasExtra("extra_current_folder_id")) {
            this.folderId = getIntent().getIntExtra("extra_current_folder_id", -1);
        }
        if (getIntent() != null && getIntent().hasExtra("extra_is_adding_2_doc")) {
            this.isAddingToDocument = getIntent().getBooleanExtra("extra_is_adding_2_doc", false);
        }
        if (getIntent().hasExtra("extra_image_id")) {
            this.imageId = getIntent().getIntExtra("extra_image_id", -1);
            Log.d("EditActivityx", "Extra editing id : " + this.imageId);
        }
        if (getIntent() != null && getIntent().hasExtra("extra_image_uri")) {
            this.imageUri = Uri.parse(getIntent().getStringExtra("extra_image_uri"));
        }
        if (getIntent() != null && getIntent().hasExtra("extra_is_from_camera")) {
            this.isFromCamera = getIntent().getBooleanExtra("extra_is_from_camera", false);
        }
        this.dialogHandler = new EditDialogHandler(this, this);
        initOpenCv();
        setupTabs();
        // The ids, the URI and the adding flag go to the presenter together, which lets it choose
        // between a new image and an existing page.
        this.presenter.loadImage(this, this.isAddingToDocument, this.folderId, this.documentId, this.imageUri, this.imageId);
    }

    @Override
    public void finishEditing() {
        // Shows the ad before finishing so it is requested while this activity is still running.
        showInterstitialAd();
        finish();

    }

    @Override
    public void openDocumentDetails(int documentId) {
        // Finishes this screen first, so going back from the details screen does not return here.
        finishEditing();
        Intent intent = DocumentDetailsActivity.createIntent(this);
        intent.putExtra("extra_document_id", documentId);
        startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        // Back never leaves directly. It asks for confirmation, and navigateBack is the way out
        // that skips the dialog.
        showExitDialog();
    }

    public void navigateBack() {
        super.onBackPressed();
    }

    public void showInterstitialAd() {
        AdsUtils.showInterstitialAd(getApplicationContext(), "");
    }

    @Override
    public void showExitDialog() {
        MaterialDialog.Builder builder = new MaterialDialog.Builder(this);
        builder.title(R.string.title_exit);
        builder.content(R.string.msg_cancel_operation);
        builder.positiveText(R.string.action_cancel);
        builder.negativeText(R.string.action_discard);
        // Not cancelable, so the dialog closes only through one of its two buttons.
        builder.cancelable(false);
        builder.onPositive(new DismissDialogListener(this));
        builder.onNegative(new ExitDialogListener(this));
        builder.show();

    }


    @Override
    public void leaveEffectMode() {
        this.currentEffect = null;
        this.isEffectMode = false;
        this.mLayoutEffect.setVisibility(View.GONE);
        this.mCroppedImageView.setVisibility(View.INVISIBLE);
        this.mDocumentImage.setVisibility(View.VISIBLE);
    }

    @Override
    public void showSavedPath(String filepath) {
        // The field is prefilled with the path and can be edited; the save listener receives the
        // field itself, so it reads whatever text is there when Yes is pressed.
        EditText input = new EditText(this);
        input.setText(filepath);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.title_name_document).setCancelable(false).setMessage(R.string.msg_save_doucment).setView(input).setPositiveButton(R.string.action_yes, new SaveDocumentClickListener(this, input)).setNegativeButton(R.string.action_no, new DismissClickListener(this));
        builder.show();
    }

    @Override
    public void showCropResult(Bitmap bitmap) {
        this.mLayoutEffect.setVisibility(View.VISIBLE);
        this.isEffectMode = true;
        this.effectBitmap = bitmap;
        this.rotatedBitmap = bitmap;
        this.previewBitmap = ScannerUtils.scaleToHeight(this.rotatedBitmap, 150);
        this.mCroppedImageView.setVisibility(View.VISIBLE);
        this.mDocumentImage.setVisibility(View.INVISIBLE);

        mCroppedImageView.setImageBitmap(this.rotatedBitmap);
        RequestBuilder<Drawable> requestBuilder = Glide.with(this).load(this.previewBitmap);
        requestBuilder.apply(new RequestOptions().override(200, 200));
        requestBuilder.into(this.mOriginalImageView);
        this.presenter.makeEffectThumbnails(this.previewBitmap);
    }

    @Override
    public void showMagicImage(Bitmap bitmap) {
        this.currentEffect = "effect_magic";
        this.effectBitmap = bitmap;
        this.mCroppedImageView.setImageBitmap(this.effectBitmap);
    }


    @Override
    public void showMagicThumbnail(Bitmap bitmap) {
        if (bitmap != null) {
            RequestBuilder<Drawable> requestBuilder = Glide.with(this).load(bitmap);
            requestBuilder.apply(new RequestOptions().override(200, 200));
            requestBuilder.into(this.mMagicImageView);
        }
    }

    @Override
    public void showLightenImage(Bitmap bitmap) {
        this.currentEffect = "effect_lighten";
        this.effectBitmap = bitmap;
        this.mCroppedImageView.setImageBitmap(this.effectBitmap);

    }

    @Override
    public void showBwImage(Bitmap bitmap) {
        this.currentEffect = "effect_bw";
        this.effectBitmap = bitmap;
        this.mCroppedImageView.setImageBitmap(this.effectBitmap);
    }

    @Override
    public void showRightRotatedImage(Bitmap bitmap) {
        if (!this.isEffectMode) {
            this.documentBitmap = bitmap;
            this.mDocumentImage.setImageBitmap(ScannerUtils.scaleBitmap(this.documentBitmap));
            initPoints();
        } else {
            this.rotatedBitmap = bitmap;
            this.effectBitmap = bitmap;
            this.mCroppedImageView.setImageBitmap(ScannerUtils.scaleBitmap(this.rotatedBitmap));
        }
    }


    @Override
    public void showLightenThumbnail(Bitmap bitmap) {
        if (bitmap != null) {
            RequestBuilder<Drawable> requestBuilder = Glide.with(this).load(bitmap);
            requestBuilder.apply(new RequestOptions().override(200, 200));
            requestBuilder.into(this.mLightenImageView);
        }
    }

    @Override
    public void showGrayThumbnail(Bitmap bitmap) {
        if (bitmap != null) {
            RequestBuilder<Drawable> requestBuilder = Glide.with(this).load(bitmap);
            requestBuilder.apply(new RequestOptions().override(200, 200));
            requestBuilder.into(this.mGrayImageView);
        }
    }

    @Override
    public void showBwThumbnail(Bitmap bitmap) {
        if (bitmap != null) {
            RequestBuilder<Drawable> requestBuilder = Glide.with(this).load(bitmap);
            requestBuilder.apply(new RequestOptions().override(200, 200));
            requestBuilder.into(this.mBwImageView);
        }
    }

    @Override
    public void showLeftRotatedImage(Bitmap bitmap) {
        if (!this.isEffectMode) {
            this.documentBitmap = bitmap;
            this.mDocumentImage.setImageBitmap(ScannerUtils.scaleBitmap(this.documentBitmap));
            initPoints();
        } else {
            this.rotatedBitmap = bitmap;
            this.effectBitmap = bitmap;
            this.mCroppedImageView.setImageBitmap(ScannerUtils.scaleBitmap(this.rotatedBitmap));
        }
    }

    @Override
    public void showProcessedImage(Bitmap bitmap, Folder folder, Notebook notebook, Page page) {
        this.isEffectMode = false;
        this.mLayoutEffect.setVisibility(View.GONE);
        this.mDocumentImage.setVisibility(View.VISIBLE);
        this.documentBitmap = bitmap;
        this.folder = folder;
        this.notebook = notebook;
        this.page = page;
        this.mDocumentImage.setImageBitmap(ScannerUtils.scaleBitmap(this.documentBitmap));
        // Corner setup is posted to the view's message queue, so it runs after this method
        // returns, once the view has taken the new bitmap.
        this.mDocumentImage.post(new InitPointsRunnable(this));
    }

    @Override
    public void toggleCorners() {
        if (!this.isEffectMode) {
            if (this.cornersAtDefault) {
                initPoints();
            } else {
                this.mDocumentImage.initCorners();
                this.cornersAtDefault = true;
                // Forces a redraw because setting the default corners alone does not repaint the
                // view.
                this.mDocumentImage.invalidate();
            }
        }
    }

    @Override
    public void showGrayImage(Bitmap bitmap) {
        this.currentEffect = "effect_gray";
        this.effectBitmap = bitmap;
        this.mCroppedImageView.setImageBitmap(this.effectBitmap);
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        handleTabSelected(tab);
    }

    public final void handleTabSelected(TabLayout.Tab tab) {
        // Positions follow the order in which setupTabs adds the tabs, so the two methods must be
        // changed together.
        switch (tab.getPosition()) {
            case 0:
                this.presenter.goBack(this.documentBitmap, this.isEffectMode);
                return;
            case 1:
                // Rotations act on whichever bitmap the current stage shows.
                this.presenter.rotateLeft(this.isEffectMode ? this.effectBitmap : this.documentBitmap);
                return;
            case 2:
                this.presenter.rotateRight(this.isEffectMode ? this.effectBitmap : this.documentBitmap);
                return;
            case 3:
                this.presenter.toggleCorners();
                return;
            case 4:
                if (this.isEffectMode) {
                    // In effect mode, processing gets the chosen effect result plus the full
                    // image, the crop corners and the page context kept from showProcessedImage.
                    this.presenter.processImage(this.effectBitmap, this.points, this.isAddingToDocument, this.notebook, this.documentBitmap, this.folder, this.page);
                    return;
                }
                // Reads the corners the user set on the view and stores them, so the later
                // processImage call receives the same corners used for this crop.
                this.points = this.mDocumentImage.getPoints();
                this.presenter.cropImage(this.documentBitmap, this.points);
                return;
            default:
                return;
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    /**
     * TabLayout reports only reselection when the selected tab is pressed again. Routing it here
     * makes a second press repeat the action, such as rotating twice.
     */
    @Override
    public void onTabReselected(TabLayout.Tab tab) {
        handleTabSelected(tab);
    }

    public final void setupTabs() {
        mTabLayout.addTab(mTabLayout.newTab().setIcon(R.drawable.ic_arrow_back));
        mTabLayout.addTab(mTabLayout.newTab().setIcon(R.drawable.ic_rotate_left));
        mTabLayout.addTab(mTabLayout.newTab().setIcon(R.drawable.ic_rotate_right));
        mTabLayout.addTab(mTabLayout.newTab().setIcon(R.drawable.ic_zoom_out));
        mTabLayout.addTab(mTabLayout.newTab().setIcon(R.drawable.ic_done));
        // Fixed mode spreads the five icon tabs across the full width.
        mTabLayout.setTabMode(TabLayout.MODE_FIXED);
        mTabLayout.addOnTabSelectedListener(this);
    }



    @OnClick({R.id.relative_original_effect})
    public void onOriginalEffectClicked() {
        // With no effect shown the plain crop is already on screen, so there is nothing to
        // restore.
        if (this.currentEffect == null) {
            return;
        }
        this.presenter.showOriginal();
    }

    @OnClick({R.id.relative_gray_effect})
    public void onGrayEffectClicked() {
        // Skips the request when gray is already shown. The effect is always computed from
        // rotatedBitmap, and the other three effect handlers follow the same rule.
        if (this.currentEffect == null || !this.currentEffect.equals("effect_gray")) {
            this.presenter.applyGrayEffect(this.rotatedBitmap);
        }
    }

    @OnClick({R.id.relative_lighten_effect})
    public void onLightenEffectClicked() {
        if (this.currentEffect == null || !this.currentEffect.equals("effect_lighten")) {
            this.presenter.applyLightenEffect(this.rotatedBitmap);
        }
    }

    @OnClick({R.id.relative_magic_effect})
    public void onMagicEffectClicked() {
        if (this.currentEffect == null || !this.currentEffect.equals("effect_magic")) {
            this.presenter.applyMagicEffect(this.rotatedBitmap);
        }
    }

    @OnClick({R.id.relative_bw_effect})
    public void onBwEffectClicked() {
        if (this.currentEffect == null || !this.currentEffect.equals("effect_bw")) {
            this.presenter.applyBwEffect(this.rotatedBitmap);
        }
    }

    @Override
    public void showOriginalImage() {
        this.currentEffect = null;
        // Pointing effectBitmap back at the crop means the last tab will process the unfiltered
        // image.
        this.effectBitmap = this.rotatedBitmap;
        this.mCroppedImageView.setImageBitmap(this.rotatedBitmap);
    }
}
