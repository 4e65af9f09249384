/*
 * Caches the date, name, time and room text views and the programme container of one agenda row
 * for callers to fill.
 */
package com.event.app.viewholders;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.event.app.R;

public class AgendaViewHolder extends BaseViewHolder {

    public static final long serialVersionUID = 0;
    public TextView tvAgendaDate, tvAgendaName, tvAgendaTime, tvAgendaRoom;
    public LinearLayout programmeContainer;


    public AgendaViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        tvAgendaDate = (TextView) view.findViewById(R.id.tv_date);
        tvAgendaName = (TextView) view.findViewById(R.id.tv_agenda_name);
        tvAgendaTime = (TextView) view.findViewById(R.id.tv_time);
        tvAgendaRoom = (TextView) view.findViewById(R.id.tv_room);
        // The container is cast to LinearLayout so callers can add child views to it; the cast
        // throws if another view type sits at that id.
        programmeContainer = (LinearLayout) view.findViewById(R.id.programme_container);
    }
}
