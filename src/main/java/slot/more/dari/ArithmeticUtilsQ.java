/*
 * Static int helpers with no side effects: identity, a - b, and 77778 + x - y.
 */
package slot.more.dari;

public class ArithmeticUtilsQ {
    public static int passThrough(int o) {
        return o;
    }

    public static int offsetDifference(int x, int y) {
        return 77778+ x - y;
    }

    public static int difference(int a, int b, int iPlay) {
        return a - b;
    }
}
