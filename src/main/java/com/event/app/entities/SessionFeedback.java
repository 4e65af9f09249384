/*
 * Describes a feedback question tied to an event and a programme, with an answer type and a list
 * of selectable options. Each option is a nested entity that points back to its feedback by id.
 * The four string constants name answer types, but answerType is a free String and nothing here
 * checks it against them. Both classes use the same accessor scheme: each accessor reads its own
 * class's static $change and, when it is set, forwards to _access$dispatch with a method signature
 * and an argument array instead of touching the field.
 */
package com.event.app.entities;

import com.android.tools.fd.runtime.IncrementalChange;

import java.util.List;

public class SessionFeedback extends BaseEntity {

  public static transient volatile IncrementalChange $change;

  /**
   * Answer type names; "Multiple Answer" contains a space, so string comparisons against
   * answerType must match it exactly, including case.
   */
  public static final String SELECTION = "Selection";
  public static final String RATING = "Rating";
  public static final String OBJECTIVE = "Objective";
  public static final String MULTIPLE_ANSWER = "Multiple Answer";
  public static final long serialVersionUID = -5519010055797853614L;
  private String eventId;
  private String question;
  private String programmeId;
  private String answerType;
  /**
   * Stored by reference: setOptions keeps the caller's list and getOptions returns that same list,
   * so changes made through either reference are visible to the other.
   */
  private List<SessionFeedbackOption> options;

  public String getEventId() {

    IncrementalChange $change = SessionFeedback.$change;

    return $change != null ? (String) $change
        ._access$dispatch("getEventId.()Ljava/lang/String;", new Object[]{this}) : eventId;
  }

  public void setEventId(String eventId) {

    IncrementalChange $change = SessionFeedback.$change;

    // When dispatch is active the eventId field is not assigned, so a later getter with $change
    // cleared returns the earlier value.
    if ($change != null) {
      $change
          ._access$dispatch("setEventId.(Ljava/lang/String;)V", new Object[]{this, eventId});
    } else {
      this.eventId = eventId;
    }
  }

  public String getQuestion() {

    IncrementalChange $change = SessionFeedback.$change;

    return $change != null ? (String) $change
        ._access$dispatch("getQuestion.()Ljava/lang/String;", new Object[]{this}) : question;
  }

  public void setQuestion(String question) {

    IncrementalChange $change = SessionFeedback.$change;

    if ($change != null) {
      $change._access$dispatch(
          "setQuestion.(Ljava/lang/String;)V",
          new Object[]{this, question});
    } else {
      this.question = question;
    }
  }

  public String getProgrammeId() {

    IncrementalChange $change = SessionFeedback.$change;

    return $change != null ? (String) $change
        ._access$dispatch("getProgrammeId.()Ljava/lang/String;", new Object[]{this})
        : programmeId;
  }

  public void setProgrammeId(String programmeId) {

    IncrementalChange $change = SessionFeedback.$change;

    if ($change != null) {
      $change._access$dispatch("setProgrammeId.(Ljava/lang/String;)V",
          new Object[]{this, programmeId});
    } else {
      this.programmeId = programmeId;
    }
  }

  public String getAnswerType() {

    IncrementalChange $change = SessionFeedback.$change;

    return $change != null ? (String) $change
        ._access$dispatch("getAnswerType.()Ljava/lang/String;", new Object[]{this}) : answerType;
  }

  public void setAnswerType(String answerType) {

    IncrementalChange $change = SessionFeedback.$change;

    if ($change != null) {
      $change
          ._access$dispatch("setAnswerType.(Ljava/lang/String;)V", new Object[]{this, answerType});
    } else {
      this.answerType = answerType;
    }
  }

  public List<SessionFeedbackOption> getOptions() {

    IncrementalChange $change = SessionFeedback.$change;

    // The cast to raw List is unchecked, so elements that are not SessionFeedbackOption pass here
    // and fail only when a caller reads them.
    return $change != null ? (List) $change
        ._access$dispatch("getOptions.()Ljava/util/List;", new Object[]{this}) : options;
  }

  public void setOptions(List<SessionFeedbackOption> options) {

    IncrementalChange $change = SessionFeedback.$change;

    if ($change != null) {
      $change._access$dispatch("setOptions.(Ljava/util/List;)V", new Object[]{this, options});
    } else {
      this.options = options;
    }
  }

  /**
   * Static nested class, so an option holds no reference to an enclosing SessionFeedback; the link
   * is only the sessionFeedbackId string.
   */
  public static class SessionFeedbackOption extends BaseEntity {

    /**
     * Separate from SessionFeedback.$change; the option accessors read only this field, so setting
     * one leaves the other class on plain field access.
     */
    public static transient volatile IncrementalChange $change;

    public static final long serialVersionUID = -5714950068191120015L;
    /**
     * Id of the owning feedback; nothing here checks that it matches the SessionFeedback whose
     * list contains this option.
     */
    private String sessionFeedbackId;
    private String option;

    public String getSessionFeedbackId() {

      IncrementalChange $change = SessionFeedbackOption.$change;

      return $change != null ? (String) $change
          ._access$dispatch("getSessionFeedbackId.()Ljava/lang/String;", new Object[]{this})
          : sessionFeedbackId;
    }

    public void setSessionFeedbackId(String sessionFeedbackId) {

      IncrementalChange $change = SessionFeedbackOption.$change;

      if ($change != null) {
        $change._access$dispatch("setSessionFeedbackId.(Ljava/lang/String;)V",
            new Object[]{this, sessionFeedbackId});
      } else {
        this.sessionFeedbackId = sessionFeedbackId;
      }
    }

    public String getOption() {

      IncrementalChange $change = SessionFeedbackOption.$change;

      // A dispatched result that is not a String throws ClassCastException; null passes through
      // unchanged.
      return $change != null ? (String) $change
          ._access$dispatch("getOption.()Ljava/lang/String;", new Object[]{this}) : option;
    }

    public void setOption(String option) {

      IncrementalChange $change = SessionFeedbackOption.$change;

      // On dispatch the option field stays as it was; the assignment below runs only while $change
      // is null.
      if ($change != null) {
        $change._access$dispatch("setOption.(Ljava/lang/String;)V", new Object[]{this, option});
      } else {
        this.option = option;
      }
    }

  }
}
