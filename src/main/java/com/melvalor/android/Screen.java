package com.melvalor.android;

/**
 * The tracking context of one activity: events sent through it name the activity.
 *
 * @see Melvalor#getScreenForActivity(android.app.Activity)
 */
public interface Screen extends Context {
}
