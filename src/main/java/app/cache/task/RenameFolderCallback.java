package app.cache.task;

import java.io.File;

import app.cache.model.Folder;
import app.scanner.FileUtils;
import io.realm.Realm;
import io.realm.RealmQuery;

/**
 * Applied inside the store call made by RenameFolderTask, after the directory was renamed: the
 * folder's name, directory, uri and label follow the new name.
 */
public class RenameFolderCallback implements Realm.Transaction {

    public final RenameFolderTask task;

    public RenameFolderCallback(RenameFolderTask task) {
        this.task = task;
    }

    @Override
    public void execute(Realm realm) {
        RealmQuery<Folder> query = realm.where(Folder.class);
        // Matches the "id" field against the task's folderId.
        query.equalTo("id", task.folderId);
        Folder folder = query.findFirst();
        // When no folder has that id, the rename is quietly skipped.
        if (folder == null) {
            return;
        }
        folder.setName2(task.name);
        folder.setTag(folder.getColor() + File.separator + task.name);
        folder.setSummary(FileUtils.toFileUri(folder.getTag()).toString());
        folder.setLabel(folder.getLabel().substring(0, folder.getLabel().lastIndexOf(File.separator) + 1) + task.name);
    }
}
