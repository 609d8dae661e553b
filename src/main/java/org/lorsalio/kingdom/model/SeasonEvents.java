/*
 * Pairs a season with an Array of its events. The Array constructor keeps the caller's Array,
 * while the Event[] constructor copies the elements into a new one. addEvent creates the Array if
 * none exists yet.
 */
package org.lorsalio.kingdom.model;

import com.badlogic.gdx.utils.Array;

public class SeasonEvents {

    private Kingdom.Season season;
    private Array <Event> seasonEvents;

    public SeasonEvents() {
    }

    public SeasonEvents(Kingdom.Season s, Array<Event> sEvent) {
        season = s;
        seasonEvents = sEvent;
    }

    public SeasonEvents(Kingdom.Season s, Event[] sEvent) {
        season = s;
        Array<Event> eventsTable = new Array<Event>();
        eventsTable.addAll(sEvent);
        seasonEvents = eventsTable;
    }

    public Kingdom.Season getSeason() {
        return season;
    }

    public void setSeason(Kingdom.Season season) {
        this.season = season;
    }

    public Array<Event> getSeasonEvents() {
        return seasonEvents;
    }

    public void setSeasonEvents(Array<Event> seasonEvents) {
        this.seasonEvents = seasonEvents;
    }

    public void addEvent(Event event) {
        if (seasonEvents == null) {
            seasonEvents = new Array<Event>();
        }
        seasonEvents.add(event);
    }

    /**
     * Matches by identity, and throws NullPointerException if no Array has been set or created
     * yet.
     */
    public void removeEvent(Event event) {
        seasonEvents.removeValue(event, true);
    }
}
