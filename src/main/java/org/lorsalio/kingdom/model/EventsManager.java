/*
 * Drives turn flow by choosing the next GameState.currentEvent after each player choice. nextTurn
 * runs the choice's hook, applies its effects, and updates the end flag. It then gives priority to
 * a list of one-shot special events checked in list order, and falls back to the current season's
 * events. All state is static and shared. turnCount and the season rotation advance only on
 * typical turns. init rebuilds the special-event list, and reset also builds a new KingdomScreen
 * on the static game, which must be set first.
 */
package org.lorsalio.kingdom.model;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.Array;

import org.lorsalio.kingdom.KingdomGame;
import org.lorsalio.kingdom.assets.Assets;
import org.lorsalio.kingdom.model.helper.ChoiceHelper;
import org.lorsalio.kingdom.screens.KingdomScreen;
import org.lorsalio.minigame.defender.InnocentDefense;

public class EventsManager {
    /**
     * Starts at 1 and is incremented only by getNewEventTypical, so turns taken by special events
     * do not move the season forward.
     */
    static long turnCount = 1;

    /**
     * Pending special events: each is removed once it fires, so it can fire only once until init
     * runs again.
     */
    static Array<SpecialEvent> specialEvents;

    static {
        // Runs when the class is first used, so the list exists before the first nextTurn.
        init();
    }

    /**
     * Reads the static game field, so it must be assigned before any reset.
     */
    public static void reset(){
        init();
        KingdomGame.kingdomScreen = new KingdomScreen(game);
        game.setScreen(KingdomGame.kingdomScreen);
    }

    /**
     * Resets the turn counter and replaces the whole special-event list. List order sets priority,
     * because isAnySpecialEvent takes the first event whose condition holds.
     */
    public static void init() {
        turnCount = 1;

        specialEvents = new Array<SpecialEvent>();

        SpecialEvent innocentDef = new SpecialEvent() {

            {
                Event defendPrincesEvent = new Event("After the orgy princess is in danger without your help she will be pregnant!");
                // The choice has no effects; its hook switches the application's screen to the
                // InnocentDefense minigame before nextTurn goes on.
                Choice c = new Choice("Magic will help us!") {
                    @Override
                    public void executeBeforeEffects() {
                        ((Game) Gdx.app.getApplicationListener()).setScreen(new InnocentDefense(EventsManager.game));
                    }
                };
                defendPrincesEvent.addChoice(c);
                event = defendPrincesEvent;
            }

            @Override
            public boolean areConditionsForEvent() {
                // Fires once the GameState.innocentDef flag is set.
                return GameState.innocentDef;
            }

            @Override
            public void additionlEffectsBeforEvent() {
                Assets.baby.play();
            }

        };
        specialEvents.add(innocentDef);

        /*DRAGON*/
        SpecialEvent dragonEvent = new SpecialEvent() {

            {
                // Four options, each costing a single resource: 300 or 500 population, 2500 food,
                // or 1000 gold.
                Event foodEvent = new Event("Princes have 11 birthday! Our wise King invited a dragon for the party but he is very hungry!");
                Choice foodChoice = ChoiceHelper.getChoiceOneEffect("Let him eat people!", Kingdom.ResourceType.population, ChoiceEffect.ChoiceValueType.value, -300l);
                foodEvent.addChoice(foodChoice);
                foodChoice = ChoiceHelper.getChoiceOneEffect("Let him eat foods!", Kingdom.ResourceType.food, ChoiceEffect.ChoiceValueType.value, -2500l);
                foodEvent.addChoice(foodChoice);
                foodChoice = ChoiceHelper.getChoiceOneEffect("Let people fight him!", Kingdom.ResourceType.population, ChoiceEffect.ChoiceValueType.value, -500l);
                foodEvent.addChoice(foodChoice);
                foodChoice = ChoiceHelper.getChoiceOneEffect("Hire mercenary to fight the dragon!", Kingdom.ResourceType.gold, ChoiceEffect.ChoiceValueType.value, -1000l);
                foodEvent.addChoice(foodChoice);
                event = foodEvent;
            }

            @Override
            public boolean areConditionsForEvent() {
                // True after at least two season changes, since sesonsPassed grows only when the
                // season turns over.
                return GameState.sesonsPassed > 1;
            }

            @Override
            public void additionlEffectsBeforEvent() {
                Assets.dragon.play();

                float x = KingdomGame.camera.position.x;
                float y = KingdomGame.camera.position.y;

                // Pending camera actions are cleared first so the shake starts from the current
                // position. The director then drops 80 units below the camera position and
                // returns, taking 0.3 s per move.
                KingdomGame.cameraDirector.getActions().clear();
                KingdomGame.cameraDirector.addAction(Actions.sequence(Actions.moveTo(x, y - 80,0.3f, Interpolation.exp10In), Actions.moveTo(x, y,0.3f, Interpolation.exp10In)));
            }


        };
        specialEvents.add(dragonEvent);

        /*IMIGRACJA*/
        SpecialEvent immigrationEvent = new SpecialEvent() {

            {
                Event foodEvent = new Event("We got more than 3000 food in our granary, people from our neighbourhood want to live in our kingdom!");
                Choice foodChoice = ChoiceHelper.getChoiceOneEffect("Great let them in.", Kingdom.ResourceType.population, ChoiceEffect.ChoiceValueType.value, 300l);
                foodEvent.addChoice(foodChoice);
                // A choice with no effects, so it always passes canExacuteEffetcs and changes
                // nothing.
                foodEvent.addChoice(new Choice("I am busy now."));
                foodChoice = ChoiceHelper.getChoiceOneEffect("Tax for imigration!", Kingdom.ResourceType.population, ChoiceEffect.ChoiceValueType.value, 50l);
                // Second effect on the same choice, so this option gives both 50 population and
                // 250 gold.
                foodChoice.addChoiceEffect(new ChoiceEffect(Kingdom.ResourceType.gold, ChoiceEffect.ChoiceValueType.value, 250l));
                foodEvent.addChoice(foodChoice);
                foodChoice = ChoiceHelper.getChoiceOneEffect("Let them in fast!", Kingdom.ResourceType.population, ChoiceEffect.ChoiceValueType.value, 150l);
                foodEvent.addChoice(foodChoice);
                event = foodEvent;
            }

            @Override
            public boolean areConditionsForEvent() {
                // Checked on every turn until it fires, so it fires the first time food reaches
                // 3000 or more after a choice.
                return Kingdom.resources.get(Kingdom.ResourceType.food) >= 3000;
            }

            @Override
            public void additionlEffectsBeforEvent() {
                Assets.magick.play();
            }

        };
        specialEvents.add(immigrationEvent);

        SpecialEvent endedByRecource = new SpecialEvent() {

            {
                Event endEvent = new Event("What do we do now?");
                // The hook calls GameState.reset, which rebuilds this list and the screen inside
                // the running nextTurn, so the rest of nextTurn then works on the new list.
                Choice c = new Choice("Try again") {
                    @Override
                    public void executeBeforeEffects() {
                        GameState.reset();
                    }
                };
                endEvent.addChoice(c);

                event = endEvent;
            }

            @Override
            public boolean areConditionsForEvent() {
                return GameState.gameEndedByRecources;
            }

            @Override
            public void additionlEffectsBeforEvent() {
                // Resources are set to zero before the event is shown.
                Kingdom.setResourcesToZero();
                Assets.magick.play();
            }

        };
        specialEvents.add(endedByRecource);

    }

    /**
     * Order matters: the hook runs before the effects, the effects land before the end check, and
     * special events are checked before a typical event is chosen. A null choice skips straight to
     * event selection.
     */
    public static void nextTurn(Choice choice) {
        if (choice != null) {
            choice.executeBeforeEffects();
            Kingdom.useChoiceEffects(choice.getChoiceEffectList());
        }


        GameState.checkIfGameEnded();

        // When a special event fires, the typical path is skipped, so turnCount and the season
        // stay unchanged for that turn.
        if (isAnySpecialEvent()) {
            return;
        } else {
            getNewEventTypical();
        }
    }

    /**
     * With eventsPerSeson 3, turns 3, 6 and 9 change the season, and the other turns pick a random
     * event.
     */
    private static void getNewEventTypical() {
        if (turnCount % GameState.eventsPerSeson == 0) {
            // season changes: open it with its first event
            GameState.sesonsPassed++;
            Kingdom.currentSeason = Kingdom.Season.getNextSeason(Kingdom.currentSeason.ordinal());
            GameState.currentEvent = Kingdom.getCurrentSeasonEvents().getSeasonEvents().first();
        } else {
            Array<Event> currentEvents = Kingdom.getCurrentSeasonEvents().getSeasonEvents();
            // Index 0 is left out: with 4 events, Math.random() × 3 truncates to 0–2, and adding 1
            // gives 1–3, so the first event appears only when a season opens.
            int eventIndex = (int) (Math.random() * (currentEvents.size - 1)) + 1;
            GameState.currentEvent = Kingdom.getCurrentSeasonEvents().getSeasonEvents().get(eventIndex);
        }
        turnCount++;
    }

    /**
     * Sets currentEvent before running the event's extra effects, so those effects can change it,
     * as the resource ending does through its reset.
     */
    private static boolean isAnySpecialEvent() {
        for (int index = 0; index < specialEvents.size; index++) {
            SpecialEvent sEvent = specialEvents.get(index);
            if (sEvent.areConditionsForEvent()) {
                GameState.currentEvent = sEvent.event;
                sEvent.additionlEffectsBeforEvent();
                // Removing and returning at once avoids skipping entries after the index shift.
                specialEvents.removeIndex(index);
                return true;
            }
        }
        return false;
    }

    /**
     * Used by reset and by the innocent-defense choice.
     */
    public static KingdomGame game;


}
