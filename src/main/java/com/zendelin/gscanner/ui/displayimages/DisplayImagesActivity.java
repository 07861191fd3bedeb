/*
 * Shows every page of one notebook in a slider and lets the user share, save, edit or delete the
 * page currently shown. onCreate injects the presenter, binds the views and attaches itself.
 * initViews then reads the notebook id and starting index from the launching intent and asks the
 * presenter to load that notebook. showDocument and showDocumentImages store the notebook and
 * rebuild the slider one item per page. Every menu action takes the page at the slider's current
 * position from the stored document. A handler holds adRunnable: onResume posts it three minutes
 * ahead, and onPause and onDestroy remove it.
 */
package com.zendelin.gscanner.ui.displayimages;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.LinearLayout;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;

import app.cache.model.Notebook;
import app.cache.model.Page;
import app.ui.base.BaseActivity;
import app.displayimages.presenter.InterstitialAdRunnable;
import app.displayimages.presenter.DisplayImagesPresenterContract;
import app.displayimages.presenter.DisplayImagesView;
import app.displayimages.presenter.DeleteImageConfirmListener;
import app.displayimages.presenter.SliderStartRunnable;
import app.scanner.AdsUtils;

import com.daimajia.slider.library.SliderTypes.BaseSliderView;
import com.daimajia.slider.library.SliderTypes.TextSliderView;
import com.daimajia.slider.library.Tricks.ViewPagerEx;

import com.bestapp.gscanner.R;
import com.daimajia.slider.library.SliderLayout;
import com.facebook.ads.AdView;
import com.zendelin.gscanner.ui.edit_document.EditActivity;

/***
 * A class to display the images of a document in a slider
 */

public class DisplayImagesActivity extends BaseActivity implements DisplayImagesView, ViewPagerEx.OnPageChangeListener {
    @BindView(R.id.slider_images)
    public SliderLayout mSlider;
    @BindView(R.id.banner_container)
    public LinearLayout mBannerLayout;
    /**
     * Stays -1 when the intent has no extra_current_id; initViews still passes it to loadDocument
     * in that case.
     */
    public int documentId = -1;
    public AdView bannerAd;
    /**
     * Starts as the intent's index, but showDocument and openEditor overwrite it with the
     * slider's position.
     */
    public int currentIndex = 0;
    /**
     * Null until showDocument or showDocumentImages runs; the menu handlers and openEditor
     * read it without a check, so they need a load to have completed.
     */
    public Notebook document;
    public Page currentImage;

    /**
     * Created at the end of initViews, inside the intent check; onResume, onPause and onDestroy
     * all use it afterwards.
     */
    public Handler handler;
    /**
     * Built with this activity; onResume schedules it 180000 ms (three minutes) ahead, and onPause
     * or onDestroy removes it, so it only runs while the screen stays resumed that long.
     */
    public Runnable adRunnable = new InterstitialAdRunnable(this);

    @Inject
    public DisplayImagesPresenterContract<DisplayImagesView> presenter;


    public static Intent createIntent(Context context) {
        return new Intent(context, DisplayImagesActivity.class);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_display_images);
        // Must come before attachView, because presenter is an @Inject field and is null until
        // injection.
        getComponent().injectDisplayImagesActivity(this);
        // Fills mSlider and mBannerLayout, which initViews uses, so binding has to happen before
        // it.
        setUnbinder(ButterKnife.bind(this));
        presenter.attachView(DisplayImagesActivity.this);
        initViews();
    }

    public void initViews() {
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        if (getIntent() != null) {
            if (getIntent().hasExtra("extra_current_id")) {
                documentId = getIntent().getIntExtra("extra_current_id", -1);
            }
            // This key, including its trailing space, must equal the one
            // DocumentDetailsActivity.showImage writes, or currentIndex stays 0.
            if (getIntent().hasExtra("extra_selected_index ")) {
                currentIndex = getIntent().getIntExtra("extra_selected_index ", 0);
                Log.d("DisplayImageActivity", "CurrentIndex : " + currentIndex);
            }
            mSlider.setPresetIndicator(SliderLayout.PresetIndicators.Center_Bottom);
            mSlider.addOnPageChangeListener(this);
            // Kept in bannerAd so onDestroy can destroy it.
            bannerAd = AdsUtils.createBannerAd(this, "YOUR_BANNER_PLACEMENT_ID", mBannerLayout);

            // Runs even when documentId is still -1.
            presenter.loadDocument(documentId);
            handler = new Handler();
        }
    }

    @Override
    public void onPageSelected(int position) {
        // Only logs the position it receives.
        Log.d("DisplayImageActivity", "OnPageScrolled :" + position);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }


    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void showDocument(Notebook notebook) {
        Log.d("DisplayImageActivity", "onDocumentChanged : " + notebook.getPages().size());
        currentIndex = mSlider.getCurrentPosition();
        document = notebook;
        if (notebook.getPages().size() >= 1 && currentIndex <= document.getPages().size()) {
            currentIndex = Math.max(currentIndex - 1, 0);
        } else if (++currentIndex >= document.getPages().size()) {
            // Returning here keeps get() from being called with an index past the end of the list.
            finish();
            return;
        }
        currentImage = document.getPages().get(currentIndex);
        showDocumentImages(notebook);
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.display_images, menu);
        return true;
    }

    @Override
    public void onDestroy() {
        if (bannerAd != null) {
            bannerAd.destroy();
        }
        // Removes any pending adRunnable so it cannot run after the activity is destroyed.
        handler.removeCallbacks(adRunnable);
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Each page action indexes document by the slider position, which lines up because
        // showDocumentImages adds one slider item per page in list order.
        switch (item.getItemId()) {
            case R.id.menu_share_image:
                presenter.shareImage(document.getPages().get(mSlider.getCurrentPosition()));
                break;
            case R.id.menu_save_to_gallery:
                presenter.saveImage(document.getPages().get(mSlider.getCurrentPosition()));
                break;
            case R.id.menu_edit_image:
                presenter.onEditImageRequested(document.getPages().get(mSlider.getCurrentPosition()));
                break;
            case R.id.menu_delete:
                showDeleteDialog();
                break;
            case android.R.id.home:
                onBackPressed();
                break;
        }
        // Also returns true for ids not matched above, so every item counts as handled here.
        return true;
    }

    /**
     * Passes the delete title, the message and the yes/no labels to a builder, together with a
     * DeleteImageConfirmListener that holds this activity; the buttons are handled in that listener,
     * not here.
     */
    public final void showDeleteDialog() {
        MaterialDialog.Builder builder = new MaterialDialog.Builder(this);
        builder.title(R.string.title_delete);
        builder.content(R.string.msg_insure_delete);
        builder.positiveText(R.string.action_yes);
        builder.negativeText(R.string.action_no);
        builder.onPositive(new DeleteImageConfirmListener(this));
        builder.show();
    }

    @Override
    public void showDocumentImages(Notebook document) {
        mSlider.setPresetTransformer(SliderLayout.Transformer.Default);
        mSlider.removeAllSliders();
        // Stored here too, because the presenter can call this method directly through
        // DisplayImagesView, not only through showDocument.
        this.document = document;
        getSupportActionBar().setTitle(document.getName());
        for (int i = 0; i < document.getPages().size(); i++) {
            Page page = document.getPages().get(i);
            BaseSliderView textSliderItem = new TextSliderView(this);
            textSliderItem
                    .description(page.getNumber() + "");
            textSliderItem.image(page.getThumbnailPath());
            textSliderItem.setScaleType(BaseSliderView.ScaleType.CenterInside);
            mSlider.addSlider(textSliderItem);
        }

        // Posted to the slider, so SliderStartRunnable runs on a later main-thread pass, after the
        // items above have been added.
        mSlider.post(new SliderStartRunnable(this));

    }

    @Override
    public void onPause() {
        super.onPause();
        // onResume posts a fresh adRunnable, so the three-minute delay restarts each time the
        // screen returns.
        handler.removeCallbacks(adRunnable);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads only once a notebook has been shown, so the first resume does not repeat the
        // load that initViews started.
        if (document != null) {
            presenter.loadDocument(documentId);
        }
        handler.postDelayed(adRunnable, 180000);

    }

    @Override
    public void showInterstitialAd() {
        AdsUtils.showInterstitialAd(this, "YOUR_IMAGES_INTERSTITIAL_PLACEMENT_ID");
    }


    @Override
    public void openEditor() {
        currentIndex = mSlider.getCurrentPosition();
        currentImage = document.getPages().get(currentIndex);
        Intent intent = EditActivity.createIntent(this);
        intent.putExtra("extra_is_adding_2_doc", false);
        intent.putExtra("extra_image_uri", currentImage.getImagePath());
        intent.putExtra("extra_image_id", currentImage.getId());
        intent.putExtra("extra_current_document_id", document.getId());
        startActivity(intent);
    }

}
