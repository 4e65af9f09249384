/*
 * Builds the schedule page from the agenda list by loading agendaModel.all() into data, copying it
 * into originalData, and hiding the bookmark view on each row.
 */
package com.event.app.fragments.dashboard;

import android.view.View;

import com.event.app.R;
import com.event.app.entities.Agenda;

public class ScheduleFragment extends AgendaFragment {

    public static final long serialVersionUID = 0L;

    @Override
    public String getPageTitle() {
        return "Schedule";
    }

    @Override
    public View createProgrammeItem(View convertView, int position, Agenda agenda) {
        // The schedule list does not show the bookmark view
        convertView.findViewById(R.id.TextViewBookmarkList).setVisibility(View.GONE);
        return super.createProgrammeItem(convertView, position, agenda);
    }

    @Override
    public void getData() {
        data.addAll(agendaModel.all());
        originalData.addAll(data);
        // With entries, the list is refreshed and animator shows child 1; an empty result skips
        // the refresh and shows child 2.
        if (data.size() > 0) {
            refreshList();
            animator.setDisplayedChild(1);
        } else {
            animator.setDisplayedChild(2);
        }
    }
}
