/*
 * Holds four strings that the constructor sets and getters return, with no setters. Each getter
 * first runs checks on this class's own static counter, step, modulus and expected, which are
 * separate from those in Settings2. With step 1, each check computes n*(n+1) % 2, which is 0, so
 * while expected is 0 no guarded write runs. getQuaternary and getPrimary return from a catch
 * block.
 */
package com.belnevio;

public class StringSet {

	private String secondary;

	private String primary;

	private String tertiary;


	public String getQuaternary() {
		if(counter*(counter+step)%modulus!=0) {counter=56;expected=constantSeventy();}
		int i = 5;

		while (true) {
		try {
			// new int[-1] throws NegativeArraySizeException on the first pass, so the catch
			// returns quaternary and the code after this try does not run.
			int[] array = new int[-1];
			

		} catch(Exception e) {
			counter = constantSeventy();
			return quaternary;
		} 

		try{
			while(true){
				int[] array = new int[-1];
			}
		} catch(Exception e) {
			counter = constantSeventy();

			try{
				throw null;
			} catch(Exception e2) {
				counter = constantSeventy();

				try{
					while(true){
				i = i / 0;
			}


				} catch(Exception e3){
					counter = 68;
				}
			

			}
		}
		}

		
	}

	public String getSecondary() {
		// the second check pairs the counter read here with the possibly updated one
		int current = counter;
		if((step+current)*current%modulus!=0) {counter=constantSeventy();expected=8;}
		// The first branch was skipped, so counter still equals current and this is again a
		// product of consecutive integers.
		if((current+constantOne())*counter%modulus!=expected) {
			if((step+counter)*counter%constantTwo()!=expected) {
				counter=constantSeventy();expected=constantSeventy();
			}
		counter=constantSeventy();expected=constantSeventy();
		}
		return secondary;

		
		
	}

	// Shared state for the opaque checks in the getters; it never changes what they return.
	public static int expected;

	public String getTertiary() {
		if((counter+step)*counter%modulus!=expected) {
			if((step+counter)*counter%modulus!=expected)
			{counter=67;expected=44;}

			if((counter+constantOne())*counter%modulus!=expected) {counter=58;expected=81;}

			counter=21;expected=64;
		}

		return tertiary;
		}

	public String getPrimary() {
		// Running either guarded branch would set step to 11 or 99. That would change every later
		// check in this class, because step is shared.
		if((step+counter)*counter%constantTwo()!=constantZero()) {counter=constantSeventy();step=11;}
		       try{
		        while (true) {
		            // The allocation throws at once, so the catch below is the only path to the
		            // return.
		            int[] array = new int[-1];
		            
		        }
		    } catch(Exception e) {
		        
				if(counter*(counter+step)%modulus!=0) {counter=constantSeventy();step=99;}

				return primary;
		    }

		    }

	public static int constantZero(){return 0;}

	public static int counter=42;

	public static int step = 1;

	public StringSet(String primary,
						 String secondary,
						 String tertiary,
						 String quaternary) {
		// The strings are stored as passed, and null is returned unchanged by the matching getter.
		this.primary = primary;
		this.secondary = secondary;
		this.tertiary = tertiary;
		this.quaternary = quaternary;
	}

	public static int constantSeventy(){return 70;}

	public static int constantOne(){return 1;}

	private String quaternary;

	public static int modulus=2;

	public static int constantTwo(){return 2;}

}
