package app.cache.task;

import java.io.File;

import app.cache.model.Folder;
import app.cache.model.Notebook;
import app.cache.model.Page;
import app.scanner.FileUtils;
import io.realm.Realm;
import io.realm.RealmQuery;

/**
 * Applied inside the store call made by RenameFolderTask, after the directory was renamed: the
 * folder's name, directory, uri and label follow the new name, and so do the paths of the folders,
 * documents and pages stored under it.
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
        String oldTag = folder.getTag();
        String oldLabel = folder.getLabel();
        folder.setName2(task.name);
        folder.setTag(folder.getColor() + File.separator + task.name);
        folder.setLabel(oldLabel.substring(0, oldLabel.lastIndexOf(File.separator) + 1) + task.name);
        move(folder, oldTag, oldLabel, folder.getTag(), folder.getLabel());
    }

    /** Points the folder's uri, and the paths of everything stored under it, at its new directory. */
    public static void move(Folder folder, String oldTag, String oldLabel, String tag, String label) {
        folder.setSummary(FileUtils.toFileUri(folder.getTag()).toString());
        for (Notebook notebook : folder.getNotebooks()) {
            notebook.setAuthor(moved(notebook.getAuthor(), oldTag, tag));
            if (notebook.getLocation() != null) {
                notebook.setLocation(moved(notebook.getLocation(), oldTag, tag));
                notebook.setUuid(FileUtils.toFileUri(notebook.getLocation()).toString());
            }
            for (Page page : notebook.getPages()) {
                page.setImagePath(moved(page.getImagePath(), oldTag, tag));
                page.setNote(moved(page.getNote(), oldTag, tag));
                page.setThumbnailPath(FileUtils.toFileUri(page.getNote()).toString());
            }
        }
        for (Folder sub : folder.getFolders()) {
            sub.setPath(folder.getName2());
            sub.setColor(moved(sub.getColor(), oldTag, tag));
            sub.setTag(moved(sub.getTag(), oldTag, tag));
            sub.setLabel(moved(sub.getLabel(), oldLabel, label));
            move(sub, oldTag, oldLabel, tag, label);
        }
    }

    public static String moved(String path, String from, String to) {
        return path != null && path.startsWith(from) ? to + path.substring(from.length()) : path;
    }
}
