/*
 * Lists an event's files in a list supplied by the base fragment, which loads them with the API
 * type and event id parameter given here. Each row's download button turns the file's URL into a
 * DownloadManager request and stores the returned id in enqueues. A receiver registered in
 * onCreate and unregistered in onDestroy handles download-complete broadcasts by querying the
 * manager for the stored ids. onCreate also creates the manager and id list that download and the
 * receiver depend on.
 */
package com.event.app.fragments.dashboard;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;

import com.event.app.R;
import com.event.app.entities.File;
import com.event.app.fragments.BaseListFragment;
import com.event.app.helpers.AlertHelper;
import com.event.app.viewholders.FileViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Lists an event's files and saves each one through DownloadManager into the "eventApp" folder of
 * the public Downloads directory.
 */
public class EventFilesFragment extends BaseListFragment<File, FileViewHolder> {

    DownloadManager downloadManager;
    /**
     * Ids returned by enqueue, in request order; nothing removes them, so each receiver query
     * covers every download started by this fragment.
     */
    List<Long> enqueues;

    private String eventId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(getArguments() != null){
            // Without arguments eventId stays null and is sent that way as the event_id parameter.
            eventId = getArguments().getString("event_id");
        }

        downloadManager = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
        // This registration must be matched by the unregister in onDestroy.
        activity.registerReceiver(downloadReceiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
        enqueues = new ArrayList<Long>();
    }

    @Override
    public int getListItemLayout() {
        // layout resource for a single file row
        return R.layout.item_file;
    }

    @Override
    public int getAPIType() {
        return 6;
    }

    @Override
    public HashMap<String, String> getAPIParameter() {
        // put replaces any earlier event_id value in the shared parameter map.
        apiParameter.put("event_id", eventId);
        return apiParameter;
    }

    @Override
    public String getPageTitle() {
        return "Event Files";
    }

    @Override
    public void onBindViewHolder(FileViewHolder holder, final int position) {
        holder.tvFilename.setText(getItem(position).getName());
        holder.btnDownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getItem runs at click time with the position captured when this row was bound.
                download(getItem(position));
            }
        });
    }

    @Override
    public FileViewHolder initViewHolder(View v) {
        return new FileViewHolder(v);
    }

    private final BroadcastReceiver downloadReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (DownloadManager.ACTION_DOWNLOAD_COMPLETE.equals(action)) {

                DownloadManager.Query query = new DownloadManager.Query();
                // setFilterById takes a long array, so the boxed ids are copied into one.
                long[] arr = new long[enqueues.size()];
                for (int i = 0; i < enqueues.size(); i++) {
                    arr[i] = enqueues.get(i);
                }
                query.setFilterById(arr); //filter by the ids received when requesting downloads from the download manager

                Cursor c = null;
                try {
                    c = downloadManager.query(query);
                    // Only the first row of the cursor is read, whichever of the recorded
                    // downloads the manager returns first.
                    if (c.moveToFirst()) {
                        int columnIndex = c.getColumnIndex(DownloadManager.COLUMN_STATUS);
                        // activity is checked because the alert needs it to show.
                        if (DownloadManager.STATUS_SUCCESSFUL == c.getInt(columnIndex) && activity != null) {
                                AlertHelper.getInstance().showAlert(activity, "Download completed...");
                        }
                    }
                } catch (Exception e) {

                } finally {
                    if (c != null) c.close();
                }

            }
        }
    };

    final void download(File file){
        String url = file.getDownloadUrl();
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        // For a URL ending "/docs/agenda.pdf" this yields "agenda.pdf"; with no slash lastIndexOf
        // gives -1, so the whole URL is used.
        String filenameWithExt = url.substring(url.lastIndexOf('/') + 1, url.length());
        request.setAllowedOverRoaming(false)
                .setTitle("Download " + file.getName())
                .setDescription("Downloading...")
                .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "eventApp/" + filenameWithExt)
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);

        // The id from enqueue is kept so the receiver can filter by it.
        enqueues.add(downloadManager.enqueue(request));
        AlertHelper.getInstance().showAlert(activity, "Downloading...");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        activity.unregisterReceiver(downloadReceiver);
    }

}
