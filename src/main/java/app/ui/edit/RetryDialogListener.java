package app.ui.edit;

/**
 * Dialog button callback that calls retry on the handler.
 */
public class RetryDialogListener implements c.a.a.l.j {
    public final BaseDialogHandler activity;

    public RetryDialogListener(BaseDialogHandler activity) {
        this.activity = activity;
    }

    @Override
    public void a(c.a.a.l alertDialogBuilder, c.a.a.c_2 action) {
        this.activity.retry();
    }
}
