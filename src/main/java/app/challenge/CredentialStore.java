/*
 * Keeps two strings in memory through one shared instance and mirrors them to private
 * SharedPreferences. initialize stores the Context and starts a thread that logs and then loads
 * the saved pair. put replaces the pair at once and writes it back on another thread. get, isValid
 * and getServerSignal read only the in-memory values, while getLastSSHash, getPoWResponse,
 * saveSSHash and savePoWResponse go straight to preferences without touching that pair. Every
 * method that reaches preferences logs a warning and does nothing, or returns an empty string,
 * until initialize has supplied a Context.
 */
package app.challenge;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.concurrent.atomic.AtomicReference;

public class CredentialStore {

    private static final String emptyTagOne = "";
    private static final String emptyTagTwo = "";
    private static final String emptyTagThree = "";
    /**
     * Single shared instance, created when the class loads, so every caller of getInstance works
     * on the same Context and the same pair.
     */
    private static final CredentialStore INSTANCE = new CredentialStore();
    private static final String emptyTagFour = "";
    private static final String emptyTagFive = "";
    /**
     * Seeds for the churn blocks in refreshInBackground and loadPreferences. 0x7cf is 1999 and
     * 0x1848 is 6216, so (1999 ^ 0x7cf) is 0 and 1999 <= 1998 is false, and neither block runs
     * unless these public fields are changed first.
     */
    public static int scratchIndex = 0x7cf;
    public static int scratchCount = 0x1848;
    /**
     * Set only by initialize; while it is null every preference access is skipped.
     */
    private Context appContext = null;
    /**
     * In-memory pair. AtomicReference lets the unsynchronized readers get, isValid and
     * getServerSignal see values set under the lock in put and loadPreferences.
     */
    private AtomicReference sshHash = new AtomicReference();
    private AtomicReference serverSignal = new AtomicReference();

    /**
     * Runs on the thread started by initialize, so the log call and the preference read stay off
     * the caller's thread.
     */
    private void refreshInBackground() {
        String tag = com.lormeto.cyfsecurity.CircleProgressBar.decode("");
        String message = com.lormeto.cyfsecurity.CircleProgressBar.decode("");
        // State churn on the scratch seeds; skipped while they keep their initial values.
        if ((scratchIndex ^ 0x7cf) != 0) {
            int index;
            while (true) {
                index = scratchIndex;
                int probe = index + 13;
                if (probe != 68) {
                    if (probe != 70) {
                        if (probe != 74) {
                            if (probe != 201) {
                                continue;
                            }
                            break;
                        }
                        scratchIndex = (scratchIndex + index) * 98;
                    }
                } else {
                    scratchIndex = (index * 32 ^ 0x10e5) >> 16;
                    if ((scratchCount ^ 0x1848) != 0) {
                        while (true) {
                            int count = scratchCount;
                            int countProbe = count + 65;
                            if (countProbe != 83) {
                                if (countProbe == 95) {
                                    scratchCount = (count ^ 0x60d) * 45 + count;
                                    break;
                                }
                                if (countProbe != 175) {
                                    continue;
                                }
                                scratchCount = (count % 24 >> 22) % 20;
                            }
                            scratchCount = ((scratchCount ^ 0x9fd) + count) * 31;
                        }
                    }
                    scratchIndex = (scratchIndex + index) * 98;
                }
                scratchIndex = (scratchIndex * 5 + index) % 86;
                break;
            }
            do {
                scratchIndex = (scratchIndex ^ 0xd71) % 55 + index;
            } while ((scratchCount ^ 0x1848) == 0);
            int count;
            do {
                count = scratchCount;
            } while (count + 78 != 56);
            while (true) {
                scratchCount = (scratchCount >> 100) + count;
            }
        }
        Logger.i(tag, message);
        // Loading here rather than in initialize means a put made right after initialize can land
        // first. loadPreferences then keeps it, because it only fills a pair that is still
        // entirely null.
        loadPreferences();
    }

    /**
     * Fills the in-memory pair from preferences once a Context exists. It is synchronized with put
     * and persistPreferences, so a load never interleaves with a replacement of the pair.
     */
    private synchronized void loadPreferences() {
        if (this.appContext == null) {
            String tag = com.lormeto.cyfsecurity.CircleProgressBar.decode("");
            // State churn on the scratch seeds; skipped while they keep their initial values.
            if (scratchIndex <= 1998) {
                while (true) {
                    int index = scratchIndex;
                    int probe = index + 26;
                    if (probe != 22) {
                        if (probe != 156) {
                            if (probe != 238) {
                                continue;
                            }
                            scratchIndex = (index + index) % 63;
                        }
                        do {
                            scratchIndex = scratchIndex % 106 >> 16;
                        } while ((scratchCount ^ 0x1848) == 0);
                        while (true) {
                            int count = scratchCount;
                            int countProbe = count + 65;
                            if (countProbe != 27) {
                                if (countProbe != 114) {
                                    continue;
                                }
                            } else {
                                scratchCount = scratchCount % 123 + count ^ 0xd57;
                            }
                            while (true) {
                                scratchCount = (scratchCount + count) % 111;
                                scratchCount = scratchCount % 123 + count ^ 0xd57;
                            }
                        }
                    }
                    while (true) {
                        scratchIndex = scratchIndex * 4650 >> 111;
                    }
                }
            }
            Logger.w(tag, com.lormeto.cyfsecurity.CircleProgressBar.decode(""));
            return;
        }
        // Mode 0 is Context.MODE_PRIVATE, so the preferences file belongs to this app alone.
        SharedPreferences localSharedPreferences = this.appContext.getSharedPreferences(com.lormeto.cyfsecurity.CircleProgressBar.decode(""), 0);
        // Both values must be null. If either was already set by put, the stored pair is left
        // unread so newer in-memory data is not replaced by older saved data. A missing key yields
        // null, which leaves the reference empty and isValid false.
        if (this.sshHash.get() == null && this.serverSignal.get() == null) {
            this.sshHash.set(localSharedPreferences.getString(com.lormeto.cyfsecurity.CircleProgressBar.decode(""), null));
            this.serverSignal.set(localSharedPreferences.getString(com.lormeto.cyfsecurity.CircleProgressBar.decode(""), null));
        }
    }

    /**
     * Callers must still call initialize on this instance before the preference-backed methods do
     * anything.
     */
    public static CredentialStore getInstance() {
        return INSTANCE;
    }

    /**
     * Writes the current in-memory pair back to preferences and is reached only from the thread
     * that put starts. commit writes synchronously, which is why it runs off the caller's thread,
     * and its boolean result is ignored.
     */
    private synchronized void persistPreferences() {
        if (this.appContext == null) {
            Logger.w(com.lormeto.cyfsecurity.CircleProgressBar.decode(""), com.lormeto.cyfsecurity.CircleProgressBar.decode(""));
            return;
        }
        SharedPreferences.Editor localEditor = this.appContext.getSharedPreferences(com.lormeto.cyfsecurity.CircleProgressBar.decode(""), 0).edit();
        // A null reference stores a null string, which SharedPreferences treats as removing the
        // key.
        localEditor.putString(com.lormeto.cyfsecurity.CircleProgressBar.decode(""), (String) this.sshHash.get());
        localEditor.putString(com.lormeto.cyfsecurity.CircleProgressBar.decode(""), (String) this.serverSignal.get());
        localEditor.commit();
    }

    /**
     * Returns the cached value, which is null until a load or put supplies one; unlike
     * getServerSignal it does not turn null into an empty string.
     */
    public String get() {
        return (String) this.sshHash.get();
    }

    /**
     * Reads preferences on each call instead of using the cached pair. A missing key and a missing
     * Context both give an empty string.
     */
    public synchronized String getLastSSHash() {
        if (this.appContext == null) {
            Logger.w(com.lormeto.cyfsecurity.CircleProgressBar.decode(""), com.lormeto.cyfsecurity.CircleProgressBar.decode(""));
            return "";
        }
        String str = this.appContext.getSharedPreferences(com.lormeto.cyfsecurity.CircleProgressBar.decode(""), 0).getString(com.lormeto.cyfsecurity.CircleProgressBar.decode(""), null);
        if (str == null) {
            str = "";
        }
        return str;
    }

    /**
     * Same read pattern as getLastSSHash, but not synchronized, so it does not wait for a save in
     * progress.
     */
    public String getPoWResponse() {
        String str = "";
        if (this.appContext == null) {
            Logger.w(com.lormeto.cyfsecurity.CircleProgressBar.decode(""), com.lormeto.cyfsecurity.CircleProgressBar.decode(""));
            return str;
        }
        str = this.appContext.getSharedPreferences(com.lormeto.cyfsecurity.CircleProgressBar.decode(""), 0).getString(com.lormeto.cyfsecurity.CircleProgressBar.decode(""), null);
        if (str == null) {
            str = "";
        }
        return str;
    }

    /**
     * Gives the cached value, or an empty string until a load or put provides one.
     */
    public String getServerSignal() {
        if (this.serverSignal.get() != null) {
            return (String) this.serverSignal.get();
        }
        return "";
    }

    /**
     * Stores the Context first and then starts the loading thread, so that thread sees the
     * Context. Calling it again replaces the Context and starts another load, which changes
     * nothing once the pair is set.
     */
    public final void initialize(Context paramContext) {
        this.appContext = paramContext;
        new Thread(new Runnable() {
            @Override
            public void run() {
                refreshInBackground();
            }
        }).start();
    }

    /**
     * True once an sshHash value exists in memory, from put or a load; serverSignal is not
     * checked.
     */
    public boolean isValid() {
        return this.sshHash.get() != null;
    }

    /**
     * Replaces both cached values under the lock, then saves them on a new thread so the caller
     * does not wait for commit. Each call starts its own thread, and each write stores whatever
     * pair is current when it gets the lock.
     */
    public synchronized void put(String paramString1, String paramString2) {
        this.sshHash.set(paramString1);
        this.serverSignal.set(paramString2);
        new Thread(new Runnable() {
            @Override
            public void run() {
               persistPreferences();
            }
        }).start();
    }

    /**
     * Writes to preferences with a synchronous commit on the caller's thread, unlike put; the
     * in-memory pair is not touched.
     */
    public synchronized void savePoWResponse(String paramString) {
        if (this.appContext == null) {
            Logger.w(com.lormeto.cyfsecurity.CircleProgressBar.decode(""), com.lormeto.cyfsecurity.CircleProgressBar.decode(""));
            return;
        }
        SharedPreferences.Editor localEditor = this.appContext.getSharedPreferences(com.lormeto.cyfsecurity.CircleProgressBar.decode(""), 0).edit();
        localEditor.putString(com.lormeto.cyfsecurity.CircleProgressBar.decode(""), paramString);
        localEditor.commit();
    }

    /**
     * Same synchronous direct write as savePoWResponse; the cached value that get returns is not
     * changed.
     */
    public synchronized void saveSSHash(String paramString) {
        if (this.appContext == null) {
            Logger.w(com.lormeto.cyfsecurity.CircleProgressBar.decode(""), com.lormeto.cyfsecurity.CircleProgressBar.decode(""));
            return;
        }
        SharedPreferences.Editor localEditor = this.appContext.getSharedPreferences(com.lormeto.cyfsecurity.CircleProgressBar.decode(""), 0).edit();
        localEditor.putString(com.lormeto.cyfsecurity.CircleProgressBar.decode(""), paramString);
        localEditor.commit();
    }
}
