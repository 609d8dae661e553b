/*
 * Builds the top bar of the game screen. One table, aligned top right, holds an icon and label for
 * each of food, population, wisdom and gold. A second table, aligned top left, holds the princess
 * icon and her age. Labels start as a dash and show numbers only once update runs, which reads the
 * static Kingdom.resources and GameState on each call and re-packs both tables.
 */
package org.lorsalio.kingdom.screens;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;

import org.lorsalio.kingdom.assets.Assets;
import org.lorsalio.kingdom.model.GameState;
import org.lorsalio.kingdom.model.Kingdom;

public class ResourceUi {
    private Table table;
    private Table tableAge;
    private final Stage stage;
    private final Kingdom kingdom;
    private Label foodLabel;
    private Label peopleLabel;
    private Label wisdomLabel;
    private Label goldLabel;
    private Label ageLabel;

    public ResourceUi(Stage stage, Kingdom kingdom) {
        this.stage = stage;
        this.kingdom = kingdom;
        guiCreate();
    }

    private void guiCreate() {
        table = new Table(Assets.skin);
        // Filling the parent lets the align call place the table in the stage's top-right corner;
        // tableAge does the same for the top left.
        table.setFillParent(true);
        table.align(Align.topRight);

        tableAge = new Table(Assets.skin);
        tableAge.setFillParent(true);
        tableAge.align(Align.topLeft);

        Image food = new Image(Assets.foodIcon);
        table.add(food);
        foodLabel = new Label("-", Assets.skin);
        foodLabel.setColor(Color.BLACK);
        table.add(foodLabel);

        Image people = new Image(Assets.peopleIcon);
        table.add(people);
        peopleLabel = new Label("-", Assets.skin);
        peopleLabel.setColor(Color.BLACK);
        table.add(peopleLabel);

        Image wisdom = new Image(Assets.wisdomIcon);
        table.add(wisdom);
        wisdomLabel = new Label("-", Assets.skin);
        wisdomLabel.setColor(Color.BLACK);
        table.add(wisdomLabel);

        Image gold = new Image(Assets.goldIcon);
        table.add(gold);
        goldLabel = new Label("-", Assets.skin);
        goldLabel.setColor(Color.BLACK);
        table.add(goldLabel);

        Image pricness = new Image(Assets.princessIcon);
        tableAge.add(pricness);
        ageLabel = new Label("-", Assets.skin);
        ageLabel.setColor(Color.BLACK);
        tableAge.add(ageLabel);

        table.pack();
        tableAge.pack();
        stage.addActor(table);
        stage.addActor(tableAge);
    }

    public void update() {
        // Each of the four resource types needs a value here, since toString is called on the
        // result.
        foodLabel.setText(Kingdom.resources.get(Kingdom.ResourceType.food).toString());
        peopleLabel.setText(Kingdom.resources.get(Kingdom.ResourceType.population).toString());
        wisdomLabel.setText(Kingdom.resources.get(Kingdom.ResourceType.wisdom).toString());
        goldLabel.setText(Kingdom.resources.get(Kingdom.ResourceType.gold).toString());
        // Integer division makes the age step up every four seasons, starting after two: 0 seasons
        // gives 10, 2 gives 11 and 6 gives 12.
        ageLabel.setText( (10 + (GameState.sesonsPassed + 2) / 4) + " years old");
        table.pack();
        tableAge.pack();
    }
}
