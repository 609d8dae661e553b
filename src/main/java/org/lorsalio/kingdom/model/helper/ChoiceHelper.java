/*
 * Builds Choice objects from a description and one to three resource effects, so callers need not
 * construct each ChoiceEffect themselves. Each effect is built from a resource type, a value type
 * and an amount. Some overloads also pass a resurceFrom type to the four-argument ChoiceEffect
 * constructor. The Choice takes the description followed by its effects in argument order. The
 * overloads differ in their parameter counts, so the count alone decides which one a call reaches.
 */
package org.lorsalio.kingdom.model.helper;

import org.lorsalio.kingdom.model.Choice;
import org.lorsalio.kingdom.model.ChoiceEffect;
import org.lorsalio.kingdom.model.Kingdom;

public class ChoiceHelper {

    public static Choice getChoiceOneEffect (String choiceDesc, Kingdom.ResourceType resurce, ChoiceEffect.ChoiceValueType valueType, Long value) {
        ChoiceEffect choiceEffect = new ChoiceEffect(resurce, valueType, value);
        Choice choice = new Choice(choiceDesc, choiceEffect);
        return choice;
    }

    /**
     * Same as the overload above, but the effect is built with resurceFrom as its fourth argument.
     */
    public static Choice getChoiceOneEffect (String choiceDesc, Kingdom.ResourceType resurce, ChoiceEffect.ChoiceValueType valueType, Long value, Kingdom.ResourceType resurceFrom) {
        ChoiceEffect choiceEffect = new ChoiceEffect(resurce, valueType, value, resurceFrom);
        Choice choice = new Choice(choiceDesc, choiceEffect);
        return choice;
    }

    /**
     * Both effects are built with their own resurceFrom types; with nine parameters it is the
     * longest two-effect overload.
     */
    public static Choice getChoiceTwoEffects (String choiceDesc, Kingdom.ResourceType resurce, ChoiceEffect.ChoiceValueType valueType, Long value, Kingdom.ResourceType resurceFrom, Kingdom.ResourceType resurce2, ChoiceEffect.ChoiceValueType valueType2, Long value2, Kingdom.ResourceType resurceFrom2) {
        ChoiceEffect choiceEffect = new ChoiceEffect(resurce, valueType, value, resurceFrom);
        ChoiceEffect choiceEffect2 = new ChoiceEffect(resurce2, valueType2, value2, resurceFrom2);
        Choice choice = new Choice(choiceDesc, choiceEffect, choiceEffect2);
        return choice;
    }

    /**
     * Both effects are built without a resurceFrom type.
     */
    public static Choice getChoiceTwoEffects (String choiceDesc, Kingdom.ResourceType resurce, ChoiceEffect.ChoiceValueType valueType, Long value, Kingdom.ResourceType resurce2, ChoiceEffect.ChoiceValueType valueType2, Long value2) {
        ChoiceEffect choiceEffect = new ChoiceEffect(resurce, valueType, value);
        ChoiceEffect choiceEffect2 = new ChoiceEffect(resurce2, valueType2, value2);
        Choice choice = new Choice(choiceDesc, choiceEffect, choiceEffect2);
        return choice;
    }

    /**
     * Only the first effect gets resurceFrom; the second uses the three-argument constructor.
     */
    public static Choice getChoiceTwoEffects (String choiceDesc, Kingdom.ResourceType resurce, ChoiceEffect.ChoiceValueType valueType, Long value, Kingdom.ResourceType resurceFrom, Kingdom.ResourceType resurce2, ChoiceEffect.ChoiceValueType valueType2, Long value2) {
        ChoiceEffect choiceEffect = new ChoiceEffect(resurce, valueType, value, resurceFrom);
        ChoiceEffect choiceEffect2 = new ChoiceEffect(resurce2, valueType2, value2);
        Choice choice = new Choice(choiceDesc, choiceEffect, choiceEffect2);
        return choice;
    }

    /**
     * None of the three effects takes a resurceFrom type.
     */
    public static Choice getChoiceThreeEffects (String choiceDesc, Kingdom.ResourceType resurce, ChoiceEffect.ChoiceValueType valueType, Long value, Kingdom.ResourceType resurce2, ChoiceEffect.ChoiceValueType valueType2, Long value2, Kingdom.ResourceType resurce3, ChoiceEffect.ChoiceValueType valueType3, Long value3) {
        ChoiceEffect choiceEffect = new ChoiceEffect(resurce, valueType, value);
        ChoiceEffect choiceEffect2 = new ChoiceEffect(resurce2, valueType2, value2);
        ChoiceEffect choiceEffect3 = new ChoiceEffect(resurce3, valueType3, value3);
        Choice choice = new Choice(choiceDesc, choiceEffect, choiceEffect2, choiceEffect3);
        return choice;
    }

    /**
     * Produces a Choice that holds only its description and no effects.
     */
    public static Choice getChoiceWithNoEffect (String choiceDesc) {
        Choice choice = new Choice(choiceDesc);
        return choice;
    }

}
