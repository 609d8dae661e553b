/*
 * Builds the autumn events for the kingdom game. init creates a new SeasonEvents tagged with the
 * autumn season and builds each Event through EventHelper, which supplies its first choice. It
 * appends further choices through ChoiceHelper, then adds the events in a fixed order: start,
 * festival, forest walk, plague and unrest. Each choice holds ChoiceEffect entries that name a
 * resource, a value type and a signed amount. The festival's orgy choice also carries an effect
 * that writes the static GameState.innocentDef flag, which is shared with the other seasons.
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

public class Autumn {

    /**
     * Takes no parameters and reads no state. init never calls additionalEffect, so the write to
     * GameState happens only later, when that effect is run.
     */
    public static SeasonEvents init(){
        SeasonEvents seasonEvents = new SeasonEvents();
        // Sets the tag that separates this container from the Spring and Summer ones, which are
        // built in the same shape.
        seasonEvents.setSeason(Kingdom.Season.autumn);


        // start event:
        Event startEvent = EventHelper.getEventOneChoiceOneEffectFromValue("Autumn has started.", "ok", Kingdom.ResourceType.food , ChoiceEffect.ChoiceValueType.valuePercentFrom, 350l,Kingdom.ResourceType.population );
        // The start event's single "ok" choice has one food effect, a valuePercentFrom amount of
        // 350 with population given as its source resource. Unlike Spring and Summer, autumn adds
        // no further effects to this choice.
        seasonEvents.addEvent(startEvent);


        // festival events:
        Event festival = EventHelper.getEventOneChoiceTwoEffects("Lets organize festival!",
                "Blind dates",
                Kingdom.ResourceType.population ,  ChoiceEffect.ChoiceValueType.value, 50l,
                Kingdom.ResourceType.gold,  ChoiceEffect.ChoiceValueType.value, -50l);

        // The helper call already created "Blind dates" as the festival's first choice. The
        // competition, the feast and the orgy follow it in the order they are added here.
        festival.addChoice(ChoiceHelper.getChoiceTwoEffects("Kingdom knowlage competition",
                Kingdom.ResourceType.wisdom,
                ChoiceEffect.ChoiceValueType.value,
                75l,
                Kingdom.ResourceType.gold,
                ChoiceEffect.ChoiceValueType.value ,
                -200l));

        // In this eight-argument form, the first population is the source resource for the
        // valuePercentFrom food amount of -10. The second population is the resource of the second
        // effect, a percent amount of 10. Dropping either argument shifts every argument after it.
        festival.addChoice(ChoiceHelper.getChoiceTwoEffects("Big feast",
                Kingdom.ResourceType.food ,
                ChoiceEffect.ChoiceValueType.valuePercentFrom,
                -10l,
                Kingdom.ResourceType.population,
                Kingdom.ResourceType.population ,
                ChoiceEffect.ChoiceValueType.percent ,
                10l));

        // Kept in a variable rather than passed straight to addChoice, because a third effect must
        // be attached before the choice joins the festival.
        Choice orgyChoic = ChoiceHelper.getChoiceTwoEffects("Autumn orgy",
                Kingdom.ResourceType.population ,
                ChoiceEffect.ChoiceValueType.percent,
                20l,
                Kingdom.ResourceType.gold,
                ChoiceEffect.ChoiceValueType.value,
                -250l);

        // Anonymous ChoiceEffect subclass with a zero amount on population. What it adds is the
        // additionalEffect override, which sets the static GameState.innocentDef to true. Nothing
        // here ever sets it back to false.
        orgyChoic.addChoiceEffect( new ChoiceEffect(Kingdom.ResourceType.population, ChoiceEffect.ChoiceValueType.value, 0l){

            @Override
            public void additionalEffect() {
                GameState.innocentDef=true;
            }

        });



        festival.addChoice(orgyChoic);
        seasonEvents.addEvent(festival);


        // stateless season events:
        Event forestWalk = EventHelper.getEventOneChoiceOneEffectFromValue("Your subjects decided to visit forest." ,
                    "Harvest forest fruits",
                    Kingdom.ResourceType.food ,
                    ChoiceEffect.ChoiceValueType.value,
                    40l ,
                    Kingdom.ResourceType.population );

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

        // All four forest-walk choices carry positive amounts: 40 food with population as source
        // resource, 10 percent population, 50 wisdom or 50 gold.
        seasonEvents.addEvent(forestWalk);

        //Stateless 1-Choice effects

        Event plague = EventHelper.getEventOneChoiceOneEffect("Plague in your kingdom",
                "Hide in castle",
                Kingdom.ResourceType.population ,
                ChoiceEffect.ChoiceValueType.percent,
                -30l);

        plague.addChoice( ChoiceHelper.getChoiceOneEffect("Pay for more doctors" ,
                Kingdom.ResourceType.gold ,
                ChoiceEffect.ChoiceValueType.value,
                -500l));

        plague.addChoice( ChoiceHelper.getChoiceOneEffect("Give food to improve health" ,
                Kingdom.ResourceType.food ,
                ChoiceEffect.ChoiceValueType.valuePercentFrom,
                -100l,
                Kingdom.ResourceType.population ));

        plague.addChoice( ChoiceHelper.getChoiceTwoEffects("Hire witch doctor" ,
                Kingdom.ResourceType.gold ,
                ChoiceEffect.ChoiceValueType.valuePercentFrom,
                -25l,
                Kingdom.ResourceType.population,
                Kingdom.ResourceType.population,
                ChoiceEffect.ChoiceValueType.percent ,
                -5l));

        // Every plague choice has a negative amount. The options are a 30 percent population loss,
        // 500 gold, a valuePercentFrom food amount of -100 on population, or a valuePercentFrom
        // gold amount of -25 on population plus a 5 percent population loss.
        seasonEvents.addEvent(plague);

        Event unrest = EventHelper.getEventOneChoiceOneEffect("People in kingdom are unhappy and started rebellion",
                "Kill them all",
                Kingdom.ResourceType.population ,
                ChoiceEffect.ChoiceValueType.percent,
                -30l);

        unrest.addChoice( ChoiceHelper.getChoiceOneEffect("Pay rebel leaders to stop" ,
                Kingdom.ResourceType.gold ,
                ChoiceEffect.ChoiceValueType.valuePercentFrom,
                -50l,
                Kingdom.ResourceType.population));

        unrest.addChoice( ChoiceHelper.getChoiceOneEffect("Give people food to stop unrest" ,
                Kingdom.ResourceType.food ,
                ChoiceEffect.ChoiceValueType.valuePercentFrom,
                -50l,
                Kingdom.ResourceType.population ));

        // The only unrest choice that touches wisdom. It pairs a 5 percent population loss with a
        // percent amount of -50 on wisdom.
        unrest.addChoice( ChoiceHelper.getChoiceTwoEffects("Kill only rebel leaders" ,
                Kingdom.ResourceType.population ,
                ChoiceEffect.ChoiceValueType.percent ,
                -5l,
                Kingdom.ResourceType.wisdom,
                ChoiceEffect.ChoiceValueType.percent ,
                -50l));

        seasonEvents.addEvent(unrest);



        // Autumn has no fields, so nothing in this class keeps a reference to the returned
        // container.
        return  seasonEvents;
    }


}
