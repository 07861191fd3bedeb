/*
 * Row holder for RecyclerView lists that records the adapter position before running the
 * subclass's onBind.
 */
package app.ui.base;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * This is the base class for all view holders, all of them should extend this
 * class and provide an implementation for onBind()
 */
public abstract class BaseViewHolder extends RecyclerView.ViewHolder {

    public int position;

    public BaseViewHolder(View v) {
        super(v);
    }

    /**
     * To be implemented and used to trigger the operations on item view at particular position
     */
    public abstract void onBind();

    public void bind(int position) {
        // Stored first so that onBind can read the position of the row it is drawing.
        this.position = position;
        this.onBind();
    }
}
