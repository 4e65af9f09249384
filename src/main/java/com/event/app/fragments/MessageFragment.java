/*
 * Shows a list of message threads as JSONObject rows, and opens the compose screen for the thread
 * that is tapped. The base list fragment uses the layout, API type, parameters and title returned
 * here to load and show the rows. It then calls initViewHolder and onBindViewHolder for each row.
 * Each method first checks $change and, when it is set, forwards its arguments to it instead of
 * running its own body.
 */
package com.event.app.fragments;

import android.os.Bundle;
import android.view.View;

import com.android.tools.fd.runtime.IncrementalChange;
import com.event.app.R;
import com.event.app.activities.MessageComposeActivity;
import com.event.app.models.MessageModel;
import com.event.app.viewholders.MessageViewHolder;
import com.nostra13.universalimageloader.core.assist.ImageSize;

import java.util.HashMap;

import org.json.JSONObject;

public class MessageFragment extends BaseListFragment<JSONObject,MessageViewHolder> {
    // When set, calls are redirected to the patched implementation
    public static transient volatile IncrementalChange $change;
    public static final long serialVersionUID = 0L;

    public MessageFragment()
    {

    }
    private String meId;
    private ImageSize imageSize;
    private MessageModel messageModel;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The volatile field is read once into a local, so the null check and the dispatch use the
        // same value even if $change is changed in between.
        IncrementalChange incrementalChange = $change;
        if(incrementalChange!=null)
        {
            incrementalChange._access$dispatch("onCreate.(Landroid/os/Bundle;)V",new Object[]{this,savedInstanceState});
        }
        else
        {
            super.onCreate(savedInstanceState);
            // The login id is read from the app's preferences, so getBaseActivity() must already
            // return the host activity when onCreate runs.
            meId=getBaseActivity().getApp().getStringPref("login_id");
            messageModel=new MessageModel(activity);
            imageSize=new ImageSize(80, 80);
        }
    }

    @Override
    public int getListItemLayout() {
        IncrementalChange incrementalChange = $change;
        return incrementalChange!=null?((Number) incrementalChange._access$dispatch("getListItemLayout.()I",new Object[]{this})).intValue():R.layout.item_message_thread;
    }

    @Override
    public int getAPIType() {

        IncrementalChange incrementalChange = $change;
        return incrementalChange!=null?((Number) incrementalChange._access$dispatch("getAPIType.()I",new Object[]{this})).intValue():12;
    }

    @Override
    public HashMap<String, String> getAPIParameter() {
        IncrementalChange incrementalChange = $change;
        if(incrementalChange!=null)
        {
            return (HashMap<String, String>) incrementalChange._access$dispatch("getAPIParameter.()Ljava/util/HashMap;",new Object[]{this});
        }
        else
        {
            // put replaces any earlier "type" entry, so repeated calls leave a single value. The
            // inherited map is returned, so entries added elsewhere stay in it.
            apiParameter.put("type", String.valueOf(3));
            return apiParameter;
        }
    }

    @Override
    public String getPageTitle()
    {
        IncrementalChange incrementalChange = $change;
        return incrementalChange!=null?(String) incrementalChange._access$dispatch("getPageTitle.()Ljava/lang/String;",new Object[]{this}):"Messages";

    }
    @Override
    public void onBindViewHolder(MessageViewHolder holder, int position) {
        IncrementalChange incrementalChange = $change;
        if(incrementalChange!=null)
        {
            incrementalChange._access$dispatch("onBindViewHolder.(Lcom/event/app/viewholders/MessageViewHolder;I)V",new Object[]{this,holder,Integer.valueOf(position)});
        }
        else
        {
            // optString returns "" for a missing key, so a row without "subject" shows an empty
            // name, and a click on a row without "id" passes an empty id.
            final JSONObject message=getItem(position);
            holder.tvName.setText(message.optString("subject"));

            // The badge is hidden on every bind, so a reused holder never keeps a badge from an
            // earlier row.
            holder.badge.setVisibility(View.GONE);

            // A new listener is set on each bind and replaces the one from the view's earlier row.
            // It captures this row's final message.
            holder.mainView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick( View v)
                {
                    Bundle bundle=new Bundle();
                    bundle.putString("id",message.optString("id"));
                    bundle.putBoolean("reply",true);
                    getBaseActivity().changeActivity(MessageComposeActivity.class,bundle);
                }
            });
        }
    }

    @Override
    public MessageViewHolder initViewHolder(View view) {
        IncrementalChange incrementalChange = $change;
        // One holder is built for each view the base list inflates.
        return incrementalChange!=null?(MessageViewHolder) incrementalChange._access$dispatch("initViewHolder.(Landroid/view/View;)Lcom/event/app/viewholders/MessageViewHolder;",new Object[]{this,view}):new MessageViewHolder(view);
    }
}
