/*
 * Dashboard screen for one event. It finds five section buttons in the layout, takes its page
 * title from the fragment arguments, and hides sections according to the category in
 * Helper.categoryModel. The button fields are set in initView and read in updateUI, so initView
 * must run first.
 */
package com.event.app.fragments.dashboard;

import android.view.View;
import android.widget.RelativeLayout;

import com.event.app.R;
import com.event.app.fragments.BaseFragment;
import com.event.app.helpers.Helper;

public class DashboardFragment extends BaseFragment {

    /**
     * Event Agenda button
     */
    private RelativeLayout btnEventAgenda;

    /**
     * Attendes button
     */
    private RelativeLayout btnEventAttendes;

    /**
     * Event Files button
     */
    private RelativeLayout btnEventFiles;

    /**
     * Event Accommodation button
     */
    private RelativeLayout btnEventAccomodation;

    /**
     * Event Schedule button
     */
    private RelativeLayout btnEventSchedule;

    @Override
    public int getFragmentLayout() {
        return R.layout.fragment_dashboard;
    }

    @Override
    public String getPageTitle() {
        // With no arguments, or no event_name key, the title falls back to an empty string.
        if (getArguments() != null)
            return getArguments().getString("event_name", "");

        return "";
    }

    @Override
    public void initView(View parent) {
        // Each cast assumes the id refers to a RelativeLayout in fragment_dashboard; any other
        // view type throws ClassCastException.
        btnEventAgenda = (RelativeLayout) parent.findViewById(R.id.event_agenda_rl);
        btnEventAttendes = (RelativeLayout) parent.findViewById(R.id.attendees_rl);
        btnEventFiles = (RelativeLayout) parent.findViewById(R.id.event_files_rl);
        btnEventAccomodation = (RelativeLayout) parent.findViewById(R.id.accomodations_rl);
        btnEventSchedule = (RelativeLayout) parent.findViewById(R.id.schedule_rl);
    }

    @Override
    public void setUICallbacks() {

    }

    @Override
    public void updateUI() {
        // Hide the sections that the current user category has no access to
        switch (Helper.categoryModel.getCategory()) {
            // Only accommodation is hidden; the other buttons keep whatever visibility they
            // already had. INVISIBLE still keeps the button's space in the layout.
            case "Participant":
                btnEventAccomodation.setVisibility(View.INVISIBLE);
                break;

            // For example, a Speaker still sees agenda, files and schedule.
            case "Speaker":
                btnEventAccomodation.setVisibility(View.INVISIBLE);
                btnEventAttendes.setVisibility(View.INVISIBLE);
                break;

            // The string switch matches exactly, so any other category, including one differing
            // only in letter case, shows all five buttons.
            default:
                btnEventAccomodation.setVisibility(View.VISIBLE);
                btnEventAttendes.setVisibility(View.VISIBLE);
                btnEventFiles.setVisibility(View.VISIBLE);
                btnEventSchedule.setVisibility(View.VISIBLE);
                btnEventAgenda.setVisibility(View.VISIBLE);
                break;
        }
    }
}
