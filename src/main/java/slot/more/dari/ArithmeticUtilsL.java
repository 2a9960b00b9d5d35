/*
 * Static int helpers with no side effects: identity, a - b ignoring iPlay, and 56244 + x - y.
 */
package slot.more.dari;

public class ArithmeticUtilsL {
    public static int passThrough(int o) {
        return o;
    }

    public static int offsetDifference(int x, int y) {
        return 56244+ x - y;
    }

    public static int difference(int a, int b, int iPlay) {
        return a - b;
    }
}
