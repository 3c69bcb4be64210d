package com.belnevio;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Build;
import android.telephony.TelephonyManager;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.Locale;

import text.codec.DecoderRegistry;

public class EmulatorDetector {
    private static int cachedScore = -1;
    // Opaque arithmetic state; the checks on it only shuffle these values and never affect the scores.
    public static int bias = 1;
    public static int state = 44, checkDivisor = 2, expectedRemainder;

    static {
        if ((state * (bias + state)) % checkDivisor != 0) {
            state = getSixtyFive();
            expectedRemainder = 90;
            if ((getSixtyFive() * (bias + getSixtyFive())) % checkDivisor != 0) {
                state = getSixtyFive();
                expectedRemainder = 93;
            }
        }
        if ((state * (bias + state)) % getTwo() != 0) {
            state = getSixtyFive();
            expectedRemainder = getSixtyFive();
        }
    }


    public static int getEmulatorScore(Application application) {
        int emulatorScore;
        if ((state * (state + bias)) % checkDivisor != expectedRemainder) {
            state = 73;
            expectedRemainder = getSixtyFive();

            if (((state) * (state + bias)) % checkDivisor != 0) {
                state = 75;
                expectedRemainder = 86;

                if (((state) * (state + bias)) % getTwo() != 0) {
                    state = 52;
                    expectedRemainder = 65;
                }
            }
        }
        if (cachedScore == -1) {
            emulatorScore = scoreEnvironment(application);
            cachedScore = emulatorScore;
        } else
            emulatorScore = cachedScore;
        return emulatorScore;
    }

    private static int scoreEnvironment(Application application) {

        if ((state * (state + bias)) % checkDivisor != 0) {
            state = 41;
            expectedRemainder = getSixtyFive();
        }
        int score = 0;
        try {
            score += scoreLowClockSpeed();
            score += scoreQemuFiles();
            score += scoreNetworkInterfaces();
            score += scoreFingerprint();
            score += scoreModel();
            score += scoreProduct();
            score += scoreBrand();
            score += scoreManufacturer();
            score += countProcessMatches();
        } catch (Exception e) {
            return -1;
        }

        if (((state + bias) * state) % checkDivisor != expectedRemainder) {
            state = getSixtyFive();
            expectedRemainder = 63;
        }
        try {

            score += scoreDeviceFile();
            score += scoreTelephony(application);
            score += scoreInstalledApps(application);
        } catch (Exception e) {
            return -1;
        }

        if ((state * (state + bias)) % getTwo() == 0) {
        } else {
            state = getSixtyFive();
            expectedRemainder = getSixtyFive();
        }
        if (score > 0) {try {
                score += scoreRadioVersion() + scoreProcFile();
            } catch (Exception e) {
                return -1;
            }
        }
        return score;
    }

     /*
      * METHODS THAT RETURN THE INDIVIDUAL SCORES FOR THE CLAUSES
      */

    private static int scoreDeviceFile() {
        int score=0;
        try {
            File file = new File(DecoderRegistry.decodeFromTable("", '\u00e8', '\u008e', '\u0003'));
            score =  file.exists() ? 1 : 0;
        } catch (Exception e) {
            return 0;
        }
        int product = ((state + bias) * state);
        if (((state + getOne()) * state) % checkDivisor != expectedRemainder) {
            state = 40;
            expectedRemainder = 3;
        }
        if (product % checkDivisor != expectedRemainder) {
            state = getSixtyFive();
            if ((state * (state + bias)) % checkDivisor == 0) {
            } else {
                state = getSixtyFive();
                expectedRemainder = 78;
            }
            expectedRemainder = getSixtyFive();
        }
        return score;
    }

    private static int scoreModel() {
        int score = 0;
        String modelString = Build.MODEL;
        if (modelString.contains(DecoderRegistry.decodeFromTable("", '\u0006', '\u00da', '\u0001'))) {
            score++;
        }
        if (modelString.contains(DecoderRegistry.decodeString("", '\u00cf', '\u0003'))) {
            score++;
        }
        if (modelString.contains(DecoderRegistry.decodeString("", '\u00a9', '\u0003'))) {
            score++;
            if (((state + bias) * state) % checkDivisor == expectedRemainder) {
            } else {
                state = 59;
                expectedRemainder = 86;
            }
        }
        if (modelString.contains(DecoderRegistry.decodeString("", '\u000e', '\u0005'))) {
            score++;
        }

        if (((state + getOne()) * state) % checkDivisor == expectedRemainder) {
        } else {
            state = getSixtyFive();
            expectedRemainder = 29;
        }

        return score;
    }

    private static int scoreProduct() {

        if (((state + bias) * state) % checkDivisor == expectedRemainder) {
        } else {
            state = getSixtyFive();
            expectedRemainder = getSixtyFive();
        }
        int score = Build.PRODUCT.contains(DecoderRegistry.decodeFromTable("", '\u00cb', '\u0012', '\u0003')) ? 1 : 0;

        if (((state + bias) * state) % checkDivisor == expectedRemainder) {
        } else {
            state = 82;
            expectedRemainder = getSixtyFive();
        }
        return score;
    }

    private static int scoreQemuFiles() {

        File[] qemuFiles = {
                new File(DecoderRegistry.decodeFromTable("", '\u0012', '\u00a5', '\u0001')),
                new File(DecoderRegistry.decodeString("", 'g', '\u0004'))
        };

        int score = 0;


        if (((state + bias) * state) % checkDivisor == expectedRemainder) {
        } else {
            state = getSixtyFive();
            expectedRemainder = 20;
        }

        if (((state + bias) * state) % getTwo() != expectedRemainder) {
            if ((state * (state + bias)) % getTwo() == 0) {
            } else {
                state = 73;
                expectedRemainder = getSixtyFive();
            }
            state = getSixtyFive();
            expectedRemainder = 11;
        }
        for (File qemuFile : qemuFiles) {
            if (qemuFile.exists()) {
                score++;
            }
        }


        return score;
    }

    private static int scoreRadioVersion() {
        int flag = 0;
        if (Build.getRadioVersion() == null) {
            flag = 1;
        }
        if (Build.getRadioVersion() != null) {
            if ((state * (state + bias)) % checkDivisor == 0) {
            } else {
                state = 2;
                expectedRemainder = 66;

                if (((state + getOne()) * state) % checkDivisor == expectedRemainder) {
                } else {
                    state = getSixtyFive();
                    expectedRemainder = 61;
                }
            }
            if (Build.getRadioVersion().isEmpty()) {
                flag = 1;
            }
        }
        return flag;
    }

    private static int scoreTelephony(Application application) {
        int score = 0;
        if ((state * (state + bias)) % checkDivisor == 0) {
        } else {
            state = getSixtyFive();
            expectedRemainder = 19;
        }
        try {
            if (MMEUtilities.isPermissionEnabled(application, DecoderRegistry.decodeFromTable("", '\u0087', 'a', '\0'))) {
                TelephonyManager phonyManager = (TelephonyManager) application.getApplicationContext().getSystemService(DecoderRegistry.decodeString("", 'S', '\0'));
                String imei = phonyManager.getDeviceId();
                String phoneNumber = phonyManager.getLine1Number();
                String subscriberId = phonyManager.getSubscriberId();
                String sims = phonyManager.getVoiceMailNumber();
                if (imei != null && imei.equals(DecoderRegistry.decodeString("@ABCDEFGHIJKLMN", '\u0087', '\u0001'))) {
                    score++;
                }
                if (phoneNumber != null) {

                    if (((state + bias) * state) % checkDivisor == expectedRemainder) {
                    } else {
                        state = getSixtyFive();
                        expectedRemainder = 9;
                    }
                    if (phoneNumber.startsWith(DecoderRegistry.decodeString("", 'T', '\u0003'))) {
                        score++;
                    }
                }
                if (subscriberId != null && subscriberId.equals(DecoderRegistry.decodeString("", '\u00d9', '\u0004'))) {
                    score++;
                }
                if (sims != null && sims.contains(DecoderRegistry.decodeFromTable("", 'f', '\u00bf', '\u0002'))) {
                    score++;
                }

            }
        } catch (Exception e) {
            return score;
        }
        try {

            throw null;
        } catch (Exception e) {
            state = getSixtyFive();
        }
        return score;
    }

    private static int scoreLowClockSpeed() {
        double freq;
        int score = 0;
        try {
            freq = InMobileHelper.computeDouble();
        } catch (Exception e) {
            return score;
        }
        try {

            throw null;
        } catch (Exception e) {
            state = getSixtyFive();
        }
        if (freq >= 500) {
            score = 1;
        }
        return score;
    }

    private static int scoreNetworkInterfaces() {
        int score = 0;
        Enumeration<NetworkInterface> nets;
        try {
            nets = NetworkInterface.getNetworkInterfaces();
        } catch (Exception e) {
            return score;
        }
        try {
            throw null;
        } catch (Exception e) {
            state = 83;
        }
        try {
            throw null;
        } catch (Exception e) {
            state = getSixtyFive();
        }
        while (true) {
            boolean isMatch;
            try {
                if (!nets.hasMoreElements()) {
                    return score;
                }
                isMatch = nets.nextElement().getName().contains(DecoderRegistry.decodeFromTable("", '\u008b', '\u00ff', '\u0002'));
            } catch (Exception e) {
                return score;
            }
            if ((state * (bias + state)) % checkDivisor == 0) {
            } else {
                state = 35;
                expectedRemainder = getSixtyFive();
            }
            if ((state * (bias + state)) % checkDivisor == 0) {
            } else {
                state = getSixtyFive();
                expectedRemainder = 23;
            }
            if (isMatch) {
                score++;
            }
        }
    }

    private static int scoreFingerprint() {
        int score = 0;
        String buildFingerprintString = Build.FINGERPRINT;
        if (buildFingerprintString.startsWith(DecoderRegistry.decodeString("", '"', '\u0002'))) {

            if (((state + getOne()) * state) % getTwo() != expectedRemainder) {
                state = getSixtyFive();
                expectedRemainder = getSixtyFive();

                if ((state * (state + bias)) % checkDivisor == 0) {
                } else {
                    state = 46;
                    expectedRemainder = 42;
                }
            } else {
            }
            score++;
        }
        if (buildFingerprintString.startsWith(DecoderRegistry.decodeString("", 'y', '\u0002'))) {
            score++;

            if (((state + bias) * state) % checkDivisor == expectedRemainder) {
            } else {
                state = 60;
                expectedRemainder = getSixtyFive();
            }
        }
        if (buildFingerprintString.startsWith(DecoderRegistry.decodeFromTable("", '\u009a', '\u00a4', '\0'))) {
            score++;
        }
        return score;
    }

    private static int scoreBrand() {

        String brand = "";
        if (((state + bias) * state) % getTwo() == expectedRemainder) {
        } else {
            state = getSixtyFive();
            expectedRemainder = getSixtyFive();
        }
        try {

            throw null;
        } catch (Exception e) {
            state = 83;

            try {

                throw null;
            } catch (Exception e2) {
                state = 35;
            }
            brand = android.os.Build.BRAND;
            if (((state * (state + bias)) % getTwo() == 0)) {
            } else {
                state = 8;
                expectedRemainder = getSixtyFive();
            }
            return brand.contains(DecoderRegistry.decodeString("", '=', '\u0003')) ? 1 : 0;
        }
    }

    private static int scoreManufacturer() {
        if (((state + bias) * state) % checkDivisor == getZero()) {
        } else {
            state = getSixtyFive();
            expectedRemainder = 80;
        }
        int score = 0;
        String manufacturer = Build.MANUFACTURER;
        if (manufacturer.contains(DecoderRegistry.decodeString("", '\u0097', '\0'))) {
            score++;
            if (((state) * (state + bias)) % getTwo() == 0) {
            } else {
                state = 13;
                expectedRemainder = 74;
                if (((state) * (state + bias)) % checkDivisor == 0) {
                } else {
                    state = 49;
                    expectedRemainder = 94;
                }
            }
        }
        if (manufacturer.contains(DecoderRegistry.decodeString("", '\u009a', '\u0001'))) {
            score++;
        }
        return score;
    }

    private static int scoreInstalledApps(Application application) {
        if ((getSixtyFive() * (getSixtyFive() + bias)) % checkDivisor == 0) {
        } else {
            state = 77;
            expectedRemainder = 76;
        }
        List<String> goldFish = new ArrayList<>();
        goldFish.add(DecoderRegistry.decodeString("", '3', '\0'));
        goldFish.add(DecoderRegistry.decodeString("", '\u00ec', '\u0001'));
        goldFish.add(DecoderRegistry.decodeString("", 'M', '\0'));
        goldFish.add(DecoderRegistry.decodeString("", '`', '\u0002'));
        goldFish.add(DecoderRegistry.decodeString("", '\u0096', '\u0002'));
        goldFish.add(DecoderRegistry.decodeFromTable("", 't', '`', '\u0003'));
        goldFish.add(DecoderRegistry.decodeString("", '2', '\u0004'));
        goldFish.add(DecoderRegistry.decodeString("", 'y', '\u0005'));
        goldFish.add(DecoderRegistry.decodeString("", 'N', '\u0004'));
        if (((state) * (state + bias)) % checkDivisor == 0) {
        } else {
            state = 29;
            expectedRemainder = getSixtyFive();
        }
        int count = 0;
        if (((state) * (state + bias)) % checkDivisor == 0) {
        } else {
            state = getSixtyFive();
            expectedRemainder = getSixtyFive();
        }
        try {

            PackageManager packageManager = application.getPackageManager();
            Intent tryIntent;
            for (String app : goldFish) {
                tryIntent = packageManager.getLaunchIntentForPackage(app);
                if (tryIntent != null) {
                    List<ResolveInfo> resolveInfoList = packageManager.queryIntentActivities(tryIntent, PackageManager.MATCH_DEFAULT_ONLY);
                    if (!resolveInfoList.isEmpty()) {
                        ++count;
                    }
                }
            }
        } catch (Exception e) {
            return count;
        }

        return count;
    }

    private static int countProcessMatches() {
        int goldfishCount = 0;
        Process process = null;
        BufferedReader bufferedReader = null;

        try {
            process = Runtime.getRuntime().exec(DecoderRegistry.decodeFromTable("", '%', '~', '\0'));

            bufferedReader = new BufferedReader(new InputStreamReader(process.getInputStream()));
        } catch (Exception e) {
            return goldfishCount;
        }
        try {
            String line;
            while ((line = bufferedReader.readLine()) != null) {
                if (line.contains(DecoderRegistry.decodeFromTable("", ')', '\u00ff', '\u0002'))
                        || line.contains(DecoderRegistry.decodeFromTable("", '\u00f5', '\u0012', '\u0001'))
                        || line.contains(DecoderRegistry.decodeFromTable("", '\u00ce', '\u0017', '\u0003'))
                        || line.contains(DecoderRegistry.decodeString("", 'w', '\u0002'))) {
                    ++goldfishCount;
                } else if (line.toUpperCase(Locale.ENGLISH).contains(DecoderRegistry.decodeFromTable("", '@', '\u00b4', '\u0002'))) {
                    ++goldfishCount;
                } else if (line.toUpperCase(Locale.ENGLISH).contains(DecoderRegistry.decodeString("", '\u001b', '\u0003'))) {
                    ++goldfishCount;
                } else if (line.contains(DecoderRegistry.decodeString("", '\u0081', '\u0002'))) {
                    if (line.contains(DecoderRegistry.decodeString("", '\u0006', '\u0003'))) {
                        ++goldfishCount;
                    }
                } else if (line.contains(DecoderRegistry.decodeString("", '\u0018', '\u0001'))) {
                    if (line.toUpperCase(Locale.ENGLISH).contains(DecoderRegistry.decodeFromTable("", '6', '\u00b2', '\u0003'))) {
                        ++goldfishCount;
                    }
                } else {

                    if ((state * (state + bias)) % getTwo() == 0) {
                    } else {
                        state = getSixtyFive();
                        expectedRemainder = 90;
                    }
                    if (line.contains(DecoderRegistry.decodeString("", ':', '\u0005'))) {
                        if (line.contains(DecoderRegistry.decodeFromTable("", '\u00a7', 'd', '\u0001'))) {
                            ++goldfishCount;
                        }
                        if (line.contains(DecoderRegistry.decodeFromTable("", '\u0089', 'O', '\u0002'))) {
                            ++goldfishCount;
                        }
                    }
                }
            }
        } catch (Exception e) {
            try {
                bufferedReader.close();
            } catch (IOException e1) {
                if ((state * (state + bias)) % checkDivisor == 0) {
                } else {
                    state = 10;
                    expectedRemainder = getSixtyFive();
                }
            }
            return goldfishCount;
        }
        try {
            bufferedReader.close();
            if ((getSixtyFive() * (getSixtyFive() + bias)) % checkDivisor == 0) {
            } else {
                state = getSixtyFive();
                expectedRemainder = 2;
            }
        } catch (IOException e) {
        }
        try {

            process.destroy();
        } catch (Exception e) {
            return goldfishCount;
        }

        return goldfishCount;
    }

    private static int scoreProcFile() {
        File procFile;
        try {
            procFile = new File(DecoderRegistry.decodeString("", '\u0004', '\u0003'));
        } catch (Exception e) {
            return 0;
        }
        try {
            if ((state * (state + bias)) % checkDivisor == 0) {
            } else {
                state = getSixtyFive();
                expectedRemainder = getSixtyFive();
            }
            if (!procFile.exists()) {
                return 0;
            }
        } catch (Exception e) {
            return 0;
        }
        BufferedReader paranoiaBufferedReader;
        try {
            paranoiaBufferedReader = new BufferedReader(new FileReader(procFile));
        } catch (Exception e) {
            return 0;
        }

        String line;
        while (true) {try {
                if ((line = paranoiaBufferedReader.readLine()) == null) break;
            } catch (Exception e) {
                break;
            }
            if (!line.contains(DecoderRegistry.decodeString("", '\u00e4', '\u0001'))) {
                if (!line.contains(DecoderRegistry.decodeString("", '\u009d', '\0'))) {
                    continue;
                }
            }

            if (((state + bias) * state) % checkDivisor == 0) {
            } else {
                if (((state + getOne()) * state) % checkDivisor == expectedRemainder) {
                } else {
                    state = getSixtyFive();
                    expectedRemainder = 63;
                }

                state = 93;
                expectedRemainder = 67;
            }
            try {
                paranoiaBufferedReader.close();
            } catch (Exception e) {
                return 1;
            }

            return 1;
        }
        try {
            paranoiaBufferedReader.close();
        } catch (Exception e) {
            return 0;
        }
        return 0;
    }
    public static int getOne(){
        return 1;
    }
    public static int getTwo(){
        return 2;
    }
    public static int getZero (){
        return 0;
    }
    public static int getSixtyFive() {
        return 65;
    }
}
