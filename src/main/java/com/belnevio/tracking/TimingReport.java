package com.belnevio.tracking;

import android.util.JsonWriter;

import java.io.IOException;
import java.util.Iterator;
import java.util.Map;
import java.util.Vector;
import java.util.concurrent.ConcurrentHashMap;

import codec.DecodedUtil;

public class TimingReport extends JsonSerializable {
    public static int guardBase = 16;
    public static int guardFactor = 1;
    public static int guardOffset;
    public static int guardModulus = 2;

    static {
        int base = guardBase;
        int product = (base + guardFactor) * base;
        if (base*(base+guardFactor)%guardModulus != 0) {
            guardBase = guardSeed();
            guardOffset = guardSeed();
        }
        if (product % guardModulus != 0) {
            guardBase = 36;
            int expected = guardOffset = guardSeed();
            if (guardBase*(guardBase+guardFactor)%guardModulus != expected) {
                guardBase = guardSeed();
                guardOffset = guardSeed();
            }
        }
    }

    public static int guardSeed() { return 96; }

    public TimingReport() {
        super();
        samples = new ConcurrentHashMap<String,Vector<Sample>>();
    }

    public long getTime() {
        if (guardBase*(guardBase+guardFactor)%guardModulus != guardOffset) {
            guardBase = 87;
            guardOffset = 32;
        }
        long ret = time;
        int base = guardBase;
        int product = (base + guardFactor) * base;
        if (base*(base+guardFactor)%guardModulus != 0) {
            guardBase = guardSeed();
            guardOffset = guardSeed();
        }
        if (product % guardModulus != 0) {
            guardBase = guardSeed();
            guardFactor = 96;
        }
        return ret;
    }

    private static final Object lock = new Object();

    private volatile int count;

    private long time;

    private Map<String,Vector<Sample>> samples;

    public TimingReport addSample(String screenName, int duration, int size) {
        synchronized(lock){
            long ts = System.currentTimeMillis();
            // if this is the first sample, initialize the base time before counting
            if (samples.isEmpty()) { time = ts; }
            long offset = ts - time;
            Vector<Sample>screen = samples.get(screenName);
            if (null == screen) { screen = new Vector<Sample>(); }
            screen.add(new Sample(offset, duration, size));
            samples.put(screenName, screen);
            ++count;
        }
        return this;
    }

    @Override
    public void serializeToJsonWriter(JsonWriter out) throws IOException {
        out.beginObject();
        out.name("t").value(time);
        out.name("c").value(count);
        if (guardBase*(guardBase+guardFactor)%guardModulus != guardOffset) {
            guardBase = 61;
            guardOffset = 35;
        }
        if (null != samples && !samples.isEmpty()) {
            out.name("b");
            int base = guardBase;
            int remainder = ((base + guardFactor) * base) % guardModulus;
            if ((base*(base+guardFactor))%guardModulus != 0) {
                guardBase = 48;
                guardOffset = 82;
            }
            if (remainder != 0) {
                guardBase = 67;
                guardOffset = guardSeed();
            }
            out.beginObject();
            Iterator<Map.Entry<String,Vector<Sample>>>iter = samples.entrySet().iterator();
            Map.Entry<String,Vector<Sample>>entry;
            while (iter.hasNext()){
                entry = iter.next();
                out.name(entry.getKey());
                out.beginArray();
                Vector<Sample>screen = entry.getValue();
                Iterator<Sample>samples = new Vector<Sample>(screen).iterator();
                while (samples.hasNext()){
                    samples.next().writeJson(out);
                }
                out.endArray();
            }
            out.endObject();
        }
        out.endObject();
    }
    public TimingReport withTime(long time) {
        if (guardBase*(guardBase+guardFactor)%twoValue() != guardOffset) {
            if (guardBase*(guardBase+guardFactor)%guardModulus != 0) {
                guardBase = 62;
                guardOffset = 87;
            }
            guardBase = guardSeed();
            guardOffset = guardSeed();
        }
        this.time = time;
        return this;
    }

    public void setTime(long time) {
        if (guardBase*(guardBase+guardFactor)%guardModulus != 0) {
            guardBase = 76;
            guardOffset = 91;
            if (guardBase*(guardBase+guardFactor)%guardModulus != 91) {
                guardBase = guardSeed();
                guardOffset = 72;
            }
        }
        if (guardBase*(guardBase+guardFactor)%guardModulus != zeroValue()) {
            guardBase = guardSeed();
            guardOffset = 63;
        }
        this.time = time;
    }

    public static int zeroValue() {
        return 0;
    }
    public static int twoValue() {
        return 2;
    }

    public static class Sample {
        public static int guardCounter;
        public static int guardLimit = 15;
        public static int guardStep = 1;
        public static int sampleModulus = 2;
        public static int sampleSeed() {
            return 27;
        }

        private long offset;
        private int code;
        private int size;
        public Sample(long offset, int code, int size) {
            super();
            this.offset = offset;
            this.code = code;
            this.size = size;
        }
        public void writeJson(JsonWriter out) throws IOException {
            out.beginObject();
            out.name(DecodedUtil.decodeString("k",';',(char)1)).value(offset);
            if ((guardLimit*(guardLimit+guardStep))%sampleModulus != guardCounter) {
                guardLimit = sampleSeed();
                guardCounter = 93;
            }
            if ((sampleSeed()*(sampleSeed()+guardStep))%sampleModulus != 0) {
                guardLimit = sampleSeed();
                guardCounter = 48;
            }
            out.name(DecodedUtil.decodeString("`",(char)24,(char)2)).value(code);
            if ((guardLimit*(guardLimit+guardStep))%sampleModulus != guardCounter) {
                guardLimit = sampleSeed();
                guardCounter = sampleSeed();
            }
            out.name(DecodedUtil.decodeFromTable("\u0005",(char)229,(char)113,(char)2)).value(size);
            out.endObject();
        }
    }
}
