/*
 * Builds the winter SeasonEvents: a new container tagged with the winter season and filled with
 * six events, added in a fixed order with the opening event first. Each event is made by an
 * EventHelper call that supplies the text and a first choice. Later choices are appended with
 * ChoiceHelper, so choices keep the order in which they are added. Every ChoiceEffect names a
 * resource, a value type and a signed amount, and valuePercentFrom effects also name a second
 * resource. One effect on the last event overrides additionalEffect to set a GameState flag.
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

public class Winter {
    /**
     * Each call builds new Event, Choice and ChoiceEffect objects, and nothing is shared between
     * calls.
     */
    public static SeasonEvents init(){
        SeasonEvents seasonEvents = new SeasonEvents();
        seasonEvents.setSeason(Kingdom.Season.winter);

        Event startEvent = EventHelper.getEventOneChoiceOneEffectFromValue("Winter has started.","ok", Kingdom.ResourceType.food ,ChoiceEffect.ChoiceValueType.valuePercentFrom,-150L, Kingdom.ResourceType.population);
        // The gold effect goes on choice 0 because the helper call above creates the event's only
        // choice. The single ok choice so carries both a food effect and a gold effect, each
        // paired with population.
        startEvent.getChoices().get(0).addChoiceEffect(new ChoiceEffect(Kingdom.ResourceType.gold,ChoiceEffect.ChoiceValueType.valuePercentFrom,100L, Kingdom.ResourceType.population));
        seasonEvents.addEvent(startEvent);

        Event blizzard = EventHelper.getEventOneChoiceOneEffect("Bilizzard hit your kingdom and it seems it will last few days.","Shelter people in your caslte",Kingdom.ResourceType.wisdom, ChoiceEffect.ChoiceValueType.percent,-10L);
        // Appended choices follow the helper's first choice, which gives the blizzard four options
        // that each cost a different resource.
        blizzard.addChoice(ChoiceHelper.getChoiceOneEffect("Do nothing",Kingdom.ResourceType.population,ChoiceEffect.ChoiceValueType.percent,-10L));
        blizzard.addChoice(ChoiceHelper.getChoiceOneEffect("Order them to stay in Church during blizzard",Kingdom.ResourceType.gold,ChoiceEffect.ChoiceValueType.value,-100L));
        blizzard.addChoice(ChoiceHelper.getChoiceOneEffect("Give more food too keep warmth", Kingdom.ResourceType.food, ChoiceEffect.ChoiceValueType.valuePercentFrom,-10L, Kingdom.ResourceType.population));
        seasonEvents.addEvent(blizzard);

        Event strongWinter = EventHelper.getEventOneChoiceOneEffectFromValue("Hard winter","Give people food",Kingdom.ResourceType.food,ChoiceEffect.ChoiceValueType.valuePercentFrom,-20L, Kingdom.ResourceType.population);
        strongWinter.addChoice(ChoiceHelper.getChoiceOneEffect("Let them starve",Kingdom.ResourceType.population,ChoiceEffect.ChoiceValueType.percent,-10L));
        strongWinter.addChoice(ChoiceHelper.getChoiceOneEffect("Feed people some mud cakes",Kingdom.ResourceType.wisdom,ChoiceEffect.ChoiceValueType.percent,-10L));
        // Two effects in one choice: wisdom and population each carry -5 under the percent value
        // type.
        strongWinter.addChoice(ChoiceHelper.getChoiceTwoEffects("Feed people mystery mooshrooms soup",Kingdom.ResourceType.wisdom,ChoiceEffect.ChoiceValueType.percent,-5L, Kingdom.ResourceType.population,ChoiceEffect.ChoiceValueType.percent,-5L));
        seasonEvents.addEvent(strongWinter);

        // Built with the plain constructor because its first choice, from getChoiceWithNoEffect,
        // carries no effect.
        Event boringWinter = new Event("Long winter nothing interesting happens");
        boringWinter.addChoice(ChoiceHelper.getChoiceWithNoEffect("Do nothing"));
        boringWinter.addChoice(ChoiceHelper.getChoiceOneEffect("Mystery mooshrooms soup for all",Kingdom.ResourceType.wisdom,ChoiceEffect.ChoiceValueType.percent,5L));
        boringWinter.addChoice(ChoiceHelper.getChoiceOneEffect("Feed people some mud cakes",Kingdom.ResourceType.wisdom,ChoiceEffect.ChoiceValueType.percent,-5L));
        seasonEvents.addEvent(boringWinter);

        // All four deer choices use flat value amounts that are positive, so every option here is
        // a gain in one resource.
        Event deerHunt = EventHelper.getEventOneChoiceOneEffect("Big heard of deers wondered near your castle.",
                "Hunt them for food", Kingdom.ResourceType.food, ChoiceEffect.ChoiceValueType.value, 500L);
        deerHunt.addChoice(ChoiceHelper.getChoiceOneEffect("Let your people hunt the deers", Kingdom.ResourceType.population, ChoiceEffect.ChoiceValueType.value, 150L));
        deerHunt.addChoice(ChoiceHelper.getChoiceOneEffect("Hunt them for money", Kingdom.ResourceType.gold, ChoiceEffect.ChoiceValueType.value, 250L));
        deerHunt.addChoice(ChoiceHelper.getChoiceOneEffect("Study their behavior", Kingdom.ResourceType.wisdom, ChoiceEffect.ChoiceValueType.value, 100L));
        seasonEvents.addEvent(deerHunt);

        // Each games choice pairs a gain with a cost. The first, for example, gives +50 population
        // against -100 gold.
        Event winterGames = EventHelper.getEventOneChoiceTwoEffects("Its time to organize winter games for people enjoy themselves",
                "Blind dates", Kingdom.ResourceType.population,ChoiceEffect.ChoiceValueType.value, 50L, Kingdom.ResourceType.gold,ChoiceEffect.ChoiceValueType.value, -100L);
        winterGames.addChoice(ChoiceHelper.getChoiceTwoEffects("Kingdom knowlage competition",Kingdom.ResourceType.wisdom, ChoiceEffect.ChoiceValueType.value,75L, Kingdom.ResourceType.gold,ChoiceEffect.ChoiceValueType.value, -200L));
        winterGames.addChoice(ChoiceHelper.getChoiceTwoEffects("Big feast", Kingdom.ResourceType.food,ChoiceEffect.ChoiceValueType.valuePercentFrom,-10L, Kingdom.ResourceType.population,
                Kingdom.ResourceType.population,ChoiceEffect.ChoiceValueType.percent, 10L));
        Choice orgyChoic = ChoiceHelper.getChoiceTwoEffects("Winter orgy", Kingdom.ResourceType.population, ChoiceEffect.ChoiceValueType.percent, 20L, Kingdom.ResourceType.gold,ChoiceEffect.ChoiceValueType.value, -500L);
        // Anonymous subclass that exists for its additionalEffect override; its own amount is 0 on
        // population. It is added after the two effects above, as the choice's third effect.
        orgyChoic.addChoiceEffect(new ChoiceEffect(Kingdom.ResourceType.population, ChoiceEffect.ChoiceValueType.value, 0L) {
            @Override
            public void additionalEffect() {
                GameState.innocentDef = true;
            }
        });
        winterGames.addChoice(orgyChoic);
        seasonEvents.addEvent(winterGames);

        return seasonEvents;
    }
}
