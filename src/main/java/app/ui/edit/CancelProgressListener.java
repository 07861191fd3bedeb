package app.ui.edit;

/**
 * Dialog button callback that cancels the task; the handler it holds is not used.
 */
public class CancelProgressListener implements c.a.a.l.j {
    public final BaseDialogHandler dialog;
    public final g.a.a.g_2 task;

    public CancelProgressListener(BaseDialogHandler dialogHandler, g.a.a.g_2 task) {
        dialog = dialogHandler;
        this.task = task;
    }

    @Override
    public void a(c.a.a.l alertDialogBuilder, c.a.a.c_2 action) {
        this.task.cancel();
    }
}
