/*
 * Walks a logged-in user from the event dashboard's agenda into the opening keynote's detail, then
 * through session feedback, questions, votes and a speaker's answers, checking both the screens
 * and what the server stored. openKeynote logs in and sets the shared dashboard field;
 * keynoteFromAgenda, openQuestions and askDialog all read that field, so each test calls
 * openKeynote before them. Server replies come back asynchronously, so helpers and tests wait for
 * a text, a closed dialog or a hidden dialog before asserting. One test checks the parsing of
 * feedback options on a Programme alone, with no screen.
 */
package com.event.app;

import android.app.DialogFragment;
import android.app.Fragment;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import com.event.app.activities.EventDashboardActivity;
import com.event.app.customview.SessionFeedbackView;
import com.event.app.entities.Programme;
import com.event.app.entities.SessionFeedback;
import com.event.app.fragments.ProgrammeDetailFragment;
import com.event.app.fragments.QuestionAnswerFragment;
import com.event.app.fragments.QuestionListFragment;
import com.event.app.models.ProgrammeModel;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Programme detail, session feedback, questions. */
public class ProgrammeJobsTest extends AppTestCase {
    /**
     * Set only by openKeynote and read by the other helpers, which would throw on a null dashboard
     * if a test reached them first.
     */
    private EventDashboardActivity dashboard;

    /** Logs in, opens the summit's agenda and taps its opening keynote. */
    private ProgrammeDetailFragment openKeynote(String email, String password) throws Exception {
        dashboard = openDashboard(login(email, password));
        return keynoteFromAgenda();
    }

    private ProgrammeDetailFragment keynoteFromAgenda() throws Exception {
        dashboard.findViewById(R.id.agenda).performClick();
        waitForText(dashboard, "Opening keynote");
        // The agenda list lives in the fragment in R.id.container; the first programme view inside
        // the first agenda row is the keynote, and its detail replaces R.id.main_content.
        RecyclerView agendas = (RecyclerView) shown(dashboard, R.id.container).getView().findViewById(R.id.recycler);
        ((ViewGroup) agendas.getChildAt(0).findViewById(R.id.programme_container)).getChildAt(0).performClick();
        return (ProgrammeDetailFragment) shown(dashboard, R.id.main_content);
    }

    private QuestionListFragment openQuestions(ProgrammeDetailFragment detail) throws Exception {
        detail.getView().findViewById(R.id.btn_ask_question).performClick();
        // The list fragment is read at once, then the wait for a known question holds the caller
        // until its rows have loaded.
        QuestionListFragment questions = (QuestionListFragment) shown(dashboard, R.id.main_container);
        waitForText(dashboard, "Will the slides be shared?");
        return questions;
    }

    /** Taps the list's add button: the dialog that asks a question about the keynote. */
    private DialogFragment askDialog(QuestionListFragment questions) {
        questions.getView().findViewById(R.id.fbAddQuestion).performClick();
        // Idling commits the dialog fragment's show before the lookup by tag; without it the
        // pending transaction would leave findFragmentByTag returning null.
        shadowOf(Looper.getMainLooper()).idle();
        return (DialogFragment) dashboard.getFragmentManager().findFragmentByTag("1000");
    }

    /** Waits for the server's reply to a submitted question: its success path closes the ask dialog. */
    private static void waitForReply(final DialogFragment ask) throws Exception {
        waitUntil("the reply to the question", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // A dismissed DialogFragment can drop its dialog, so both a null dialog and a
                // hidden one count as closed; a reply that leaves the dialog open keeps this wait
                // going.
                return ask.getDialog() == null || !ask.getDialog().isShowing();
            }
        });
    }

    private View row(Fragment list, int position) {
        // Unlike the row helper of the people tests, this does not idle the looper, so it reads
        // the children as last laid out.
        return ((RecyclerView) list.getView().findViewById(R.id.recycler)).getChildAt(position);
    }

    @Test
    public void programmeDetailShowsTheSessionAndTheAnswerCardOnlyToASpeaker() throws Exception {
        View detail = openKeynote("participant@example.com", "attend").getView();
        assertEquals("Opening keynote", text(detail, R.id.tv_name));
        assertEquals("Wednesday,Mar 10 2027", text(detail, R.id.tv_date));
        assertEquals("09:00 - 10:00", text(detail, R.id.tv_time));
        assertEquals("Hall A", text(detail, R.id.tv_room));
        assertEquals("Where the industry goes next.", text(detail, R.id.tv_description));
        // The answer card stays hidden for a participant; the speaker test checks that it shows
        // for a speaker.
        assertEquals(View.GONE, detail.findViewById(R.id.card_answer_question).getVisibility());
    }

    @Test
    public void sessionFeedbackIsSentPerQuestionAndThenShowsAsSubmitted() throws Exception {
        ProgrammeDetailFragment detail = openKeynote("participant@example.com", "attend");
        LinearLayout form = (LinearLayout) detail.getView().findViewById(R.id.programme_feedback_container);
        // The keynote has four feedback questions in this order: a rating, a free text, a single
        // selection and a multiple choice, filled below.
        assertEquals(4, form.getChildCount());
        ((RatingBar) form.getChildAt(0).findViewById(R.id.rb_feedback_rating)).setRating(4);
        ((EditText) form.getChildAt(1).findViewById(R.id.et_feedback_edittext)).setText("The demos");
        ((CheckBox) ((ViewGroup) form.getChildAt(3).findViewById(R.id.ll_feedback_multiple)).getChildAt(0)).setChecked(true);
        assertEquals("Multiple Answer", ((SessionFeedbackView) form.getChildAt(3)).getSessionFeedback().getAnswerType());

        // with no topic chosen the server refuses that answer: the form stays to be sent again
        detail.getView().findViewById(R.id.btn_submit).performClick();
        // The wait ends when the most recently created dialog is no longer showing, which the test
        // takes as all answers having been replied to.
        waitUntil("the replies", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return !ShadowDialog.getLatestDialog().isShowing();
            }
        });
        assertEquals(View.GONE, detail.getView().findViewById(R.id.tv_submitted).getVisibility());
        assertEquals(View.VISIBLE, form.getVisibility());
        // EventServer refuses only an answer of -1 and stores every other answer under its own
        // question, so this first submit already stores three of them; still, the app keeps the
        // programme unsubmitted and the form visible.
        assertNull(new ProgrammeModel(dashboard).find("1000"));

        ((RadioGroup) form.getChildAt(2).findViewById(R.id.rg_feedback_selection)).check(32);
        detail.getView().findViewById(R.id.btn_submit).performClick();
        waitForText(dashboard, "Session Feedback Sent");
        assertEquals(View.VISIBLE, detail.getView().findViewById(R.id.tv_submitted).getVisibility());
        assertEquals(View.GONE, form.getVisibility());
        assertTrue(new ProgrammeModel(dashboard).find("1000").isSubmited());
        // getFeedback gives back the answer JSON the app posted for one user and question; its
        // answer field holds the rating as an int, the text as a string, the chosen radio id, and
        // an array of chosen options for the multiple choice.
        assertEquals(4, new JSONObject(server.getFeedback("3", "1")).getInt("answer"));
        assertEquals("The demos", new JSONObject(server.getFeedback("3", "2")).getString("answer"));
        assertEquals(32, new JSONObject(server.getFeedback("3", "3")).getInt("answer"));
        assertEquals(41, new JSONObject(server.getFeedback("3", "4")).getJSONArray("answer").getJSONObject(0).getInt("option_id"));

        // opened again from a new agenda: the label, not the form
        back(dashboard);
        back(dashboard);
        View again = keynoteFromAgenda().getView();
        assertEquals(View.VISIBLE, again.findViewById(R.id.tv_submitted).getVisibility());
        assertEquals(0, ((ViewGroup) again.findViewById(R.id.programme_feedback_container)).getChildCount());
    }

    @Test
    public void storedFeedbackSkipsOptionsThatAreNotObjects() {
        Programme programme = new Programme();
        // The stored options hold a null, a bare string and one object; only the object becomes an
        // option, so the list has one entry.
        programme.setSessionFeedbacks("[{\"id\": \"3\", \"answer_type\": \"Selection\", \"session_feedback_options\": [null, \"Cloud\", {\"id\": \"32\", \"option\": \"Mobile\"}]}]");
        List<SessionFeedback.SessionFeedbackOption> options = programme.getSessionFeedbackList().get(0).getOptions();
        assertEquals(1, options.size());
        assertEquals("Mobile", options.get(0).getOption());
    }

    @Test
    public void aVoteRaisesTheCountOfItsRow() throws Exception {
        QuestionListFragment questions = openQuestions(openKeynote("participant@example.com", "attend"));
        assertEquals("2 votes", text(row(questions, 0), R.id.btn_vote));
        row(questions, 0).findViewById(R.id.btn_vote).performClick();
        waitForText(dashboard, "Vote Success");
        // The server adds one to the question's vote count and returns it, so the row goes from 2
        // to 3 votes.
        assertEquals("3 votes", text(row(questions, 0), R.id.btn_vote));
        // a question voted on takes no second vote
        row(questions, 0).findViewById(R.id.btn_vote).performClick();
        // No dialog is showing after the second tap, so it started no request; the server itself
        // would count a second vote by the same user.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // after a question is asked and the list bound again, only the voted one has the arrow
        DialogFragment asked = askDialog(questions);
        View ask = asked.getDialog().getWindow().getDecorView();
        ((EditText) ask.findViewById(R.id.etQuestion)).setText("Any vegan dishes?");
        ask.findViewById(R.id.btnSubmit).performClick();
        // The server lists questions newest first, so the new question takes row 0 and the voted
        // one moves to row 1 with its count.
        waitForReply(asked);
        // The start drawable marks questions the user has voted on; the server flags a row as
        // voted only when its voters include the user, so the new row has none.
        assertNull(((TextView) row(questions, 0).findViewById(R.id.btn_vote)).getCompoundDrawablesRelative()[0]);
        assertEquals("3 votes", text(row(questions, 1), R.id.btn_vote));
        assertNotNull(((TextView) row(questions, 1).findViewById(R.id.btn_vote)).getCompoundDrawablesRelative()[0]);
    }

    @Test
    public void anAskedQuestionAppearsOnTopWithTheServersId() throws Exception {
        QuestionListFragment questions = openQuestions(openKeynote("participant@example.com", "attend"));
        DialogFragment ask = askDialog(questions);
        View dialog = ask.getDialog().getWindow().getDecorView();
        dialog.findViewById(R.id.btnSubmit).performClick();
        waitForText(dashboard, "Question cannot be empty!");

        ((EditText) dialog.findViewById(R.id.etQuestion)).setText("Is there a recording?");
        // The counter shows the text's length: "Is there a recording?" is 21 characters.
        assertEquals("21 characters", text(dialog, R.id.tvTextCount));
        dialog.findViewById(R.id.btnSubmit).performClick();
        // The server lists the newest question first, so once the dialog closes the asked question
        // is row 0.
        waitForReply(ask);
        assertFalse(ask.getDialog() != null && ask.getDialog().isShowing());
        assertEquals("Is there a recording?", text(row(questions, 0), R.id.tv_question));

        // the row's id is the server's: a vote on it counts there
        row(questions, 0).findViewById(R.id.btn_vote).performClick();
        // A created question starts at vote_count 0 under the id the server gave it, so a vote
        // that reaches it answers 1; an id the server does not know would be refused with Not
        // found.
        waitForText(dashboard, "1 votes");
    }

    @Test
    public void aSpeakerAnswersQuestionsAndTheAnswerShowsInTheList() throws Exception {
        ProgrammeDetailFragment detail = openKeynote("speaker@example.com", "speak");
        // For a speaker the answer card is visible, and its button opens the answer list in
        // R.id.main_container.
        assertEquals(View.VISIBLE, detail.getView().findViewById(R.id.card_answer_question).getVisibility());
        detail.getView().findViewById(R.id.btn_answer).performClick();
        QuestionAnswerFragment answers = (QuestionAnswerFragment) shown(dashboard, R.id.main_container);
        waitForText(dashboard, "Will the slides be shared?");
        assertEquals("Opening keynote", text(answers.getView(), R.id.tvProgrammeName));
        ((EditText) row(answers, 0).findViewById(R.id.answer_question_et)).setText("Yes, after the talk.");
        // The answer typed into row 0's field is sent for that row's question, and the server
        // stores it as the question's answer.
        row(answers, 0).findViewById(R.id.btn_submit).performClick();
        waitForText(dashboard, "Submit Answer Success");

        back(dashboard);
        // The same detail fragment reopens the question list, which fetches the questions again
        // and now shows the stored answer.
        openQuestions(detail);
        waitForText(dashboard, "Yes, after the talk.");
    }
}
