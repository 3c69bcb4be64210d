/*
 * Holds the SDK's string vocabulary as public static final fields: status and error codes,
 * missing-parameter messages, log-type names, version labels, a date pattern and a few key and
 * flag values, plus two marker annotations. Nothing is computed or changed at run time, because
 * every field is initialised from a literal. That makes each one a compile-time constant that
 * javac copies into every class reading it, so changing a value means recompiling those readers
 * too. Values are matched as exact strings, and their spacing and punctuation vary from entry to
 * entry.
 */
package com.belnevio;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Only static members are declared and no constructor is written, so the implicit public
 * constructor remains and the class can be instantiated, though an instance holds no state.
 */
public class MMEConstants {
    /**
     * Many values repeat their field name, but not all: NO_LOG_CONFIG holds
     * NO_LOG_CONFIGURATION_FOUND and NOT_INITIALIZED holds SDK_NOT_INITIALIZED, so a field name
     * cannot be rebuilt from a value.
     */
    public static final String UNSUPPORTED_OS_VERSION = "UNSUPPORTED_OS_VERSION";
    public static final String MISSING_SIGFILE = "MISSING_SIGFILE";
    public static final String OUTDATED_SIGFILE = "OUTDATED_SIGFILE";
    public static final String MW_SIG = "MW_SIG";
    public static final String ROOT_SIG = "ROOT_SIG";
    public static final String REMOTE_MW_SIG = "REMOTE_MW_SIG";
    public static final String REMOTE_ROOT_SIG = "REMOTE_ROOT_SIG";
    public static final String NOT_SUPPORTED = "NOT_SUPPORTED";
    public static final String NO_LOG_CONFIG = "NO_LOG_CONFIGURATION_FOUND";
    public static final String SUCCESS = "SUCCESS";
    /**
     * One fixed string covers either or both inputs being absent, so the text alone does not say
     * which one was missing.
     */
    public static final String MISSING_PARAMETER_CONFIGURATION_AND_CUSTOMLOG = "MISSING_PARAMETERS : CONFIGURATION AND/OR CUSTOM_LOG";
    /**
     * Most missing-parameter values use an underscore and a spaced colon, as here. SERVER_URL,
     * CONTENT_URI, DOMAIN, both CERT entries and ASSET_FILE_NAME use a space and an unspaced
     * colon, and EVENT_ID uses an underscore with an unspaced colon, so a prefix test on one form
     * misses the others.
     */
    public static final String MISSING_PARAMETER_CUSTOMLOG = "MISSING_PARAMETER : CUSTOM_LOG";
    public static final String MISSING_PARAMETER_LOGLIST = "MISSING_PARAMETER : LOG_SELECTION_LIST";
    public static final String MISSING_PARAMETER_OPAQUEOBJ = "MISSING_PARAMETER : OPAQUE_OBJECT";
    public static final String MISSING_PARAMETER_NAME = "MISSING_PARAMETER : NAME";
    public static final String MISSING_PARAMETER_LISTTYPE = "MISSING_PARAMETER : LIST_TYPE";
    public static final String MISSING_PARAMETER_REQUESTLIST = "MISSING_PARAMETER : REQUEST_SELECTION_LIST";
    public static final String MISSING_PARAMETER_SERVER_URL = "MISSING PARAMETER: SERVER URL";
    public static final String MISSING_PARAMETER_ACCOUNTGUID = "MISSING_PARAMETER : ACCOUNT_GUID";
    public static final String MISSING_PARAMETER_CONTROLSTRING = "MISSING_PARAMETER : CONTROL STRING";
    public static final String MISSING_PARAMETER_DATA = "MISSING_PARAMETER : DATA";
    public static final String MISSING_PARAMETER_MESSAGES = "MISSING_PARAMETER : MESSAGES";
    public static final String MISSING_PARAMETER_SERVERKEYSMESSAGE = "MISSING_PARAMETER : SERVER_KEYS_MESSAGE";
    public static final String MISSING_PARAMETER_APP = "MISSING_PARAMETER : APP";
    public static final String MISSING_PARAMETER_CONTENT_URI = "MISSING PARAMETER: CONTENT URI";
    public static final String MISSING_PARAMETER_CONTENT_TYPE = "MISSING_PARAMETER : CONTENT_TYPE";
    public static final String MISSING_PARAMETER_DOMAIN = "MISSING PARAMETER: DOMAIN";
    public static final String MISSING_PARAMETER_CERT_CHAIN = "MISSING PARAMETER: CERT_CHAIN";
    public static final String MISSING_PARAMETER_CERT_PAYLOAD = "MISSING PARAMETER: CERT_PAYLOAD";
    public static final String MISSING_PARAMETER_ASSET_FILE_NAME = "MISSING PARAMETER: ASSET FILE NAME";
    public static final String MISSING_PARAMETER_EVENT_ID = "MISSING_PARAMETER: EVENT_ID";
    public static final String SDK_VERSION_CHANGED = "SDK_VERSION_CHANGED";
    public static final String FAILED_TO_UPDATE_SDK_VERSION = "FAILED_TO_UPDATE_SDK_VERSION";
    public static final String INIT_PARAMETER_CHANGED_ERROR = "INIT_PARAMETER_CHANGED_ERROR";
    /**
     * The EXCEPTION_ prefix exists only in these two field names, since their values begin with
     * SIGFILE_. EXCEPTION_INIT_FAILED and EXCEPTION_LIST_EMPTY instead carry an EXCEPTION: prefix
     * in the value itself.
     */
    public static final String EXCEPTION_SIGFILE_CORRUPT = "SIGFILE_CORRUPT";
    public static final String EXCEPTION_SIGFILE_OUT_OF_DATE = "SIGFILE_OUT_OF_DATE";
    public static final String ROOTCLOAK = "ROOT_CLOAKER_DETECTED";
    public static final String PERMISSIONS_MISSING = "PERMISSIONS_MISSING";
    public static final String FILE_DOES_NOT_EXIST = "FILE_DOES_NOT_EXIST";
    public static final String STORAGE_DISK_WRITE_ERROR = "STORAGE_DISK_WRITE_ERROR";
    public static final String INMOBILE_SDK_NOT_REGISTERED = "INMOBILE_SDK_NOT_REGISTERED";
    /**
     * License values separate a prefix from a reason with a colon and space. Splitting on ": "
     * gives EXPIRED here, but NOT FOUND, with an inner space, for SDK_LICENSE_NOT_FOUND.
     */
    public static final String INMOBILE_SDK_LICENSE_EXPIRED = "INMOBILE_SDK_LICENSE: EXPIRED";
    public static final String INMOBILE_SDK_LICENSE_BIOMETRICS_NOT_PROVISIONED = "INMOBILE_SDK_LICENSE: BIOMETRICS_NOT_PROVISIONED";
    public static final String SDK_LICENSE_NOT_FOUND = "SDK_LICENSE: NOT FOUND";
    public static final String SDK_LICENSE_INMOBILE_NOT_PROVISIONED = "SDK_LICENSE: INMOBILE_NOT_PROVISIONED";
    public static final String SDK_ENTITLEMENTS_NOT_FOUND = "SDK_ENTITLEMENTS: NOT FOUND";
    public static final String SDK_LICENSE_UBA_NOT_PROVISIONED = "SDK_LICENSE: UBA_NOT_PROVISIONED";
    public static final String SDK_LICENSE_INAUTHENTICATE_NOT_PROVISIONED = "SDK_LICENSE: INAUTHENTICATE_NOT_PROVISIONED";
    public static final String KEYSTORE_EXCEPTION = "KEYSTORE_EXCEPTION";
    public static final String NOT_INITIALIZED = "SDK_NOT_INITIALIZED";
    public static final String INTERNAL_ERROR = "INTERNAL_ERROR";
    public static final String INTERNAL_ERROR_1 = "INTERNAL_ERROR_1";
    public static final String INTERNAL_ERROR_2 = "INTERNAL_ERROR_2";
    public static final String EXCEPTION_INIT_FAILED = "EXCEPTION: INITIALIZATION FAILED";
    public static final String EXCEPTION_LIST_EMPTY = "EXCEPTION: INAUTHENTICATE MESSAGE LIST EMPTY";
    /**
     * NO_ERROR and SUCCESS are distinct strings, so equals against one never matches the other.
     */
    public static final String NO_ERROR = "NO_ERROR";
    public static final String MISSING_PARAMETER_CONFIGURATION_CUSTOMLOG_AND_AMDPACKAGE = "MISSING_PARAMETERS : CONFIGURATION, CUSTOM_LOG, AND AMDPACKAGE";
    public static final String MISSING_PARAMETER_LOGS = "MISSING_PARAMETERS : LOG_SELECTION_LIST AND/OR CUSTOM_LOG";
    /**
     * From here through AUGMENTED_DEVICE_INFO_LOG the values are lower-case log names, mostly
     * ending in _logs. This one and CUSTOM_INFO_LOG, whose value is event, do not, so a
     * suffix-based test would skip both. MANIFEST_SEVERITY_LOG further down has the suffix but
     * sits outside this block.
     */
    public static final String AMD_LOG = "android_message_digest";
    public static final String ACCEL_LOG = "accelerometer_logs";
    public static final String BATTERY_LOG = "battery_info_logs";
    public static final String BLUETOOTH_LOG = "bluetooth_info_logs";
    public static final String DEVICE_ACCESS_LOG = "device_access_logs";
    public static final String DEVICE_INFO_LOG = "device_info_logs";
    public static final String CAMERA_INFO_LOG = "camera_info_logs";
    public static final String GPS_LOG = "gps_location_logs";
    public static final String POLLING_GPS_LOG = "polling_gps_location_logs";
    public static final String POWER_MANAGER_LOG = "power_manager_logs";
    public static final String SCREEN_INFO_LOG = "screen_logs";
    public static final String TELEPHONY_LOG = "telephony_info_logs";
    public static final String WIFI_NEIGHBORS_LOG = "wifi_neighbor_logs";
    public static final String WIFI_CONNECTION_LOG = "wifi_connection_logs";
    public static final String ANDROID_ACCOUNT_LOG = "android_accounts_logs";
    public static final String APP_ACTIVITY_LOG = "app_activity_history_logs";
    public static final String APP_DATA_LOG = "app_data_usage_logs";
    public static final String GRANTED_PERMISSIONS_LOG = "granted_permissions_logs";
    public static final String MALWARE_INFO_LOG = "malware_info_logs";
    public static final String NET_DATA_USAGE_LOG = "net_data_usage_logs";
    public static final String ROOT_DEEP_INFO_LOG = "root_deep_check_logs";
    public static final String ROOT_INFO_LOG = "root_check_logs";
    public static final String SPOOF_HISTORY_LOG = "spoof_history_logs";
    public static final String SYSTEM_SETTINGS_LOG = "system_settings_logs";
    public static final String WB_POLICY_LOG = "whitebox_policy_logs";
    public static final String APP_INSTALL_LOG = "app_installs_logs";
    public static final String CUSTOM_INFO_LOG = "event";
    public static final String AUGMENTED_DEVICE_INFO_LOG = "augmented_device_info_logs";
    public static final String GPS_DISABLED = "GPS_DISABLED";
    public static final String WIFI_DISABLED = "WIFI_DISABLED";
    public static final String READ_PHONE_STATE_DISABLED = "READ_PHONE_STATE_DISABLED";
    public static final String UNREACHABLE_HOST = "UNREACHABLE_HOST";
    public static final String INTERNAL_INITIALIZATION_ERROR = "INTERNAL_INITIALIZATION_ERROR";
    public static final String WIFI_NOT_ENABLED_DURING_INIT_EXCEPTION = "WIFI NOT ENABLED DURING INIT";
    public static final String INVALID_GCM_TOKEN = "INVALID GCM TOKEN";
    public static final String INVALID_PARAMETER_PRIORITY = "INVALID INAUTHENTICATE MESSAGE PRIORITY";
    public static final String NO_MALWARE_FOUND = "NO_MALWARE_FOUND";
    public static final String MALWARE_FOUND = "MALWARE_FOUND";
    public static final String MISSING_MALWARE_SIGNATURES = "MISSING_MALWARE_SIGNATURES";
    public static final String MISSING_PARAMETER_LISTENER = "MISSING_PARAMETER_LISTENER";
    /**
     * Both version labels join platform, product and version with hyphens. The 9.2.2 here is
     * written again, separately, inside SDK_VERSION_STRING, so a version change must edit both
     * literals.
     */
    public static final String MME_SDK_VERSION = "Android-MME-9.2.2";
    public static final String INAUTHENTICATE_SDK_VERSION = "Android-INAUTHENTICATE-2.1.0";
    /**
     * The middle part itself contains a colon, so split(":") yields four pieces: the marker
     * between exclamation marks, com.belnevio, inmobile-android-v9.2.2, and the bare 9.2.2 last.
     */
    public static final String SDK_VERSION_STRING = "!SDK_VERSION_STRING!:com.belnevio:inmobile-android-v9.2.2:9.2.2";
    public static final String SELECTED_LOGS_NOT_IN_SERVER_LOG_CONFIGURATION = "THE SELECTED LOGS ARE NOT IN THE SERVER LOG CONFIGURATION";
    public static final String UNREGISTER = "UNREGISTER";
    /**
     * Not the same value as MISSING_PARAMETER_LISTENER. That one repeats its field name with
     * underscores, while this one is spaced with a spaced colon, so equals between them is false
     * and a check must use the constant the producing code used.
     */
    public static final String MISSING_PARAMETER_LISTENER2 = "MISSING PARAMETER : LISTENER";
    public static final String LOG_FILE_MISSING = "LOG_FILE_MISSING";
    public static final String LOG_CONFIG = "LOG_CONFIG";
    public static final String REMOTE_LOG_CONFIG = "REMOTE_LOG_CONFIG";
    public static final String SIGFILE_UP_TO_DATE = "SIGFILE_UP_TO_DATE_WITH_REMOTE_VERSION";
    public static final String INVALID_JSON = "INVALID_JSON";
    public static final String INTEGRATION_FAILURE = "INTEGRATION_FAILURE";
    public static final String BROADCAST_KEY_MISSING = "BROADCAST KEY MISSING: RE-REGISTRATION REQUIRED";
    public static final String INVALID_REQUEST = "INVALID_REQUEST_SELECTION";
    /**
     * Joins an error code and a success word after a colon, so it equals neither
     * ERROR_GENERATING_OBJECT nor SUCCESS, and a test for either one does not catch it.
     */
    public static final String ERROR_GENERATING_OBJECT_UNREGISTRATION_SUCCESS = "ERROR_GENERATING_OBJECT: UNREGISTRATION_SUCCEEDED";

    public static final String DECRYPTION_FAILURE = "DECRYPTION_FAILURE";
    public static final String CIPHER_NOT_PROCESSED = "CIPHER_NOT_PROCESSED";

    public static final String ERROR_GENERATING_OBJECT = "ERROR_GENERATING_OBJECT";
    public static final String ERROR_DECRYPTING_OBJECT = "ERROR_DECRYPTING_OBJECT";
    public static final String ERROR_CREATING_FILE = "ERROR_CREATING_FILE";
    public static final String ERROR_DESTROYING_FILE = "ERROR_DESTROYING_FILE";
    public static final String INVALID_OPAQUE_OBJECT = "INVALID_OPAQUE_OBJECT";

    /**
     * Every certificate code from here through CERT_REMOVAL_ERROR starts its value with CERT_, so
     * startsWith("CERT_") picks out the whole group.
     */
    public static final String CERT_PARSE_ERROR = "CERT_PARSE_ERROR";
    public static final String CERT_DECODE_ERROR = "CERT_DECODE_ERROR";
    public static final String CERT_NULL_CERTIFICATE = "CERT_NULL_CERTIFICATE";
    public static final String CERT_EMPTY_INPUT_CHAIN = "CERT_EMPTY_INPUT_CHAIN";
    public static final String CERT_NULL_INPUT_CHAIN = "CERT_NULL_INPUT_CHAIN";
    public static final String CERT_STORAGE_ERROR = "CERT_STORAGE_ERROR";
    public static final String CERT_NULL_DOMAIN = "CERT_NULL_DOMAIN";
    public static final String CERT_EMPTY_DOMAIN = "CERT_EMPTY_DOMAIN";
    public static final String CERT_UNKNOWN_ERROR = "CERT_UNKNOWN_ERROR";
    public static final String CERT_EMPTY_INSTALL_CHAIN = "CERT_EMPTY_INSTALL_CHAIN";
    public static final String CERT_INVALID_DOMAIN = "CERT_INVALID_DOMAIN";
    public static final String CERT_INVALID_OPAQUE_OBJECT = "CERT_INVALID_OPAQUE_OBJECT";
    public static final String CERT_FORMAT_ERROR = "CERT_FORMAT_ERROR";
    public static final String CERT_REMOVAL_ERROR = "CERT_REMOVAL_ERROR";

    /**
     * Unlike the CERT group, binding values carry no group prefix. This one reads exactly like a
     * general missing-parameter message, so the value alone does not show it belongs to the
     * binding group.
     */
    public static final String BINDING_MISSING_PARAMETER_URL = "MISSING_PARAMETER : URL";
    public static final String BINDING_MISSING_BROWSER = "BROWSER_NOT_INSTALLED";

    public static final String MISSING_ROOT_SIGNATURES = "MISSING_ROOT_SIGNATURES";
    public static final String ROOT_WITH_CLOAK = "DEVICE_ROOTED_WITH_CLOAK";
    public static final String INVALID_VERSION = "INVALID_VERSION_FORMAT";


    public static final String STORAGE_TYPE_SSE = "STORAGE_TYPE_SSE";

    public static final String MANIFEST_SEVERITY_LOG = "manifest_severity_logs";

    public static final String EMPTY = "";

    public static final String INVALID_INAUTHENTICATE_MESSAGE = "INVALID INAUTHENTICATE MESSAGE";
    public static final String INVALID_CUSTOMER_RESPONSE = "INVALID CUSTOMER RESPONSE";
    public static final String COMPROMISED = "COMPROMISED";

    public static final String HW_UNAVAILABLE_OR_UNSUPPORTED_DEVICE = "HW_UNAVAILABLE_OR_UNSUPPORTED_DEVICE";
    public static final String NO_ENROLLED_BIOMETRIC = "NO_ENROLLED_BIOMETRIC";
    public static final String LOCK_SCREEN_SECURITY_NOT_ENABLED = "LOCK_SCREEN_SECURITY_NOT_ENABLED";
    public static final String OO_RA_ERROR = "OO_RA_ERROR";
    public static final int MAGISK_HIDER_TIMEOUT = 5;
    public static final String ROOT = "root";
    public static final String STOCK = "stock";
    public static final String OO_KEY_MISSING = "OO_KEY_MISSING";
    public static final String OO_SDK_LICENSE_EXPIRED = "OO_SDK_LICENSE_EXPIRED";
    public static final String ROOT_APPLICATIONS_INSTALLED = "ROOT_APPLICATIONS_INSTALLED";
    public static final String FRIDA_DETECTED = "FRIDA_DETECTED";
    public static final String TAMPER_DETECTED = "TAMPER_DETECTED";
    public static final String DEVICE_NOT_ROOTED = "DEVICE_NOT_ROOTED";
    public static final String DEVICE_ROOTED = "DEVICE_ROOTED";
    public final static String UBA_URL_NOT_SET = "UBA_URL_NOT_SET";
    public static final String ERROR = "ERROR";
    public final static String INAUTHENTICATE_MESSAGE_FAILURE = "INAUTHENTICATE_MESSAGE_FAILURE";
    /**
     * Uses the pattern syntax shared by SimpleDateFormat and DateTimeFormatter. It gives a
     * four-digit year, two-digit month and day, a literal T kept by the single quotes, 24-hour HH,
     * minutes and seconds. The single Z prints the offset without a colon, such as +0530 rather
     * than +05:30.
     */
    public static final String DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ssZ";

    public static final String MULTIPART_REQUEST_ERROR = "Multipart request error";

    public static final String MESH_PROVIDER_NAME = ".MeshProvider";

    public static final String CODE = "CODE";
    public static final String CAUSE = "CAUSE";
    /**
     * Lower-case like the log names. TYPE_INAUTHENTICATE on the next line has the type/subtype
     * shape of a MIME content type.
     */
    public static final String INAUTHENTICATE_MESSAGES = "messages";
    public static final String TYPE_INAUTHENTICATE = "application/inauthenticate";

    public static final String MALWARE = "malware";

    /**
     * These are upper-case, while Boolean.toString and String.valueOf(boolean) return lower-case
     * true and false, so equals between them is false. Boolean.parseBoolean(TRUE) still returns
     * true because it ignores case.
     */
    public static final String TRUE = "TRUE";
    public static final String FALSE = "FALSE";


    @Retention(RetentionPolicy.SOURCE)
    public @interface LogType {
    }
    /**
     * Same shape as LogType: a source-only marker with no elements, so placing it on a parameter
     * changes neither compilation nor behaviour.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface ListType {
    }
}
