/*
 * Shows one notebook's pages as a grid and lets the user add pages by camera or gallery, open a
 * page in the slider, share the notebook or export it as a PDF. onCreate injects the adapter,
 * layout manager and presenter, binds the views and attaches itself. initViews then wires the grid
 * and loads the notebook named by extra_document_id. The DocumentDetailsView methods store that
 * notebook, feed it to the adapter or start other screens, and onResume reloads it whenever an id
 * is known. The share and PDF menu items are hidden only while the loaded notebook has no pages.
 */
package com.zendelin.gscanner.ui.documentdetails;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.LinearLayout;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.cache.model.Notebook;
import app.cache.model.Page;
import app.ui.base.BaseActivity;
import app.documentdetails.presenter.ActionDialogClickListener;
import app.documentdetails.presenter.InterstitialAdRunnable;
import app.documentdetails.presenter.DocumentDetailsPresenterContract;
import app.documentdetails.presenter.DocumentDetailsView;
import app.scanner.AdsUtils;
import app.scanner.PathUtils;

import com.bestapp.gscanner.R;
import com.facebook.ads.AdView;
import com.zendelin.gscanner.ui.camera.CameraActivity;
import com.zendelin.gscanner.ui.displayimages.DisplayImagesActivity;
import com.zendelin.gscanner.ui.edit_document.EditActivity;

/***
 * Activity to display document details with set of images
 */
public class DocumentDetailsActivity extends BaseActivity implements DocumentDetailsView, ImageAdapter.OnImageClickListener {

    @BindView(R.id.recycler_images)
    public RecyclerView mImageRecyclerView;
    @BindView(R.id.banner_container)
    public LinearLayout mBannerLayout;


    @Inject
    public ImageAdapter adapter;
    @Inject
    public GridLayoutManager layoutManager;

    @Inject
    public DocumentDetailsPresenterContract<DocumentDetailsView> presenter;
    /**
     * Null until showLoadedDocument accepts a notebook; onImageClick and showImageUri dereference
     * it directly, so they need a load to have completed.
     */
    public Notebook document;
    /**
     * Both menu items are null until onCreateOptionsMenu runs; updateMenuVisibility skips its work
     * while either one is null.
     */
    public MenuItem pdfMenuItem;
    public AdView adView;
    public Handler handler;
    public MenuItem shareMenuItem;
    public Runnable adRunnable = new InterstitialAdRunnable(this);
    /**
     * Stays -1 when the intent has no extra_document_id, and onResume then skips the reload.
     */
    public int documentId = -1;


    public static Intent createIntent(Context context) {
        return new Intent(context, DocumentDetailsActivity.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_document_details);
        getComponent().injectDocumentDetailsActivity(this);
        setUnbinder(ButterKnife.bind(this));
        presenter.attachView(this);
        initViews();
    }

    public void initViews() {
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        mImageRecyclerView.setLayoutManager(layoutManager);
        mImageRecyclerView.setAdapter(adapter);
        // Taps on grid cells come back to this activity through onImageClick.
        adapter.setListener(this);
        adView = AdsUtils.createBannerAd(this, "YOUR_BANNER_PLACEMENT_ID", mBannerLayout);
        // Without this extra nothing is loaded, and document stays null.
        if (getIntent() != null && getIntent().hasExtra("extra_document_id")) {
            documentId = getIntent().getIntExtra("extra_document_id", -1);
            presenter.loadDocument(documentId);
        }
        handler = new Handler();
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.document_details, menu);
        pdfMenuItem = menu.findItem(R.id.menu_pdf);
        shareMenuItem = menu.findItem(R.id.menu_share);
        // Menu items did not exist during earlier loads, so visibility is applied here once they
        // do.
        updateMenuVisibility();
        return super.onCreateOptionsMenu(menu);
    }


    /**
     * Hands the share_shoices array, the value 2 and an ActionDialogClickListener holding this
     * activity to a builder; the chosen entry is handled in that listener.
     */
    public final void showShareDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        String[] list = getResources().getStringArray(R.array.share_shoices);
        builder.setTitle(R.string.title_choose_share_way);
        builder.setSingleChoiceItems(list, 2, new ActionDialogClickListener(this));
        builder.create().show();

    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menu_share:
                showShareDialog();
                break;
            case R.id.menu_import_from_gallery:
                presenter.pickImage();
                break;
            case R.id.menu_pdf:
                presenter.savePdf(document);
                break;
            case android.R.id.home:
                onBackPressed();
                break;
        }
        return true;
    }


    @Override
    public void showPdfPath(String absolutePath) {
        // Opens the file at the path the presenter reports after savePdf.
        PathUtils.openFile(this, absolutePath);
    }

    @OnClick(R.id.btn_camera)
    public void OnCameraClicked() {
        // Request code 105 links this request to onRequestPermissionsResult, which calls
        // onCameraRequested once the permission is granted; if it is already granted, the call
        // happens at once.
        boolean hasPermission = hasPermission(Manifest.permission.CAMERA);
        if (!hasPermission) {
            requestPermissionsIfNeeded(new String[]{Manifest.permission.CAMERA}, 105);
        } else {
            presenter.onCameraRequested();
        }
    }

    @Override
    public void showImageUri(Uri uri) {
        Intent intent = EditActivity.createIntent(this);
        // Sends true, where DisplayImagesActivity.openEditor sends false for an existing
        // page.
        intent.putExtra("extra_is_adding_2_doc", true);
        intent.putExtra("extra_current_document_id", document.getId());
        intent.putExtra("extra_image_uri", uri.toString());
        startActivity(intent);
    }

    @Override
    public void showDocument(Notebook notebook) {
        showLoadedDocument(notebook);
    }

    @Override
    public void showImage(Notebook notebook, int position) {
        Intent intent = DisplayImagesActivity.createIntent(this);
        intent.putExtra("extra_current_id", notebook.getId());
        intent.putExtra("extra_selected_index ", position);
        startActivity(intent);
    }

    @Override
    public void onImageClick(Page image) {
        // The index is looked up in the same page list the adapter was given, so it matches the
        // tapped cell. If a page appears twice, indexOf returns its first position.
        presenter.onImageClicked(document, document.getPages().indexOf(image));
    }

    @Override
    public void onDestroy() {
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
        presenter.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 105) {
            // Android delivers an empty array when the request is cancelled, so the length is
            // checked first; only the first entry, the camera permission, is tested.
            if (grantResults != null && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                presenter.onCameraRequested();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }



    @Override
    public void onResume() {
        super.onResume();
        // This also runs on the first resume, so the notebook is loaded twice at start, once here
        // and once from initViews.
        if (documentId != -1) {
            presenter.loadDocument(documentId);
        }

        updateMenuVisibility();
    }

    /**
     * A null document (not loaded yet) shows both items, a notebook with 3 pages shows them, and a
     * notebook with 0 pages hides them.
     */
    public final void updateMenuVisibility() {
        if (pdfMenuItem != null && shareMenuItem != null) {
            boolean menuVisible = document == null || document.getPages().size() != 0;
            pdfMenuItem.setVisible(menuVisible);
            shareMenuItem.setVisible(menuVisible);
        }
    }


    @Override
    public void showLoadedDocument(Notebook notebook) {
        // A null notebook, or one whose isValid() returns false, is ignored, and the previous
        // document and grid contents are kept.
        if (notebook != null && notebook.isValid()) {
            document = notebook;
            adapter.setImages(document.getPages());
            getSupportActionBar().setTitle(document.getName());
        }
    }

    @Override
    public void openImagePicker() {
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        startActivityForResult(Intent.createChooser(intent, getString(R.string.title_select_picture)), 200);
    }

    @Override
    public void openCamera() {
        // Starts CameraActivity with extra_is_adding_2_doc set to true and adds the notebook id
        // only when one is loaded; finish() then closes this screen.
        Intent intent = CameraActivity.createIntent(this);
        if (document != null) {
            intent.putExtra("extra_current_document_id", document.getId());
        }
        intent.putExtra("extra_is_adding_2_doc", true);
        startActivity(intent);
        finish();
    }

    @Override
    public void showInterstitialAd() {
        // Only requests an interstitial ad, using the application context.
        AdsUtils.showInterstitialAd(getApplicationContext(), "YOUR_DETAILS_INTERSTITIAL_PLACEMENT_ID");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards only a successful pick from openImagePicker that carries a URI; a cancelled
        // pick gives a result code other than RESULT_OK or no data.
        if (requestCode == 200 && resultCode == RESULT_OK && data != null && data.getData() != null) {
            presenter.onUriSelected(data.getData());
        }
    }

}
