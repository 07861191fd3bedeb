/*
 * Drives the main screen of folders and scanned documents: the injected presenter is attached in
 * onCreate and answers through the MainView callbacks, which fill two RecyclerViews, switch their
 * layout managers and start the camera, gallery picker, editor or details screens. Folder
 * navigation is kept in folderStack and currentFolder: showFolderDetails pushes, showParentFolder
 * pops, and updateFolders rebuilds the stack against a freshly delivered folder tree.
 * Root-level lists are kept in foldersList and documentsList so that leaving the last open folder
 * can restore them. Static accessors let the separate listener classes read and drive this
 * activity, and a Handler schedules the ad refresh runnable, which pause and destroy cancel.
 */
package com.zendelin.gscanner.ui.main;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.view.ActionMode;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;

import app.cache.model.Folder;
import app.cache.model.Notebook;
import app.ui.base.BaseActivity;
import app.ui.main.ActionModeCallback;
import app.ui.main.AdRefreshRunnable;
import app.ui.main.BackPressedListener;
import app.ui.main.CancelNameInputListener;
import app.ui.main.ClearInputDialogListener;
import app.ui.main.DeleteFolderConfirmListener;
import app.ui.main.DeleteSelectedConfirmListener;
import app.ui.main.DialogDismissListener;
import app.ui.main.DismissDialogListener;
import app.ui.main.ExportChoiceListener;
import app.ui.main.MainPresenterContract;
import app.ui.main.MainView;
import app.ui.main.NameInputListener;
import app.ui.main.NameInputWithTargetListener;
import app.ui.main.DeleteFolderOptionListener;
import app.ui.main.RenameFolderOptionListener;
import app.ui.main.SearchQueryListener;
import app.scanner.AdsUtils;

import com.bestapp.gscanner.R;
import com.facebook.ads.AdView;
import com.zendelin.gscanner.test.TestActivity;
import com.zendelin.gscanner.ui.camera.CameraActivity;
import com.zendelin.gscanner.ui.documentdetails.DocumentDetailsActivity;
import com.zendelin.gscanner.ui.edit_document.EditActivity;

import io.realm.RealmList;

import java.util.ArrayList;

import javax.inject.Inject;

public class MainActivity extends BaseActivity implements MainView,FoldersAdapter.OnFolderActionListener,DocumentsAdapter.OnDocumentActionListener{

    @Inject
    public MainPresenterContract<MainView> presenter;

    @BindView(R.id.recycler_folders)
    public RecyclerView mFoldersRecycler;
    @BindView(R.id.recycler_documents)
    public RecyclerView mDocumentsRecycler;
    @BindView(R.id.toolbar_main)
    public Toolbar mToolbar;
    @BindView(R.id.btn_camera)
    public FloatingActionButton fabCamera;

    @BindView(R.id.image_empty_results)
    public ImageView mEmptyResultsImageView;
    @BindView(R.id.banner_container)
    public LinearLayout mBannerLayout;

    @Inject
    public FoldersAdapter foldersAdapter;
    @Inject
    public DocumentsAdapter documentsAdapter;
    @Inject
    public GridLayoutManager foldersGridManager;
    @Inject
    public GridLayoutManager documentsGridManager;
    @Inject
    public LinearLayoutManager foldersLinearManager;
    @Inject
    public LinearLayoutManager documentsLinearManager;
    /**
     * Null whenever no selection mode is running; onDocumentLongClick sets it only while it is
     * null and finishActionMode clears it, so a long press starts at most one mode.
     */
    public ActionMode actionMode;

    public Handler handler;
    /**
     * Posted from initViews and onResume and removed in onPause and onDestroy.
     */
    public Runnable refreshRunnable = new AdRefreshRunnable(this);
    /**
     * Path of opened folders from the root down; whenever currentFolder is non-null it is the last
     * entry, which updateFolders and showParentFolder rely on.
     */
    public ArrayList<Folder> folderStack = new ArrayList<>();
    /**
     * Top-level lists as last delivered by the presenter callbacks; showParentFolder puts them back
     * into the adapters once the stack is empty.
     */
    public RealmList<Folder> foldersList;
    public RealmList<Notebook> documentsList;

    public ActionMode.Callback actionModeCallback = new ActionModeCallback(this);
    /**
     * Null means the root level is shown; otherwise it decides what back does and which folder
     * id the camera and editor receive.
     */
    public Folder currentFolder;
    public AdView adView;

    /**
     * Written by listeners through setFolderName and read back through getFolderName; no method of
     * this class reads it directly.
     */
    public String folderName;

    //-- NOTE : ACCESSORS USED BY THE LISTENERS OF THIS SCREEN
    public static String setFolderName(MainActivity activity, String name) {
        // Returns the stored name so a listener can assign and use it in one expression.
        activity.folderName = name;
        return name;
    }

    public static void refreshEmptyView(MainActivity activity) {
        activity.updateEmptyView();
    }

    public static void showRenameFolderDialog(MainActivity activity, Folder folder) {
        activity.showRenameFolderDialog(folder);
    }

    public static String getFolderName(MainActivity activity) {
        return activity.folderName;
    }

    public static void confirmDeleteFolderDialog(MainActivity activity, Folder folder) {
        activity.confirmDeleteFolderDialog(folder);
    }

    public static Folder getCurrentFolder(MainActivity activity) {
        return activity.currentFolder;
    }

    public static void showShareDialog(MainActivity activity) {
        activity.showShareDialog();
    }

    public static void showDeleteDocumentsDialog(MainActivity activity) {
        activity.showDeleteDocumentsDialog();
    }

    public static void finishActionMode(MainActivity activity) {
        activity.finishActionMode();
    }

    public static Handler getHandler(MainActivity activity) {
        return activity.handler;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Injection has to come before attachView and initViews, because the presenter and
        // adapters used by them are null until then.
        getComponent().injectMainActivity(this);

        // Binding needs the layout set just above; the Unbinder is handed to the base activity
        // through setUnbinder.
        setUnbinder(ButterKnife.bind(this));
        // attachView precedes initViews because initViews already calls
        // presenter.loadLists.
        presenter.attachView(this);

        initViews();
    }


    public void initViews(){
        setSupportActionBar(mToolbar);
        // Starts as "Main", the same title showParentFolder restores when returning to the root
        // level; set as the activity title, which the toolbar shows once creation ends.
        setTitle("Main");
        mToolbar.setNavigationOnClickListener(new BackPressedListener(this));

        //-- NOTE : INITIALIZING PERMISSIONS
        if(!hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)){
            // Request code 102 is handled in onRequestPermissionsResult, where a denial closes the
            // screen.
            requestPermissionsIfNeeded(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},102);
        }

        adView = AdsUtils.createSlidingBannerAd(this,"YOUR_BANNER_PLACEMENT_ID",mBannerLayout,fabCamera);

        // The handler is created here, so onPause and onDestroy depend on onCreate having run
        // initViews.
        handler = new Handler();
        presenter.loadLists();
        // The first refresh is posted immediately; onResume adds a delayed one.
        handler.post(refreshRunnable);
    }

    @OnClick(R.id.btn_camera)
    public void onCameraButtonClicked() {

        // With the camera permission already granted the presenter is called at once; otherwise
        // the same call waits until request 101 comes back granted.
        if(hasPermission(Manifest.permission.CAMERA)){
            presenter.openCamera();
        }else{
            requestPermissionsIfNeeded(new String[]{Manifest.permission.CAMERA},101);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
       getMenuInflater().inflate(R.menu.main,menu);
       SearchView search = (SearchView) menu.findItem(R.id.menu_search).getActionView();
       setupSearchView(search);
        return true;
    }


    @Override
    public void onDestroy() {

        // Guarded so destroy is only called when a banner was actually created.
        if(adView!=null){
            adView.destroy();
        }
        // Pending refreshes are dropped before teardown so the runnable does not run against a
        // destroyed screen.
        handler.removeCallbacks(refreshRunnable);
        super.onDestroy();
        presenter.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Each item only forwards to one presenter call or starts an ad or activity; every id,
        // including unknown ones, is reported as handled by returning true.
        switch(item.getItemId()){

            case R.id.menu_import_from_gallery:
                presenter.pickImage();
                AdsUtils.showInterstitialAd(getApplicationContext(),"YOUR_IMPORT_INTERSTITIAL_PLACEMENT_ID");
                break;
            case R.id.menu_list_view:
                presenter.showListView();
                break;
            case R.id.menu_grid_view:
                presenter.showGridView();
                break;
            case R.id.menu_create_folder:
                presenter.askFolderName();
                break;
            case R.id.test:
                startActivity(new Intent(this,TestActivity.class));
                break;
        }
        return true;
    }

    @Override
    public void onPause() {
        // Cancels both the immediate and the delayed posts so no refresh runs while the screen is
        // paused.
        handler.removeCallbacks(refreshRunnable);
        super.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Codes match the requests made in onCameraButtonClicked (101) and initViews (102).
        switch(requestCode){

            case 101:{

                // An empty result array, which Android delivers when the request is interrupted,
                // is ignored instead of being read at index 0.
                if(grantResults!=null && grantResults.length>0){
                    if(grantResults[0]==PackageManager.PERMISSION_GRANTED){
                        presenter.openCamera();
                    }
                }
                break;
            }
            case 102:{
                if(grantResults!=null && grantResults.length>0){
                    // Storage access is required: for code 102 with grantResults
                    // {PERMISSION_DENIED} a message is shown and the activity finishes.
                    if(grantResults[0]==PackageManager.PERMISSION_DENIED){
                        showToast(R.string.msg_need_permission);
                        finish();
                    }
                }
                break;
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        updateEmptyView();
        // 180000 ms is three minutes; the delay restarts on every resume because onPause removed
        // the earlier post.
        handler.postDelayed(refreshRunnable,180000L);
    }

    @Override
    public void openImagePicker() {
        // Opens a system chooser for any image type; the picked item comes back through
        // onActivityResult with request code 100.
        Intent getImageIntent = new Intent();
        getImageIntent.setType("image/*");
        getImageIntent.setAction(Intent.ACTION_GET_CONTENT);
        startActivityForResult(Intent.createChooser(getImageIntent,getString(R.string.title_select_picture)),100);
    }

    public final void updateEmptyView(){
        // The placeholder image is hidden when either adapter holds at least one item, e.g. 0
        // folders and 2 documents gives GONE; it is visible only when both lists are null or
        // empty.
        if((foldersAdapter.getFolders()!=null && foldersAdapter.getFolders().size()!=0) ||
            documentsAdapter.getDocuments()!= null && documentsAdapter.getDocuments().size()!=0){
            mEmptyResultsImageView.setVisibility(View.GONE);
        }else{
            mEmptyResultsImageView.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void startCamera() {
        Intent cameraIntent = CameraActivity.createIntent(this);

        if(currentFolder!=null) {
            // The folder's getId value travels as extra_current_folder_id; at the root level
            // the extra is left out.
            cameraIntent.putExtra("extra_current_folder_id",currentFolder.getId());
        }
        cameraIntent.putExtra("extra_is_adding_2_doc",false);
        startActivity(cameraIntent);
    }

    @Override
    public void setDocumentsViewMode(int viewMode) {
        // viewMode 0 gives the documents list the grid manager and any other value the linear one;
        // the adapter is set again so the recycler lays out with the new manager.
        if(viewMode == 0){
            mDocumentsRecycler.setLayoutManager(documentsGridManager);
            documentsAdapter.setViewMode(0);
        }else{
            mDocumentsRecycler.setLayoutManager(documentsLinearManager);
            documentsAdapter.setViewMode(1);
        }
        mDocumentsRecycler.setAdapter(documentsAdapter);
        // Listener and context are reassigned on every call, after setAdapter.
        documentsAdapter.setListener(this);
        documentsAdapter.setContext(this);
        updateEmptyView();
    }

    @Override
    public void setFoldersViewMode(int viewMode) {
        // Same switch as setDocumentsViewMode but for the folders recycler, with an explicit
        // notifyDataSetChanged so existing items redraw in the new mode.
        if(viewMode==0){
            mFoldersRecycler.setLayoutManager(foldersGridManager);
            foldersAdapter.setViewMode(0);
        }else{
            mFoldersRecycler.setLayoutManager(foldersLinearManager);
            foldersAdapter.setViewMode(1);
        }
        mFoldersRecycler.setAdapter(foldersAdapter);
        foldersAdapter.notifyDataSetChanged();
        foldersAdapter.setListener(this);
        foldersAdapter.setContext(this);
    }

    @Override
    public void updateDocuments(RealmList<Notebook> documents) {
        Log.d("MainActivityx","OnMainDocsChanged:  "+documents.size());

        // Kept as the root documents list so showParentFolder can restore it after leaving a
        // folder; an open folder keeps showing its own documents.
        documentsList = documents;
        if(currentFolder == null) documentsAdapter.setDocuments(documents);
        updateEmptyView();
    }

    @Override
    public void showFolders(RealmList<Folder> folders) {
        Log.d("MainActivityx","Main Folders list : "+folders.size());

          // Kept as the root folders list so showParentFolder can restore it after leaving a
          // folder.
          foldersList = folders;
          foldersAdapter.setFolders(folders);
          updateEmptyView();
    }

    @Override
    public void onDocumentClick(Notebook document) {
        // Taps are routed to the presenter instead of opening anything here; showDocumentDetails
        // is the method that starts the details screen by document id.
        presenter.openDocument(document);
    }

    @Override
    public void showDocumentDetails(Notebook document) {
        Intent intent = DocumentDetailsActivity.createIntent(this);
        intent.putExtra("extra_document_id",document.getId());
        startActivity(intent);
    }

    @Override
    public void onDocumentLongClick(Notebook document, int position) {

        // Only the first long press starts selection; later ones are ignored while actionMode is
        // set, until finishActionMode clears it.
        if(actionMode == null){

            actionMode = startSupportActionMode(actionModeCallback);
            documentsAdapter.setSelectMode(true);
            documentsAdapter.notifyDataSetChanged();
        }

    }
    @Override
    public void onFolderClick(Folder folder) {
        // A folder tap is forwarded as presenter.openFolder(folder); the folder's contents are
        // shown through showFolderDetails.
        presenter.openFolder(folder);
    }

    @Override
    public void onFolderMoreClick(Folder folder,View v) {
        // A new popup is built for every tap; the rename and delete listeners receive this popup
        // together with the tapped folder.
        PopupWindow popUp = new PopupWindow(this);
        LayoutInflater layoutInflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        View view = layoutInflater.inflate(R.layout.partial_popup_folder,null);
        TextView txtRename = (TextView) view.findViewById(R.id.text_rename);
        TextView txtDelete = (TextView) view.findViewById(R.id.text_delete);

        txtRename.setOnClickListener(new RenameFolderOptionListener(this,popUp,folder));
        txtDelete.setOnClickListener(new DeleteFolderOptionListener(this,popUp,folder));

        // No background drawable, focusable, and a fixed width of 400 pixels.
        popUp.setBackgroundDrawable(null);
        popUp.setFocusable(true);
        popUp.setContentView(view);
        popUp.setWidth(400);
        // setElevation exists only from API 21, so older devices skip it.
        if(Build.VERSION.SDK_INT>=21){
            popUp.setElevation(16);
        }
        // Anchored just below the tapped view v.
        popUp.showAsDropDown(v);
    }

    //-- NOTE : DIALOG SHOWIN' THINGS
    public final void showRenameFolderDialog(Folder selectedFolder){

        // Same dialog setup as showFolderNameDialog, except that the input listener carries
        // selectedFolder and dismissal goes to ClearInputDialogListener.
        MaterialDialog.Builder builder = new MaterialDialog.Builder(this);
        builder.title(R.string.title_name_folder);
        builder.positiveText(R.string.action_yes);
        builder.negativeText(R.string.action_no);
        builder.autoDismiss(false);

        builder.input(R.string.hint_folder_name, 0, false, new NameInputWithTargetListener(this,selectedFolder));
        builder.onNegative(new ClearInputDialogListener(this));
        builder.show();

    }
    @Override
    public void showDocuments(RealmList<Notebook> documents) {
        Log.d("MainActivityx","Main documents list : "+documents.size());

        // Kept as the root documents list so showParentFolder can restore it after leaving a
        // folder.
        documentsList = documents;
        documentsAdapter.setDocuments(documents);
        updateEmptyView();
    }

    @Override
    public void updateFolders(RealmList<Folder> folders) {
        Log.d("MainActivityx","OnMainFoldersChanged : "+folders.size());

        // At the root the new tree is shown directly.
        if(currentFolder == null){
            foldersList = folders;
            foldersAdapter.setFolders(foldersList);
        }else{

            // Inside a folder the stacked objects are stale, so each level is looked up again in
            // the new tree: the first by indexOf in the top-level list, each later one by indexOf
            // in the previous level's getFolders; every stacked folder must still be present at
            // its level.
            Folder lastFolder = null;
            ArrayList<Folder> newStack = new ArrayList<>();

            // Example: stack [Work, Tax] finds Work in folders, then Tax among the new Work's
            // children, and the new Tax becomes currentFolder.
            for(int i =0;i<folderStack.size();i++){
                //NOTE : SYNC CHANGES
                Folder selected = folderStack.get(i);
                if(lastFolder==null){//--COMPARISON OF TOP FOLDERS
                    int index = folders.indexOf(selected);
                    lastFolder = folders.get(index);
                }else{
                    int index = lastFolder.getFolders().indexOf(selected);
                    lastFolder = lastFolder.getFolders().get(index);
                }
                newStack.add(lastFolder);
            }

            foldersList = folders;
            folderStack = newStack;
            // The stack cannot be empty here, because a non-null currentFolder means
            // showFolderDetails pushed at least one entry.
            currentFolder = folderStack.get(folderStack.size()-1);

            documentsAdapter.setDocuments(currentFolder.getNotebooks());
            foldersAdapter.setFolders(currentFolder.getFolders());
        }

        updateEmptyView();
    }



    public final void setupSearchView(SearchView search) {

        search.setOnQueryTextListener(new SearchQueryListener(this));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful pick from the chooser started in openImagePicker, with a non-null Uri,
        // reaches the presenter; cancellations and empty data are ignored.
        if(requestCode==100 && resultCode==RESULT_OK){
            if(data!=null && data.getData()!=null){
                presenter.importFile(data.getData());
            }
        }
    }

    @Override
    public void showImportedFile(Uri imageUri) {
        // Like startCamera but for the editor, and it also passes the imported image Uri as a
        // string.
        Intent editIntent = EditActivity.createIntent(this);

        if(currentFolder!=null) {
            editIntent.putExtra("extra_current_folder_id", currentFolder.getId());
        }
        editIntent.putExtra("extra_is_adding_2_doc",false);
        editIntent.putExtra("extra_image_uri",imageUri.toString());

        startActivity(editIntent);
    }

    public void loadInterstitialAd() {
        // Uses the activity itself as context, unlike the import menu item, which passes the
        // application context.
        AdsUtils.showInterstitialAd(this,"YOUR_INTERSTITIAL_PLACEMENT_ID");
    }

    //-- NOTE : EVENTS

    @Override
    public void onBackPressed() {
       if(currentFolder == null){ // IF NO FOLDER IS OPEN LEAVE THE SCREEN
           super.onBackPressed();
       }else{ // ELSE CLOSE THE FOLDER
           // Inside a folder back does not pop folderStack here; the presenter's closeFolder leads
           // to showParentFolder, which does.
           presenter.closeFolder();
       }
    }


    @Override
    public void showParentFolder() {

        // Removes the first entry equal to currentFolder; then the new last entry is shown, e.g.
        // stack [A, B] with B current leaves [A] and shows A, or with an empty stack the root
        // lists and title come back.
        folderStack.remove(currentFolder);

        if(folderStack.size()>0){
            currentFolder = folderStack.get(folderStack.size()-1);
            showFolderDetails(currentFolder);
        }else{
            currentFolder = null;
            mToolbar.setTitle("Main");
            getSupportActionBar().setDisplayHomeAsUpEnabled(false);
            getSupportActionBar().setDisplayShowHomeEnabled(false);
            foldersAdapter.setFolders(foldersList);
            documentsAdapter.setDocuments(documentsList);
        }
        updateEmptyView();
    }

    @Override
    public void showFolderDetails(Folder folder) {

        Log.d("MainActivityx","Opened Folder id :" + folder.getId());
        Log.d("MainActivityx","opened folder documents list size : "+folder.getNotebooks().size());

        mToolbar.setTitle(folder.getName());

        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Set before the push below so that the stack's last entry and currentFolder agree.
        currentFolder = folder;

        //-- NOTE : DISPLAY NESTED FOLDER
        foldersAdapter.setFolders(folder.getFolders());
        //-- NOTE : DISPLAY NESTED NOTEBOOKS
        documentsAdapter.setDocuments(folder.getNotebooks());
        // The contains check prevents a second copy when showParentFolder re-shows a folder that is
        // already on the stack.
        if(!folderStack.contains(folder))
            folderStack.add(folder);
        updateEmptyView(); // : ENSURE NO EMPTY POPS UP
    }

    @Override
    public void showFolderNameDialog() {

        // Same name-input dialog as showRenameFolderDialog, but its listener takes no folder and
        // cancellation goes to CancelNameInputListener.
        MaterialDialog.Builder builder = new MaterialDialog.Builder(this);
        builder.title(R.string.title_name_folder);
        builder.positiveText(R.string.action_yes);
        builder.negativeText(R.string.action_no);
        builder.autoDismiss(false);
        builder.input(R.string.hint_folder_name, 0, false, new NameInputListener(this));
        builder.onNegative(new CancelNameInputListener(this));
        builder.show();
    }

    public final void confirmDeleteFolderDialog(Folder selectedFolder){

        AlertDialog.Builder dialog = new AlertDialog.Builder(this);

        // The message joins msg_delete_folder, a space, the folder's getName and a question mark,
        // e.g. "… Receipts?"; the positive listener carries the folder.
        dialog.setTitle(R.string.title_delete_folders)
                .setMessage(getResources().getString(R.string.msg_delete_folder)+" "+selectedFolder.getName()+"?")
                .setPositiveButton(R.string.action_yes,new DeleteFolderConfirmListener(this,selectedFolder))
                .setNegativeButton(R.string.action_no,new DismissDialogListener(this));

        dialog.create().show();
    }

    public final void showDeleteDocumentsDialog(){

        AlertDialog.Builder dialog = new AlertDialog.Builder(this);

        // The count is read from the adapter's selection at the moment the dialog is built, e.g.
        // three selected documents gives the message text, a space and "3 items".
        dialog.setTitle(R.string.title_delete_documents)
                .setMessage(getResources().getString(R.string.msg_delete_selected) + " " + documentsAdapter.getSelectedDocumentsList().size() + " items")
                .setPositiveButton(R.string.action_yes,new DeleteSelectedConfirmListener(this))
                .setNegativeButton(R.string.action_no,new DialogDismissListener(this));

        dialog.create().show();
    }

    public final void showShareDialog() {

        android.support.v7.app.AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.Builder(this);
        // Choices come from the share_shoices string array; ExportChoiceListener handles the pick.
        String[] choices = getResources().getStringArray(R.array.share_shoices);
        builder.setTitle(R.string.title_choose_share_way);
        builder.setSingleChoiceItems(choices,2,new ExportChoiceListener(this));
        android.support.v7.app.AlertDialog dialog = builder.create();
        dialog.show();
    }


    public final void finishActionMode(){
        // actionMode must be set here, since finish() is called on it before it is cleared; clearing it
        // lets the next long press start a new mode, and the adapter then leaves select mode.
        actionMode.finish();
        actionMode = null;
        documentsAdapter.exitSelectMode();
    }

}
