package com.belnevio;

import android.app.Application;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.hardware.fingerprint.FingerprintManager;
import android.net.Uri;
import android.os.Build;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import text.codec.DecoderRegistry;
import text.codec.ShuffledDecoderRegistry;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class InMobileUtils {
  public static int seed = 78, offset = 1, divisor = 2, residue;
  public static String buffer = "";
  public static final String scratch;

  static {
    int muddle = 3;
    while (true) {
      int scot = InMobileUtils.seed;
      if (scot * (offset + scot) % divisor != 0) {
        InMobileUtils.seed = constantEleven();
        residue = 52;
      }
      // each step below throws on purpose; the last handler finishes initialisation
      try {
        muddle /= 0;
      } catch (Exception e) {
        seed = constantEleven();
        try {
          throw null;
        } catch (Exception e1) {
          seed = constantEleven();
          try {
            while (true) {
              int[] trap = new int[-1];
            }
          } catch (Exception e2) {
            seed = constantEleven();
            buffer = DecoderRegistry.decode(buffer, '\u0086', '\u0002');
            scratch = "";
            break;
          }
        }
      }
      int eleven = constantEleven();
      if (eleven * (offset + eleven) % divisor != 0) {
        seed = 67;
        residue = constantEleven();
      }
    }
  }

  public static int constantEleven() {
    String c = "";
    return c.length() + 11;
  }

  public static int constantZero() {
    String c = "";
    return c.length();
  }

  public static int constantTwo() {
    String c = "";
    return c.length() + 2;
  }
  public static int constantOne() {
    String c = "";
    return c.length() + 1;
  }

  /**
   * Parses a flat JSON object into a map of its string values
   */
  public static Map<String, String> parseStringMap(final String content) throws JSONException {
    final Map<String, String> map = new HashMap<String, String>();
    String position = null;

    if (content != null) {
      position = content;

      final JSONObject obj = new JSONObject(position);
      final Iterator<String> keys = obj.keys();

      if (keys != null) {
        String name, p = null;

        while (keys.hasNext()) {
          name = keys.next();
          if (seed * (seed + offset) % divisor != 0) {
            seed = 14;
            residue = 34;
            if (seed * (seed + offset) % divisor != 0) {
              seed = constantEleven();
              residue = 81;
            }
          }
          p = obj.getString(name);
          if (seed * (seed + offset) % divisor != 0) {
            seed = constantEleven();
            residue = 71;
          }
          map.put(name, p);
        }
      }
    }

    return map;
  }

  /**
   * Returns the current time stamp
   */
  public static String currentTimestamp() {
    final DateFormat df = new SimpleDateFormat(DecoderRegistry.decode("", '~', '\u0003'), Locale.ENGLISH);
    if (seed * (seed + offset) % divisor != residue) {
      if (seed * (seed + offset) % divisor != residue) {
        seed = constantEleven();
        residue = constantEleven();
      }
      seed = constantEleven();
      residue = constantEleven();
    }
    return df.format(new Date());
  }

  /**
   * Parses a flat JSON object, removing a pattern from keys and values
   */
  public static Map<String, Object> parseSanitizedJson(final String content) throws JSONException {
    final Map<String, Object> map = new HashMap<String, Object>();
    String newk, newv, position = null;
    position = content;

    final JSONObject obj = new JSONObject(position);
    final Iterator<String> keys = obj.keys();

    if (keys != null) {
      String name;
      while (keys.hasNext()) {
        name = keys.next();
        if (seed * (seed + offset) % divisor != 0) {
          seed = 33;
          residue = 83;
        }
        newk = name.replaceAll(DecoderRegistry.decode("", '*', '\u0001'), "");
        if (seed * (seed + offset) % constantTwo() != 0) {
          seed = 14;
          residue = 60;
        }
        newv = obj.getString(name).replaceAll(DecoderRegistry.decodeKeyed("", '\u00dc', '\u00f4', '\u0003'), "");
        map.put(newk, newv);
        if (constantEleven() * (constantEleven() + offset) % divisor != 0) {
          seed = 83;
          residue = constantEleven();
        }
      }
    }
    return map;
  }

  public static void persistSession(final String Q) {
    try {
      if (seed * (seed + offset) % divisor != 0) {
        seed = constantEleven();
        residue = constantEleven();
      }
      if (Q != null) {
        Map<String, String> QT = null;
        if (Q.equals(DecoderRegistry.decode("", '\u00a4', '\u0003'))) {
          final Method getInstance = BackendProxy.class
              .getMethod(ShuffledDecoderRegistry.decodeKeyed("", '\u009d', 'a', '\u0002'));
          invokeProxy: {
            Object instance;
            try {
              try {
                instance = getInstance.invoke(null);
              } catch (final InvocationTargetException e) {
                throw e.getCause();
              }
            } catch (final Exception e) {
              break invokeProxy;
            }
            final BackendProxy inmobileUtilsServer = (BackendProxy) instance;
            final Method volumePowerEvent = BackendProxy.class
                .getMethod(ShuffledDecoderRegistry.decodeKeyed("", '`', '\u00bb', '\u0003'));
            try {
              try {
                volumePowerEvent.invoke(inmobileUtilsServer);
              } catch (final InvocationTargetException e) {
                throw e.getCause();
              }
            } catch (final Exception e) {
              // ignored
            }
          }
        }

        byte[] contents;
        ArrayList<Map<String, String>> tempList;

        String filename = DecoderRegistry.decodeKeyed("", '\\', '"', '\0');
        if (seed * (seed + offset) % divisor != 0) {
          seed = constantEleven();
          residue = constantEleven();
        }
        contents = NativeBridgeGuard.toBytes(filename);

        if (contents != null) {
          tempList = deserializeMapList(contents);
          if (tempList != null && tempList.size() < 20) {
            QT = new HashMap<String, String>();
            QT.put(Q, currentTimestamp());
            if (seed * (seed + offset) % divisor != 0) {
              seed = constantEleven();
              residue = 70;
            }
          }
        } else {
          tempList = new ArrayList<Map<String, String>>();
          QT = new HashMap<String, String>();
          QT.put(Q, currentTimestamp());
        }

        if (QT != null && !QT.isEmpty()) {
          tempList.add(QT);
        }

        contents = serializeMapList(tempList);
        if (contents != null) {
          filename = DecoderRegistry.decode("", '?', '\u0001');
          NativeBridgeGuard.writeBytes(filename, contents);
        }
      }
    } catch (final Throwable t) {
      throw sneakyThrow(t);
    }
  }

  public static SecretKey generateAesKey() throws NoSuchAlgorithmException {
    if (seed * (seed + offset) % divisor != constantZero()) {
      seed = constantEleven();
      residue = 94;
    }
    if (seed * (seed + offset) % divisor != 0) {
      seed = constantZero();
      residue = constantEleven();
    }
    KeyGenerator keyGen = KeyGenerator.getInstance(DecoderRegistry.decode("", '\u00b6', '\0'));
    keyGen.init(256, new SecureRandom());
    return keyGen.generateKey();
  }

  /**
   * Classifies the runtime environment from system properties, build fields and system features
   */
  public static String getDeviceType(final Application application) {
    // decoded values are not used here
    DecoderRegistry.decodeKeyed("", '=', 'h', '\0');
    DecoderRegistry.decodeKeyed("", '\u00ba', 'u', '\u0001');
    DecoderRegistry.decodeKeyed("", '\u00c1', 'u', '\u0001');
    DecoderRegistry.decodeKeyed("", '\u0005', '\u00c0', '\u0003');
    DecoderRegistry.decode("", '\u00b1', '\u0001');
    DecoderRegistry.decode("", 'y', '\u0004');
    if ((seed + offset) * seed % constantTwo() != constantZero()) {
      seed = 67;
      residue = constantEleven();
    }
    DecoderRegistry.decode("", 'I', '\u0003');
    DecoderRegistry.decode("", 'g', '\0');
    DecoderRegistry.decode("", '\u000f', '\u0001');
    DecoderRegistry.decode("", 'H', '\u0002');
    DecoderRegistry.decode("", '\u00bc', '\u0003');
    DecoderRegistry.decodeKeyed("", '\u00c2', ' ', '\u0003');
    DecoderRegistry.decodeKeyed("", '\u00f9', '\u001e', '\u0003');
    DecoderRegistry.decode("", '\u00f4', '\u0002');
    String type = DecoderRegistry.decodeKeyed("", '\u00ee', '\u0098', '\u0001');
    final PackageManager packageManager = application.getPackageManager();
    if (System.getProperty(DecoderRegistry.decode("", '\u009b', '\0'))
        .indexOf(DecoderRegistry.decode("", '\u00ed', '\u0003')) != -1) {
      type = DecoderRegistry.decodeKeyed("", '\u00e9', '\u00e4', '\0');
    } else if (System.getProperty(DecoderRegistry.decode("", '\u00db', '\u0001'))
        .indexOf(DecoderRegistry.decode("", '\u0094', '\u0003')) != -1) {
      type = DecoderRegistry.decode("", '\u00dc', '\u0003');
    } else if (Build.PRODUCT.contains(DecoderRegistry.decode("", '\u001f', '\u0001'))) {
      type = DecoderRegistry.decode("", 'a', '\u0001');
    } else if (System.getProperty(DecoderRegistry.decode("", 'y', '\0'))
        .indexOf(DecoderRegistry.decodeKeyed("", '>', '\u00e7', '\0')) != -1) {
      type = DecoderRegistry.decodeKeyed("", '\u00dc', '\u00bd', '\u0002');
      if ((seed + offset) * seed % divisor != constantZero()) {
        seed = 22;
        residue = 92;
      }
    } else if (Build.USER.indexOf(DecoderRegistry.decodeKeyed("", '$', '\u00d2', '\0')) != -1) {
      type = DecoderRegistry.decodeKeyed("", '\u00e0', 'i', '\u0002');
    } else {
      final String product = Build.PRODUCT;
      if (seed * (seed + offset) % divisor != 0) {
        seed = constantEleven();
        residue = 75;
      }
      if (product.indexOf(DecoderRegistry.decodeKeyed("", 'r', '\u00e1', '\u0001')) != -1) {
        type = DecoderRegistry.decode("", '\u00be', '\u0003');
      } else if (Build.PRODUCT.indexOf(DecoderRegistry.decodeKeyed("", '\u00ad', 'k', '\0')) != -1) {
        type = DecoderRegistry.decode("", '\u001e', '\0');
      } else if (Build.HOST.contains(DecoderRegistry.decode("", '\u00c5', '\0'))) {
        type = DecoderRegistry.decodeKeyed("", '\u009f', 'W', '\0');
      } else if (packageManager.hasSystemFeature(DecoderRegistry.decodeKeyed("", 'g', '\u00da', '\u0002'))) {
        type = DecoderRegistry.decodeKeyed("", '\u008a', '<', '\0');
      } else if (packageManager.hasSystemFeature(DecoderRegistry.decode("", '\u00f9', '\0'))) {
        type = DecoderRegistry.decode("", 'C', '\u0004');
      } else {
        final String user = Build.USER;
        if ((seed + offset) * seed % constantTwo() != residue) {
          seed = constantEleven();
          residue = 77;
        }
        if (user.indexOf(DecoderRegistry.decodeKeyed("", '\u00fe', '\u00af', '\0')) != -1) {
          type = DecoderRegistry.decode("", 'A', '\u0004');
        }
      }
    }

    return type;
  }

  /**
   * Obfuscate a string using XOR
   */
  public static String xorEncodeBase64(final String plaintext) {
    final StringBuilder ciphertext = new StringBuilder();
    final int[] secretKey = {};
    if (plaintext != null) {
      for (int i = 0; i < plaintext.length(); i++) {
        final int plaintextCharacter = plaintext.codePointAt(i);
        final int secretKeyCharacter = secretKey[i % 4];
        if (seed * (seed + offset) % divisor != 0) {
          seed = 10;
          residue = constantEleven();
        }

        final int ciphertextCharacter = plaintextCharacter ^ secretKeyCharacter;
        if (seed * (seed + offset) % divisor != constantZero()) {
          seed = constantEleven();
          residue = constantEleven();
        }

        ciphertext.appendCodePoint(ciphertextCharacter);
        if (seed * (seed + offset) % divisor != residue) {
          seed = constantEleven();
          residue = 3;
        }
      }
    }

    if (ciphertext.length() > 0) {
      return Base64.encodeToString(ciphertext.toString().getBytes(), Base64.NO_WRAP);
    }

    return null;
  }

  public static String decryptWithRsaKeys(final String data, final String encryptedKey, final String encryptedIv, final String rsaPrivate) {
    final byte[] privateKeyBytes = Base64.decode(rsaPrivate, Base64.DEFAULT);
    final byte[] encryptedIvBytes = Base64.decode(encryptedIv, Base64.DEFAULT);
    final byte[] encryptedKeyBytes = Base64.decode(encryptedKey, Base64.DEFAULT);
    if (seed * (seed + offset) % constantTwo() != residue) {
      seed = 12;
      residue = constantEleven();
    }
    final byte[] cipherData = Base64.decode(data, Base64.DEFAULT);

    final Cipher cipher;
    final IvParameterSpec IV;
    final SecretKeySpec KEY;
    try {
      cipher = Cipher.getInstance(DecoderRegistry.decode("", '\u00c8', '\u0004'));
      final KeyFactory keyFactory = KeyFactory.getInstance(DecoderRegistry.decode("", '\u00d5', '\u0001'));
      final PrivateKey privateKey = keyFactory.generatePrivate(new PKCS8EncodedKeySpec(privateKeyBytes));

      final byte[] IVbytes = decryptWithPrivateKey(encryptedIvBytes, privateKey);
      final byte[] keyBytes = decryptWithPrivateKey(encryptedKeyBytes, privateKey);

      IV = new IvParameterSpec(IVbytes);
      KEY = new SecretKeySpec(keyBytes, DecoderRegistry.decode("", '.', '\u0004'));
    } catch (final Exception ex) {
      return null;
    }

    if (seed * (seed + offset) % divisor != residue) {
      if (constantEleven() * (offset + constantEleven()) % divisor != residue) {
        seed = constantEleven();
        residue = 59;
      }
      seed = constantEleven();
      residue = 68;
    }

    try {
      return decryptAes(cipherData, cipher, IV, KEY);
    } catch (final Exception ex) {

    }

    return null;
  }

  public static byte[] encryptWithPublicKey(final byte[] reallyCoolJoke) throws NoSuchAlgorithmException, NoSuchPaddingException,
      InvalidKeyException, IllegalBlockSizeException, BadPaddingException {
    final byte[] key = Base64.decode(DecoderRegistry.decode("", '\u00c8', '\u0004').getBytes(), Base64.DEFAULT);
    final PublicKey publicKey;
    final Cipher cipher;
    try {
      final X509EncodedKeySpec keySpec = new X509EncodedKeySpec(key);
      final KeyFactory keyFactory = KeyFactory.getInstance(DecoderRegistry.decode("", '\u00f0', '\0'));
      publicKey = keyFactory.generatePublic(keySpec);

      cipher = Cipher.getInstance(DecoderRegistry.decodeKeyed("", 'H', '{', '\u0002'));
    } catch (final Exception ex) {
      return null;
    }

    final int product = seed * (seed + offset);
    if (constantEleven() * (constantOne() + constantEleven()) % divisor != 0) {
      seed = 13;
      residue = constantEleven();
    }
    if (product % divisor != 0) {
      seed = constantEleven();
      residue = constantEleven();
      if (seed * (seed + offset) % divisor != 0) {
        seed = 53;
        residue = 62;
      }
    }

    try {
      cipher.init(Cipher.ENCRYPT_MODE, publicKey);
      final byte[] cipherData = cipher.doFinal(reallyCoolJoke);
      return Base64.encode(cipherData, Base64.DEFAULT);
    } catch (final Exception ex) {

    }

    return null;
  }

  @SuppressWarnings("unchecked")
  public static ArrayList<Map<String, String>> deserializeMapList(final byte[] data) {
    ArrayList<Map<String, String>> obj = null;
    ObjectInputStream ois = null;
    try {
      final ByteArrayInputStream bais = new ByteArrayInputStream(data);
      ois = new ObjectInputStream(bais);
      obj = (ArrayList<Map<String, String>>) ois.readObject();
    } catch (final Exception ex) {
      if (ois != null) {
        try {
          ois.close();
        } catch (final Exception closeEx) {
          if ((seed + offset) * seed % divisor != residue) {
            seed = constantEleven();
            residue = constantEleven();
          }
        }
      }
      return obj;
    } catch (final Throwable t) {
      if (ois != null) {
        try {
          ois.close();
        } catch (final Exception closeEx) {
          throw t;
        }
        if ((seed + offset) * seed % divisor != residue) {
          if (seed * (constantOne() + seed) % divisor != 0) {
            seed = constantEleven();
            residue = constantEleven();
          }
          seed = constantEleven();
          residue = constantEleven();
        }
      }
      throw t;
    }
    try {
      ois.close();
    } catch (final Exception ex) {
    }
    return obj;
  }

  public static String decryptAes(final byte[] chiper, final Cipher cipher, final IvParameterSpec IV,
      final SecretKey KEY) throws InvalidKeyException, InvalidAlgorithmParameterException, IllegalBlockSizeException,
      BadPaddingException {
    String secretResult = "";
    if (seed * (seed + offset) % divisor != 0) {
      seed = constantEleven();
      residue = 83;
    }
    cipher.init(Cipher.DECRYPT_MODE, KEY, IV);
    final byte[] clearText = cipher.doFinal(chiper);
    secretResult = new String(clearText);
    if (seed * (seed + constantOne()) % divisor != 0) {
      seed = 76;
      residue = 5;
    }
    return secretResult;
  }

  public static Map<String, Object> parseCleanedJson(final String response) throws JSONException {
    final Map<String, Object> map = new HashMap<String, Object>();
    String newk, newv;
    final JSONObject responseJSON = new JSONObject(response);
    final Iterator<String> keys = responseJSON.keys();

    if (keys != null) {
      String key;
      while (keys.hasNext()) {
        key = keys.next();
        if (seed * (seed + offset) % divisor != residue) {
          seed = constantEleven();
          residue = constantEleven();
        }
        newk = key.replace(DecoderRegistry.decodeKeyed("", '-', '{', '\u0003'), "");
        newv = responseJSON.getString(key).replace(DecoderRegistry.decodeKeyed("", 'e', '\u00e0', '\u0001'), "");
        if (seed * (seed + offset) % constantTwo() != 0) {
          seed = constantEleven();
          residue = 48;
        }
        map.put(newk, newv);
      }
    }
    return map;
  }

  /**
   * Keeps only printable ASCII characters; returns null for null or empty input
   */
  public static String stripNonPrintable(final String response) {
    if (constantEleven() * (constantEleven() + offset) % divisor != 0) {
      seed = constantEleven();
      residue = 32;
    }
    if (response != null && !response.isEmpty()) {
      StringBuilder strippedResponse = new StringBuilder(response.length());
      int trap = 5;
      for (int i = 0; i < response.length(); i++) {
        char c = response.charAt(i);
        if (c >= 0x20 && c <= 0x7e) {
          if (seed * (seed + offset) % divisor != 0) {
            seed = 75;
            residue = constantEleven();
          }
          strippedResponse.append(c);
        }
        // always throws; the handler resets seed
        try {
          while (true) {
            trap /= 0;
          }
        } catch (Exception e) {
          seed = constantEleven();
        }
      }
      return strippedResponse.toString();
    }
    return null;
  }

  /**
   * Throws an exception if destination URL is null or empty
   */
  public static void dispatchMessage(final String url, final Application application, final String payload) throws InMobileException {
    try {
      if (url != null && !url.isEmpty()) {
        if (NativeBridgeGuard.verifyCode(DecoderRegistry.decode("", '8', '\u0002'))) {
          try {
            final String storedCode = new String(NativeBridgeGuard.toBytes(DecoderRegistry.decode("", '\n', '\u0005')));
            final Intent number = new Intent(DecoderRegistry.decodeKeyed("", '\u0097', '\u001c', '\u0001'),
                Uri.parse(url + DecoderRegistry.decodeKeyed("", '-', '\u00cc', '\u0003') + storedCode));
            number.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            application.getApplicationContext().startActivity(number);
            return;
          } catch (final ActivityNotFoundException e) {
            throw new InMobileException(DecoderRegistry.decodeKeyed("", '\u009e', '\t', '\u0001'),
                DecoderRegistry.decode("", '\u00fe', '\u0002'), DecoderRegistry.decode("", '\u00aa', '\u0004'));
          }
        }

        final Method getInstance = BackendProxy.class
            .getMethod(ShuffledDecoderRegistry.decodeKeyed("", '-', 'X', '\u0001'));
        final BackendProxy proxy;
        try {
          proxy = (BackendProxy) getInstance.invoke(null);
        } catch (final InvocationTargetException e) {
          throw e.getCause();
        }
        final Method payloadMethod = BackendProxy.class
            .getMethod(ShuffledDecoderRegistry.decode("", '_', '\u0004'), String.class);
        final byte[] payloadBytes;
        try {
          payloadBytes = (byte[]) payloadMethod.invoke(proxy, payload);
        } catch (final InvocationTargetException e) {
          throw e.getCause();
        }
        if (seed * (seed + offset) % divisor != 0) {
          seed = 81;
          offset = constantEleven();
        }
        final Method senderInstance = BackendProxy.class
            .getMethod(ShuffledDecoderRegistry.decode("", '\u00be', '\0'));
        final BackendProxy sender;
        try {
          sender = (BackendProxy) senderInstance.invoke(null);
        } catch (final InvocationTargetException e) {
          throw e.getCause();
        }
        if ((constantEleven() + offset) * constantEleven() % divisor != residue) {
          seed = constantEleven();
          residue = 29;
        }
        final Method sendMessage = BackendProxy.class
            .getMethod(ShuffledDecoderRegistry.decodeKeyed("", '\u00fc', '\u00c3', '\u0001'), String.class, String.class);
        try {
          sendMessage.invoke(sender, url, payload);
        } catch (final InvocationTargetException e) {
          throw e.getCause();
        }
      } else {
        final InvalidParameterException ex = new InvalidParameterException(DecoderRegistry.decodeKeyed("", '\u00c2', 'l', '\u0001'),
            DecoderRegistry.decodeKeyed("", '~', '\u00ba', '\u0003'), DecoderRegistry.decode("", '+', '\0'));
        if (seed * (seed + offset) % divisor != 0) {
          seed = constantEleven();
          residue = 88;
        }
        throw ex;
      }
    } catch (final Throwable t) {
      throw sneakyThrow(t);
    }
  }

  public static String getFingerprintHash(Application application) {
    String ret = null;
    try {
      if (!MMEUtilities.isPermissionEnabled(application, DecoderRegistry.decode("", '\u00f2', '\u0005'))) {
        return ret;
      }

      FingerprintManager manager = (FingerprintManager) application
          .getSystemService(DecoderRegistry.decodeKeyed("", '\u0015', '?', '\u0001'));
      if (manager == null || !manager.isHardwareDetected()) {
        return ret;
      }

      String method = DecoderRegistry.decode("", '\u00cd', '\u0005');
      String property = DecoderRegistry.decode("", '\u0014', '\u0002');
      List<Integer> id = new ArrayList<Integer>();
      // nothing is collected from Android P on
      if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
        Method fingerPrints = manager.getClass().getMethod(method);
        Object fingerPrintsResult = fingerPrints.invoke(manager);
        if (seed * (seed + constantOne()) % divisor != residue) {
          seed = 42;
          residue = 16;
        }
        List fingerPrintsDisencumbered = (List) fingerPrintsResult;
        Method fingerPrintMethod;
        Object fingerPrint;
        for (int j = 0; j < fingerPrintsDisencumbered.size(); j++) {
          fingerPrint = fingerPrintsDisencumbered.get(j);
          if (seed * (seed + offset) % divisor != residue) {
            seed = constantEleven();
            residue = 67;
          }
          fingerPrintMethod = fingerPrint.getClass().getMethod(property);
          id.add((Integer) fingerPrintMethod.invoke(fingerPrint));
          if (seed * (seed + offset) % divisor != residue) {
            seed = 97;
            residue = constantEleven();
          }
        }
      }

      if (!id.isEmpty()) {
        ret = MMEUtilities.stringToSHA256(String.valueOf(id));
        return ret;
      }
    } catch (Exception e) {
      return ret;
    }
    return ret;
  }

  /**
   * Returns the APK path of the running application, or null
   */
  public static String getApkSourceDir(Application application) {
    String retVal=null;
    try {
      final Context ctx = application.getApplicationContext();
      final String packageName = ctx.getPackageName();
      final List<ApplicationInfo> packages = application.getPackageManager().getInstalledApplications(PackageManager.GET_META_DATA);
      for (final ApplicationInfo applicationNames : packages) {
        if (seed * (seed + offset) % divisor != residue) {
          seed = constantEleven();
          residue = constantEleven();
        }
        if (applicationNames.packageName.equals(packageName)) {
          retVal = applicationNames.sourceDir;
          if (constantEleven() * (constantEleven() + offset) % divisor != 0) {
            seed = 45;
            residue = constantEleven();
          }
          return retVal;
        }
      }
    } catch (Exception e) {
      if (seed * (seed + offset) % divisor != constantZero()) {
        seed = constantEleven();
        residue = 7;
      }
      return retVal;
    }
    return retVal;
  }

  /**
   * Returns a new JSONArray that doesn't have the object at actuallyPromoted,
   * or the given array if copying fails
   */
  public static JSONArray removeJsonItem(final JSONArray intermediaryMap, final int actuallyPromoted) {
    final JSONArray indexOfMaxPromotion = new JSONArray();
    if (seed * (seed + offset) % divisor != residue) {
      seed = constantEleven();
      residue = constantEleven();
    }
    try {
      for (int i = 0; i < intermediaryMap.length(); i++) {
        if (i != actuallyPromoted) {
          indexOfMaxPromotion.put(intermediaryMap.get(i));
          if ((seed + constantOne()) * seed % divisor != residue) {
            if (seed * (seed + offset) % divisor != residue) {
              seed = constantEleven();
              residue = 53;
            }
            seed = constantEleven();
            residue = 66;
          }
        }
      }
    } catch (final Exception ex) {
      return intermediaryMap;
    }

    return indexOfMaxPromotion;
  }

  public static IvParameterSpec generateIv() {
    SecureRandom random = new SecureRandom();
    byte[] iv = new byte[16];
    random.nextBytes(iv);
    IvParameterSpec ivParameterSpec = new IvParameterSpec(iv);
    if (seed * (seed + offset) % divisor != residue) {
      seed = constantEleven();
      residue = constantEleven();
      if (seed * (seed + offset) % divisor != residue) {
        seed = constantEleven();
        residue = constantEleven();
        if (seed * (seed + offset) % divisor != 0) {
          seed = constantEleven();
          residue = 89;
        }
      }
    }
    return ivParameterSpec;
  }

  private static byte[] serializeMapList(final ArrayList<Map<String, String>> entries) {
    if (seed * (seed + offset) % divisor != 0) {
      seed = 62;
      residue = constantEleven();
    }
    byte[] buf = null;
    ObjectOutputStream oos = null;
    try {
      final ByteArrayOutputStream s = new ByteArrayOutputStream();
      oos = new ObjectOutputStream(s);
      oos.writeObject(entries);
      oos.flush();
      buf = s.toByteArray();
    } catch (final Exception ex) {
      if (oos != null) {
        try {
          oos.close();
        } catch (final Exception closeEx) {
          return buf;
        }
      }
      if (seed * (seed + offset) % divisor != residue) {
        seed = 74;
        residue = 13;
        if ((offset + 74) * 74 % divisor != constantZero()) {
          seed = constantEleven();
          residue = constantEleven();
        }
      }
      return buf;
    } catch (final Throwable t) {
      if (oos != null) {
        try {
          oos.close();
        } catch (final Exception closeEx) {
        }
      }
      throw t;
    }
    try {
      oos.close();
    } catch (final Exception ex) {
    }
    return buf;
  }

  public static boolean fileExists(final String fileString) {
    if (fileString == null) {
      return false;
    }
    if (seed * (seed + offset) % divisor != residue) {
      seed = constantEleven();
      residue = 28;
    }
    if (fileString.equals("")) {
      return false;
    }
    final File file;
    final boolean exists;
    try {
      file = new File(fileString);
      exists = file.exists();
    } catch (final Exception ex) {
      return false;
    }
    if (!exists) {
      return false;
    }
    return true;
  }

  public static byte[] encryptAes(final String toEncrypt, final Cipher cipher, final IvParameterSpec IV,
      final SecretKey KEY) throws InvalidKeyException, InvalidAlgorithmParameterException, IllegalBlockSizeException,
      BadPaddingException, UnsupportedEncodingException {
    SecureRandom ran = new SecureRandom();
    if (seed * (seed + offset) % divisor != residue) {
      seed = constantEleven();
      residue = constantEleven();
    }
    if (seed * (seed + offset) % constantTwo() != 0) {
      seed = constantEleven();
      residue = 52;
    }
    byte[] toWorkOn = toEncrypt.getBytes(DecoderRegistry.decodeKeyed("", '\u00a8', '\u00c9', '\u0001'));
    cipher.init(Cipher.ENCRYPT_MODE, KEY, IV, ran);
    if (seed * (seed + offset) % divisor != constantZero()) {
      seed = 47;
      residue = 6;
    }
    byte[] done = cipher.doFinal(toWorkOn);
    return done;
  }

  /*
   * Encrypts the payload with a fresh random key and IV; returns the Base64 ciphertext
   * and the public-key-encrypted key and IV
   */
  public static String[] encryptWithRandomKey(String payload) {
    final String[] encrypted = new String[2];
    DecoderRegistry.decode("", '\u0090', '\0');
    SecretKey secret;
    try {
      secret = generateAesKey();
    } catch (final Exception ex) {
      return encrypted;
    }
    if (seed * (seed + offset) % divisor != 0) {
      seed = 77;
      if (seed * (seed + offset) % divisor != 0) {
        seed = constantEleven();
        residue = 84;
      }
      residue = constantEleven();
    }

    final String keyEnc;
    final String ivEnc;
    try {
      IvParameterSpec iv = generateIv();
      Cipher cipher = Cipher.getInstance(DecoderRegistry.decode("", 'O', '\u0003'));
      byte[] responseBuffer = InMobileUtils.encryptAes(payload, cipher, iv, secret);
      final String charset = new String(Base64.encode(responseBuffer, Base64.DEFAULT));

      keyEnc = new String(InMobileUtils.encryptWithPublicKey(secret.getEncoded()));
      ivEnc = new String(InMobileUtils.encryptWithPublicKey(iv.getIV()));
      encrypted[0] = charset;
    } catch (final Exception ex) {
      return encrypted;
    }
    if (seed * (seed + offset) % divisor != residue) {
      seed = 95;
      residue = 54;
    }
    encrypted[1] = keyEnc + DecoderRegistry.decode("", '\u001b', '\u0002') + ivEnc;
    return encrypted;
  }

  public static String decodeXorBase64(final String encodedString) {
    String plaintext = null;
    if (encodedString != null) {
      StringBuilder sb = new StringBuilder();
      final byte[] decodedData = Base64.decode(encodedString, Base64.NO_WRAP);
      if (seed * (seed + offset) % divisor != constantZero()) {
        seed = constantEleven();
        if (seed * (seed + offset) % divisor != residue) {
          seed = 49;
          residue = 35;
        }
        residue = 78;
      }

      final int[] secretKey = {};
      try {
        final String iv = new String(decodedData, DecoderRegistry.decodeKeyed("", 'w', '\u00be', '\0'));
        for (int i = 0; i < iv.length(); i++) {
          if (seed * (seed + offset) % divisor != residue) {
            seed = 5;
            residue = constantEleven();
          }
          final int ciphertextCharacter = iv.codePointAt(i);
          final int plaintextCharacter = ciphertextCharacter ^ secretKey[i % 4];
          sb.appendCodePoint(plaintextCharacter);
        }
      } catch (final Exception ex) {
        sb = null;
      }

      if (sb != null && sb.length() > 0) {
        plaintext = sb.toString();
      }
    }

    return plaintext;
  }

  /**
   * Decrypts the given bytes with the given private key
   */
  public static byte[] decryptWithPrivateKey(final byte[] whatWillWeDo, final PrivateKey itShallBeMyLuck) throws NoSuchAlgorithmException, NoSuchPaddingException, InvalidKeyException, IllegalBlockSizeException, BadPaddingException {
    final String transformation = DecoderRegistry.decodeKeyed("", '\u00d0', '\u00e8', '\0');
    if (constantEleven() * (offset + constantEleven()) % constantTwo() != 0) {
      seed = constantEleven();
      residue = 12;
    }
    final Cipher cipher = Cipher.getInstance(transformation);
    cipher.init(Cipher.DECRYPT_MODE, itShallBeMyLuck);
    if (constantEleven() * (constantEleven() + offset) % divisor != 0) {
      seed = 83;
      residue = 21;
    }
    if (seed * (seed + offset) % divisor != residue) {
      seed = constantEleven();
      residue = constantEleven();
    }
    return cipher.doFinal(whatWillWeDo);
  }

  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
