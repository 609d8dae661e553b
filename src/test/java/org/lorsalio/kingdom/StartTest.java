package org.lorsalio.kingdom;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.lorsalio.kingdom.assets.Assets;

public class StartTest {

    @Test
    public void escSkipsTheIntroToTheKingdomWithTheFirstSpringEvent() throws Exception {
        Harness.start();
        String texts = Harness.startTexts;
        for (String shown : new String[] {"|Spring has started.|", "|ok|", "|1000|", "|600|", "|10 years old"}) {
            assertTrue(texts, texts.contains(shown));
        }
        assertTrue(Harness.gl(() -> Assets.backgroundMusic.isPlaying()));
    }
}
