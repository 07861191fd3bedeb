package app.ui.edit;

/**
 * Dialog button callback that calls cancel on the task it was built with.
 */
public class CancelDialogListener implements c.a.a.l.j {
    public final g.a.a.g_2 task;
    public final BaseDialogHandler dialog;

    public CancelDialogListener(BaseDialogHandler dialog, g.a.a.g_2 task) {
        this.dialog = dialog;
        this.task = task;
    }

    @Override
    public void a(c.a.a.l alertDialogBuilder, c.a.a.c_2 dialogAction) {
        this.task.cancel();
    }
}
