/*
 * Turns a stored event into API parameters on a background thread, posts it through the shared
 * ApiClient, and reports the outcome back to the presenter. The API callback maps the two outcomes
 * to fixed status codes, and validateStatusCode routes each code to eventSuccess, eventError or
 * eventPending. An event whose attempt counter has reached five is not posted and goes straight to
 * eventPending. For codes outside the three known ones, validateStatusCode raises the counter and
 * re-enters sendEvent.
 */
package com.drarevik.customeventmanager;

import android.text.TextUtils;
import android.util.Log;

import com.drarevik.customeventmanager.core.ApiCallBack;
import com.drarevik.customeventmanager.core.ApiClient;
import com.drarevik.customeventmanager.core.RequestCodeEnum;
import com.drarevik.customeventmanager.core.dto.ApiDto;
import com.drarevik.customeventmanager.core.dto.ApiError;
import com.drarevik.customeventmanager.core.params.Emulesoft.EmulesoftParams;
import com.drarevik.customeventmanager.entity.Event;
import com.drarevik.customeventmanager.interfaces.CustomEventInteractorInterface;

import java.util.regex.Pattern;

class CustomEventInteractor {

    /**
     * Internal outcome codes for validateStatusCode: the callback passes 201 on success and 400 on
     * error, and 500 routes to pending.
     */
    private final int statusCodeSuccess = 201;
    private final int statusCodeError = 400;
    private final int statusCodePending = 500;

    private final CustomEventInteractorInterface presenter;

    /**
     * Accepts an optional minus sign, digits and an optional fractional part, such as "-12" or
     * "3.5". Decimals pass this check but are rejected later by isInt.
     */
    private Pattern pattern = Pattern.compile("-?\\d+(\\.\\d+)?");

    public CustomEventInteractor(CustomEventInteractorInterface presenter,
                                  String baseUrl, String auth) {

        this.presenter = presenter;
    }

    public void sendEvent(final Event event){

        // Below five attempts the event is posted. At five or more it goes to eventPending without
        // a request, which bounds the resend loop in validateStatusCode.
        if(event.getAttempts() < 5) {
            // Parameter building and the request run on a new thread, so the caller returns at
            // once.
            new Thread(() -> {
                EmulesoftParams emulesoftParams = new EmulesoftParams();

                emulesoftParams.setChannel(event.getChannel());
                emulesoftParams.setOperative(event.getOperative_system());
                emulesoftParams.setDate(event.getDate());
                emulesoftParams.setTime(event.getTime());
                emulesoftParams.setComponentId(event.getComponent_id());
                emulesoftParams.setCustomerType(event.getCustomer_type());
                // Numeric fields are copied only when non-empty, matching the pattern and fitting an int;
                // otherwise the setter is skipped and the parameter keeps its default.
                if(!TextUtils.isEmpty(event.getItem_id()) && isInt(event.getItem_id())) emulesoftParams.setItemId(Integer.parseInt(event.getItem_id()));
                if(!TextUtils.isEmpty(event.getItem_anchor()) && isInt(event.getItem_anchor())) emulesoftParams.setItemAnchor(Integer.parseInt(event.getItem_anchor()));
                if(!TextUtils.isEmpty(event.getCustomer_id()) && isInt(event.getCustomer_id())) emulesoftParams.setCustomerId(Integer.parseInt(event.getCustomer_id()));
                if(!TextUtils.isEmpty(event.getItem_quantity()) && isInt(event.getItem_quantity())) emulesoftParams.setItemQuantity(Integer.parseInt(event.getItem_quantity()));
                if(!TextUtils.isEmpty(event.getOrder()) && isInt(event.getOrder())) emulesoftParams.setOrder(Integer.parseInt(event.getOrder()));
                if(!TextUtils.isEmpty(event.getStore()) && isInt(event.getStore())) emulesoftParams.setStore(Integer.parseInt(event.getStore()));
                emulesoftParams.setRemoved(event.getRemoved_by_inventory());
                emulesoftParams.setImpressions(event.getImpressions());
                emulesoftParams.setPromoted(event.getPromoted());
                emulesoftParams.setAddedCart(event.getAddedCart());
                emulesoftParams.setRemovedCart(event.getRemovedCart());
                emulesoftParams.setBought(event.getBought());

                Log.d("CustomEventPresenter", "Event Sending...");
                ApiClient.getInstance().sendEvent(emulesoftParams, new ApiCallBack() {
                    @Override
                    public void onSuccessResponse(RequestCodeEnum requestCode, ApiDto dto) {
                        Log.d("CustomEventPresenter", "Event Success Send");
                        validateStatusCode(statusCodeSuccess, event);
                    }
                    @Override
                    public void onErrorResponse(RequestCodeEnum requestCode, ApiError errorDto) {
                        Log.d("CustomEventPresenter", "Event Error Send");
                        validateStatusCode(statusCodeError, event);
                    }
                });
            }).start();
        }else {
            presenter.eventPending(event);
        }
    }

    private void validateStatusCode(int statusCode, Event event){
        if(statusCode == statusCodeSuccess) {
            presenter.eventSuccess(event);
        }else if(statusCode == statusCodeError) {
            presenter.eventError(event);
        }else if(statusCode == statusCodePending){
            presenter.eventPending(event);
        }else {
            // Unknown codes count as a failed attempt: the counter goes up and sendEvent runs
            // again. Once the counter reaches five, the event ends in eventPending.
            event.setAttempts(event.getAttempts()+1);
            sendEvent(event);
        }
    }

    /**
     * Requires a pattern match and then a successful parseInt. "42" gives true. "3.5" matches the
     * pattern but fails to parse, and "3000000000" matches but overflows int, so both give false.
     */
    private boolean isInt(String strNum) {
        if (!isNumeric(strNum)) {
            return false;
        }
        try {
            Integer.parseInt(strNum);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * Returns false for null rather than passing it to the matcher. matches() needs the whole
     * string to fit the pattern, so "12a" is rejected.
     */
    public boolean isNumeric(String strNum) {
        if (strNum == null) {
            return false;
        }
        return pattern.matcher(strNum).matches();
    }
}
