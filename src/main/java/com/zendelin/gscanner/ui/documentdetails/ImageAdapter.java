/*
 * Feeds a grid with one cell per page. Each cell shows an image request for the page's thumbnail
 * path and the page number as text, and passes taps to an OnImageClickListener. setImages replaces
 * the whole list and redraws every cell.
 */
package com.zendelin.gscanner.ui.documentdetails;

import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;

import app.cache.model.Page;
import app.ui.base.BaseViewHolder;
import app.documentdetails.presenter.ImageItemClickListener;

import com.bestapp.gscanner.R;

import io.realm.RealmList;

public class ImageAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    /**
     * Null until setImages is called; the grid shows no items until then.
     */
    public RealmList<Page> images;
    public OnImageClickListener listener;

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return new ViewHolder(inflater.inflate(R.layout.item_image, parent, false));
    }

    @Override
    public int getItemCount() {
        // A null list and an empty list both give 0 items.
        return images != null && images.size() > 0 ? images.size() : 0;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // Binding is left to the holder, which reads images through the enclosing adapter.
        holder.bind(position);
    }

    public void setListener(OnImageClickListener listener) {
        this.listener = listener;
    }

    public void setImages(RealmList<Page> images) {
        this.images = images;
        // Every cell is redrawn, since no per-item change is computed.
        notifyDataSetChanged();
    }

    public interface OnImageClickListener {

        void onImageClick(Page image);
    }


    public class ViewHolder extends BaseViewHolder {

        public final ImageAdapter adapter = ImageAdapter.this;

        @BindView(R.id.image)
        public ImageView mImage;

        @BindView(R.id.text_image_number)
        public TextView mNummberTextView;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(final int position) {
            super.bind(position);
            final Page page;
            // For a position beyond the current list, the cell is left as it was, including any
            // click listener from an earlier page.
            if (images != null && position < images.size()) {
                Log.d("ImageAdapter", "Position " + position);
                page = images.get(position);
                RequestBuilder<Drawable> requestBuilder = Glide.with(itemView).load(page.getThumbnailPath());
                RequestOptions requestOptions = new RequestOptions().override(450, 300);
                requestBuilder.apply(requestOptions);
                requestBuilder.into(mImage);
                mNummberTextView.setText(page.getNumber() + "");
                // A new listener is made on each bind and captures this page, so a recycled cell
                // reports the page it shows now.
                itemView.setOnClickListener(new ImageItemClickListener(this, page));
            }

        }

        @Override
        public void onBind() {

        }

    }
}
