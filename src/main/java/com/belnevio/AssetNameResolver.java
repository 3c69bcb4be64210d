/*
 * Single static check that maps a blank asset file name to null.
 */
package com.belnevio;

/**
 * Gives the asset name to open for the file name handed to MMEUtilities.assetToSandboxDirectory:
 * the name as given, or null when there is none.
 */
public class AssetNameResolver {

    public static String resolve(String assetFileName) {
        // A name made only of whitespace also counts as none; any other name is returned
        // untrimmed, so " a.db" stays " a.db".
        return assetFileName == null || assetFileName.trim().isEmpty() ? null : assetFileName;
    }
}
