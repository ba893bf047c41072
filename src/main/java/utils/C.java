/*
 * Keeps the one lazily made C. The synchronized getInstance creates it once even across threads,
 * and the private constructor stops anyone else making another.
 */
package utils;

/**
 * The single state object (see GameState); GameState.getInstance() returns this same instance.
 */
public class C extends GameState {

    private static C instance;

    private C() {
    }

    public static synchronized C getInstance() {
        if (instance == null) {
            instance = new C();
        }
        return instance;
    }
}
