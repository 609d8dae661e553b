/*
 * Holds the game's shared state in static fields: four resource totals, the current season and one
 * SeasonEvents set per season. All of it is rebuilt by reset(), which the constructor calls, so
 * creating any Kingdom resets the state every other reader sees. As a scene2d Actor it draws the
 * background for the current season. changeCastleLevel chooses one of five castle images from the
 * population total. The static useChoiceEffect helpers apply choice effects by calling each
 * effect's useEffect.
 */
package org.lorsalio.kingdom.model;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.ArrayMap;

import org.lorsalio.kingdom.assets.Assets;
import org.lorsalio.kingdom.model.seasons.Autumn;
import org.lorsalio.kingdom.model.seasons.Spring;
import org.lorsalio.kingdom.model.seasons.Summer;
import org.lorsalio.kingdom.model.seasons.Winter;

public class Kingdom extends Actor {

    /**
     * Each type keeps the Assets texture read when the enum class is first initialized, so a later
     * reassignment of that Assets field is not seen here.
     */
    public enum ResourceType {
        population(Assets.peopleIcon),
        food(Assets.foodIcon),
        wisdom(Assets.wisdomIcon),
        gold(Assets.goldIcon),;

        public Texture icon;

        ResourceType(Texture icontTex) {
            icon = icontTex;

        }
    }

    public static ArrayMap<ResourceType, Long> resources;

    public static SeasonEvents springEvents, summerEvents, autumnEvents, winterEvents;

    public enum Season {
        spring, summer, autumn, winter;

        /**
         * Steps to the next ordinal and wraps past the last one, so winter (ordinal 3) gives
         * counter 4, which is at least values().length of 4, and the result is spring.
         */
        public static Season getNextSeason(int ord) {
            int counter = ord + 1;
            if (counter >= values().length) {
                counter = 0;
            }
            return values()[counter];
        }
    }


    public static Season currentSeason;

    public Kingdom() {
        reset();
    }

    /**
     * Sets the season to spring, replaces the resource map with the starting totals and rebuilds
     * each season's event set from its init method.
     */
    public final void reset() {
        currentSeason = Season.spring;
        resources = initResources();

        // spring
        springEvents = Spring.init();

        // summer
        summerEvents = Summer.init();

        // autumn
        autumnEvents = Autumn.init();

        // winter
        winterEvents = Winter.init();
    }

    /**
     * Assigns the static map itself and also returns it, so reset's assignment stores the same
     * object; population starts at 600 and the other three at 1000.
     */
    private ArrayMap<ResourceType, Long> initResources() {
        resources = new ArrayMap<ResourceType, Long>();
        resources.put(ResourceType.population, 600l);
        resources.put(ResourceType.food, 1000l);
        resources.put(ResourceType.wisdom, 1000l);
        resources.put(ResourceType.gold, 1000l);
        return resources;
    }

    /**
     * Needs reset to have created the map first; with it still null this throws
     * NullPointerException.
     */
    public static void setResourcesToZero() {
        resources.put(ResourceType.population, 0l);
        resources.put(ResourceType.food, 0l);
        resources.put(ResourceType.wisdom, 0l);
        resources.put(ResourceType.gold, 0l);
    }


    public int castleLevel;
    public Image castleImage;

    /**
     * The default branch is reached by none of the four seasons; a null currentSeason throws
     * NullPointerException at the switch.
     */
    public static SeasonEvents getCurrentSeasonEvents () {
        switch (currentSeason) {

            case spring:
                return springEvents;
            case summer:
                return summerEvents;
            case autumn:
                return autumnEvents;
            case winter:
                return winterEvents;
            default:
                return winterEvents;
        }
    }


    /**
     * The five population ranges do not overlap, so exactly one branch sets the level, image, size
     * and position. Population at most 0 gives level 0, 1 to 299 level 1, 300 to 599 level 2, 600
     * to 999 level 3, and 1000 or more level 4; the starting 600 gives level 3. The old image is
     * taken off its stage first, and the caller must add the returned image to one. A missing
     * population entry throws NullPointerException when the Long is unboxed.
     */
    public Image changeCastleLevel() {
//        pobieranie z resorces - populacja i zmienia wielkosc zamku -> dodawanie poziomow
        if (castleImage != null)    castleImage.remove();

        if (resources.get(ResourceType.population) <= 0l) {
            castleLevel = 0;
            castleImage = new Image(Assets.castle0);
            castleImage.setSize(700f, 380f);
            castleImage.setPosition(660f, 30f);
        }
        if (resources.get(ResourceType.population) > 0l && resources.get(ResourceType.population) < 300l) {
            castleLevel = 1;
            castleImage = new Image(Assets.castle1);
            castleImage.setSize(700f, 380f);
            castleImage.setPosition(660f, 10f);
        }
        if (resources.get(ResourceType.population) >= 300l && resources.get(ResourceType.population) < 600l) {
            castleLevel = 2;
            castleImage = new Image(Assets.castle2);
            castleImage.setSize(800f, 480f);
            castleImage.setPosition(580f, 30f);
        }
        if (resources.get(ResourceType.population) >= 600l && resources.get(ResourceType.population) < 1000l) {
            castleLevel = 3;
            castleImage = new Image(Assets.castle3);
            castleImage.setSize(600f, 480f);
            castleImage.setPosition(680f, 30f);
        }
        if (resources.get(ResourceType.population) >= 1000l) {
            castleLevel = 4;
            castleImage = new Image(Assets.castle4);
            castleImage.setSize(520f, 600f);
            castleImage.setPosition(730f, 30f);
        }
        return castleImage;
    }

    @Override
    public void act(float delta) {
        super.act(delta);
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        // Starting from winter means currFrame is never null, even if the switch matches nothing.
        TextureRegion currFrame = Assets.winter;
        switch (currentSeason) {

            case spring:
                currFrame = Assets.spring;
                break;
            case summer:
                currFrame = Assets.summer;
                break;
            case autumn:
                currFrame = Assets.autumn;
                break;
            case winter:
                currFrame = Assets.winter;
                break;
            default:
                break;
        }
        // Draws at the origin at the region's own width and height, scale 1, with the actor's
        // rotation; the actor's position and parentAlpha are not used.
        batch.draw(currFrame, 0, 0, 0, 0, currFrame.getRegionWidth(), currFrame.getRegionHeight(), 1, 1, getRotation());
    }

    public static void useChoiceEffect (ChoiceEffect choiceEffect) {
        choiceEffect.useEffect();
    }

    /**
     * Applies the effects in array order, each through useChoiceEffect.
     */
    public static void useChoiceEffects (Array<ChoiceEffect> choicesEffects) {
        for (ChoiceEffect effect : choicesEffects) {
            useChoiceEffect(effect);
        }
    }
}
