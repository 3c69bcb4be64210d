/*
 * Public entry point that stamps an incoming event with channel, operating system, current date
 * and time, and a millisecond timestamp, then passes it to a presenter for validation and storage.
 * One lazily created instance owns the presenter. The presenter reports validation through success
 * and fail, which forward to the listener given most recently.
 */
package com.drarevik.customeventmanager;

import android.content.Context;

import com.drarevik.customeventmanager.entity.Event;
import com.drarevik.customeventmanager.interfaces.CustomEventPresenterInterface;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class CustomEventManager implements CustomEventPresenterInterface{

    private static CustomEventManager instance;

    private CustomEventPresenter presenter;
    private CustomEventManagerListener listener;

    public static String CHANNEL = "0004";
    public static String OPERATIVE_SYSTEM = "Android";

    public interface CustomEventManagerListener{
        void onSuccess();
        void onError();
    }

    /**
     * The context is used only on the first call, to build the instance and its presenter. Later
     * calls return the same instance and ignore their argument.
     */
    public static CustomEventManager getInstance(Context context){
        if (instance == null) {
            instance = new CustomEventManager(context);
        }
        return instance;
    }

    private CustomEventManager(Context context){
        presenter = new CustomEventPresenter(this,
                                             context,
                                            "www.mulesoft.com.mx",
                                            "credentials");
    }

    public void sendNewEvent(Event event, CustomEventManagerListener listener){
        // Set before registering because the presenter calls success or fail synchronously inside
        // registerNewEvent. Each call replaces the previous listener.
        this.listener = listener;
        event.setOperative_system(OPERATIVE_SYSTEM);
        event.setDate(getDate());
        event.setTime(getTime());
        event.setChannel(CHANNEL);
        event.setTimestamp(generateTimeStamp());
        presenter.registerNewEvent(event);
    }

    /**
     * Epoch milliseconds as a decimal string, which the persistence layer parses back for its
     * three-day age check.
     */
    private String generateTimeStamp(){
        return System.currentTimeMillis()+"";
    }

    private String getDate(){
        Date c = Calendar.getInstance().getTime();
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        return df.format(c);
    }

    private String getTime(){
        Date c = Calendar.getInstance().getTime();
        SimpleDateFormat df = new SimpleDateFormat("HH:mm:ss");
        return df.format(c);
    }

    @Override
    public void success() {
        if(listener != null) listener.onSuccess();
    }

    @Override
    public void fail() {
        if(listener != null) listener.onError();
    }
}
