/*
 * Plays a single turn through the event window: a click applies the chosen effects to the shared
 * resources, updates the labels and shows a new event from the spring list. A choice that would
 * leave any resource at exactly zero is shown red and disabled, and clicking it changes nothing.
 * Both tests start from a new game, so the numbers checked follow from 1000 food and 600 people.
 */
package org.lorsalio.kingdom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.lorsalio.kingdom.Harness.click;
import static org.lorsalio.kingdom.Harness.gl;
import static org.lorsalio.kingdom.model.Kingdom.ResourceType.food;
import static org.lorsalio.kingdom.model.Kingdom.ResourceType.gold;
import static org.lorsalio.kingdom.model.Kingdom.ResourceType.population;
import static org.lorsalio.kingdom.model.Kingdom.ResourceType.wisdom;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;

import org.junit.Test;
import org.lorsalio.kingdom.model.Event;
import org.lorsalio.kingdom.model.GameState;
import org.lorsalio.kingdom.model.Kingdom;
import org.lorsalio.kingdom.screens.EventWindow;

public class TurnTest {

    @Test
    public void clickingAChoiceAppliesItsEffectsAndShowsTheNextEvent() throws Exception {
        Harness.newGame();
        Event start = GameState.currentEvent;
        click("ok");
        // From a new game "ok" takes 600 food, leaving 400, and brings the population to 810 and
        // gold to 1200.
        assertEquals(Long.valueOf(400), Kingdom.resources.get(food));
        assertEquals(Long.valueOf(810), Kingdom.resources.get(population));
        assertEquals(Long.valueOf(1000), Kingdom.resources.get(wisdom));
        assertEquals(Long.valueOf(1200), Kingdom.resources.get(gold));
        String texts = gl(() -> Harness.texts(KingdomGame.stageGui.getRoot()));
        assertTrue(texts, texts.contains("|400|") && texts.contains("|810|") && texts.contains("|1200|"));
        // The next event is another from the spring list, never the start event again.
        assertNotSame(start, GameState.currentEvent);
        assertTrue(texts, texts.contains("|" + GameState.currentEvent.getQuestion() + "|"));
        assertTrue(Kingdom.springEvents.getSeasonEvents().contains(GameState.currentEvent, true));
    }

    @Test
    public void aChoiceThatLeavesAResourceAtZeroIsRedAndDoesNothing() throws Exception {
        Harness.newGame();
        Event start = GameState.currentEvent;
        // "ok" takes food equal to the population (600), which would leave exactly 0
        gl(() -> Kingdom.resources.put(food, 600L));
        // The window is rebuilt so its buttons show the new food value.
        Harness.show(start);
        TextButton ok = gl(() -> Harness.find(EventWindow.window, button -> button.getText().toString().equals("ok")));
        assertEquals(Color.RED, ok.getColor());
        assertTrue(ok.isDisabled());
        click("ok");
        // The disabled button ignores the click, so the event and every resource stay as they
        // were.
        assertSame(start, GameState.currentEvent);
        assertEquals(Long.valueOf(600), Kingdom.resources.get(food));
        assertEquals(Long.valueOf(600), Kingdom.resources.get(population));
    }
}
