/*
 * Shows one attendee's profile, taken from the fragment arguments, and offers actions on it.
 * onCreate reads the Attendee from the ATTENDEE argument, and initView binds the views.
 * setUICallbacks routes all three buttons to onClick, and updateUI fills in the fields; when the
 * IS_ME flag is set, it also swaps the contact buttons for a logout button. setUICallbacks and
 * updateUI use the views bound in initView, so initView must run before them. Logout asks for
 * confirmation in a dialog whose buttons are handled by LogoutConfirmListener and
 * LogoutCancelListener.
 */
package com.event.app.fragments;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.tools.fd.runtime.IncrementalChange;
import com.event.app.R;
import com.event.app.activities.MessageComposeActivity;
import com.event.app.entities.Attendee;
import com.event.app.helpers.AlertHelper;
import com.event.app.helpers.DateHelper;
import com.event.app.models.AttendeeModel;
import com.nostra13.universalimageloader.core.assist.ImageSize;

public class ProfileFragment extends BaseFragment implements View.OnClickListener {
    public static transient volatile IncrementalChange $change;
    /**
     * Argument key for a boolean. When it is true, updateUI hides the message and exchange buttons
     * and shows the logout button.
     */
    public static final String IS_ME = "is_me";
    public static final long serialVersionUID = 0L;
    /**
     * Argument key under which onCreate reads the attendee as a Serializable.
     */
    public static final String ATTENDEE = "attendee";

    /**
     * Profile data
     */
    private TextView tvName, tvPosition, tvEmail, tvPhoneNumber, tvBirthdate;
    private ImageView ivPhoto;
    private View btnExchangeCard, btnSendMessage;
    private Button btnLogout;
    /**
     * Stays null when there are no arguments or no ATTENDEE entry. In that case updateUI leaves
     * the profile fields as the layout has them.
     */
    private Attendee attendee;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Every method here first checks $change. When it is set, the call and its arguments are
        // passed to it and the local body is skipped.
        IncrementalChange localIncrementalChange = $change;
        if (localIncrementalChange != null) {
            localIncrementalChange._access$dispatch("onCreate.(Landroid/os/Bundle;)V", new Object[]{this, savedInstanceState});
        } else {
            super.onCreate(savedInstanceState);
            // getArguments returns null when the fragment was created without a Bundle, and then
            // the attendee stays null.
            if (getArguments() != null) {
                attendee = (Attendee) getArguments().getSerializable(ATTENDEE);
            }
        }
    }

    @Override
    public void initView(View view) {
        IncrementalChange localIncrementalChange = $change;
        if (localIncrementalChange != null) {
            localIncrementalChange._access$dispatch("initView.(Landroid/view/View;)V", new Object[]{this, view});
        } else {
            // The casts expect these ids in the fragment_profile layout to be of the named widget
            // types. The exchange and message buttons are kept as plain View because they only
            // need a listener and a visibility.
            tvName = (TextView) view.findViewById(R.id.tvName);
            tvPosition = (TextView) view.findViewById(R.id.tvPosition);
            tvEmail = (TextView) view.findViewById(R.id.tvEmail);
            tvPhoneNumber = (TextView) view.findViewById(R.id.tvPhoneNumber);
            tvBirthdate = (TextView) view.findViewById(R.id.tvBirthdate);
            ivPhoto = (ImageView) view.findViewById(R.id.ivPhoto);
            btnExchangeCard = view.findViewById(R.id.btnExchangeCard);
            btnSendMessage = view.findViewById(R.id.btnSendMessage);
            btnLogout = (Button) view.findViewById(R.id.btnLogout);
        }
    }

    @Override
    public void setUICallbacks() {
        IncrementalChange localIncrementalChange = $change;
        if (localIncrementalChange != null) {
            localIncrementalChange._access$dispatch("setUICallbacks.()V", new Object[]{this});
        } else {
            // All three buttons share this fragment as their listener, and onClick tells them
            // apart by comparing references.
            btnSendMessage.setOnClickListener(this);
            btnExchangeCard.setOnClickListener(this);
            btnLogout.setOnClickListener(this);
        }
    }

    @Override
    public void updateUI() {
        IncrementalChange localIncrementalChange = $change;
        if (localIncrementalChange != null) {
            localIncrementalChange._access$dispatch("updateUI.()V", new Object[]{this});
        } else {
            if (attendee != null) {
                // The fields are set only when an attendee was passed in.
                tvName.setText(attendee.getName());
                tvPosition.setText(attendee.getJobPosition());
                tvEmail.setText(attendee.getEmail());
                tvPhoneNumber.setText(attendee.getPhoneNumber());
                tvBirthdate.setText(DateHelper.getInstance().formatDate(attendee.getBirthDate()));
                // Requests the attendee picture at 100 by 100, passing ic_person as the drawable
                // for the image view.
                loadImage(attendee.getPicture(), ivPhoto, R.drawable.ic_person, new ImageSize(100, 100));
            }
            // A missing key or bundle reads as false. Buttons change only when the flag is true;
            // otherwise they keep the layout's visibility.
            if (getArguments() != null && getArguments().getBoolean(IS_ME)) {
                btnSendMessage.setVisibility(View.INVISIBLE);
                btnExchangeCard.setVisibility(View.INVISIBLE);
                btnLogout.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public String getPageTitle() {
        IncrementalChange localIncrementalChange = $change;
        if (localIncrementalChange != null) {
            return (String) localIncrementalChange._access$dispatch("getPageTitle.()Ljava/lang/String;", new Object[]{this});
        }
        return "Profile";
    }

    @Override
    public int getFragmentLayout() {
        IncrementalChange localIncrementalChange = $change;
        if (localIncrementalChange != null) {
            return ((Number) localIncrementalChange._access$dispatch("getFragmentLayout.()I", new Object[]{this})).intValue();
        }
        return R.layout.fragment_profile;
    }

    @Override
    public void onClick(View v) {
        IncrementalChange localIncrementalChange = $change;
        if (localIncrementalChange != null) {
            localIncrementalChange._access$dispatch("onClick.(Landroid/view/View;)V", new Object[]{this, v});
        } else {
            if (v == btnExchangeCard) {
                AttendeeModel attendeeModel = new AttendeeModel(activity);
                // The attendee is saved only when find by id returns null. A second tap finds the
                // stored record and shows an alert, so no duplicate is saved.
                if (attendeeModel.find(attendee.getId()) == null) {
                    attendeeModel.save(attendee);
                    AlertHelper.getInstance().showSnackBar(getView(), "Add contact success");
                } else {
                    AlertHelper.getInstance().showAlert(activity, "This person has been added");
                }
            } else if (v == btnSendMessage) {
                // The receiver's id, name and photo go to MessageComposeActivity under these keys,
                // so that activity must read them using the same names.
                Bundle temp = new Bundle();
                temp.putString("receiver_id", attendee.getId());
                temp.putString("receiver_name", attendee.getName());
                temp.putString("receiver_photo", attendee.getPicture());
                getBaseActivity().changeActivity(MessageComposeActivity.class, temp);
            } else if (v == btnLogout) {
                // The builder is returned without being shown so that both buttons can be attached
                // first. Yes runs LogoutConfirmListener and Cancel runs LogoutCancelListener, and
                // each is given this fragment.
                AlertDialog.Builder dialog = AlertHelper.getInstance().showAlertWithoutListener(activity, "Confirmation", "Are you sure?");
                dialog.setPositiveButton("Yes", new LogoutConfirmListener(this));
                dialog.setNegativeButton("Cancel", new LogoutCancelListener(this));
                dialog.show();
            }
        }
    }
}
