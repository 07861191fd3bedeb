package app.ui.main;

import android.content.DialogInterface;

import com.zendelin.gscanner.ui.main.MainActivity;

/**
 * Dialog button listener that only dismisses the dialog, whichever button was pressed.
 */
public class DismissDialogListener implements DialogInterface.OnClickListener {

  public final MainActivity activity;

  /**
   * Constructor
   *
   * @param activity of the dialog
   */
  public DismissDialogListener(MainActivity activity) {
    this.activity = activity;
  }

  /**
   * Called when a button is clicked.
   *
   * @param dialog   that received the click
   * @param whichButton of the dialog that was clicked
   */
  @Override
  public void onClick(DialogInterface dialog, int whichButton) {
    dialog.dismiss();
  }
}
