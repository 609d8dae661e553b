/*
 * Special event whose conditions are always met and which adds no effect before the event.
 */
package org.lorsalio.kingdom.model;

public class SpecialEvent implements SpecialEventInteface {

    public Event event;

    @Override
    public boolean areConditionsForEvent() {
        return true;
    }

    @Override
    public void additionlEffectsBeforEvent() {

    }

}
