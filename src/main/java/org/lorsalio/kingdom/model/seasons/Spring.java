/*
 * Builds the spring events in the same shape as Autumn and Summer. init creates a new SeasonEvents
 * tagged spring, builds each Event with EventHelper and appends choices with ChoiceHelper. It then
 * adds the events in order: start, festival, forest walk, flood and ground frost. After the start
 * event is created, its single choice is reached through getChoices().get(0) and given two more
 * effects. The orgy choice again holds an effect whose override sets the shared static
 * GameState.innocentDef flag.
 */
package org.lorsalio.kingdom.model.seasons;

import org.lorsalio.kingdom.model.Choice;
import org.lorsalio.kingdom.model.ChoiceEffect;
import org.lorsalio.kingdom.model.Event;
import org.lorsalio.kingdom.model.GameState;
import org.lorsalio.kingdom.model.Kingdom;
import org.lorsalio.kingdom.model.SeasonEvents;
import org.lorsalio.kingdom.model.helper.ChoiceHelper;
import org.lorsalio.kingdom.model.helper.EventHelper;

public class Spring {
    /**
     * Each call creates a new SeasonEvents and calls the helpers again, so edits made to one
     * returned container are not seen through another.
     */
    public static SeasonEvents init(){
        SeasonEvents seasonEvents = new SeasonEvents();
        seasonEvents.setSeason(Kingdom.Season.spring);

        // The start event's first effect is a food effect with a valuePercentFrom amount of -100,
        // taking population as its source resource.
        Event  startEvent = EventHelper.getEventOneChoiceOneEffectFromValue("Spring has started." ,
                                                                            "ok" ,
                                                                            Kingdom.ResourceType.food ,
                                                                            ChoiceEffect.ChoiceValueType.valuePercentFrom,
                                                                            -100l ,
                                                                            Kingdom.ResourceType.population );

        // get(0) reaches the one choice that the one-choice helper created. If the event were
        // built with another helper, index 0 might be a different choice. This effect gives
        // population a valuePercentFrom amount of 35, with population itself as the source
        // resource.
        startEvent.getChoices().get(0).addChoiceEffect(new ChoiceEffect(Kingdom.ResourceType.population ,
                                                                        ChoiceEffect.ChoiceValueType.valuePercentFrom ,
                                                                        35l ,
                                                                        Kingdom.ResourceType.population));
        // A flat 200 gold, added to the same "ok" choice. That single choice therefore ends up
        // with three effects: food, population and gold.
        startEvent.getChoices().get(0).addChoiceEffect(new ChoiceEffect(Kingdom.ResourceType.gold ,
                                                                        ChoiceEffect.ChoiceValueType.value ,
                                                                        200l));
        // Added first, ahead of the festival.
        seasonEvents.addEvent(startEvent);

        // festival events:
        Event festival = EventHelper.getEventOneChoiceTwoEffects("Lets organize festival!",
                "Blind dates",
                Kingdom.ResourceType.population ,  ChoiceEffect.ChoiceValueType.value, 50l,
                Kingdom.ResourceType.gold,  ChoiceEffect.ChoiceValueType.value, -10l);

        // The festival's competition and feast match the other seasons'. Only the "Blind dates"
        // gold cost and the orgy gold cost vary by season: Spring and Summer use -10 and -100,
        // Autumn uses -50 and -250.
        festival.addChoice(ChoiceHelper.getChoiceTwoEffects("Kingdom knowlage competition",
                Kingdom.ResourceType.wisdom,
                ChoiceEffect.ChoiceValueType.value,
                75l,
                Kingdom.ResourceType.gold,
                ChoiceEffect.ChoiceValueType.value ,
                -200l));

        festival.addChoice(ChoiceHelper.getChoiceTwoEffects("Big feast",
                Kingdom.ResourceType.food ,
                ChoiceEffect.ChoiceValueType.valuePercentFrom,
                -10l,
                Kingdom.ResourceType.population,
                Kingdom.ResourceType.population ,
                ChoiceEffect.ChoiceValueType.percent ,
                10l));

        Choice orgyChoice = ChoiceHelper.getChoiceTwoEffects("Spring orgy",
                Kingdom.ResourceType.population ,
                ChoiceEffect.ChoiceValueType.percent,
                20l,
                Kingdom.ResourceType.gold,
                ChoiceEffect.ChoiceValueType.value,
                -100l);

        // Zero-amount effect whose override sets GameState.innocentDef to true. Choosing the orgy
        // in any season leaves the flag with the same value.
        orgyChoice.addChoiceEffect( new ChoiceEffect(Kingdom.ResourceType.population, ChoiceEffect.ChoiceValueType.value, 0l){

            @Override
            public void additionalEffect() {
                GameState.innocentDef=true;
            }

        });

        festival.addChoice(orgyChoice);
        seasonEvents.addEvent(festival);


        // 1 choice season events
        Event forestWalk = EventHelper.getEventOneChoiceOneEffectFromValue("Your subjects decided to visit forest." ,
                "Harvest forest fruits",
                Kingdom.ResourceType.food ,
                ChoiceEffect.ChoiceValueType.value,
                40l ,
                Kingdom.ResourceType.population );

        // The forest walk matches Autumn's argument for argument. Each season builds its own copy,
        // so changing one does not change the other.
        forestWalk.addChoice( ChoiceHelper.getChoiceOneEffect("Feel love in the air" ,
                Kingdom.ResourceType.population ,
                ChoiceEffect.ChoiceValueType.percent,
                10l));

        forestWalk.addChoice( ChoiceHelper.getChoiceOneEffect("Study forest" ,
                Kingdom.ResourceType.wisdom ,
                ChoiceEffect.ChoiceValueType.value,
                50l));

        forestWalk.addChoice( ChoiceHelper.getChoiceOneEffect("Look for burried coins" ,
                Kingdom.ResourceType.gold ,
                ChoiceEffect.ChoiceValueType.value,
                50l));

        seasonEvents.addEvent(forestWalk);


        // stateless 3 choice season events :
        Event flood = EventHelper.getEventOneChoiceTwoEffects("Flood!",
                "Rescue your tresure",
                Kingdom.ResourceType.population ,
                ChoiceEffect.ChoiceValueType.percent,
                -10l,
                Kingdom.ResourceType.food ,
                ChoiceEffect.ChoiceValueType.percent,
                -10l);

        // The helper's first flood choice, "Rescue your tresure", costs 10 percent population and
        // 10 percent food. "Do nothing" uses the three-effect form to add a flat 250 gold cost on
        // top of those same two percent losses.
        flood.addChoice(ChoiceHelper.getChoiceThreeEffects("Do nothing",
                Kingdom.ResourceType.food ,
                ChoiceEffect.ChoiceValueType.percent,
                -10l,
                Kingdom.ResourceType.population ,
                ChoiceEffect.ChoiceValueType.percent,
                -10l ,
                Kingdom.ResourceType.gold ,
                ChoiceEffect.ChoiceValueType.value ,
                -250l));

        // Drops the population loss from "Do nothing" but keeps the 10 percent food loss and the
        // 250 gold cost.
        flood.addChoice(ChoiceHelper.getChoiceTwoEffects("Save your people",
                Kingdom.ResourceType.food ,
                ChoiceEffect.ChoiceValueType.percent,
                -10l,
                Kingdom.ResourceType.gold ,
                ChoiceEffect.ChoiceValueType.value ,
                -250l));

        // Drops the food loss from "Do nothing" but keeps the 10 percent population loss and the
        // 250 gold cost.
        flood.addChoice(ChoiceHelper.getChoiceTwoEffects("Save food supply",
                Kingdom.ResourceType.population ,
                ChoiceEffect.ChoiceValueType.percent,
                -10l,
                Kingdom.ResourceType.gold ,
                ChoiceEffect.ChoiceValueType.value ,
                -250l));
        seasonEvents.addEvent(flood);

        Event groundFrost = EventHelper.getEventOneChoiceOneEffect("Your fields are under effect of ground frost." ,
                "Do nothing",
                Kingdom.ResourceType.food,
                ChoiceEffect.ChoiceValueType.value ,
                -500l);

        // The ground-frost helper choice "Do nothing" is a flat -500 food. This choice replaces
        // that loss with a flat 200 gold cost.
        groundFrost.addChoice(ChoiceHelper.getChoiceOneEffect("Rent a fire dragon as heater",
                Kingdom.ResourceType.gold ,
                ChoiceEffect.ChoiceValueType.value ,
                -200l ));

        // Costs a flat 75 wisdom instead of food or gold.
        groundFrost.addChoice(ChoiceHelper.getChoiceOneEffect("Burn books to warm plants",
                Kingdom.ResourceType.wisdom ,
                ChoiceEffect.ChoiceValueType.value ,
                -75l ));

        // Combines 50 gold with 250 food, so the food loss is half the 500 of "Do nothing".
        groundFrost.addChoice(ChoiceHelper.getChoiceTwoEffects("Pay peasants to warm fields" ,
                Kingdom.ResourceType.gold ,
                ChoiceEffect.ChoiceValueType.value ,
                -50l ,
                Kingdom.ResourceType.food ,
                ChoiceEffect.ChoiceValueType.value ,
                -250l ));

        seasonEvents.addEvent(groundFrost);

        // Spring has no fields, so nothing in this class keeps a reference to the returned
        // container.
        return  seasonEvents;
    }
}
