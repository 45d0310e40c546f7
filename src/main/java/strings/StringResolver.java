/*
 * Maps one fixed id to the text login, and any other id gives null.
 */
package strings;

public class StringResolver {
    public static String resolve(long id) {
        return id == 1379219723823927254L ? "login" : null;
    }
}
