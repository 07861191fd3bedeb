/*
 * Declares an empty public class with no members or behaviour.
 */
package app.di.component;

@SuppressWarnings("all")
public class AppComponentAccess {
}
