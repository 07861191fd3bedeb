package app.folder;

import app.cache.model.Page;
import app.folder.G;

/**
 * Accessors implemented by DocumentRealmProxy. No setter exists here for the id or the page list.
 */
public interface DocumentRealmInterface {


    int getId2();

    String getName();

    void setName(String str);

    Long getDate2();

    void setDate2(Long l);

    String getType();

    void setType(String str);

    G<Page> getImageDocumentList();

    String getPdfFileUri();

    void setPdfFileUri(String str);

    String getPdfFilePath();

    void setPdfFilePath(String str);

    String getParentPath2();

    void setParentPath2(String str);
}
