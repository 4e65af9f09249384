/*
 * Shows events as cards and opens an event dashboard when a card is tapped. The base list fragment
 * supplies items through getItem, and this class supplies the row layout, API type, page title and
 * view holders. A tap packs the event's fields into a Bundle and also sets static Helper fields
 * before switching activity.
 */
package com.event.app.fragments;

import android.os.Bundle;
import android.view.View;

import com.event.app.R;
import com.event.app.activities.EventDashboardActivity;
import com.event.app.activities.MainActivity;
import com.event.app.entities.Event;
import com.event.app.helpers.DateHelper;
import com.event.app.helpers.Helper;
import com.event.app.viewholders.EventViewHolder;

import java.util.HashMap;

public class EventListFragment extends BaseListFragment<Event,EventViewHolder> {

    public int getListItemLayout() {
        return R.layout.listitem_event;
    }

    public int getAPIType() {
        return 1;
    }

    public HashMap<String, String> getAPIParameter() {
        return null;
    }

    public String getPageTitle() {
        return "Events";
    }

    @Override
    public void onBindViewHolder(final EventViewHolder holder, final int position) {
        final Event event = getItem(position);
        // Converts the API start date to month name, day, year and 24-hour time.
        String eventDate = DateHelper.getInstance().formatDate(DateHelper.API_DATE_FORMAT,event.getStartDate(),"MMMM, d yyyy HH:mm");
        DateHelper.getInstance().isExpired(event.getStartDate(),DateHelper.API_DATE_FORMAT);
        holder.tvName.setText(event.getName());
        holder.tvDate.setText(eventDate);
        // Joined with one space; a null part shows as the text "null" through string
        // concatenation.
        holder.tvLocation.setText(event.getAddress()+" "+ event.getLocation());
        loadImage(event.getImage(),holder.ivImage,R.drawable.sample_event,imageSize);

        holder.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Looks the item up again at click time using the position captured when the card
                // was bound.
                goToEventDetail(getItem(position));
            }
        });
    }

    private void goToEventDetail(Event event) {
        Bundle args = new Bundle();
        args.putString("event_id", event.getId());
        args.putString("event_name", event.getName());
        args.putString("accomodations", event.getAccomodations());
        args.putString("invitation_token", event.getInvitationToken());
        args.putString("role", event.getRole());
        // The cast requires the host activity to be MainActivity; any other host throws
        // ClassCastException.
        args.putString("attendee_id",  ((MainActivity)getActivity()).getApp().getStringPref("login_id"));
        // The whole Event and a flag go into static fields before the activity changes.
        Helper.event = event;
        Helper.fromEvent = true;
        getBaseActivity().changeActivity(EventDashboardActivity.class,args);
    }

    @Override
    public EventViewHolder initViewHolder(View v) {
        return new EventViewHolder(v);
    }
}
