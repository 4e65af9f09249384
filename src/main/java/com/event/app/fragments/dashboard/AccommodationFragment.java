/*
 * Shows the accommodation items for one event inside the list screen supplied by BaseListFragment.
 * onCreate reads the event id from the arguments and builds a currency formatter. The base class
 * then asks this class for the row layout, the request type and parameters, and the title. It
 * calls initViewHolder and onBindViewHolder to fill each row. Every method first checks the static
 * $change field; when it is set, the method hands its signature string and arguments to that
 * object instead of running its own body.
 */
package com.event.app.fragments.dashboard;

import android.os.Bundle;
import android.view.View;

import com.android.tools.fd.runtime.IncrementalChange;
import com.event.app.R;
import com.event.app.entities.Accommodation;
import com.event.app.fragments.BaseListFragment;
import com.event.app.viewholders.AccommodationViewHolder;

import java.text.NumberFormat;
import java.util.HashMap;
import java.util.Locale;

public class AccommodationFragment extends BaseListFragment<Accommodation, AccommodationViewHolder> {

    public static transient volatile IncrementalChange $change;

    /**
     * Serial version UID for serialization.
     */
    public static final long serialVersionUID = 0L;

    private String eventId;
    private NumberFormat numberFormat;

    /**
     * Sent as a decimal string with each request, so a request built from the starting value
     * carries "1".
     */
    private int page = 1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        IncrementalChange change = $change;

        if (change != null) {
            change._access$dispatch("onCreate.(Landroid/os/Bundle;)V", new Object[]{this, savedInstanceState});

        } else {
            super.onCreate(savedInstanceState);

            // Without arguments, eventId stays null and getAPIParameter then stores null under
            // "event_id".
            if (getArguments() != null) {
                eventId = getArguments().getString("event_id");
            }

            // The formatter must exist before onBindViewHolder runs, because every price passes
            // through it. Its locale has an empty language and the country code "ID".
            numberFormat = NumberFormat.getCurrencyInstance(new Locale("", "ID"));
        }
    }

    @Override
    public int getListItemLayout() {
        IncrementalChange change = $change;

        return (change != null) ?
                ((Number) change._access$dispatch("getListItemLayout.()I", new Object[]{this})).intValue() :
                R.layout.item_accommodation;
    }

    @Override
    public int getAPIType() {
        IncrementalChange change = $change;

        return (change != null) ?
                ((Number) change._access$dispatch("getAPIType.()I", new Object[]{this})).intValue() :
                7;
    }

    @Override
    public HashMap<String, String> getAPIParameter() {
        IncrementalChange change = $change;

        if (change != null)
            return (HashMap<String, String>) change._access$dispatch("getAPIParameter.()Ljava/util/HashMap;", new Object[]{this});

        // Writes into the inherited apiParameter map, so repeated calls overwrite the same two
        // keys rather than adding entries.
        apiParameter.put("event_id", eventId);
        apiParameter.put("page", String.valueOf(page));

        return apiParameter;
    }

    @Override
    public String getPageTitle() {
        IncrementalChange change =  $change;

        return (change != null) ?
                (String) change._access$dispatch("getPageTitle.()Ljava/lang/String;", new Object[]{this}) :
                "Accommodation";
    }

    @Override
    public void onBindViewHolder(AccommodationViewHolder holder, int position) {
        IncrementalChange change = $change;

        if (change != null) {
            change._access$dispatch("onBindViewHolder.(Lcom/event/app/viewholders/AccommodationViewHolder;I)V", new Object[]{this, holder, position});

        } else {
            // Fills each text view from the item at this position, and the last line formats the
            // price as currency with the formatter from onCreate.
            holder.tvProductionType.setText(getItem(position).getProductionType());
            holder.tvItemName.setText(getItem(position).getItem());
            holder.tvNotes.setText(getItem(position).getNotes());
            holder.tvPrice.setText(numberFormat.format(getItem(position).getPrice()));
        }
    }

    @Override
    public AccommodationViewHolder initViewHolder(View view) {
        IncrementalChange change = $change;

        return (change != null) ?
                (AccommodationViewHolder) change._access$dispatch("initViewHolder.(Landroid/view/View;)Lcom/event/app/viewholders/AccommodationViewHolder;", new Object[]{this, view}) :
                new AccommodationViewHolder(view);
    }
}
