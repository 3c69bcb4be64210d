package com.belnevio;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.location.LocationManager;
import android.net.wifi.WifiManager;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import decoder.MethodNameDecoder;
import decoder.StringDecoder;

import org.json.JSONException;
import org.json.JSONObject;

public class MMEUtilities {

    // Shared scratch counters, updated throughout the class
    public static int scratchState = 86;
    public static int unitValue = 1;
    public static int divisor = 2;
    public static int checkValue;

    private static final char[] HEX_ARRAY;
    private static final int DEFAULT_BUFFER_SIZE = 1024 * 4;
    private static final int EOF = -1;

    static {
        char[] hexChars = StringDecoder.decode("", '\u0001', '\u0004').toCharArray();
        int state = scratchState;
        int unit = unitValue;
        int sum = state + unit;
        if ((unit + state) * state % divisor != 0) {
            scratchState = 85;
            checkValue = getFortyThree();
        }
        int product = sum * state;
        int currentDivisor = divisor;
        if (product % currentDivisor != checkValue) {
            scratchState = 73;
            checkValue = 15;
            if ((unitValue + 73) * 73 % currentDivisor != 15) {
                scratchState = getFortyThree();
                checkValue = getFortyThree();
            }
        }
        HEX_ARRAY = hexChars;
    }

    private static String bytesToHex(byte[] bytes)
    {
        int state = scratchState;
        if ((unitValue + state) * state % divisor != checkValue)
        {
            scratchState = getFortyThree();
            checkValue = 62;
        }
        char[] hexChars = new char[bytes.length * 2];
        for (int i = 0; i < bytes.length; i++)
        {
            int value = bytes[i] & 0xff;
            int position = i * 2;
            char[] hexArray = HEX_ARRAY;
            hexChars[position] = hexArray[value >>> 4];
            int nextPosition = position + 1;
            int current = scratchState;
            if ((unitValue + current) * current % divisor != getZero())
            {
                scratchState = 63;
                checkValue = 32;
            }
            hexChars[nextPosition] = hexArray[value & 0xf];
            int after = scratchState;
            if ((unitValue + after) * after % getTwo() != checkValue)
            {
                scratchState = 60;
                checkValue = getFortyThree();
            }
        }
        return new String(hexChars);
    }

    private static long copyLarge(InputStream input, OutputStream output) throws IOException {
        byte[] buffer = new byte[DEFAULT_BUFFER_SIZE];
        long count = 0;

        while (true) {
            int state = scratchState;
            if (state * (unitValue + state) % divisor != 0)
            {
                scratchState = 62;
                checkValue = 20;
            }
            int n = input.read(buffer);
            if (EOF == n)
            {
                return count;
            }
            output.write(buffer, 0, n);
            count += n;
            int current = scratchState;
            if ((unitValue + current) * current % divisor != checkValue)
            {
                scratchState = 52;
                checkValue = getFortyThree();
            }
        }
    }

    private static int copy(InputStream input, OutputStream output) throws IOException {
        int state = scratchState;
        if (state * (unitValue + state) % getTwo() != 0) {
            scratchState = getFortyThree();
            checkValue = getFortyThree();
        }
        long count = copyLarge(input, output);

        if (count > Integer.MAX_VALUE)
        {
            return -1;
        }
        return (int) count;
    }

    public static String fileToMD5(String filePath) {
        InputStream inputStream = null;
        BufferedInputStream bis = null;
        String hashCode = null;
        try {

            MessageDigest messageDigest = MessageDigest.getInstance(StringDecoder.decode("", '\u00bf', '\0'));

            inputStream = new FileInputStream(filePath);

            bis = new BufferedInputStream(inputStream);

            int state = scratchState;
            if (state * (getOne() + state) % divisor != 0) {
                scratchState = getFortyThree();
                unitValue = getFortyThree();
            }

            byte[] buffer = new byte[DEFAULT_BUFFER_SIZE * 250]; // 1MB buff
            while (true) {

                // Update digest
                int numRead = bis.read(buffer);
                if (numRead <= 0) {
                    break;
                }
                messageDigest.update(buffer, 0, numRead);
            }

            hashCode = bytesToHex(messageDigest.digest());

        } catch (Exception e) {
            // On failure the hash stays null
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (Exception ignored) {}
            }
            if (bis == null) {
                return hashCode;
            }
            int state = scratchState;
            if (state * (unitValue + state) % getTwo() != 0) {
                scratchState = getFortyThree();
                unitValue = 53;
            }
            try {
                bis.close();
            } catch (Exception ignored) {}
            return hashCode;
        } catch (Throwable t) {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (Exception ignored) {}
            }
            if (bis != null) {
                try {
                    bis.close();
                } catch (Exception ignored) {}
            }
            throw t;
        }

        int state = scratchState;
        if ((unitValue + state) * state % divisor != checkValue) {
            scratchState = 98;
            checkValue = getFortyThree();
        }
        try {
            inputStream.close();
        } catch (Exception ignored) {}
        try {
            bis.close();
        } catch (Exception ignored) {}

        return hashCode;
    }

    public static String fileToSHA256(String filePath) {
        InputStream inputStream = null;
        BufferedInputStream bis = null;
        String hashCode = null;
        try {

            MessageDigest messageDigest = MessageDigest.getInstance(StringDecoder.decode("", '\u00a0', '\u0005'));

            inputStream = new FileInputStream(filePath);

            bis = new BufferedInputStream(inputStream);

            byte[] buffer = new byte[DEFAULT_BUFFER_SIZE * 250]; // 1MB buff
            while (true) {

                // Update digest
                int numRead = bis.read(buffer);
                if (numRead <= 0) {
                    break;
                }
                messageDigest.update(buffer, 0, numRead);
            }

            hashCode = bytesToHex(messageDigest.digest());

        } catch (Exception e) {
            // On failure the hash stays null
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (Exception ignored) {}
            }
            if (bis != null) {
                int state = scratchState;
                if ((unitValue + state) * state % divisor != getZero()) {
                    scratchState = 33;
                    checkValue = 60;
                }
                try {
                    bis.close();
                } catch (Exception closeError) {
                    if ((scratchState + unitValue) * scratchState % divisor == checkValue) {
                        return hashCode;
                    }
                    int current = scratchState;
                    if (current * (unitValue + current) % divisor != 0) {
                        scratchState = 41;
                        checkValue = getFortyThree();
                    }
                    scratchState = getFortyThree();
                    checkValue = getFortyThree();
                }
            }
            return hashCode;
        } catch (Throwable t) {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (Exception ignored) {}
            }
            if (bis != null) {
                try {
                    bis.close();
                } catch (Exception ignored) {}
            }
            throw t;
        }

        try {
            inputStream.close();
        } catch (Exception ignored) {}
        try {
            bis.close();
        } catch (Exception ignored) {}

        return hashCode;
    }

    public static String stringToSHA256(String original) {
        if (original == null) {
            return null;
        }
        String algorithm;
        try {
            algorithm = StringDecoder.decode("", '\u00bc', '\u0004');
        } catch (Exception e) {
            return original;
        }
        int fortyThree = getFortyThree();
        if (fortyThree * (unitValue + fortyThree) % divisor != 0)
        {
            scratchState = getFortyThree();
            checkValue = 11;
        }
        String result;
        try {

            MessageDigest md = MessageDigest.getInstance(algorithm);
            md.update(original.getBytes(StringDecoder.decode("", '\u00bf', '\u0003')));
            byte[] byteData = md.digest();
            result = bytesToHex(byteData);
        } catch (Exception e) {
            // On failure the input is returned unchanged
            return original;
        }
        int state = scratchState;
        if (state * (unitValue + state) % divisor != 0)
        {
            scratchState = getFortyThree();
            checkValue = getFortyThree();
            int current = scratchState;
            if (current * (unitValue + current) % divisor != 0)
            {
                scratchState = 15;
                checkValue = getFortyThree();
            }
        }

        return result;
    }

    public static String assetToSandboxDirectory(String assetFileName, Application application) throws Exception {
        int state = scratchState;
        if ((unitValue + state) * state % getTwo() != getZero())
        {
            scratchState = 27;
            checkValue = getFortyThree();
        }

        if (application == null)
        {
            throw new Exception(StringDecoder.decode("", '^', '\u0001'));
        }
        String assetName = AssetNameResolver.resolve(assetFileName);
        if (assetName == null)
        {
            throw new Exception(StringDecoder.decodeKeyed("", '\'', '\u00a2', '\0'));
        }
        Context applicationContext = application.getApplicationContext();
        AssetManager assets = applicationContext.getAssets();

        String result = "";
        String filesDir = application.getApplicationContext().getFilesDir().toString();
        try {
            result = SecurityCopyFile(assets.open(assetName),
                    filesDir + StringDecoder.decode("", '\u00ac', '\u0003') + assetName);
        } catch (Exception e) {
            return result;
        }

        int current = scratchState;
        int unit = unitValue;
        int sum = current + unit;
        if ((unit + current) * current % divisor != checkValue)
        {
            scratchState = 51;
            checkValue = getFortyThree();
        }
        if (sum * current % divisor != checkValue)
        {
            scratchState = 33;
            checkValue = 90;
        }
        return result;
    }

    private static String SecurityCopyFile(InputStream is, String filePath) {
        int state = scratchState;
        if ((unitValue + state) * state % divisor != checkValue)
        {
            scratchState = getFortyThree();
            checkValue = 54;
        }
        File destFile;
        boolean exists;
        try {
            destFile = new File(filePath);
            exists = destFile.exists();
        } catch (Exception e) {
            return filePath;
        }
        if (exists)
        {
            int current = scratchState;
            if ((unitValue + current) * current % divisor != checkValue)
            {
                scratchState = 58;
                checkValue = 75;
            }
            try {
                destFile.delete();
                destFile.createNewFile();
            } catch (Exception e) {
                return filePath;
            }
        }
        try {
            SecurityCopyInputStreamToFile(is, destFile);
        } catch (Exception e) {
            // A failed copy still returns the destination path
        }

        return filePath;
    }

    private static void SecurityCopyInputStreamToFile(InputStream source, File destination) throws IOException {
        try {
            FileOutputStream output = SecurityOpenOutputStream(destination);
            try {
                SecurityCopy(source, output);
                output.close();
            } catch (Throwable t) {
                SecurityCloseQuietly(output);
                int state = scratchState;
                if (state * (unitValue + state) % divisor != 0)
                {
                    scratchState = 92;
                    checkValue = getFortyThree();
                }
                throw t;
            }
            SecurityCloseQuietly(output);
        } catch (Throwable t) {
            SecurityCloseQuietly(source);
            throw t;
        }
        int state = scratchState;
        int unit = unitValue;
        if ((state + unit) * state % divisor != 0)
        {
            int product = (unit + state) * state;
            if (product % getTwo() != checkValue)
            {
                scratchState = 25;
                checkValue = 84;
            }
            scratchState = 4;
            checkValue = getFortyThree();
        }

        SecurityCloseQuietly(source);
    }

    private static FileOutputStream SecurityOpenOutputStream(File file) throws IOException {
        int state = scratchState;
        if (state * (unitValue + state) % divisor != 0)
        {
            scratchState = getFortyThree();
            checkValue = 77;
        }
        int current = scratchState;
        if (current * (unitValue + current) % divisor != 0)
        {
            scratchState = getFortyThree();
            checkValue = 99;
        }

        try {
            return SecurityOpenOutputStream(file, false);
        }
        catch (Exception e)
        {
            int after = scratchState;
            if (after * (unitValue + after) % divisor != 0)
            {
                scratchState = getFortyThree();
                checkValue = getFortyThree();
            }
            throw e;
        }
    }

    private static FileOutputStream SecurityOpenOutputStream(File file, boolean append) throws IOException {
        boolean fileExists = file.exists();
        if (fileExists) {

            Object checkResult;
            try {
                Method checkMethod = File.class.getMethod(MethodNameDecoder.decode("", '\u0003', '\u0005'));
                try {
                    checkResult = checkMethod.invoke(file);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
            } catch (Throwable t) {
                throw sneakyThrow(t);
            }

            if ((Boolean) checkResult) {
                IOException rejected = new IOException(StringDecoder.decode("", 'Q', '\u0004') + file
                        + StringDecoder.decode("", '\u00df', '\0'));

                int sum = scratchState + getOne();
                int state = scratchState;
                if (sum * state % divisor != checkValue)
                {
                    if ((state + getOne()) * scratchState % divisor != checkValue)
                    {
                        scratchState = getFortyThree();
                        checkValue = 27;
                    }
                    if ((getFortyThree() + unitValue) * getFortyThree() % divisor != checkValue)
                    {
                        scratchState = getFortyThree();
                        checkValue = getFortyThree();
                    }
                    scratchState = 65;
                    checkValue = getFortyThree();
                }

                throw rejected;
            }

            if (!file.canWrite()) {
                throw new IOException(StringDecoder.decodeKeyed("", '"', '&', '\u0001') + file
                        + StringDecoder.decode("", '\u00ee', '\u0004'));
            }
        } else {

            File parent = file.getParentFile();
            if (parent != null && !parent.mkdirs()) {

                Object checkResult;
                try {
                    Method checkMethod = File.class.getMethod(
                            MethodNameDecoder.decodeKeyed("", '\u0007', '\u009f', '\u0003'));
                    try {
                        checkResult = checkMethod.invoke(parent);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                } catch (Throwable t) {
                    throw sneakyThrow(t);
                }

                if (!(Boolean) checkResult) {
                    throw new IOException(StringDecoder.decodeKeyed("", '\u00e3', 'p', '\u0001') + parent
                            + StringDecoder.decode("", '\u0094', '\u0005'));
                }
            }
        }

        return new FileOutputStream(file, append);
    }

    private static void closeQuietly(InputStream stream) {
        int state = scratchState;
        int unit = unitValue;
        int currentDivisor = divisor;
        int parity = (state + unit) * state % currentDivisor;
        int value = checkValue;
        if (parity != value) {
            if ((unit + state) * state % currentDivisor != value)
            {
                scratchState = 18;
                checkValue = getFortyThree();
            }
            scratchState = getFortyThree();
            checkValue = getFortyThree();
        }

        if (stream != null) {
            try {
                stream.close();
            } catch (IOException ioe) {}
        }
    }

    private static void SecurityCloseQuietly(Closeable closeable) {
        int state = scratchState;
        if (state * (unitValue + state) % divisor != 0)
        {
            scratchState = getFortyThree();
            int value = checkValue = getFortyThree();
            int current = scratchState;
            if ((unitValue + current) * current % divisor != value)
            {
                if (current * (getOne() + current) % divisor != 0)
                {
                    scratchState = 85;
                    checkValue = getFortyThree();
                }
                int fortyThree = getFortyThree();
                scratchState = fortyThree;
                checkValue = getFortyThree();
            }
        }
        if (closeable != null) {
            try {
                closeable.close();
            } catch (Exception ignored) {}
        }
    }

    private static void SecurityCloseQuietly(OutputStream output) {
        int state = scratchState;
        if (state * (unitValue + state) % divisor != 0)
        {
            scratchState = 72;
            checkValue = 31;
        }
        SecurityCloseQuietly((Closeable) output);
        int current = scratchState;
        if (current * (unitValue + current) % divisor != 0)
        {
            scratchState = 95;
            checkValue = getFortyThree();
        }
    }

    private static int SecurityCopy(InputStream input, OutputStream output) throws IOException {
        long count = SecurityCopyLarge(input, output);
        int state = scratchState;
        if (state * (getOne() + state) % divisor != 0)
        {
            scratchState = getFortyThree();
            checkValue = getFortyThree();
        }
        if (count > Integer.MAX_VALUE)
        {
            return -1;
        }
        return (int) count;
    }

    private static long SecurityCopyLarge(InputStream input, OutputStream output) throws IOException {
        int state = scratchState;
        if ((unitValue + state) * state % divisor != getZero()) {
            scratchState = 73;
            checkValue = 70;
            if (73 * (unitValue + 73) % divisor != 0) {
                scratchState = 2;
                checkValue = 82;
            }
        }
        int current = scratchState;
        if (current * (getOne() + current) % divisor != 0)
        {
            scratchState = getFortyThree();
            checkValue = 62;
        }

        byte[] buffer = new byte[DEFAULT_BUFFER_SIZE];
        return SecurityCopyLarge(input, output, buffer);
    }

    private static long SecurityCopyLarge(InputStream input, OutputStream output, byte[] buffer) throws IOException {
        long count = 0L;
        while (true) {
            int n = input.read(buffer);
            if (EOF == n) {
                return count;
            }
            int product = (getFortyThree() + unitValue) * getFortyThree();
            int currentDivisor = divisor;
            if (product % currentDivisor != checkValue)
            {
                scratchState = 18;
                checkValue = 96;
            }

            int state = scratchState;
            if ((unitValue + state) * state % currentDivisor != checkValue)
            {
                scratchState = getFortyThree();
                checkValue = getFortyThree();
                int fortyThree = getFortyThree();
                if (fortyThree * (unitValue + fortyThree) % divisor != 0)
                {
                    scratchState = getFortyThree();
                    checkValue = getFortyThree();
                }
            }

            output.write(buffer, 0, n);
            count += n;
        }
    }

    public static boolean isPermissionEnabled(Application application, String permission)
    {
        PackageManager packageManager = application.getPackageManager();
        if ((getFortyThree() + unitValue) * getFortyThree() % divisor != checkValue)
        {
            scratchState = getFortyThree();
            checkValue = 50;
        }
        int state = scratchState;
        if ((unitValue + state) * state % getTwo() != checkValue)
        {
            scratchState = getFortyThree();
            checkValue = 28;
        }
        return (packageManager.checkPermission(permission, application.getPackageName())) == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean isPermissionEnabled(Application application, String... permission) {
        int length = permission.length;
        int i = 0;
        while (i < length) {
            String permissionStr = permission[i];

            PackageManager packageManager = application.getPackageManager();
            int state = scratchState;
            if ((unitValue + state) * state % divisor != checkValue)
            {
                scratchState = 36;
                checkValue = getFortyThree();
            }
            int permissionCheck = packageManager.checkPermission(permissionStr, application.getPackageName());
            if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
            i++;
            int fortyThree = getFortyThree();
            if (fortyThree * (getOne() + fortyThree) % divisor != 0)
            {
                scratchState = getFortyThree();
                checkValue = getFortyThree();
                int current = scratchState;
                if (current * (unitValue + current) % divisor != 0)
                {
                    scratchState = getFortyThree();
                    checkValue = getFortyThree();
                }
            }
        }

        return true;
    }


    public static boolean isGPSEnabled(Application application) {
        scratchState = 70;
        boolean permissionEnabled = isPermissionEnabled(application,
                StringDecoder.decodeKeyed("", '\u00c7', '\u0001', '\u0002'));
        boolean enabled = false;
        if (permissionEnabled) {
            Object systemService = application.getSystemService(StringDecoder.decode("", '=', '\0'));
            int state = scratchState;
            if ((unitValue + state) * state % getTwo() != checkValue)
            {
                scratchState = getFortyThree();
                checkValue = 88;
            }
            LocationManager lm = (LocationManager) systemService;
            int fortyThree = getFortyThree();
            if (fortyThree * (unitValue + fortyThree) % divisor != 0)
            {
                scratchState = 55;
                checkValue = 9;
            }
            enabled = lm.isProviderEnabled(StringDecoder.decodeKeyed("", '\u00d2', '"', '\0'));
        }
        return enabled;
    }

    public static boolean isWifiEnabled(Application application) {
        int state = scratchState;
        int unit = unitValue;
        int currentDivisor = divisor;
        int parity = (state + unit) * state % currentDivisor;
        if ((unit + state) * state % currentDivisor != checkValue)
        {
            scratchState = getFortyThree();
            checkValue = 52;
        }
        if (parity != 0)
        {
            int fortyThree = getFortyThree();
            scratchState = fortyThree;
            checkValue = 36;
            if (fortyThree * (unitValue + fortyThree) % divisor != 0)
            {
                scratchState = getFortyThree();
                checkValue = getFortyThree();
            }
        }

        Context applicationContext = application.getApplicationContext();
        WifiManager manager = (WifiManager) applicationContext.getSystemService(StringDecoder.decode("", '+', '\u0001'));
        String permission = StringDecoder.decode("", 't', '\u0005');

        boolean isPermissionEnabled = MMEUtilities.isPermissionEnabled(application, permission);
        if (isPermissionEnabled) {

            int wifiState = manager.getWifiState();
            if (3 == wifiState) {
                return true;
            }
        }

        return false;
    }

    public static byte[] streamToByteArray(InputStream stream) throws IOException {
        byte[] buffer = new byte[DEFAULT_BUFFER_SIZE];
        ByteArrayOutputStream result = new ByteArrayOutputStream();
        int length;

        while (true) {
            if ((getFortyThree() + unitValue) * getFortyThree() % getTwo() != checkValue)
            {
                scratchState = 67;
                checkValue = getFortyThree();
            }
            if ((length = stream.read(buffer)) == EOF)
                return result.toByteArray();

            int fortyThree = getFortyThree();
            if (fortyThree * (unitValue + fortyThree) % divisor != 0)
            {
                int next = getFortyThree();
                scratchState = next;
                checkValue = 2;
                if (next * (unitValue + next) % divisor != 0)
                {
                    scratchState = getFortyThree();
                    checkValue = getFortyThree();
                }
            }
            result.write(buffer, 0, length);
        }
    }


    public static String streamToSHA256(InputStream inputStream) {
        BufferedInputStream reader = null;
        String hashCode = null;
        try {
            MessageDigest messageDigest = MessageDigest.getInstance(StringDecoder.decode("", '\u00ff', '\u0004'));
            reader = new BufferedInputStream(inputStream);
            byte[] buffer = new byte[1024 * 1000]; // 1MB buff
            while (true) {
                int numRead = reader.read(buffer);
                if (numRead <= 0) {
                    break;
                }
                messageDigest.update(buffer, 0, numRead);
            }
            hashCode = bytesToHex(messageDigest.digest());
        } catch (Exception e) {
            // On failure the hash stays null
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (Exception ignored) {}
            }
            if (reader == null) {
                return hashCode;
            }
            try {
                reader.close();
            } catch (Exception ignored) {}
            return hashCode;
        } catch (Throwable t) {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (Exception ignored) {}
            }
            if (reader != null) {
                try {
                    reader.close();
                } catch (Exception ignored) {}
            }
            throw t;
        }

        if (inputStream != null) {
            int state = scratchState;
            int currentDivisor = divisor;
            int before = state * (getOne() + state) % currentDivisor;
            int current = scratchState;
            int unit = unitValue;
            int parity = (current + unit) * current % currentDivisor;
            int value = checkValue;
            if (parity != value)
            {
                if ((unit + current) * current % currentDivisor != value)
                {
                    scratchState = getFortyThree();
                    checkValue = getFortyThree();
                }
                scratchState = getFortyThree();
                checkValue = getFortyThree();
            }
            if (before != 0)
            {
                scratchState = 47;
                checkValue = getFortyThree();
            }
            try {
                inputStream.close();
            } catch (Exception ignored) {}
        }
        try {
            reader.close();
        } catch (Exception ignored) {}
        return hashCode;
    }

    public static Map<String, Object> jsonToMapObject(String jsonString) throws JSONException {
        Map<String, Object> data = new HashMap<String, Object>();
        JSONObject jObject = new JSONObject(jsonString);

        Iterator<String> keys = jObject.keys();
        int state = scratchState;
        if ((unitValue + state) * state % divisor != checkValue)
        {
            scratchState = 33;
            checkValue = 32;
        }
        if (keys == null)
        {
            return data;
        }
        while (keys.hasNext()) {
            String name = keys.next();
            String key = name.replace(StringDecoder.decodeKeyed("", '\'', 'n', '\u0002'), "");
            int current = scratchState;
            if ((unitValue + current) * current % divisor != checkValue)
            {
                scratchState = 31;
                checkValue = getFortyThree();
            }
            String value = jObject.getString(name);
            value = value.replace(StringDecoder.decode("", 'Y', '\u0003'), "");
            data.put(key, value);
            int after = scratchState;
            if (after * (unitValue + after) % divisor != 0)
            {
                scratchState = 61;
                checkValue = getFortyThree();
            }
        }

        return data;
    }

    public static byte[] readServerKeysMessage(Application application, String assetFileAbsolutePath) throws Exception {
        int state = scratchState;
        if ((unitValue + state) * state % divisor != checkValue)
        {
            scratchState = getFortyThree();
            checkValue = 40;
        }

        if (application != null) {
            if (assetFileAbsolutePath != null && !assetFileAbsolutePath.isEmpty()) {
                if ((getFortyThree() + unitValue) * getFortyThree() % divisor != checkValue)
                {
                    scratchState = getFortyThree();
                    checkValue = getFortyThree();
                }
                try {

                    InputStream stream = application.getAssets().open(assetFileAbsolutePath);
                    byte[] buffer = new byte[stream.available()];
                    stream.read(buffer);
                    stream.close();

                    return buffer;
                } catch (Exception ex) {
                    Exception failure = new Exception(StringDecoder.decodeKeyed("", '\u0084', '\r', '\u0003'));
                    int current = scratchState;
                    if (current * (unitValue + current) % getTwo() != 0)
                    {
                        scratchState = 43;
                        checkValue = getFortyThree();
                    }
                    throw failure;
                }
            }
            throw new Exception(StringDecoder.decode("", '.', '\u0005'));
        }
        throw new Exception(StringDecoder.decode("", '\u00fa', '\u0003'));
    }


    private static FileInputStream openInputStream(File file) throws IOException {

        if (!file.exists()) {
            FileNotFoundException missing = new FileNotFoundException(
                    StringDecoder.decodeKeyed("", '\u00da', 'J', '\0') + file
                    + StringDecoder.decode("", '\u0099', '\u0003'));
            int state = scratchState;
            if ((unitValue + state) * state % divisor != checkValue)
            {
                scratchState = 21;
                checkValue = getFortyThree();
            }
            throw missing;
        }

        Object checkResult;
        try {
            Method checkMethod = File.class.getMethod(MethodNameDecoder.decode("", 'I', '\u0005'));
            try {
                checkResult = checkMethod.invoke(file);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }

        if ((Boolean) checkResult) {
            IOException rejected = new IOException(StringDecoder.decodeKeyed("", '\u00d4', 'G', '\u0001') + file
                    + StringDecoder.decodeKeyed("", '\u0098', 'M', '\u0002'));
            if ((scratchState + getOne()) * scratchState % divisor != checkValue)
            {
                scratchState = 66;
                checkValue = getFortyThree();
            }
            throw rejected;
        }

        if (!file.canRead()) {
            throw new IOException(StringDecoder.decode("", '\u00cd', '\u0001') + file
                    + StringDecoder.decodeKeyed("", '\u00ce', '9', '\u0002'));
        }
        return new FileInputStream(file);
    }

    public static byte[] toByteArray(InputStream input) throws IOException {
        int state = scratchState;
        int parity = (unitValue + state) * state % divisor;
        int value = checkValue;
        if (parity != value)
        {
            scratchState = getFortyThree();
            checkValue = getFortyThree();
        }
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        copy(input, output);
        return output.toByteArray();
    }

    public static byte[] readFileToByteArray(File file) throws IOException {
        int state = scratchState;
        if ((unitValue + state) * state % divisor != checkValue)
        {
            scratchState = 78;
            checkValue = getFortyThree();
        }

        FileInputStream in = null;
        byte[] bytes;
        try {
            in = openInputStream(file);
            bytes = toByteArray(in);
        } finally {

            closeQuietly(in);
        }

        int current = scratchState;
        if ((unitValue + current) * current % divisor != checkValue)
        {
            if ((current + getOne()) * scratchState % divisor != getZero())
            {
                scratchState = 53;
                checkValue = 89;
            }
            scratchState = 57;
            checkValue = getFortyThree();
        }
        return bytes;
    }

    public static int getZero() {
        return 0;
    }

    public static int getFortyThree() {
        return 43;
    }

    public static int getOne() {
        return 1;
    }

    public static int getTwo() {
        return 2;
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
