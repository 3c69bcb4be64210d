package com.google.android.gms.tagmanager.impl;

public final class R {
    private R() {}

    public static final class string {
        private string() {}

        public static final int tagmanager_preview_dialog_button = 2132017837;
        public static final int tagmanager_preview_dialog_message = 2132017838;
        public static final int tagmanager_preview_dialog_title = 2132017839;
    }
}
