/*
 * Holds the filename text and download control of a file row, looked up by id when the base
 * constructor calls initView.
 */
package com.event.app.viewholders;

import android.view.View;
import android.widget.TextView;

import com.android.tools.fd.runtime.IncrementalChange;
import com.event.app.R;

public class FileViewHolder extends BaseViewHolder {
    public static transient volatile IncrementalChange $change;
    public static final long serialVersionUID = 0;
    public TextView tvFilename;
    /**
     * Typed as TextView, so the layout's view with this id must be a TextView or a subclass of it,
     * or the cast in initView throws.
     */
    public TextView btnDownload;

    public FileViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void initView(View view) {

        IncrementalChange localIncrementalChange = $change;
        if (localIncrementalChange != null) {
            localIncrementalChange._access$dispatch("initView.(Landroid/view/View;)V", new Object[]{this, view});
            return;

        } else {

            super.initView(view);

            tvFilename = (TextView) view.findViewById(R.id.tv_filename);
            btnDownload = (TextView) view.findViewById(R.id.btn_download);
        }

    }
}
