package com.drarevik.customeventmanager.core;

/**
 * Names the request an ApiClient answer belongs to.
 */
public enum RequestCodeEnum {
    SEND_EVENT
}
