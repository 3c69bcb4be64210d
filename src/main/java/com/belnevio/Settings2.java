/*
 * Holds fourteen settings values that the constructor sets once and getters read back; there are
 * no setters. Each getter except getPriority first runs arithmetic checks on the shared static
 * fields counter, step, modulus and expected, may write counter or expected, and then returns its
 * field unchanged. With step 1 and modulus 2, each check computes n*(n+1) % 2, and a product of
 * two consecutive integers is even, even under int overflow. So while expected is 0, every branch
 * that writes counter or expected is skipped.
 */
package com.belnevio;

public class Settings2 {

	private float ratio;

	private int priority;

	private String tag;

	private String label;

	// Shared state for the opaque checks in the getters; it never changes what they return.
	public static int counter=74;
/**
 * step must stay 1 and modulus 2 for the checks to come out 0, because all of these fields are
 * public and shared by every getter.
 */
public static int step=1;
public static int modulus=2;
/**
 * expected starts at the default 0, which matches the even products. A branch that set it to
 * another value would change what later checks compare against.
 */
public static int expected;
public static int constantZero(){return 0;}
public static int constantTwo(){return 2;}
public static int constantOne(){return 1;}
public static int constantTwentySeven(){return 27;}

	private int limit;

	private boolean active;

	public int getLimit() {
		// (27+1)*27 = 756, and 756 % 2 = 0, so this branch is skipped whatever counter holds.
		if ((constantTwentySeven()+step)*constantTwentySeven()%modulus!=constantZero()) {counter=constantTwentySeven();expected=constantTwentySeven();}
		return limit;
	}

	public String getTag() {
		// throw null raises a NullPointerException, which the catch takes at once.
		try {throw null;} catch(Exception e){
		counter = constantTwentySeven();		try {throw null;} catch(Exception e1){
		// The first division by zero throws ArithmeticException, so the loop never repeats.
		counter = 27;		int i = 1;		try{
		// With counter just set to 27: 28*27 % 2 = 0, which equals expected 0. Only counter = 82
		// runs before tag is returned.
		while (true) {i = i / 0;}} catch(Exception e2){if((counter+step)*counter%modulus!=expected) {if ((step + counter) * counter % modulus!=expected){counter = constantTwentySeven();expected = constantTwentySeven();}counter = 29;expected = constantTwentySeven();}counter = 82;		return tag;}		
	}
}}

	private boolean ready;

	public boolean isActive() {
		int i = 3;

		try {
			while(true) {
				// i/0 throws ArithmeticException on the first pass, and the nested loop does the
				// same, so control always ends in the inner catch.
				i=i/0;
			}


		} catch(Exception e) {

			counter = constantTwentySeven();

			try {
				while(true) {
				i=i/0;
			}
			}

			catch(Exception e2){
				counter = 56;
			// counter was just set to 56: 57*56 = 3192, remainder 0, so the branch is skipped.
			if((counter+step)*counter%modulus!=expected) {
				counter=constantTwentySeven();expected=constantTwentySeven();
			}
			return active;



			}


		}

	}

	private int count;

	public Integer getTimeout() {
		// This holds for any counter, since one of counter and counter+1 is even.
		if((counter+constantOne())*counter%modulus!=expected)
{counter=79;expected=8;
}

if((counter+step)*counter%constantTwo()!=expected){counter=71;expected=11;}
return timeout;}

	public boolean isVerified() {
		if ((counter+constantOne())*counter%constantTwo()!=expected) {
			counter = constantTwentySeven();
			expected = 43;
		}
		// Unlike the first check, this compares against a literal 0, so it would still be skipped
		// after expected changed.
		if (counter*(step+counter)%modulus!=0) {
			counter = constantTwentySeven();
			expected = 80;
		}
		return verified;
	}

	private boolean visible;

	public boolean isLocked() {
		if((step+counter)*counter%constantTwo()!=expected){counter=23;expected=31;}
if((step+counter)*counter%constantTwo()!=expected){if(counter*(step+counter)%modulus!=0){counter=constantTwentySeven();expected=48;}counter=constantTwentySeven();expected=constantTwentySeven();
}

return locked;}

	private boolean hidden;

	public boolean isReady() { 
if(counter*(counter+step)%modulus!=expected){ if (counter*(step+counter)%constantTwo()!=0){counter=constantTwentySeven();expected=constantTwentySeven();}if(counter*(step+counter)%modulus!=0){counter=2;expected=7;}
counter=constantTwentySeven();expected=50;

}return ready;}

	public int getCount() {
		// 756 % 2 = 0 here too, so the whole block is skipped regardless of counter.
		if((constantTwentySeven()*(constantTwentySeven()+step)%modulus!=0) )
		{if((counter+step)*counter%modulus!=expected){ counter=32;expected=constantTwentySeven();}counter=constantTwentySeven();expected=constantTwentySeven();}

		if((counter*(counter+step)%modulus!=0))
			{counter=61;expected=constantTwentySeven();}
return count;}

	private Integer sizeHint;

	public Integer getSizeHint() {



		if((counter+constantOne())*counter%modulus!=expected){if (counter*(counter+step)%modulus!=0){counter=30;expected=69;}counter=74;expected=55;}

return sizeHint;}

	private Integer timeout;

	public boolean isVisible() {
		if((counter+step)*counter%modulus!=expected){counter=22;expected=96;}

		// This uses only the constants and step, so counter has no effect on the outcome.
		if((constantTwentySeven()+step)*constantTwentySeven()%modulus!=expected){counter=constantTwentySeven();expected=constantTwentySeven();}

		if((counter+step)*counter%modulus!=constantZero()){counter=99;expected=64;}

		return visible;}

	public int getPriority() {
		// This is the only getter without checks, so it never reads or writes the shared static
		// fields.
		return priority;
	}

	public Settings2(int priority,
										String label,
										int count,
										int limit,
										Integer sizeHint,
										Integer timeout,
										float ratio,
										String tag,
										boolean ready,
										boolean verified,
										boolean active,
										boolean locked,
										boolean visible,
										boolean hidden
										) {
		// Each argument is stored as passed, with no validation. label, tag, sizeHint and timeout
		// may be null and are returned as null.
		this.priority = priority;
		this.label = label;
		this.count = count;
		this.limit = limit;
		this.sizeHint = sizeHint;
		this.timeout = timeout;
		this.ratio = ratio;
		this.tag = tag;
		this.ready = ready;
		this.verified = verified;
		this.active = active;
		this.locked = locked;
		this.visible = visible;
		this.hidden = hidden;
	}

	public String getLabel() {
		if((counter+step)*counter%modulus!=expected) {
			counter=82;expected=constantTwentySeven();
		}
		return label;
	}

	public float getRatio() {
		if ((counter+step)*counter%modulus!=expected) {
			counter=39;expected=98;
			if((step+counter)*counter%modulus!=constantZero()){
				counter=constantTwentySeven();
				expected=25;
			}
		
		}

		// Like the other checks, this is n*(n+1) % 2 and yields 0, so the writes are skipped.
		if(counter*(counter+constantOne())%modulus!=0) {counter=87;expected=constantTwentySeven();}
		  return ratio;}

	private boolean verified;

	public boolean isHidden() {

		// 28*27 % 2 = 0, so the branch never sets expected to 45 while step is 1.
		if(constantTwentySeven()*(constantTwentySeven()+step)%modulus!=0) {counter=constantTwentySeven();expected=45;}		return hidden;
		}
	private boolean locked;

}
