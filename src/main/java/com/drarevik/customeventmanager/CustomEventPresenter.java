/*
 * Coordinates validation, storage and delivery of events between the public manager, the
 * persistence layer and the network interactor. registerNewEvent checks the required fields for
 * each event type and reports the result to the view before saving. Persistence then calls
 * eventSaved, which requests the SAVED and PENDING events, and eventsPendingAndSaved sends each
 * one. The interactor's callbacks map delivery results onto storage: success deletes the event,
 * error marks it REFUSED, and pending marks it PENDING so a later scan picks it up again.
 */
package com.drarevik.customeventmanager;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.drarevik.customeventmanager.entity.Event;
import com.drarevik.customeventmanager.entity.NameEvent;
import com.drarevik.customeventmanager.interfaces.CustomEventInteractorInterface;
import com.drarevik.customeventmanager.interfaces.CustomEventPersistanceInterface;
import com.drarevik.customeventmanager.interfaces.CustomEventPresenterInterface;

import java.util.List;

class CustomEventPresenter implements CustomEventInteractorInterface,
                                        CustomEventPersistanceInterface{

    private final CustomEventPersistance persistance;
    private final CustomEventInteractor interactor;
    CustomEventPresenterInterface view;

    public CustomEventPresenter(CustomEventPresenterInterface view,
                                Context context,
                                String baseUrl,
                                String auth){
        this.view = view;
        this.interactor = new CustomEventInteractor(this,baseUrl,auth);
        this.persistance = new CustomEventPersistance(this,context);
    }

    public void registerNewEvent(Event event){

        // Item id and timestamp are required for every event type. The view hears success before
        // the save, so success means the event passed validation, not that it was stored or
        // delivered.
        if(!TextUtils.isEmpty(event.getItem_id())
                && !TextUtils.isEmpty(event.getTimestamp())
                    &&  validateData(event) && validateTimeStamp(event.getTimestamp())){

            Log.d("CustomEventPresenter", "Event valid");
            view.success();
            persistance.saveEvent(event);
        }else{
            Log.d("CustomEventPresenter", "Event invalid");
            view.fail();
        }
    }

    private boolean validateTimeStamp(String timeStamp){
        Log.d("CustomEventPresenter", "Validing TimeStamp");
        return true;
    }

    private boolean validateData(Event event){
        Log.d("CustomEventPresenter", "Validing Data");

        NameEvent name_event = event.getName_event();

        // A null event name makes this switch throw NullPointerException. Names without a case
        // here reach the false return.
        switch (name_event){
            case VIEW_ITEM:
            case CLIC_ITEM:
                // break leaves the switch and reaches the false return. The manager stamps
                // channel, operating system, date and time, so on that path these checks turn on
                // the component, item and customer fields.
                if(TextUtils.isEmpty(event.getChannel())
                        || TextUtils.isEmpty(event.getOperative_system())
                        || TextUtils.isEmpty(event.getDate())
                        || TextUtils.isEmpty(event.getTime())
                        || TextUtils.isEmpty(event.getComponent_id())
                        || TextUtils.isEmpty(event.getItem_id())
                        || TextUtils.isEmpty(event.getCustomer_id())) break;
                return true;

            // Same fields as the item cases, plus the added-cart value.
            case ADD_TO_CART_ITEM:
                if(TextUtils.isEmpty(event.getChannel())
                        || TextUtils.isEmpty(event.getOperative_system())
                        || TextUtils.isEmpty(event.getDate())
                        || TextUtils.isEmpty(event.getTime())
                        || TextUtils.isEmpty(event.getComponent_id())
                        || TextUtils.isEmpty(event.getItem_id())
                        || TextUtils.isEmpty(event.getAddedCart())
                        || TextUtils.isEmpty(event.getCustomer_id())) break;

                return true;
            // Also requires the removed-cart and removed-by-inventory values.
            case REMOVE_FROM_CART:
                if(TextUtils.isEmpty(event.getChannel())
                        || TextUtils.isEmpty(event.getOperative_system())
                        || TextUtils.isEmpty(event.getDate())
                        || TextUtils.isEmpty(event.getTime())
                        || TextUtils.isEmpty(event.getComponent_id())
                        || TextUtils.isEmpty(event.getItem_id())
                        || TextUtils.isEmpty(event.getRemovedCart())
                        || TextUtils.isEmpty(event.getRemoved_by_inventory())
                        || TextUtils.isEmpty(event.getCustomer_id())) break;
                return true;
            // A purchase also needs quantity, store and order.
            case PURCHASE_ITEM:
                if(TextUtils.isEmpty(event.getChannel())
                        || TextUtils.isEmpty(event.getOperative_system())
                        || TextUtils.isEmpty(event.getDate())
                        || TextUtils.isEmpty(event.getTime())
                        || TextUtils.isEmpty(event.getComponent_id())
                        || TextUtils.isEmpty(event.getItem_id())
                        || TextUtils.isEmpty(event.getItem_quantity())
                        || TextUtils.isEmpty(event.getStore())
                        || TextUtils.isEmpty(event.getOrder())
                        || TextUtils.isEmpty(event.getCustomer_id())) break;
                return true;
        }

        Log.d("CustomEventPresenter", "Data Invalid");
        return false;
    }

    @Override
    public void eventSaved() {
        persistance.getEventsPendingAndSaved();
    }

    @Override
    public void eventsPendingAndSaved(List<Event> events){

        persistance.blockEventsPendingAndSaved(events);

        for(Event e:events){
            if(validateTimeStamp(e.getTimestamp())){
                // Resetting to zero gives each event a fresh five-attempt budget in the interactor
                // on every scan.
                e.setAttempts(0);
                interactor.sendEvent(e);
            }else{
                persistance.deleteEvent(e);
            }
        }
    }

    @Override
    public void eventSuccess(Event event) {
        // Delivered events are removed from the database.
        persistance.deleteEvent(event);
    }

    @Override
    public void eventError(Event event) {
        // REFUSED events stay stored, but the scan never selects them again.
        persistance.refusedEvent(event);
    }

    @Override
    public void eventPending(Event event) {
        // PENDING events are picked up again by the next scan, which runs after the next
        // successful save.
        persistance.pendingEvent(event);
    }
}
