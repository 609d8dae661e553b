/*
 * Checks the rules on the game thread without clicks: how one effect computes its change, when a
 * choice can be used, the order effects apply in, when seasons turn, and in what order special
 * events come. Effects come in three kinds: a plain value, a percent of the resource itself, and a
 * percent of another resource; percents are cut toward zero. An effect may not leave a resource at
 * zero or below, and one such effect blocks its whole choice.
 */
package org.lorsalio.kingdom.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.lorsalio.kingdom.Harness.gl;
import static org.lorsalio.kingdom.model.ChoiceEffect.ChoiceValueType.percent;
import static org.lorsalio.kingdom.model.ChoiceEffect.ChoiceValueType.value;
import static org.lorsalio.kingdom.model.ChoiceEffect.ChoiceValueType.valuePercentFrom;
import static org.lorsalio.kingdom.model.Kingdom.ResourceType.food;
import static org.lorsalio.kingdom.model.Kingdom.ResourceType.gold;
import static org.lorsalio.kingdom.model.Kingdom.ResourceType.population;

import org.junit.Test;
import org.lorsalio.kingdom.Harness;

public class RulesTest {

    @Test
    public void effectsChangeByValueOrTruncatedPercentAndMayNotReachZero() throws Exception {
        Harness.newGame();
        gl(() -> {
            Kingdom.resources.put(food, 505L);
            Kingdom.resources.put(population, 333L);
            // A plain value changes the resource by exactly that amount.
            assertEquals(Long.valueOf(-7), new ChoiceEffect(food, value, -7L).getValueChanged());
            // 10 percent of 505 is 50.5, cut to 50.
            assertEquals(Long.valueOf(-50), new ChoiceEffect(food, percent, -10L).getValueChanged());
            // 10 percent of the population, 333, is 33.3, cut to 33.
            assertEquals(Long.valueOf(33), new ChoiceEffect(food, valuePercentFrom, 10L, population).getValueChanged());
            // Taking all 505 would leave 0, which is refused; taking 504 leaves 1 and is allowed.
            assertFalse(new ChoiceEffect(food, value, -505L).canUseEffect());
            assertTrue(new ChoiceEffect(food, value, -504L).canUseEffect());
            Choice choice = new Choice("", new ChoiceEffect(food, percent, -10L), new ChoiceEffect(gold, value, -1000L));
            // Food alone could pay, but the gold effect would take all 1000 gold from a new game,
            // so the choice cannot run.
            assertFalse(choice.canExacuteEffetcs());
            // effects apply in order, each on the values the earlier ones left
            Kingdom.useChoiceEffects(new Choice("", new ChoiceEffect(population, value, 167L),
                    new ChoiceEffect(food, valuePercentFrom, -50L, population)).getChoiceEffectList());
            // The population rises first to 500, so the food effect then takes 50 percent of 500:
            // 505 - 250 = 255.
            assertEquals(Long.valueOf(500), Kingdom.resources.get(population));
            assertEquals(Long.valueOf(255), Kingdom.resources.get(food));
            return null;
        });
    }

    @Test
    public void seasonsTurnEveryThirdTurnAndOpenWithTheirStartEvent() throws Exception {
        Harness.newGame();
        gl(() -> {
            // Raised so twelve turns do not end the game.
            GameState.gameEndAfterSezonsCount = 100;
            // Enough food that every season's start event stays affordable.
            Kingdom.resources.put(food, 2000L);
            for (int turn = 1; turn <= 12; turn++) {
                Kingdom.Season season = Kingdom.currentSeason;
                EventsManager.nextTurn(null);
                Event first = Kingdom.getCurrentSeasonEvents().getSeasonEvents().first();
                // The birthday event comes in between, so one extra turn steps past it and the
                // season count stays in step.
                if (GameState.currentEvent.getQuestion().startsWith("Princes have 11 birthday!")) {
                    EventsManager.nextTurn(null);
                }
                // Only every third turn changes the season and opens with that season's first
                // event.
                assertEquals("turn " + turn, turn % 3 == 0, season != Kingdom.currentSeason);
                assertEquals("turn " + turn, turn % 3 == 0, first == GameState.currentEvent);
            }
            // Twelve turns make four seasons, which brings spring round again.
            assertSame(Kingdom.Season.spring, Kingdom.currentSeason);
            assertEquals(4, GameState.sesonsPassed);
            return null;
        });
    }

    @Test
    public void specialEventsComeInTheirOrderOnceEach() throws Exception {
        Harness.newGame();
        gl(() -> {
            Event startOfSpring = GameState.currentEvent;
            // These three settings make all three special events due at once.
            GameState.innocentDef = true;
            GameState.sesonsPassed = 2;
            Kingdom.resources.put(food, 5000L);
            String[] expected = {"After the orgy", "Princes have 11 birthday!", "We got more than 3000 food"};
            for (String question : expected) {
                EventsManager.nextTurn(null);
                assertTrue(GameState.currentEvent.getQuestion(), GameState.currentEvent.getQuestion().startsWith(question));
            }
            // With the special events each used once, the next turn gives a regular spring event,
            // not the spring start event.
            EventsManager.nextTurn(null);
            assertTrue(Kingdom.springEvents.getSeasonEvents().contains(GameState.currentEvent, true));
            assertNotSame(startOfSpring, GameState.currentEvent);
            GameState.gameEndedByRecources = true;
            // Ending by resources replaces the next event and sets food to 0.
            EventsManager.nextTurn(null);
            assertEquals("What do we do now?", GameState.currentEvent.getQuestion());
            assertEquals(Long.valueOf(0), Kingdom.resources.get(food));
            return null;
        });
    }
}
