/*
 * A player option within an event, made of display text and a list of resource effects.
 * canExacuteEffetcs checks whether each effect can be applied without driving its resource to zero
 * or below. EventsManager.nextTurn calls executeBeforeEffects first and then applies the effect
 * list, so anonymous subclasses override that hook to add behaviour such as switching screens or
 * resetting the game.
 */
package org.lorsalio.kingdom.model;

import com.badlogic.gdx.utils.Array;

public class Choice {
    private String description;
    private Array<ChoiceEffect> choiceEffects;

    public Choice(String description) {
        this.description = description;
        this.choiceEffects = new Array<ChoiceEffect>();
    }

    /**
     * Stores the given Array itself, so later changes made through either reference affect the
     * same list.
     */
    public Choice(String description, Array<ChoiceEffect> choiceEffects) {
        this.description = description;
        this.choiceEffects = choiceEffects;
    }

    public Choice(String description, ChoiceEffect... choiceEffectsTable){
        this.description = description;
        Array<ChoiceEffect> choiceEffectsLocal = new Array<ChoiceEffect>();
        choiceEffectsLocal.addAll(choiceEffectsTable);
        this.choiceEffects = choiceEffectsLocal;
    }

    /**
     * Returns false at the first effect that fails, and true for an empty list, so a choice with
     * no effects always passes.
     */
    public boolean canExacuteEffetcs(){
        for(ChoiceEffect effect : this.choiceEffects){
            if(!effect.canUseEffect()){
                return false;
            }
        }
        return true;
    }


    public String getName() {
        return description;
    }

    public void setName(String name) {
        this.description = name;
    }

    public Array<ChoiceEffect> getChoiceEffectList() {
        return choiceEffects;
    }

    public void setChoiceEffectList(Array<ChoiceEffect> choiceEffects) {
        this.choiceEffects = choiceEffects;
    }

    /**
     * The list is created on demand because setChoiceEffectList can leave it null.
     */
    public void addChoiceEffect(ChoiceEffect choiceEffect) {
        if (this.choiceEffects == null) {
            this.choiceEffects = new Array<ChoiceEffect>();
        }
        this.choiceEffects.add(choiceEffect);
    }
    public void removeChoiceEffect(ChoiceEffect choiceEffect){
        this.choiceEffects.removeValue(choiceEffect, true);
    }

    /**
     * Empty hook; nextTurn runs it before the effects are applied.
     */
    public void executeBeforeEffects(){

    }
}
