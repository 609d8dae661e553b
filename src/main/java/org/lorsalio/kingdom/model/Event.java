/*
 * A question shown to the player together with its ordered list of Choice options. The first Event
 * of each season is reserved as that season's opening event by EventsManager.
 */
package org.lorsalio.kingdom.model;

import com.badlogic.gdx.utils.Array;

public class Event {
    private String question;
    private Array<Choice> choices;

    public Event(String question) {
        this.question = question;
        this.choices = new Array<Choice>();
    }

    /**
     * Keeps the caller's Array itself rather than copying it.
     */
    public Event(String question, Array<Choice> choice) {
        this.question = question;
        this.choices = choice;
    }

    /**
     * Copies the varargs into a new Array, so later changes to the original array do not affect
     * this event.
     */
    public Event(String question, Choice... choiceTable) {
        this.question = question;
        Array<Choice> choice = new Array<Choice>();
        choice.addAll(choiceTable);
        this.choices = choice;
    }

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public Array<Choice> getChoices() {
        return choices;
    }

    public void setChoices(Array<Choice> choices) {
        this.choices = choices;
    }


    /**
     * Creates the list on demand because setChoices may have set it to null, and returns the same
     * choice to the caller.
     */
    public Choice addChoice(Choice choice) {
        if (this.choices == null) {
            this.choices = new Array<Choice>();
        }
        this.choices.add(choice);
        return choice;
    }

    public void removeChoice(Choice choice){
        this.choices.removeValue(choice, true);
    }


}
