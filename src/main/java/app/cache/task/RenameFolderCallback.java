/*
 * Renames a stored folder and rewrites every path beneath it. execute computes the folder's new
 * name, folderPath and relativeName. move then walks the notebook and child-folder lists
 * recursively, and moved replaces the old folderPath or relativeName prefix with the new one. The
 * old values are captured before the setters run because they are the prefixes moved looks for.
 */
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
 * folder's name, directory, uri and relativeName follow the new name, and so do the paths of the folders,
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
        query.equalTo("id", task.folderId);
        Folder folder = query.findFirst();
        if (folder == null) {
            return;
        }
        String oldFolderPath = folder.getFolderPath();
        String oldRelativeName = folder.getRelativeName();
        folder.setName(task.name);
        folder.setFolderPath(folder.getParentPath() + File.separator + task.name);
        // Keeps everything up to and including the last separator: renaming "Work/Old" to "New"
        // gives "Work/" plus "New". With no separator, lastIndexOf gives -1 and the result is just
        // the new name.
        folder.setRelativeName(oldRelativeName.substring(0, oldRelativeName.lastIndexOf(File.separator) + 1) + task.name);
        move(folder, oldFolderPath, oldRelativeName, folder.getFolderPath(), folder.getRelativeName());
    }

    /** Points the folder's uri, and the paths of everything stored under it, at its new directory. */
    public static void move(Folder folder, String oldFolderPath, String oldRelativeName, String folderPath, String relativeName) {
        // This reads the folder's own folderPath, so a child's folderPath must be rewritten before
        // the recursive call reaches it.
        folder.setFolderUri(FileUtils.toFileUri(folder.getFolderPath()).toString());
        for (Notebook notebook : folder.getNotebooks()) {
            notebook.setParentPath(moved(notebook.getParentPath(), oldFolderPath, folderPath));
            if (notebook.getPdfFilePath() != null) {
                notebook.setPdfFilePath(moved(notebook.getPdfFilePath(), oldFolderPath, folderPath));
                notebook.setPdfFileUri(FileUtils.toFileUri(notebook.getPdfFilePath()).toString());
            }
            for (Page page : notebook.getPages()) {
                page.setImagePath(moved(page.getImagePath(), oldFolderPath, folderPath));
                page.setEditedPath(moved(page.getEditedPath(), oldFolderPath, folderPath));
                page.setThumbnailPath(FileUtils.toFileUri(page.getEditedPath()).toString());
            }
        }
        // Each direct child takes the folder's new name as parentName; deeper levels keep theirs,
        // since their parents' names do not change.
        for (Folder sub : folder.getFolders()) {
            sub.setParentName(folder.getName());
            sub.setParentPath(moved(sub.getParentPath(), oldFolderPath, folderPath));
            sub.setFolderPath(moved(sub.getFolderPath(), oldFolderPath, folderPath));
            sub.setRelativeName(moved(sub.getRelativeName(), oldRelativeName, relativeName));
            // The same old and new prefixes go down every level, because each descendant's path
            // starts with the renamed folder's path.
            move(sub, oldFolderPath, oldRelativeName, folderPath, relativeName);
        }
    }

    /**
     * Swaps a leading prefix: "/a/Old/p.jpg" moved from "/a/Old" to "/a/New" gives "/a/New/p.jpg".
     * Null paths and paths without the prefix come back unchanged.
     */
    public static String moved(String path, String from, String to) {
        return path != null && path.startsWith(from) ? to + path.substring(from.length()) : path;
    }
}
