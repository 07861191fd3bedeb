package com.zendelin.gscanner;

import android.app.Application;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.bestapp.gscanner.R;
import com.zendelin.gscanner.ui.main.MainActivity;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/** Test helper: the main screen's rows, name dialog and folder popup, as a user works them. */
public final class MainScreen {

    /** The texts of the views with the id in the rows the recycler shows. */
    public static List<String> rows(RecyclerView recycler, int id) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < recycler.getChildCount(); i++) {
            texts.add(((TextView) recycler.getChildAt(i).findViewById(id)).getText().toString());
        }
        return texts;
    }

    public static View row(RecyclerView recycler, int id, String text) {
        for (int i = 0; i < recycler.getChildCount(); i++) {
            View row = recycler.getChildAt(i);
            if (((TextView) row.findViewById(id)).getText().toString().equals(text)) {
                return row;
            }
        }
        throw new AssertionError("no row " + text + " in " + rows(recycler, id));
    }

    /** Types the name into the open name dialog and presses yes. */
    public static void enterName(String name) {
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        dialog.getInputEditText().setText(name);
        dialog.getActionButton(DialogAction.POSITIVE).performClick();
    }

    public static void clickPopup(MainActivity activity, String folder, int option) {
        row(activity.mFoldersRecycler, R.id.text_folder_name, folder).findViewById(R.id.image_more).performClick();
        PopupWindow popup = shadowOf((Application) RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        popup.getContentView().findViewById(option).performClick();
    }
}
