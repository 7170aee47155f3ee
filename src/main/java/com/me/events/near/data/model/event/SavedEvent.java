/*
 * An event with an extra added flag, used as the element type of the favorites that AppPreferences
 * stores as JSON.
 */
package com.me.events.near.data.model.event;

public class SavedEvent extends Event {
    /**
     * Not set by the constructor, so it is false until setAdded. The default Gson used for
     * favorites writes it along with the inherited fields.
     */
    private boolean added;
    public SavedEvent() {
    }

    public SavedEvent(String id, String name, String type, String coverPicture, String profilePicture, String description, String distance, String startTime, String endTime, Long timeFromNow, String category, AttendanceStats stats, EventVenue venue, long phone, TicketInfo ticketing, String place) {
        super(id, name, type, coverPicture, profilePicture, description, distance, startTime, endTime, timeFromNow, category, stats, venue, phone, ticketing, place);
    }

    public boolean isAdded() {
        return added;
    }

    public void setAdded(boolean added) {
        this.added = added;
    }
}
