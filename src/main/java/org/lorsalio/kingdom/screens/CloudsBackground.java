package org.lorsalio.kingdom.screens;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;

import org.lorsalio.kingdom.assets.Assets;

/**
 * Draws the clouds over the world at their natural size.
 */
public class CloudsBackground extends Actor {

    @Override
    public void draw(Batch batch, float parentAlpha) {
        // Only the actor's position is used; its size and parentAlpha have no effect.
        batch.draw(Assets.cloudsBackground, getX(), getY());
    }
}
