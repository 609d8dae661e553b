/*
 * Brings on each special event and checks what follows from it: the orgy leading into the
 * minigame, the birthday shaking the camera and settling back, and immigrants adding people.
 */
package org.lorsalio.kingdom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.lorsalio.kingdom.Harness.click;
import static org.lorsalio.kingdom.Harness.gl;

import org.junit.Test;
import org.lorsalio.kingdom.model.GameState;
import org.lorsalio.kingdom.model.Kingdom;
import org.lorsalio.minigame.defender.InnocentDefense;

public class SpecialEventsTest {

    @Test
    public void anOrgyPutsThePrincessInDangerAndMagicOpensTheMinigame() throws Exception {
        Harness.newGame();
        // The spring event at index 1 is the one offering "Spring orgy".
        Harness.show(Kingdom.springEvents.getSeasonEvents().get(1));
        click("Spring orgy");
        assertEquals("After the orgy princess is in danger without your help she will be pregnant!", GameState.currentEvent.getQuestion());
        click("Magic will help us!");
        assertTrue(Harness.game.getScreen() instanceof InnocentDefense);
        // Goes back to a kingdom screen for the tests that run afterwards.
        Harness.newGame();
    }

    @Test
    public void theDragonComesAfterMoreThanOneSeasonAndShakesTheCamera() throws Exception {
        Harness.newGame();
        float y = gl(() -> KingdomGame.camera.position.y);
        // With two seasons passed, the next turn brings the birthday event.
        gl(() -> GameState.sesonsPassed = 2);
        click("ok");
        assertTrue(GameState.currentEvent.getQuestion().startsWith("Princes have 11 birthday!"));
        // The camera must dip more than 40 units, then come back within 0.01 once the director's
        // actions have finished.
        Harness.waitFor(() -> KingdomGame.camera.position.y < y - 40);
        Harness.waitFor(() -> !KingdomGame.cameraDirector.hasActions());
        assertEquals(y, gl(() -> KingdomGame.camera.position.y), 0.01f);
    }

    @Test
    public void immigrantsComeWhenTheGranaryHolds3000Food() throws Exception {
        Harness.newGame();
        // "ok" takes 600 food, leaving 3000, which brings the immigrants.
        gl(() -> Kingdom.resources.put(Kingdom.ResourceType.food, 3600L));
        click("ok");
        assertTrue(GameState.currentEvent.getQuestion().startsWith("We got more than 3000 food"));
        click("Great let them in.");
        // 810 people after "ok" plus 300 immigrants give 1110.
        assertEquals(Long.valueOf(1110), Kingdom.resources.get(Kingdom.ResourceType.population));
    }
}
