/*
 * Holds one question with its answer text, a vote flag, a vote count and an answered flag, exposed
 * as property accessors on top of BaseEntity. Every accessor first reads the shared static
 * $change. When it is set, the call goes to its _access$dispatch with a signature string naming
 * the method and an array holding this plus any argument, and the field is left untouched.
 * Otherwise the field is read or written directly. Primitive arguments are boxed for dispatch, and
 * primitive results are unboxed on return.
 */
package com.event.app.entities;

import com.android.tools.fd.runtime.IncrementalChange;

public class Question extends BaseEntity {

  /**
   * Shared by all instances and volatile, so each accessor sees the latest assignment; while it is
   * null, every accessor uses plain field access.
   */
  public static transient volatile IncrementalChange $change;

  public static final String QUESTION = "question";

  /**
   * Fixes the serialization stream version; changing it makes instances serialized under the old
   * value unreadable.
   */
  public static final long serialVersionUID = 6413023821832481596L;
  private boolean vote;
  private String question;
  private int voteCount;
  private boolean isAnswered;

  private String answer;

  public boolean isVote() {

    IncrementalChange $change = Question.$change;

    // The dispatched result must be a Boolean: any other type throws ClassCastException, and a
    // null result throws NullPointerException on unboxing.
    return $change != null ? ((Boolean) $change
        ._access$dispatch("isVote.()Z", new Object[]{this})).booleanValue() : vote;
  }

  public void setVote(boolean vote) {

    IncrementalChange $change = Question.$change;

    if ($change != null) {
      // The boolean is boxed because the dispatch array only holds objects.
      $change._access$dispatch("setVote.(Z)V", new Object[]{this, new Boolean(vote)});
    } else {
      this.vote = vote;
    }
  }

  public String getQuestion() {

    IncrementalChange $change = Question.$change;

    return $change != null ? (String) $change
        ._access$dispatch("getQuestion.()Ljava/lang/String;", new Object[]{this}) : question;
  }

  public void setQuestion(String question) {

    IncrementalChange $change = Question.$change;

    if ($change != null) {
      $change._access$dispatch(
          "setQuestion.(Ljava/lang/String;)V",
          new Object[]{this, question});
    } else {
      this.question = question;
    }
  }

  public int getVoteCount() {

    IncrementalChange $change = Question.$change;

    // Casting to Number rather than Integer accepts any numeric result, for example a Long 5L
    // yields 5 through intValue.
    return $change != null ? ((Number) $change
        ._access$dispatch("getVoteCount.()I", new Object[]{this})).intValue() : voteCount;
  }

  public void setVoteCount(int voteCount) {

    IncrementalChange $change = Question.$change;

    if ($change != null) {
      $change
          ._access$dispatch("setVoteCount.(I)V", new Object[]{this, new Integer(voteCount)
          });
    } else {
      this.voteCount = voteCount;
    }
  }

  public boolean isAnswered() {

    IncrementalChange $change = Question.$change;

    return $change != null ? ((Boolean) $change
        ._access$dispatch("isAnswered.()Z", new Object[]{this})).booleanValue() : isAnswered;
  }

  /**
   * Writes the isAnswered field even though the setter name drops the "is" prefix.
   */
  public void setAnswered(boolean isAnswered) {

    IncrementalChange $change = Question.$change;

    if ($change != null) {
      $change._access$dispatch("setAnswered.(Z)V", new Object[]{this, new Boolean(isAnswered)});
    } else {
      this.isAnswered = isAnswered;
    }
  }

  public String getAnswer() {

    IncrementalChange $change = Question.$change;

    return $change != null ? (String) $change
        ._access$dispatch("getAnswer.()Ljava/lang/String;", new Object[]{this}) : answer;
  }

  public void setAnswer(String answer) {

    IncrementalChange $change = Question.$change;

    if ($change != null) {
      $change._access$dispatch("setAnswer.(Ljava/lang/String;)V", new Object[]{this, answer});
    } else {
      this.answer = answer;
    }
  }

}
