/*
 * One question-and-answer pair as a response type, read-only through getters.
 */
package mx.com.beltario.data.entities.frecuentquestions;

import mx.com.beltario.data.entities.ResponseEntity;

public class FrecuentQuestionsEntity extends ResponseEntity {
    private String question;
    /**
     * Kept as received; nothing here trims or formats it.
     */
    private String answer;

    public String getQuestion() {
        return question;
    }

    public String getAnswer() {
        return answer;
    }

}
