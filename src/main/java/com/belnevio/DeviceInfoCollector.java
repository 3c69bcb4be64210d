package com.belnevio;

import android.app.Application;
import android.app.KeyguardManager;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.net.sip.SipManager;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.os.SystemClock;
import android.provider.Settings;
import android.util.Log;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.math.BigInteger;
import java.net.InetAddress;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import text.codec.DecoderRegistry;
import text.codec.ShuffledDecoderRegistry;

public class DeviceInfoCollector {

    // State mutated by the consistency checks spread through this class.
    public static int one, two, state, checksum;
    private static String DATA_TOKEN_FORMAT;

    static {
        state = 10;
        one = 1;
        DATA_TOKEN_FORMAT = "";
        two = 2;
        if (DeviceInfoCollector.state * (getConstant1() + DeviceInfoCollector.state) % DeviceInfoCollector.two != 0) {
            DeviceInfoCollector.state = 21;
            DeviceInfoCollector.checksum = getConstant77();
            if ((DeviceInfoCollector.one + DeviceInfoCollector.state) * DeviceInfoCollector.state % DeviceInfoCollector.two != DeviceInfoCollector.checksum) {
                DeviceInfoCollector.state = getConstant77();
                DeviceInfoCollector.checksum = getConstant77();
            }
        }
        DATA_TOKEN_FORMAT = DecoderRegistry.decodeString(DeviceInfoCollector.DATA_TOKEN_FORMAT, (char) 18, '\0');
        if (DeviceInfoCollector.state * (DeviceInfoCollector.one + DeviceInfoCollector.state) % DeviceInfoCollector.two != 0) {
            DeviceInfoCollector.state = 51;
            DeviceInfoCollector.checksum = getConstant77();
        }
    }

    public static int getZero() {
        return 0;
    }

    public static String getAdbStatus(Application app) {
        int adbEnabled = Settings.Global.getInt(
                app.getContentResolver(), DecoderRegistry.decodeFromTable("", (char) 174, '@', '\u0003'), 0);
        if (adbEnabled == 1) {
            return DecoderRegistry.decodeString("", (char) 57, (char) 2);
        }
        String status = DecoderRegistry.decodeFromTable("", (char) 157, '\u00ca', '\u0001');
        if ((DeviceInfoCollector.state + DeviceInfoCollector.one) * DeviceInfoCollector.state % DeviceInfoCollector.two != DeviceInfoCollector.checksum) {
            if ((DeviceInfoCollector.one + DeviceInfoCollector.state) * DeviceInfoCollector.state % DeviceInfoCollector.two != DeviceInfoCollector.checksum) {
                DeviceInfoCollector.state = getConstant77();
                DeviceInfoCollector.checksum = 34;
            }
            DeviceInfoCollector.state = 7;
            DeviceInfoCollector.checksum = 45;
        }
        return status;
    }

    public static String getDevSettingsStatus(Application app) {
        if (Settings.Global.getInt(
                app.getContentResolver(), DecoderRegistry.decodeString("", (char) 121, (char) 1), 0) == 1) {
            return DecoderRegistry.decodeFromTable("", (char) 182, '\u00dc', '\u0002');
        }
        if ((DeviceInfoCollector.one + DeviceInfoCollector.state) * DeviceInfoCollector.state % DeviceInfoCollector.two != DeviceInfoCollector.checksum) {
            DeviceInfoCollector.state = 60;
            DeviceInfoCollector.checksum = 80;
            if (60 * (getConstant1() + DeviceInfoCollector.state) % DeviceInfoCollector.two != 0) {
                DeviceInfoCollector.state = 13;
                DeviceInfoCollector.checksum = 10;
            }
        }
        return DecoderRegistry.decodeFromTable("", (char) 104, (char) 59, '\u0000');
    }

    public static int getConstant77() {
        return 77;
    }

    public static String getDeviceType(Application app) {
        DecoderRegistry.decodeString("", (char) 149, (char) 3);
        DecoderRegistry.decodeString("", (char) 142, (char) 4);
        DecoderRegistry.decodeString("", (char) 202, (char) 3);
        DecoderRegistry.decodeFromTable("", (char) 128, (char) 63, '\u0001');
        DecoderRegistry.decodeString("", (char) 158, (char) 3);
        DecoderRegistry.decodeString("", (char) 20, (char) 4);
        DecoderRegistry.decodeFromTable("", (char) 144, (char) 159, '\u0000');
        DecoderRegistry.decodeFromTable("", (char) 234, '\\', '\u0002');
        DecoderRegistry.decodeFromTable("", (char) 86, 'T', '\u0002');
        DecoderRegistry.decodeFromTable("", (char) 179, '\'', '\u0000');
        DecoderRegistry.decodeString("", (char) 203, (char) 5);
        if (DeviceInfoCollector.state * (DeviceInfoCollector.one + DeviceInfoCollector.state) % getConstant2() != 0) {
            DeviceInfoCollector.state = 33;
            DeviceInfoCollector.checksum = getConstant77();
        }
        if ((DeviceInfoCollector.one + DeviceInfoCollector.state) * DeviceInfoCollector.state % DeviceInfoCollector.two != DeviceInfoCollector.checksum) {
            DeviceInfoCollector.state = 89;
            DeviceInfoCollector.checksum = getConstant77();
        }
        DecoderRegistry.decodeFromTable("", (char) 250, 'q', '\u0001');
        DecoderRegistry.decodeString("", (char) 43, (char) 5);
        DecoderRegistry.decodeFromTable("", (char) 185, (char) 171, '\u0002');
        String deviceType = DecoderRegistry.decodeString("", (char) 226, (char) 1);

        PackageManager packageManager = app.getPackageManager();

        String propBuildVersionIncremental = System.getProperty(DecoderRegistry.decodeString("", (char) 26, (char) 0));

        if (!Build.USER.toLowerCase().contains(DecoderRegistry.decodeFromTable("", (char) 108, (char) 128, '\u0001')) &&
                !Build.DISPLAY.toLowerCase().contains(DecoderRegistry.decodeString("", (char) 213, (char) 1))) {
            if (propBuildVersionIncremental == null ||
                    !propBuildVersionIncremental.toLowerCase().contains(DecoderRegistry.decodeString("", (char) 55, (char) 5)) &&
                            !propBuildVersionIncremental.contains(DecoderRegistry.decodeString("", (char) 128, (char) 0)) &&
                            !Build.PRODUCT.toLowerCase().contains(DecoderRegistry.decodeString("", (char) 33, (char) 2))) {
                if (propBuildVersionIncremental != null && propBuildVersionIncremental.toLowerCase().contains(DecoderRegistry.decodeString("", (char) 248, (char) 0))) {
                    return DecoderRegistry.decodeString("", (char) 175, (char) 5);
                }
                if (!Build.USER.toLowerCase().contains(DecoderRegistry.decodeFromTable("", (char) 63, '\u001c', '\u0003'))) {
                    if (Build.PRODUCT.toLowerCase().contains(DecoderRegistry.decodeString("", (char) 19, (char) 5))) {
                        return DecoderRegistry.decodeFromTable("", (char) 11, '\u00a7', '\u0001');
                    }
                    if (Build.PRODUCT.toLowerCase().contains(DecoderRegistry.decodeString("", (char) 3, (char) 4))) {
                        return DecoderRegistry.decodeString("", (char) 168, (char) 2);
                    }
                    if (Build.HOST.toLowerCase().contains(DecoderRegistry.decodeFromTable("", (char) 120, '@', '\u0001'))) {
                        return DecoderRegistry.decodeFromTable("", (char) 171, '\u00e0', '\u0000');
                    }
                    if (packageManager.hasSystemFeature(DecoderRegistry.decodeFromTable("", (char) 130, '\u00e3', '\u0000'))) {
                        return DecoderRegistry.decodeString("", (char) 71, (char) 3);
                    }
                    if (DeviceInfoCollector.state * (DeviceInfoCollector.one + DeviceInfoCollector.state) % DeviceInfoCollector.two != 0) {
                        DeviceInfoCollector.state = 91;
                        DeviceInfoCollector.checksum = getConstant77();
                    }
                    if (DeviceInfoCollector.state * (DeviceInfoCollector.one + DeviceInfoCollector.state) % DeviceInfoCollector.two != 0) {
                        DeviceInfoCollector.state = getConstant77();
                        DeviceInfoCollector.checksum = 49;
                    }
                    if (!packageManager.hasSystemFeature(DecoderRegistry.decodeString("", (char) 249, (char) 5))) {
                        return deviceType;
                    }
                    return DecoderRegistry.decodeString("",
                            (char) 179, (char) 5);
                }
                deviceType = DecoderRegistry.decodeFromTable("", (char) 188, (char) 243, '\u0003');
            } else {
                deviceType = DecoderRegistry.decodeFromTable("", (char) 75, (char) 34, '\u0003');
            }
        } else {
            deviceType = DecoderRegistry.decodeString("", (char) 203, (char) 0);
        }

        return deviceType;
    }

    public static List<String> getSuspiciousPackages() {
        DecoderRegistry.decodeString("", (char) 126, (char) 0);
        DecoderRegistry.decodeString("", (char) 243, (char) 5);
        if (DeviceInfoCollector.state * (DeviceInfoCollector.one + DeviceInfoCollector.state) % getConstant2() != 0) {
            DeviceInfoCollector.state = getConstant77();
            DeviceInfoCollector.checksum = getConstant77();
        }
        List<String> packages = new ArrayList<String>(Arrays.asList(
                DecoderRegistry.decodeString("", (char) 133, (char) 3),
                DecoderRegistry.decodeString("", (char) 28, (char) 2),
                DecoderRegistry.decodeFromTable("", (char) 112, 'G', '\u0000'),
                DecoderRegistry.decodeFromTable("", (char) 238, 'V', '\u0002'),
                DecoderRegistry.decodeString("", (char) 191, (char) 3),
                DecoderRegistry.decodeString("", (char) 126, (char) 5),
                DecoderRegistry.decodeString("", (char) 134, (char) 4),
                DecoderRegistry.decodeString("", (char) 91, (char) 3),
                DecoderRegistry.decodeFromTable("", (char) 129, '\u00c6', '\u0000'),
                DecoderRegistry.decodeFromTable("", (char) 164, '\u00b5', '\u0000'),
                DecoderRegistry.decodeFromTable("", (char) 140, '^', '\u0000'),
                DecoderRegistry.decodeString("", (char) 129, (char) 0),
                DecoderRegistry.decodeString("", (char) 159, (char) 4),
                DecoderRegistry.decodeFromTable("", (char) 147, '\u00d0', '\u0002'),
                DecoderRegistry.decodeString("", (char) 198, (char) 0),
                DecoderRegistry.decodeString("", (char) 230, (char) 1),
                DecoderRegistry.decodeString("", (char) 216, (char) 0)
        ));
        packages.add(DecoderRegistry.decodeString("", (char) 196, (char) 3));
        return packages;
    }

    public static String getBootTime() {
        long bootTimeMillis = System.currentTimeMillis() - SystemClock.elapsedRealtime();
        Date now = new Date(bootTimeMillis);
        DateFormat formatter = new SimpleDateFormat(DecoderRegistry.decodeString("", (char) 10, (char) 3), Locale.ENGLISH);
        int previousState = DeviceInfoCollector.state;
        if ((previousState + DeviceInfoCollector.one) * previousState % DeviceInfoCollector.two != 0) {
            DeviceInfoCollector.state = 45;
            DeviceInfoCollector.checksum = 38;
        }
        if ((previousState + DeviceInfoCollector.one) * DeviceInfoCollector.state % DeviceInfoCollector.two != DeviceInfoCollector.checksum) {
            if (DeviceInfoCollector.state * (DeviceInfoCollector.one + DeviceInfoCollector.state) % DeviceInfoCollector.two != 0) {
                DeviceInfoCollector.state = getConstant77();
                DeviceInfoCollector.checksum = getConstant77();
            }
            DeviceInfoCollector.state = getConstant77();
            DeviceInfoCollector.checksum = 54;
        }
        return formatter.format(now);
    }

    public static int getConstant2() {
        return 2;
    }

    public static boolean isMockLocationEnabled(Application app) {
        boolean googlePermissionGranted = MMEUtilities.isPermissionEnabled(app, DecoderRegistry.decodeString("", (char) 188, (char) 1));

        if (googlePermissionGranted || MMEUtilities.isPermissionEnabled(app, DecoderRegistry.decodeFromTable("", (char) 161, '\u008a', '\u0000'))) {
            Location location = null, location2 = null;
            boolean googleLocationDetectable, otherLocationDetectable;

            LocationManager locManager = (LocationManager) app.getSystemService(DecoderRegistry.decodeFromTable("", (char) 190, 'A', '\u0000'));
            if (locManager != null) {
                location = locManager.getLastKnownLocation(DecoderRegistry.decodeString("", (char) 29, (char) 0));
                if ((DeviceInfoCollector.one + DeviceInfoCollector.state) * DeviceInfoCollector.state % DeviceInfoCollector.two != DeviceInfoCollector.checksum) {
                    DeviceInfoCollector.state = getConstant77();
                    DeviceInfoCollector.checksum = 73;
                }
                if ((DeviceInfoCollector.one + DeviceInfoCollector.state) * DeviceInfoCollector.state % DeviceInfoCollector.two != DeviceInfoCollector.checksum) {
                    DeviceInfoCollector.state = getConstant77();
                    DeviceInfoCollector.checksum = getConstant77();
                }
                location2 = locManager.getLastKnownLocation(DecoderRegistry.decodeFromTable("", (char) 8, '9', '\u0003'));
            }

            googleLocationDetectable = false;
            if (location != null) {
                if (DeviceInfoCollector.state * (DeviceInfoCollector.one + DeviceInfoCollector.state) % getConstant2() != 0) {
                    DeviceInfoCollector.state = getConstant77();
                    DeviceInfoCollector.checksum = 92;
                }
                googleLocationDetectable = location.isFromMockProvider();
            }

            otherLocationDetectable = (location2 != null) && location2.isFromMockProvider();

            return googleLocationDetectable || otherLocationDetectable;
        } else {
            return false;
        }
    }

    public static void collectAndLogDeviceInfo(Application app) {
        try {
            String DEV_BOARD;
            String DEV_BRAND;
            String BUILD_DISPLAY;
            String DEV_DEVICE;
            String DEV_MODEL;
            String DEV_MANUFACTURER;
            String DEV_PRODUCT;
            String BUILD_VERSION_RELEASE;
            String BUILD_VERSION_SDK_INT;
            String BUILD_FINGERPRINT;
            String BUILD_ID;
            String ipAddr = "";
            String DEVICE_TOKEN;
            String DATA_TOKEN;
            String CLIENT_TOKEN;
            boolean isDebuggerConnected;
            int emulatorVote;
            boolean isLockedScreen;
            long rootPartSizeMB;
            String lang;
            String country;
            String locale;
            String timeZone;
            String voipSupport;
            String bootTime;
            String appVersion;
            String deviceType;
            String devSettings;
            String glbSettings;
            String adbStatus;
            String mockLocation;
            try {
                BackendProxy.isReady();

                DEV_BOARD = InMobileUtils.stripNonPrintable(Build.BOARD);
                DEV_BRAND = InMobileUtils.stripNonPrintable(Build.BRAND);
                BUILD_DISPLAY = InMobileUtils.stripNonPrintable(Build.DISPLAY);

                DEV_DEVICE = InMobileUtils.stripNonPrintable(Build.DEVICE);
                DEV_MODEL = InMobileUtils.stripNonPrintable(Build.MODEL);
                DEV_MANUFACTURER = InMobileUtils.stripNonPrintable(Build.MANUFACTURER);
                DEV_PRODUCT = InMobileUtils.stripNonPrintable(Build.PRODUCT);

                BUILD_VERSION_RELEASE = InMobileUtils.stripNonPrintable(Build.VERSION.RELEASE);
                BUILD_VERSION_SDK_INT = "" + Build.VERSION.SDK_INT;

                BUILD_FINGERPRINT = InMobileUtils.stripNonPrintable(Build.FINGERPRINT);
                BUILD_ID = InMobileUtils.stripNonPrintable(Build.ID);

                InetAddress inetAddress = getWifiIpAddress(app);
                if (inetAddress != null) {
                    ipAddr = InMobileUtils.stripNonPrintable(inetAddress.toString().substring(1));
                }

                DEVICE_TOKEN = DecoderRegistry.decodeFromTable("", (char) 25, (char) 181, '\0');
                if (BackendProxy.verifyCode(DecoderRegistry.decodeString("", (char) 184, (char) 2))) {
                    DEVICE_TOKEN = BackendProxy.decodeString(DecoderRegistry.decodeString("", (char) 226, (char) 2));
                }
                DATA_TOKEN = null;
                if (BackendProxy.verifyCode(DecoderRegistry.decodeFromTable("", (char) 103, (char) 190, '\u0001'))) {
                    DATA_TOKEN = BackendProxy.decodeString(DecoderRegistry.decodeString("", (char) 174, (char) 4));
                }
                CLIENT_TOKEN = BackendProxy.decodeString(DecoderRegistry.decodeString("", (char) 169, (char) 0));

                isDebuggerConnected = Settings.Secure.getInt(app.getContentResolver(),
                        DecoderRegistry.decodeFromTable("", (char) 142, '\u00e3', '\u0003'), 0) == 1;

                emulatorVote = EmulatorDetector.getEmulatorScore(app);

                KeyguardManager kgMgr = (KeyguardManager) app.getSystemService(DecoderRegistry.decodeFromTable("", (char) 196, 'Q', '\u0000'));
                isLockedScreen = kgMgr.inKeyguardRestrictedInputMode();

                rootPartSizeMB = getRootPartitionSizeMb();

                lang = Locale.getDefault().getDisplayLanguage();
                country = Locale.getDefault().getDisplayCountry();
                locale = Locale.getDefault().getDisplayName();
                timeZone = TimeZone.getDefault().getID();

                if (SipManager.isVoipSupported(app.getApplicationContext())) {
                    voipSupport = DecoderRegistry.decodeString("", (char) 's', (char) 4);
                } else {
                    voipSupport = DecoderRegistry.decodeFromTable("", (char) 57, 'h', '\u0002');
                }

                bootTime = getBootTime();

                appVersion = getAppVersionName(app);

                deviceType = getDeviceType(app);
                devSettings = getDevSettingsStatus(app);
                glbSettings = getGlobalSettingStatus(app);
                adbStatus = getAdbStatus(app);
                if (isMockLocationEnabled(app)) {
                    mockLocation = DecoderRegistry.decodeFromTable("", (char) 52, (char) 152, '\u0003');
                } else {
                    mockLocation = DecoderRegistry.decodeFromTable("", (char) 149, (char) 160, '\u0002');
                }
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }

            Method getSdkScanner = SecurityScanner.class.getMethod(ShuffledDecoderRegistry.decodeString("", '\u0087', '\u0005'));
            Object sdkScannerResult;
            try {
                try {
                    sdkScannerResult = getSdkScanner.invoke(null);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
            SecurityScanner sdkScanner = (SecurityScanner) sdkScannerResult;
            Method checkSdk16 = SecurityScanner.class.getMethod(ShuffledDecoderRegistry.decodeString("", '\u00ea', '\u0003'));
            Object sdk16Result;
            try {
                try {
                    sdk16Result = checkSdk16.invoke(sdkScanner);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
            boolean sdk16Locked = (Boolean) sdk16Result;

            String utcTime;
            String apiLevel;
            try {
                utcTime = InMobileUtils.currentTimestamp();
                apiLevel = DecoderRegistry.decodeFromTable("", (char) 6, (char) 220, '\u0003');
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }

            Method getEmulatorScanner = SecurityScanner.class.getMethod(ShuffledDecoderRegistry.decodeFromTable("", 'F', '\u00b6', '\u0002'));
            boolean isQemu = false;
            String qemuClass = null;
            String psuedoPSSHOST = null;
            String psuedoPFBOARDNAME = null;
            String suStatus = null;
            String malStatus = null;
            // A failing scanner call is ignored; its value and all later ones stay null.
            scan:
            {
                Object result;
                try {
                    try {
                        result = getEmulatorScanner.invoke(null);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                } catch (Exception e) {
                    break scan;
                }
                SecurityScanner emulatorScanner = (SecurityScanner) result;
                Method returnEmuFound = SecurityScanner.class.getMethod(ShuffledDecoderRegistry.decodeString("", 'j', '\0'));
                try {
                    try {
                        result = returnEmuFound.invoke(emulatorScanner);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                } catch (Exception e) {
                    break scan;
                }
                isQemu = (Boolean) result;
                if (!isQemu) {
                    break scan;
                }

                Method getClassScanner = SecurityScanner.class.getMethod(ShuffledDecoderRegistry.decodeString("", '\u0099', '\0'));
                try {
                    try {
                        result = getClassScanner.invoke(null);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                } catch (Exception e) {
                    break scan;
                }
                SecurityScanner classScanner = (SecurityScanner) result;
                Object[] classArgs;
                try {
                    classArgs = new Object[]{DecoderRegistry.decodeFromTable("", '+', '*', '\u0003'),
                            DecoderRegistry.decodeString("", '\u0005', '\u0001')};
                } catch (Exception e) {
                    break scan;
                }
                Method getClasses = SecurityScanner.class.getMethod(ShuffledDecoderRegistry.decodeFromTable("", 't', 'u', '\u0001'),
                        String.class, String.class);
                try {
                    try {
                        result = getClasses.invoke(classScanner, classArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                } catch (Exception e) {
                    break scan;
                }
                qemuClass = (String) result;

                Method getHostScanner = SecurityScanner.class.getMethod(ShuffledDecoderRegistry.decodeString("", '=', '\u0001'));
                try {
                    try {
                        result = getHostScanner.invoke(null);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                } catch (Exception e) {
                    break scan;
                }
                SecurityScanner hostScanner = (SecurityScanner) result;
                Object[] hostArgs;
                try {
                    hostArgs = new Object[]{DecoderRegistry.decodeString("", '\u00ac', '\u0002'),
                            DecoderRegistry.decodeString("", '\u0091', '\u0005')};
                } catch (Exception e) {
                    break scan;
                }
                Method getHost = SecurityScanner.class.getMethod(ShuffledDecoderRegistry.decodeString("", '\u008f', '\u0001'),
                        String.class, String.class);
                try {
                    try {
                        result = getHost.invoke(hostScanner, hostArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                } catch (Exception e) {
                    break scan;
                }
                psuedoPSSHOST = (String) result;

                Method getBoardScanner = SecurityScanner.class.getMethod(ShuffledDecoderRegistry.decodeFromTable("", '\u000f', 'P', '\u0001'));
                try {
                    try {
                        result = getBoardScanner.invoke(null);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                } catch (Exception e) {
                    break scan;
                }
                SecurityScanner boardScanner = (SecurityScanner) result;
                Object[] boardArgs;
                try {
                    boardArgs = new Object[]{DecoderRegistry.decodeString("", '\u007f', '\u0004'),
                            DecoderRegistry.decodeFromTable("", 's', 'z', '\u0001')};
                } catch (Exception e) {
                    break scan;
                }
                Method getBoard = SecurityScanner.class.getMethod(ShuffledDecoderRegistry.decodeFromTable("", ',', '@', '\u0003'),
                        String.class, String.class);
                try {
                    try {
                        result = getBoard.invoke(boardScanner, boardArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                } catch (Exception e) {
                    break scan;
                }
                psuedoPFBOARDNAME = (String) result;

                Method getRootScanner = SecurityScanner.class.getMethod(ShuffledDecoderRegistry.decodeString("", '\u00db', '\u0004'));
                try {
                    try {
                        result = getRootScanner.invoke(null);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                } catch (Exception e) {
                    break scan;
                }
                SecurityScanner rootScanner = (SecurityScanner) result;
                Object[] rootArgs;
                try {
                    rootArgs = new Object[]{DecoderRegistry.decodeFromTable("", 'K', '&', '\u0003')};
                } catch (Exception e) {
                    break scan;
                }
                Method getRootLog = SecurityScanner.class.getMethod(ShuffledDecoderRegistry.decodeString("", '=', '\0'), String.class);
                try {
                    try {
                        result = getRootLog.invoke(rootScanner, rootArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                } catch (Exception e) {
                    break scan;
                }
                RootLog rootLog = (RootLog) result;
                try {
                    suStatus = rootLog.getRootStatus();
                } catch (Exception e) {
                    break scan;
                }

                Method getMalwareScanner = SecurityScanner.class.getMethod(ShuffledDecoderRegistry.decodeString("", 'a', '\u0004'));
                try {
                    try {
                        result = getMalwareScanner.invoke(null);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                } catch (Exception e) {
                    break scan;
                }
                SecurityScanner malwareScanner = (SecurityScanner) result;
                Object[] malwareArgs;
                try {
                    malwareArgs = new Object[]{DecoderRegistry.decodeString("", '\u00da', '\u0005')};
                } catch (Exception e) {
                    break scan;
                }
                Method getMalwareLog = SecurityScanner.class.getMethod(ShuffledDecoderRegistry.decodeString("", 'K', '\u0001'), String.class);
                try {
                    try {
                        result = getMalwareLog.invoke(malwareScanner, malwareArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                } catch (Exception e) {
                    break scan;
                }
                MalwareLog malwareLog = (MalwareLog) result;
                try {
                    malStatus = malwareLog.getMalwareStatus();
                } catch (Exception e) {
                    break scan;
                }
            }

            String cellerData;
            try {
                cellerData = System.getProperty(DecoderRegistry.decodeString("", (char) 2, (char) 4));
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
            if (DeviceInfoCollector.state * (DeviceInfoCollector.one + DeviceInfoCollector.state) % DeviceInfoCollector.two != 0) {
                DeviceInfoCollector.state = getConstant77();
                DeviceInfoCollector.checksum = getConstant77();
            }

            List<String> suspiciousPackagesFound;
            Iterator<String> packageIterator;
            try {
                String[] bit32 = Build.SUPPORTED_32_BIT_ABIS;

                String[] bit64 = Build.SUPPORTED_64_BIT_ABIS;

                List<String> suspiciousPackages = getSuspiciousPackages();
                suspiciousPackagesFound = new ArrayList<String>();
                packageIterator = suspiciousPackages.iterator();
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
            while (true) {
                String suspiciousPackage;
                try {
                    if (!packageIterator.hasNext()) {
                        break;
                    }
                    suspiciousPackage = packageIterator.next();
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
                if ((DeviceInfoCollector.state + DeviceInfoCollector.one) * DeviceInfoCollector.state % DeviceInfoCollector.two != DeviceInfoCollector.checksum) {
                    DeviceInfoCollector.state = getConstant77();
                    DeviceInfoCollector.checksum = 35;
                }
                try {
                    if (MMEUtilities.isPermissionEnabled(app, suspiciousPackage)) {
                        suspiciousPackagesFound.add(suspiciousPackage);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            }

            String firstStoredValue;
            String secondStoredValue;
            String thirdStoredValue;
            String fourthStoredValue;
            String fifthStoredValue;
            String sixthStoredValue;
            String seventhStoredValue;
            StringBuilder builder;
            try {
                firstStoredValue = BackendProxy.decodeString(DecoderRegistry.decodeString("", (char) 233, (char) 2));
                secondStoredValue = BackendProxy.decodeString(DecoderRegistry.decodeString("", (char) 247, (char) 0));
                thirdStoredValue = BackendProxy.decodeString(DecoderRegistry.decodeString("", 'E', (char) 5));
                fourthStoredValue = BackendProxy.decodeString(DecoderRegistry.decodeString("", '6', (char) 0));
                fifthStoredValue = BackendProxy.decodeString(DecoderRegistry.decodeString("", '<', (char) 4));
                sixthStoredValue = BackendProxy.decodeString(DecoderRegistry.decodeFromTable("", (char) 135, (char) 213, '\u0003'));
                seventhStoredValue = BackendProxy.decodeString(DecoderRegistry.decodeString("", (char) 187, (char) 5));
                builder = new StringBuilder()
                        .append(DecoderRegistry.decodeFromTable("", (char) 231, 'X', '\u0001')).append(DEV_BOARD)
                        .append(DecoderRegistry.decodeString("", (char) 177, (char) 0)).append(DEV_BRAND)
                        .append(DecoderRegistry.decodeFromTable("", (char) 35, (char) 157, '\u0002')).append(BUILD_DISPLAY)
                        .append(DecoderRegistry.decodeFromTable("", (char) 33, '\u001b', '\u0000')).append(DEV_DEVICE)
                        .append(DecoderRegistry.decodeFromTable("", (char) 33, (char) 210, '\u0000')).append(DEV_MODEL)
                        .append(DecoderRegistry.decodeString("", (char) 208, (char) 2)).append(DEV_MANUFACTURER)
                        .append(DecoderRegistry.decodeFromTable("", (char) 255, (char) 215, '\u0001')).append(DEV_PRODUCT)
                        .append(DecoderRegistry.decodeString("", (char) 197, (char) 1)).append(BUILD_VERSION_RELEASE)
                        .append(DecoderRegistry.decodeString("", (char) 80, (char) 4)).append(BUILD_VERSION_SDK_INT)
                        .append(DecoderRegistry.decodeFromTable("", (char) 71, '\u0002', '\u0003')).append(BUILD_FINGERPRINT)
                        .append(DecoderRegistry.decodeFromTable("", (char) 56, (char) 241, '\u0002')).append(BUILD_ID)
                        .append(DecoderRegistry.decodeString("", (char) 103, (char) 0)).append(ipAddr)
                        .append(DecoderRegistry.decodeFromTable("", (char) 145, 'P', '\u0003')).append(DEVICE_TOKEN)
                        .append(DecoderRegistry.decodeString("", (char) 145, (char) 1)).append(DATA_TOKEN);
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
            if ((DeviceInfoCollector.one + DeviceInfoCollector.state) * DeviceInfoCollector.state % DeviceInfoCollector.two != DeviceInfoCollector.checksum) {
                DeviceInfoCollector.state = getConstant77();
                DeviceInfoCollector.checksum = getConstant77();
            }
            try {
                builder.append(DecoderRegistry.decodeString("", (char) 159, (char) 3)).append(CLIENT_TOKEN)
                        .append(DecoderRegistry.decodeFromTable("", (char) 171, 'Q', '\u0000')).append(isDebuggerConnected)
                        .append(DecoderRegistry.decodeString("", (char) 235, (char) 1)).append(isLockedScreen)
                        .append(DecoderRegistry.decodeString("", (char) 158, (char) 5)).append(rootPartSizeMB)
                        .append(DecoderRegistry.decodeString("", 'k', (char) 3)).append(lang)
                        .append(DecoderRegistry.decodeString("", (char) 14, (char) 3)).append(country);
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
            if ((DeviceInfoCollector.one + DeviceInfoCollector.state) * DeviceInfoCollector.state % DeviceInfoCollector.two != DeviceInfoCollector.checksum) {
                DeviceInfoCollector.state = getConstant77();
                DeviceInfoCollector.checksum = 95;
            }
            try {
                builder.append(DecoderRegistry.decodeString("", (char) 193, (char) 3)).append(locale)
                        .append(DecoderRegistry.decodeString("", (char) 208, (char) 1)).append(timeZone)
                        .append(DecoderRegistry.decodeFromTable("", (char) 147, (char) 240, '\u0002')).append(voipSupport)
                        .append(DecoderRegistry.decodeString("", (char) 221, (char) 4)).append(bootTime)
                        .append(DecoderRegistry.decodeString("", (char) 158, (char) 4)).append(appVersion)
                        .append(DecoderRegistry.decodeFromTable("", (char) 15, '\u00bf', '\u0003')).append(deviceType)
                        .append(DecoderRegistry.decodeString("", (char) 11, (char) 5)).append(devSettings)
                        .append(DecoderRegistry.decodeFromTable("", (char) 225, 'Z', '\u0001')).append(glbSettings)
                        .append(DecoderRegistry.decodeFromTable("", (char) 153, 'k', '\u0001')).append(adbStatus)
                        .append(DecoderRegistry.decodeFromTable("", (char) 43, '\u00e3', '\u0001')).append(mockLocation)
                        .append(DecoderRegistry.decodeString("", (char) 16, (char) 1)).append(emulatorVote)
                        .append(DecoderRegistry.decodeFromTable("", (char) 195, (char) 212, '\u0000')).append(sdk16Locked)
                        .append(DecoderRegistry.decodeFromTable("", '$', (char) 217, '\u0003')).append(utcTime)
                        .append(DecoderRegistry.decodeFromTable("", '2', 'Z', '\u0000')).append(apiLevel);
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
            if ((DeviceInfoCollector.one + DeviceInfoCollector.state) * DeviceInfoCollector.state % DeviceInfoCollector.two != DeviceInfoCollector.checksum) {
                DeviceInfoCollector.state = getConstant77();
                DeviceInfoCollector.checksum = 79;
            }
            try {
                builder.append(DecoderRegistry.decodeString("", (char) 254, (char) 1)).append(isQemu)
                        .append(DecoderRegistry.decodeString("", (char) 192, (char) 1)).append(qemuClass);
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
            if (DeviceInfoCollector.state * (DeviceInfoCollector.one + DeviceInfoCollector.state) % DeviceInfoCollector.two != 0) {
                DeviceInfoCollector.state = getConstant77();
                DeviceInfoCollector.checksum = getConstant77();
            }
            try {
                builder.append(DecoderRegistry.decodeString("", 'w', (char) 5)).append(psuedoPSSHOST);
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
            if ((DeviceInfoCollector.state + getConstant1()) * DeviceInfoCollector.state % DeviceInfoCollector.two != DeviceInfoCollector.checksum) {
                DeviceInfoCollector.state = 9;
                DeviceInfoCollector.checksum = getConstant77();
            }
            try {
                builder.append(DecoderRegistry.decodeString("", (char) 144, (char) 5)).append(psuedoPFBOARDNAME)
                        .append(DecoderRegistry.decodeString("", (char) 211, (char) 3)).append(suStatus);
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
            if ((DeviceInfoCollector.one + DeviceInfoCollector.state) * DeviceInfoCollector.state % DeviceInfoCollector.two != DeviceInfoCollector.checksum) {
                DeviceInfoCollector.state = 54;
                DeviceInfoCollector.checksum = getConstant77();
            }
            try {
                builder.append(DecoderRegistry.decodeString("", (char) 235, (char) 1)).append(malStatus)
                        .append(DecoderRegistry.decodeString("", 'q', (char) 3)).append(cellerData)
                        .append(DecoderRegistry.decodeFromTable("", (char) 141, (char) 219, '\u0001')).append(firstStoredValue)
                        .append(DecoderRegistry.decodeFromTable("", (char) 24, '\u0012', '\u0000')).append(secondStoredValue)
                        .append(DecoderRegistry.decodeString("", '=', (char) 4)).append(thirdStoredValue)
                        .append(DecoderRegistry.decodeFromTable("", (char) 6, (char) 169, '\u0001')).append(fourthStoredValue);
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
            if (DeviceInfoCollector.state * (DeviceInfoCollector.one + DeviceInfoCollector.state) % getConstant2() != 0) {
                DeviceInfoCollector.state = getConstant77();
                DeviceInfoCollector.checksum = 72;
            }
            String string;
            Iterator<String> foundIterator;
            try {
                string = builder.append(DecoderRegistry.decodeString("", ';', (char) 5)).append(fifthStoredValue)
                        .append(DecoderRegistry.decodeString("", (char) 209, (char) 3)).append(sixthStoredValue)
                        .append(DecoderRegistry.decodeFromTable("", 'T', '\u0004', '\u0000')).append(seventhStoredValue).toString();
                foundIterator = suspiciousPackagesFound.iterator();
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
            while (true) {
                if ((DeviceInfoCollector.one + DeviceInfoCollector.state) * DeviceInfoCollector.state % DeviceInfoCollector.two != getZero()) {
                    DeviceInfoCollector.state = getConstant77();
                    DeviceInfoCollector.checksum = 5;
                }
                try {
                    if (!foundIterator.hasNext()) {
                        break;
                    }
                    string = string + foundIterator.next() + DecoderRegistry.decodeFromTable("", (char) 242, '&', '\u0003');
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            }

            try {
                String[] tokens = InMobileUtils.encryptWithRandomKey(string);
                if (tokens != null && tokens.length > 0) {
                    Log.i(DecoderRegistry.decodeString("", (char) 86, (char) 3), DecoderRegistry.decodeFromTable("", (char) 206, ';', '\u0002') + tokens[0]);
                    Log.i(DecoderRegistry.decodeString("", (char) 186, (char) 4), DecoderRegistry.decodeString("", (char) 147, (char) 1) + tokens[1]);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public static String getAppVersionName(Application app) {
        if (DeviceInfoCollector.state * (DeviceInfoCollector.one + DeviceInfoCollector.state) % DeviceInfoCollector.two != 0) {
            DeviceInfoCollector.state = getConstant77();
            DeviceInfoCollector.checksum = 92;
        }
        try {
            PackageManager pm = app.getPackageManager();
            PackageInfo info = pm.getPackageInfo(app.getPackageName(), 0);
            return info.versionName;
        } catch (PackageManager.NameNotFoundException ignored) {
            if ((DeviceInfoCollector.one + DeviceInfoCollector.state) * DeviceInfoCollector.state % getConstant2() != DeviceInfoCollector.checksum) {
                DeviceInfoCollector.state = 35;
                DeviceInfoCollector.checksum = 74;
            }
            return null;
        }
    }

    public static int getConstant1() {
        return 1;
    }

    public static String getGlobalSettingStatus(Application app) {
        int globalSetting = Settings.Global.getInt(
                app.getContentResolver(), DecoderRegistry.decodeString("", (char) 197, (char) 5), 0);
        if (globalSetting == 1) {
            return DecoderRegistry.decodeFromTable("", (char) 132, '\u00af', '\u0002');
        }
        return DecoderRegistry.decodeString("", (char) 13, (char) 3);
    }

    @SuppressWarnings("deprecation")
    public static InetAddress getWifiIpAddress(Application app) {
        try {
            InetAddress ipAddr = null;
            lookup:
            {
                WifiManager wifiManager;
                boolean hasPermission;
                try {
                    wifiManager = (WifiManager) app.getSystemService(DecoderRegistry.decodeFromTable("", (char) 231, (char) 5, '\u0002'));
                    if (wifiManager == null) {
                        break lookup;
                    }
                    hasPermission = MMEUtilities.isPermissionEnabled(app, DecoderRegistry.decodeString("", (char) 39, (char) 0));
                } catch (Exception e) {
                    return ipAddr;
                }
                int previousState = DeviceInfoCollector.state;
                if ((DeviceInfoCollector.one + previousState) * previousState % getConstant2() != DeviceInfoCollector.checksum) {
                    DeviceInfoCollector.state = 70;
                    DeviceInfoCollector.checksum = getConstant77();
                }
                if ((previousState + getConstant1()) * previousState % DeviceInfoCollector.two != DeviceInfoCollector.checksum) {
                    DeviceInfoCollector.state = 90;
                    DeviceInfoCollector.checksum = getConstant77();
                }
                if (hasPermission) {
                    byte[] inetAddress;
                    try {
                        inetAddress = BigInteger.valueOf(Integer.reverseBytes(wifiManager.getDhcpInfo().ipAddress)).toByteArray();
                    } catch (Exception e) {
                        return ipAddr;
                    }

                    Method inetaddr = InetAddress.class.getMethod(ShuffledDecoderRegistry.decodeString("", 'j', '\u0002'), byte[].class);
                    Object result;
                    try {
                        try {
                            result = inetaddr.invoke(null, new Object[]{inetAddress});
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                    } catch (Exception e) {
                        return ipAddr;
                    }
                    ipAddr = (InetAddress) result;
                }
            }
            try {
                int[] ary = new int[-1];
            } catch (Exception ignored) {
                DeviceInfoCollector.state = 47;
            }
            return ipAddr;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @SuppressWarnings("deprecation")
    public static long getRootPartitionSizeMb() {
        try {
            throw null;
        } catch (Exception ignored) {
            DeviceInfoCollector.state = getConstant77();
            StatFs stat = new StatFs(Environment.getRootDirectory().getAbsolutePath());
            if ((DeviceInfoCollector.one + DeviceInfoCollector.state) * DeviceInfoCollector.state % getConstant2() != DeviceInfoCollector.checksum) {
                DeviceInfoCollector.state = 13;
                DeviceInfoCollector.checksum = getConstant77();
                int constant = getConstant77();
                if (constant * (DeviceInfoCollector.one + constant) % DeviceInfoCollector.two != 0) {
                    DeviceInfoCollector.state = getConstant77();
                    DeviceInfoCollector.checksum = getConstant77();
                }
            }
            long blockSize = stat.getBlockCountLong() * stat.getBlockSizeLong();
            return blockSize / 1048576L;
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
