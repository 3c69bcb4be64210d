/*
 * Records events and their delivery status in the app database through EventDao, running every
 * database call on a new thread. Saving marks an event SAVED, inserts it and then notifies the
 * presenter, which triggers a scan. The scan deletes SAVED or PENDING events older than three
 * days, marks the rest IN_REVIEW and hands them back for sending. After sending, refusedEvent and
 * pendingEvent write the new status by update, and deleteEvent removes delivered events.
 */
package com.drarevik.customeventmanager;

import android.content.Context;
import android.util.Log;

import com.drarevik.customeventmanager.dao.EventDao;
import com.drarevik.customeventmanager.database.AppDatabase;
import com.drarevik.customeventmanager.entity.Event;
import com.drarevik.customeventmanager.entity.StatusEvent;
import com.drarevik.customeventmanager.interfaces.CustomEventPersistanceInterface;

import java.util.ArrayList;
import java.util.List;

class CustomEventPersistance {

    private final EventDao dao;
    private final Context context;
    private final CustomEventPersistanceInterface presenter;

    public CustomEventPersistance(CustomEventPersistanceInterface presenter,
                                  Context context){
        this.presenter = presenter;
        this.context = context;
        dao = AppDatabase.getInstance(this.context).eventDao();
    }

    public void saveEvent(final Event event){

        Log.d("CustomEventPersistance", "Event saving");
        // The status is set on the caller's thread before the insert, so the row is stored as
        // SAVED.
        event.setStatus_event(StatusEvent.SAVED);
        new Thread(new Runnable() {
            public void run() {
               dao.insert(event);
               // Runs only after the insert returns, so the scan it triggers includes the new
               // event.
               presenter.eventSaved();
               Log.d("CustomEventPersistance", "Event saved");
            }
        }).start();
    }

    public void refusedEvent(final Event event){

        Log.d("CustomEventPersistance", "Event refusing");
        event.setStatus_event(StatusEvent.REFUSED);
        new Thread(new Runnable() {
            public void run() {
                dao.update(event);
                 Log.d("CustomEventPersistance", "Event refused");
            }
        }).start();
    }

    public void pendingEvent(final Event event){

        Log.d("CustomEventPersistance", "Event pending");
        event.setStatus_event(StatusEvent.PENDING);
        new Thread(new Runnable() {
            public void run() {
                dao.update(event);
                Log.d("CustomEventPersistance", "Event pending update");
            }
        }).start();
    }

    public void getEventsPendingAndSaved(){
        Log.d("CustomEventPersistance", "Get Events try");
        new Thread(new Runnable() {
            public void run() {
                List<Event> eventsSend = new ArrayList<Event>();
                // The class-level lock makes the read, the deletes and the IN_REVIEW updates one
                // step per scan. A scan that starts after another has finished skips events the
                // first already claimed, because IN_REVIEW is neither SAVED nor PENDING.
                synchronized (CustomEventPersistance.class) {
                List<Event> events = dao.getAllEvents();

                List<Event> eventsDelay = new ArrayList<Event>();

                for(Event e: events) {
                    if (e.getStatus_event() == StatusEvent.SAVED ||
                        e.getStatus_event() == StatusEvent.PENDING){

                        // Events at or past the three-day limit are removed instead of sent.
                        if(isTimestampGreather(e.getTimestamp())){
                            eventsDelay.add(e);
                        }else {
                            eventsSend.add(e);
                        }
                    }
                }
                Log.d("CustomEventPersistance", "Get Events Done");

                for(Event e:eventsDelay) dao.delete(e);
                for(Event e: eventsSend) {
                    e.setStatus_event(StatusEvent.IN_REVIEW);
                    dao.update(e);
                }
                }
                // Called outside the lock. The list holds only events just moved to IN_REVIEW and
                // may be empty.
                presenter.eventsPendingAndSaved(eventsSend);
            }
        }).start();
    }

    public void blockEventsPendingAndSaved(final List<Event> events){
        Log.d("CustomEventPersistance", "Get Events try");
        new Thread(new Runnable() {
            public void run() {
                for(Event e: events) {
                    e.setStatus_event(StatusEvent.IN_REVIEW);
                    dao.update(e);
                }
            }
        }).start();
    }

    public void deleteEvent(final Event event){
        Log.d("CustomEventPersistance", "Deleting Event");
        new Thread(new Runnable() {
            public void run() {
                dao.delete(event);
                Log.d("CustomEventPersistance", "Event Deleted");
            }
        }).start();
    }

    /**
     * Returns true when the event is due for removal. For a stored timestamp T, a check at T +
     * 259199999 ms gives false and one at T + 259200000 ms gives true. The string goes through
     * Double.parseDouble, so a non-numeric value throws NumberFormatException and null throws
     * NullPointerException.
     */
    public boolean isTimestampGreather(String timeStampEvent){

        long velocity = 259200000L; //3 dias en milisegundos.
        long dateResult = (long)(Double.parseDouble(timeStampEvent)+velocity);
        long currentTime = System.currentTimeMillis();

        if(currentTime < dateResult){
            Log.d("CustomEventPersistance", "Event on time");
            return false;
        }else{
            Log.d("CustomEventPersistance", "Event delay time");
            return true;
        }
    }
}
