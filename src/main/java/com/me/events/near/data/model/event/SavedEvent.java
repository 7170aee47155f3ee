package com.me.events.near.data.model.event;

/**
 * An Event with an extra added flag, which defaults to false. The plain Gson in AppPreferences
 * stores added along with the Event fields.
 */
public class SavedEvent extends Event {
    private boolean added;
    public SavedEvent() {
    }

    public SavedEvent(String id, String title, String description, String uri, String url, String timezone, String startTime, String endTime, String status, Integer attendance, String category, AttendanceStats attendanceStats, EventOrganizer organizer, Long distance, TicketInfo ticketInfo, EventVenue venue) {
        super(id, title, description, uri, url, timezone, startTime, endTime, status, attendance, category, attendanceStats, organizer, distance, ticketInfo, venue);
    }

    public boolean isAdded() {
        return added;
    }

    public void setAdded(boolean added) {
        this.added = added;
    }
}
