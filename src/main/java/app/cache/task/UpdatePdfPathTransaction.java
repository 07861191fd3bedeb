package app.cache.task;

import app.cache.model.Notebook;
import app.scanner.FileUtils;

import io.realm.Realm;
import io.realm.RealmQuery;

/**
 * Sets the pdfFilePath and pdfFileUri of the notebook with the task's id to the task's pdfPath.
 */
public class UpdatePdfPathTransaction implements Realm.Transaction
{
    public final UpdatePdfPathTask task;

    public UpdatePdfPathTransaction( UpdatePdfPathTask task )
    {
        this.task = task;
    }

    @Override
    public void execute( Realm realm )
    {
        // The query runs on the Realm passed to the transaction.
        RealmQuery<Notebook> query = realm.where(Notebook.class);
        query.equalTo("id", task.id );
        Notebook notebook = query.findFirst();
        notebook.setPdfFilePath(task.pdfPath);
        // The pdfFileUri is the file URI built from the same path, so the path and the URI stay in step.
        notebook.setPdfFileUri( FileUtils.toFileUri(task.pdfPath).toString() );
    }
}
