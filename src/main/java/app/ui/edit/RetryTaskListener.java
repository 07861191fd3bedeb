package app.ui.edit;

/**
 * Dialog button callback that calls the task's b method.
 */
public class RetryTaskListener implements c.a.a.l.j {
    public final g.a.a.g_2 task;
    public final BaseDialogHandler dialog;

    public RetryTaskListener(BaseDialogHandler dialogHandler, g.a.a.g_2 task) {
        this.dialog = dialogHandler;
        this.task = task;
    }

    @Override
    public void a(c.a.a.l alertDialogBuilder, c.a.a.c_2 action) {
        this.task.b();
    }
}
