/*
 * Shows a paged list of one event's attendees on top of BaseListFragment, which supplies the list
 * machinery, the shared request-parameter map and image loading. onCreate reads the event id from
 * the arguments before getAPIParameter puts it into the request with the page number. Each row
 * shows a name, a combined job and event position, and a photo, and tapping a row opens
 * ProfileFragment for that attendee. The options menu adds a search view whose query events come
 * back to this fragment.
 */
package com.event.app.fragments.dashboard;

import android.app.SearchManager;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.widget.SearchView;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;

import com.event.app.R;
import com.event.app.entities.Attendee;
import com.event.app.fragments.BaseListFragment;
import com.event.app.fragments.ProfileFragment;
import com.event.app.viewholders.AttendeeViewHolder;

import java.util.HashMap;

public class AttendesFragment extends BaseListFragment<Attendee, AttendeeViewHolder> {

    /**
     * Sent as the page parameter; it starts at 1.
     */
    private int page = 1;

    private String eventId;

    public AttendesFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Without arguments eventId stays null and goes into the request parameters as null.
        if (getArguments() != null)
            eventId = getArguments().getString("event_id");

        setHasOptionsMenu(true);
    }

    @Override
    public int getListItemLayout() {
        return R.layout.list_attendees;
    }

    @Override
    public int getAPIType() {
        return 2;
    }

    @Override
    public HashMap<String, String> getAPIParameter() {

        // apiParameter comes from the base class; put replaces earlier values, so repeated calls
        // keep one entry per key.
        apiParameter.put("event_id", eventId);
        apiParameter.put("page", String.valueOf(page));

        return apiParameter;
    }

    @Override
    public String getPageTitle() {
        return "Attendees";
    }

    @Override
    public void onBindViewHolder(AttendeeViewHolder holder, final int position) {

        holder.tvName.setText(getItem(position).getName());

        // For example, job "Manager" and event "Speaker" give "Manager,Speaker", while an empty
        // job or the literal text "null" gives just "Speaker".
        String attendeePosition = ((getItem(position).getJobPosition().equals(""))
                || getItem(position).getJobPosition().equalsIgnoreCase("null")) ? ""
                : getItem(position).getJobPosition() + ",";
        attendeePosition += getItem(position).getEventPosition();
        holder.tvPosition.setText(attendeePosition);

        loadImage(getItem(position).getPicture(), holder.ivPhoto, R.drawable.default_icon, imageSize);

        holder.mainView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ProfileFragment profileFragment = new ProfileFragment();
                Bundle bundle = new Bundle();
                // The attendee is looked up again at click time, using the position captured when
                // the row was bound.
                bundle.putSerializable(ProfileFragment.ATTENDEE, getItem(position));

                profileFragment.setArguments(bundle);
                replaceFragment(R.id.placeHolder, profileFragment, true);
            }
        });
    }

    @Override
    public AttendeeViewHolder initViewHolder(View view) {
        return new AttendeeViewHolder(view);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.menu_find_event, menu);

        // Get the SearchView and set the searchable configuration
        SearchManager searchManager =
                (SearchManager) activity.getSystemService(Context.SEARCH_SERVICE);
        // The search item is found in the menu inflated just above, so the inflate call must come
        // first.
        SearchView searchView =
                (SearchView) MenuItemCompat.getActionView(menu.findItem(R.id.search));
        searchView.setSearchableInfo(
                searchManager.getSearchableInfo(activity.getComponentName()));

        searchView.setOnQueryTextListener(this);
    }
}
