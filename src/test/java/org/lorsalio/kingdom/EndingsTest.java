/*
 * Covers both ways the game ends, by the season count and by running out of resources, and that
 * "Try again" afterwards starts a new game. assertNewGame holds the state a new game must have: a
 * new KingdomScreen instance, 1000 food, 600 people, spring, a white tint and no seasons passed.
 */
package org.lorsalio.kingdom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.lorsalio.kingdom.Harness.click;
import static org.lorsalio.kingdom.Harness.gl;

import com.badlogic.gdx.graphics.Color;

import org.junit.Test;
import org.lorsalio.kingdom.assets.Assets;
import org.lorsalio.kingdom.model.GameState;
import org.lorsalio.kingdom.model.Kingdom;
import org.lorsalio.kingdom.screens.EndScreen;
import org.lorsalio.kingdom.screens.KingdomScreen;

public class EndingsTest {

    static void assertNewGame(KingdomScreen before) throws Exception {
        assertTrue(Harness.game.getScreen() instanceof KingdomScreen);
        assertNotSame(before, Harness.game.getScreen());
        assertEquals(Long.valueOf(1000), Kingdom.resources.get(Kingdom.ResourceType.food));
        assertEquals(Long.valueOf(600), Kingdom.resources.get(Kingdom.ResourceType.population));
        assertSame(Kingdom.Season.spring, Kingdom.currentSeason);
        assertSame(Color.WHITE, GameState.gameTintColor);
        assertEquals(0, GameState.sesonsPassed);
    }

    @Test
    public void after24SeasonsTheEndScreenShowsTheEndingForTheCastle() throws Exception {
        Harness.newGame();
        // With 23 seasons the check must not end the game yet.
        assertFalse(gl(() -> {
            GameState.sesonsPassed = 23;
            GameState.checkIfGameEnded();
            return GameState.gameEnded;
        }));
        // At 24 seasons the end is reached on the next turn, which the "ok" click plays.
        gl(() -> GameState.sesonsPassed = 24);
        click("ok");
        assertTrue(Harness.game.getScreen() instanceof EndScreen);
        // 810 people after "ok" keep the castle at level 3
        assertSame(Assets.end1, Harness.shownImage());
        KingdomScreen before = KingdomGame.kingdomScreen;
        click("Try again");
        assertNewGame(before);
        gl(() -> {
            // Forces the other ending with a castle level below 3.
            Harness.game.setScreen(new EndScreen(Harness.game, 2));
            return null;
        });
        assertSame(Assets.end2, Harness.shownImage());
        // Leaves a new game in place for tests that run after this one.
        click("Try again");
    }

    @Test
    public void withNoAffordableChoiceTheOnlyWayLeadsToTheEndAndANewGame() throws Exception {
        Harness.newGame();
        // With every resource at 1, any effect that takes some away would leave zero, so no
        // regular choice can be afforded.
        gl(() -> {
            for (Kingdom.ResourceType type : Kingdom.ResourceType.values()) {
                Kingdom.resources.put(type, 1L);
            }
            return null;
        });
        Harness.show(GameState.currentEvent);
        assertSame(Color.RED, GameState.gameTintColor);
        click("Any choice leads too the end.");
        assertEquals("What do we do now?", GameState.currentEvent.getQuestion());
        for (Long value : Kingdom.resources.values()) {
            assertEquals(Long.valueOf(0), value);
        }
        KingdomScreen before = KingdomGame.kingdomScreen;
        click("Try again");
        assertNewGame(before);
    }
}
