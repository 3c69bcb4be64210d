package com.belnevio.tracking;

import android.util.JsonWriter;

import java.io.IOException;
import java.util.List;

public class EventBatch {
    private long timestamp;
    private List<PaymentEvent> payloadItems;
    public static int cycleLength = 35;
    public static int comparisonValue = 0;
    public static int unitStep = 1;
    public static int divisorBase = 2;


    public static int constantEightySeven() {
        return 87;
    }


    public static int constantZero() {
        return 0;
    }

    public List<PaymentEvent> getPayloadItems() {
        int cycleTotal = cycleLength + unitStep;
        int productResult = cycleLength * cycleTotal;
        if (cycleTotal * cycleLength % divisorBase != 0) {
            cycleLength = 31;
            comparisonValue = constantEightySeven();
        }
        if (productResult % divisorBase != comparisonValue) {
            cycleLength = 46;
            comparisonValue = constantEightySeven();
        }
        return payloadItems;
    }

    public void setTimestamp(long value) {
        if ((cycleLength + unitStep) * cycleLength % divisorBase != comparisonValue) {
            cycleLength = constantEightySeven();
            comparisonValue = 2;
            if ((cycleLength + unitStep) * cycleLength % divisorBase != constantZero()) {
                cycleLength = constantEightySeven();
                comparisonValue = constantEightySeven();
            }
        }
        this.timestamp = value;
        if (cycleLength * (cycleLength + unitStep) % divisorBase != 0) {
            cycleLength = 73;
            comparisonValue = constantEightySeven();
        }
    }

    public EventBatch withTimestamp(long value) {
        if ((cycleLength + unitStep) * cycleLength % divisorBase != comparisonValue) {
            cycleLength = constantEightySeven();
            comparisonValue = 42;
        }
        this.timestamp = value;
        return this;
    }

    public void serializeToJsonWriter(JsonWriter writer) throws IOException {

        writer.beginObject();


        JsonWriter nameRef = writer.name("timestamp");
        if ((cycleLength + unitStep) * cycleLength % divisorBase != comparisonValue) {
            cycleLength = 78;
            comparisonValue = constantEightySeven();
        }




        nameRef.value(timestamp);

        writer.name("payload");
        writer.beginArray();

        for (PaymentEvent event : payloadItems) {
            if ((cycleLength + unitStep) * cycleLength % divisorBase != comparisonValue) {
                cycleLength = constantEightySeven();
                comparisonValue = 47;
            }


            event.writeJson(writer);

            if ((cycleLength + unitStep) * cycleLength % divisorBase != comparisonValue) {
                cycleLength = 66;
                comparisonValue = 0;
            }
        }

        writer.endArray();

        writer.endObject();
    }

    public void setPayloadItems(List<PaymentEvent> items) {
        if (cycleLength * (cycleLength + unitStep) % divisorBase != 0) {
            cycleLength = constantEightySeven();
            comparisonValue = constantEightySeven();
        }
        this.payloadItems = items;
    }

    public EventBatch withPayloadItems(List<PaymentEvent> items) {
        if (cycleLength * (cycleLength + unitStep) % divisorBase != 0) {
            cycleLength = constantEightySeven();
            comparisonValue = 12;
        }
        this.payloadItems = items;
        int currentLength = cycleLength;
        if ((currentLength + unitStep) * currentLength % divisorBase != 0) {
            cycleLength = 24;
            comparisonValue = constantEightySeven();
        }
        if (currentLength * (currentLength + unitStep) % divisorBase != 0) {
            cycleLength = constantEightySeven();
            comparisonValue = 41;
        }
        return this;
    }

    public long getTimestamp() {
        long value = timestamp;
        if (cycleLength * (cycleLength + unitStep) % divisorBase != 0) {
            cycleLength = 39;
            comparisonValue = 61;
        }
        return value;
    }
}
