/*
 * Shows an event's agendas as a list, with each agenda row listing its programmes. The event and
 * attendee ids from the arguments, plus a page number, become the request parameters. Each time a
 * row is bound, its programme views are rebuilt from scratch. A programme shows as "Added" when
 * programmeModel.find returns a record for its id. Otherwise its button saves the agenda and the
 * programme through the two models and then refreshes the list.
 */
package com.event.app.fragments.dashboard;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.event.app.R;
import com.event.app.entities.Agenda;
import com.event.app.entities.Programme;
import com.event.app.fragments.BaseListFragment;
import com.event.app.fragments.ProgrammeDetailFragment;
import com.event.app.helpers.DateHelper;
import com.event.app.models.AgendaModel;
import com.event.app.models.ProgrammeModel;
import com.event.app.viewholders.AgendaViewHolder;

import java.util.HashMap;

public class AgendaFragment extends BaseListFragment<Agenda, AgendaViewHolder> {
    private String eventId, userId;
    /**
     * page is private and never changed in this class, so every request sends "1".
     */
    private int page = 1;

    public AgendaModel agendaModel;
    public ProgrammeModel programmeModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without arguments both ids stay null and are put into the parameter map as null values.
        if (getArguments() != null) {
            eventId = getArguments().getString("event_id");
            userId = getArguments().getString("attendee_id");
        }

        agendaModel = new AgendaModel(activity);
        programmeModel = new ProgrammeModel(activity);
    }

    @Override
    public int getListItemLayout() {
        return R.layout.item_agenda;
    }

    @Override
    public int getAPIType() {
        return 3;
    }

    @Override
    public HashMap<String, String> getAPIParameter() {
        // put overwrites existing keys, so repeated calls refresh the inherited map instead of
        // growing it.
        apiParameter.put("event_id", eventId);
        apiParameter.put("user_id", userId);
        apiParameter.put("page", String.valueOf(page));

        return apiParameter;
    }

    @Override
    public String getPageTitle() {
        return "Agenda";
    }

    @Override
    public void onBindViewHolder(AgendaViewHolder holder, int position) {
        Agenda agenda = getItem(position);
        holder.tvAgendaName.setText(agenda.getName());
        holder.tvAgendaDate.setText(DateHelper.getInstance().formatDate(agenda.getDate()));
        holder.tvAgendaRoom.setText(agenda.getRoom());
        // Joins the two values with a dash, e.g. start "09:00" and end "10:00" show "09:00 -
        // 10:00".
        holder.tvAgendaTime.setText(agenda.getStart() + " - " + agenda.getEnd());
        generateProgrammeList(holder.programmeContainer, agenda);
    }

    private void generateProgrammeList(LinearLayout container, Agenda agenda) {
        // Row views are recycled, so the previous agenda's programme views must be cleared first
        // or they would pile up.
        if (container.getChildCount() > 0) container.removeAllViews();

        // A null programme list leaves the container empty.
        if (agenda.getProgrammeList() != null) {
            for (int i = 0; i < agenda.getProgrammeList().size(); i++) {
                // attachToRoot is false because the view is first filled in and then added
                // explicitly on the next line.
                View view = layoutInflater.inflate(R.layout.item_programme, container, false);
                container.addView(createProgrammeItem(view, i, agenda));
            }
        }
    }

    public View createProgrammeItem(View view, final int position, final Agenda agenda) {
        Programme programme = agenda.getProgrammeList().get(position);
        TextView tvProgrammeName = (TextView) view.findViewById(R.id.tv_programme_name);
        TextView tvProgrammeTime = (TextView) view.findViewById(R.id.tv_programme_time);
        TextView btnAddSchdule = (TextView) view.findViewById(R.id.btn_add_schedule);

        tvProgrammeName.setText(programme.getName());
        tvProgrammeTime.setText(programme.getStart() + " - " + programme.getEnd());

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The programme is looked up by position when the click happens, not captured when
                // the row was bound.
                goToProgrammeDetail(agenda, agenda.getProgrammeList().get(position));
            }
        });

        // Each bind inflates new views, so no listener carries over from an earlier state. Stored
        // programmes get the done icon and "Added" text, and no click listener.
        if (programmeModel.find(programme.getId()) == null) {
            btnAddSchdule.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    addToSchedule(agenda, position);
                }
            });
        } else {
            btnAddSchdule.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_done_green_24dp, 0, 0, 0);
            btnAddSchdule.setText("Added");
        }

        return view;
    }

    final void goToProgrammeDetail(Agenda agenda, Programme programme) {
        ProgrammeDetailFragment programmeDetailFragment = new ProgrammeDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putString("agenda_name", agenda.getName());
        bundle.putString("date", agenda.getDate());
        bundle.putString("room", agenda.getRoom());
        bundle.putString("event_id", eventId);
        // putSerializable needs Programme to implement Serializable.
        bundle.putSerializable("programme", programme);
        programmeDetailFragment.setArguments(bundle);
        replaceFragment(R.id.main_content, programmeDetailFragment, true);
    }

    final void addToSchedule(Agenda agenda, int position) {
        // The agenda is stored before the programme. The programme also gets its agenda reference
        // before it is saved.
        agendaModel.update(agenda); // agenda local
        Programme programme = agenda.getProgrammeList().get(position);
        programme.setAgenda(agenda);
        programmeModel.update(programme); // programme local

        // Rebinding every row runs generateProgrammeList again, so each button reflects what
        // programmeModel now holds.
        rvGenerator.notifyDataSetChanged();
    }

    @Override
    public AgendaViewHolder initViewHolder(View itemView) {
        return new AgendaViewHolder(itemView);
    }
}
