/*
 * Wraps the ChoiceHelper-style construction one level higher, building an Event with a single
 * Choice whose effects come from the arguments. Each method builds the effects first, then the
 * Choice, then the Event, and returns the Event.
 */
package org.lorsalio.kingdom.model.helper;

import org.lorsalio.kingdom.model.Choice;
import org.lorsalio.kingdom.model.ChoiceEffect;
import org.lorsalio.kingdom.model.Event;
import org.lorsalio.kingdom.model.Kingdom;

public class EventHelper {

    /**
     * Fixed sample event whose single choice adds an effect on food, using the value type and an
     * amount of 10.
     */
    public static Event getEvent () {

        ChoiceEffect choiceEffect = new ChoiceEffect(Kingdom.ResourceType.food, ChoiceEffect.ChoiceValueType.value, 10l);

        Choice choice = new Choice("Desc", choiceEffect);
        Event event = new Event("Desc", choice);

        return event;
    }

    public static Event getEventOneChoiceOneEffect (String eventDesc, String choiceDesc, Kingdom.ResourceType resurce, ChoiceEffect.ChoiceValueType valueType, Long value) {
        ChoiceEffect choiceEffect = new ChoiceEffect(resurce, valueType, value);
        Choice choice = new Choice(choiceDesc, choiceEffect);
        Event event = new Event(eventDesc, choice);
        return event;
    }

    /**
     * Both effects belong to the same single choice, in argument order.
     */
    public static Event getEventOneChoiceTwoEffects (String eventDesc, String choiceDesc, Kingdom.ResourceType resurce, ChoiceEffect.ChoiceValueType valueType, Long value, Kingdom.ResourceType resurce2, ChoiceEffect.ChoiceValueType valueType2, Long value2) {
        ChoiceEffect choiceEffect = new ChoiceEffect(resurce, valueType, value);
        ChoiceEffect choiceEffect2 = new ChoiceEffect(resurce2, valueType2, value2);
        Choice choice = new Choice(choiceDesc, choiceEffect, choiceEffect2);
        Event event = new Event(eventDesc, choice);
        return event;
    }

    /**
     * The effect is built with fromResurce passed as the fourth argument to ChoiceEffect.
     */
    public static Event getEventOneChoiceOneEffectFromValue (String eventDesc, String choiceDesc, Kingdom.ResourceType resurce, ChoiceEffect.ChoiceValueType valueType, Long value, Kingdom.ResourceType fromResurce) {
        ChoiceEffect choiceEffect = new ChoiceEffect(resurce, valueType, value, fromResurce);
        Choice choice = new Choice(choiceDesc, choiceEffect);
        Event event = new Event(eventDesc, choice);
        return event;
    }

}
