/*
 * Maps one question object. A missing vote_count becomes 0 and missing flags false.
 */
package com.event.app.controllers.parsers;

import com.event.app.entities.Question;

import org.json.JSONObject;

public class QuestionParser extends BaseParser<Question> {
    @Override
    public Question parseJsonObject(JSONObject response) {
        Question question = new Question();
        question.setId(response.optString("id"));
        question.setQuestion(response.optString("question"));
        question.setAnswer(response.optString("answer"));
        // This is the count that VoteQuestionAPI later broadcasts after a vote.
        question.setVoteCount(response.optInt("vote_count"));
        question.setVote(response.optBoolean("vote"));
        question.setAnswered(response.optBoolean("answered"));
        return question;
    }
}
