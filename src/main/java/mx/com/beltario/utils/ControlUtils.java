/*
 * Static helpers for form and order screens: validators that test passwords, emails, tax-ID
 * strings, names and phone numbers against patterns and length bounds; routines that set or clear
 * error states on a TextInputLayout and grade password strength into a progress bar and label;
 * text formatters for title case, dates and accents; and mappers from an order status to a color.
 * Validators take raw strings and return booleans, so callers pair them with the show-error
 * methods to reflect the result. Several methods call isEmpty, equals or matches directly on their
 * argument and so need non-null input.
 */
package mx.com.beltario.utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.util.Log;
import android.util.Patterns;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;

import java.text.DateFormat;
import java.text.Normalizer;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import mx.com.beltario.R;
import mx.com.beltario.data.datasource.configuration.ConfigurationFactory;
import mx.com.beltario.data.entities.order.OrderDetailResponse;
import mx.com.beltario.data.entities.order.OrderStatusEnum;

public class ControlUtils {

  /**
   * Turning errors on applies the error text style and message. Turning them off clears the
   * message and restores the given stroke color and the normal hint style.
   */
  public static void showErrorInput(boolean showError, String message, TextInputLayout textInputLayout, int green) {
    textInputLayout.setErrorEnabled(showError);
    if (showError) {
      textInputLayout.setErrorTextAppearance(R.style.error_msg_appearance);
      textInputLayout.setError(message);
    } else {
      textInputLayout.setError(null);
      textInputLayout.setBoxStrokeColor(green);
      textInputLayout.setHintTextAppearance(R.style.TextAppearance_App_TextInputLayout);
    }
  }

  /**
   * Unlike showErrorInput, this never toggles errorEnabled and sets the same stroke color in both
   * branches; the hidden state sets an empty string as the error rather than null.
   */
  public static void showErrorPassword(boolean showFlag, TextInputLayout textInputLayout, int green, String message) {
    if (showFlag) {
      textInputLayout.setBoxStrokeColor(green);
      textInputLayout.setHintTextAppearance(R.style.error_appearance);
      textInputLayout.setError(message);
    } else {
      textInputLayout.setBoxStrokeColor(green);
      textInputLayout.setHintTextAppearance(R.style.TextAppearance_App_TextInputLayout);
      textInputLayout.setError("");
    }
  }

  public static boolean validateStructurePassword(String password) {
    // Requires at least one lowercase letter, one uppercase letter, one digit and one of
    // @$!%*?&'.,- and allows only those characters, 8 to 20 long. For example, Abcdef1! matches,
    // while abcdef1! fails for lack of an uppercase letter.
    String pattern = "^(?=.*[a-z])(?=.*[A-Z])(?=.*\\d)(?=.*[@$!%*?&'.,-])[A-Za-z\\d@$!%*?&'.,-]{8,20}$";
    // The pattern is compiled again on every call.
    Pattern p = Pattern.compile(pattern);

    Matcher m = p.matcher(password);
    return m.matches();
  }

  public static boolean validateStructureEmail(String email) {
    // TextUtils.isEmpty accepts null, so a null email returns false before the matcher runs.
    return !TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches();
  }

  public static boolean validateStructurePersonalRfc(String personalRfc) {
    // Four leading characters from A-Z, Ñ or &, then a year, a month from 01 to 12 and a day from
    // 01 to 31 as two digits each, then three letters or digits. For example, ABCD900131XY1
    // passes, and a month of 13 fails.
    String pattern = "^([A-Z,Ñ,&]{4}([0-9]{2})(0[1-9]|1[0-2])(0[1-9]|1[0-9]|2[0-9]|3[0-1])[A-Z|\\d]{3})$";
    return personalRfc.matches(pattern);
  }

  public static boolean validateStructureMoralRfc(String moralRfc) {
    // Same layout as the personal form but with three leading characters, so a full match is 12
    // characters long.
    String pattern = "^([A-Z,Ñ,&]{3}([0-9]{2})(0[1-9]|1[0-2])(0[1-9]|1[0-9]|2[0-9]|3[0-1])[A-Z|\\d]{3})$";
    return moralRfc.matches(pattern);
  }

  public static boolean validateShortStructurePersonalRfc(String personalRfc) {
    // Exactly four leading characters followed by a single digit, for example ABCD9; anything
    // longer fails because of the end anchor.
    String pattern = "^([A-Z,Ñ,&]{4}([0-9]{1}))$";
    return personalRfc.matches(pattern);
  }

  public static boolean validateShortStructureMoralRfc(String moralRfc) {
    // Exactly three leading characters and then two digits, for example ABC90.
    String pattern = "^([A-Z,Ñ,&]{3}([0-9]{2}))$";
    return moralRfc.matches(pattern);
  }

  public static boolean validateName(String name, int lenghtMin, int lenghtMax) {
    // Both bounds are inclusive, and empty input fails even when lenghtMin is zero or less; a null
    // name throws.
    return !name.isEmpty() && name.length() >= lenghtMin && name.length() <= lenghtMax;
  }

  public static boolean validateLastName(String lastName, int lenghtMin, int lenghtMax) {
    return !lastName.isEmpty() && lastName.length() >= lenghtMin && lastName.length() <= lenghtMax;
  }

  public static boolean validatePhone(String phone, int length) {
    // Passes only when the length equals length exactly and the number has neither a run of five
    // equal characters nor a run of six ascending or descending ones. For example, 5512345678
    // fails because 1 through 8 ascend.
    return !phone.isEmpty() && phone.length() == length && !numerosRepetidos(phone) && !numerosConsecutivos(phone);
  }

  public static int getValidatePhoneErrorMessage(String phone, int length) {
    // The repeated-or-consecutive message is returned only when the emptiness and length checks
    // pass, so a failure must come from a digit run. Any other input, including a phone that
    // passes validatePhone, gets the generic message.
    if (!phone.isEmpty() && phone.length() == length && (numerosRepetidos(phone) || numerosConsecutivos(phone))) {
      return R.string.text_phone_error_cons;
    } else {
      return R.string.text_phone_error;
    }
  }

  /**
   * First counts each character's occurrences, then searches only characters seen at least five
   * times for five in a row. So 5555512345 returns true, while 5151515151 returns false: it has
   * five 5s, but they are never adjacent.
   */
  private static boolean numerosRepetidos(String s) {
    Map<Character, Integer> nums = new HashMap<Character, Integer>();
    char cadena[] = s.toCharArray();
    for (Character caracter : cadena) {

      if (nums.containsKey(caracter)) {
        nums.put(caracter, (nums.get(caracter)) + 1);
      } else {
        nums.put(caracter, 1);
      }
    }

    for (Character llave : nums.keySet()) {

      // A count above 4 means five or more occurrences. It is a cheap filter before the substring
      // search, since a run of five needs at least five occurrences.
      if (nums.get(llave) > 4) {
        Log.v("XD", "Hay un numero repetido 5 o más veces");
        // Concatenating with empty strings builds a string of five copies of the character to look
        // for.
        if (s.contains(llave + "" + llave + "" + llave + "" + llave + "" + llave)) {
          Log.v("XD", "El numero es repetido  y consecutivo " + llave);
          return true;
        }
      }
    }
    return false;
  }

  /**
   * Counts successive pairs whose character codes differ by exactly one. Six ascending digits make
   * five steps, so 123456 returns true but 12345 does not. Since it compares raw char codes,
   * letters such as abcdef also count.
   */
  private static boolean numerosConsecutivos(String s) {
    char numeros[] = s.toCharArray();
    int contadorAscendente = 0;
    int contadorDescendente = 0;

    for (int i = 0; i < numeros.length; i++) {
      // Skipping the last index keeps numeros[i + 1] in bounds; strings shorter than two
      // characters never enter the comparison.
      if (i != numeros.length - 1) {
        int resta = numeros[i] - numeros[i + 1];

        // Any step that is not +1 resets the ascending counter, and below any step that is not -1
        // resets the descending one, so only unbroken runs reach five.
        if (resta == -1) {
          contadorAscendente += 1;
        } else {
          contadorAscendente = 0;
        }

        if (resta == 1) {
          contadorDescendente += 1;
        } else {
          contadorDescendente = 0;
        }

        if (contadorAscendente >= 5 || contadorDescendente >= 5) {
          Log.v("XD", "Hay 5 numeros consecutivos!!!");
          return true;
        }
      }
    }
    return false;
  }

  public static boolean validateEmail(String email, int lenghtMin, int lenghtMax) {
    // The length bounds are inclusive and checked before the pattern; a null email throws at
    // isEmpty.
    return !email.isEmpty() && email.length() >= lenghtMin && email.length() <= lenghtMax && validateStructureEmail(email);
  }

  public static boolean validatePassword(String password) {
    // Empty input fails early; otherwise the result is whatever the structural pattern returns.
    return !password.isEmpty() && validateStructurePassword(password);
  }

  /**
   * Grades strength through nested patterns, each checked only after the one before it matched, so
   * the bar stops at the highest tier reached without a gap. Scores: under 8 characters 0; 8 or
   * more 10; two digits plus lowercase and uppercase with no whitespace 40; also one of *.@#$%^&+=
   * 60; also two uppercase letters 80; also two of those symbols 100. For example, Abcdef12
   * reaches 40 and Abcdef12* reaches 60. Input longer than 20 characters stays at 10 because every
   * pattern caps the length at 20.
   */
  public static void showLengthPassw(Activity context, Editable s, TextView textView, ProgressBar progressBar) {
    if (s.length() < 8) {
      progressBar.setProgress(0);
      textView.setText(context.getString(R.string.text_strength_password));
    } else if (s.length() >= 8) {
      progressBar.setProgress(10);
      textView.setText(context.getString(R.string.text_very_weak_passw));
      progressBar.setProgressTintList(ColorStateList.valueOf(context.getColor(R.color.color_message_error)));

      if (s.toString().matches("^((?=.*[0-9].*[0-9])(?=.*[a-z])(?=.*[A-Z])(?=\\S+$).{8,20})$")) {
        progressBar.setProgress(40);
        textView.setText(context.getString(R.string.text_weak_passw));
        progressBar.setProgressTintList(ColorStateList.valueOf(Color.YELLOW));

        if (s.toString().matches("^((?=.*[0-9].*[0-9])(?=.*[a-z])(?=.*[A-Z])(?=.*[*.@#$%^&+=])(?=\\S+$).{8,20})$")) {
          progressBar.setProgress(60);
          textView.setText(context.getString(R.string.text_medium_passw));
          progressBar.setProgressTintList(ColorStateList.valueOf(context.getColor(R.color.booger)));

          if (s.toString().matches("^((?=.*[0-9].*[0-9])(?=.*[a-z])(?=.*[A-Z].*[A-Z])(?=.*[*.@#$%^&+=])(?=\\S+$).{8,20})$")) {
            progressBar.setProgress(80);
            textView.setText(context.getString(R.string.text_strong_passw));
            progressBar.setProgressTintList(ColorStateList.valueOf(context.getColor(R.color.primaryBlueToLightBlue)));

            if (s.toString().matches("^((?=.*[0-9].*[0-9])(?=.*[a-z])(?=.*[A-Z].*[A-Z])(?=.*[*.@#$%^&+=].*[*.@#$%^&+=])(?=\\S+$).{8,20})$")) {
              // The top tier changes only progress and text, so the bar keeps the tint set by the
              // 80 tier.
              progressBar.setProgress(100);
              textView.setText(context.getString(R.string.text_very_strong_passw));
            }
          }
        }
      }
    }
  }

  /**
   * Picks mr when profileType equals pymeProfileType ignoring case, and mrs otherwise, then joins
   * welcome, the title, a space, the title-cased nickname and exclamation. For example, ("Hola ",
   * "!", "PYME", "pyme", "Sr.", "Sra.", "juan perez") gives "Hola Sr. Juan Perez!".
   */
  public static String getWelcomeMessage(String welcome, String exclamation, String profileType, String pymeProfileType, String mr, String mrs, String nickname){
    String nicknameTitle = convertStringToTitle(nickname);
    if (profileType.equalsIgnoreCase(pymeProfileType)) {
      return String.format("%s%s %s%s", welcome, mr, nicknameTitle, exclamation);
    } else {
      return String.format("%s%s %s%s", welcome, mrs, nicknameTitle, exclamation);
    }
  }

  /**
   * Lowercases the text, splits it on single spaces and uppercases each piece's first letter.
   * Empty pieces left by repeated spaces become one space each, so "ANA  MARIA" gives "Ana
   * Maria"; trailing spaces are dropped by split.
   */
  public static String convertStringToTitle(String t) {
    StringBuilder stringBuilder = new StringBuilder();
    if (t == null || t.isEmpty()) {
      return "";
    }
    if (t.length() == 1) {
      return t.toUpperCase();
    }
    t = t.toLowerCase();
    String[] text = t.split(" ");
    for (int i = 0; i < text.length; i++) {
      if (!text[i].isEmpty()) {
        text[i] = text[i].substring(0, 1).toUpperCase() + text[i].substring(1);
      } else {
        text[i] = " ";
      }
      if (i != 0) {
        stringBuilder.append(" ").append(text[i]);
      } else {
        // The first piece starts a new builder instead of being appended, which keeps a separator
        // space out of the front.
        stringBuilder = new StringBuilder(text[i]);
      }
    }
    return stringBuilder.toString();
  }

  /**
   * Same title-casing as convertStringToTitle, except that the word de stays lowercase; for
   * example, "DIA DE CAMPO" gives "Dia de Campo". Unlike that method, it has no null check.
   */
  public static String convertUpperCaseDate(String date) {
    StringBuilder stringBuilder = new StringBuilder();
    if (date.isEmpty()) {
      return "";
    }
    if (date.length() == 1) {
      return date.toUpperCase();
    }
    date = date.toLowerCase();
    String[] text = date.split(" ");
    for (int i = 0; i < text.length; i++) {
      if (!text[i].equalsIgnoreCase("de")) {
        text[i] = text[i].substring(0, 1).toUpperCase() + text[i].substring(1);
      }
      if (i != 0) {
        stringBuilder.append(" ").append(text[i]);
      } else {
        stringBuilder = new StringBuilder(text[i]);
      }
    }
    return stringBuilder.toString();
  }

  /**
   * Maps a backend status name to a color resource, and a null status gives white. CHECKED_VALID
   * and ORDER_SPLIT share one color, the four not-delivered and cancel states share another, and
   * unlisted statuses fall back to the IN_PROGRESS color.
   */
  public static int getColorAccordingToStatusV3(Context context, String status){
    int color;
    if (status == null) {
      color = context.getColor(R.color.white);
    } else {
      switch (status) {
        case "RETURNED":
          color = context.getColor(R.color.devolucion);
          break;
        case "ON_ROUTE":
          color = context.getColor(R.color.en_ruta);
          break;
        case "CHECKED_VALID":
          color = context.getColor(R.color.recivido);
          break;
        case "IN_PROGRESS":
          color = context.getColor(R.color.preparando);
          break;
        case "COMPLETED":
          color = context.getColor(R.color.entregado);
          break;
        case "ORDER_SPLIT":
          color = context.getColor(R.color.recivido);
          break;
        case "NOT_DELIVERED":
        case "CHECKED_INVALID":
        case "CANCELLED":
        case "CANCELLING":
          color = context.getColor(R.color.cancelado);
          break;
        default:
          color = context.getColor(R.color.preparando);
          break;
      }
    }
    return color;
  }

  public static int getColorAccordingToStatusV2(Context context, String status){
    int color;
    if (status == null) {
      color = context.getColor(R.color.white);
    } else {
      // Both branches give every status the same color as getColorAccordingToStatusV3. The
      // configuration is still read for every non-null status.
      if (ConfigurationFactory.getConfiguration().isUpgrade()) {
        switch (status) {
          case "RETURNED":
            color = context.getColor(R.color.devolucion);
            break;
          case "ON_ROUTE":
            color = context.getColor(R.color.en_ruta);
            break;
          case "CHECKED_VALID":
            color = context.getColor(R.color.recivido);
            break;
          case "IN_PROGRESS":
            color = context.getColor(R.color.preparando);
            break;
          case "COMPLETED":
            color = context.getColor(R.color.entregado);
            break;
          case "ORDER_SPLIT":
            color = context.getColor(R.color.recivido);
            break;
          case "NOT_DELIVERED":
          case "CHECKED_INVALID":
          case "CANCELLED":
          case "CANCELLING":
            color = context.getColor(R.color.cancelado);
            break;
          default:
            color = context.getColor(R.color.preparando);
            break;
        }
      } else {
        switch (status) {
          case "CANCELLED":
            color = context.getColor(R.color.cancelado);
            break;
          case "RETURNED":
            color = context.getColor(R.color.devolucion);
            break;
          case "ON_ROUTE":
            color = context.getColor(R.color.en_ruta);
            break;
          case "CHECKED_VALID":
            color = context.getColor(R.color.recivido);
            break;
          case "IN_PROGRESS":
            color = context.getColor(R.color.preparando);
            break;
          case "COMPLETED":
            color = context.getColor(R.color.entregado);
            break;
          case "ORDER_SPLIT":
            color = context.getColor(R.color.recivido);
            break;
          case "NOT_DELIVERED":
          case "CHECKED_INVALID":
          case "CANCELLING":
            color = context.getColor(R.color.cancelado);
            break;
          default:
            color = context.getColor(R.color.preparando);
            break;
        }
      }
    }
    return color;
  }

  public static int getColorAccordingToStatus(Context context, OrderDetailResponse response) {
    int color;
    // Resolves the display status through OrderStatusEnum.getStatusFromName and switches on the
    // result; RETURNED and any unlisted value share the purple default.
    OrderStatusEnum orderStatus = OrderStatusEnum.getStatusFromName(response.getStatusDisplay());
    switch (orderStatus) {
      case ON_ROUTE:
        color = context.getColor(R.color.orange);
        break;
      case ON_PROCESS:
        color = context.getColor(R.color.yellow);
        break;
      case DELIVERED:
        color = context.getColor(R.color.lemon_green);
        break;
      case CANCELED:
        color = context.getColor(R.color.magenta);
        break;
      case RETURNED:
      default:
        color = context.getColor(R.color.purple);
        break;
    }
    return color;
  }

  /**
   * Reorders MM/dd/yyyy text into yyyy-MM-dd. Input that fails to parse prints its stack trace and
   * returns an empty string. SimpleDateFormat is lenient by default, so a month of 13 rolls into
   * January of the next year instead of failing.
   */
  public static String formatStringDate(String date){
    DateFormat format1 = new SimpleDateFormat("MM/dd/yyyy");
    Date birthday = null;
    DateFormat format2 = new SimpleDateFormat("yyyy-MM-dd");
    String finalDate = "";

    // (1) Parseamos la fecha de formato mes/día/año
    // al tipo Date.
    try {
      birthday = format1.parse(date);
      // (2) Formateamos la instancia birthday al formato
      // año-mes-día.
      finalDate = format2.format(birthday);
    } catch (ParseException e) {
      e.printStackTrace();
    }
    return finalDate;
  }

  public static String removeAccents(String text) {
    // NFD splits accented letters into a base letter plus combining marks, and the regex drops
    // those marks, so "Ñandú" becomes "Nandu".
    return Normalizer.normalize(text, Normalizer.Form.NFD).replaceAll("[\\p{InCombiningDiacriticalMarks}]", "");
  }
}
