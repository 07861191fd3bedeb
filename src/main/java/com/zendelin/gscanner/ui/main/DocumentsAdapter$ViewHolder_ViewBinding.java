/*
 * Binds the five views of a document row onto a DocumentsAdapter.ViewHolder by id, and clears them
 * again in unbind. Each lookup uses ButterKnife's required-view check, and the quoted field name
 * is what it reports when an id is missing or has the wrong type. The holder reference is dropped
 * first in unbind, so unbind works only once.
 */
package com.zendelin.gscanner.ui.main;

import android.support.v7.widget.AppCompatCheckBox;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bestapp.gscanner.R;

public class DocumentsAdapter$ViewHolder_ViewBinding implements Unbinder {
    public DocumentsAdapter.ViewHolder holder;

    public DocumentsAdapter$ViewHolder_ViewBinding(DocumentsAdapter.ViewHolder holder, View view) {
        this.holder = holder;
        holder.mDocumentImageView = Utils.findRequiredViewAsType(view, R.id.image_document, "field 'mDocumentImageView'", ImageView.class);
        holder.mDocumentNameTextView = Utils.findRequiredViewAsType(view, R.id.text_document_name, "field 'mDocumentNameTextView'", TextView.class);
        holder.mDateTextView = Utils.findRequiredViewAsType(view, R.id.text_date, "field 'mDateTextView'", TextView.class);
        holder.mNumberTextView = Utils.findRequiredViewAsType(view, R.id.text_document_number, "field 'mNumberTextView'", TextView.class);
        holder.mIsSelectedCheckBox = Utils.findRequiredViewAsType(view, R.id.checked, "field 'mIsSelectedCheckBox'", AppCompatCheckBox.class);
    }

    @Override
    public void unbind() {
        DocumentsAdapter.ViewHolder holder = this.holder;
        if (holder == null) {
            // A second unbind ends up here, because the first one already set the holder reference
            // to null.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.holder = null;

        holder.mDocumentImageView = null;
        holder.mDocumentNameTextView = null;
        holder.mDateTextView = null;
        holder.mNumberTextView = null;
        holder.mIsSelectedCheckBox = null;
    }
}
