/*
 * Static pass-throughs: text goes to BNI.generate, and bytes plus target go to
 * MultipartRequestUtil.sendUbaObject, whose int result is returned.
 */
package com.belnevio.tracking;

import com.belnevio.BNI;
import com.belnevio.tools.MultipartRequestUtil;

/**
 * Helpers for generating and uploading UBA data.
 */
public class UploadHelper {
	public static byte[] generateBytes(String text) {
		return BNI.generate(text);
	}

	public static int upload(byte[] data, String target) {
		return MultipartRequestUtil.sendUbaObject(data, target);
	}

}
