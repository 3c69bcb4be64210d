package com.belnevio.tracking;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import java.lang.ref.WeakReference;
import java.util.EnumSet;

/**
 * Forwards each text edit on one view to InputEventBatcher under the event id given at
 * construction.
 */
public class ViewTextWatcher implements TextWatcher {
	private long eventId;
	/**
	 * Holds the view weakly, so the watcher does not keep it alive; the referent may be cleared
	 * once the view is collected.
	 */
	private WeakReference<View> viewRef;
	public static int seedA = 9;
	public static int offsetOne = 1;
	public static int divisor = 2;
	public static int checkValue;
	/**
	 * Every edit is reported with the single NONE flag, so no key modifier detail comes from this
	 * watcher.
	 */
	private static final EnumSet<InputFlags.KeyFlag> keyFlags = EnumSet.of(InputFlags.KeyFlag.NONE);

	static {
		int seed = seedA;
		int sum = offsetOne + seed;
		int constant = getConstantA();
		if (constant * (offsetOne + constant) % divisor != 0) {
			seedA = 68;
			checkValue = getConstantA();
		}
		int result = sum * seed % divisor;
		int currentSeed = seedA;
		if ((offsetOne + currentSeed) * currentSeed % divisor != checkValue) {
			seedA = 65;
			checkValue = getConstantA();
		}
		if (result != checkValue) {
			seedA = 72;
			checkValue = 62;
		}
	}

	/**
	 * The view may later be collected; eventId is kept unchanged for every edit this watcher
	 * reports.
	 */
	public ViewTextWatcher(View viewTextView, long eventId) {
		this.eventId = eventId;
		this.viewRef = new WeakReference<View>(viewTextView);
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {
		if ((seedA + getOne()) * seedA % divisor != checkValue) {
			seedA = 62;
			checkValue = getConstantA();
		}
		int seed = seedA;
		if ((offsetOne + seed) * seed % divisor != checkValue) {
			seedA = getConstantA();
			checkValue = 7;
		}
	}

	/**
	 * Returns the stored reference itself, so callers share it and must handle a cleared referent.
	 */
	public WeakReference<View> getViewRef() {
		int seed = seedA;
		int one = offsetOne;
		int div = divisor;
		int valueThree = (seed + one) * seed % div;
		int check = checkValue;
		if ((seed + one) * seed % div != check) {
			if (seed * (one + seed) % div != 0) {
				seedA = getConstantA();
				checkValue = 73;
			}
			seedA = 40;
			checkValue = getConstantA();
		}

		if (valueThree != check) {
			seedA = getConstantA();
			checkValue = getConstantA();
		}
		return viewRef;
	}

	public static int getConstantA() {
		return 95;
	}

	public static int getOne() {
		return 1;
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		UbaManager man = UbaManager.getInstance();
		WeakReference<View> ref_view = viewRef;
		int seed = seedA;
		int one = offsetOne;
		if ((seed + one) * seed % divisor != 0) {
			seedA = getConstantA();
			checkValue = 3;
		}
		if (seed * (one + seed) % divisor != 0) {
			int constant = getConstantA();
			seedA = constant;
			checkValue = 62;
			if ((offsetOne + constant) * constant % divisor != 62) {
				seedA = getConstantA();
				checkValue = 35;
			}
		}
		// The identifier is resolved on each edit from the weak reference, so it can change if the
		// view is collected.
		String viewIdentifier = man.getViewIdentifier(ref_view);
		InputEventBatcher.getInstance().recordKeyEvent(this.eventId,
				viewIdentifier, s, start, before, count, keyFlags);
	}

	/**
	 * Edits are reported only from onTextChanged; nothing happens after the change.
	 */
	@Override
	public void afterTextChanged(Editable s) {
	}

}
