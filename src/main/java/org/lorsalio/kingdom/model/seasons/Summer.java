/*
 * Builds the summer events in the same shape as Spring and Autumn. init creates a new SeasonEvents
 * tagged summer, builds each Event with EventHelper and appends choices with ChoiceHelper. It then
 * adds the events in order: start, festival, tournament, drought and insect infestation. After the
 * start event is created, its single choice is reached through getChoices().get(0) and given one
 * more effect. The orgy choice holds an effect that sets the shared static GameState.innocentDef
 * flag. The tournament is the only event here whose helper calls use amounts up to 1000.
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

public class Summer {

    /**
     * Each call creates a new SeasonEvents and calls the helpers again. It reads no state, and it
     * never runs the orgy effect's override itself.
     */
    public static SeasonEvents init(){
        SeasonEvents seasonEvents = new SeasonEvents();
        seasonEvents.setSeason(Kingdom.Season.summer);

        // summer start event:

        Event startEvent = EventHelper.getEventOneChoiceOneEffectFromValue("Summer has started.", "ok", Kingdom.ResourceType.food, ChoiceEffect.ChoiceValueType.valuePercentFrom, -50l ,Kingdom.ResourceType.population );
        // get(0) is the "ok" choice, the only one the helper creates. The added flat -200 gold
        // effect sits beside the food effect, a valuePercentFrom amount of -50 with population as
        // the source resource. So the summer start costs both food and gold.
        startEvent.getChoices().get(0).addChoiceEffect(new ChoiceEffect(Kingdom.ResourceType.gold, ChoiceEffect.ChoiceValueType.value,-200l));
        // Added first, ahead of the festival.
        seasonEvents.addEvent(startEvent);

        // festival events:
        Event festival = EventHelper.getEventOneChoiceTwoEffects("Lets organize festival!",
                                                                 "Blind dates",
                                                                 Kingdom.ResourceType.population ,  ChoiceEffect.ChoiceValueType.value, 50l,
                                                                 Kingdom.ResourceType.gold,  ChoiceEffect.ChoiceValueType.value, -10l);

        // Festival amounts equal Spring's: "Blind dates" costs 10 gold and the orgy 100, while the
        // competition costs 200 gold for 75 wisdom.
        festival.addChoice(ChoiceHelper.getChoiceTwoEffects("Kingdom knowlage competition",
                                                            Kingdom.ResourceType.wisdom,
                                                            ChoiceEffect.ChoiceValueType.value,
                                                            75l,
                                                            Kingdom.ResourceType.gold,
                                                            ChoiceEffect.ChoiceValueType.value ,
                                                            -200l));

        // As in the other seasons, the first population is the source resource for the food amount
        // of -10, and the second is the target of the 10 percent effect.
        festival.addChoice(ChoiceHelper.getChoiceTwoEffects("Big feast",
                                                            Kingdom.ResourceType.food ,
                                                            ChoiceEffect.ChoiceValueType.valuePercentFrom,
                                                            -10l,
                                                            Kingdom.ResourceType.population,
                                                            Kingdom.ResourceType.population ,
                                                            ChoiceEffect.ChoiceValueType.percent ,
                                                            10l));

        Choice orgyChoic = ChoiceHelper.getChoiceTwoEffects("Summer orgy",
                Kingdom.ResourceType.population ,
                ChoiceEffect.ChoiceValueType.percent,
                20l,
                Kingdom.ResourceType.gold,
                ChoiceEffect.ChoiceValueType.value,
                -100l);

        // Zero-amount population effect whose additionalEffect override sets GameState.innocentDef
        // to true.
        orgyChoic.addChoiceEffect( new ChoiceEffect(Kingdom.ResourceType.population, ChoiceEffect.ChoiceValueType.value, 0l){

            @Override
            public void additionalEffect() {
                GameState.innocentDef=true;
            }

        });

        festival.addChoice(orgyChoic);
        seasonEvents.addEvent(festival);

        // turnament  events
        Event turnament = EventHelper.getEventOneChoiceTwoEffects("Choose attraction for turnament",
                                                                "Sience competition",
                                                                Kingdom.ResourceType.wisdom,
                                                                ChoiceEffect.ChoiceValueType.value,
                                                                100l,
                                                                Kingdom.ResourceType.gold,
                                                                ChoiceEffect.ChoiceValueType.value,
                                                                -1000l);

        // The helper's first tournament choice trades 1000 gold for 100 wisdom. "Smart food fight"
        // instead trades 500 food for 50 wisdom.
        turnament.addChoice(ChoiceHelper.getChoiceTwoEffects("Smart food fight" ,
                                                             Kingdom.ResourceType.food ,
                                                             ChoiceEffect.ChoiceValueType.value,
                                                             -500l,
                                                             Kingdom.ResourceType.wisdom,
                                                             ChoiceEffect.ChoiceValueType.value,
                                                             50l));

        // Three effects: -400 food, +150 wisdom and -800 gold, the largest wisdom gain among the
        // tournament choices.
        turnament.addChoice(ChoiceHelper.getChoiceThreeEffects("Knights food fight",
                                                               Kingdom.ResourceType.food ,
                                                               ChoiceEffect.ChoiceValueType.value ,
                                                               -400l,
                                                               Kingdom.ResourceType.wisdom,
                                                               ChoiceEffect.ChoiceValueType.value,
                                                               150l,
                                                               Kingdom.ResourceType.gold,
                                                                ChoiceEffect.ChoiceValueType.value ,
                                                                -800l));

        // The only tournament choice with a positive gold amount, +1000. It is paid for with
        // percent losses of 10 on food and 10 on population, while gold uses a flat value.
        turnament.addChoice(ChoiceHelper.getChoiceThreeEffects("Open turnament with admission fee",
                                                                Kingdom.ResourceType.food,
                                                                ChoiceEffect.ChoiceValueType.percent ,
                                                                -10l,
                                                                Kingdom.ResourceType.population ,
                                                                ChoiceEffect.ChoiceValueType.percent,
                                                                -10l,
                                                                Kingdom.ResourceType.gold ,
                                                                ChoiceEffect.ChoiceValueType.value ,
                                                                1000l));

        // Added third, after the festival and before the drought.
        seasonEvents.addEvent(turnament);

        // 1 choice stateless effect:
        Event drought = EventHelper.getEventOneChoiceOneEffect("There was no rain for weeks",
                "Do nothing it will soon rain",
                Kingdom.ResourceType.food,
                ChoiceEffect.ChoiceValueType.percent,
                -50l);

        // The helper's drought choice loses 50 percent of food. This choice moves the loss to
        // population instead, at 20 percent.
        drought.addChoice(ChoiceHelper.getChoiceOneEffect("Force people to water fields",
                Kingdom.ResourceType.population,
                ChoiceEffect.ChoiceValueType.percent,
                -20l));

        // Uses half of each other choice's percentage: 10 percent population (half of 20) and 25
        // percent food (half of 50).
        drought.addChoice(ChoiceHelper.getChoiceTwoEffects("Kindly ask people to water fields",
                Kingdom.ResourceType.population,
                ChoiceEffect.ChoiceValueType.percent,
                -10l,
                Kingdom.ResourceType.food,
                ChoiceEffect.ChoiceValueType.percent,
                -25l));

        // A flat 1000 gold, with no food or population effect.
        drought.addChoice(ChoiceHelper.getChoiceOneEffect("Hire rain witch",
                Kingdom.ResourceType.gold,
                ChoiceEffect.ChoiceValueType.value,
                -1000l));

        seasonEvents.addEvent(drought);

        // The food loss of "Leave them be" is 40 percent, while each of the three choices added
        // below leaves food unchanged.
        Event insectInfest = EventHelper.getEventOneChoiceOneEffect("Kingdom is infested by horde of insects.",
                "Leave them be",
                Kingdom.ResourceType.food,
                ChoiceEffect.ChoiceValueType.percent,
                -40l);

        // Swaps the food loss for a 20 percent population loss.
        insectInfest.addChoice(ChoiceHelper.getChoiceOneEffect("Force people to kill insects",
                Kingdom.ResourceType.population,
                ChoiceEffect.ChoiceValueType.percent,
                -20l));

        // Costs 10 percent population plus a flat 250 gold, half of the basilisk choice's 500.
        insectInfest.addChoice(ChoiceHelper.getChoiceTwoEffects("Kindly ask people to water fields",
                Kingdom.ResourceType.population,
                ChoiceEffect.ChoiceValueType.percent,
                -10l,
                Kingdom.ResourceType.gold,
                ChoiceEffect.ChoiceValueType.value,
                -250l));

        // Gold-only choice, a flat 500.
        insectInfest.addChoice(ChoiceHelper.getChoiceOneEffect("Rent insect eating basilisk",
                Kingdom.ResourceType.gold,
                ChoiceEffect.ChoiceValueType.value,
                -500l));

        seasonEvents.addEvent(insectInfest);

        // Summer has no fields, so nothing in this class keeps a reference to the returned
        // container.
        return  seasonEvents;
    }

}
