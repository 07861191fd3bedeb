/*
 * Click listener for one grid cell. It forwards the page bound when the listener was made to the
 * adapter's listener, reaching it through the view holder's adapter reference.
 */
package app.documentdetails.presenter;

import android.view.View;
import app.cache.model.Page;
import com.zendelin.gscanner.ui.documentdetails.ImageAdapter;

public class ImageItemClickListener implements View.OnClickListener {
    public final ImageAdapter.ViewHolder holder;
    public final Page image;

    public ImageItemClickListener(ImageAdapter.ViewHolder holder, Page image) {
        this.holder = holder;
        this.image = image;
    }

    @Override
    public void onClick(View v) {
        holder.adapter.listener.onImageClick(image);
    }
}
