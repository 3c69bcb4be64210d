/*
 * Carries no event data; success and fail only signal the outcome of validation.
 */
package com.drarevik.customeventmanager.interfaces;

/**
 * What the presenter reports to the manager about a newly registered event: accepted or invalid.
 */
public interface CustomEventPresenterInterface {
    void success();

    void fail();
}
