package app.documentdetails.presenter;

import e.a.d.a_2;

/**
 * Completion action for the export load; despite its name it refreshes the view.
 */
public class DismissProgressAction implements a_2 {

    public final DocumentDetailsPresenter presenter;

    public DismissProgressAction(DocumentDetailsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void run() {
        presenter.getView().refresh();
    }
}
