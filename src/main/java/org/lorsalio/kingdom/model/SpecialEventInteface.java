/*
 * Declares a condition check for a special event and a hook for effects that run before it.
 */
package org.lorsalio.kingdom.model;

public interface SpecialEventInteface {

    public boolean areConditionsForEvent();

    public void additionlEffectsBeforEvent();

}
