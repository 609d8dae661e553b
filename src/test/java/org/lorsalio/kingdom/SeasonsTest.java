/*
 * Plays whole turns through the event window to check that a new season begins every third turn
 * with its start event, that the summer start event takes food, and that the age label moves on.
 */
package org.lorsalio.kingdom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.lorsalio.kingdom.Harness.click;
import static org.lorsalio.kingdom.Harness.gl;

import org.junit.Test;
import org.lorsalio.kingdom.model.GameState;
import org.lorsalio.kingdom.model.Kingdom;
import org.lorsalio.kingdom.screens.EventWindow;

public class SeasonsTest {

    private static void playTurns(int turns) throws Exception {
        for (int i = 0; i < turns; i++) {
            // Clicks the first enabled button inside the event window, so each call plays one turn
            // with whatever choice is affordable.
            click(button -> !button.isDisabled() && button.isDescendantOf(EventWindow.window));
        }
    }

    @Test
    public void everyThirdTurnTheNextSeasonOpensWithItsStartEvent() throws Exception {
        Harness.newGame();
        // enough that summer's start event stays affordable after two spring ground frosts (-500
        // each), and below the 3000 that brings immigrants
        gl(() -> Kingdom.resources.put(Kingdom.ResourceType.food, 2500L));
        // Three turns move spring into summer.
        playTurns(3);
        assertSame(Kingdom.Season.summer, Kingdom.currentSeason);
        assertSame(Kingdom.summerEvents.getSeasonEvents().first(), GameState.currentEvent);
        assertTrue(gl(() -> Harness.texts(EventWindow.window)).contains("|Summer has started.|"));
        long foodBefore = Kingdom.resources.get(Kingdom.ResourceType.food);
        long population = Kingdom.resources.get(Kingdom.ResourceType.population);
        // summer's start event costs half the population in food
        click("ok");
        // Half the population uses integer division, so an odd population rounds the cost down.
        assertEquals(foodBefore - population / 2, (long) Kingdom.resources.get(Kingdom.ResourceType.food));
        // The "ok" click and these two turns make three summer turns, which turns the season to
        // autumn.
        playTurns(2);
        assertSame(Kingdom.Season.autumn, Kingdom.currentSeason);
        assertTrue(gl(() -> Harness.texts(KingdomGame.stageGui.getRoot())).contains("|11 years old"));
    }
}
