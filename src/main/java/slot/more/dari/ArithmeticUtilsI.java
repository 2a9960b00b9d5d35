/*
 * Static int helpers with no side effects: identity, a - b, and x + 32179 - y.
 */
package slot.more.dari;

public class ArithmeticUtilsI {
    public static int passThrough(int o) {
        return o;
    }

    public static int offsetDifference(int x, int y) {
        return x + 32179 - y;
    }

    public static int difference(int a, int b, int iPlay) {
        return a - b;
    }
}
