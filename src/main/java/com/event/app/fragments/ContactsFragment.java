/*
 * Lists contacts in the attendee screen: onCreate builds an AttendeeModel from the activity,
 * getData copies its contacts into the inherited data and originalData lists before choosing the
 * animator child, and each bound row also shows a job position.
 */
package com.event.app.fragments;

import android.os.Bundle;

import com.event.app.fragments.dashboard.AttendesFragment;
import com.event.app.models.AttendeeModel;
import com.event.app.viewholders.AttendeeViewHolder;

public class ContactsFragment extends AttendesFragment
{
    private		AttendeeModel		attendeeModel;

	@Override
	public void			onCreate (Bundle savedInstanceState)
	{
		super.onCreate (savedInstanceState);

		attendeeModel = new AttendeeModel (activity);
	}

	@Override
	public String		getPageTitle ()
	{
		return "Contacts";
	}

	@Override
	public void			getData ()
	{
		data.addAll (attendeeModel.getContacts ());
		// originalData gets the same items only after data is filled, so both lists hold the same
		// contacts.
		originalData.addAll (data);
		// child 1 shows the list, child 2 the empty state
		if (data.size() > 0)
		{
			refreshList ();
			animator.setDisplayedChild(1);
		}
		else
			animator.setDisplayedChild(2);
	}

	@Override
	public void			onBindViewHolder (AttendeeViewHolder holder, int position)
	{
		super.onBindViewHolder (holder, position);
		// The base binding runs first, so this job position text is what remains in tvPosition.
		holder.tvPosition.setText (getItem (position).getJobPosition ());
	}
}
