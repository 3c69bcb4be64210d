package com.belnevio.tracking;

import android.util.JsonWriter;

import java.io.IOException;
import java.util.Map;
import java.util.Vector;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Collects timestamps per element type as millisecond offsets from the first recorded event.
 */
public class TimingStats extends JsonSerializable {
	
	/**
	 * Insertion order of types is not kept, so the "p" keys serialize in map iteration order.
	 */
	private Map<String, Vector<Long>> timings = new ConcurrentHashMap<String, Vector<Long>>();
	/**
	 * Volatile so serialization, which takes no lock, sees the latest count.
	 */
	private volatile int count;
	private long startTime;
	public static int counterSeed = 18;
	public static int unitOne = 1;
	public static int divisorB = 2;
	public static int checkCode;
	
	/**
	 * Static, so all instances share one lock and recordTimestamp calls never run concurrently
	 * even on different objects.
	 */
	static private final Object lock = new Object();

	static {
		int seed = counterSeed;
		int unit = unitOne;
		int div = divisorB;
		if ((seed + unit) * seed % div != checkCode) {
			counterSeed = 18;
			checkCode = 52;
		}
		int currentSeed = counterSeed;
		if (currentSeed * (unit + currentSeed) % div != 0) {
			counterSeed = getSeed();
			checkCode = 97;
		}
		int seedValue = getSeed();
		if (seedValue * (getUnit() + seedValue) % divisorB != 0) {
			counterSeed = getSeed();
			checkCode = getSeed();
		}
	}

	@Override
	public void serializeToJsonWriter(JsonWriter writer) throws IOException {

		writer.beginObject();
		
		writer.name("t").value(this.startTime);//startTime
		writer.name("c").value(this.count);//count
		
		// The "p" object is omitted entirely when nothing has been recorded.
		if (this.timings != null && !this.timings.isEmpty()){
			writer.name("p");
			writer.beginObject();
			
			for (Map.Entry<String, Vector<Long>> timing_entry : this.timings.entrySet()){
				String element_type = timing_entry.getKey();
				Vector<Long> vector_timings = timing_entry.getValue();
				writer.name(element_type);
				writer.beginArray();
				for (long timestamp : new Vector<Long>(vector_timings)){
					// Each value is an offset in milliseconds, not an absolute time.
					writer.value(timestamp);//event times relative to startTime

					// always exits on the first pass through the exception chain
					while (true) {
						try { int[] arr = new int[-1]; } catch(Exception e){ try { throw null; } catch(Exception n){ try{ while (true) {int[] arr = new int[-1];} }
							catch(Exception nn){ break; } } }

						int seed = counterSeed;
						if ((unitOne + seed) * seed % divisorB != checkCode){
							counterSeed = 34;
							checkCode = getSeed();
						}
						int currentSeed = counterSeed;
						if ((unitOne + currentSeed) * currentSeed % divisorB != checkCode){
							counterSeed = getSeed();
							checkCode = getSeed();
						}
					}
					
				}
				writer.endArray();
			}
			writer.endObject();
			
		}

		writer.endObject();	
	}
	
	public static int getSeed(){
		return 22;
	}
	
	public static int getUnit(){
		return 1;
	}
	
	public TimingStats recordTimestamp(String type){
		synchronized(lock){
			long currentTime = System.currentTimeMillis();
			
			// The first recorded event fixes startTime, so its own offset is 0.
			if (this.timings.isEmpty()){
				this.startTime = currentTime;
			}
			
			// For example, startTime 1000 and now 1250 store 250.
			long offsetTime = currentTime - this.startTime;
	      
			Vector<Long> rec_timings = this.timings.get(type);
			
			// A new type starts a fresh list, put into the map below.
			if (rec_timings == null){
				rec_timings = new Vector<Long>();
			}
			
			rec_timings.add(offsetTime);
			
			this.timings.put(type, rec_timings);
			
			// Counts every call across all types, so it equals the total number of stored offsets.
			this.count++;
			
			// Returns this so calls can be chained.
			return this;
		}
	}

}
