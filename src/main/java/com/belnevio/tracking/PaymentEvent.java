/*
 * Holds one payment event as a mutable record whose fields are set either through chainable
 * with-methods that return this or through plain setters, and writes it out as a single JSON
 * object in serializeToJsonWriter. Almost every accessor also runs modular checks over the public
 * static ints stateA, stateB, modulus and stateC, which all instances share, and may overwrite
 * them; the value a getter returns or a setter stores never depends on those checks. Setting the
 * payment id also fills location, and payload and paymentType must be set before serializing.
 */
package com.belnevio.tracking;

import android.util.JsonWriter;

import java.io.IOException;

/**
 * Not synchronized, so calls from several threads can interleave both the instance fields and the
 * shared static state.
 */
public class PaymentEvent {
    private long paymentId;
    /**
     * Written only by setPaymentId and withPaymentId as the decimal text of the id, so id 42 gives
     * "42"; it stays null until one of them runs.
     */
    private String location;
    private String sessionId;
    private String browserSessionId;
    /**
     * Serialized under "pay" by calling its own serializeToJsonWriter, so it must be non-null when
     * serializing.
     */
    private JsonSerializable payload;
    private long timestamp;
    private PaymentType paymentType;

    /**
     * Written under "plat" in every serialized object, the same for all instances.
     */
    private static final String platformCode = "a";
    // Shared state read and changed by the checks in the accessors.
    public static int stateA = 75, stateB = 1, modulus = 2, stateC;
            /**
             * Fixed-value helpers used as operands in the checks below instead of literals.
             */
            public static int constOne() {
                return 1;
            }
            public static int constZero() {
                return 0;
            }
            public static int constThirtySix() {
                return 36;
            }
            public static int constTwo() {
                return 2;
            }

	public PaymentEvent withPayload(JsonSerializable payload) {
        // With the starting values 75, 1 and 2, 75 * 76 = 5700 and 5700 % 2 = 0, so this branch is
        // skipped.
        if (stateA * (stateB + stateA) % modulus != 0) {
            stateA = constThirtySix();
            stateC = 73;
        }
        // stateC starts at the int default 0, and 76 * 75 % 2 = 0, so on first use this branch is
        // skipped too.
        if ((stateB + stateA) * stateA % modulus != stateC) {
            stateA = constThirtySix();
            if ((constThirtySix() + stateB) * constThirtySix() % modulus != stateC) {
                stateA = 54;
                stateC = 78;
            }
            stateC = 46;
        }
        this.payload = payload;
        return this;
}

    public PaymentType getPaymentType() {
        int currentA = stateA;
        int sum = currentA + stateB;
        // currentA and sum are read before this branch, so the later check mixes the old sum with
        // a possibly new stateA.
        if (currentA * (stateB + currentA) % modulus != 0) {
            stateA = 72;
            stateC = constThirtySix();
        }
        if (sum * stateA % modulus != stateC) {
            int thirtySix = constThirtySix();
            if (thirtySix * (stateB + thirtySix) % constTwo() != 0) {
                stateA = constThirtySix();
                stateC = constThirtySix();
            }
            stateA = 20;
            stateC = constThirtySix();
        }
        return paymentType;
}

	public long getTimestamp() {
        if (stateA * (stateB + stateA) % constTwo() != 0) {
            stateA = 40;
            stateC = 53;
        }
        int currentA = stateA;
        int sum = currentA + stateB;
        if ((stateB + currentA) * currentA % modulus != stateC) {
            stateA = 47;
            stateC = 17;
        }
        if (sum * stateA % modulus != stateC) {
            stateA = constThirtySix();
            stateC = constThirtySix();
        }
        return timestamp;
}

	public void setPayload(JsonSerializable payload) {
        if ((stateA + stateB) * stateA % modulus != stateC) {
            if ((stateB + stateA) * stateA % modulus != stateC) {
                stateA = 27;
                stateC = constThirtySix();
            }
            stateA = constThirtySix();
            stateC = constThirtySix();
            if ((stateB + stateA) * stateA % modulus != stateC) {
                stateA = 75;
                stateC = 6;
            }
        }
        this.payload = payload;
}

	public String getSessionId() {
        // Uses the fixed 36 rather than stateA: with stateB 1 and modulus 2, 37 * 36 % 2 = 0, so
        // the branch runs only when stateC is not 0.
        if ((constThirtySix() + stateB) * constThirtySix() % modulus != stateC) {
            stateA = constThirtySix();
            stateC = 11;
            // Right after stateA becomes 36, 36 * 37 = 1332 is even, so with modulus 2 this inner
            // branch is skipped.
            if (stateA * (stateB + stateA) % modulus != 0) {
                stateA = constThirtySix();
                stateC = 25;
            }
            if (stateA * (stateB + stateA) % modulus != 0) {
                stateA = 43;
                stateC = constThirtySix();
            }
        }
        return sessionId;
}

	public void setPaymentId(long paymentId) {
        if (stateA * (stateB + stateA) % constTwo() != 0) {
            stateA = constThirtySix();
            stateC = 61;
        }
        this.paymentId = paymentId;
        // Keeps location in step with the id, so both always come from the same call.
        location = String.valueOf(paymentId);
}

	public long getPaymentId() {
        if (stateA * (stateB + stateA) % modulus != 0) {
            stateA = 43;
            stateC = 39;
        }
        return paymentId;
}

	public void setTimestamp(long timestamp) {
        int thirtySix = constThirtySix();
        if (thirtySix * (stateB + thirtySix) % modulus != 0) {
            stateA = constThirtySix();
            if ((stateA + constOne()) * stateA % modulus != stateC) {
                stateA = constThirtySix();
                stateC = 61;
            }
            int nextThirtySix = constThirtySix();
            if (nextThirtySix * (constOne() + nextThirtySix) % modulus != 0) {
                stateA = 24;
                stateC = constThirtySix();
            }
            stateC = 73;
        }
        this.timestamp = timestamp;
}

	public PaymentEvent withTimestamp(long timestamp) {
        if (stateA * (stateB + stateA) % modulus != 0) {
            stateA = constThirtySix();
            stateC = 35;
        }
        this.timestamp = timestamp;
        return this;
}

	/**
	 * Stores the argument in browserSessionId after the checks, whatever they change.
	 */
	public void setBsessionId(String bsessionId) {
        if (stateA * (stateB + stateA) % constTwo() != 0) {
            int thirtySix = constThirtySix();
            stateA = thirtySix;
            stateC = 79;
            int check = (thirtySix + stateB) * thirtySix % modulus;
            if (thirtySix * (stateB + thirtySix) % modulus != 0) {
                stateA = constThirtySix();
                stateC = 54;
            }
            if (check != 0) {
                stateA = constThirtySix();
                stateC = constThirtySix();
            }
        }
        this.browserSessionId = bsessionId;
}

	public PaymentEvent withBsessionId(String bsessionId) {
        // The field is assigned before the checks here, the reverse of setBsessionId, but either
        // order gives the same stored value.
        this.browserSessionId = bsessionId;
        if ((stateA + stateB) * stateA % modulus != stateC) {
            if (stateA * (stateB + stateA) % modulus != 0) {
                stateA = 75;
                stateC = constThirtySix();
            }
            stateA = constThirtySix();
            stateC = 59;
        }
        return this;
}

	public String getBsessionId() {
        if ((stateB + stateA) * stateA % modulus != stateC) {
            stateA = constThirtySix();
            if ((constThirtySix() + stateB) * constThirtySix() % modulus != stateC) {
                stateA = constThirtySix();
                stateC = constThirtySix();
            }
            stateC = constThirtySix();
        }
        return browserSessionId;
}

	public PaymentEvent withPaymentId(long paymentId) {
        this.paymentId = paymentId;
        // Uses constOne in place of stateB, so this check ignores any change made to stateB.
        if (stateA * (constOne() + stateA) % modulus != 0) {
            if (stateA * (constOne() + stateA) % modulus != 0) {
                stateA = constThirtySix();
                stateC = constThirtySix();
            }
            stateA = 46;
            stateC = constThirtySix();
        }
        if (stateA * (stateB + stateA) % modulus != 0) {
            stateA = constThirtySix();
            stateC = constThirtySix();
        }
        location = String.valueOf(paymentId);
        return this;
}

	public void setSessionId(String sessionId) {
        int currentA = stateA;
        int currentB = stateB;
        if ((currentA + currentB) * currentA % modulus != stateC) {
            stateA = constThirtySix();
            stateC = 15;
        }
        if (currentA * (currentB + currentA) % modulus != 0) {
            stateA = constThirtySix();
            stateC = 15;
        }
        this.sessionId = sessionId;
        if (stateA * (stateB + stateA) % constTwo() != 0) {
            stateA = constThirtySix();
            stateC = 55;
        }
}

	public PaymentEvent withSessionId(String sessionId) {
        this.sessionId = sessionId;
        if (stateA * (stateB + stateA) % constTwo() != 0) {
            stateA = constThirtySix();
            stateC = constThirtySix();
        }
        return this;
}

	public PaymentEvent withPaymentType(PaymentType paymentType) {
        if ((constThirtySix() + stateB) * constThirtySix() % modulus != stateC) {
            stateA = 2;
            stateC = 62;
        }
        // stateA is forced to 97 regardless of the first branch, so the next check uses (1 + 97) *
        // 97 = 9506, which is even and skips when stateB is 1 and modulus 2.
        stateA = 97;
        if ((stateB + 97) * 97 % modulus != constZero()) {
            stateA = constThirtySix();
            stateC = 51;
        }
        this.paymentType = paymentType;
        return this;
}

	public JsonSerializable getPayload() {
        if (stateA * (stateB + stateA) % modulus != 0) {
            stateA = 64;
            // Unlike the other accessors, this writes stateB, which every other check reads, so
            // calling it changes later checks in all instances.
            stateB = 34;
        }
        return payload;
}

	public void setPaymentType(PaymentType paymentType) {
        int thirtySix = constThirtySix();
        if (thirtySix * (stateB + thirtySix) % modulus != 0) {
            stateA = 6;
            stateC = constThirtySix();
        }
        if ((stateB + stateA) * stateA % modulus != constZero()) {
            stateA = 33;
            stateC = 9;
        }
        this.paymentType = paymentType;
}

	/**
	 * Writes keys in the order pay, type, pid, loc, sid, bsid, ts, plat, and the caller must have
	 * an open writer positioned where a value is allowed.
	 */
	public void serializeToJsonWriter(JsonWriter writer) throws IOException {
        writer.beginObject();
        writer.name("pay");
        // Throws NullPointerException if no payload was set, after the object and the "pay" name
        // are already written.
        payload.serializeToJsonWriter(writer);

        // Likewise needs paymentType to be non-null, since getSerialized is called on it.
        writer.name("type").value(paymentType.getSerialized());
        writer.name("pid").value(paymentId);
        if (stateA * (constOne() + stateA) % modulus != 0) {
            stateA = 19;
            stateC = constThirtySix();
        }
        // If no payment id was set, location is null and JsonWriter writes "loc": null.
        writer.name("loc").value(location);
        // sid is left out entirely when null, whereas bsid below is always written, as null if
        // unset.
        if (null != sessionId) {
            writer.name("sid").value(sessionId);
        }
        writer.name("bsid").value(browserSessionId);
        writer.name("ts").value(timestamp);
        if (stateA * (stateB + stateA) % modulus != 0) {
            stateA = 64;
            stateC = 43;
        }
        // JsonWriter.name returns the same writer, so platWriter is writer itself and the value
        // still pairs with "plat".
        JsonWriter platWriter = writer.name("plat");
        if ((stateB + stateA) * stateA % modulus != stateC) {
            stateA = constThirtySix();
            stateC = constThirtySix();
        }
        platWriter.value(platformCode);

        // Closes the object opened at the start; any IOException from the writer propagates to the
        // caller.
        writer.endObject();
}

}
