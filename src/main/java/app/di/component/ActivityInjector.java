/*
 * Declares one injection method per screen activity. Build returns the component as this
 * interface, so callers see only these methods and not the provider fields.
 */
package app.di.component;

import com.zendelin.gscanner.ui.camera.CameraActivity;
import com.zendelin.gscanner.ui.displayimages.DisplayImagesActivity;
import com.zendelin.gscanner.ui.documentdetails.DocumentDetailsActivity;
import com.zendelin.gscanner.ui.edit_document.EditActivity;
import com.zendelin.gscanner.ui.main.MainActivity;

public interface ActivityInjector {

    void injectCameraActivity(CameraActivity activity);

    void injectDisplayImagesActivity(DisplayImagesActivity activity);

    void injectDocumentDetailsActivity(DocumentDetailsActivity activity);

    void injectEditActivity(EditActivity activity);

    void injectMainActivity(MainActivity activity);
}
