/*
 * Exposes a single permission-name string constant for use elsewhere in the app.
 */
package advice.freetips.lulubox;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "luluboxapp.luluboxforgames.tips.permission.C2D_MESSAGE";
    }
}
