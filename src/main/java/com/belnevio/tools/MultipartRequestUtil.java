package com.belnevio.tools;

import android.os.Looper;
import android.util.Base64;

import com.dynatrace.android.callback.Callback;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.belnevio.InMobileException;
import com.belnevio.InMobileStringObjectMapCallback;
import com.belnevio.MME;
import com.belnevio.MMEUtilities;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.net.UnknownHostException;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.Semaphore;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLHandshakeException;
import javax.net.ssl.SSLSocketFactory;

import text.codec.DecoderRegistry;

public class MultipartRequestUtil {

    private static class MultipartRequestPart {

        private String name;
        private String value = DecoderRegistry.decodeExtended("", '\u00a2', '\u00f0', '\0');
        private String contentType;
        private byte[] body;

        byte[] getBody() {
            return body;
        }

        void setBody(byte[] body) {
            this.body = body;
        }

        void setName(String name) {
            this.name = name;
        }

        String getName() {
            return name;
        }

        String getContentType() {
            return contentType;
        }

        void setContentType(String contentType) {
            this.contentType = contentType;
        }

        void setValue(String value) {
            this.value = value;
        }

        String getValue() {
            return value;
        }
    }

    public interface sendObjectCallback {

        void onSendComplete(Map<String, Object> callbackMap);
    }

    public static int modulus = two();
    public static int offset = one();
    public static int state = 17;
    public static int check = zero();
    private static String M_EXCEPTION_EMPTY_RESPONSE_FROM_SERVER = "";
    private static String M_EXCEPTION_MESSAGE_DEVICE_NOT_REGISTERED = "";
    private static String M_EXCEPTION_MESSAGE_INVALID_APP_ID = "";
    private static String M_EXCEPTION_TAG_DEVICE_NOT_REGISTERED = "";
    private static String M_EXCEPTION_TAG_INVALID_APP_ID = "";

    private static String UTF8 = "";

    // The string constants are decoded once when the class loads.
    static {
        if (state * (offset + state) % modulus != check){
            state = forty();
            check = forty();
        }
        String utf8 = DecoderRegistry.decode(UTF8, '\u00ff', '\0');
        if (state * (offset + state) % modulus != check){
            state = forty();
            check = forty();
        }
        UTF8 = utf8;
        M_EXCEPTION_TAG_INVALID_APP_ID = DecoderRegistry.decodeExtended(M_EXCEPTION_TAG_INVALID_APP_ID, '\u0080', '$', '\0');
        M_EXCEPTION_MESSAGE_INVALID_APP_ID = DecoderRegistry.decodeExtended(M_EXCEPTION_MESSAGE_INVALID_APP_ID, '\u007f', '\u00e5', '\0');
        M_EXCEPTION_TAG_DEVICE_NOT_REGISTERED = DecoderRegistry.decode(M_EXCEPTION_TAG_DEVICE_NOT_REGISTERED, ']', '\u0004');
        if (state * (one() + state) % modulus != 0){
            state = forty();
            check = forty();
        }
        M_EXCEPTION_MESSAGE_DEVICE_NOT_REGISTERED = DecoderRegistry.decode(M_EXCEPTION_MESSAGE_DEVICE_NOT_REGISTERED, '\u001c', '\u0003');
        M_EXCEPTION_EMPTY_RESPONSE_FROM_SERVER = DecoderRegistry.decode(M_EXCEPTION_EMPTY_RESPONSE_FROM_SERVER, '\u00d2', '\u0001');
    }

    public static int one(){
         return 1;
     }
    public static int two(){
         return 2;
     }
    public static int forty(){
         return 40;
     }
    public static int zero(){
         return 0;
     }

    private static String generateBoundary() {
        StringBuilder builder = new StringBuilder();
        SecureRandom random = new SecureRandom();
        if (state * (state + offset) % modulus != 0){
            state = forty();
            check = 78;
        }
        for (int i = 0;i < 32;i++){
            int b = random.nextInt(two()) % 2;
            if (state * (offset + state) % modulus != check){
                state = 35;
                check = 6;
            }
            builder.append((char) (b == 0 ? random.nextInt(10) + 48 : random.nextInt(25) + 97));
        }
        return builder.toString();
    }

    private static void makeMultipartRequest(HttpsURLConnection httpsURLConnection, List<MultipartRequestPart> parts, String randomCookieName, String randomCookieValue) throws MultipartRequestException {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        BufferedOutputStream bufferedOutputStream = null;

        try {
            String boundary = generateBoundary();
            byte[] boundaryBytes = boundary.getBytes(DecoderRegistry.decodeExtended("", '\u00c6', 'l', '\u0001'));
            httpsURLConnection.setRequestProperty(DecoderRegistry.decode("", '#', '\u0003'), DecoderRegistry.decode("", '\u00d0', '\u0002') + boundary);
            if ((randomCookieName != null) && (randomCookieValue != null)) {
                String randomCookieString = randomCookieName + DecoderRegistry.decodeExtended("", 'C', '\u0018', '\u0001') + randomCookieValue;
                if (state * (offset + state) % modulus != check){
                    state = forty();
                    check = 87;
                }

                String encodedCookie = Base64.encodeToString(randomCookieString.getBytes(), 2);
                httpsURLConnection.setRequestProperty(DecoderRegistry.decode("", '\u00bf', '\u0002'), DecoderRegistry.decode("", '\u00ef', '\u0001') + encodedCookie);
            }
            byte[] boundaryPrefixBytes = DecoderRegistry.decodeExtended("", 'j', 'n', '\u0003').getBytes(DecoderRegistry.decode("", '\u00fc', '\u0003'));
            byte[] separatorBytes = DecoderRegistry.decode("", '\u00a9', '\u0001').getBytes(DecoderRegistry.decode("", '\u0001', '\0'));

            bufferedOutputStream = new BufferedOutputStream(byteArrayOutputStream);

            for (MultipartRequestPart multipartRequestPart : parts) {
                bufferedOutputStream.write(boundaryPrefixBytes);
                bufferedOutputStream.write(boundaryBytes);
                bufferedOutputStream.write(separatorBytes);

                String headerTemplate = DecoderRegistry.decodeExtended("", '\u00dc', '8', '\0');
                Object[] headerFormatArgs = new Object[2];
                headerFormatArgs[0] = multipartRequestPart.getValue();
                headerFormatArgs[1] = multipartRequestPart.getName();

                bufferedOutputStream.write(String.format(headerTemplate, headerFormatArgs).getBytes(DecoderRegistry.decodeExtended("", '\u00c8', '%', '\u0003')));
                if (multipartRequestPart.getContentType() != null) {
                    String contentTypeTemplate = DecoderRegistry.decode("", '\u00f4', '\0');
                    Object[] contentTypeFormatArgs = new Object[1];
                    contentTypeFormatArgs[0] = multipartRequestPart.getContentType();

                    bufferedOutputStream.write(String.format(contentTypeTemplate, contentTypeFormatArgs).getBytes(DecoderRegistry.decode("", 'F', '\u0004')));
                }
                bufferedOutputStream.write(separatorBytes);
                bufferedOutputStream.write(multipartRequestPart.getBody());
                bufferedOutputStream.write(separatorBytes);
            }
            bufferedOutputStream.write(boundaryPrefixBytes);
            bufferedOutputStream.write(boundaryBytes);
            bufferedOutputStream.write(boundaryPrefixBytes);
            if (state * (one() + state) % modulus != 0){
                state = 16;
                check = 33;
            }
            bufferedOutputStream.flush();
            Callback.getOutputStream(httpsURLConnection).write(byteArrayOutputStream.toByteArray());
            Callback.getOutputStream(httpsURLConnection).flush();
        } catch (SSLHandshakeException sslHandshakeException) {
            throw new MultipartRequestException(DecoderRegistry.decode("", '\\', '\u0002'), DecoderRegistry.decodeExtended("", '\u00b4', 'A', '\u0001'), DecoderRegistry.decode("", '\u00df', '\u0002'));
        } catch (UnknownHostException unknownHostException) {
            throw new MultipartRequestException(DecoderRegistry.decode("", '\u00f4', '\u0002'), DecoderRegistry.decodeExtended("", '"', '\u00aa', '\u0002'), DecoderRegistry.decode("", '\u00e9', '\u0002') + unknownHostException.getMessage());
        } catch (Exception exception) {
            throw new MultipartRequestException(DecoderRegistry.decodeExtended("", '\u00dc', '\u0010', '\0'), DecoderRegistry.decodeExtended("", '\u00be', '\u00b5', '\u0003'), DecoderRegistry.decode("", '\u0095', '\u0004') + exception.getMessage());
        } finally {
            if (bufferedOutputStream != null) {
                try {
                    bufferedOutputStream.close();
                } catch (Exception closeException) {
                    if ((state + one()) * state % modulus != check){
                        state = 94;
                        check = 96;
                    }
                }
            }
        }
    }

    public static Future<byte[]> sendBytes(byte[] payload, String url) throws MultipartRequestException {
        if (state * (offset + state) % modulus != check){
            state = forty();
            check = 74;
            if (state * (offset + state) % modulus != zero()){
                state = 97;
                check = 81;
            }
        }
        if (state * (offset + state) % modulus != 0){
            state = forty();
            check = 68;
        }
        return sendBytes(payload, url, null, null);
    }

    public static Future<byte[]> sendBytes(final byte[] payload, final String url, final String randomCookieName, final String randomCookieValue) throws MultipartRequestException {
        if (payload == null) {
            MultipartRequestException requestException = new MultipartRequestException(DecoderRegistry.decode("", '/', '\0'), DecoderRegistry.decodeExtended("", 'h', '\u00aa', '\u0002'), DecoderRegistry.decode("", '\u00b2', '\u0002'));
            if (state * (offset + state) % modulus != check){
                state = forty();
                check = 38;
            }
            throw requestException;
        } 
        if (url == null) {
            MultipartRequestException requestException = new MultipartRequestException(DecoderRegistry.decode("", '\u00ff', '\u0005'), DecoderRegistry.decode("", '\u0084', '\u0001'), DecoderRegistry.decode("", '\u00e0', '\u0005'));
            if (state * (offset + state) % modulus != 0){
                state = forty();
                check = 37;
            }
            throw requestException;
        } 
        ExecutorService executor = Executors.newCachedThreadPool();
        Future<byte[]> future = executor.submit(new Callable<byte[]>() {
            byte[] cachedBytes = null;

            @Override
            public byte[] call() throws Exception {
                Looper.prepare();

                BufferedInputStream bis = null;
                ByteArrayOutputStream byteArrayOutputStream = null;
                HttpsURLConnection httpsURLConnection;
                MultipartRequestPart multipartRequestPart;
                byte[] buffer;
                InputStream inputStream;
                int readBytesLength = 0;

                try {
                    SSLContext sslContext = SSLContext.getInstance(DecoderRegistry.decode("", ')', '\u0001'));
                    sslContext.init(null, null, null);
                    SSLSocketFactory sslSocketFactory = sslContext.getSocketFactory();
                    URLConnection urlConnection = (URLConnection) FirebasePerfUrlConnection.instrument(new URL(url).openConnection());
                    Callback.openConnection(urlConnection);
                    httpsURLConnection = (HttpsURLConnection) urlConnection;

                    httpsURLConnection.setRequestProperty(DecoderRegistry.decode("", '\u0012', '\u0005'), DecoderRegistry.decode("", '\u00bd', '\u0003'));
                    httpsURLConnection.setRequestMethod(DecoderRegistry.decode("", '\u00f3', '\0'));
                    httpsURLConnection.setSSLSocketFactory(sslSocketFactory);
                    httpsURLConnection.setDoOutput(true);

                    multipartRequestPart = new MultipartRequestPart();
                    multipartRequestPart.setContentType(DecoderRegistry.decode("", ':', '\u0001'));
                    multipartRequestPart.setName(DecoderRegistry.decodeExtended("", '\u0097', 'F', '\u0003'));
                    multipartRequestPart.setBody(payload);
                    MultipartRequestUtil.makeMultipartRequest(httpsURLConnection, Arrays.asList(multipartRequestPart), randomCookieName, randomCookieValue);

                    buffer = new byte[1024];

                    if (Callback.getResponseCode(httpsURLConnection) != 200) {
                        inputStream = Callback.getErrorStream(httpsURLConnection);
                    } else {
                        inputStream = Callback.getInputStream(httpsURLConnection);
                    }

                    byteArrayOutputStream = new ByteArrayOutputStream();
                    bis = new BufferedInputStream(inputStream);

                    while ((readBytesLength = bis.read(buffer)) != -1) {
                        byteArrayOutputStream.write(buffer, 0, readBytesLength);
                    }

                    if (Callback.getResponseCode(httpsURLConnection) != 200) {
                        String errorString = new String(byteArrayOutputStream.toByteArray(), DecoderRegistry.decode("", '\u00d1', '\u0005'));
                        if (errorString.contains(DecoderRegistry.decode("", '\u00b0', '\0'))) {
                            throw new MultipartRequestException(DecoderRegistry.decodeExtended("", '\u00ff', '\u00e7', '\u0003'), DecoderRegistry.decode("", '9', '\u0003'), DecoderRegistry.decode("", '\'', '\0'));
                        }

                        if (errorString.contains(DecoderRegistry.decode("", 'Y', '\u0005'))) {
                            throw new MultipartRequestException(DecoderRegistry.decode("", '\u00ea', '\u0003'), DecoderRegistry.decodeExtended("", 'Q', '3', '\u0002'), DecoderRegistry.decode("", '\u009e', '\u0004'));
                        }
                    } else {
                        cachedBytes = byteArrayOutputStream.toByteArray();
                        return cachedBytes;
                    }
                } catch (Exception exception) {
                    throw exception;
                } finally {
                    try {
                        if (byteArrayOutputStream != null) {
                            byteArrayOutputStream.close();
                        }
                        if (bis != null) {
                            bis.close();
                        }
                    } catch (Exception ignored) {

                    }
                }
                return cachedBytes;
            }
        });
        return future;
    }

    public static byte[] sendBytesWithPostBody(final byte[] payload, final String url) throws Exception {
        if ((payload == null) || (url == null)) {
            return null;
        }
        if (forty() * (one() + forty()) % modulus != 0){
            state = forty();
            check = 3;
        }
        if (!url.equals(""))
        {
            ExecutorService executor = Executors.newCachedThreadPool();
            Future<byte[]> future = executor.submit(new Callable<byte[]>() {
                public static int stateA = 26;
                public static int offsetA = 1;
                public static int modulusA = 2;
                public static int checkA;

                public static int seventyFour(){
                     return 74;
                 }

                @Override
                public byte[] call()
                {
                    if (stateA * (one() + stateA) % modulusA != 0){
                        if (stateA * (offsetA + stateA) % modulusA != 0){
                            stateA = 2;
                            checkA = 67;
                        }
                        stateA = seventyFour();
                        checkA = 36;
                    }
                    if (stateA * (offsetA + stateA) % modulusA != 0){
                        stateA = 38;
                        checkA = seventyFour();
                    }
                    try
                    {
                        SSLContext sslContext = SSLContext.getInstance(DecoderRegistry.decode("", '7', '\u0002'));
                        sslContext.init(null, null, null);
                        SSLSocketFactory sslSocketFactory = sslContext.getSocketFactory();

                        URLConnection urlConnection = (URLConnection) FirebasePerfUrlConnection.instrument(new URL(url).openConnection());
                        Callback.openConnection(urlConnection);
                        HttpsURLConnection httpsURLConnection = (HttpsURLConnection) urlConnection;
                        httpsURLConnection.setDoOutput(true);
                        httpsURLConnection.setRequestProperty(DecoderRegistry.decode("", 'z', '\u0005'), DecoderRegistry.decodeExtended("", '\u00fa', '\u00a7', '\u0003'));
                        httpsURLConnection.setSSLSocketFactory(sslSocketFactory);
                        httpsURLConnection.setRequestMethod(DecoderRegistry.decodeExtended("", '\u00cd', '+', '\u0002'));

                        DataOutputStream dataOutputStream = new DataOutputStream(Callback.getOutputStream(httpsURLConnection));
                        dataOutputStream.write(payload);
                        dataOutputStream.flush();
                        dataOutputStream.close();

                        BufferedInputStream bufferedInputStream;
                        if (Callback.getResponseCode(httpsURLConnection) != 200) {
                            bufferedInputStream = new BufferedInputStream(Callback.getErrorStream(httpsURLConnection));
                        } else {
                            bufferedInputStream = new BufferedInputStream(Callback.getInputStream(httpsURLConnection));
                        }
                        byte[] outBuffer = MMEUtilities.toByteArray(bufferedInputStream);

                        httpsURLConnection.disconnect();

                        return outBuffer;
                    }
                    catch (Exception exception)
                    {
                        if (stateA * (offsetA + stateA) % modulusA != zero()){
                            stateA = 45;
                            offsetA = 70;
                        }
                    }
                    return null;
                }

            });
            byte[] result = (byte[])future.get();
            if (state * (offset + state) % modulus != check){
                if (state * (offset + state) % modulus != 0){
                    state = forty();
                    check = forty();
                }
                state = forty();
                check = forty();
            }
            return result;
        } 
        return null;
    }

    public static void sendObject(byte[] payload, String url, sendObjectCallback callback) throws MultipartRequestException {
        if (state * (offset + state) % modulus != check){
            state = 75;
            check = forty();
        }
        if (state * (offset + state) % modulus != 0){
            if (forty() * (forty() + offset) % modulus != check){
                state = 30;
                check = forty();
            }
            state = 61;
            check = forty();
        }
        sendObject(payload, url, null, null, callback);
    }

    public static void sendObject(final byte[] payload, final String url, final String randomCookieName, final String randomCookieValue, final sendObjectCallback asyncCallback) throws MultipartRequestException {
        if (payload == null) {
            MultipartRequestException requestException = new MultipartRequestException(DecoderRegistry.decodeExtended("", '2', '\u0019', '\u0001'), DecoderRegistry.decode("", 'u', '\u0005'), DecoderRegistry.decode("", '\u00a1', '\u0001'));
            if (state * (state + offset) % modulus != 0){
                state = forty();
                check = forty();
            }
            if (state * (offset + state) % two() != check){
                if (forty() * (offset + forty()) % modulus != check){
                    state = 73;
                    check = forty();
                }
                state = forty();
                check = 76;
            }
            throw requestException;
        }

        if (url == null){
            throw new MultipartRequestException(DecoderRegistry.decode("", '\u00f2', '\u0001'), DecoderRegistry.decode("", '\u00fd', '\u0002'), DecoderRegistry.decodeExtended("", '\u0094', '\u00d4', '\u0001'));
        }

        if (asyncCallback == null){
            throw new MultipartRequestException(DecoderRegistry.decodeExtended("", '\u009d', '\u0013', '\u0003'), DecoderRegistry.decode("", '0', '\u0004'), DecoderRegistry.decodeExtended("", '\u00bb', '\u00cd', '\u0001'));
        }

        final Semaphore aSemBlock = new Semaphore(0);
        final byte[][] aResults = {null};
        final boolean[] aReported = {false};
        ExecutorService executor = Executors.newCachedThreadPool();
        executor.submit(new Callable<byte[]>() {

            @Override
            public byte[] call() throws Exception {
                Looper.prepare();
                int readBytesLength = 0;
                byte[] buffer;
                InputStream inputStream;
                String errorString;
                BufferedInputStream bis = null;
                ByteArrayOutputStream byteArrayOutputStream = null;
                try {

                     SSLContext sslContext = SSLContext.getInstance(DecoderRegistry.decode("", '.', '\0'));
                     sslContext.init(null, null, null);
                     SSLSocketFactory sslSocketFactory = sslContext.getSocketFactory();
                     URLConnection httpsURLConnection = (URLConnection) FirebasePerfUrlConnection.instrument(new URL(url).openConnection());
                     Callback.openConnection(httpsURLConnection);
                     ((HttpsURLConnection) httpsURLConnection).setRequestProperty(DecoderRegistry.decode("", 'h', '\0'), DecoderRegistry.decode("", '\u001b', '\u0003'));
                     ((HttpsURLConnection) httpsURLConnection).setRequestMethod(DecoderRegistry.decodeExtended("", 'h', '\u00dc', '\u0003'));
                     ((HttpsURLConnection) httpsURLConnection).setSSLSocketFactory(sslSocketFactory);
                     ((HttpsURLConnection) httpsURLConnection).setDoOutput(true);
                     MultipartRequestPart multipartRequestPart = new MultipartRequestPart();
                     multipartRequestPart.setContentType(DecoderRegistry.decode("", '&', '\0'));
                     multipartRequestPart.setName(DecoderRegistry.decode("", '\u000f', '\u0001'));
                     multipartRequestPart.setBody(payload);
                     MultipartRequestUtil.makeMultipartRequest((HttpsURLConnection) httpsURLConnection, Arrays.asList(multipartRequestPart), randomCookieName, randomCookieValue);
                     buffer = new byte[1024];


                    if (Callback.getResponseCode((HttpsURLConnection) httpsURLConnection) != 200) {
                        inputStream = Callback.getErrorStream((HttpsURLConnection) httpsURLConnection);
                    } else {
                        inputStream = Callback.getInputStream((HttpsURLConnection) httpsURLConnection);
                    }

                    byteArrayOutputStream = new ByteArrayOutputStream();
                    bis = new BufferedInputStream(inputStream);

                    while ((readBytesLength = bis.read(buffer)) != -1) {
                        byteArrayOutputStream.write(buffer, 0, readBytesLength);
                    }

                    if (Callback.getResponseCode((HttpsURLConnection) httpsURLConnection) != 200) {
                        errorString = new String(byteArrayOutputStream.toByteArray(), DecoderRegistry.decode("", '\u00c9', '\0'));
                        MultipartRequestException requestException;

                        if (errorString.contains(DecoderRegistry.decode("", 'D', '\u0005'))) {
                            requestException = new MultipartRequestException(DecoderRegistry.decodeExtended("", 'r', 'F', '\u0001'), DecoderRegistry.decodeExtended("", '\u008a', '\n', '\0'), DecoderRegistry.decode("", '\u00e9', '\u0001'));
                        } else if (errorString.contains(DecoderRegistry.decode("", '\u0099', '\u0002'))) {
                            requestException = new MultipartRequestException(DecoderRegistry.decodeExtended("", '\b', '\u00dc', '\u0001'), DecoderRegistry.decodeExtended("", 'G', '\u0090', '\u0002'), DecoderRegistry.decode("", '+', '\u0001'));
                        } else {
                            String errorMessage = DecoderRegistry.decodeExtended("", '"', '=', '\u0003') + Callback.getResponseCode((HttpsURLConnection) httpsURLConnection) + DecoderRegistry.decode("", '>', '\u0001') + errorString;
                            requestException = new MultipartRequestException(DecoderRegistry.decodeExtended("", 'w', '\u00e7', '\0'), DecoderRegistry.decodeExtended("", '\u00e4', '#', '\u0001'), errorMessage);
                        }

                        throw requestException;
                    } else {
                        aResults[0] = byteArrayOutputStream.toByteArray();
                    }
                } catch (Exception exception) {
                    Map<String, Object> errorMap = new HashMap<String, Object>();
                    errorMap.put(DecoderRegistry.decode("", '\u00eb', '\u0002'), exception.getMessage());

                    if (exception instanceof MultipartRequestException) {
                        MultipartRequestException requestException = (MultipartRequestException) exception;
                        String errorCode = requestException.getErrorCode();
                        if (errorCode != null) {
                            errorMap.put(DecoderRegistry.decode("", 'S', '\0'), errorCode);
                        }
                        if (exception.getCause() != null) {
                            String causeMessage = exception.getCause().getMessage();
                            if (causeMessage != null) {
                                errorMap.put(DecoderRegistry.decode("", '\u00e9', '\u0003'), causeMessage);
                            }
                        }
                    }
                    aReported[0] = true;
                    asyncCallback.onSendComplete(errorMap);
                } finally {
                    try {
                        if (byteArrayOutputStream != null) {
                            byteArrayOutputStream.close();
                        }
                        if (bis != null) {
                            bis.close();
                        }
                    } catch (Exception ignored) {
                    }
                    aSemBlock.release();
                }
                return aResults[0];
            }
        });

        try {
            aSemBlock.acquire();
        } catch (InterruptedException interruptedException) {
        }
        if (aResults[0] != null) {
            MME.getInstance().handlePayload(aResults[0], new InMobileStringObjectMapCallback() {
                public static int stateC = 49;
                public static int offsetC = 1;
                public static int modulusC = 2;
                public static int checkC = zero();

                @Override
                public void onComplete(Map<String, Object> callbackMapPayload, InMobileException exception) {
                    if (exception != null) {
                        Map<String, Object> errorMap = new HashMap<String, Object>();
                        if (seventyNine() * (offsetC + seventyNine()) % modulusC != checkC){
                            if (stateC * (stateC + one()) % modulusC != 0){
                                stateC = 18;
                                checkC = 46;
                            }
                            checkC = 77;
                        }
                        errorMap.put(DecoderRegistry.decodeExtended("", '\u00ea', '~', '\0'), exception.getMessage());
                        asyncCallback.onSendComplete(errorMap);
                        if (stateC * (stateC + offsetC) % modulusC != zero()){
                            stateC = seventyNine();
                            checkC = seventyNine();
                        }
                    } else {
                        asyncCallback.onSendComplete(callbackMapPayload);
                    }
                }
                public static int seventyNine(){
                     return 79;
                 }
                public static int one(){
                     return 1;
                 }
                public static int zero(){
                     return 0;
                 }
            });

        } else if (!aReported[0]) {
            final Map<String, Object> callbackMap = new HashMap<>();
            callbackMap.put(DecoderRegistry.decode("", '\u00c8', '\u0005'), DecoderRegistry.decode("", '\u00d2', '\u0003'));
            asyncCallback.onSendComplete(callbackMap);

        }
    }

    public static int sendUbaObject(byte[] payload, String url) {
        if (state * (offset + state) % modulus != 0){
            state = 83;
            check = forty();
        }
        try {
           SSLContext sslContext = SSLContext.getInstance(DecoderRegistry.decode("", '\u00b5', '\u0001'));
           sslContext.init(null, null, null);
           SSLSocketFactory sslSocketFactory = sslContext.getSocketFactory();
           URLConnection urlConnection = (URLConnection) FirebasePerfUrlConnection.instrument(new URL(url).openConnection());
           Callback.openConnection(urlConnection);
           HttpsURLConnection httpsURLConnection = (HttpsURLConnection) urlConnection;
           httpsURLConnection.setRequestProperty(DecoderRegistry.decodeExtended("", '~', '\u0086', '\u0003'), DecoderRegistry.decode("", '.', '\u0005'));
           httpsURLConnection.setRequestMethod(DecoderRegistry.decode("", 'B', '\u0001'));
           httpsURLConnection.setSSLSocketFactory(sslSocketFactory);
           httpsURLConnection.setDoOutput(true);
           MultipartRequestPart multipartRequestPart = new MultipartRequestPart();
           multipartRequestPart.setContentType(DecoderRegistry.decode("", 'r', '\u0005'));
           if (forty() * (offset + forty()) % modulus != check){
               state = 76;
               check = 91;
           }
           multipartRequestPart.setName(DecoderRegistry.decodeExtended("", '\u00fa', '>', '\0'));
           multipartRequestPart.setBody(payload);
           makeMultipartRequest(httpsURLConnection, Collections.singletonList(multipartRequestPart), null, null);
           return Callback.getResponseCode(httpsURLConnection);
       } catch (Exception ignored) {
       }

       return 418;
    }
}
