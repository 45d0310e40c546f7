/*
 * String keys for the stored last email and the JSON request fields.
 */
package constants;

public class ApiKeys {
    public static final String LAST_EMAIL = "last_email";
    public static final String KEY_CODE = "code";
    public static final String KEY_EMAIL = "email";
    public static final String KEY_TYPE = "type";
}
