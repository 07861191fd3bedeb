package app.scanner;

import app.cache.model.Notebook;
import app.cache.model.Page;

import com.itextpdf.text.Document;
import com.itextpdf.text.Image;
import com.itextpdf.text.Rectangle;
import com.itextpdf.text.pdf.PdfWriter;

import io.reactivex.Observable;
import io.reactivex.functions.BiConsumer;
import io.realm.RealmList;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Exports documents as PDF files (iText, since android.graphics.pdf does not run on the test host).
 */
public final class ExportUtils {

    /**
     * Writes the document's page images (Page.getEditedPath()), one per PDF page and in list order, to
     * "name.pdf" in the document's directory; emits the PDF's path when subscribed.
     */
    public static Observable<String> createPdf(Notebook document) {
        final ArrayList<String> images = new ArrayList<>();
        for (Page page : document.getPages()) {
            images.add(page.getEditedPath());
        }
        final File pdfFile = new File(document.getParentPath(), document.getName() + ".pdf");
        return Observable.fromCallable(new Callable<String>() {
            @Override
            public String call() throws Exception {
                writePdf(images, pdfFile);
                return pdfFile.getAbsolutePath();
            }
        });
    }

    /**
     * Writes one PDF per document as createPdf does; emits their paths in the order of the list.
     */
    public static Observable<ArrayList<String>> exportDocuments(RealmList<Notebook> documents) {
        ArrayList<Observable<String>> pdfs = new ArrayList<>();
        for (Notebook document : documents) {
            pdfs.add(createPdf(document));
        }
        return Observable.concat(pdfs).collect(new Callable<ArrayList<String>>() {
            @Override
            public ArrayList<String> call() {
                return new ArrayList<>();
            }
        }, new BiConsumer<ArrayList<String>, String>() {
            @Override
            public void accept(ArrayList<String> paths, String path) {
                paths.add(path);
            }
        }).toObservable();
    }

    /** Each page takes the size of its image, which fills it. */
    public static void writePdf(List<String> imagePaths, File pdfFile) throws Exception {
        Document pdf = new Document();
        pdf.setMargins(0, 0, 0, 0);
        FileOutputStream out = new FileOutputStream(pdfFile);
        try {
            PdfWriter.getInstance(pdf, out);
            for (String path : imagePaths) {
                Image image = Image.getInstance(path);
                pdf.setPageSize(new Rectangle(image.getWidth(), image.getHeight()));
                if (pdf.isOpen()) {
                    pdf.newPage();
                } else {
                    pdf.open();
                }
                image.setAbsolutePosition(0, 0);
                pdf.add(image);
            }
            pdf.close();
        } finally {
            out.close();
        }
    }
}
