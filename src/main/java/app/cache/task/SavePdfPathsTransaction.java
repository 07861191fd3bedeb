package app.cache.task;

import app.cache.model.Notebook;
import app.scanner.FileUtils;

import io.realm.Realm;
import io.realm.RealmQuery;

import java.util.ArrayList;

/**
 * Gives each listed notebook the PDF path at the same list position as its id.
 */
public class SavePdfPathsTransaction implements Realm.Transaction
{
    public final SavePdfPathsTask task;

    public SavePdfPathsTransaction( SavePdfPathsTask task )
    {
        this.task = task;
    }

    @Override
    public void execute( Realm realm )
    {
        // Ids with no matching notebook are skipped and do not stop the loop.
        for( int id : (ArrayList<Integer>) task.ids )
        {
            RealmQuery<Notebook> query = realm.where(Notebook.class);
            query.equalTo("id", id );
            Notebook notebook = query.findFirst();
            if( notebook != null )
            {
                // indexOf finds the first occurrence, so an id listed twice gets the pdfPath at its
                // first position each time.
                String pdfPath = (String) task.pdfPaths.get( task.ids.indexOf( id ) );
                notebook.setPdfFilePath( pdfPath );
                notebook.setPdfFileUri( FileUtils.toFileUri( pdfPath ).toString() );
            }
        }
    }
}
